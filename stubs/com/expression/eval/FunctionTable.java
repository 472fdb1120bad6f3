package com.expression.eval;

import com.math.parser.ExecutionContext;

/*
 * The evaluator under another name: a thin adapter to com.math.parser.ExecutionContext; loadDefaults = initialize.
 */
public class FunctionTable extends ExecutionContext {

    public void loadDefaults() {
        initialize();
    }
}
