package com.lm28.scienceinteractiveformulasad;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The screen behind the function picker: the picked function goes into its formulaInput, and as a
 * dialog it applies its inputText to the result view of its host.
 */
public class HostScreen extends Dialog {

    HostScreen host;
    HostScreen state;
    Context activity;
    TextView resultView;
    EditText inputText;
    EditText formulaInput;

    public HostScreen(Context context) {
        super(context);
    }
}
