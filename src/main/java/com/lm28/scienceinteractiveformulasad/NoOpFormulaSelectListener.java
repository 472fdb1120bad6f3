package com.lm28.scienceinteractiveformulasad;

/**
 * The list's callback while it is not attached to an activity: a touched title does nothing.
 */
class NoOpFormulaSelectListener implements FormulaSelectListener {

    @Override
    public void onFormulaSelected(String title) {
    }
}
