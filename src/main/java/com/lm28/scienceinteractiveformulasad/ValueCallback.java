package com.lm28.scienceinteractiveformulasad;

/**
 * Callback handed to the function picker dialog.
 */
public interface ValueCallback extends ResultCallback {

}
