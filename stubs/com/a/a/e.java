package com.a.a;

/*
 * The evaluator under an obfuscated name: a = com.math.parser.ExpressionParser.parseExpression.
 */
public class e {

    public static c a(String text) {
        return new c(text);
    }
}
