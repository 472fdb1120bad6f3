/*
 * Handles the result dialog's buttons by id. Copy puts the result text on the clipboard under the
 * label "matrix1" and leaves the dialog open, close dismisses it, and other ids are ignored.
 */
package com.lm28.scienceinteractiveformulasad;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

class ResultDialogButtonListener implements View.OnClickListener {
    final ResultDialog dialog;

    ResultDialogButtonListener(ResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.buttoncpc:

                // The clipboard service is fetched through the equations screen's activity.
                ClipboardManager clipboard = (ClipboardManager) this.dialog.equations.getActivity().getSystemService(this.dialog.equations.getActivity().CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("matrix1", this.dialog.resultText.getText());
                clipboard.setPrimaryClip(clip);

                break;
            case R.id.ButtonC:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
