/*
 * Shows Newton's second law as an editable row, F = m * a, and computes whichever one of the three
 * values the user left blank. onCreate makes the three value columns and gives their text fields
 * ids. onCreateView lays out the title, hint, equation row, Reset and Solve buttons, description
 * and an ad banner inside a vertical scroll view. It also adds the columns to the variables list
 * in F, m, a order and attaches click handlers to the fields by id. solve reads that list through
 * hasExactlyOneEmptyVariable, so it needs onCreateView to have run first, and the ad banner is
 * paused, resumed and destroyed along with the fragment.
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

public class NewtonsSecondLawOfMotion extends Fragment {

	/**
	 * Margins copied into layoutParams in onCreateView; both start at zero and nothing in this
	 * class changes them.
	 */
	private int topMargin=0; 
	private int leftMargin=0;
	private LinearLayout contentLayout;
	private LinearLayout.LayoutParams layoutParams;
	/**
	 * Holds the three value columns in equation order, F at index 0, m at 1 and a at 2, filled in
	 * onCreateView. hasExactlyOneEmptyVariable reads indexes 0 to 2, so calling it before then
	 * throws an index error.
	 */
	private LinkedList variables;	
	private AdView adView;
	/**
	 * The host activity, cast in onAttach; attaching to a host that is not a ButtonPressListener
	 * throws instead.
	 */
	ButtonPressListener listener;
	TextView descriptionView;
	ColonePhy firstVariable;
	private OperationPhy firstOperator;
	private OperationPhy secondOperator;
	/**
	 * As set in onCreate, m's text field has id 1111 and a's has id 111.
	 */
	ColonePhy secondVariable , thirdVariable;
	private FragmentActivity activity ;
	ScrollView scrollView;
	/**
	 * Minimum sizes in pixels, applied to the title, hint, button row and content layouts.
	 */
	int minWidth=400;
	int minHeight=800;
	public NewtonsSecondLawOfMotion (){
		variables =new  LinkedList();			
	}

	/**
	 * Finds each value field by the id set in onCreate and attaches the handler that loads that
	 * variable: 11 goes to F, 111 to a and 1111 to m. The fields must already be inside pview,
	 * since findViewById only searches its descendants and a null result would fail at
	 * setOnClickListener.
	 */
	void attachClickListeners(ViewGroup pview){

		TextView operationEntryI =(TextView) pview.findViewById(11);
		TextView operationEntryK =(TextView) pview.findViewById(111);
		TextView operationEntryM =(TextView) pview.findViewById(1111);
		operationEntryI.setOnClickListener(new 	NewtonsSecondLawOfMotionClickLoadFirst(this));
		operationEntryK.setOnClickListener(new 	NewtonsSecondLawOfMotionClickLoadThird(this));
		operationEntryM.setOnClickListener(new 	NewtonsSecondLawOfMotionClickLoadSecond( this));
		// The scroll view takes the full parent width while its height follows the content.
		pview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

	}


	/**
	 * Counts the columns whose text field is non-empty and returns true only when exactly two of
	 * the three are filled. For example, F and m filled with a blank gives 2 and true, while all
	 * three filled, or two left blank, gives false.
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
	 * other two: F = m*a, m = F/a or a = F/m. A branch whose inputs fail its check shows a toast
	 * and writes nothing. With any other number of blanks, only the "leave one empty" toast
	 * appears.
	 */
	public void solve(){
		double f= firstVariable.getVariable();
		double m=  secondVariable.getVariable();
		double a=  thirdVariable.getVariable();
		// Only one field is blank inside this block and the other two stay filled, so at most one
		// of the three branches below runs.
		if(hasExactlyOneEmptyVariable()){
			if(firstVariable.valueText.getText().toString().length()==0){
				// Only the mass must be positive, so a zero or negative acceleration
				// gives F <= 0. Example: m=2, a=3 gives F=6.
				if(m>0){
					firstVariable.setVariable( (m)*(a));
				}else{
					showInvalidValuesMessage();	

				}
			}

			if(secondVariable.valueText.getText().toString().length()==0){

				// F and a must both be non-zero with the same sign, which keeps the divisor off
				// zero and the mass positive. Example: F=6, a=3 gives 18 > 0 and m=2; F=-6, a=3
				// gives -18 and the invalid-values toast.
				if((a)*f>0){
					secondVariable.setVariable( f/(a));
				}else{
					showInvalidValuesMessage();
				}

			}

			if(thirdVariable.valueText.getText().toString().length()==0){
				// The mass must be positive before dividing. Example: F=6, m=2 gives
				// a=3.
				if((m)>0){
					thirdVariable.setVariable( f/(m));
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
	 * Clears each column through resetVariable; the variables list and the layout are left
	 * unchanged.
	 */
	public void reset(){
		firstVariable.resetVariable();
		secondVariable.resetVariable();
		thirdVariable.resetVariable();
	}

	/**
	 * Shown when the chosen branch of solve rejects its inputs, in which case the blank field is
	 * left as it is.
	 */
	public void showInvalidValuesMessage(){
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast fails for any host that is not a ButtonPressListener; the rethrown exception
		// keeps the same type and puts the host's toString in its message.
		try {
			listener = (ButtonPressListener) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");			
		}
	}

	/**
	 * Creates the columns here so they already exist when onCreateView places them. The third
	 * column is made before the second, but the ids follow the variables: a gets 111 and m gets
	 * 1111, the pairing attachClickListeners expects.
	 */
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
	 * Builds the whole screen in code on each call. Title, hint, equation row, button row,
	 * description and ad banner are stacked in contentLayout, which is wrapped in a new ScrollView
	 * and returned. Click listeners for the value fields are attached last, after the fields are
	 * part of that scroll view.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {	

		scrollView=new ScrollView(getActivity());		

		this.activity = super.getActivity();
		// Forces the host activity into landscape each time this view is built.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		this.layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		this.layoutParams.setMargins(this.leftMargin, this.topMargin, 0, 0);

		TextView title=new TextView(getActivity());
		title.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
		TextView txt2=new TextView(getActivity());
		txt2.setText("Touch the variables to change their values(scroll for small screens).");
		txt2.setTextSize(15);

		title.setTextSize(20);
		title.setText("NEWTON's SECOND LAW OF MOTION");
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
		// The description sits in a horizontal scroller because its text view is fixed at 1200
		// pixels wide below, which can be wider than the screen.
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
		resetButton.setOnClickListener(new NewtonsSecondLawOfMotionClickReset(this));
		btnSolve.setOnClickListener(new NewtonsSecondLawOfMotionClickSolve(this));
		this.contentLayout = new LinearLayout(getActivity());
		contentLayout.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);

		//ADD equations
		HorizontalScrollView horScrollerEquation=new HorizontalScrollView(getActivity());
		// The equation row scrolls sideways so the three columns and two operators can still be
		// reached on narrow screens.
		horScrollerEquation.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		LinearLayout layoutEquations=new LinearLayout(getActivity());
		horScrollerEquation.addView(layoutEquations);
		layoutEquations.setGravity(android.view.Gravity.CENTER_HORIZONTAL);

		//NewtonsSecondLawOfMotion
		//F=mxa
		//F=ma
		variables.add(firstVariable);
		// F is added to variables first, then m and then a, so list indexes 0 to 2 match the
		// on-screen order that hasExactlyOneEmptyVariable and solve rely on.
		firstVariable.setName("F");
		firstVariable.setUnite("kg*m/s\u00b2");
		layoutEquations.addView(firstVariable);
		firstVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));

		firstOperator=new OperationPhy(getActivity());
		firstOperator.setName("=");
		layoutEquations.addView(firstOperator);

		// m goes in at index 1 and is shown between the "=" and "*" operators.
		variables.add(secondVariable);
		secondVariable.setName("m");
		secondVariable.setUnite("kg");
		layoutEquations.addView(secondVariable);
		secondVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));

		secondOperator=new OperationPhy(getActivity());
		secondOperator.setName("*");
		layoutEquations.addView(secondOperator);

		// a goes in at index 2, completing the row F = m * a.
		variables.add(thirdVariable);
		thirdVariable.setName("a");
		thirdVariable.setUnite("m/s\u00b2");
		layoutEquations.addView(thirdVariable);
		thirdVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		descriptionView.setTextSize(18);	

		descriptionView.setText("F:Force or the sum of all forces projected on the a axis  " +
				"m:Mass  a:Acceleration");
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
		// Must follow addView, because findViewById in attachClickListeners only finds the value
		// fields once contentLayout is inside scrollView.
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
