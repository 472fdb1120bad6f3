/*
 * Builds a screen for the relation v = √(E/ρ) and solves it for whichever of the three quantities
 * the user leaves blank. onCreate makes the three ColonePhy columns and gives their value views
 * fixed ids. onCreateView lays the columns out between operator labels, adds the title, hint,
 * Reset and Solve buttons, legend and ad banner, then calls bindClickListeners to find the value
 * views by those ids. solve() fills the single blank field from the other two, and reset() clears
 * all three. The variables list, filled in onCreateView, sets the order in which
 * isOneVariableEmpty checks the fields.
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

public class SpeedOfSoundAnyMedium extends Fragment{
	/**
	 * Holds the host activity cast to ValueReceiver in onAttach; that cast fails there if the host
	 * does not implement it.
	 */
	ValueReceiver listener;


	ScrollView scrollView;

	ColonePhy speedVariable;
	ColonePhy modulusVariable;
	ColonePhy densityVariable;

	private OperationPhy divideOperator;
	private OperationPhy closeOperator;
	private OperationPhy sqrtOperator;

	TextView legendView;


	/**
	 * Holds the columns in display order (speed, modulus, density), because isOneVariableEmpty
	 * reads indices 0 to 2 and needs all three added before solve runs.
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
	 * Finds the three value views by the ids set in onCreate, so it must run after the columns are
	 * inside view. findViewById returns null for an id it cannot find, and the setOnClickListener
	 * call would then throw.
	 */
	void bindClickListeners(ViewGroup view){

		// ITEM CLICKS
		TextView speedSound = (TextView) view.findViewById(11);
		TextView densityClick = (TextView) view.findViewById(111);
		TextView modulusClick = (TextView) view.findViewById(1111);

		speedSound.setOnClickListener(new SoundSpeedInsertSpeedClickListener(this));
		densityClick.setOnClickListener(new SoundSpeedInsertDensityClickListener(this));
		modulusClick.setOnClickListener(new SoundSpeedInsertModulusClickListener(this));
		
		// Makes the root scroll view fill the parent's width and wrap its content height.
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

	}
	/**
	 * Counts fields with non-empty text and returns true only when exactly two of the three are
	 * filled. For example, three filled fields count 3 and return false, while one blank field
	 * counts 2 and returns true.
	 */
	public boolean isOneVariableEmpty(){
		int checker = 0;
		for(int i = 0; i < 3; i++){
			if(( (ColonePhy)(variables.get(i))).valueView.getText().toString().length() != 0){
				checker++;
			}
		}
		if(checker == 2){
			return true;
		}
		else{
			return false;
		}
	}
	/**
	 * Reads all three values first, then fills the blank field from the other two. Because the
	 * guard passes only with exactly one empty field, just one of the branches below runs. Each
	 * branch requires positive inputs, so zero or negative values, which would divide by zero or
	 * take the root of a negative number, show the check message instead.
	 */
	public void solve(){
		// SOLVE
		double speed = speedVariable.getVariable();
		double modulus = modulusVariable.getVariable();
		double density = densityVariable.getVariable();
		if(isOneVariableEmpty()){
			if(speedVariable.valueView.getText().toString().length() == 0){
				if( (density>0) && (modulus>0)){
					// v = √(E/ρ); for example, E = 2.0e11 and ρ = 8000 give √2.5e7 = 5000 m/s.
					speedVariable.setVariable(Math.sqrt((modulus/density)));
				}
				else{
					showCheckVariablesMessage();
				}
			}
			if(modulusVariable.valueView.getText().toString().length() == 0){
				if( (density>0) && (speed>0)){
					// E = ρ·v²; for example, ρ = 1000 and v = 1500 give 1000 × 2,250,000 = 2.25e9
					// N/m².
					modulusVariable.setVariable(density*((speed)*(speed)));
				}
				else{
					showCheckVariablesMessage();
				}
			}
			if(densityVariable.valueView.getText().toString().length() == 0){
				if((modulus>0) && (speed>0)){
					// ρ = E/v² reverses the line above: 2.25e9 / 2,250,000 = 1000 kg/m³.
					densityVariable.setVariable(modulus/((speed)*(speed)));
				}
				else{
					showCheckVariablesMessage();
				}
			}
		}
		else{
			// Reached when zero, one or all three fields are filled.
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}

	}
	public void reset(){
		// RESET
		speedVariable.clear();
		modulusVariable.clear();
		densityVariable.clear();
	}
	public void showCheckVariablesMessage(){
		// CHECK VARIABLES MESSAGE
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onAttach(Activity activity) {
		// Gets the host through getActivity() after super.onAttach, and rethrows a failed cast
		// with the host's name in the message.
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
		// Uses 11, 111 and 1111, which bindClickListeners looks up in the order speed, density,
		// modulus.
		speedVariable.valueView.setId(11);
		densityVariable = new ColonePhy(getActivity());
		densityVariable.valueView.setId(111);
		modulusVariable = new ColonePhy(getActivity());
		modulusVariable.valueView.setId(1111);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

		scrollView = new ScrollView(getActivity());


		hostActivity = super.getActivity();
		// Asks the host to switch to landscape each time the view is built.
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
		title.setText("SPEED OF SOUND (Any medium)");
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
		// Equal minimum and maximum widths fix the legend at 1200 px, and the enclosing
		// HorizontalScrollView lets it scroll on narrower screens.
		legendView.setMinimumWidth(1200);
		legendView.setMaxWidth(1200);
		legendLinear.addView(legendView);
		
	
		

		delete.setOnClickListener(new SoundSpeedClearClickListener(this));
		clear.setOnClickListener(new SoundSpeedSolveClickListener(this));

		contentPanel = new LinearLayout(getActivity());
		contentPanel.setGravity(Gravity.CENTER_HORIZONTAL);
		contentPanel.setBackgroundColor(Color.rgb(200, 200, 200));
		contentPanel.setOrientation(LinearLayout.VERTICAL);
		contentPanel.setMinimumWidth(minWidth);
		contentPanel.setMinimumHeight(minHeight);
		// Wraps the formula row in a horizontal scroller so that columns wider than the screen
		// stay reachable.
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
		
		// The operator labels between the columns make the row read v =√( E / ρ ), the relation
		// solve uses.
		this.sqrtOperator = new OperationPhy(getActivity());
		sqrtOperator.setName("=√(");
		mainGrid.addView(sqrtOperator);

		// Variable 2
		variables.add(modulusVariable);
		modulusVariable.setName("E");
		modulusVariable.setUnite("N/m²");
		mainGrid.addView(modulusVariable);
		modulusVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		this.divideOperator = new OperationPhy(getActivity());
		divideOperator.setName("/");
		mainGrid.addView(divideOperator);

		// Variable 3
		variables.add(densityVariable);
		densityVariable.setName("ρ");
		densityVariable.setUnite("kg/m³");
		mainGrid.addView(densityVariable);
		densityVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		
		this.closeOperator = new OperationPhy(getActivity());
		closeOperator.setName(")");
		mainGrid.addView(closeOperator);

		legendView.setTextSize(18);
		legendView.setText("v:Speed of sound  E:Young modulus of the medium  ρ:Density of the medium");

		
		

		

		contentPanel.addView(titleLayout);
		contentPanel.addView(hintLayout);	
		contentPanel.addView(horizontalScrollView);

		contentPanel.addView(buttonLayout);
		contentPanel.addView(legendHorizontal);

		LayoutInflater li = (LayoutInflater) getActivity().getSystemService
				(Context.LAYOUT_INFLATER_SERVICE);
		// Inflates the ad layout with no parent and adds it to the bottom of the panel. The layout
		// must contain an AdView with id adView, because that lookup is cast and used at once.
		LinearLayout simpleTableLayout = (LinearLayout)li.inflate(R.layout.admob_layout, null);
		simpleTableLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentPanel.addView(simpleTableLayout);
		
				
		adView = (AdView) simpleTableLayout.findViewById(R.id.adView);
		// Marks the emulator and the listed device id as test devices, so ad requests from them
		// receive test ads.
		AdRequest request = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice("TEST_DEVICE_ID")
		.build();
		adView.loadAd(request);


		scrollView.addView(contentPanel);

		// Runs only after contentPanel is inside scrollView, because the id lookups search that
		// tree.
		bindClickListeners(scrollView);
		return scrollView;


	}

	@Override
	public void onDestroy() {
		// adView stays null if onCreateView never ran, so each lifecycle hook checks it first.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			// Pauses the ad before the fragment's own pause; onResume does the reverse and resumes
			// the ad after super.onResume.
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
