/*
 * Holds the ShowDialogClickListener that built it, serving as the DialogCallback passed to an
 * EditDialog.
 */
package com.lm28.scienceinteractiveformulasad;

public class DialogListener implements DialogCallback {

    final ShowDialogClickListener clickListener;

    public DialogListener(ShowDialogClickListener listener) {
        clickListener = listener;

    }

}
