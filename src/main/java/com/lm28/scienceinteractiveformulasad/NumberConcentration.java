/*
 * Shows the number-concentration relation Ci = Ni / V as an editable row and computes whichever
 * one of the three values the user left blank. onCreate makes the three value columns, giving
 * their text fields ids 11, 111 and 1111 in Ci, Ni, V order. onCreateView lays out the title,
 * hint, equation row, Reset and Solve buttons, description and an ad banner in a vertical scroll
 * view, then appends the columns to the variables list and attaches per-field click handlers by
 * id. solve reads that list through hasExactlyOneEmptyVariable, so it needs onCreateView to have
 * run, and the ad banner follows the fragment's pause, resume and destroy.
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

public class NumberConcentration extends Fragment {

	/**
	 * Margins copied into layoutParams in onCreateView; both start at zero and are never changed
	 * here.
	 */
	private int topMargin=0; 
	private int leftMargin=0;
	private LinearLayout contentLayout;
	private LinearLayout.LayoutParams layoutParams;
	/**
	 * Holds the columns in equation order, Ci at index 0, Ni at 1 and V at 2, added in
	 * onCreateView. hasExactlyOneEmptyVariable reads indexes 0 to 2, so it throws an index error
	 * if called before then.
	 */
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
	 * Ni's text field gets id 111 and V's gets id 1111 in onCreate.
	 */
	ColonePhy secondVariable , thirdVariable;
	private FragmentActivity activity ;
	ScrollView scrollView;
	/**
	 * Minimum sizes in pixels, used by the title, hint, button row and content layouts.
	 */
	int minWidth=400;
	int minHeight=800;
	public NumberConcentration (){
		variables =new  LinkedList();			
	}

	/**
	 * Finds each value field by the id set in onCreate and attaches its loader: 11 goes to Ci, 111
	 * to Ni and 1111 to V. This only works once the fields are inside pview, because findViewById
	 * searches descendants and a null result would fail at setOnClickListener.
	 */
	void attachClickListeners(ViewGroup pview){

		TextView operationEntryI =(TextView) pview.findViewById(11);
		TextView operationEntryK =(TextView) pview.findViewById(111);
		TextView operationEntryM =(TextView) pview.findViewById(1111);
		operationEntryI.setOnClickListener(new 	NumberConcentrationClickLoadFirst(this));
		operationEntryK.setOnClickListener(new 	NumberConcentrationClickLoadSecond(this));
		operationEntryM.setOnClickListener(new 	NumberConcentrationClickLoadThird( this));
		// The scroll view takes the full parent width while its height follows its content.
		pview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

	}


	/**
	 * Counts the non-empty text fields and returns true only when exactly two of the three are
	 * filled. For example, Ni and V filled with Ci blank gives true, while all three filled gives
	 * 3 and false.
	 */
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
	 * Reads all three values first, then, if exactly one field is blank, computes it from the
	 * other two: Ci = Ni/V, Ni = V*Ci or V = Ni/Ci. Each branch requires both of its inputs to be
	 * strictly positive and otherwise shows a toast without writing. With the wrong number of
	 * blanks, only the "leave one empty" toast appears.
	 */
	public void solve(){
		double ci= firstVariable.getVariable();
		double ni=  secondVariable.getVariable();
		double mixV=  thirdVariable.getVariable();
		// Inside this block only one field is blank and the other two stay filled, so at most one
		// branch below runs.
		if(hasExactlyOneEmptyVariable()){
			if(firstVariable.valueText.getText().toString().length()==0){
				// Both inputs must be positive, which also rules out dividing by zero. Example:
				// Ni=100, V=4 gives Ci=25; V=0 gives the invalid-values toast.
				if(ni>0 && mixV>0){
					firstVariable.setVariable( (ni)/(mixV));
				}else{
					showInvalidValuesMessage();

				}


			}
			if(secondVariable.valueText.getText().toString().length()==0){
				// Example: V=4, Ci=25 gives Ni=100. A zero or negative factor is rejected even
				// though the product could be computed.
				if((mixV)>0 && ci>0){
					secondVariable.setVariable( (mixV)*ci);
				}else{
					showInvalidValuesMessage();
				}

			}
			if(thirdVariable.valueText.getText().toString().length()==0){
				// Ci must be positive before it is used as the divisor. Example: Ni=100, Ci=25
				// gives V=4; Ci=0 gives the toast.
				if(ni>0 && ci>0){
					thirdVariable.setVariable( ni/ci);
				}else{
					showInvalidValuesMessage();
				}

			}
		}else{
			//Show message pleease leave one empty value
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}
	}


	/**
	 * Clears each column through resetVariable; the list and the layout are not touched.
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
		// A host that is not a ButtonPressListener makes the cast fail; the new exception keeps
		// the same type and names the host in its message.
		try {
			listener = (ButtonPressListener) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");			
		}
	}

	/**
	 * Creates the columns before onCreateView places them, giving them ids 11, 111 and 1111 in Ci,
	 * Ni, V order to match attachClickListeners.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		//Create variable; the ids are used by attachClickListeners to find the value fields
		firstVariable = new ColonePhy(getActivity());
		firstVariable.valueText.setId(11);
		secondVariable = new ColonePhy(getActivity());
		secondVariable.valueText.setId(111);
		thirdVariable = new ColonePhy(getActivity());
		thirdVariable.valueText.setId(1111);

	}


	/**
	 * Builds the screen in code on each call: title, hint, equation row, buttons, description and
	 * ad banner are stacked in contentLayout, which goes into a new ScrollView that is returned.
	 * Value-field listeners are attached last, after the fields are in that scroll view.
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
		title.setText("NUMBER CONCENTRATION");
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
		resetButton.setOnClickListener(new NumberConcentrationClickReset(this));
		btnSolve.setOnClickListener(new NumberConcentrationClickSolve(this));
		this.contentLayout = new LinearLayout(getActivity());
		contentLayout.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);

		//ADD equations
		HorizontalScrollView horScrollerEquation=new HorizontalScrollView(getActivity());
		// The equation row scrolls sideways so all three columns and both operators stay reachable
		// on narrow screens.
		horScrollerEquation.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		LinearLayout layoutEquations=new LinearLayout(getActivity());
		horScrollerEquation.addView(layoutEquations);
		layoutEquations.setGravity(android.view.Gravity.CENTER_HORIZONTAL);

		//NumberConcentration
		//Ci=Ni/v
		variables.add(firstVariable);
		// Ci is added to variables first, then Ni and then V, so list indexes match the on-screen
		// order.
		firstVariable.setName("Ci");
		firstVariable.setUnite("1/m\u00b3");
		layoutEquations.addView(firstVariable);
		firstVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));

		firstOperator=new OperationPhy(getActivity());
		firstOperator.setName("=");
		layoutEquations.addView(firstOperator);

		// Ni goes in at index 1, between the "=" and "/" operators.
		variables.add(secondVariable);
		secondVariable.setName("Ni");
		secondVariable.setUnite("no/units");
		layoutEquations.addView(secondVariable);
		secondVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));

		secondOperator=new OperationPhy(getActivity());
		secondOperator.setName("/");
		layoutEquations.addView(secondOperator);

		// V goes in at index 2, completing Ci = Ni / V.
		variables.add(thirdVariable);
		thirdVariable.setName("V");
		thirdVariable.setUnite("m\u00b3");
		layoutEquations.addView(thirdVariable);
		thirdVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		descriptionView.setTextSize(18);	
		descriptionView.setText("Ci:Number concentration of a constituent i  " +
				"Ni:Number of entities of a constituent i  V:Mixture volume");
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
		// Must come after addView, or findViewById would not reach the value fields inside
		// contentLayout.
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
		// first.
		super.onResume();
		if (adView != null) {
			adView.resume();
		}

	}


}
