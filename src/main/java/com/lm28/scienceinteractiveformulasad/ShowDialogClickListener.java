/*
 * Opens an EditDialog for the owning ColoneMatrixElement on each click and gives it a
 * DialogListener that points back at this listener. After showing the dialog, it shrinks the
 * window to wrap its content.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.ViewGroup.LayoutParams;

public class ShowDialogClickListener implements View.OnClickListener {

    final ColoneMatrixElement owner;

    public ShowDialogClickListener(ColoneMatrixElement colonematrix) {
        this.owner = colonematrix;
    }

    public void onClick(View v) {
        final EditDialog dialog = new EditDialog(owner, owner.context, "",
                new DialogListener(this));

        dialog.show();
        dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

}
