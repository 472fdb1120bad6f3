/*
 * Shows a result string with copy and close buttons; callers must call show() before setting
 * resultText.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

//Result Dialog Class : Shows CPC button+closes dialog
public class ResultDialog extends Dialog
{
    private ResultCallback2 callback;
    /**
     * Null until onCreate, which runs on the first show(); the copy button reads this field.
     */
    EditText resultText;
    /**
     * Used by ResultDialogButtonListener to reach the activity for the clipboard service.
     */
    final ResolSysEquations equations;

    public ResultDialog ( ResolSysEquations equations, Context context, String string,
                          ResultCallback2 callback )
    {
        super ( context );
        this.equations = equations;
        this.callback = callback;
    }

    @Override
    public void onCreate ( Bundle savedInstanceState )
    {
        super.onCreate ( savedInstanceState );
        // Requested before setContentView, as Android requires.
        requestWindowFeature ( Window.FEATURE_NO_TITLE );
        setContentView ( R.layout.activity_cust_dialog_2 );
        setTitle ( "" );
        Button buttonOK = (Button) findViewById ( R.id.ButtonC );
        Button buttonCPV = (Button) findViewById ( R.id.buttoncpc );
        // Both buttons share one listener class, which tells them apart by view id.
        buttonOK.setOnClickListener ( new ResultDialogButtonListener ( this ) );
        buttonCPV.setOnClickListener ( new ResultDialogButtonListener ( this ) );
        resultText = (EditText) findViewById ( R.id.editText1 );
        // Not clickable and no cursor, but selectable, so the user can copy parts of the text
        // without editing it.
        resultText.setClickable ( false );
        resultText.setCursorVisible ( false );
        resultText.setTypeface ( null, Typeface.BOLD );
        resultText.setTextIsSelectable ( true );
    }
}
