/*
 * Presents the inductance form of Faraday's law, V = −L·ΔI/Δt, as a row of four editable value
 * columns with operator labels, and solves for whichever single column is left blank. onCreate
 * creates the columns and gives their text views fixed IDs. onCreateView lays them out in formula
 * order, adds Reset and Solve buttons, a legend line and an ad banner, and finally attaches click
 * listeners to the columns by finding those IDs in the built tree. solveForEmptyVariable and
 * resetVariables work on the same column fields, while hasOneEmptyVariable reads the ordered
 * variables list that onCreateView fills. The ad view follows the fragment's pause, resume and
 * destroy calls.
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.LinkedList;

public class FaradaysLawOfInductionFuncl extends Fragment {
	TextView resultView;
	ColonePhy voltage;
	ColonePhy deltaTime;
	ColonePhy deltaCurrent;
	ColonePhy inductance;
	private FragmentActivity activity;
	private OperationPhy equalsOperator;
	private OperationPhy timesOperator;
	private OperationPhy divideOperator;
	private ScrollView scrollView;

	private LinearLayout contentLayout;
	private AdView adView;
	private LinearLayout.LayoutParams layoutParams;
	
	private int topMargin=0;
	private int leftMargin=0;
	ValueReceiver listener;

	/**
	 * Filled in onCreateView in the order V, L, ΔI, Δt; hasOneEmptyVariable reads indices 0 to 3,
	 * so that method needs onCreateView to have run first.
	 */
	private LinkedList variables=new LinkedList();
	
	/**
	 * The IDs come from onCreate: 11 is the voltage column, 111 is Δt, 1111 is ΔI and 11111 is L.
	 * The lookups only succeed once the columns sit under layout.
	 */
	void setupVariableClickListeners(ViewGroup layout){
		
		TextView V=(TextView)layout.findViewById(11);
		TextView deltaT=(TextView)layout.findViewById(111);
		TextView deltaI=(TextView)layout.findViewById(1111);
		TextView L=(TextView)layout.findViewById(11111);

		V.setOnClickListener(new FaradaysLawOfInductionFunclClickVoltage(this));
		deltaT.setOnClickListener(new FaradaysLawOfInductionFunclClickDeltaTime(this));
		deltaI.setOnClickListener(new FaradaysLawOfInductionFunclClickDeltaCurrent(this));
		L.setOnClickListener(new FaradaysLawOfInductionFunclClickInductance(this));

		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	
	// true when exactly three of the four variables are filled in
	public boolean hasOneEmptyVariable(){
		// Despite its name, this counter goes up for each filled column, so a count of 3 means
		// exactly one column is blank.
		int nbrOfEmpty=0;
		for (int i=0;i<4;i++)
			nbrOfEmpty=((ColonePhy)variables.get(i)).variableText.getText().toString().length()==0?nbrOfEmpty:nbrOfEmpty+1;
		return (nbrOfEmpty==3);
	}
	
	/**
	 * Reads all four values up front. Because exactly one column is blank, each branch's guard and
	 * formula use only the three filled values, so the blank column's value is never used.
	 */
	public void solveForEmptyVariable(){
		double i=	0.0;
		double Frequency=	0.0;
		double e=	0.0;
		double r=0.0;

		// i holds V, Frequency holds L, e holds ΔI and r holds Δt.
		i=voltage.getVariable();
		Frequency= inductance.getVariable();
		e= deltaCurrent.getVariable();
		r= deltaTime.getVariable();

		if (hasOneEmptyVariable()){
			if(voltage.variableText.getText().toString().length()==0){
				// Computes V = −L·ΔI/Δt and requires Δt and L to be positive. Example: L = 0.5, ΔI
				// = 2 and Δt = 0.1 give V = −(0.5·2)/0.1 = −10.
				if (r>0.0 && Frequency>0.0)
				{
					voltage.setVariable((-1*Frequency*e)/r);
				}else{
					showInvalidValuesMessage();
				}
			}
			if(inductance.variableText.getText().toString().length()==0){
			
				// Computes L = −V·Δt/ΔI. The guard −V·ΔI > 0 requires V and ΔI to be non-zero and
				// of opposite sign, so L comes out positive and the division is defined. Example:
				// V = −10, Δt = 0.1 and ΔI = 2 give −(−10·0.1)/2 = 0.5.
				if (r>0 && (-1*i*e)>0)
				{
				inductance.setVariable((-1*i*r)/e);
				}else{
					showInvalidValuesMessage();
				}
			}
			if(deltaCurrent.variableText.getText().toString().length()==0){
				
				// Computes ΔI = −V·Δt/L; a positive L keeps the division defined. Example: V =
				// −10, Δt = 0.1 and L = 0.5 give −(−10·0.1)/0.5 = 2.
				if (r>0.0 && Frequency>0.0)
				{
					deltaCurrent.setVariable(((-1*i)*r)/Frequency);
				}else{
					showInvalidValuesMessage();
				}
			}
			
if(deltaTime.variableText.getText().toString().length()==0){
				
				// Computes Δt = L·(−ΔI)/V. The guard −ΔI·V > 0 keeps V non-zero and, with L
				// positive, makes Δt positive. Example: L = 0.5, ΔI = 2 and V = −10 give
				// 0.5·(−2)/(−10) = 0.1.
				if ((-1*e*i)>0.0 && Frequency>0.0)
				{
					r=(Frequency*(-1*e))/i;
					deltaTime.setVariable(r);
				}else{
					showInvalidValuesMessage();
				}
			}
		}else{
			// Reached when no column, or two or more columns, are blank.
			Toast.makeText(getActivity(),"Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}
	}

	public void resetVariables(){
		voltage.resetVariable();
		inductance.resetVariable();
		deltaCurrent.resetVariable();
		deltaTime.resetVariable();
	}

	public void showInvalidValuesMessage(){
		Toast.makeText(getActivity(),"Please check the variables!", Toast.LENGTH_SHORT).show();
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		try {
			// super.onAttach has already attached the host, so a host that does not implement
			// ValueReceiver fails here with a ClassCastException.
			listener = (ValueReceiver) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
		}
	}

	/**
	 * minWidth, in pixels, is applied to the title, hint, button and content layouts; minHeight is
	 * applied only to the content layout.
	 */
	int minWidth=400;
	int minHeight=800;



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The IDs set here are how setupVariableClickListeners later finds each text view. Their
		// numbering follows creation order, which differs from the order the columns appear on
		// screen.
		voltage= new ColonePhy(getActivity());
		voltage.variableText.setId(11);
		deltaTime= new ColonePhy(getActivity());
		deltaTime.variableText.setId(111);
		deltaCurrent=new ColonePhy(getActivity());
		deltaCurrent.variableText.setId(1111);
		inductance=new ColonePhy(getActivity());
		inductance.variableText.setId(11111);
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		scrollView=new ScrollView(getActivity());
		
		activity = super.getActivity();
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);


		layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin,topMargin,0,0);



		TextView title=new TextView(getActivity());
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView hintT=new TextView(getActivity());
		hintT.setText("Touch the variables to change their values(scroll for small screens).");
		hintT.setTextSize(15);
		title.setTextSize(20);
		title.setText("FARADAY's LAW OF INDUCTION Func(L)");
		title.setClickable(false);
		LinearLayout titleLayout=new LinearLayout(getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minWidth);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(title);
		
		LinearLayout hintLayout=new LinearLayout(getActivity());
		hintLayout.setMinimumWidth(minWidth);
		hintLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		hintLayout.addView(hintT);
		
		Button resetButton=new Button(getActivity());
		Button solveButton=new Button(getActivity());
		resetButton.setText("Reset");
		solveButton.setText("Solve");
		
		LinearLayout buttonLayout=new LinearLayout(getActivity());
		buttonLayout.setMinimumWidth(minWidth);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonLayout.addView(resetButton);
		buttonLayout.addView(solveButton);
		
		LinearLayout resultLayout=new LinearLayout(getActivity());
		// The horizontal scroll lets the fixed 1200-pixel result text be scrolled sideways on
		// narrower screens.
		HorizontalScrollView hsv=new HorizontalScrollView(getActivity());
		hsv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		hsv.addView(resultLayout);
		
		resultLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		resultView=new TextView(getActivity());
		resultView.setBackgroundColor(Color.rgb(255, 210, 179));
		resultView.setMinimumWidth(1200);
		resultView.setMaxWidth(1200);
		resultLayout.addView(resultView);

		resetButton.setOnClickListener(new FaradaysLawOfInductionFunclClickReset(this));
		solveButton.setOnClickListener(new FaradaysLawOfInductionFunclClickSolve(this));
		contentLayout=new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);

		HorizontalScrollView hsv2=new HorizontalScrollView(getActivity());
		hsv2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		LinearLayout variablesLayout=new LinearLayout(getActivity());
		hsv2.addView(variablesLayout);
		variablesLayout.setGravity(Gravity.CENTER_HORIZONTAL);



		// This add order (V, L, ΔI, Δt) fixes the list indices that hasOneEmptyVariable checks.
		variables.add(voltage);
		((ColonePhy)variables.get(variables.indexOf(voltage))).setName("V");
		((ColonePhy)variables.get(variables.indexOf(voltage))).setUnite("V");
		variablesLayout.addView((ColonePhy)variables.get(variables.indexOf((voltage))));
		((ColonePhy)variables.get(variables.indexOf(voltage))).setColoneBackgroundColor(Color.rgb(100, 125, 250));

		equalsOperator=new OperationPhy(getActivity());
		// The "=-" label carries the formula's minus sign, so L is entered as a positive value;
		// the V, ΔI and Δt solvers reject L ≤ 0.
		equalsOperator.setName("=-");
		variablesLayout.addView(equalsOperator);
		variables.add(inductance);
		((ColonePhy)variables.get(variables.indexOf(inductance))).setName("L");
		((ColonePhy)variables.get(variables.indexOf(inductance))).setUnite("Wb/A");
		variablesLayout.addView((ColonePhy)variables.get(variables.indexOf((inductance))));
		((ColonePhy)variables.get(variables.indexOf(inductance))).setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		timesOperator=new OperationPhy(getActivity());
		timesOperator.setName("*");
		variablesLayout.addView(timesOperator);
		variables.add(deltaCurrent);
		((ColonePhy)variables.get(variables.indexOf(deltaCurrent))).setName("ΔI");
		((ColonePhy)variables.get(variables.indexOf(deltaCurrent))).setUnite("A");
		variablesLayout.addView((ColonePhy)variables.get(variables.indexOf((deltaCurrent))));
		((ColonePhy)variables.get(variables.indexOf(deltaCurrent))).setColoneBackgroundColor(Color.rgb(144, 238, 144));

		divideOperator=new OperationPhy(getActivity());
		divideOperator.setName("/");
		variablesLayout.addView(divideOperator);
		
		variables.add(deltaTime);
		((ColonePhy)variables.get(variables.indexOf(deltaTime))).setName("Δt");
		((ColonePhy)variables.get(variables.indexOf(deltaTime))).setUnite("s");
		variablesLayout.addView((ColonePhy)variables.get(variables.indexOf((deltaTime))));
		((ColonePhy)variables.get(variables.indexOf(deltaTime))).setColoneBackgroundColor(Color.rgb(100, 125, 250));

		
		resultView.setTextSize(18);
		resultView.setText("V:VOLTAGE  L:Inductance  ΔI:ELECTRIC CURRENT VARIATION  Δt:Time variation");
		
		contentLayout.addView(titleLayout);
		contentLayout.addView(hintLayout);
		contentLayout.addView(hsv2);
		contentLayout.addView(buttonLayout);
		contentLayout.addView(hsv);
		
		// The banner is inflated from the admob_layout resource without a parent, appended below
		// the result row, and adView is then looked up inside it.
		LinearLayout adLayout = (LinearLayout) ((LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout, null); 
		adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(adLayout);
		adView=(AdView)adLayout.findViewById(R.id.adView);
		
		 // The request registers the emulator and one further device ID as test devices.
		 AdRequest adRequest = new AdRequest.Builder()
         .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
         .addTestDevice("TEST_DEVICE_ID")
         .build();
		 adView.loadAd(adRequest);
		
		scrollView.addView(contentLayout);
		// This must follow the addView above, because the column IDs are looked up from scrollView
		// downward.
		setupVariableClickListeners(scrollView);


		return scrollView;
	}

	@Override
	public void onDestroy() {
	    // adView is assigned only in onCreateView, so the null checks here and in onPause and
	    // onResume cover a fragment whose view was never built.
	    if (adView != null) adView.destroy();
	    super.onDestroy();
	}
	
	@Override
	public void onPause() {
	  // The ad is paused before the superclass call, and in onResume it is resumed after it.
	  if (adView != null) adView.pause();
	  super.onPause();
	}

	@Override
	public void onResume() {
	  super.onResume();
	  if (adView != null) adView.resume();
	}

}
