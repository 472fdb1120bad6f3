/*
 * Presents the escape-velocity relation Vmin = √(2·G·M/r) as a horizontal row of four editable
 * value columns separated by operator labels, and solves for Vmin or r when that column is the
 * only blank one. onCreate builds the four columns and gives their text views fixed IDs.
 * onCreateView lays them out, presets G and M, and only then wires the column click handlers by
 * looking those IDs up in the finished view tree. solveForEmptyVariable and resetVariables work on
 * the same column fields, while hasOneEmptyVariable reads the ordered variables list that
 * onCreateView fills. An ad banner is loaded with the layout and follows the fragment's pause,
 * resume and destroy calls.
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

public class EscapeVelocityFromEarth extends Fragment {
	TextView resultView;
	ColonePhy vmin;
	ColonePhy gravityConstant;
	ColonePhy radius;
	ColonePhy earthMass;
	private FragmentActivity activity;
	private OperationPhy equalsOperator;
	private OperationPhy timesOperator;
	private OperationPhy divideOperator;
	private OperationPhy sqrtOperator;
	private OperationPhy closeParenOperator;

	private ScrollView scrollView;

	private LinearLayout contentLayout;
	private AdView adView;
	private LinearLayout.LayoutParams layoutParams;
	
	private int topMargin=0;
	private int leftMargin=0;
	ValueReceiver listener;

	/**
	 * Holds the columns in the order onCreateView adds them: Vmin, G, M, r. hasOneEmptyVariable
	 * reads indices 0 to 3, so onCreateView must have run before it is called.
	 */
	private LinkedList variables=new LinkedList();
	
	/**
	 * The columns must already sit under layout, because findViewById only searches descendants.
	 * The IDs 11, 111, 1111 and 11111 are the ones assigned in onCreate, and a lookup that finds
	 * nothing would make the following setOnClickListener call throw a NullPointerException.
	 */
	void setupVariableClickListeners(ViewGroup layout){
		
		TextView vmin=(TextView)layout.findViewById(11);
		TextView radius=(TextView)layout.findViewById(111);
		TextView M=(TextView)layout.findViewById(1111);
		TextView G=(TextView)layout.findViewById(11111);

		vmin.setOnClickListener(new EscapeVelocityFromEarthClickVmin(this));
		radius.setOnClickListener(new EscapeVelocityFromEarthClickRadius(this));
		M.setOnClickListener(new EscapeVelocityFromEarthClickEarthMass(this));
		G.setOnClickListener(new EscapeVelocityFromEarthClickGravityConstant(this));

		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	
	// true when exactly three of the four variables are filled in
	public boolean hasOneEmptyVariable(){
		// Despite its name, this counter goes up for each column whose text is non-empty, so a
		// count of 3 means exactly one column is blank.
		int nbrOfEmpty=0;
		for (int i=0;i<4;i++)
			nbrOfEmpty=((ColonePhy)variables.get(i)).variableText.getText().toString().length()==0?nbrOfEmpty:nbrOfEmpty+1;
		return (nbrOfEmpty==3);
	}
	
	/**
	 * Reads all four values first and then fills in only the blank column. Each formula uses just
	 * the three filled values, so whatever getVariable yields for the blank column is never used.
	 * Only the Vmin and r cases are solved here; G and M are preset with setConstant in
	 * onCreateView.
	 */
	public void solveForEmptyVariable(){
		double e=0.0;
		double f=  0.0;
		double QeV=0.0;
		double e0=0.0;
		
		// e holds Vmin, f holds G, QeV holds M and e0 holds r.
		e=vmin.getVariable();
		f= gravityConstant.getVariable();
		QeV=earthMass.getVariable();
		e0= radius.getVariable();

		if (hasOneEmptyVariable()){
			if(vmin.variableText.getText().toString().length()==0){

				// An r at or below 6300.0 shows the warning instead; this also excludes zero,
				// which would divide by zero. Example: G = 6.6732e-11, M = 5.976e24 and r =
				// 6.371e6 give 2GM/r ≈ 7.9758e14 / 6.371e6 ≈ 1.2519e8, whose square root is about
				// 11189 m/s.
				if (e0>6300.0)
				{
					vmin.setVariable(Math.sqrt(2.0*f*QeV/e0));
				}else{
					showInvalidValuesMessage();
				}
			}
			if(radius.variableText.getText().toString().length()==0){
			
				// Uses the same formula solved for r, r = 2GM/Vmin². A zero or negative Vmin is
				// rejected, which also rules out division by zero. Example: Vmin = 11189 gives
				// 7.9758e14 / 1.2519e8 ≈ 6.371e6 m.
				if (e>0.0)
				{
					e0=2.0*f*QeV/(e*e);
				radius.setVariable(e0);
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
		vmin.resetVariable();
		gravityConstant.resetVariable();
		earthMass.resetVariable();
		radius.resetVariable();
	}

	public void showInvalidValuesMessage(){
		Toast.makeText(getActivity(),"Please check the variables!", Toast.LENGTH_SHORT).show();
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		try {
			// super.onAttach has already attached the host, so getActivity() returns it here. A
			// host that does not implement ValueReceiver therefore fails at attach time with a
			// ClassCastException.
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

		// Setting the IDs here lets setupVariableClickListeners find each column's text view once
		// the view exists. They must stay distinct and must match the lookups there.
		vmin= new ColonePhy(getActivity());
		vmin.variableText.setId(11);
		radius= new ColonePhy(getActivity());
		radius.variableText.setId(111);
		earthMass=new ColonePhy(getActivity());
		earthMass.variableText.setId(1111);
		gravityConstant=new ColonePhy(getActivity());
		gravityConstant.variableText.setId(11111);
		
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
		title.setText("ESCAPE VELOCITY FROM EARTH");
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
		// Wrapping the result row lets the fixed 1200-pixel result text scroll sideways on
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

		resetButton.setOnClickListener(new EscapeVelocityFromEarthClickReset(this));
		solveButton.setOnClickListener(new EscapeVelocityFromEarthClickSolve(this));
		contentLayout=new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);

		HorizontalScrollView hsv2=new HorizontalScrollView(getActivity());
		hsv2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		// Columns and operator labels are added left to right, so the row reads Vmin = √(2* G * M
		// / r ).
		LinearLayout variablesLayout=new LinearLayout(getActivity());
		hsv2.addView(variablesLayout);
		variablesLayout.setGravity(Gravity.CENTER_HORIZONTAL);



		// This add order fixes the list indices 0 to 3 that hasOneEmptyVariable checks.
		variables.add(vmin);
		((ColonePhy)variables.get(variables.indexOf(vmin))).setName("Vmin");
		((ColonePhy)variables.get(variables.indexOf(vmin))).setUnite("m/s");
		variablesLayout.addView((ColonePhy)variables.get(variables.indexOf((vmin))));
		((ColonePhy)variables.get(variables.indexOf(vmin))).setColoneBackgroundColor(Color.rgb(100, 125, 250));

		equalsOperator=new OperationPhy(getActivity());
		equalsOperator.setName("=");
		variablesLayout.addView(equalsOperator);
		
		sqrtOperator=new OperationPhy(getActivity());
		sqrtOperator.setName("√(2*");
		variablesLayout.addView(sqrtOperator);
		
		variables.add(gravityConstant);
		((ColonePhy)variables.get(variables.indexOf(gravityConstant))).setName("G");
		((ColonePhy)variables.get(variables.indexOf(gravityConstant))).setUnite("N*m²/kg²");
		variablesLayout.addView((ColonePhy)variables.get(variables.indexOf((gravityConstant))));
		((ColonePhy)variables.get(variables.indexOf(gravityConstant))).setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		timesOperator=new OperationPhy(getActivity());
		timesOperator.setName("*");
		variablesLayout.addView(timesOperator);
		
		variables.add(earthMass);
		((ColonePhy)variables.get(variables.indexOf(earthMass))).setName("M");
		((ColonePhy)variables.get(variables.indexOf(earthMass))).setUnite("kg");
		variablesLayout.addView((ColonePhy)variables.get(variables.indexOf((earthMass))));
		((ColonePhy)variables.get(variables.indexOf(earthMass))).setColoneBackgroundColor(Color.rgb(144, 238, 144));
		
		divideOperator=new OperationPhy(getActivity());
		divideOperator.setName("/");
		variablesLayout.addView(divideOperator);
		
		variables.add(radius);
		((ColonePhy)variables.get(variables.indexOf(radius))).setName("r");
		((ColonePhy)variables.get(variables.indexOf(radius))).setUnite("m");
		variablesLayout.addView((ColonePhy)variables.get(variables.indexOf((radius))));
		((ColonePhy)variables.get(variables.indexOf(radius))).setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		closeParenOperator=new OperationPhy(getActivity());
		closeParenOperator.setName(")");
		variablesLayout.addView(closeParenOperator);

		(gravityConstant).setConstant(true, 6.67320000e-11);
		(earthMass).setConstant(true, 5.976000e24);
		
		resultView.setTextSize(18);
		resultView.setText("Vmin:Escape velocity  G:Earth gravitational constant  M:Earth mass  r:Radius");
		
		contentLayout.addView(titleLayout);
		contentLayout.addView(hintLayout);
		contentLayout.addView(hsv2);
		contentLayout.addView(buttonLayout);
		contentLayout.addView(hsv);
		
		// The banner comes from the admob_layout resource. It is inflated without a parent,
		// appended below the result row, and adView is then looked up inside it.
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
		// Called only after contentLayout is inside scrollView, because the column IDs are looked
		// up from scrollView downward.
		setupVariableClickListeners(scrollView);


		return scrollView;
	}

	@Override
	public void onDestroy() {
	    // adView is assigned only in onCreateView. The null checks here and in onPause and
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
