/*
 * Holds a lookup key and a display title; toString returns the title so text displays show it.
 */
package com.lm28.scienceinteractiveformulasad.formula;

public class FormulaItem {

    public String key;
    public String title;

    public FormulaItem(String key, String title) {
        this.key = key;
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }
}
