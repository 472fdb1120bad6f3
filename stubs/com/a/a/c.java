package com.a.a;

/*
 * The evaluator under an obfuscated name: a thin adapter to com.math.parser.Expression; a = evaluate.
 */
public class c extends com.math.parser.Expression {

    c(String text) {
        super(text);
    }

    public double a(o variables, f functions) {
        return evaluate(variables, functions);
    }
}
