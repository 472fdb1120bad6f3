/*
 * One handler shared by the copy and close buttons of the matrix dialog, which picks its action
 * from the clicked view's id.
 */
package com.lm28.scienceinteractiveformulasad;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

class CopyMatrixButtonListener implements View.OnClickListener {

    final CopyMatrixDialog dialog;

    CopyMatrixButtonListener(CopyMatrixDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Any view id other than the two buttons matches no case and does nothing.
        switch (v.getId()) {
            case R.id.buttoncpc:
                ClipboardManager clipBoard = (ClipboardManager)
                        dialog.operations.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Puts the dialog's current matrix text on the system clipboard as plain text
                // labelled matrix1.
                clipBoard.setPrimaryClip(ClipData.newPlainText("matrix1", dialog.matrixText.getText()));
                // Asks the host activity to rebuild its options menu after the clipboard has
                // changed.
                dialog.operations.getActivity().invalidateOptionsMenu();
                break;

            case R.id.ButtonC:
                dialog.dismiss();
                break;

        }
    }
}
