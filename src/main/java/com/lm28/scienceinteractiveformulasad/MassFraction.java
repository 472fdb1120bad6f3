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
 * Shows wi = mi / mt as three tappable columns. The unit Kg/Kg makes wi a plain ratio. Column taps
 * go to the host activity, while Reset and Solve are handled here.
 */
public class MassFraction extends Fragment{
	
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
    ColonePhy massFractionVar;
    ColonePhy constituentMassVar;
    ColonePhy totalMassVar;
    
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
	private OperationPhy divideOp;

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
	
	
	// onClick for the mass fraction colone
	private class MassFractionClick1 implements OnClickListener{
		MassFractionClick1(){
		}
		@Override
		public void onClick(View v) {
			// Column taps do nothing locally; the host decides what to do with the tapped view.
			callback.onButtonPressed(v);
		}
	}
	// onClick for the constituent mass colone
	private class MassFractionClick2 implements OnClickListener{
		MassFractionClick2(){
		}
		@Override
		public void onClick(View v) {
			callback.onButtonPressed(v);
		}
	}
	// onClick for the total mass colone
	private class MassFractionClick3 implements OnClickListener{
		MassFractionClick3(){
		}
		@Override
		public void onClick(View v) {
			callback.onButtonPressed(v);
		}
	}
	// onClick for the reset button
	private class MassFractionClick4 implements OnClickListener{
		MassFractionClick4(){
		}
		@Override
		public void onClick(View v) {
			reset();
		}
	}
	// onClick for the solve button
	private class MassFractionClick5 implements OnClickListener{
		MassFractionClick5(){
		}
		@Override
		public void onClick(View v) {
			solve();
		}
	}
	// attach the listeners to the colone views
	void attachListeners(ViewGroup fragVLayoutDesign){
		
		// These ids are the ones given to the variable views in onCreate. If they drift apart,
		// findViewById returns null and the calls below throw. The search covers only this
		// fragment's own tree, so other fragments using the same ids do not interfere.
		TextView massFractionViewTV=(TextView)fragVLayoutDesign.findViewById(11);
		TextView constituentMassViewTV=(TextView)fragVLayoutDesign.findViewById(111);
		TextView totalMassViewTV=(TextView)fragVLayoutDesign.findViewById(1111);

		// add on touche listeners to the colones
		massFractionViewTV.setOnClickListener(new MassFractionClick1());
		constituentMassViewTV.setOnClickListener(new MassFractionClick2());
		totalMassViewTV.setOnClickListener(new MassFractionClick3());

		fragVLayoutDesign.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
	}
	
	// get the boolean of only two variables have values
	public boolean hasTwoValues(){
		// Reads indices 0 to 2 of variables (wi, mi, mt), so onCreateView must already have added
		// them when this runs.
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
		
		// Exactly two filled fields means exactly one unknown. All three filled (3) or only one
		// filled (1) returns false.
		return (valuesCounter==2);
	}
	
	// solve the equations
	public void solve(){
		// All three values are read up front. Each branch below uses only the other two, so the
		// value read for the empty field is never used.
		double massFraction=massFractionVar.getVariable();
		double constituentMass=constituentMassVar.getVariable();
		double totalMass=totalMassVar.getVariable();
		
		// With exactly one field empty, at most one branch below runs, so at most one error toast
		// appears.
		if (hasTwoValues()){
			// mass fraction calculation
			if (massFractionVar.variableView.getText().toString().length()==0){
				if (constituentMass>0 && totalMass>0){
					// Example: mi = 0.3 kg and mt = 1.2 kg give wi = 0.25. The checks do not
					// require mi ≤ mt, so a result above 1 is possible.
					massFractionVar.setVariable(constituentMass/totalMass);
				}
				else {
					showCheckError();
				}
			}
			// constituent mass calculation
			if (constituentMassVar.variableView.getText().toString().length()==0){
				if (totalMass>0 && massFraction>0){
					// Example: mt = 1.2 kg and wi = 0.25 give mi = 0.3 kg.
					constituentMassVar.setVariable(totalMass*massFraction);
				}
				else {
					showCheckError();
				}
			}
			// total mass calculation
			if (totalMassVar.variableView.getText().toString().length()==0){
				if (constituentMass>0 && massFraction>0){
					// Example: mi = 0.3 kg and wi = 0.25 give mt = 1.2 kg. Requiring wi > 0 keeps
					// the divisor non-zero.
					totalMassVar.setVariable(constituentMass/massFraction);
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
		massFractionVar.clearVariable();
    	constituentMassVar.clearVariable();
    	totalMassVar.clearVariable();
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
		massFractionVar=new ColonePhy (getActivity());   
		massFractionVar.variableView.setId(11);
		
		constituentMassVar=new ColonePhy (getActivity());   
		constituentMassVar.variableView.setId(111);
		
		totalMassVar=new ColonePhy (getActivity());   
		totalMassVar.variableView.setId(1111);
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
		titleTextV.setText("MASS FRACTION");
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
		
		resetButton.setOnClickListener(new MassFractionClick4());
		solveButton.setOnClickListener(new MassFractionClick5());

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

	    // Wi-mass fraction variable
	    variables.add(massFractionVar);
	    // variables is a field, so each onCreateView call appends again. hasTwoValues reads only
	    // indices 0 to 2, and these stay wi, mi and mt because the columns are created once in
	    // onCreate.
	    massFractionVar.setName("wi");
	    massFractionVar.setUnite("Kg/Kg");
	    formulaSubLayout.addView(massFractionVar);
	    massFractionVar.setColoneBackgroundColor(Color.rgb(100, 125, 250));// blue
	    // equals
	    equalsOp=new OperationPhy(getActivity());
	    equalsOp.setName("=");
	    formulaSubLayout.addView(equalsOp);   
	    // constituent mass var
	    variables.add(constituentMassVar);
	    constituentMassVar.setName("mi");
	    constituentMassVar.setUnite("Kg");
	    formulaSubLayout.addView(constituentMassVar);  
	    constituentMassVar.setColoneBackgroundColor(Color.rgb(255, 255, 151));// yellow-pale
	    // the divide operation in the formula
	    divideOp=new OperationPhy(getActivity());
	    divideOp.setName("/");
	    formulaSubLayout.addView(divideOp);   
	    // the total mass variable
	    variables.add(totalMassVar);
	    totalMassVar.setName("mt");
	    totalMassVar.setUnite("Kg");
	    formulaSubLayout.addView(totalMassVar);  
	    totalMassVar.setColoneBackgroundColor(Color.rgb(144,238,144));// green
	    
	    // the legend text view
	    legendView.setTextSize(18);
		legendView.setText("wi:Mass fraction  mi:Mass of the constituent i  mt:Total mass");
		    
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
				
		// attachListeners above must run after formulaLayout is inside rootScroll, because
		// findViewById only searches views already attached to it.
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
