/*
 * Method-less type for the callback that a ResultDialog stores; EquationsResultCallback implements
 * it.
 */
package com.lm28.scienceinteractiveformulasad;

public interface ResultCallback2
{
}
