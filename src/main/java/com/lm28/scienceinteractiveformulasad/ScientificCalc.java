/*
 * Inflates a landscape calculator keypad with digits, operators, parentheses, a power key and a
 * variable-x key, together with a MyEditText that shows the expression being typed. Every digit
 * and operator key shares KeypadListener behavior, but each button gets its own instance. The
 * functions key opens a dialog through FunctionsDialogOpener, and Done triggers
 * EvaluateClickListener. All of these listener objects receive this fragment, so they reach
 * functionText and the host activity's ValueReceiver through its fields.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ScrollView;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link ValueReceiver} interface
 * to handle interaction events.
 */
public class ScientificCalc extends Fragment {

	
	//Keypad
	Button oneButton, twoButton, threeButton, fourButton,
		fiveButton, sixButton, sevenButton, eightButton,
		nineButton, zeroButton, deleteButton, pointButton,
		doubleZeroButton,tripleZeroButton,doneButton;
	
	/**
	 * Operator and function keys; the "functions" key opens a chooser instead of typing a
	 * character.
	 */
	Button variableXButton,plusButton,minusButton,multiplyButton,divideButton,
	parenOpenButton,parenCloseButton, powerButton,functionsButton;
	
    /**
     * The host activity, cast in onAttach; the listener objects use it to pass results out of this
     * fragment.
     */
    ValueReceiver listener;
    Context context;
	MyEditText functionText;
	ScrollView scrollView;
	
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Keeps the system soft keyboard hidden, so the on-screen keypad from the layout is the
        // way to type into the expression field.
        getActivity().getWindow().setSoftInputMode
        (WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        scrollView=new ScrollView(getActivity());
        // Stored for the listener objects, which receive this fragment and need an Android
        // context.
        context=getActivity();
        View view = inflater.inflate(R.layout.activity_keyboard_plus_fnts_calculator, container, false);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
     // establish the layout view elements.
        this.variableXButton=(Button) view.findViewById(R.id.idX);
        this.zeroButton=(Button) view.findViewById(R.id.num0);
        this.oneButton=(Button) view.findViewById(R.id.num1);
        this.twoButton=(Button) view.findViewById(R.id.num2);
        this.threeButton=(Button) view.findViewById(R.id.num3);
        this.fourButton=(Button) view.findViewById(R.id.num4);
        this.fiveButton=(Button) view.findViewById(R.id.num5);
        this.sixButton=(Button) view.findViewById(R.id.num6);
        this.sevenButton=(Button) view.findViewById(R.id.num7);
        this.eightButton=(Button) view.findViewById(R.id.num8);
        this.nineButton=(Button) view.findViewById(R.id.num9);
        this.deleteButton=(Button) view.findViewById(R.id.idDel);
        this.pointButton=(Button) view.findViewById(R.id.idPoint);
        this.doubleZeroButton=(Button) view.findViewById(R.id.id00);
        this.tripleZeroButton=(Button) view.findViewById(R.id.id000);
        this.doneButton=(Button) view.findViewById(R.id.idDone);
        this.plusButton=(Button) view.findViewById(R.id.idPlus);
        this.minusButton=(Button) view.findViewById(R.id.idMoins);
        this.multiplyButton=(Button) view.findViewById(R.id.idMult);
        this.divideButton=(Button) view.findViewById(R.id.idDiv);
        this.parenOpenButton=(Button) view.findViewById(R.id.idParD);
        this.parenCloseButton=(Button) view.findViewById(R.id.idParF);
        this.powerButton=(Button) view.findViewById(R.id.idPuis);
        this.functionsButton=(Button) view.findViewById(R.id.idFnts);
        
        //All keypad buttons will receive the same listener for clicks.
        this.variableXButton.setOnClickListener(new KeypadListener(this));
        this.oneButton.setOnClickListener(new KeypadListener(this));
        this.twoButton.setOnClickListener(new KeypadListener(this));
        this.threeButton.setOnClickListener(new KeypadListener(this));
        this.fourButton.setOnClickListener(new KeypadListener(this));
        this.fiveButton.setOnClickListener(new KeypadListener(this));
        this.sixButton.setOnClickListener(new KeypadListener(this));
        this.sevenButton.setOnClickListener(new KeypadListener(this));
        this.eightButton.setOnClickListener(new KeypadListener(this));
        this.nineButton.setOnClickListener(new KeypadListener(this));
        this.zeroButton.setOnClickListener(new KeypadListener(this));
        this.deleteButton.setOnClickListener(new KeypadListener(this));
        this.pointButton.setOnClickListener(new KeypadListener(this));
        this.doubleZeroButton.setOnClickListener(new KeypadListener(this));
        this.tripleZeroButton.setOnClickListener(new KeypadListener(this));
        this.plusButton.setOnClickListener(new KeypadListener(this));
        this.minusButton.setOnClickListener(new KeypadListener(this));
        this.multiplyButton.setOnClickListener(new KeypadListener(this));
        this.divideButton.setOnClickListener(new KeypadListener(this));
        this.parenOpenButton.setOnClickListener(new KeypadListener(this));
        this.parenCloseButton.setOnClickListener(new KeypadListener(this));
        this.powerButton.setOnClickListener(new KeypadListener(this));
        // The functions and Done keys get their own handlers instead of the keypad listener.
        this.functionsButton.setOnClickListener(new FunctionsDialogOpener(this));
        this.doneButton.setOnClickListener(new EvaluateClickListener(this));
        // The expression field is bold and selectable, and its clicks go to CalcActionListener
        // rather than opening the system keyboard.
        this.functionText=(MyEditText) view.findViewById(R.id.textFunction);
        functionText.setTypeface(null, Typeface.BOLD);
        functionText.setTextIsSelectable(true);
        functionText.setOnClickListener(new CalcActionListener(this));
    return view;
    
    }
    
	

}
