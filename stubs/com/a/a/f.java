package com.a.a;

import com.math.parser.ExecutionContext;

/*
 * The evaluator under an obfuscated name: a thin adapter to com.math.parser.ExecutionContext; a = initialize.
 */
public class f extends ExecutionContext {

    public void a() {
        initialize();
    }
}
