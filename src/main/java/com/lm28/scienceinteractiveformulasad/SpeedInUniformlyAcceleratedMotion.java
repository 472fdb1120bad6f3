/*
 * Shows the formula v = v0 + a * Δt as a row of four editable ColonePhy fields separated by
 * OperationPhy symbols, and solves it for the one field the user leaves empty. onCreate builds the
 * four fields and gives their value views fixed ids. onCreateView lays them out, records them in
 * the variables list in formula order, and only then binds click listeners by looking those ids up
 * inside the finished view tree. The Solve and Reset buttons reach solve() and reset() through
 * listener objects that receive this fragment. The ad banner follows the fragment's pause, resume
 * and destroy callbacks.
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

public class SpeedInUniformlyAcceleratedMotion extends Fragment  {

	/**
	 * The four formula fields; solve treats a field as empty when its valueView text has length
	 * zero, and reads and writes numbers through getVariable and setVariable.
	 */
	ColonePhy speedVar, initialSpeedVar, accelerationVar,timeVar;
	private OperationPhy equalsOp,plusOp,timesOp;
	TextView descriptionView;
	ScrollView scrollView;
	private LinearLayout.LayoutParams layoutParams;
	ValueReceiver host;
	private LinearLayout formulaLayout;
	private FragmentActivity hostActivity;
	private int topMargin =0;
	private int leftMargin =0;
	/**
	 * Holds the four fields in the order v, v0, a, Δt once onCreateView has run; onlyOneEmpty
	 * reads indices 0 to 3, so the list must be filled before solve is called.
	 */
	private LinkedList variables=new LinkedList();
	private AdView adView;

	/**
	 * Minimum width for views within the formula layout.
	 */
	int minWidth = 400;
	/**
	 * Minimum height of the formula layout.
	 */
	int minHeight = 800;
	
	// Click listeners for variables touch events
	void bindClickListeners (ViewGroup vg) {
		// onCreate gave ids 11, 111, 1111 and 11111 to the value views of v, Δt, a and v0; these
		// lookups only find them once those views are inside vg, which is why onCreateView calls
		// this after adding formulaLayout to the scroll view.
		TextView v1 = (TextView) vg.findViewById (11);
		TextView v2 = (TextView) vg.findViewById (111);
		TextView v3 = (TextView) vg.findViewById (1111);
		TextView v4 = (TextView) vg.findViewById (11111);
		
		
		// Each listener receives this fragment; which listener goes on which view follows the id
		// assignment, so changing an id in onCreate means changing it here too.
		v1.setOnClickListener(new SpeedUniformAccelInsertSpeedClickListener(this));
		v2.setOnClickListener(new SpeedUniformAccelInsertTimeClickListener(this));
		v3.setOnClickListener(new SpeedUniformAccelInsertAccelerationClickListener(this));
		v4.setOnClickListener(new SpeedUniformAccelInsertInitialSpeedClickListener(this));
		vg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	// True when exactly one of the four variables is left empty
	public boolean onlyOneEmpty() {
		// Counts the fields with non-empty text; with four fields, three filled means exactly one
		// is empty. Example: texts "2", "", "3", "4" give filled=3 and true, while four filled
		// texts give 4 and false.
		int filled=0;
		for (int i=0; i<4; i++){
			if (((ColonePhy) variables.get(i)).valueView.getText().toString().length() != 0)
			filled=filled+1;
			}
		if (filled==3){
			return true;	
		} else
		return false;
	}
	
	// Compute the formula (solve the equation) upon user request
public void solve(){
	// All four values are read up front, including the empty one; the branch that runs uses only
	// the three filled ones.
	double v=speedVar.getVariable();
	double v0=initialSpeedVar.getVariable();
	double a=accelerationVar.getVariable();
	double t=timeVar.getVariable();
	

	// Since exactly one text is empty here, at most one branch below runs; each checks a sign or
	// divisor before writing into the empty field, and otherwise shows the error toast.
	if (onlyOneEmpty()){
		if(speedVar.valueView.getText().toString().length() == 0) 
			if (t>=0){
		// Example: v0=2, a=3, Δt=4 gives v=3*4+2=14; a negative Δt is rejected.
		speedVar.setVariable(a*t+v0);
			}
			else showError();
		//v0=v-(a*t)
		if (initialSpeedVar.valueView.getText().toString().length() == 0) 
			if (t>=0){
		// Example: v=14, a=3, Δt=4 gives v0=14-12=2; again a negative Δt is rejected.
		initialSpeedVar.setVariable(v-(a*t));
			}
			else showError();
		//a=(v-v0)/t
		if (accelerationVar.valueView.getText().toString().length() == 0) 
			if (t!=0){
		// Example: v=14, v0=2, Δt=4 gives a=(14-2)/4=3; Δt=0 is rejected so the division never
		// runs with a zero divisor.
		accelerationVar.setVariable((v-v0)/t);
			}
		else showError();
		//t=(v-v0)/a
		if (timeVar.valueView.getText().toString().length() == 0) 
			if (a!=0){
		// Needs a nonzero a; example: v=14, v0=2, a=3 gives Δt=(14-2)/3=4.
		timeVar.setVariable((v-v0)/a);
			}
			else showError();
	}
	else {
		 // Reached when no field, or two or more fields, are empty.
		 Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
	}
}
	
	
	/**
	 * Clears all four fields, including a value that solve wrote.
	 */
	public void reset(){
		speedVar.clear();
		initialSpeedVar.clear();
		accelerationVar.clear();
		timeVar.clear();
	}
	
	public void showError(){
		 Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onAttach(Activity activity) { 
		super.onAttach(activity);
		try{
			// The host activity must implement ValueReceiver; a failed cast is rethrown with the
			// activity's text in the message, so attaching fails at once.
			host = (ValueReceiver)getActivity();
		} catch (ClassCastException e){
			throw new ClassCastException (activity.toString()+" must implement onButtonPressed");
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The fields are created before any view exists and get the ids that bindClickListeners
		// later searches for.
		speedVar = new ColonePhy(getActivity());
		speedVar.valueView.setId(11);
		timeVar = new ColonePhy(getActivity());
		timeVar.valueView.setId(111);
		accelerationVar = new ColonePhy(getActivity());
		accelerationVar.valueView.setId(1111);
		initialSpeedVar = new ColonePhy(getActivity());
		initialSpeedVar.valueView.setId(11111);

	}



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		scrollView = new ScrollView(getActivity());
		hostActivity = super.getActivity();

		// Force landscape orientation
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		layoutParams = new LinearLayout.LayoutParams (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins (leftMargin, topMargin, 0, 0);

		// Create views
		final TextView titleView = new TextView(getActivity());
		titleView.setGravity(Gravity.CENTER_HORIZONTAL);
		final TextView hintView = new TextView(getActivity());
		hintView.setText("Touch the variables to change their values(scroll for small screens).");
		hintView.setTextSize(15);
		titleView.setTextSize(20);
		titleView.setText("SPEED IN UNIFORMLY ACCELERATED MOTION");

		titleView.setClickable(false);

		final LinearLayout titleLayout = new LinearLayout(getActivity());
		titleLayout.setOrientation (LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minWidth);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		titleLayout.addView(titleView);
		
		final LinearLayout hintLayout=new LinearLayout(getActivity());
		hintLayout.setMinimumWidth(minWidth);
		hintLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		hintLayout.addView(hintView);

		Button resetButton = new Button(getActivity());
		Button solveButton = new Button(getActivity());

		resetButton.setText ("Reset");
		solveButton.setText ("Solve");

		final LinearLayout buttonLayout = new LinearLayout(getActivity());
		buttonLayout.setMinimumWidth(minWidth);
		buttonLayout.setOrientation (LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonLayout.addView (resetButton);
		buttonLayout.addView (solveButton);
		

		final LinearLayout descrLayout = new LinearLayout (getActivity());
		final HorizontalScrollView hscrDescr = new HorizontalScrollView(getActivity());
		hscrDescr.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		hscrDescr.addView(descrLayout);
		descrLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		descriptionView = new TextView(getActivity());
		descriptionView.setBackgroundColor(Color.rgb (255, 210, 179));
		// Equal minimum and maximum widths fix the description at 1200 pixels; the horizontal
		// scroll view around it lets narrower screens scroll it sideways.
		descriptionView.setMinimumWidth(1200);
		descriptionView.setMaxWidth(1200);
		descrLayout.addView (descriptionView);

		resetButton.setOnClickListener(new SpeedUniformAccelClearClickListener(this));
		solveButton.setOnClickListener(new SpeedUniformAccelSolveClickListener(this));

		formulaLayout = new LinearLayout(getActivity());
		formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		formulaLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		formulaLayout.setOrientation(LinearLayout.VERTICAL);
		formulaLayout.setMinimumWidth(minWidth);
		formulaLayout.setMinimumHeight(minHeight);
		// formLayout keeps LinearLayout's default horizontal orientation, so the formula reads
		// left to right and scrolls sideways when it is wider than the screen.
		final HorizontalScrollView hscrFormula = new HorizontalScrollView(getActivity());
		hscrFormula.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		final LinearLayout formLayout = new LinearLayout(getActivity ());
		hscrFormula.addView(formLayout);
		formLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		// Create formula items
		variables.add(speedVar);
		// Adding each field to variables and to formLayout in the same order keeps indices 0 to 3
		// as v, v0, a, Δt, and the visible row reads v = v0 + a * Δt.
		speedVar.setName("v");
                speedVar.setUnite("m/s");
		formLayout.addView(speedVar);
		speedVar.setColoneBackgroundColor(Color.rgb (100, 125, 250));

		equalsOp = new OperationPhy(getActivity());
		equalsOp.setName("=");
		formLayout.addView(equalsOp);
		
		
		variables.add(initialSpeedVar);
		initialSpeedVar.setName("v0");
		initialSpeedVar.setUnite("m/s");
		formLayout.addView(initialSpeedVar);
		initialSpeedVar.setColoneBackgroundColor(Color.rgb (255, 255, 151));
		
		plusOp=new OperationPhy(getActivity());
		plusOp.setName("+");
		formLayout.addView(plusOp);
		
		variables.add(accelerationVar);
		accelerationVar.setName("a");
        accelerationVar.setUnite("m/s²");
		formLayout.addView (accelerationVar);
		accelerationVar.setColoneBackgroundColor(Color.rgb (144, 238, 144));
		
		timesOp=new OperationPhy(getActivity());
		timesOp.setName("*");
		formLayout.addView(timesOp);
		
		variables.add(timeVar);
		timeVar.setName("Δt");
        timeVar.setUnite("s");
		formLayout.addView(timeVar);
		timeVar.setColoneBackgroundColor(Color.rgb (100, 125, 250));

		descriptionView.setTextSize(18);
		descriptionView.setText("v:Speed  v0:Initial speed  a:Acceleration  Δt:Variation in time N.B. we have v=v0 when Δt=0");
		
				// Add the views to the parent layout and return it
		formulaLayout.addView(titleLayout);
		// formulaLayout is vertical, so title, hint, formula row, buttons, description and banner
		// stack top to bottom in the order they are added.
		formulaLayout.addView(hintLayout);
		formulaLayout.addView(hscrFormula);
		formulaLayout.addView(buttonLayout);
		formulaLayout.addView(hscrDescr);
		
		//add the banner
		LinearLayout adLayout = (LinearLayout) ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout, null);
		adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		formulaLayout.addView(adLayout);
				
		// Look up the AdView as a resource and load a request.
	    adView = (AdView) adLayout.findViewById(R.id.adView);
	    // Requests from the emulator and from the listed test device id are marked as test
	    // requests.
	    AdRequest adRequest = new AdRequest.Builder()
	        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR) // This is for emulators
	        .addTestDevice("TEST_DEVICE_ID") // This is for testing on a device
	        .build();
	    adView.loadAd(adRequest);
		
		
		// The formula must be inside scrollView before bindClickListeners searches it for the
		// field ids.
		scrollView.addView(formulaLayout);
		bindClickListeners (scrollView);
		return scrollView;
	}
	
	@Override
	public void onDestroy() {
		  // adView is only assigned in onCreateView, so this check and those in onPause and
		  // onResume cover a fragment whose view was never created.
		  if (adView != null) {
		    adView.destroy();
		  }
		  super.onDestroy();
		}
		@Override
		public void onPause() {
		  if (adView != null) {
		    // The banner pauses before the fragment does, and in onResume it resumes only after
		    // the fragment has.
		    adView.pause();
		  }
		  super.onPause();
		}
		@Override
		public void onResume() {
		  super.onResume();
		  if (adView != null) {
		    adView.resume();
		  }
		}
   
}
