/*
 * Keeps a link to the listener that opened the keyboard and declares no methods of its own.
 */
package com.lm28.scienceinteractiveformulasad;

public class OpenKeyboardCallback implements DialogResultCallback {

    final IntegrationOpenKeyboardListener listener;

    public OpenKeyboardCallback(IntegrationOpenKeyboardListener listener) {
        this.listener = listener;
    }
}
