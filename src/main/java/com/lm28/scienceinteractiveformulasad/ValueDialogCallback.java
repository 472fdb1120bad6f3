package com.lm28.scienceinteractiveformulasad;

/**
 * Callback handed to the dialog opened by {@link DialogOpenListener}.
 */
public class ValueDialogCallback implements ValueCallback{


    /**
     * The only state kept is the listener that opened the dialog.
     */
    final DialogOpenListener owner;



    public ValueDialogCallback(DialogOpenListener dialogOpenListener)
    {
        owner = dialogOpenListener;
    }

}
