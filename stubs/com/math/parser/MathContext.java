package com.math.parser;

import java.util.HashMap;
import java.util.Map;

/*
 * A small adapter over exp4j: the variable table (name to value) handed to exp4j on evaluation.
 * The constructor flag is accepted and unused.
 */
public class MathContext {

    final Map<String, Double> values = new HashMap<String, Double>();

    public MathContext(boolean flag) {
    }

    public void setVariableValue(String name, double value) {
        values.put(name, value);
    }
}
