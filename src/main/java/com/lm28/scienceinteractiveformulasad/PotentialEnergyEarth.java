/*
 * Builds a landscape calculator screen for Ep = G*M*m/r entirely from views created in code. Each
 * ColonePhy column holds one variable, and OperationPhy views show the symbols between the
 * columns. onCreate makes the five columns and gives their value text views fixed ids.
 * onCreateView lays the columns out in formula order, fills the variables list in that same order,
 * and then calls setupClickListeners, which looks up those ids to attach a submit listener to each
 * variable. The Reset and Solve buttons hand off to listener objects that call back into reset and
 * solve, and G and M are set as constants.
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

public class PotentialEnergyEarth extends Fragment {
	/**
	 * Host activity cast to ButtonPressListener in onAttach.
	 */
	ButtonPressListener listener;
	
	private LinearLayout.LayoutParams params;
	private int topMargin = 0, leftMargin = 0;
	private OperationPhy equalsOperation, firstMultiplyOperation,
	secondMultiplyOperation, divideOperation;
	private LinearLayout contentLayout;
	/**
	 * Holds the columns in the order Ep, G, M, m, r, added in onCreateView; hasOneEmptyVariable
	 * reads the first five entries by index, so that add order and its loop bound must agree.
	 */
	private LinkedList variables = new LinkedList();// container for ColonePhy
	TextView legendText;
	private AdView adView;
	
	private FragmentActivity activity;
	
	ColonePhy energyPhy, distancePhy, gravitationalConstantPhy, objectMassPhy, earthMassPhy;// ColonePhys
	
	ScrollView scrollView;
	
	/**
	 * Minimum sizes in pixels for the bars and the main layout.
	 */
	int minWidth = 400, minHeight = 800;
	
	/**
	 * findViewById searches the given layout's tree for the ids set in onCreate, so this must run
	 * only after contentLayout has been added to that layout.
	 */
	void setupClickListeners(ViewGroup layout) {
		TextView energyText = (TextView) layout.findViewById(11);
		TextView distanceText = (TextView) layout.findViewById(111);
		TextView objectMass = (TextView) layout.findViewById(1111);
		TextView earthMass = (TextView) layout.findViewById(11111);
		TextView gravitationalConstant = (TextView) layout
	.findViewById(111111);
		
		energyText
	.setOnClickListener(new PotentialEnergyEarthClickSubmitEnergy(this));
		distanceText
	.setOnClickListener(new PotentialEnergyEarthClickSubmitDistance(this));
		objectMass
	.setOnClickListener(new PotentialEnergyEarthClickSubmitObjectMass(this));
		earthMass.setOnClickListener(new PotentialEnergyEarthClickSubmitEarthMass(this));
		gravitationalConstant
	.setOnClickListener(new PotentialEnergyEarthClickSubmitGravitationalConstant(this));
		
		// Makes the scroll view as wide as its parent, while its height follows the content.
		layout.setLayoutParams(new ViewGroup.LayoutParams(
	ViewGroup.LayoutParams.MATCH_PARENT,
	ViewGroup.LayoutParams.WRAP_CONTENT));
		
	}
	
	/**
	 * Returns true only when exactly four of the five value fields are non-empty. For example, a
	 * blank Ep with G, M, m and r filled counts 4 and returns true, while all five filled or two
	 * blank returns false. It indexes the list directly, so onCreateView must have added the
	 * columns first.
	 */
	public boolean hasOneEmptyVariable() {
		int counter = 0;
		for (int i = 0; i < 5; i++) {
	CharSequence text = ((ColonePhy) variables.get(i)).valueText.getText();
	if (text.toString().length() != 0) {
	counter++;
	}
		}
		
		if (counter == 4)
	return true;
		else
	return false;
		
	}
	
	/**
	 * All five values are read before any emptiness check, so the blank field is read too but
	 * never used in its own branch.
	 */
	public void solve() {
		// get variables
		double Ep = energyPhy.getVariable();
		double G = gravitationalConstantPhy.getVariable();
		double M = earthMassPhy.getVariable();
		double m = objectMassPhy.getVariable();
		double r = distancePhy.getVariable();
		
		// The three checks below are separate ifs, but with one blank field only the matching
		// check fires; if the blank field is G or M, none of them matches and nothing is shown.
		if (hasOneEmptyVariable()) {
	if (energyPhy.valueText.getText().toString().length() == 0) {
	// Example: m = 1 kg and r = 6.4e6 m give G*M = 6.6732e-11 * 5.976e24 ≈ 3.988e14, so Ep ≈
	// 3.988e14 / 6.4e6 ≈ 6.23e7 J. m must be positive and r must exceed 6300, or a toast is shown
	// instead.
	if (m > 0 && r > 6300) {
	energyPhy.setVariable((G * M * m) / r);
	}
	else {
	showInvalidVariableToast();
	}
	}
	if (objectMassPhy.valueText.getText().toString().length() == 0) {
	if (Ep > 0 && r > 6300) {
	// Rearranges the formula to m = r*Ep/(G*M); with Ep = 6.23e7 and r = 6.4e6 this gives about 1
	// kg.
	objectMassPhy.setVariable((r * Ep) / (G * M));
	}
	else {
	showInvalidVariableToast();
	}
	}
	if (distancePhy.valueText.getText().toString().length() == 0) {
	if (m > 0 && Ep > 0) {
	// Rearranges to r = G*M*m/Ep; requiring a positive Ep keeps the divisor non-zero.
	distancePhy.setVariable((G * M * m) / Ep);
	}
	else {
	showInvalidVariableToast();
	}
	}
	
	}
	else {
	// Reached when no field is blank or when more than one is.
	Toast.makeText(getActivity(),
	"Please leave one empty variable!", Toast.LENGTH_SHORT)
	.show();
	}
	}
	
	/**
	 * Clears every column, including G and M, which were set as constants.
	 */
	public void reset() {
		energyPhy.clearValue();
		distancePhy.clearValue();
		objectMassPhy.clearValue();
		earthMassPhy.clearValue();
		gravitationalConstantPhy.clearValue();
	}
	
	public void showInvalidVariableToast() {
		Toast.makeText(getActivity(), "Please check the variables!",
	Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Fails fast with a ClassCastException naming the host if the host activity does not implement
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
	 * Creates the columns once for each fragment instance, before any view exists. Each value text
	 * view gets a distinct id so that setupClickListeners can find it later inside the scroll
	 * view.
	 */
	@Override
	public void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		
		energyPhy = new ColonePhy(getActivity());
		energyPhy.valueText.setId(11);
		
		distancePhy = new ColonePhy(getActivity());
		distancePhy.valueText.setId(111);
		
		objectMassPhy = new ColonePhy(getActivity());
		objectMassPhy.valueText.setId(1111);
		
		earthMassPhy = new ColonePhy(getActivity());
		earthMassPhy.valueText.setId(11111);
		
		gravitationalConstantPhy = new ColonePhy(getActivity());
		gravitationalConstantPhy.valueText.setId(111111);
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	Bundle savedInstanceState) {
		scrollView = new ScrollView(getActivity());
		activity = super.getActivity();
		// Requests landscape each time the view is built, giving the wide formula row more room.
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
		title.setText("POTENTIAL ENERGY (EARTH)");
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
		
		// The legend has a fixed width of 1200 px; the HorizontalScrollView that wraps it lets it
		// scroll sideways on narrower screens.
		legendText.setMinimumWidth(1200);
		legendText.setMaxWidth(1200);
		// add legend
		lL.addView(legendText);
		
		// set click listeners
		
		// setUpdateClickListener
		renew
	.setOnClickListener(new PotentialEnergyEarthClickReset(this));
		
		// call specific solve
		solve.setOnClickListener(new PotentialEnergyEarthClickSolve(
	this));
		
		// create a mainlayout
		contentLayout = new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200,
	200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);
		
		// The formula row gets its own horizontal scroll view, so a row wider than the screen can
		// be scrolled.
		HorizontalScrollView vS = new HorizontalScrollView(getActivity());
		vS.setLayoutParams(new ViewGroup.LayoutParams(
	ViewGroup.LayoutParams.WRAP_CONTENT,
	ViewGroup.LayoutParams.WRAP_CONTENT));
		
		LinearLayout vl = new LinearLayout(getActivity());
		vS.addView(vl);
		vl.setGravity(Gravity.CENTER_HORIZONTAL);
		
		// add energy
		variables.add(energyPhy);
		energyPhy.setName("Ep");
		energyPhy.setUnite("J");
		
		vl.addView(energyPhy);
		energyPhy.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		// add equals
		equalsOperation = new OperationPhy(getActivity());
		equalsOperation.setName("=");
		vl.addView(equalsOperation);
		// add G
		variables.add(gravitationalConstantPhy);
		gravitationalConstantPhy.setName("G");
		gravitationalConstantPhy.setUnite("N*m\u00B2/kg\u00B2");// N*m^2/kg^2
		vl.addView(gravitationalConstantPhy);
		gravitationalConstantPhy.setColoneBackgroundColor(Color.rgb(255, 255,
	151));
		// add multiply
		firstMultiplyOperation = new OperationPhy(getActivity());
		firstMultiplyOperation.setName("*");
		vl.addView(firstMultiplyOperation);
		// add M
		variables.add(earthMassPhy);
		earthMassPhy.setName("M");
		earthMassPhy.setUnite("kg");
		vl.addView(earthMassPhy);
		earthMassPhy.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		// another multiply
		secondMultiplyOperation = new OperationPhy(getActivity());
		secondMultiplyOperation.setName("*");
		vl.addView(secondMultiplyOperation);
		
		// add m
		variables.add(objectMassPhy);
		objectMassPhy.setName("m");
		objectMassPhy.setUnite("kg");
		vl.addView(objectMassPhy);
		objectMassPhy.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		// add /
		divideOperation = new OperationPhy(getActivity());
		divideOperation.setName("/");
		vl.addView(divideOperation);
		// add r
		variables.add(distancePhy);
		distancePhy.setName("r");
		distancePhy.setUnite("m");
		vl.addView(distancePhy);
		distancePhy.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		// Fixes G and M to these values, which solve then reads through getVariable.
		gravitationalConstantPhy.setConstant(true, 6.6732E-11);
		earthMassPhy.setConstant(true, 5.976E24);
		
		legendText.setTextSize(18);
		legendText
	.setText("Ep:Potential energy  G:Earth gravitational constant  M:Earth mass  m:Object mass  r:Distance between the centers of the 2 masses");
		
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
		// Runs after contentLayout has been added, so the id lookups can reach the columns.
		setupClickListeners(scrollView);
		return scrollView;
	}
	
	
	/**
	 * adView is still null if onCreateView never ran, hence the check; the ad is destroyed before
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
	 * Pauses the ad before the fragment pauses; onResume resumes it only after the superclass has
	 * resumed, which mirrors this order.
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
