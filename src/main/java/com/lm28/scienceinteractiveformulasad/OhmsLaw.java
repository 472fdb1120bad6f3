/*
 * Shows Ohm's law as an editable row, V = I * R, and computes whichever one of the three values
 * the user left blank. onCreate makes the three value columns and assigns their text-field ids.
 * onCreateView lays out the title, hint, equation row, Reset and Solve buttons, description and an
 * ad banner in a vertical scroll view, then appends the columns to the variables list in V, I, R
 * order and attaches click handlers by id. solve reads that list through
 * hasExactlyOneEmptyVariable, so it needs onCreateView to have run, and the ad banner is paused,
 * resumed and destroyed with the fragment.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.LinkedList;

public class OhmsLaw extends Fragment {

	/**
	 * Margins copied into layoutParams in onCreateView; both are zero and this class never changes
	 * them.
	 */
	private int topMargin=0; 
	private int leftMargin=0;
	private LinearLayout contentLayout;
	private LinearLayout.LayoutParams layoutParams;
	private LinkedList variables;		
	private AdView adView;
	/**
	 * The host activity, cast in onAttach, which throws if the host is not a ButtonPressListener.
	 */
	ButtonPressListener listener;
	TextView descriptionView;
	ColonePhy firstVariable;
	private OperationPhy firstOperator;
	private OperationPhy secondOperator;
	/**
	 * I's text field gets id 1111 and R's gets id 111 in onCreate.
	 */
	ColonePhy secondVariable , thirdVariable;
	private FragmentActivity activity ;
	ScrollView scrollView;
	/**
	 * Minimum sizes in pixels for the title, hint, button row and content layouts.
	 */
	int minWidth=400;
	int minHeight=800;
	public OhmsLaw (){
		variables =new  LinkedList();			
	}

	/**
	 * Finds each value field by the id set in onCreate and attaches its loader: 11 goes to V, 111
	 * to R and 1111 to I. The fields must already be inside pview, since a null findViewById
	 * result would fail at setOnClickListener.
	 */
	void attachClickListeners(ViewGroup pview){

		TextView operationEntryI =(TextView) pview.findViewById(11);
		TextView operationEntryK =(TextView) pview.findViewById(111);
		TextView operationEntryM =(TextView) pview.findViewById(1111);
		operationEntryI.setOnClickListener(new 	OhmsLawClickLoadFirst(this));
		operationEntryK.setOnClickListener(new 	OhmsLawClickLoadThird(this));
		operationEntryM.setOnClickListener(new 	OhmsLawClickLoadSecond( this));
		// The scroll view spans the full parent width while its height follows its content.
		pview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

	}


	public boolean hasExactlyOneEmptyVariable(){

		int filledUpVariables =0;
		for(int i=0; i<3;i++){
			ColonePhy vartxt = (ColonePhy)variables.get(i);
			if(vartxt.valueText.getText().toString().length()==0){	
			}else{
				filledUpVariables++;
			}

		}
		return (filledUpVariables==2);

	}

	/**
	 * Reads all three values first, then, if exactly one field is blank, computes it: V = I*R, I =
	 * V/R or R = V/I. A branch whose inputs fail its check shows a toast and writes nothing. With
	 * any other number of blanks, only the "leave one empty" toast appears.
	 */
	public void solve(){
		double v= firstVariable.getVariable();
		double i=  secondVariable.getVariable();
		double r= thirdVariable.getVariable();
		// Only one field is blank in this block and the other two stay filled, so at most one
		// branch below runs.
		if(hasExactlyOneEmptyVariable()){
			if(firstVariable.valueText.getText().toString().length()==0){
				if((r)>0 && (i)!=0){
					firstVariable.setVariable( (i)*r);
				}else{
					showInvalidValuesMessage();		
				}
			}

			if(secondVariable.valueText.getText().toString().length()==0){

				// R must be positive, which excludes division by zero, and V must be non-zero.
				// Example: V=10, R=5 gives I=2; V=-10 gives I=-2.
				if((r)>0 && v!=0){
					secondVariable.setVariable( v/(r));
				}else{
					showInvalidValuesMessage();
				}

			}

			if(thirdVariable.valueText.getText().toString().length()==0){
				if(v*i>0){					
					thirdVariable.setVariable( v/i);
				}else{
					showInvalidValuesMessage();
				}
			}
		}else{
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}
	}


	/**
	 * Clears each column through resetVariable; the list and the layout are left unchanged.
	 */
	public void reset(){
		firstVariable.resetVariable();
		secondVariable.resetVariable();
		thirdVariable.resetVariable();
	}

	/**
	 * Shown when the branch chosen by solve rejects its inputs, leaving the blank field empty.
	 */
	public void showInvalidValuesMessage(){
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// A host that is not a ButtonPressListener makes the cast fail; the rethrown exception
			// keeps the same type and names the host.
			listener = (ButtonPressListener) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");			
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//Create variable; the ids are used by attachClickListeners to find the value fields
		firstVariable = new ColonePhy(getActivity());
		firstVariable.valueText.setId(11);
		thirdVariable = new ColonePhy(getActivity());
		thirdVariable.valueText.setId(111);
		secondVariable = new ColonePhy(getActivity());
		secondVariable.valueText.setId(1111);
	}


	/**
	 * Builds the screen in code on each call: title, hint, equation row, buttons, description and
	 * ad banner are stacked in contentLayout, which is wrapped in a new ScrollView and returned.
	 * Field listeners are attached last, after the fields are in that scroll view.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {	

		scrollView=new ScrollView(getActivity());		

		this.activity = super.getActivity();
		// Forces the host activity into landscape whenever this view is built.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		this.layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		this.layoutParams.setMargins(this.leftMargin, this.topMargin, 0, 0);

		TextView title=new TextView(getActivity());
		title.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
		TextView txt2=new TextView(getActivity());
		txt2.setText("Touch the variables to change their values(scroll for small screens).");
		txt2.setTextSize(15);

		title.setTextSize(20);
		title.setText("OHM'S LAW");
		title.setClickable(false);		
		LinearLayout layTitle=new LinearLayout(getActivity());
		layTitle.setOrientation(LinearLayout.HORIZONTAL);
		layTitle.setMinimumWidth(minWidth);
		layTitle.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
		layTitle.addView(title);

		LinearLayout layoutHorizontalScrollText=new LinearLayout(getActivity());
		layoutHorizontalScrollText.setMinimumWidth(minWidth);	

		layoutHorizontalScrollText.setGravity(android.view.Gravity.CENTER_HORIZONTAL);	
		layoutHorizontalScrollText.addView(txt2);

		Button resetButton =new Button(getActivity());
		Button btnSolve =new Button(getActivity());
		resetButton.setText("Reset");
		btnSolve.setText("Solve");
		LinearLayout layoutHorizontalScrollerButtons=new LinearLayout(getActivity());
		layoutHorizontalScrollerButtons.setMinimumWidth(minWidth);
		layoutHorizontalScrollerButtons.setOrientation(LinearLayout.HORIZONTAL);
		layoutHorizontalScrollerButtons.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
		layoutHorizontalScrollerButtons.addView(resetButton);
		layoutHorizontalScrollerButtons.addView(btnSolve);

		LinearLayout layoutDescription=new LinearLayout(getActivity());
		// The description scrolls sideways because its text view is fixed at 1200 pixels wide
		// below.
		HorizontalScrollView horScrollDescription=new HorizontalScrollView(getActivity());
		horScrollDescription.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		horScrollDescription.addView(layoutDescription);
		layoutDescription.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
		descriptionView=new TextView(getActivity());
		descriptionView.setBackgroundColor(Color.rgb(255, 210, 179));
		descriptionView.setMinimumWidth(1200);
		descriptionView.setMaxWidth(1200);
		layoutDescription.addView(descriptionView);

		// attach listeners to the buttons
		resetButton.setOnClickListener(new OhmsLawClickReset(this));
		btnSolve.setOnClickListener(new OhmsLawClickSolve(this));
		this.contentLayout = new LinearLayout(getActivity());
		contentLayout.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);

		//ADD equations
		HorizontalScrollView horScrollerEquation=new HorizontalScrollView(getActivity());
		// The equation row scrolls sideways so the columns and operators stay reachable on narrow
		// screens.
		horScrollerEquation.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		LinearLayout layoutEquations=new LinearLayout(getActivity());
		horScrollerEquation.addView(layoutEquations);
		layoutEquations.setGravity(android.view.Gravity.CENTER_HORIZONTAL);

		//V=I*R
		variables.add(firstVariable);
		firstVariable.setName("V");
		firstVariable.setUnite("V");
		layoutEquations.addView(firstVariable);
		firstVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));

		firstOperator=new OperationPhy(getActivity());
		firstOperator.setName("=");
		layoutEquations.addView(firstOperator);

		variables.add(secondVariable);
		secondVariable.setName("I");
		secondVariable.setUnite("A");
		layoutEquations.addView(secondVariable);
		secondVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));

		secondOperator=new OperationPhy(getActivity());
		secondOperator.setName("*");
		layoutEquations.addView(secondOperator);

		// R goes in at index 2, completing V = I * R.
		variables.add(thirdVariable);
		thirdVariable.setName("R");
		thirdVariable.setUnite("OHM");
		layoutEquations.addView(thirdVariable);
		thirdVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		descriptionView.setTextSize(18);	
		/*V:ELECTRIC POTENTIAL DIFFERENCE  
		 * I:ELECTRIC CURRENT 
		 * R:ELECTRIC RESISTANCE
		 */
		descriptionView.setText("V:ELECTRIC POTENTIAL DIFFERENCE  " +
				"I:ELECTRIC CURRENT  R:ELECTRIC RESISTANCE");
		contentLayout.addView(layTitle);
		contentLayout.addView(layoutHorizontalScrollText);
		contentLayout.addView(horScrollerEquation);
		contentLayout.addView(layoutHorizontalScrollerButtons);
		contentLayout.addView(horScrollDescription);

		// The ad banner is inflated from its own layout resource without a parent and appended as
		// the last row of the content.
		LinearLayout adContainer = (LinearLayout)((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
				inflate(R.layout.admob_layout , null);	

		adContainer.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
		this.contentLayout.addView(adContainer);

		// Look up the AdView as a resource and load a request. 
		adView = (AdView)adContainer.findViewById(R.id.adView);

		// Marks the emulator and one listed device id as test devices, then starts loading the
		// banner.
		AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();				
		adView.loadAd(adRequest);

		scrollView.addView(this.contentLayout);				
		// Must come after addView, because findViewById only reaches the value fields once
		// contentLayout is inside scrollView.
		this.attachClickListeners(scrollView);
		return scrollView;
	}

	@Override
	public void onDestroy() {
		// adView is only assigned in onCreateView, so this null check, and those in onPause and
		// onResume, cover a fragment whose view was never built.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {

		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		// The banner resumes after super.onResume, the reverse of onPause, which pauses the banner
		// before calling super.
		super.onResume();
		if (adView != null) {
			adView.resume();
		}

	}


}
