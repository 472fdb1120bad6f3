/*
 * Keeps the opener that created a FunctionsDialog, as that dialog's callback argument.
 */
package com.lm28.scienceinteractiveformulasad;

public class FunctionsCallbackImpl implements FunctionsCallback
{
    final FunctionsDialogOpener listener;
    public FunctionsCallbackImpl ( FunctionsDialogOpener lsn )
    {
        this.listener = lsn;
    }
}
