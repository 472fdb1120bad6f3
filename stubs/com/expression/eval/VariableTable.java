package com.expression.eval;

import com.math.parser.MathContext;

/*
 * The evaluator under another name: a thin adapter to com.math.parser.MathContext; set = setVariableValue.
 */
public class VariableTable extends MathContext {

    public VariableTable(boolean flag) {
        super(flag);
    }

    public void set(String name, double value) {
        setVariableValue(name, value);
    }
}
