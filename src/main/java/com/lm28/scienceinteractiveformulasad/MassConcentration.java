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
 * Shows ρi = mi / V as three tappable columns. Column taps go to the host activity, while Reset
 * and Solve are handled here. Given any two values, Solve fills in the third.
 */
public class MassConcentration extends Fragment{
	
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
    ColonePhy rhoVar;
    ColonePhy massVar;
    ColonePhy volumeVar;
    
	// operations
	private OperationPhy equalsOp;
	private OperationPhy divideOp;
    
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
	
	
	// onClick for the rho colone
	private class MassConcentrationClick1 implements OnClickListener{
		MassConcentrationClick1(){
		}
		@Override
		public void onClick(View v) {
			// Column taps do nothing locally; the host decides what to do with the tapped view.
			callback.onButtonPressed(v);
		}
	}
	// onClick for the mass colone
	private class MassConcentrationClick2 implements OnClickListener{
		MassConcentrationClick2(){
		}
		@Override
		public void onClick(View v) {
			callback.onButtonPressed(v);
		}
	}
	// onClick for the volume colone
	private class MassConcentrationClick3 implements OnClickListener{
		MassConcentrationClick3(){
		}
		@Override
		public void onClick(View v) {
			callback.onButtonPressed(v);
		}
	}
	// onClick for the reset button
	private class MassConcentrationClick4 implements OnClickListener{
		MassConcentrationClick4(){
		}
		@Override
		public void onClick(View v) {
			reset();
		}
	}
	// onClick for the solve button
	private class MassConcentrationClick5 implements OnClickListener{
		MassConcentrationClick5(){
		}
		@Override
		public void onClick(View v) {
			solve();
		}
	}
	// attach the listeners to the colone views
	void attachListeners(ViewGroup fragVLayoutDesign){
		
		// These ids are the ones given to the variable views in onCreate. If they drift apart,
		// findViewById returns null and the setOnClickListener calls below throw. The search
		// covers only this fragment's own tree, so other fragments using the same ids do not
		// interfere.
		TextView rhoViewTV=(TextView)fragVLayoutDesign.findViewById(11);
		TextView massViewTV=(TextView)fragVLayoutDesign.findViewById(111);
		TextView volumeViewTV=(TextView)fragVLayoutDesign.findViewById(1111);

		// add on touche listeners to the colones
		rhoViewTV.setOnClickListener(new MassConcentrationClick1());
		massViewTV.setOnClickListener(new MassConcentrationClick2());
		volumeViewTV.setOnClickListener(new MassConcentrationClick3());

		fragVLayoutDesign.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
	}
	
	// get the boolean of only two variables have values
	public boolean hasTwoValues(){
		// Reads indices 0 to 2 of variables, so onCreateView must already have added the three
		// columns when this runs.
		int valuesCounter=0;
		//count variables
		for(int i=0;i<3;i++){
			// A field counts as filled by text length only, so "0" counts as a value here. Zero is
			// rejected later by the > 0 checks in solve.
			valuesCounter=(
				(((ColonePhy)(variables.get(i))).variableView.getText().toString().length()!=0)?
				(valuesCounter+1):
				valuesCounter
			);
		}
		
		// Exactly two filled fields means exactly one unknown. With ρi and V filled and mi empty
		// the count is 2, giving true. All three filled (3) or only one filled (1) gives false.
		return (valuesCounter==2);
	}
	
	// solve the equations
	public void solve(){
		// All three values are read up front. Each branch below uses only the other two, so the
		// value read for the empty field is never used.
		double rho=rhoVar.getVariable();
		double mass=massVar.getVariable();
		double volume=volumeVar.getVariable();
		
		// With exactly one field empty, at most one branch below runs, so at most one error toast
		// appears.
		if (hasTwoValues()){
			// rho calculation
			if (rhoVar.variableView.getText().toString().length()==0){
				if (mass>0 && volume>0){
					// Example: mi = 2 kg and V = 0.5 m³ give ρi = 4 kg/m³. Requiring V > 0 also
					// keeps the divisor non-zero.
					rhoVar.setVariable(mass/volume);
				}
				else {
					showCheckError();
				}
			}
			// mass calculation
			if (massVar.variableView.getText().toString().length()==0){
				if (volume>0 && rho>0){
					// Example: V = 0.5 m³ and ρi = 4 kg/m³ give mi = 2 kg.
					massVar.setVariable(volume*rho);
				}
				else {
					showCheckError();
				}
			}
			// volume calculation
			if (volumeVar.variableView.getText().toString().length()==0){
				if (mass>0 && rho>0){
					// Example: mi = 2 kg and ρi = 4 kg/m³ give V = 0.5 m³. Requiring ρi > 0 keeps
					// the divisor non-zero.
					volumeVar.setVariable(mass/rho);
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
    	rhoVar.clearVariable();
    	massVar.clearVariable();
    	volumeVar.clearVariable();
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
		rhoVar=new ColonePhy (getActivity());   
		rhoVar.variableView.setId(11);
		
		massVar=new ColonePhy (getActivity());   
		massVar.variableView.setId(111);
		
		volumeVar=new ColonePhy (getActivity());   
		volumeVar.variableView.setId(1111);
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
		titleTextV.setText("MASS CONCENTRATION");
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
		
		resetButton.setOnClickListener(new MassConcentrationClick4());
		solveButton.setOnClickListener(new MassConcentrationClick5());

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

	    // rho-mass concentration variable
	    variables.add(rhoVar);
	    // variables is a field, so each onCreateView call appends again. hasTwoValues reads only
	    // indices 0 to 2, and these stay ρi, mi and V because the columns are created once in
	    // onCreate.
	    rhoVar.setName("ρi");
	    rhoVar.setUnite("kg/m³");
	    formulaSubLayout.addView(rhoVar);
	    rhoVar.setColoneBackgroundColor(Color.rgb(100, 125, 250));// blue
	    // equals
	    equalsOp=new OperationPhy(getActivity());
	    equalsOp.setName("=");
	    formulaSubLayout.addView(equalsOp);   
	    // mass var
	    variables.add(massVar);
	    massVar.setName("mi");
	    massVar.setUnite("Kg");
	    formulaSubLayout.addView(massVar);  
	    massVar.setColoneBackgroundColor(Color.rgb(255, 255, 151));// yellow-pale
	    // the divide operation in the formula
	    divideOp=new OperationPhy(getActivity());
	    divideOp.setName("/");
	    formulaSubLayout.addView(divideOp);   
	    // volume var
	    variables.add(volumeVar);
	    volumeVar.setName("V");
	    volumeVar.setUnite("m³");
	    formulaSubLayout.addView(volumeVar);  
	    volumeVar.setColoneBackgroundColor(Color.rgb(144,238,144));// green

	    
	    // the legend text view
	    legendView.setTextSize(18);
		legendView.setText("ρi:Mass concentration  mi:The mass of the constituent  V:Mixture volume");
		    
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
