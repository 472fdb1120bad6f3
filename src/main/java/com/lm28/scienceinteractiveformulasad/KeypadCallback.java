package com.lm28.scienceinteractiveformulasad;

/**
 * Callback handed to the numeric keypad dialog.
 */
public interface KeypadCallback {



}
