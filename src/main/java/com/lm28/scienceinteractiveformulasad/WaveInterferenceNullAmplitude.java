/*
 * Presents the relation Δd = (2n + 1)λ/2 as a row of three editable cells between operator labels,
 * and solves for the single cell the user leaves blank. onCreate makes the three cells and gives
 * their inputs fixed view IDs. onCreateView builds the title, formula row, Reset and Solve
 * buttons, a legend strip and an ad banner, stores the cells in variableCells in formula order,
 * and then finds the inputs by those IDs to attach click handlers. hasTwoFilledVariables and
 * solveEmptyVariable rely on that list and on the cell fields, so they only work after
 * onCreateView has run. Rejected input shows a short toast instead of throwing.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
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

public class WaveInterferenceNullAmplitude extends Fragment {
TextView resultView;
ScrollView scrollView;
ButtonPressListener listener;
ColonePhy firstVariable;
private int topMargin=0;
private int leftMargin=0;
private OperationPhy firstOperator;
ColonePhy secondVariable;
private OperationPhy secondOperator;
private OperationPhy thirdOperator;
ColonePhy thirdVariable;
private OperationPhy fourthOperator;
private LinearLayout contentLayout;
private LinearLayout.LayoutParams rowLayoutParams;
private FragmentActivity hostActivity;
/**
 * Untyped list of the cells in formula order Δd, n, λ, filled in onCreateView;
 * hasTwoFilledVariables casts each entry back to ColonePhy.
 */
private LinkedList variableCells =new LinkedList();
int minWidth=400;
int minHeight=800;
private AdView adView;

/**
 * Looks up the inputs by the IDs set in onCreate, so it must run after the cells are inside view;
 * a missing ID gives null and the next call throws. ID 111 is the λ input, so segondText and
 * NullClickTwo belong to λ, while 1111 is the n input and gets NullClickThree.
 */
void bindClickListeners(ViewGroup view){
	TextView firstText=(TextView)view.findViewById(11);
	TextView segondText=(TextView)view.findViewById(111);
	TextView thirdText=(TextView)view.findViewById(1111);
	
	firstText.setOnClickListener(new NullClickOne(this));
	segondText.setOnClickListener(new NullClickTwo(this));
	thirdText.setOnClickListener(new NullClickThree(this));
	
	view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT));
}

// true when exactly one of the three variables is left empty
public boolean hasTwoFilledVariables(){
	// Reads indices 0 to 2 of variableCells, so calling this before onCreateView has filled the
	// list throws IndexOutOfBoundsException.
	int i=0;
	int filled=0;
	while(i<3){
		// A cell counts as filled when its text is non-empty; what the text contains is not
		// checked here.
		if(((ColonePhy)variableCells.get(i)).input.getText().toString().length()!=0){
			filled=filled+1;
		}
		i=i+1;
	}
	if(filled==2){
		return true;
	}else{
		return false;
	}
}

public void solveEmptyVariable(){
	// All three values are read before the emptiness test, including the blank cell, whose value
	// the branch solving for it does not use.
	double firstVar=this.firstVariable.getVariable();
	double secondVar=this.secondVariable.getVariable();
	double thirdVar=this.thirdVariable.getVariable();

	boolean hasToFilled=this.hasTwoFilledVariables();
	if(hasToFilled){
		// Solves Δd = (2n + 1)λ/2; with n = 2 and λ = 0.5 this gives 5 × 0.5 / 2 = 1.25. The (int)
		// cast truncates and saturates at the int range, so a whole n above Integer.MAX_VALUE
		// fails the test and shows the error.
		if (this.firstVariable.input.getText().toString().length()==0){
		// n has to be an integer
		if(((secondVar-((int)secondVar))==0)&& (thirdVar>0)){
			this.firstVariable.setVariable(((2*secondVar)+1)*thirdVar/2);}
		else{this.showCheckError();}
		
		}
		if (this.secondVariable.input.getText().toString().length()==0){
			// n = Δd/λ − 0.5 must be whole up to the rounding of Δd/λ. Example: Δd = 1.25, λ =
			// 0.5 gives 2; Δd = 1 gives 1.5 and an error. λ = 0 gives Infinity or NaN, which
			// fails the test without an exception.
			double ratio=firstVar/thirdVar;
			// The tolerance grows with the ratio. At ratio 0 (Δd = 0) it is 0, and −0.5 is 0.5
			// away from the nearest whole number, so the error is shown.
			if((Math.abs((ratio-0.5)-Math.rint(ratio-0.5))<=1e-9*Math.abs(ratio))&& (thirdVar>0)){
				// The stored n is the rounded value rather than the raw ratio, so floating error
				// in Δd/λ does not reach the cell.
				this.secondVariable.setVariable(Math.rint(ratio-0.5));
				}
			else{
				this.showCheckError();
				}

		}
		// Solves λ = 2Δd/(2n + 1); with Δd = 1.25 and n = 2 this gives 2.5/5 = 0.5. For a whole n,
		// the test 2n + 1 > 0 admits only n ≥ 0, so the divisor is never zero or negative.
		if (this.thirdVariable.input.getText().toString().length()==0){
			if((secondVar-((int)secondVar)==0)&& ((2*secondVar)+1)>0){
				this.thirdVariable.setVariable((2*firstVar)/((2*secondVar)+1));
				}
			else{
					this.showCheckError();
					}

		}
	}else{
		// Reached when zero, one or three cells hold text; nothing is computed.
		Toast.makeText(this.getActivity(),
				   "Please leave one empty variable!", 
				   Toast.LENGTH_SHORT).show();
	}
		
}

public void resetVariables(){
	this.firstVariable.clear();
	this.secondVariable.clear();
	this.thirdVariable.clear();
}

/**
 * Shared by every rejecting branch of solveEmptyVariable; the empty cell is left unchanged.
 */
public void showCheckError(){
	Toast.makeText(this.getActivity(),
			   "Please check the variables!", 
			   Toast.LENGTH_SHORT).show();
}



@Override
public void onAttach(Activity activity){
	super.onAttach(activity);
	// After super.onAttach, getActivity() is the host, so a host that does not implement
	// ButtonPressListener fails at attach time with a message naming the activity.
	try{
		listener=(ButtonPressListener)getActivity();
	}catch(ClassCastException e){
		throw new ClassCastException(activity.toString()+ " must implement onButtonPressed");
	}
}


@Override
public void onCreate(Bundle savedInstanceState){
	// The cells are created once per fragment instance, before any view exists. findViewById
	// returns the first match in the tree, so no other view under the scroll view may reuse 11,
	// 111 or 1111.
	super.onCreate(savedInstanceState);
	this.firstVariable=new ColonePhy(getActivity());
	firstVariable.input.setId(11);
	
	
	this.thirdVariable=new ColonePhy(getActivity());
	thirdVariable.input.setId(111);
	
	
	this.secondVariable=new ColonePhy(getActivity());
	this.secondVariable.input.setId(1111);
}

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
scrollView=new ScrollView(this.getActivity());
hostActivity=super.getActivity();
this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
this.rowLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
rowLayoutParams.setMargins(leftMargin, topMargin, 0, 0);

	TextView title=new TextView(this.getActivity());
	title.setGravity(Gravity.CENTER_HORIZONTAL);
	TextView titleDetail=new TextView(this.getActivity());
	titleDetail.setText("Touch the variables to change their values(scroll for small screens).");
	titleDetail.setTextSize(15);

	
	
	
	title.setTextSize(20);
	title.setText("WAVE INTERFERENCE (NULL AMPLITUDE)");
	title.setClickable(false);
	
	
	LinearLayout titleContainer=new LinearLayout(this.getActivity());
	titleContainer.setOrientation(LinearLayout.HORIZONTAL);
	titleContainer.setMinimumWidth(this.minWidth);
	titleContainer.setGravity(Gravity.CENTER_HORIZONTAL);
	titleContainer.addView(title);
	
	LinearLayout titleDetailContainer=new LinearLayout(this.getActivity());
	titleDetailContainer.setMinimumWidth(this.minWidth);
	titleDetailContainer.setGravity(Gravity.CENTER_HORIZONTAL);
	titleDetailContainer.addView(titleDetail);
	

	Button resetButton=new Button(this.getActivity());
	Button stopButton=new Button(this.getActivity());
	resetButton.setText("Reset");
	stopButton.setText("Solve");
	
	LinearLayout buttonPanel=new LinearLayout(this.getActivity());
	buttonPanel.setMinimumWidth(this.minWidth);
	buttonPanel.setOrientation(LinearLayout.HORIZONTAL);
	buttonPanel.setGravity(Gravity.CENTER_HORIZONTAL);
	buttonPanel.addView(resetButton);
	buttonPanel.addView(stopButton);
	
	LinearLayout checkPanel=new LinearLayout(this.getActivity());
	HorizontalScrollView checkHorizontalScroll=new HorizontalScrollView(this.getActivity());
	checkHorizontalScroll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
	checkHorizontalScroll.addView(checkPanel);
	checkPanel.setGravity(Gravity.CENTER_HORIZONTAL);
	// The legend is fixed at 1200 px inside its own HorizontalScrollView, so narrower screens
	// scroll it sideways.
	resultView=new TextView(this.getActivity());
	resultView.setBackgroundColor(Color.rgb(255, 210, 179));
	resultView.setMinimumWidth(1200);
	resultView.setMaxWidth(1200);
	checkPanel.addView(resultView);
	
	
	resetButton.setOnClickListener(new NullResetAction(this));
	stopButton.setOnClickListener(new NullStopAction(this));
	
	contentLayout=new LinearLayout(this.getActivity());
	contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	contentLayout.setBackgroundColor(Color.rgb(200,200,200));
	contentLayout.setOrientation(LinearLayout.VERTICAL);
	contentLayout.setMinimumWidth(this.minWidth);
	contentLayout.setMinimumHeight(this.minHeight);
	
	HorizontalScrollView formulaPanelContainer=new HorizontalScrollView(this.getActivity());
	formulaPanelContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
	LinearLayout formulaPanel=new LinearLayout(this.getActivity());
	formulaPanelContainer.addView(formulaPanel);
	formulaPanel.setGravity(Gravity.CENTER_HORIZONTAL);
	// The order of these adds sets the indices that hasTwoFilledVariables reads.
	this.variableCells.add(this.firstVariable);
	firstVariable.setName("\u0394d");
	firstVariable.setUnite("m");
	formulaPanel.addView(firstVariable);
	firstVariable.setColoneBackgroundColor(Color.rgb(100,125,250));

	
	// Read left to right, the cells and labels spell Δd =(2* n + 1)* λ /2.
	firstOperator=new OperationPhy(this.getActivity());
	firstOperator.setName("=(2*");
	formulaPanel.addView(firstOperator);
	
	
	this.variableCells.add(this.secondVariable);
	secondVariable.setName("n");
	secondVariable.setUnite("no/dim");
	formulaPanel.addView(secondVariable);
	secondVariable.setColoneBackgroundColor(Color.rgb(255,255,151));

	
	secondOperator=new OperationPhy(this.getActivity());
	secondOperator.setName("+");
	formulaPanel.addView(secondOperator);
	
	thirdOperator=new OperationPhy(this.getActivity());
	thirdOperator.setName("1)*");
	formulaPanel.addView(thirdOperator);
	
	this.variableCells.add(this.thirdVariable);
	thirdVariable.setName("\u03BB");
	thirdVariable.setUnite("m");
	formulaPanel.addView(thirdVariable);
	thirdVariable.setColoneBackgroundColor(Color.rgb(144,238,144));

	fourthOperator=new OperationPhy(this.getActivity());
	fourthOperator.setName("/2");
	formulaPanel.addView(fourthOperator);
	
	resultView.setTextSize(18);
	this.resultView.setText("\u0394d:Distance variation  n:Integer  \u03BB:Wavelength");
	 
	

	contentLayout.addView(titleContainer);
	contentLayout.addView(titleDetailContainer);
	contentLayout.addView(formulaPanelContainer);
	contentLayout.addView(buttonPanel);
	contentLayout.addView(checkHorizontalScroll);
	LinearLayout adLayout = (LinearLayout)((LayoutInflater)getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE))
    		.inflate(R.layout.admob_layout, null);
	adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	contentLayout.addView(adLayout);
	
	
	adView = (AdView)adLayout.findViewById(R.id.adView);
	// The request is marked as a test request for the emulator and for the listed device ID.
	AdRequest adRequest=new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
	adView.loadAd(adRequest);
	
	scrollView.addView(contentLayout);
	
	// Must follow scrollView.addView, because the inputs can only be found by ID once
	// contentLayout is inside the scroll view.
	bindClickListeners(scrollView);
	
	return scrollView;
}

@Override
public void onDestroy() {
	// adView is set only in onCreateView, so it is null if no view was ever built; onPause and
	// onResume guard the same way.
	if (adView != null) {
		adView.destroy();
	}
	super.onDestroy();
}

@Override
public void onPause(){
	if (adView != null) {
		adView.pause();
	}
	super.onPause();
}

@Override
public void onResume(){
	super.onResume();
	if (adView != null) {
		adView.resume();
	}
}
}
