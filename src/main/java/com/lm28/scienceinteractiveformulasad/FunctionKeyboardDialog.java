/*
 * Shows a custom on-screen keyboard for editing a function expression, tied to the functionInput
 * field of whichever screen built it. onCreate inflates the layout, looks up every key, and wires
 * the listeners. The character and operator keys each get a FunctionKeyboardKeyListener, the
 * functions key opens a FunctionsDialog, and Done copies functionText into functionInput. The
 * listeners reach into the package-visible fields functionInput and functionText directly.
 * onCreate must therefore run before any click is handled.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

/**
 * Custom keyboard dialog for editing the integration function; the text is copied back into the
 * screen's functionInput when Done is pressed.
 */
public class FunctionKeyboardDialog extends Dialog {

    /**
     * This is a reference to the host screen's live EditText, not a snapshot, so the Done
     * listener's write lands on the screen itself.
     */
    final EditText functionInput;
    /**
     * Stays null until onCreate looks it up, and the listeners read and write it from then on.
     */
    EditText functionText;

    /**
     * All button fields are filled only in onCreate, once the layout has been set.
     */
    Button digit0Button;
    Button digit1Button;
    Button digit2Button;
    Button digit3Button;
    Button digit4Button;
    Button digit5Button;
    Button digit6Button;
    Button digit7Button;
    Button digit8Button;
    Button digit9Button;
    Button variableButton;
    Button deleteButton;
    Button pointButton;
    Button doubleZeroButton;
    Button tripleZeroButton;
    Button doneButton;
    Button plusButton;
    Button minusButton;
    Button multiplyButton;
    Button divideButton;
    Button openParenButton;
    Button closeParenButton;
    Button powerButton;
    Button functionsButton;

    /**
     * Only the screen's functionInput is stored here; the starting text is read from it in
     * onCreate.
     */
    public FunctionKeyboardDialog(IntegrationActivity parentActivity, Context context, String initialText, DialogResultCallback callback) {
        super (context);
        this.functionInput = parentActivity.functionInput;
    }

    /**
     * Overload for the other host screen; the body matches the first constructor, so both screens
     * share one keyboard behaviour.
     */
    public FunctionKeyboardDialog(AnyEqResolutionMainActivity screen, Context context, String initialText, DialogResultCallback callback) {
        super (context);
        this.functionInput = screen.functionInput;
    }

    @Override
    public void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Keeps the system soft keyboard hidden when the dialog gains focus, so input comes only
        // from the custom keys.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Window features must be requested before setContentView; Android throws if content has
        // already been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Replaces the default dialog background with a transparent one, so only the inflated
        // layout is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.activity_keyboard_plus_fnts);

        // These lookups only work after setContentView. An id missing from the layout yields null,
        // and the setOnClickListener calls below would then throw.
        variableButton = findViewById(R.id.idX);
        digit0Button = findViewById(R.id.num0);
        digit1Button = findViewById(R.id.num1);
        digit2Button = findViewById(R.id.num2);
        digit3Button = findViewById(R.id.num3);
        digit4Button = findViewById(R.id.num4);
        digit5Button = findViewById(R.id.num5);
        digit6Button = findViewById(R.id.num6);
        digit7Button = findViewById(R.id.num7);
        digit8Button = findViewById(R.id.num8);
        digit9Button = findViewById(R.id.num9);
        deleteButton = findViewById(R.id.idDel);
        pointButton = findViewById(R.id.idPoint);
        doubleZeroButton = findViewById(R.id.id00);
        tripleZeroButton = findViewById(R.id.id000);
        doneButton = findViewById(R.id.idDone);
        plusButton = findViewById(R.id.idPlus);
        minusButton = findViewById(R.id.idMoins);
        multiplyButton = findViewById(R.id.idMult);
        divideButton = findViewById(R.id.idDiv);
        openParenButton = findViewById(R.id.idParD);
        closeParenButton = findViewById(R.id.idParF);
        powerButton = findViewById(R.id.idPuis);
        functionsButton = findViewById(R.id.idFnts);

        // Each key gets its own listener instance, all holding this same dialog.
        variableButton.setOnClickListener(new FunctionKeyboardKeyListener(this));
        digit1Button.setOnClickListener(new FunctionKeyboardKeyListener(this));
        digit2Button.setOnClickListener(new FunctionKeyboardKeyListener(this));
        digit3Button.setOnClickListener(new FunctionKeyboardKeyListener(this));
        digit4Button.setOnClickListener(new FunctionKeyboardKeyListener(this));
        digit5Button.setOnClickListener(new FunctionKeyboardKeyListener(this));
        digit6Button.setOnClickListener(new FunctionKeyboardKeyListener(this));
        digit7Button.setOnClickListener(new FunctionKeyboardKeyListener(this));
        digit8Button.setOnClickListener(new FunctionKeyboardKeyListener(this));
        digit9Button.setOnClickListener(new FunctionKeyboardKeyListener(this));
        digit0Button.setOnClickListener(new FunctionKeyboardKeyListener(this));
        deleteButton.setOnClickListener(new FunctionKeyboardKeyListener(this));
        pointButton.setOnClickListener(new FunctionKeyboardKeyListener(this));
        doubleZeroButton.setOnClickListener(new FunctionKeyboardKeyListener(this));
        tripleZeroButton.setOnClickListener(new FunctionKeyboardKeyListener(this));

        plusButton.setOnClickListener(new FunctionKeyboardKeyListener(this));
        minusButton.setOnClickListener(new FunctionKeyboardKeyListener(this));
        multiplyButton.setOnClickListener(new FunctionKeyboardKeyListener(this));
        divideButton.setOnClickListener(new FunctionKeyboardKeyListener(this));
        openParenButton.setOnClickListener(new FunctionKeyboardKeyListener(this));
        closeParenButton.setOnClickListener(new FunctionKeyboardKeyListener(this));
        powerButton.setOnClickListener(new FunctionKeyboardKeyListener(this));
        // The functions key opens a second dialog on top of this one instead of inserting
        // characters itself.
        functionsButton.setOnClickListener(new FunctionsButtonListener(this));
        doneButton.setOnClickListener(new FunctionKeyboardDoneListener(this));
        // Click callbacks arrive on the main thread only after onCreate returns, so functionText
        // is set before any listener can use it.
        functionText = findViewById(R.id.textFunction);
        functionText.setBackgroundColor(Color.parseColor("#87CEFA"));
        functionText.setTypeface(null, Typeface.BOLD);
        // Keeps the text selectable and lets the caret be placed by touch even though the soft
        // keyboard stays hidden.
        functionText.setTextIsSelectable(true);
        // Reloaded from the host field each time the dialog is created, so an earlier edit that
        // was never confirmed with Done is not carried over.
        functionText.setText(functionInput.getText());
        // Puts the caret after the last character; for "x^2" the selection index is 3.
        functionText.setSelection(functionText.getText().length());
    }
}
