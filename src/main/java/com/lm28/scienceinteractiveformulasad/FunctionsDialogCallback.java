/*
 * Keeps a link to the functions-key listener that created it and declares no methods of its own.
 */
package com.lm28.scienceinteractiveformulasad;

public class FunctionsDialogCallback implements DialogResultCallback {

    final FunctionsButtonListener listener;

    public FunctionsDialogCallback(FunctionsButtonListener listener) {
        this.listener = listener;
    }
}
