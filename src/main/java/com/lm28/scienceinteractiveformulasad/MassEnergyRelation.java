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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.LinkedList;

/**
 * Shows E = m · c² with c fixed as a constant. Only E and m have solve branches. Column taps go to
 * the host activity, while Reset and Solve are handled here.
 */
public class MassEnergyRelation extends Fragment{
	
	ScrollView rootScroll;
	//the layout of the formula
    private LinearLayout formulaLayout;
	//the activity to which the fragment will be attached
	private FragmentActivity hostActivity;

	private LinearLayout.LayoutParams marginParams;

	// pixel settings
	private int marginTop=0;
	private int marginLeft=0;
	
    // declare the colone physique variables
    ColonePhy energyVar;
    ColonePhy massVar;
    ColonePhy speedVar;
    
    // the legend text
    TextView legendView;
	
	// a list of the variable objects
	private LinkedList variables=new LinkedList();
	
	/**
	 * Set in onAttach from the host activity. Every column tap goes through it, so it must be set
	 * before any click can arrive.
	 */
	ButtonPressListener callback;
	
	// minimum width of the fragment
	int minWidth=400;
	// minimum height of the fragment
	int minHeight=800;
				
	// operations
	private OperationPhy equalsOp;
	private OperationPhy squareOp;
	private OperationPhy timesOp;
	
	private AdView adView;
	
	// This is the callback method to be called when attaching the fragment
	// to the activity
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The host activity must implement ButtonPressListener. Any other host fails here at
			// attach time rather than on the first tap.
			callback=(ButtonPressListener)getActivity();
		} catch (ClassCastException e){
			throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
		}
	}

	/*
	 * 
	 * ButtonClickListeners callback methods
	 * 
	 */
	
	
	// onClick for the energy colone
	private class MassEnergyRelationClick1 implements OnClickListener{
		MassEnergyRelationClick1(){
		}
		@Override
		public void onClick(View v) {
			// Column taps do nothing locally; the host decides what to do with the tapped view.
			callback.onButtonPressed(v);
		}
	}
	// onClick for the speed colone
	private class MassEnergyRelationClick2 implements OnClickListener{
		MassEnergyRelationClick2(){
		}
		@Override
		public void onClick(View v) {
			callback.onButtonPressed(v);
		}
	}
	// onClick for the mass colone
	private class MassEnergyRelationClick3 implements OnClickListener{
		MassEnergyRelationClick3(){
		}
		@Override
		public void onClick(View v) {
			callback.onButtonPressed(v);
		}
	}
	// onClick for the reset button
	private class MassEnergyRelationClick4 implements OnClickListener{
		MassEnergyRelationClick4(){
		}
		@Override
		public void onClick(View v) {
			reset();
		}
	}
	// onClick for the solve button
	private class MassEnergyRelationClick5 implements OnClickListener{
		MassEnergyRelationClick5(){
		}
		@Override
		public void onClick(View v) {
			solve();
		}
	}
	// attach the listeners to the colone views
	void attachListeners(ViewGroup fragVLayoutDesign){
		
		// Ids match onCreate: 11 is E, 111 is c and 1111 is m, even though the formula shows m
		// before c. If they drift apart, findViewById returns null and the calls below throw.
		TextView energyViewTV=(TextView)fragVLayoutDesign.findViewById(11);
		TextView speedViewTV=(TextView)fragVLayoutDesign.findViewById(111);
		TextView massViewTV=(TextView)fragVLayoutDesign.findViewById(1111);

		// add on touche listeners to the colones
		energyViewTV.setOnClickListener(new MassEnergyRelationClick1());
		speedViewTV.setOnClickListener(new MassEnergyRelationClick2());
		massViewTV.setOnClickListener(new MassEnergyRelationClick3());

		fragVLayoutDesign.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
	}
	
	// get the boolean of only two variables have values
	public boolean hasTwoValues(){
		// Reads indices 0 to 2 of variables (E, m, c), so onCreateView must already have added
		// them when this runs.
		int valuesCounter=0;
		//count variables
		for(int i=0;i<3;i++){
			// A field counts as filled by text length only, so "0" counts as a value here.
			valuesCounter=(
				(((ColonePhy)(variables.get(i))).variableView.getText().toString().length()!=0)?
				(valuesCounter+1):
				valuesCounter
			);
		}
		
		// The c column is counted too. With c filled, exactly one of E or m must be empty for this
		// to return true.
		return (valuesCounter==2);
	}
	
	// solve the equations
	public void solve(){
		// c holds the constant 299792500.0 m/s set in onCreateView, and both branches use it as
		// c².
		double energy=energyVar.getVariable();
		double mass=massVar.getVariable();
		double speed=speedVar.getVariable();
		
		// With exactly one field empty, at most one branch below runs, so at most one error toast
		// appears.
		if (hasTwoValues()){
			// energy calculation
			if (energyVar.variableView.getText().toString().length()==0){
				if (mass>0){
					// Example: m = 1 kg gives E = 1 × 299792500² ≈ 8.988 × 10^16 J. Only m is
					// checked against zero.
					energyVar.setVariable(mass*speed*speed);
				}
				else {
					showCheckError();
				}
			}
			// mass calculation
			if (massVar.variableView.getText().toString().length()==0){
				if (energy>0){
					// Example: E ≈ 8.988 × 10^16 J gives m ≈ 1 kg. Only E is checked against zero
					// here.
					massVar.setVariable(energy/(speed*speed));
				}
				else {
					showCheckError();
				}
			}
		}
		else{
			// Shown when all three fields are filled, and also when two or three are empty.
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}
		
	}
	// reset all variables
	public void reset(){
    	energyVar.clearVariable();
    	massVar.clearVariable();
    	speedVar.clearVariable();
	}
	// show check error
	public void showCheckError(){
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}
	
	// default method overriding
	
	// define what to do on create
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		// The columns are built here rather than in onCreateView, so the same three objects last
		// for the fragment's lifetime. The ids set here are the ones attachListeners looks up.
		energyVar=new ColonePhy (getActivity());   
		energyVar.variableView.setId(11);
		
		speedVar=new ColonePhy (getActivity());   
		speedVar.variableView.setId(111);
		
		massVar=new ColonePhy (getActivity());   
		massVar.variableView.setId(1111);
	}
	// define fragment's view inflation
	@Override
	public View onCreateView(LayoutInflater layoutInFlatter,ViewGroup container,Bundle savedInstanceState){
		
		rootScroll=new ScrollView(getActivity());
		
        // get the host activity
		hostActivity=super.getActivity();
				
		// Forse the screen orientation to landscape
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
						
        // margin parameters of the parent layout
		marginParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
			    LayoutParams.WRAP_CONTENT);
		marginParams.setMargins(marginLeft, marginTop, 0, 0);
  				
		// a title text view
		final TextView titleTextV=new TextView(getActivity());
		titleTextV.setGravity(Gravity.CENTER_HORIZONTAL);
		// a hint textview
		final TextView hintTextV=new TextView(getActivity());
		hintTextV.setText("Touch the variables to change their values(scroll for small screens).");
		hintTextV.setTextSize(15);
		// set up the head title
		titleTextV.setTextSize(20);
		titleTextV.setText("MASS ENERGY RELATION");
		titleTextV.setClickable(false);
		// add this textview to a horizontal layout
		LinearLayout gravityCenterLeyout=new LinearLayout(getActivity());
		gravityCenterLeyout.setOrientation(LinearLayout.HORIZONTAL);
		gravityCenterLeyout.setMinimumWidth(minWidth);
		gravityCenterLeyout.setGravity(Gravity.CENTER_HORIZONTAL);
		// add the text view to that layout
		gravityCenterLeyout.addView(titleTextV);
		// add the hint text view to a linear layout
		LinearLayout gravityCenterHintLayout=new LinearLayout(getActivity());
		gravityCenterHintLayout.setMinimumWidth(minWidth);
		gravityCenterHintLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		gravityCenterHintLayout.addView(hintTextV);
		// declare and set the parameters of the buttons
		Button resetButton=new Button(getActivity());
		Button solveButton=new Button(getActivity());
		resetButton.setText("Reset");
		solveButton.setText("Solve");
		// attach the buttons to a horizontal layout
		LinearLayout buttonsLayout=new LinearLayout(getActivity());
		buttonsLayout.setMinimumWidth(minWidth);
		buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonsLayout.addView(resetButton);
		buttonsLayout.addView(solveButton);

	    // legend layout and the legend text-view
	    final LinearLayout legendLayout=new LinearLayout(getActivity());
	    // add the scroll view for the case the screen is small an does not view the whole
	    // legend
	    HorizontalScrollView legendHScrollView=new HorizontalScrollView(getActivity());
	    legendHScrollView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
	    legendHScrollView.addView(legendLayout);
	    // controle the legent layout gravity
	    legendLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    legendView=new TextView(getActivity());
	    // details of the legend view
	    legendView.setBackgroundColor(Color.rgb(255, 210, 179));
	    // Equal minimum and maximum fix the legend at 1200 px. The horizontal scroll view around
	    // it keeps it reachable on narrower screens.
	    legendView.setMinimumWidth(1200);
	    legendView.setMaxWidth(1200);
	    legendLayout.addView(legendView);
		
		resetButton.setOnClickListener(new MassEnergyRelationClick4());
		solveButton.setOnClickListener(new MassEnergyRelationClick5());

	   // the layout to hold the formula
	    formulaLayout=new LinearLayout(getActivity());
	    formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    formulaLayout.setBackgroundColor(Color.rgb(200, 200, 200));
	    formulaLayout.setOrientation(LinearLayout.VERTICAL);
	    formulaLayout.setMinimumWidth(minWidth);
	    formulaLayout.setMinimumHeight(minHeight);
	    
		// initialize and declare the scroll views and linear layouts to hold
		// the formula
	    HorizontalScrollView formulaHScrollView=new HorizontalScrollView(getActivity());
	    formulaHScrollView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
	    LinearLayout formulaSubLayout=new LinearLayout(getActivity());
	    formulaHScrollView.addView(formulaSubLayout);
	    formulaSubLayout.setGravity(Gravity.CENTER_HORIZONTAL);

	    // E-energy variable
	    variables.add(energyVar);
	    // variables is a field, so each onCreateView call appends again. hasTwoValues reads only
	    // indices 0 to 2, and these stay E, m and c because the columns are created once in
	    // onCreate.
	    energyVar.setName("E");
	    energyVar.setUnite("J");
	    formulaSubLayout.addView(energyVar);
	    energyVar.setColoneBackgroundColor(Color.rgb(100, 125, 250));// blue
	    // equals
	    equalsOp=new OperationPhy(getActivity());
	    equalsOp.setName("=");
	    formulaSubLayout.addView(equalsOp);   
	    // m-mass var
	    variables.add(massVar);
	    massVar.setName("m");
	    massVar.setUnite("kg");
	    formulaSubLayout.addView(massVar);  
	    massVar.setColoneBackgroundColor(Color.rgb(255, 255, 151));// yellow-pale
	    // times in the formula
	    timesOp=new OperationPhy(getActivity());
	    timesOp.setName("*");
	    formulaSubLayout.addView(timesOp);   
	    // the speed variable
	    variables.add(speedVar);
	    speedVar.setName("c");
	    speedVar.setUnite("m/s");
	    formulaSubLayout.addView(speedVar);  
	    speedVar.setColoneBackgroundColor(Color.rgb(144,238,144));// green
	    // the square output
	    squareOp=new OperationPhy(getActivity());
	    squareOp.setName("²");
	    formulaSubLayout.addView(squareOp);
	    // set the speed of the light as constant
	    speedVar.setConstant(true, 299792500.0); 
	    
	    // the legend text view
	    legendView.setTextSize(18);
		legendView.setText("E:Energy  m:Mass  c:Speed of light");
		    
	    // add the formula and buttons to the layout
		formulaLayout.addView(gravityCenterLeyout);
		formulaLayout.addView(gravityCenterHintLayout);
		formulaLayout.addView(formulaHScrollView);
		formulaLayout.addView(buttonsLayout);
		formulaLayout.addView(legendHScrollView);
		
        //get AdView layout
		LinearLayout AdViewLayout=(LinearLayout)((LayoutInflater)getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout,null);
		// The layout was inflated with a null parent, so layout_* attributes on its root are
		// ignored and formulaLayout gives it default parameters.
		AdViewLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		formulaLayout.addView(AdViewLayout);
		// Expects a view with id adView inside the inflated layout. Without it adView is null and
		// the call below throws.
		adView = (AdView) AdViewLayout.findViewById(R.id.adView);
		// Request for Ads
		AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.addTestDevice("TEST_DEVICE_ID")							
			.build();
		// Load ads into Banner Ads
		adView.loadAd(adRequest);
			
		rootScroll.addView(formulaLayout);
		
		// attach the listeners to the variables layout
		attachListeners(rootScroll);
				
		return rootScroll;
	}
	
    // forward the destroy event to the adView
	@Override
	public void onDestroy() {
		// adView is assigned only in onCreateView, so it is null if the view was never created.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	// forward the pause event to the adView
	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	// forward the resume event to the adView
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

}
