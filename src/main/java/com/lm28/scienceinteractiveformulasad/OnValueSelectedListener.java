package com.lm28.scienceinteractiveformulasad;

/**
 * The detail's host: told each touched value holder, to copy a value from one holder to another.
 */
public interface OnValueSelectedListener {

    void onValueSelected(Object holder);
}
