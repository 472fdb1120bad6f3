package com.math.parser;

/*
 * A small adapter over exp4j: wraps the text; it is parsed by exp4j when evaluated.
 */
public class ExpressionParser {

    public static Expression parseExpression(String text) {
        return new Expression(text);
    }
}
