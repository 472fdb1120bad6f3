/*
 * Builds a screen for the linear approximation v = 331.4 + 0.61·T (speed in m/s, temperature in
 * °C) and solves for whichever of the two quantities is blank. onCreate creates the two ColonePhy
 * columns and gives their value views ids, and onCreateView places them around the "=" and
 * "331.4+0.61*" labels with a title, hint, buttons, legend and ad banner. bindClickListeners then
 * finds the value views by id and attaches insert listeners. solve() needs exactly one filled
 * field and computes the other, while reset() clears both.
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

public class SpeedOfSoundApproximationInAir extends Fragment{
	/**
	 * Holds the host activity cast to ValueReceiver in onAttach; the cast fails there if the host
	 * lacks that type.
	 */
	ValueReceiver listener;


	ScrollView scrollView;

	ColonePhy speedVariable;
	ColonePhy temperatureVariable;

	private OperationPhy equalsOperator;
	private OperationPhy linearOperator;

	TextView legendView;


	/**
	 * Holds the columns in the order speed then temperature, which isOneVariableEmpty reads as
	 * indices 0 and 1.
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
	 * Looks up the value views by ids 11 and 111 from onCreate. The lookup needs the columns
	 * already attached under view, or findViewById returns null and the next call throws.
	 */
	void bindClickListeners(ViewGroup view){

		// ITEM CLICKS
		TextView speedSound = (TextView) view.findViewById(11);
		TextView temperature = (TextView) view.findViewById(111);

		speedSound.setOnClickListener(new AirSoundSpeedInsertSpeedClickListener(this));
		temperature.setOnClickListener(new AirSoundSpeedInsertTemperatureClickListener(this));

		// Gives the root scroll view full parent width and a height that wraps its content.
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

	}
	/**
	 * Returns true only when exactly one of the two fields has text, which means the other is
	 * blank. Two filled fields count 2 and two empty fields count 0, and both return false.
	 */
	public boolean isOneVariableEmpty(){
		int checker = 0;
		for(int i = 0; i < 2; i++){
			if(( (ColonePhy)(variables.get(i))).valueView.getText().toString().length() != 0){
				checker++;
			}
		}
		if(checker == 1){
			return true;
		}
		else{
			return false;
		}
	}
	/**
	 * Reads both values, then computes the blank one. Since the guard allows exactly one blank
	 * field, only one branch runs.
	 */
	public void solve(){
		// SOLVE
		double speed = speedVariable.getVariable();
		double temperature = temperatureVariable.getVariable();
		if(isOneVariableEmpty()){
			if(speedVariable.valueView.getText().toString().length() == 0){
				// Requires a strictly positive temperature, so 0 °C and colder readings show the
				// check message.
				if( (temperature>0)){
					// For example, T = 20 gives 331.4 + 12.2 = 343.6 m/s.
					speedVariable.setVariable(331.4+(0.61*temperature));
				}
				else{
					showCheckVariablesMessage();
				}
			}
		
			if(temperatureVariable.valueView.getText().toString().length() == 0){
				// Rejects speeds below 331.4, which would give a negative temperature; exactly
				// 331.4 gives 0 °C, which the speed branch above would not accept.
				if((speed>=331.4)){
					// Inverts the speed formula: (343.6 − 331.4) / 0.61 = 20 °C.
					temperatureVariable.setVariable((speed-331.4)/0.61);
				}
				else{
					showCheckVariablesMessage();
				}
			}
			
		}
		else{
			// Shown when both fields are filled or both are empty.
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}

	}
	public void reset(){
		// RESET
		speedVariable.clear();
		temperatureVariable.clear();

	}
	public void showCheckVariablesMessage(){
		// CHECK VARIABLES MESSAGE
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onAttach(Activity activity) {
		// Reads the host with getActivity() after super.onAttach, and rethrows a failed cast with
		// the host's name in the message.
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
		temperatureVariable = new ColonePhy(getActivity());
		temperatureVariable.valueView.setId(111);
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

		scrollView = new ScrollView(getActivity());


		hostActivity = super.getActivity();
		// Requests landscape orientation on every view creation.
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
		title.setText("SPEED OF SOUND (APPROXIMATION IN AIR)");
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
		// Equal minimum and maximum widths pin the legend at 1200 px inside its horizontal
		// scroller.
		legendView.setMinimumWidth(1200);
		legendView.setMaxWidth(1200);
		legendLinear.addView(legendView);
		
	
		

		delete.setOnClickListener(new AirSoundSpeedClearClickListener(this));
		clear.setOnClickListener(new AirSoundSpeedSolveClickListener(this));

		contentPanel = new LinearLayout(getActivity());
		contentPanel.setGravity(Gravity.CENTER_HORIZONTAL);
		contentPanel.setBackgroundColor(Color.rgb(200, 200, 200));
		contentPanel.setOrientation(LinearLayout.VERTICAL);
		contentPanel.setMinimumWidth(minWidth);
		contentPanel.setMinimumHeight(minHeight);
		// Puts the equation row in a horizontal scroller so that it can be panned on narrow
		// screens.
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
		
		this.equalsOperator = new OperationPhy(getActivity());
		equalsOperator.setName("=");
		mainGrid.addView(equalsOperator);
		
		this.linearOperator = new OperationPhy(getActivity());
		// Shows the constants of the approximation as a single label, matching the numbers solve
		// uses.
		linearOperator.setName("331.4+0.61*");
		mainGrid.addView(linearOperator);

		// Variable 2
		variables.add(temperatureVariable);
		temperatureVariable.setName("T");
		temperatureVariable.setUnite("°C");
		mainGrid.addView(temperatureVariable);
		temperatureVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		

		legendView.setTextSize(18);
		legendView.setText("v:Speed of sound  T:Temperature");

		
		

		

		contentPanel.addView(titleLayout);
		contentPanel.addView(hintLayout);	
		contentPanel.addView(horizontalScrollView);

		contentPanel.addView(buttonLayout);
		contentPanel.addView(legendHorizontal);

		LayoutInflater li = (LayoutInflater) getActivity().getSystemService
				(Context.LAYOUT_INFLATER_SERVICE);
		// Inflates the ad layout without a parent and appends it; it must contain an AdView with
		// id adView.
		LinearLayout simpleTableLayout = (LinearLayout)li.inflate(R.layout.admob_layout, null);
		simpleTableLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentPanel.addView(simpleTableLayout);
		
				
		adView = (AdView) simpleTableLayout.findViewById(R.id.adView);
		// Registers the emulator and one listed device as test devices for the ad request.
		AdRequest request = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice("TEST_DEVICE_ID")
		.build();
		adView.loadAd(request);


		scrollView.addView(contentPanel);

		// Must follow addView above, because the id lookups only search views already inside
		// scrollView.
		bindClickListeners(scrollView);
		return scrollView;


	}

	@Override
	public void onDestroy() {
		// Checks for null because adView is set only in onCreateView; destroy runs before
		// super.onDestroy.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Pauses the ad before super.onPause, mirroring onResume, which resumes it after
		// super.onResume.
		if (adView != null) {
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
