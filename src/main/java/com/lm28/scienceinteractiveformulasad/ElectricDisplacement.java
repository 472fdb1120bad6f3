/*
 * Builds a screen that solves D = εr · ε0 · E for the electric displacement, the relative
 * permittivity or the field strength, whichever the user leaves blank. onCreate creates four
 * ColonePhy inputs and gives their value views distinct ids. onCreateView arranges a title, a
 * hint, the formula row, Reset and Solve buttons, a legend and an ad banner in a vertical scroll
 * view, and passes ε0 a fixed value through setConstant. bindClickListeners then attaches one
 * listener per input by id. solveEmptyVariable first checks that exactly one input is blank, then
 * computes D, εr or E from the others, and the ad view is paused, resumed and destroyed along with
 * the fragment.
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

public class ElectricDisplacement extends Fragment {
	/**
	 * The host activity cast to ValueReceiver in onAttach; the cast throws if the host lacks that
	 * interface.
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
	ColonePhy displacementVariable;
	private OperationPhy equalsOperator;
	ColonePhy relativePermittivityVariable;
	private OperationPhy multiplyOperator;
	private OperationPhy secondMultiplyOperator;
	/**
	 * Input for ε0; onCreateView gives it the constant 8.854e-12 through setConstant.
	 */
	ColonePhy vacuumPermittivityVariable;
	ColonePhy fieldStrengthVariable;
    
    /**
     * Inputs in formula order D, εr, ε0, E; isOneVariableEmpty scans the first four entries by
     * index, so the add order in onCreateView must stay in step with it.
     */
    private LinkedList  variableList = new LinkedList();
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		try {
			// A host that is not a ValueReceiver makes attaching fail with an exception that names
			// the activity.
			listener = (ValueReceiver)getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()+" must implement onButtonPressed");
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		

		// The ids 11, 111, 1111 and 11111 must stay unique among this fragment's views, because
		// bindClickListeners finds each value view by its id once the tree is built.
		displacementVariable = new ColonePhy(getActivity());
		displacementVariable.valueView.setId(11);		
		fieldStrengthVariable = new ColonePhy(getActivity());		
		fieldStrengthVariable.valueView.setId(111);
		vacuumPermittivityVariable = new ColonePhy(getActivity());		
		vacuumPermittivityVariable.valueView.setId(1111);
		relativePermittivityVariable = new ColonePhy(getActivity());		
		relativePermittivityVariable.valueView.setId(11111);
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
		instruction.setText("ELECTRIC DISPLACEMENT");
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
		//which is in a scroll view
		LinearLayout legendviewpannel = new LinearLayout(getActivity());
		HorizontalScrollView legendViewScroll = new HorizontalScrollView(getActivity());
		legendViewScroll.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		legendViewScroll.addView(legendviewpannel);
		
		legendviewpannel.setGravity(Gravity.CENTER_HORIZONTAL);
		legendView = new TextView(getActivity());
		legendView.setBackgroundColor(Color.rgb(255, 210, 179));
		// Equal min and max widths hold the legend at 1200 pixels, and its HorizontalScrollView
		// lets it scroll sideways on narrow screens.
		legendView.setMinimumWidth(1200);
		legendView.setMaxWidth(1200);
		legendviewpannel.addView(legendView);

		//listen to reset
		Reset.setOnClickListener(new ElectricDisplacementClickListener5(this));
		
		//listen to solve
		Solve.setOnClickListener(new ElectricDisplacementClickListener6(this));
		
		// Vertical column holding, from top to bottom, the title, hint, formula row, buttons,
		// legend and ad.
		formulaLayout = new LinearLayout(getActivity());
		formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		formulaLayout.setBackgroundColor(Color.rgb(200, 200, 200));		
		formulaLayout.setOrientation(LinearLayout.VERTICAL);		
		formulaLayout.setMinimumWidth(minWidth);
		formulaLayout.setMinimumHeight(minHeight);
		
		//create a horizontal scroll pannel holding the formula
		HorizontalScrollView hScroll = new HorizontalScrollView(getActivity());
		// The formula row sits in a horizontal scroller so that four operand columns and their
		// operators can be scrolled sideways when they are wider than the screen.
		hScroll.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));

		//create a pannel in the scroll pannel
		LinearLayout avPanel = new LinearLayout(getActivity());
		hScroll.addView(avPanel);
		avPanel.setGravity(Gravity.CENTER_HORIZONTAL);
		
		// The list order D, εr, ε0, E follows the left-to-right order of the formula row.
		variableList.add(displacementVariable);
		displacementVariable.setName("D");
		displacementVariable.setUnite("C/m\u00B2");
		avPanel.addView(displacementVariable);
		displacementVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		equalsOperator = new OperationPhy(getActivity());
		equalsOperator.setName("=");		
		avPanel.addView(equalsOperator);		
		
		variableList.add(relativePermittivityVariable);
		relativePermittivityVariable.setName("\u03B5r");
		// The unit label marks εr as a dimensionless ratio.
		relativePermittivityVariable.setUnite("no/dim");
		avPanel.addView(relativePermittivityVariable);
		relativePermittivityVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		multiplyOperator = new OperationPhy(getActivity());
		multiplyOperator.setName("*");
		avPanel.addView(multiplyOperator);
		
		variableList.add(vacuumPermittivityVariable);
		vacuumPermittivityVariable.setName("\u03B50");
		// ε0 is shown with unit C²/(N·m²), so D comes out in C/m² when E is in V/m.
		vacuumPermittivityVariable.setUnite("C\u00B2/(N*m\u00B2)");
		avPanel.addView(vacuumPermittivityVariable);
		vacuumPermittivityVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		
		secondMultiplyOperator = new OperationPhy(getActivity());
		secondMultiplyOperator.setName("*");
		avPanel.addView(secondMultiplyOperator);
		
		variableList.add(fieldStrengthVariable);
		fieldStrengthVariable.setName("E");
		fieldStrengthVariable.setUnite("V/m");
		avPanel.addView(fieldStrengthVariable);
		fieldStrengthVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		
		// Gives ε0 the vacuum permittivity 8.854e-12 C²/(N·m²), the same value as in the legend.
		vacuumPermittivityVariable.setConstant(true, 8.854e-12);

		legendView.setTextSize(18);
		legendView.setText("D:ELECTRIC DISPLACEMENT  \u03B5r:Relative permittivity of the medium(=1 in vacuum)"
				+ "  \u03B50:Permittivity of vacuum  E:ELECTRIC FIELD STRENGTH");
				
		formulaLayout.addView(inside);
		formulaLayout.addView(hint_inside);
		formulaLayout.addView(hScroll);
		formulaLayout.addView(buttonPanel);
		formulaLayout.addView(legendViewScroll);
		
		//add admob
		//Setup Ad
		LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout adPanel = (LinearLayout) vi.inflate(R.layout.admob_layout,null);
		adPanel.setGravity(Gravity.CENTER_HORIZONTAL);
		// The ad banner is inflated without a parent and added as the last child of the formula
		// column.
		formulaLayout.addView(adPanel);
		//Display Ad
		adView = (AdView) adPanel.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
	    adView.loadAd(adRequest);

		rootScrollView.addView(formulaLayout);
		
		// Must run after formulaLayout is added to rootScrollView, because findViewById only
		// searches the views under the root it is given.
		bindClickListeners(rootScrollView);
		
		return rootScrollView;
	}
	
	@Override
	public void onDestroy() {
	    // adView is set only in onCreateView, so the null checks here and in onPause and onResume
	    // protect a fragment whose view was never created.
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
	 * Attaches listeners 1 to 4 in the order D, E, ε0, εr, each built with this fragment; the root
	 * is then sized to its parent's full width and to its content's height.
	 */
	void bindClickListeners(ViewGroup rootView) {
		TextView displacement_view = (TextView)rootView.findViewById(11);
		TextView field_strength_view = (TextView)rootView.findViewById(111);
		TextView vacuum_permittivity_view = (TextView)rootView.findViewById(1111);
		TextView relative_permittivity_view = (TextView)rootView.findViewById(11111);

		displacement_view.setOnClickListener(new ElectricDisplacementClickListener1(this));
		field_strength_view.setOnClickListener(new ElectricDisplacementClickListener2(this));
		vacuum_permittivity_view.setOnClickListener(new ElectricDisplacementClickListener3(this));
		relative_permittivity_view.setOnClickListener(new ElectricDisplacementClickListener4(this));
		
		rootView.setLayoutParams( new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}
		
	/**
	 * Counts inputs with empty text among the first four list entries and returns true only when
	 * exactly one is blank. For example, D and E both blank gives 2, so Solve shows the "leave one
	 * empty" toast.
	 */
	public boolean isOneVariableEmpty(){
		int emptyCounter = 0;
		
		for(int i=0; i<4; i++){
			ColonePhy v = (ColonePhy)variableList.get(i);
			
			if((v.valueView.getText().toString()).length()==0)
				emptyCounter ++;
		}
		
		return emptyCounter==1; 
	}
	
	
	//only one empty variable is allowed to solve
	public void solveEmptyVariable(){
		// All four values are read before the check; only the branch for the blank input uses
		// them.
		double D, erela, E0, E;
		
		D=displacementVariable.getVariable();
		erela=relativePermittivityVariable.getVariable();
		E0=vacuumPermittivityVariable.getVariable();
		E=fieldStrengthVariable.getVariable();
		
		if(isOneVariableEmpty()){	
			if((displacementVariable.valueView.getText().toString()).length()==0){
				// Requires a positive εr. For example, εr = 2, ε0 = 8.854e-12 and E = 1000 give D
				// = 2 × 8.854e-12 × 1000 = 1.7708e-8 C/m².
				if(erela>0)
					displacementVariable.setVariable(erela*E0*E);
				else
					showCheckVariablesError();
			}
			
			if((relativePermittivityVariable.valueView.getText().toString()).length()==0){
				// E*D > 0 rejects a zero D, a zero E, and D and E of opposite sign. For example, D
				// = 1.7708e-8 and E = 1000 give εr = 1.7708e-8 / (1000 × 8.854e-12) = 2.
				if(E*D>0)
					relativePermittivityVariable.setVariable(D/(E*E0));
				else
					showCheckVariablesError();
			}
			
			if((fieldStrengthVariable.valueView.getText().toString()).length()==0){
				// Requires a positive εr. For example, D = 1.7708e-8 and εr = 2 give E = 1.7708e-8
				// / (2 × 8.854e-12) = 1000 V/m.
				if(erela>0)
					fieldStrengthVariable.setVariable(D/(erela*E0));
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
	 * Clears every input, including ε0.
	 */
	public void resetVariables(){
		displacementVariable.clear();
		relativePermittivityVariable.clear();
		vacuumPermittivityVariable.clear();
		fieldStrengthVariable.clear();
	}
	
	public void showCheckVariablesError(){
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();	
	}
}
