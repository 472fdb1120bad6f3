/*
 * Each tap builds and shows a new FunctionPickerDialog for the owning HostScreen, passing its
 * state's activity, an empty string and a callback wrapping this listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

public class DialogOpenListener implements View.OnClickListener {

    final HostScreen owner;


    public DialogOpenListener(HostScreen hostScreen)
    {
        owner = hostScreen;
    }

    @Override
    public void onClick(View v) {
         FunctionPickerDialog cdd=new FunctionPickerDialog(owner, owner.state.activity,"",new ValueDialogCallback(this));
         cdd.show();
    }
}
