package com.a.a;

import com.math.parser.MathContext;

/*
 * The evaluator under an obfuscated name: a thin adapter to com.math.parser.MathContext; a = setVariableValue.
 */
public class o extends MathContext {

    public o(boolean flag) {
        super(flag);
    }

    public void a(String name, double value) {
        setVariableValue(name, value);
    }
}
