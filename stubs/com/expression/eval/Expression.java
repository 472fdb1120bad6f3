package com.expression.eval;

/*
 * The evaluator under another name: a thin adapter to com.math.parser.Expression (exp4j).
 */
public class Expression extends com.math.parser.Expression {

    Expression(String text) {
        super(text);
    }
}
