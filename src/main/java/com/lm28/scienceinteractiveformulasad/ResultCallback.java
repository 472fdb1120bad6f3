package com.lm28.scienceinteractiveformulasad;

/*
 * Callback passed to the matrix dialogs
 */
public interface ResultCallback {

}
