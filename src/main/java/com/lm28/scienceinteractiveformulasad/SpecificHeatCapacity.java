/*
 * Builds a screen for the relation c = ΔQ / (m·ΔT), where the user fills three of four quantities
 * and solve computes the remaining one. onCreate creates the four ColonePhy value fields and gives
 * their text views fixed IDs. onCreateView lays out a title, the formula row, Reset and Solve
 * buttons, a legend and an ad banner inside a ScrollView, then attachListeners finds the fields by
 * those IDs and hooks up a click listener for each. solve depends on isOneVariableEmpty, which
 * reads the variables list filled during onCreateView, so the view must have been built first. The
 * lifecycle overrides pass pause, resume and destroy on to the ad view.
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
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.LinkedList;

public class SpecificHeatCapacity extends Fragment{
	/**
	 * Set to the host activity in onAttach; the cast there fails at attach time if the host does
	 * not implement ValueReceiver.
	 */
	ValueReceiver listener;
	
	private OperationPhy leftOpenOp;
	private OperationPhy midOp;
	private OperationPhy divOp;
	private OperationPhy closeOp;
	private OperationPhy equalsOp;
	
	/**
	 * Each field's valueText gets a fixed view ID in onCreate, so attachListeners can look it up
	 * again after the view tree is built.
	 */
	ColonePhy specificHeat;
	ColonePhy mass;
	ColonePhy tempVariation;
	ColonePhy heatVariation;
	
	private LinearLayout mainLayout;
	private LayoutParams marginParams;
	TextView formulaText;
	private int marginTop = 0, marginLeft = 0;
	ScrollView scrollView;
	
	/**
	 * Untyped list of the ColonePhy fields in the order onCreateView adds them: c, m, ΔQ, ΔT.
	 * isOneVariableEmpty reads indices 0 to 3 and casts each entry back.
	 */
	private LinkedList variables = new LinkedList();
	
	/**
	 * Minimum sizes in pixels for the title, hint, button and main layouts.
	 */
	int minWidth = 400, minHeight = 800;

	private FragmentActivity hostActivity;
	
	@Override
	public void onAttach(Activity activity) {
	  super.onAttach(activity);
	  // getActivity returns the activity being attached here, so the cast checks that the host
	  // implements ValueReceiver.
	  try {
	    listener = (ValueReceiver) getActivity();
	  }
	  catch (ClassCastException e) {
	    throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
	  }
	}
	
	@Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    // The IDs are set before onCreateView, so every view tree built from these fields carries
	    // them. 11, 111, 1111 and 11111 map to c, m, ΔQ and ΔT and must stay distinct within the
	    // tree.
	    specificHeat = new ColonePhy(getActivity());
	    specificHeat.valueText.setId(11);
	    
	    mass = new ColonePhy(getActivity());
	    mass.valueText.setId(111);
	    
	    heatVariation = new ColonePhy(getActivity());
	    heatVariation.valueText.setId(1111);
	    
	    tempVariation = new ColonePhy(getActivity());
	    tempVariation.valueText.setId(11111);
	    
	  }
	  
	  @Override
	  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		  
		  scrollView = new ScrollView(getActivity());
		  
		  hostActivity = super.getActivity();
	      // The host is asked to switch to landscape each time this view is built; the formula row
	      // and the 1200-pixel legend below are laid out wide.
	      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	      marginParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	      marginParams.setMargins(marginLeft, marginTop, 0, 0);
	      
	      TextView mainText = new TextView(getActivity());
	    	mainText.setGravity(Gravity.CENTER_HORIZONTAL);
	    	TextView newL = new TextView(getActivity());
	    	newL.setText("Touch the variables to change their values(scroll for small screens).");
	    	newL.setTextSize(15);
	    	mainText.setTextSize(20);
	    	mainText.setText("SPECIFIC HEAT CAPACITY");
	    	mainText.setClickable(false);
	      LinearLayout textLayout = new LinearLayout(getActivity());
	      textLayout.setOrientation(LinearLayout.HORIZONTAL);
	      textLayout.setMinimumWidth(minWidth);
	      textLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	      textLayout.addView(mainText);
	      
	      LinearLayout newLineLayout = new LinearLayout(getActivity());
	      newLineLayout.setMinimumWidth(minWidth);
	      newLineLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	      newLineLayout.addView(newL);
	      
	    	Button resetButton = new Button(getActivity());
	    	Button solveButton = new Button(getActivity());
	    	resetButton.setText("Reset");
	    	solveButton.setText("Solve");
	    	LinearLayout buttonLayout = new LinearLayout(getActivity());
	    	buttonLayout.setMinimumWidth(minWidth);
	    	buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
	    	buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    	buttonLayout.addView(resetButton);
	    	buttonLayout.addView(solveButton);
	    	
	    	LinearLayout horizontalLayout = new LinearLayout(getActivity());
	        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(getActivity());
	        horizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	        horizontalScrollView.addView(horizontalLayout);
	        horizontalLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	        // Legend strip under the buttons, fixed at 1200 pixels wide and wrapped in its own
	        // horizontal scroll view, so a narrower screen scrolls it instead of wrapping it.
	        formulaText = new TextView(getActivity());
	        formulaText.setBackgroundColor(Color.rgb(255, 210, 179));
	        formulaText.setMinimumWidth(1200);
	        formulaText.setMaxWidth(1200);
	        horizontalLayout.addView(formulaText);
	        
	        // Each listener is given a reference to this fragment.
	        resetButton.setOnClickListener(new SpecificHeatCapacityClearClickListener(this));
	    	solveButton.setOnClickListener(new SpecificHeatCapacitySolveClickListener(this));
	    	
	    	mainLayout = new LinearLayout(getActivity());
	    	mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    	mainLayout.setBackgroundColor(Color.rgb(200, 200, 200));
	    	mainLayout.setOrientation(LinearLayout.VERTICAL);
	    	mainLayout.setMinimumWidth(minWidth);
	    	mainLayout.setMinimumHeight(minHeight);
	    	
	        HorizontalScrollView horizontalScrollView1 = new HorizontalScrollView(getActivity());
	        horizontalScrollView1.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	        LinearLayout horizontalLayout1 = new LinearLayout(getActivity());
	        horizontalScrollView1.addView(horizontalLayout1);
	        horizontalLayout1.setGravity(Gravity.CENTER_HORIZONTAL);
	    	// The formula row reads c = (1/ m )*( ΔQ / ΔT ) and is built left to right from
	    	// ColonePhy fields and OperationPhy symbols. The order of the variables.add calls
	    	// fixes the list indices used by isOneVariableEmpty.
	    	variables.add(specificHeat);
	    	specificHeat.setName("c");
	    	specificHeat.setUnite("J/(Kg*K)");
	    	horizontalLayout1.addView(specificHeat);
	    	specificHeat.setColoneBackgroundColor(Color.rgb(100, 125, 250));
	    	
	    	equalsOp = new OperationPhy(getActivity());
	    	equalsOp.setName("=");
	    	horizontalLayout1.addView(equalsOp);
	    	
	    	leftOpenOp = new OperationPhy(getActivity());
	    	leftOpenOp.setName("(1/");
	    	horizontalLayout1.addView(leftOpenOp);
	    	
	    	variables.add(mass);
	    	mass.setName("m");
	    	mass.setUnite("Kg");
	    	horizontalLayout1.addView(mass);
	    	mass.setColoneBackgroundColor(Color.rgb(255, 255, 151));
	    	
	    	midOp = new OperationPhy(getActivity());
	    	midOp.setName(")*(");
	    	horizontalLayout1.addView(midOp);
	    	
	    	variables.add(heatVariation);
	    	heatVariation.setName("\u0394Q");
	    	heatVariation.setUnite("J");
	    	horizontalLayout1.addView(heatVariation);
	    	heatVariation.setColoneBackgroundColor(Color.rgb(144, 238, 144));
	    	
	    	divOp = new OperationPhy(getActivity());
	    	divOp.setName("/");
	    	horizontalLayout1.addView(divOp);
	    	
	    	variables.add(tempVariation);
	    	tempVariation.setName("\u0394T");
	    	tempVariation.setUnite("K");
	    	horizontalLayout1.addView(tempVariation);
	    	tempVariation.setColoneBackgroundColor(Color.rgb(100, 125, 250));
	    	
	    	closeOp = new OperationPhy(getActivity());
	    	closeOp.setName(")");
	    	horizontalLayout1.addView(closeOp);
	    	
	    	formulaText.setTextSize(18);
	    	formulaText.setText("c:Specific heat capacity  m:Mass  \u0394Q:Variation in heat energy  \u0394T:Variation in temperature");
	    	
	    	// Vertical order: title, hint, formula row, buttons, legend, then the ad banner.
	    	mainLayout.addView(textLayout);
	    	mainLayout.addView(newLineLayout);
	    	mainLayout.addView(horizontalScrollView1);
	    	mainLayout.addView(buttonLayout);
	    	mainLayout.addView(horizontalScrollView);
	    	
	    	LayoutInflater factory = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with no parent. The cast assumes the layout's root is a LinearLayout that
			// contains an AdView with id adView.
			LinearLayout bottomLayout = (LinearLayout)factory.inflate(R.layout.admob_layout, null);
			bottomLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			mainLayout.addView(bottomLayout);
			adView = (AdView)bottomLayout.findViewById(R.id.adView);
			
			AdRequest adRequest = new AdRequest.Builder()
			        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			        .addTestDevice("TEST_DEVICE_ID")
			        .build();
		    adView.loadAd(adRequest);
	    	
	      // attachListeners searches for the value fields by ID under scrollView, so mainLayout
	      // must be attached first. Otherwise findViewById finds nothing and the
	      // setOnClickListener calls fail.
	      scrollView.addView(mainLayout);
	      
	      attachListeners(scrollView);
	      
	      return scrollView;
	  }
	  
	  // Called from onCreateView to attach the click listeners to the variable fields.
	  void attachListeners(ViewGroup v) {
			// Each lookup depends on an ID set in onCreate; the result is cast to TextView and
			// used without a null check.
			TextView textViewI = (TextView)v.findViewById(11);
			TextView textViewL = (TextView)v.findViewById(111);
			TextView textViewN = (TextView)v.findViewById(1111);
			TextView textViewP = (TextView)v.findViewById(11111);
			
			textViewI.setOnClickListener(new SpecificHeatCapacityInsertSpecificHeatClickListener(this));
			textViewL.setOnClickListener(new SpecificHeatCapacityInsertMassClickListener(this));
			textViewN.setOnClickListener(new SpecificHeatCapacityInsertHeatVariationClickListener(this));
			textViewP.setOnClickListener(new SpecificHeatCapacityInsertTempVariationClickListener(this));
			// Makes the passed container as wide as its parent and as tall as its content.
			v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	  }
	   
	  private AdView adView;
	    
	  // For the solving of the problem
	  public boolean isOneVariableEmpty() {
		  // Returns true only when exactly three of the four fields hold text. Example: c blank
		  // with m, ΔQ and ΔT filled gives counter 3, so true; all four filled gives 4, so false.
		  int counter = 0;
		  for (int i = 0; i < 4; i++) {
			  ColonePhy cur = (ColonePhy)variables.get(i);
			  if (cur.valueText.getText().toString().length() != 0) {
				  counter++;
			  }
		  }
		  if (counter == 3) {
			  return true;
		  }
		  return false;
	  }
	  
	  public void solve() {
		  // All four values are read up front, including the blank one, whose value is never used
		  // by the branch that fills it.
		  double c = specificHeat.getVariable();
		  double m = mass.getVariable();
		  double dq = heatVariation.getVariable();
		  double dT = tempVariation.getVariable();
		  
		  // Exactly one field is blank here, so only one of the four branches below finds empty
		  // text. Each branch rearranges c = ΔQ / (m·ΔT) for its unknown and checks the divisors
		  // first.
		  if (isOneVariableEmpty()) {
			  // c
			  if (specificHeat.valueText.getText().toString().length() == 0) {
				  // dq * dT > 0 rules out dT = 0 and requires ΔQ and ΔT to share a sign; m > 0
				  // rules out zero mass. Example: ΔQ = 4180, ΔT = 2, m = 0.5 gives c = 4180 / (2 ×
				  // 0.5) = 4180.
				  if (dq * dT > 0 && m > 0) {
					  specificHeat.setVariable((dq) / (dT * m));
				  } else {
					  showCheckError();
				  }
			  }
			  if (mass.valueText.getText().toString().length() == 0) {
				  // Same guard, with c in the divisor. Example: ΔQ = 8360, ΔT = 2, c = 4180 gives
				  // m = 8360 / 8360 = 1.
				  if (dq * dT > 0 && c > 0) {
					  mass.setVariable((dq / (dT * c)));
				  } else {
					  showCheckError();
				  }
			  }
			  if (heatVariation.valueText.getText().toString().length() == 0) {
				  // Only c and m are checked; ΔT may be zero or negative, which gives a ΔQ of zero
				  // or below. Example: ΔT = 2, c = 4180, m = 1 gives ΔQ = 8360.
				  if (c > 0 && m > 0) {
					  heatVariation.setVariable((dT * c * m));
				  } else {
					  showCheckError();
				  }
			  }
			  if (tempVariation.valueText.getText().toString().length() == 0) {
				  // c·m is the divisor, so both must be positive; ΔQ may have either sign, and ΔT
				  // takes that sign. Example: ΔQ = -8360, c = 4180, m = 1 gives ΔT = -2.
				  if (c > 0 && m > 0) {
					  tempVariation.setVariable((dq / (c * m)));
				  } else {
					  showCheckError();
				  }
			  }
		  } else {
			  // Reached when zero, two, three or four fields are blank.
			  Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		  }
		  
	  }
	  
	  // To reset the variables
	  public void reset() {
		  // After this all four fields are blank, so solve shows the one-empty-variable message
		  // until three of them are filled again.
		  specificHeat.clear();
		  mass.clear();
		  heatVariation.clear();
		  tempVariation.clear();
	  }
	  
	  public void showCheckError() {
		  // Shared message for every failed sign or divisor check in solve.
		  Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	  }

	  @Override
	public void onPause() {
		// adView is assigned only in onCreateView, so it can be null if no view was built. The ad
		// is paused before the fragment itself pauses.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The ad resumes after the fragment has resumed, the reverse of the order in onPause.
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onDestroy() {
		// The ad is torn down before the fragment's own onDestroy runs.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
}
