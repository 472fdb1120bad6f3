/*
 * Builds a screen for v² − v0² = 2·a·Δd and solves for whichever of the four quantities is blank.
 * onCreate creates the four ColonePhy columns with distinct value-view ids, and onCreateView
 * arranges them with square, minus, "=2*" and "*" labels plus a title, hint, buttons, legend and
 * ad banner. bindClickListeners then finds each value view by id and attaches its insert listener.
 * solve() needs exactly three filled fields and derives the fourth from the rearranged equation,
 * while reset() clears all four.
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

public class SpeedVariationInUniformlyAcceleratedMotion extends Fragment{
	/**
	 * Holds the host activity cast to ValueReceiver in onAttach; the cast fails there if the host
	 * does not implement it.
	 */
	ValueReceiver listener;


	ScrollView scrollView;

	ColonePhy speedVariable;
	ColonePhy initialSpeedVariable;
	ColonePhy accelerationVariable;
	ColonePhy displacementVariable;

	private OperationPhy minusOperator;
	private OperationPhy initialSquareOperator;
	private OperationPhy doubleOperator;
	private OperationPhy timesOperator;
	private OperationPhy squareOperator;

	TextView legendView;


	/**
	 * Holds the columns in the order speed, initial speed, acceleration, displacement, which
	 * isOneVariableEmpty walks as indices 0 to 3.
	 */
	private LinkedList variables = new LinkedList();

	int minWidth = 400;

	int minHeight = 800;

	private FragmentActivity hostActivity;

	private LinearLayout contentPanel;

	private AdView adView;




	private LinearLayout.LayoutParams marginParams;

	private int marginTop = 0;

	private int marginLeft = 0;




	/**
	 * Maps ids to columns as 11 speed, 111 displacement, 1111 acceleration and 11111 initial
	 * speed, following onCreate. The columns must already sit under view, or a lookup returns
	 * null.
	 */
	void bindClickListeners(ViewGroup view){

		// ITEM CLICKS
		TextView speedSound = (TextView) view.findViewById(11);
		TextView displacementClick = (TextView) view.findViewById(111);
		TextView accelerationClick = (TextView) view.findViewById(1111);
		TextView initialSpeedClick = (TextView) view.findViewById(11111);

		speedSound.setOnClickListener(new SpeedVariationInsertSpeedClickListener(this));
		displacementClick.setOnClickListener(new SpeedVariationInsertDisplacementClickListener(this));
		accelerationClick.setOnClickListener(new SpeedVariationInsertAccelerationClickListener(this));
		initialSpeedClick.setOnClickListener(new SpeedVariationInsertInitialSpeedClickListener(this));
		
		// Makes the root scroll view match the parent's width and wrap its content height.
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

	}
	/**
	 * Counts non-empty fields and returns true only when exactly three of the four are filled.
	 * Four filled fields, or two or fewer, return false.
	 */
	public boolean isOneVariableEmpty(){
		int checker = 0;
		for(int i = 0; i < 4; i++){
			if(( (ColonePhy)(variables.get(i))).valueView.getText().toString().length() != 0){
				checker++;
			}
		}
		if(checker == 3){
			return true;
		}
		else{
			return false;
		}
	}
	/**
	 * Reads all four values, then fills the single blank field. Only one branch runs because
	 * exactly one field is empty. Every branch except the displacement one requires Δd > 0, as the
	 * legend states.
	 */
	public void solve(){
		// SOLVE
		double speed = speedVariable.getVariable();
		double initialSpeed = initialSpeedVariable.getVariable();
		double acceleration = accelerationVariable.getVariable();
		double displacement = displacementVariable.getVariable();
		if(isOneVariableEmpty()){
			if(speedVariable.valueView.getText().toString().length() == 0){
				// Requires Δd > 0 and v0² + 2aΔd > 0, so the root is of a positive number; a
				// result of exactly zero is also rejected.
				if( (displacement>0) && (((2.0*acceleration*displacement)+((initialSpeed)*(initialSpeed))) >0) ){
					// For example, v0 = 3, a = 2 and Δd = 4 give √(16 + 9) = 5 m/s.
					speedVariable.setVariable(Math.sqrt((2.0*acceleration*displacement)+((initialSpeed)*(initialSpeed))));
				}
				else{
					showCheckVariablesMessage();
				}
			}
			if(initialSpeedVariable.valueView.getText().toString().length() == 0){
				// Requires the radicand v² − 2aΔd to be positive before the square root is taken.
				if( (displacement>0) && (((-2.0*acceleration*displacement)+((speed)*(speed))) >0) ){
					// Reverses the example above: √(25 − 16) = 3 m/s. The root always gives the
					// non-negative value.
					initialSpeedVariable.setVariable(Math.sqrt((-2.0*acceleration*displacement)+((speed)*(speed))));
				}
				else{
					showCheckVariablesMessage();
				}
			}
			if( accelerationVariable.valueView.getText().toString().length() == 0){
				// Dividing by 2Δd needs only Δd > 0; a can come out negative when v < v0.
				if( (displacement>0)){
					// For example, (25 − 9) / (2 × 4) = 2 m/s².
					accelerationVariable.setVariable((((speed)*(speed))-((initialSpeed)*(initialSpeed)))/(2*displacement));
				}
				else{
					showCheckVariablesMessage();
				}
			}
			if( displacementVariable.valueView.getText().toString().length() == 0){
				// Needs a ≠ 0 to avoid dividing by zero, and v² − v0² with the same sign as a so
				// that Δd is positive: (25 − 9) × 2 = 32 > 0 passes.
				if( (acceleration!=0)&& (((speed)*(speed))-((initialSpeed)*(initialSpeed)))*(acceleration) >0 ){
					// Continues the example: 16 / 4 = 4 m.
					displacementVariable.setVariable((((speed)*(speed))-((initialSpeed)*(initialSpeed)))/(2.0*acceleration));
				}
				else{
					showCheckVariablesMessage();
				}
			}
		}
		else{
			// Shown unless exactly one of the four fields is blank.
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}

	}
	public void reset(){
		// RESET
		speedVariable.clear();
		initialSpeedVariable.clear();
		accelerationVariable.clear();
		displacementVariable.clear();
	}
	public void showCheckVariablesMessage(){
		// CHECK VARIABLES MESSAGE
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onAttach(Activity activity) {
		// Uses getActivity() after super.onAttach, and rethrows a failed cast with the host's name
		// in the message.
		super.onAttach(activity);
		try {
			listener = (ValueReceiver) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The ids let bindClickListeners find the value views again
		speedVariable = new ColonePhy(getActivity());
		speedVariable.valueView.setId(11);
		displacementVariable = new ColonePhy(getActivity());
		displacementVariable.valueView.setId(111);
		accelerationVariable = new ColonePhy(getActivity());
		accelerationVariable.valueView.setId(1111);
		initialSpeedVariable = new ColonePhy(getActivity());
		initialSpeedVariable.valueView.setId(11111);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

		scrollView = new ScrollView(getActivity());


		hostActivity = super.getActivity();
		// Forces landscape orientation each time the view is built.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);		
		marginParams = new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		marginParams.setMargins(marginLeft, marginTop, 0, 0);


		// Title View
		TextView title = new TextView(getActivity());
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView hint = new TextView(getActivity());
		hint.setText("Touch the variables to change their values(scroll for small screens).");
		hint.setTextSize(15);
		title.setTextSize(20);
		title.setText("SPEED VARIATION IN UNIFORMLY ACCELERATED MOTION");
		title.setClickable(false);
		LinearLayout titleLayout = new LinearLayout(getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minWidth);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(title);

		LinearLayout hintLayout = new LinearLayout(getActivity());
		hintLayout.setMinimumWidth(minWidth);
		hintLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		hintLayout.addView(hint);


		// Buttons
		Button delete = new Button(getActivity());
		Button clear = new Button(getActivity());
		delete.setText("Reset");
		clear.setText("Solve");


		LinearLayout buttonLayout = new LinearLayout(getActivity());
		buttonLayout.setMinimumWidth(minWidth);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonLayout.addView(delete);
		buttonLayout.addView(clear);

		// Legend
		LinearLayout legendLinear = new LinearLayout(getActivity());
		HorizontalScrollView legendHorizontal = new HorizontalScrollView(getActivity());
		legendHorizontal.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		legendHorizontal.addView(legendLinear);
		legendLinear.setGravity(Gravity.CENTER_HORIZONTAL);
		legendView = new TextView(getActivity());
		legendView.setBackgroundColor(Color.rgb(255, 210, 179));
		// Fixes the legend at 1200 px; the horizontal scroller around it handles narrower screens.
		legendView.setMinimumWidth(1200);
		legendView.setMaxWidth(1200);
		legendLinear.addView(legendView);
		
	
		

		delete.setOnClickListener(new SpeedVariationClearClickListener(this));
		clear.setOnClickListener(new SpeedVariationSolveClickListener(this));

		contentPanel = new LinearLayout(getActivity());
		contentPanel.setGravity(Gravity.CENTER_HORIZONTAL);
		contentPanel.setBackgroundColor(Color.rgb(200, 200, 200));
		contentPanel.setOrientation(LinearLayout.VERTICAL);
		contentPanel.setMinimumWidth(minWidth);
		contentPanel.setMinimumHeight(minHeight);
		// Lets the long equation row pan sideways when it is wider than the screen.
		HorizontalScrollView horizontalScrollView = new HorizontalScrollView(getActivity());
		horizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		LinearLayout mainGrid = new LinearLayout(getActivity());
		horizontalScrollView.addView(mainGrid);
		mainGrid.setGravity(Gravity.CENTER_HORIZONTAL);

		// Variables Init

		// Variable 1
		variables.add(speedVariable);
		speedVariable.setName("v");
		speedVariable.setUnite("m/s");
		mainGrid.addView(speedVariable);
		speedVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		// Together the labels make the row read v ² - v0 ² =2* a * Δd.
		this.squareOperator = new OperationPhy(getActivity());
		squareOperator.setName("²");
		mainGrid.addView(squareOperator);
		
		this.minusOperator = new OperationPhy(getActivity());
		minusOperator.setName("-");
		mainGrid.addView(minusOperator);

		// Variable 2
		variables.add(initialSpeedVariable);
		initialSpeedVariable.setName("v0");
		initialSpeedVariable.setUnite("m/s");
		mainGrid.addView(initialSpeedVariable);
		initialSpeedVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		this.initialSquareOperator = new OperationPhy(getActivity());
		initialSquareOperator.setName("²");
		mainGrid.addView(initialSquareOperator);
		
		this.doubleOperator = new OperationPhy(getActivity());
		doubleOperator.setName("=2*");
		mainGrid.addView(doubleOperator);

		// Variable 3
		variables.add(accelerationVariable);
		accelerationVariable.setName("a");
		accelerationVariable.setUnite("m/s²");
		mainGrid.addView(accelerationVariable);
		accelerationVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		
		this.timesOperator = new OperationPhy(getActivity());
		timesOperator.setName("*");
		mainGrid.addView(timesOperator);
		
		// Variable 4
		variables.add(displacementVariable);
		displacementVariable.setName("Δd");
		displacementVariable.setUnite("m");
		mainGrid.addView(displacementVariable);
		displacementVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));

		legendView.setTextSize(18);
		legendView.setText("v:Speed  v0:Initial speed  a:Acceleration  Δd:Variation in distance(must be positive)");

		
		

		

		contentPanel.addView(titleLayout);
		contentPanel.addView(hintLayout);	
		contentPanel.addView(horizontalScrollView);

		contentPanel.addView(buttonLayout);
		contentPanel.addView(legendHorizontal);

		LayoutInflater li = (LayoutInflater) getActivity().getSystemService
				(Context.LAYOUT_INFLATER_SERVICE);
		// Inflates the ad layout without a parent and adds it last; the layout must contain an
		// AdView with id adView.
		LinearLayout simpleTableLayout = (LinearLayout)li.inflate(R.layout.admob_layout, null);
		simpleTableLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentPanel.addView(simpleTableLayout);
		
				
		adView = (AdView) simpleTableLayout.findViewById(R.id.adView);
		// Lists the emulator and one more device id as test devices for this ad request.
		AdRequest request = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice("TEST_DEVICE_ID")
		.build();
		adView.loadAd(request);


		scrollView.addView(contentPanel);

		// Must come after contentPanel is attached, since findViewById searches only scrollView's
		// current tree.
		bindClickListeners(scrollView);
		return scrollView;


	}

	@Override
	public void onDestroy() {
		// Checks for null because adView is set only once onCreateView has run.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			// Pauses the ad before the fragment's own pause; onResume resumes it after
			// super.onResume.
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
