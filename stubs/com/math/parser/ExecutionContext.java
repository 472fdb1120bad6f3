package com.math.parser;

import java.util.ArrayList;
import java.util.List;

import net.objecthunter.exp4j.function.Function;

/*
 * A small adapter over exp4j: the functions the keypads insert that exp4j lacks, added by
 * initialize(). exp4j's own sin ... tanh, asin, acos, atan, sqrt, cbrt, abs and exp stay;
 * log is base 10 here since ln is the natural one.
 */
public class ExecutionContext {

    final List<Function> functions = new ArrayList<Function>();

    public void initialize() {
        functions.add(new Function("ln") {
            public double apply(double... args) {
                return Math.log(args[0]);
            }
        });
        functions.add(new Function("log") {
            public double apply(double... args) {
                return Math.log10(args[0]);
            }
        });
        functions.add(new Function("sign") {
            public double apply(double... args) {
                return Math.signum(args[0]);
            }
        });
        functions.add(new Function("round") {
            public double apply(double... args) {
                return Math.round(args[0]);
            }
        });
        functions.add(new Function("fact") {
            public double apply(double... args) {
                if (args[0] < 0 || args[0] != Math.floor(args[0])) {
                    return Double.NaN;
                }
                double result = 1;
                for (int i = 2; i <= args[0] && result != Double.POSITIVE_INFINITY; i++) {
                    result *= i;
                }
                return result;
            }
        });
        functions.add(new Function("rand", 0) {
            public double apply(double... args) {
                return Math.random();
            }
        });
    }
}
