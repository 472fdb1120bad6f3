package com.math.parser;

import java.util.HashSet;
import java.util.Set;

import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.operator.Operator;

/*
 * A small adapter over exp4j: an expression text, built into an exp4j expression when it is
 * evaluated, with the variable names of the context then known (exp4j needs them at build time).
 * The build is kept while the names and the functions stay the same, so only values change.
 * Errors in the text or an unset variable throw IllegalArgumentException. Division is plain double
 * division (x/0 gives an infinity, 0/0 NaN), where exp4j's own throws.
 */
public class Expression {

    private static final Operator DIVISION = new Operator("/", 2, true, Operator.PRECEDENCE_DIVISION) {
        public double apply(double... args) {
            return args[0] / args[1];
        }
    };

    private final String text;
    private net.objecthunter.exp4j.Expression built;
    private Set<String> builtNames;
    private ExecutionContext builtFunctions;

    protected Expression(String text) {
        this.text = text;
    }

    public double evaluate(MathContext variables, ExecutionContext functions) {
        if (built == null || functions != builtFunctions || !variables.values.keySet().equals(builtNames)) {
            Set<String> names = new HashSet<String>(variables.values.keySet());
            built = new ExpressionBuilder(text).variables(names).functions(functions.functions).operator(DIVISION).build();
            builtNames = names;
            builtFunctions = functions;
        }
        return built.setVariables(variables.values).evaluate();
    }
}
