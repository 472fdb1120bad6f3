/*
 * Builds a screen that solves E = V / d between electric field strength, voltage and distance for
 * whichever value the user leaves blank. onCreate creates the three ColonePhy inputs and gives
 * their value views fixed ids. onCreateView lays out a title, a hint, the formula row, Reset and
 * Solve buttons, a legend and an ad banner in a vertical scroll view, and wires the buttons to
 * listeners 4 and 5, which are handed this fragment. bindClickListeners runs last and attaches a
 * listener to each input by id. solveEmptyVariable checks that exactly one input is blank and
 * computes it from the other two.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.LinkedList;

public class ElectricFieldStrengthFuncvd extends Fragment {
	/**
	 * The host activity cast to ValueReceiver in onAttach.
	 */
	ValueReceiver listener;
	ScrollView rootScrollView;
	int minWidth = 400;
	int minHeight = 800;
	
	private int marginTop = 0;
	private int marginLeft = 0;
	
	private FragmentActivity hostActivity;
	private LinearLayout.LayoutParams contentLayoutParams;
	private LinearLayout formulaLayout;
	private AdView adView;
	
	TextView legendView;
	ColonePhy fieldStrengthVariable;
	private OperationPhy equalsOperator;
	ColonePhy voltageVariable;
	private OperationPhy divideOperator;
	ColonePhy distanceVariable;

    
    /**
     * Inputs in formula order E, V, d, while their ids run E = 11, d = 111, V = 1111;
     * isOneVariableEmpty reads the first three entries by index.
     */
    private LinkedList  variableList = new LinkedList();  
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		try {
			// If the host does not implement ValueReceiver, attaching stops with an exception
			// naming the activity.
			listener = (ValueReceiver)getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()+" must implement onButtonPressed");
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		
		// Inputs are created before the view exists; the ids set on their value views are what
		// bindClickListeners later searches for.
		fieldStrengthVariable = new ColonePhy(getActivity());
		fieldStrengthVariable.valueView.setId(11);
		
		distanceVariable = new ColonePhy(getActivity());
		distanceVariable.valueView.setId(111);       

		voltageVariable = new ColonePhy(getActivity());
		voltageVariable.valueView.setId(1111);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootScrollView = new ScrollView(getActivity());
		hostActivity = super.getActivity();
		// Asks the host to switch to landscape each time this view is built.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		contentLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		contentLayoutParams.setMargins(marginLeft, marginTop,0,0);
		
		TextView instruction = new TextView(getActivity());
		instruction.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView hint = new TextView(getActivity());
		hint.setText("Touch the variables to change their values(scroll for small screens).");
		hint.setTextSize(15);
		
		instruction.setTextSize(20);
		instruction.setText("ELECTRIC FIELD STRENGTH Func(V,d)");
		instruction.setClickable(false);
		
		LinearLayout inside = new LinearLayout(getActivity());
		inside.setOrientation(LinearLayout.HORIZONTAL);
		inside.setMinimumWidth(minWidth);
		inside.setGravity(Gravity.CENTER_HORIZONTAL);
		inside.addView(instruction);
		
		
		//pannel which contains the hint
		LinearLayout hint_inside = new LinearLayout(getActivity());
		hint_inside.setMinimumWidth(minWidth);
		hint_inside.setGravity(Gravity.CENTER_HORIZONTAL);
		hint_inside.addView(hint);
		
		//button panel contains buttons
		Button Reset = new Button(getActivity());
		Button Solve = new Button(getActivity());
		
		Reset.setText("Reset");
		Solve.setText("Solve");
		
		LinearLayout buttonPanel = new LinearLayout(getActivity());
		buttonPanel.setMinimumWidth(minWidth);
		buttonPanel.setOrientation(LinearLayout.HORIZONTAL);
		buttonPanel.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonPanel.addView(Reset);
		buttonPanel.addView(Solve);
		
		
		//legend view panel added at the bottom of the main panel
		//in it is added a text view
		//which is in a horizontal scroll view(only needed for small screen)
		LinearLayout legendviewpannel = new LinearLayout(getActivity());
		HorizontalScrollView legendViewScroll = new HorizontalScrollView(getActivity());
		legendViewScroll.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		legendViewScroll.addView(legendviewpannel);
		
		legendviewpannel.setGravity(Gravity.CENTER_HORIZONTAL);
		legendView = new TextView(getActivity());
		legendView.setBackgroundColor(Color.rgb(255, 210, 179));
		legendView.setMinimumWidth(1200);
		// Equal min and max widths hold the legend at 1200 pixels; its HorizontalScrollView lets
		// it scroll sideways on narrow screens.
		legendView.setMaxWidth(1200);
		legendviewpannel.addView(legendView);

		//listen to reset
		Reset.setOnClickListener(new ElectricFieldStrengthFuncvdClickListener4(this));
		
		//listen to solve
		Solve.setOnClickListener(new ElectricFieldStrengthFuncvdClickListener5(this));
		
		// Vertical column stacking, from top to bottom, the title, hint, formula row, buttons,
		// legend and ad; its minimum size comes from minWidth and minHeight.
		formulaLayout = new LinearLayout(getActivity());
		formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		formulaLayout.setBackgroundColor(Color.rgb(200, 200, 200));		
		formulaLayout.setOrientation(LinearLayout.VERTICAL);		
		formulaLayout.setMinimumWidth(minWidth);
		formulaLayout.setMinimumHeight(minHeight);
		
		//create a horizontal scroll pannel holding the formula
		HorizontalScrollView hScroll = new HorizontalScrollView(getActivity());
		hScroll.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));

		//create a pannel in the scroll pannel
		LinearLayout avPanel = new LinearLayout(getActivity());
		hScroll.addView(avPanel);
		avPanel.setGravity(Gravity.CENTER_HORIZONTAL);
		
		// List order E, V, d follows the formula row, which reads E = V / d.
		variableList.add(fieldStrengthVariable);
		fieldStrengthVariable.setName("E");
		fieldStrengthVariable.setUnite("V/m");		
		avPanel.addView(fieldStrengthVariable);
		fieldStrengthVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		equalsOperator = new OperationPhy(getActivity());
		equalsOperator.setName("=");		
		avPanel.addView(equalsOperator);		
		
		variableList.add(voltageVariable);
		voltageVariable.setName("V");
		voltageVariable.setUnite("V");
		avPanel.addView(voltageVariable);
		voltageVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		divideOperator = new OperationPhy(getActivity());
		divideOperator.setName("/");
		avPanel.addView(divideOperator);
				
		variableList.add(distanceVariable);
		distanceVariable.setName("d");
		distanceVariable.setUnite("m");
		avPanel.addView(distanceVariable);
		distanceVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));
							
		
		legendView.setTextSize(18);
		legendView.setText("E:ELECTRIC FIELD STRENGTH  V:ELECTRIC VOLTAGE  d:Distance");
				
		formulaLayout.addView(inside);
		formulaLayout.addView(hint_inside);
		formulaLayout.addView(hScroll);
		formulaLayout.addView(buttonPanel);
		formulaLayout.addView(legendViewScroll);
		
		//add admob
		//Setup Ad
		LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The banner layout is inflated without a parent and becomes the last child of the formula
		// column.
		LinearLayout adPanel = (LinearLayout) vi.inflate(R.layout.admob_layout,null);
		adPanel.setGravity(Gravity.CENTER_HORIZONTAL);
		formulaLayout.addView(adPanel);
		//Display Ad
		adView = (AdView) adPanel.findViewById(R.id.adView);
	    // The request lists the emulator and one named device as test devices, then loads the
	    // banner.
	    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
	    adView.loadAd(adRequest);

		rootScrollView.addView(formulaLayout);
		
		// Must follow rootScrollView.addView, because findViewById only finds views already under
		// that root.
		bindClickListeners(rootScrollView);
		
		return rootScrollView;
	}
	
	@Override
	public void onDestroy() {
	    // adView is assigned only in onCreateView, so this check and the ones in onPause and
	    // onResume cover a fragment that never built its view.
	    if (adView!=null) {
	    	adView.destroy();
	    }
	    super.onDestroy();
	}

	@Override
	public void onPause() {
	    if (adView!=null) {
	    	adView.pause();
	    }
	    super.onPause();
	}

	@Override
	public void onResume() {
	    super.onResume();
	    if (adView!=null) {
	    	adView.resume();
	    }
	}
	
	/**
	 * Binds listener 1 to E, 2 to d and 3 to V using the ids from onCreate; if an id were not
	 * found, the lookup would return null and setOnClickListener would throw.
	 */
	void bindClickListeners(ViewGroup rootView) {
		TextView field_strength_view = (TextView)rootView.findViewById(11);
		TextView distance_view = (TextView)rootView.findViewById(111);
		TextView voltage_view = (TextView)rootView.findViewById(1111);

		field_strength_view.setOnClickListener(new ElectricFieldStrengthFuncvdClickListener1(this));
		distance_view.setOnClickListener(new ElectricFieldStrengthFuncvdClickListener2(this));
		voltage_view.setOnClickListener(new ElectricFieldStrengthFuncvdClickListener3(this));
		
		rootView.setLayoutParams( new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	
	/**
	 * Counts blank inputs among the first three list entries and returns true only when exactly
	 * one is blank; for example, all three filled gives 0 and false.
	 */
	public boolean isOneVariableEmpty(){
		int emptyCounter = 0;
		
		for(int i=0; i<3; i++){
			ColonePhy v = (ColonePhy)variableList.get(i);
			
			if((v.valueView.getText().toString()).length()==0)
				emptyCounter ++;
		}
		
		return emptyCounter==1; 
	}
	
	
	//only one empty variable is allowed to solve
	public void solveEmptyVariable(){
		double E, V, d;
		
		// All three values are read before the check; only the branch for the blank input uses
		// them.
		E=fieldStrengthVariable.getVariable();
		V=voltageVariable.getVariable();
		d=distanceVariable.getVariable();
		
		if(isOneVariableEmpty()){			
			if((fieldStrengthVariable.valueView.getText().toString()).length()==0){
				// d must be positive. For example, V = 100 and d = 0.5 give E = 100 / 0.5 = 200
				// V/m.
				if(d>0)
					fieldStrengthVariable.setVariable(V/d);
				else
					showCheckVariablesError();
			}
										
			if((voltageVariable.valueView.getText().toString()).length()==0){
				// There is no division here, but d must still be positive. For example, d = 0.5
				// and E = 200 give V = 0.5 × 200 = 100 V.
				if(d>0)
					voltageVariable.setVariable(d*E);
				else
					showCheckVariablesError();
			}
						
			if((distanceVariable.valueView.getText().toString()).length()==0){
				// V/E > 0 rejects a zero V and values of opposite sign. For example, V = 100 and E
				// = 200 give d = 0.5 m.
				if(V/E>0)
					distanceVariable.setVariable(V/E);
				else
					showCheckVariablesError();
			}
		}
		else{			
			// Shown when no input is blank or more than one is.
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}		
	}
	
	/**
	 * Clears all three inputs; variableList keeps its entries.
	 */
	public void resetVariables(){
		fieldStrengthVariable.clear();
		voltageVariable.clear();
		distanceVariable.clear();
	}
	
	/**
	 * Shown when the known values fail the guard in solveEmptyVariable.
	 */
	public void showCheckVariablesError(){
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();	
	}
}
