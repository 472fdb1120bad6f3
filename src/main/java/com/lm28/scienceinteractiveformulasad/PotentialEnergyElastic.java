/*
 * Builds a landscape calculator screen for Ee = k*x²/2 from three ColonePhy columns, with
 * OperationPhy views showing the symbols. onCreate makes the columns and gives their value text
 * views fixed ids. onCreateView lays out the formula row, fills the variables list in order, and
 * then calls setupClickListeners, which finds those ids inside the scroll view to attach a submit
 * listener to each variable. The Reset and Solve buttons route through listener objects back to
 * reset and solve, and solve derives whichever one of Ee, k or x is the only blank field.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.LinkedList;

public class PotentialEnergyElastic extends Fragment {
	/**
	 * Host activity cast to ButtonPressListener in onAttach.
	 */
	ButtonPressListener listener;
	
	private LinearLayout.LayoutParams params;
	private int topMargin = 0, leftMargin = 0;
	private OperationPhy equalsOperation, multiplyOperation, squareOperation,
	halfOperation;
	private LinearLayout contentLayout;
	/**
	 * Holds the columns in the order Ee, k, x, added in onCreateView; hasOneEmptyVariable reads
	 * indexes 0 to 2 directly.
	 */
	private LinkedList variables = new LinkedList();// container for ColonePhy
	TextView legendText;
	private AdView adView;
	
	private FragmentActivity activity;
	
	ColonePhy energyPhy, strainPhy, elasticConstantPhy;// ColonePhys
	
	ScrollView scrollView;
	
	int minWidth = 400, minHeight = 800;
	
	/**
	 * The ids looked up here are the ones set in onCreate, and the lookup only succeeds once
	 * contentLayout is inside the given layout.
	 */
	void setupClickListeners(ViewGroup layout) {
		TextView energyText = (TextView) layout.findViewById(11);
		TextView strainText = (TextView) layout.findViewById(111);
		TextView elasticConstant = (TextView) layout.findViewById(1111);
		energyText
	.setOnClickListener(new PotentialEnergyElasticClickSubmitEnergy(this));
		strainText
	.setOnClickListener(new PotentialEnergyElasticClickSubmitStrain(this));
		elasticConstant
		.setOnClickListener(new PotentialEnergyElasticClickSubmitElasticConstant(this));
		
		layout.setLayoutParams(new ViewGroup.LayoutParams(
	ViewGroup.LayoutParams.MATCH_PARENT,
	ViewGroup.LayoutParams.WRAP_CONTENT));
		
	}
	
	/**
	 * Returns true only when exactly two of the three fields are filled. For example, Ee blank
	 * with k and x set returns true, while 0, 1 or 3 filled fields return false.
	 */
	public boolean hasOneEmptyVariable() {
		int counter = 0;
		for (int i = 0; i < 3; i++) {
	CharSequence text = ((ColonePhy) variables.get(i)).valueText.getText();
	if (text.toString().length() != 0) {
	counter++;
	}
		}
		
		if (counter == 2)
	return true;
		else
	return false;
		
	}
	
	/**
	 * All three values are read up front; each branch below uses only the two values that are not
	 * blank.
	 */
	public void solve() {
		// get variables
		double Ee = energyPhy.getVariable();
		double k = elasticConstantPhy.getVariable();
		double x = strainPhy.getVariable();
		
		if (hasOneEmptyVariable()) {
	if (energyPhy.valueText.getText().toString().length() == 0) {
	// Only k is checked here, because x is squared and any sign or zero still gives a result. For
	// example, k = 200 N/m and x = 0.1 m give 200 * 0.01 / 2 = 1 J.
	if (k > 0) {
	energyPhy.setVariable((k * x * x) / 2.0);
	}
	else {
	showInvalidVariableToast();
	}
	}
	if (elasticConstantPhy.valueText.getText().toString().length() == 0) {
	// A non-zero x keeps the divisor x*x from being zero; Ee = 1 J and x = 0.1 m give k = 2 / 0.01
	// = 200 N/m.
	if (x != 0.0 && Ee > 0) {
	elasticConstantPhy
	.setVariable((2 * Ee) / (x * x));
	}
	else {
	showInvalidVariableToast();
	}
	}
	if (strainPhy.valueText.getText().toString().length() == 0) {
	if (k > 0 && Ee > 0) {
	// Math.sqrt returns the non-negative root, so a negative strain is never produced; Ee = 1 J
	// and k = 200 give sqrt(2/200) = 0.1 m.
	strainPhy.setVariable(Math.sqrt(2 * Ee / k));
	}
	else {
	showInvalidVariableToast();
	}
	}
	
	}
	else {
	// Shown when the count of filled fields is 0, 1 or 3.
	Toast.makeText(getActivity(),
	"Please leave one empty variable!", Toast.LENGTH_SHORT)
	.show();
	}
	}
	
	/**
	 * Clears all three columns, so the next solve starts from blank fields.
	 */
	public void reset() {
		energyPhy.clearValue();
		strainPhy.clearValue();
		elasticConstantPhy.clearValue();
	}
	
	public void showInvalidVariableToast() {
		Toast.makeText(getActivity(), "Please check the variables!",
	Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Throws a ClassCastException naming the host if the host activity does not implement
	 * ButtonPressListener.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// This makes sure that the container activity has implemented
		// the callback interface. If not, it throws an exception
		try {
	listener = (ButtonPressListener) getActivity();
		} catch (ClassCastException e) {
	throw new ClassCastException(activity.toString()
	+ " must implement onButtonPressed");
		}
	}
	
	/**
	 * Creates the columns before any view exists and gives their value text views distinct ids
	 * that setupClickListeners later looks up.
	 */
	@Override
	public void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		
		energyPhy = new ColonePhy(getActivity());
		energyPhy.valueText.setId(11);
		
		strainPhy = new ColonePhy(getActivity());
		strainPhy.valueText.setId(111);
		
		elasticConstantPhy = new ColonePhy(getActivity());
		elasticConstantPhy.valueText.setId(1111);
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	Bundle savedInstanceState) {
		scrollView = new ScrollView(getActivity());
		activity = super.getActivity();
		// Requests landscape each time the view is built, so the formula row has more room.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		params = new LinearLayout.LayoutParams(
	LinearLayout.LayoutParams.WRAP_CONTENT,
	LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(leftMargin, topMargin, 0, 0);
		
		// dynamically add title
		TextView title = new TextView(getActivity());
		
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		
		TextView instructions = new TextView(getActivity());
		instructions
	.setText("Touch the variables to change their values(scroll for small screens).");
		instructions.setTextSize(15);
		
		
		title.setTextSize(20);
		title.setText("POTENTIAL ENERGY (ELASTIC)");
		title.setClickable(false);
		
		// create a layout for the titlebar
		LinearLayout titleBar = new LinearLayout(getActivity());
		titleBar.setOrientation(LinearLayout.HORIZONTAL);
		titleBar.setMinimumWidth(minWidth);
		titleBar.setGravity(Gravity.CENTER_HORIZONTAL);
		titleBar.addView(title);
		
		LinearLayout instructionsBar = new LinearLayout(getActivity());
		instructionsBar.setMinimumWidth(minWidth);
		instructionsBar.setGravity(Gravity.CENTER_HORIZONTAL);
		instructionsBar.addView(instructions);
		
		// create solveupdate buttons
		Button renew = new Button(getActivity());
		
		Button solve = new Button(getActivity());
		
		renew.setText("Reset");
		solve.setText("Solve");
		
		// create buttons layout
		LinearLayout buttonsLayout = new LinearLayout(getActivity());
		buttonsLayout.setMinimumWidth(minWidth);
		buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		// add buttons to buttonslayout
		buttonsLayout.addView(renew);
		buttonsLayout.addView(solve);
		
		// add legend
		LinearLayout lL = new LinearLayout(getActivity());
		HorizontalScrollView lLSV = new HorizontalScrollView(getActivity());
		lLSV.setLayoutParams(new ViewGroup.LayoutParams(
	ViewGroup.LayoutParams.WRAP_CONTENT,
	ViewGroup.LayoutParams.WRAP_CONTENT));
		lLSV.addView(lL);
		lL.setGravity(Gravity.CENTER_HORIZONTAL);
		
		legendText = new TextView(getActivity());
		legendText.setBackgroundColor(Color.rgb(255, 210, 179));
		
		// The legend has a fixed width of 1200 px; the HorizontalScrollView around it lets it
		// scroll sideways.
		legendText.setMinimumWidth(1200);
		legendText.setMaxWidth(1200);
		// add legend
		lL.addView(legendText);
		
		// set click listeners
		
		// setUpdateClickListener
		renew
	.setOnClickListener(new PotentialEnergyElasticClickReset(this));
		
		// call specific solve
		solve.setOnClickListener(new PotentialEnergyElasticClickHandler(
	this));
		
		// create a mainlayout
		contentLayout = new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200,
	200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);
		
		// The formula row sits in its own horizontal scroll view so it can be scrolled when wider
		// than the screen.
		HorizontalScrollView vS = new HorizontalScrollView(getActivity());
		vS.setLayoutParams(new ViewGroup.LayoutParams(
	ViewGroup.LayoutParams.WRAP_CONTENT,
	ViewGroup.LayoutParams.WRAP_CONTENT));
		
		LinearLayout vl = new LinearLayout(getActivity());
		vS.addView(vl);
		vl.setGravity(Gravity.CENTER_HORIZONTAL);
		
		// add energy
		variables.add(energyPhy);
		energyPhy.setName("Ee");
		energyPhy.setUnite("J");
		
		vl.addView(energyPhy);
		energyPhy.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		// add equals
		equalsOperation = new OperationPhy(getActivity());
		equalsOperation.setName("=");
		vl.addView(equalsOperation);
		// add k
		variables.add(elasticConstantPhy);
		elasticConstantPhy.setName("k");
		elasticConstantPhy.setUnite("N/m");
		vl.addView(elasticConstantPhy);
		elasticConstantPhy.setColoneBackgroundColor(Color.rgb(255, 255,
	151));
		// add multiply
		multiplyOperation = new OperationPhy(getActivity());
		multiplyOperation.setName("*");
		vl.addView(multiplyOperation);
		// add x
		variables.add(strainPhy);
		strainPhy.setName("x");
		strainPhy.setUnite("m");
		vl.addView(strainPhy);
		strainPhy.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		// add square and half
		squareOperation = new OperationPhy(getActivity());
		squareOperation.setName("\u00B2");
		vl.addView(squareOperation);
		halfOperation = new OperationPhy(getActivity());
		halfOperation.setName("/2");
		vl.addView(halfOperation);
		
		legendText.setTextSize(18);
		legendText
	.setText("Ee:POTENTIAL ENERGY  k:Elastic constant of the material  x:Strain");
		
		// add titlebar and buuttons layout to mainlayout
		contentLayout.addView(titleBar);
		contentLayout.addView(instructionsBar);
		contentLayout.addView(vS);
		// add buttons layout to mainlayout
		contentLayout.addView(buttonsLayout);
		
		// add legend To layout
		contentLayout.addView(lLSV);
		// add ad
		
		LinearLayout adLayout = (LinearLayout) ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
	.inflate(R.layout.admob_layout, null);
		adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(adLayout);
		
		// ad to layout
		adView = (AdView) adLayout.findViewById(R.id.adView);
		
		// Marks the emulator and the listed device id as test devices for this request.
		AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
	.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID")
	.build();
		adView.loadAd(adRequest);
		
		scrollView.addView(contentLayout);
		// Runs after contentLayout is inside the scroll view, so findViewById can reach the column
		// ids.
		setupClickListeners(scrollView);
		return scrollView;
	}
	
	
	/**
	 * adView stays null if onCreateView never ran, hence the check before destroying it ahead of
	 * the superclass call.
	 */
	@Override
	public void onDestroy() {
	    if (adView != null) {
	        adView.destroy();
	    }
	    super.onDestroy();
	}

	/**
	 * Pauses the ad before the fragment pauses; onResume resumes it after the superclass, in the
	 * reverse order.
	 */
	@Override
	public void onPause() {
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
