package com.expression.eval;

/*
 * The evaluator under another name: parse(text) as com.math.parser.ExpressionParser.parseExpression.
 */
public class ExpressionParser {

    public static Expression parse(String text) {
        return new Expression(text);
    }
}
