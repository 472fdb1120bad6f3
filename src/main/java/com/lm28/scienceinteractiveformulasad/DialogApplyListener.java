/*
 * On the apply button, copies the dialog's input text into its host's result view and then
 * dismisses the dialog.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

//dialog apply listener for apply button
class DialogApplyListener implements View.OnClickListener
{

    final HostScreen dialog;

    DialogApplyListener ( HostScreen dialog)
    {
        this.dialog = dialog ;
    }

    @Override
    public void onClick ( View v )
    {
        this.dialog.host.resultView.setText ( this.dialog.inputText.getText( ));
        this.dialog.dismiss ( );

    }
}
