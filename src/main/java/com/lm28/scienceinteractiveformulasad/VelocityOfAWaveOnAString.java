/*
 * Builds a landscape screen for the wave-speed formula v = √(F / ρ): the user fills two of the
 * three cells for velocity, force and linear mass density, and Solve computes the third. onCreate
 * creates the cells and assigns ids. onCreateView stacks the title, a hint, the formula row, the
 * Reset and Solve buttons, a legend and an ad banner inside the scrollView field, loads an ad into
 * the banner's AdView, and lets bindVariableClicks attach listeners to the value texts found by
 * id. solve requires exactly one blank and writes the missing value back into its cell. The
 * onPause, onResume and onDestroy overrides pass the fragment lifecycle on to that AdView.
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

public class VelocityOfAWaveOnAString extends Fragment {

	private LinearLayout contentLayout;
	/**
	 * Stays null until onCreateView finds it in the banner, which is why every lifecycle override
	 * checks it first.
	 */
	private AdView adView;
	private FragmentActivity activity;
	private int topMargin = 0;
	private int leftMargin = 0;
	private LinearLayout.LayoutParams layoutParams;
	/**
	 * Filled in onCreateView in the order v, F, ρ; isOneVariableEmpty reads indexes 0 to 2, so it
	 * needs three entries before solve runs.
	 */
	private LinkedList variableCells = new LinkedList();
	private OperationPhy equalsOperator;
	private OperationPhy divideOperator;
	private OperationPhy sqrtOperator;

	// Velocity Of a Wave On A string variables
	ColonePhy velocityCell;
	ColonePhy forceCell;
	ColonePhy densityCell;
	TextView resultLabel;

	// Minimum width and height of the content layout
	int minWidth = 400;
	int minHeight = 800;
	ScrollView scrollView;
	ValueReceiver listener;

	/**
	 * Looks up the three value texts under the given root by their onCreate ids and attaches a
	 * separate listener class to each. The root is then set to match its parent's width and wrap
	 * its content height.
	 */
	void bindVariableClicks(ViewGroup viewGroup) {
		TextView ownerVelocity = (TextView) viewGroup.findViewById(velocityCell.valueText.getId());
		TextView waveForce = (TextView) viewGroup.findViewById(forceCell.valueText.getId());
		TextView density = (TextView) viewGroup.findViewById(densityCell.valueText.getId());
		ownerVelocity.setOnClickListener(new VelocityWaveClickOne(this));
		waveForce.setOnClickListener(new VelocityWaveClickThree(this));
		density.setOnClickListener(new VelocityWaveClickTwo(this));
		viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	// checks that exactly one variable is left empty
	public boolean isOneVariableEmpty() {
		int filledVariablesNum = 0;

		// Counts cells with any text. Two of three filled means exactly one blank: F = 100 and ρ =
		// 4 with v blank return true.
		for (int iterator = 0; iterator < 3; iterator++) {
			ColonePhy tempColonePhy = (ColonePhy) variableCells.get(iterator);
			if (tempColonePhy.valueText.getText().toString().length() != 0) {
				filledVariablesNum++;
			}
		}
		if (filledVariablesNum == 2) {
			return true;
		} else {
			return false;
		}
	}

	// Calculates and show results according to user's preferences
	public void solve() {

		double v, F, p;
		v = velocityCell.getVariable();
		F = forceCell.getVariable();
		p = densityCell.getVariable();

		// Only the branch for the one blank cell runs, because the other cells already hold text.
		// A non-positive input in that branch shows the check message instead.
		if (isOneVariableEmpty() == true) {
			if (velocityCell.valueText.getText().toString().length() == 0) {
				if (F > 0.0d && p > 0.0d) {
					// Example: F = 100 N and ρ = 4 kg/m give v = √25 = 5 m/s; ρ > 0 keeps the
					// quotient finite.
					v = Math.sqrt(F / p);
					velocityCell.setVariable(v);
				} else {
					showCheckVariablesMessage();
				}
			}
			if (forceCell.valueText.getText().toString().length() == 0) {
				if (v > 0.0d && p > 0.0d) {
					// Squaring the formula gives F = ρ v². Example: ρ = 4 and v = 5 give F = 100.
					F = p * (v * v);
					forceCell.setVariable(F);
				} else {
					showCheckVariablesMessage();
				}
			}
			if (densityCell.valueText.getText().toString().length() == 0) {
				if (v > 0.0d && F > 0.0d) {
					// Dividing by v² gives ρ = F / v². Example: F = 100 and v = 5 give ρ = 4; v >
					// 0 keeps the divisor non-zero.
					p = (F / (v * v));
					densityCell.setVariable(p);
				} else {
					showCheckVariablesMessage();
				}
			}
		} else {
			// Zero, two or three blanks reach this message, and nothing is computed.
			Toast toast1 = Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT);
			toast1.show();
		}
	}

	// Reset all the variables
	public void resetVariables() {
		velocityCell.reset();
		forceCell.reset();
		densityCell.reset();
	}

	// Show a message asking to check the variables
	public void showCheckVariablesMessage() {
		Toast toast1 = Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT);
		toast1.show();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// getActivity() is already the host after super.onAttach. A host lacking ValueReceiver
			// aborts the attach with the rethrown exception.
			listener = (ValueReceiver) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The cells are created in a different order from the list order v, F, ρ. This does not
		// matter, because bindVariableClicks works by the distinct ids 11, 111 and 1111 and
		// isOneVariableEmpty only counts.
		velocityCell = new ColonePhy(getActivity());
		velocityCell.valueText.setId(11);
		densityCell = new ColonePhy(getActivity());
		densityCell.valueText.setId(111);
		forceCell = new ColonePhy(getActivity());
		forceCell.valueText.setId(1111);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		scrollView = new ScrollView(getActivity());
		activity = super.getActivity();
		// Landscape is requested from the host on every build of this view.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin, topMargin, 0, 0);

		// Title of the window
		TextView windowLabel = new TextView(getActivity());
		windowLabel.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView textView = new TextView(getActivity());
		textView.setText("Touch the variables to change their values(scroll for small screens).");
		textView.setTextSize(15);
		windowLabel.setTextSize(20);
		windowLabel.setText("VELOCITY OF A WAVE ON A STRING");
		windowLabel.setClickable(false);
		LinearLayout newLayout = new LinearLayout(getActivity());

		newLayout.setOrientation(LinearLayout.HORIZONTAL);
		newLayout.setMinimumWidth(minWidth);
		newLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		newLayout.addView(windowLabel);
		LinearLayout linearLayout1 = new LinearLayout(getActivity());
		linearLayout1.setMinimumWidth(minWidth);
		linearLayout1.setGravity(Gravity.CENTER_HORIZONTAL);
		linearLayout1.addView(textView);

		Button reset = new Button(getActivity());
		Button stop = new Button(getActivity());
		reset.setText("Reset");
		stop.setText("Solve");

		LinearLayout linearLayout2 = new LinearLayout(getActivity());
		linearLayout2.setMinimumWidth(minWidth);
		linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout2.setGravity(Gravity.CENTER_HORIZONTAL);
		linearLayout2.addView(reset);
		linearLayout2.addView(stop);

		LinearLayout resultsContainer = new LinearLayout(getActivity());
		// The legend's width is locked at 1200 pixels, so it gets its own horizontal scroll view.
		HorizontalScrollView scrollView1 = new HorizontalScrollView(getActivity());
		scrollView1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		scrollView1.addView(resultsContainer);
		resultsContainer.setGravity(Gravity.CENTER_HORIZONTAL);
		resultLabel = new TextView(getActivity());
		resultLabel.setBackgroundColor(Color.rgb(255, 210, 179));
		resultLabel.setMinimumWidth(1200);
		resultLabel.setMaxWidth(1200);
		resultsContainer.addView(resultLabel);

		// Reset and Solve are wired to listener classes that receive this fragment.
		reset.setOnClickListener(new VelocityWaveResetAction(this));
		stop.setOnClickListener(new VelocityWaveStopAction(this));

		contentLayout = new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);

		// The formula row, holding the cells and the operator labels, scrolls sideways so the
		// whole equation can be reached.
		HorizontalScrollView viewLayout = new HorizontalScrollView(getActivity());
		viewLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		LinearLayout panelLayout = new LinearLayout(getActivity());
		viewLayout.addView(panelLayout);
		panelLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		// SET UP VARIABLES
		variableCells.add(velocityCell);
		velocityCell.setName("v");
		velocityCell.setUnite("m/s");
		panelLayout.addView(velocityCell);
		velocityCell.setColoneBackgroundColor(Color.rgb(100, 125, 250)); // nicer blue
		equalsOperator = new OperationPhy(getActivity());
		equalsOperator.setName("=√(");
		panelLayout.addView(equalsOperator);
		variableCells.add(forceCell);
		forceCell.setName("F");
		forceCell.setUnite("N");
		panelLayout.addView(forceCell);
		forceCell.setColoneBackgroundColor(Color.rgb(255, 255, 151)); // nicer
		// yellow
		divideOperator = new OperationPhy(getActivity());
		divideOperator.setName("/");
		panelLayout.addView(divideOperator);
		variableCells.add(densityCell);
		densityCell.setName("ρ");
		densityCell.setUnite("Kg/m");
		panelLayout.addView(densityCell);
		densityCell.setColoneBackgroundColor(Color.rgb(144, 238, 144)); // nicer
		// green
		sqrtOperator = new OperationPhy(getActivity());
		sqrtOperator.setName(")");
		panelLayout.addView(sqrtOperator);
		resultLabel.setTextSize(18);
		resultLabel.setText("v:Velocity  F:Applied force  ρ:Linear mass density");

		contentLayout.addView(newLayout);
		contentLayout.addView(linearLayout1);
		contentLayout.addView(viewLayout);

		contentLayout.addView(linearLayout2);
		contentLayout.addView(scrollView1);

		LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The banner is inflated without a parent and appended as the last child of the column.
		LinearLayout bannerLayout1 = (LinearLayout) inflater1.inflate(R.layout.admob_layout, null);
		bannerLayout1.setGravity(Gravity.CENTER_HORIZONTAL);

		contentLayout.addView(bannerLayout1);
		// The inflated layout must contain an AdView with id adView, since loadAd is called on it
		// directly below.
		adView = (AdView) bannerLayout1.findViewById(R.id.adView);

		// The request marks the emulator and one named device as test devices.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();

		adView.loadAd(adRequest);

		// The scrollView created at the start of this method becomes the returned root; as a
		// ScrollView it takes the single child contentLayout.
		scrollView.addView(contentLayout);
		// Binding runs after the column is inside the scroll view, because the value texts are
		// found by id beneath it.
		bindVariableClicks(scrollView);

		return scrollView;
	}

	@Override
	public void onDestroy() {
		// The ad view is released before the fragment's own teardown.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Pause the AdView.
		if (adView != null) {
			// The ad is paused before super.onPause and resumed after super.onResume, so it runs
			// only while the fragment is resumed.
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Resume the AdView.
		if (adView != null) {
			adView.resume();
		}
	}
}
