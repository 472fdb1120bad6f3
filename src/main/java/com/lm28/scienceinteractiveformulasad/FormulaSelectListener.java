package com.lm28.scienceinteractiveformulasad;

/**
 * The list's host: told the title of the touched formula.
 */
public interface FormulaSelectListener {

    void onFormulaSelected(String title);
}
