/*
 * Method-less type for the callback argument of FunctionsDialog's constructors.
 */
package com.lm28.scienceinteractiveformulasad;

public interface FunctionsCallback
{
}
