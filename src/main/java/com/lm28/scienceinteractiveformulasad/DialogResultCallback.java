package com.lm28.scienceinteractiveformulasad;

/**
 * Callback handed to the function keyboard dialog and to FunctionsDialog.
 */
public interface DialogResultCallback extends FunctionsCallback {

}
