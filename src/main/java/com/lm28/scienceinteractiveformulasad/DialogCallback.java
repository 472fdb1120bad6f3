package com.lm28.scienceinteractiveformulasad;

/**
 * Callback handed to the keypad dialog of a matrix cell.
 */
public interface DialogCallback extends KeypadCallback {

}
