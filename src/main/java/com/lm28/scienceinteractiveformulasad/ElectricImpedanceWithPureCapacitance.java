/*
 * Shows the impedance formula Z = √(R² + 1/(ω·C)²) as an interactive row and solves for whichever
 * of the four values the user leaves blank. onCreate creates the four ColonePhy value views and
 * gives their text views fixed ids. onCreateView places them between OperationPhy symbol labels,
 * records them in the variables list and then calls bindViews, which finds the text views by those
 * ids and attaches a click listener to each. solve reads the fields, requires exactly one blank
 * one through isOneVariableEmpty and writes the rearranged result into it. An AdView loaded in
 * onCreateView follows the fragment's pause, resume and destroy calls.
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
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.LinkedList;

public class ElectricImpedanceWithPureCapacitance extends Fragment {

	/**
	 * Value views for Z, R, ω and C; each is created in onCreate and added to both the formula row
	 * and the variables list in onCreateView.
	 */
	ColonePhy impedance;
	private OperationPhy equalsSign;
	private OperationPhy sqrtOpen;
	ColonePhy resistance;
	private OperationPhy squareAdd;
	private OperationPhy reciprocalOpen;
	ColonePhy angularFrequency;
	private OperationPhy multiplySign;
	ColonePhy capacitance;
	private OperationPhy closeSquare;
	private int topMargin = 0;
	private int leftMargin = 0;
	private LinearLayout.LayoutParams marginParams;
	/**
	 * Holds the four value views in formula order Z, R, ω, C; isOneVariableEmpty reads indexes 0
	 * to 3, so onCreateView must have filled it before solve runs.
	 */
	private LinkedList<ColonePhy> variables = new LinkedList<ColonePhy>();
	/**
	 * minWidth applies to the title, instruction and button rows and to the whole formula layout;
	 * minHeight applies only to the formula layout.
	 */
	int minWidth = 400;
	int minHeight = 800;
	private LinearLayout formulaLayout;
	TextView legendText;
	/**
	 * Set in onAttach from the host activity, which must implement ValueReceiver or attaching
	 * fails.
	 */
	ValueReceiver callback;
	private AdView adView;
	private FragmentActivity activity;
	ScrollView scrollView;

	/**
	 * Finds the value text views by the ids set in onCreate: 11 is Z, 111 is C, 1111 is ω and
	 * 11111 is R. The formula layout has to be inside the passed group already, or findViewById
	 * returns null and setting the listener throws.
	 */
	void bindViews(ViewGroup formulaLayout) {
		TextView textview = (TextView) formulaLayout.findViewById(11);
		TextView textview2 = (TextView) formulaLayout.findViewById(111);
		TextView textview3 = (TextView) formulaLayout.findViewById(1111);
		TextView textview4 = (TextView) formulaLayout.findViewById(11111);

		textview.setOnClickListener(new ElectricImpedanceWithPureCapacitanceClickListener1(this));
		textview2.setOnClickListener(new ElectricImpedanceWithPureCapacitanceClickListener2(this));
		textview3.setOnClickListener(new ElectricImpedanceWithPureCapacitanceClickListener3(this));
		textview4.setOnClickListener(new ElectricImpedanceWithPureCapacitanceClickListener4(this));
		// Makes the passed group fill its parent's width and wrap its content's height.
		formulaLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Counts fields whose text is non-empty and returns true only for exactly three; Z blank with
	 * R, ω and C filled gives 3 and true, while all four filled gives 4 and false.
	 */
	public boolean isOneVariableEmpty() {
		int j = 0;

		for (int i = 0; i < 4; i++) {
			ColonePhy op = this.variables.get(i);
			if (op.valueText.getText().toString().length() != 0) {
				j++;
			}
		}

		return j == 3;

	}

	/**
	 * Reads all four values first, then enters the branch whose field text is blank, checks that
	 * the other three values are positive and writes the rearranged formula's result into the
	 * blank field. Each failed positivity check shows a toast instead.
	 */
	public void solve() {
		double impedanceValue = this.impedance.getVariable();
		double resistanceValue = this.resistance.getVariable();
		double angularFrequencyValue = this.angularFrequency.getVariable();
		double capacitanceValue = this.capacitance.getVariable();

		// The branches test each field's text, not its parsed value, so the blank field is still
		// found after getVariable has already been called on it.
		if (this.isOneVariableEmpty()) {
			if (this.impedance.valueText.getText().toString().length() == 0) {

				// Z = √(R² + 1/(ω²C²)); with R=3, ω=1 and C=0.25, 1/(1·0.0625)=16 and Z=√(9+16)=5.
				// Positive ω and C keep the reciprocal finite.
				if (resistanceValue > 0 && angularFrequencyValue > 0 && capacitanceValue > 0) {
					impedanceValue = Math.sqrt((resistanceValue * resistanceValue)
							+ (1 / (angularFrequencyValue * angularFrequencyValue * capacitanceValue * capacitanceValue)));
					this.impedance.setVariable(impedanceValue);

				} else {
					this.showCheckVariablesMessage();
				}
			}
			if (this.resistance.valueText.getText().toString().length() == 0) {

				// R = √(Z² − 1/(ω²C²)); with Z=5, ω=1 and C=0.25, R=√(25−16)=3.
				if (impedanceValue > 0 && angularFrequencyValue > 0 && capacitanceValue > 0) {
					resistanceValue = Math.sqrt((impedanceValue * impedanceValue)
							- (1 / (angularFrequencyValue * angularFrequencyValue * capacitanceValue * capacitanceValue)));
					this.resistance.setVariable(resistanceValue);
				} else {
					this.showCheckVariablesMessage();
				}

			}
			if (this.angularFrequency.valueText.getText().toString().length() == 0) {

				// From ω·C = 1/√(Z² − R²): with Z=5, R=3 and C=0.25, √16=4 and ω=1/(4·0.25)=1.
				if (resistanceValue > 0 && impedanceValue > 0 && capacitanceValue > 0) {
					angularFrequencyValue = 1 / (Math.sqrt((impedanceValue * impedanceValue) - (resistanceValue * resistanceValue)) * capacitanceValue);
					this.angularFrequency.setVariable(angularFrequencyValue);
				} else {
					this.showCheckVariablesMessage();
				}

			}
			if (this.capacitance.valueText.getText().toString().length() == 0) {

				// C = 1/(√(Z² − R²)·ω); with Z=5, R=3 and ω=1, C=1/(4·1)=0.25.
				if (resistanceValue > 0 && angularFrequencyValue > 0 && impedanceValue > 0) {
					capacitanceValue = 1 / (Math.sqrt((impedanceValue * impedanceValue) - (resistanceValue * resistanceValue)) * angularFrequencyValue);
					this.capacitance.setVariable(capacitanceValue);
				} else {
					this.showCheckVariablesMessage();
				}

			}
		} else {
			// Reached when no field is blank or when two or more are, since the formula then has
			// no single unknown.
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Blanks all four fields; before the next solve, three of them must be filled in again.
	 */
	public void reset() {
		this.impedance.clearValue();
		this.resistance.clearValue();
		this.angularFrequency.clearValue();
		this.capacitance.clearValue();
	}

	public void showCheckVariablesMessage() {
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Casts the host activity to ValueReceiver; a host that does not implement it gets a
	 * ClassCastException whose message names that activity.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			this.callback = (ValueReceiver) this.getActivity();
		}

		catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The value views are created once per fragment instance, before onCreateView adds them to
		// the formula row.
		super.onCreate(savedInstanceState);

		// These ids are looked up again in bindViews
		this.impedance = new ColonePhy(getActivity());
		this.impedance.valueText.setId(11);

		this.capacitance = new ColonePhy(getActivity());
		this.capacitance.valueText.setId(111);

		this.angularFrequency = new ColonePhy(getActivity());
		this.angularFrequency.valueText.setId(1111);

		this.resistance = new ColonePhy(getActivity());
		this.resistance.valueText.setId(11111);

	}

	/**
	 * Builds the screen in code: title, instructions, a horizontally scrollable formula row, Reset
	 * and Solve buttons, a scrollable legend and an ad banner, stacked in one vertical layout
	 * inside a ScrollView.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		this.scrollView = new ScrollView(this.getActivity());
		this.activity = super.getActivity();
		// Forces the host activity into landscape whenever this view is built.
		this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		this.marginParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		this.marginParams.setMargins(this.leftMargin, this.topMargin, 0, 0);

		final TextView title = new TextView(this.getActivity());
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		final TextView indicationsText = new TextView(this.getActivity());
		indicationsText.setText("Touch the variables to change their values(scroll for small screens).");
		indicationsText.setTextSize(15);
		title.setTextSize(20);
		title.setText("ELECTRIC IMPEDANCE WITH PURE CAPACITANCE");
		title.setClickable(false);

		LinearLayout layoutTitle = new LinearLayout(this.getActivity());
		layoutTitle.setOrientation(LinearLayout.HORIZONTAL);
		layoutTitle.setMinimumWidth(this.minWidth);
		layoutTitle.setGravity(Gravity.CENTER_HORIZONTAL);
		layoutTitle.addView(title);

		LinearLayout indicationsTextLayout = new LinearLayout(this.getActivity());
		indicationsTextLayout.setMinimumWidth(this.minWidth);
		indicationsTextLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		indicationsTextLayout.addView(indicationsText);

		final Button resetButton = new Button(this.getActivity());
		final Button solveButton = new Button(this.getActivity());
		resetButton.setText("Reset");
		solveButton.setText("Solve");

		LinearLayout buttonLayout = new LinearLayout(this.getActivity());
		buttonLayout.setMinimumWidth(this.minWidth);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonLayout.addView(resetButton);
		buttonLayout.addView(solveButton);

		LinearLayout legendLayout = new LinearLayout(this.getActivity());
		HorizontalScrollView legendScroller = new HorizontalScrollView(this.getActivity());
		legendScroller.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		legendScroller.addView(legendLayout);
		legendLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		this.legendText = new TextView(this.getActivity());
		this.legendText.setBackgroundColor(Color.rgb(255, 210, 179));
		// The legend is fixed at 1200 pixels wide inside its own horizontal scroller, so on
		// narrower screens it scrolls sideways.
		this.legendText.setMinimumWidth(1200);
		this.legendText.setMaxWidth(1200);
		legendLayout.addView(this.legendText);

		// Reset and Solve each get a listener built with this fragment.
		resetButton.setOnClickListener(new ElectricImpedanceWithPureCapacitanceClickListener5(this));

		solveButton.setOnClickListener(new ElectricImpedanceWithPureCapacitanceClickListener6(this));

		this.formulaLayout = new LinearLayout(this.getActivity());
		this.formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		this.formulaLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		this.formulaLayout.setOrientation(LinearLayout.VERTICAL);
		this.formulaLayout.setMinimumWidth(this.minWidth);
		this.formulaLayout.setMinimumHeight(this.minHeight);

		HorizontalScrollView scroller = new HorizontalScrollView(this.getActivity());
		scroller.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		LinearLayout formulaContainer = new LinearLayout(this.getActivity());
		scroller.addView(formulaContainer);
		formulaContainer.setGravity(Gravity.CENTER_HORIZONTAL);

		// Values and symbol labels are added left to right, so the row reads Z = √( R ²+ 1/( ω * C
		// )² ); the variables list gets Z, R, ω, C in that order.
		this.variables.add(this.impedance);
		this.impedance.setName("Z");
		this.impedance.setUnite("Ohm");
		formulaContainer.addView(this.impedance);
		this.impedance.setColoneBackgroundColor(Color.rgb(100, 125, 250));

		this.equalsSign = new OperationPhy(this.getActivity());
		this.equalsSign.setName("=");
		formulaContainer.addView(this.equalsSign);

		this.sqrtOpen = new OperationPhy(this.getActivity());
		this.sqrtOpen.setName("\u221A" + "(");
		formulaContainer.addView(this.sqrtOpen);

		this.variables.add(this.resistance);
		this.resistance.setName("R");
		this.resistance.setUnite("Ohm");
		formulaContainer.addView(this.resistance);
		this.resistance.setColoneBackgroundColor(Color.rgb(255, 255, 151));

		this.squareAdd = new OperationPhy(this.getActivity());
		this.squareAdd.setName("\u00B2" + "+");
		formulaContainer.addView(this.squareAdd);

		this.reciprocalOpen = new OperationPhy(this.getActivity());
		this.reciprocalOpen.setName("1" + "/" + "(");
		formulaContainer.addView(this.reciprocalOpen);

		this.variables.add(this.angularFrequency);
		this.angularFrequency.setName("\u03C9");
		this.angularFrequency.setUnite("Hz");
		formulaContainer.addView(this.angularFrequency);
		this.angularFrequency.setColoneBackgroundColor(Color.rgb(144, 238, 144));

		this.multiplySign = new OperationPhy(this.getActivity());
		this.multiplySign.setName("*");
		formulaContainer.addView(this.multiplySign);

		this.variables.add(this.capacitance);
		this.capacitance.setName("C");
		this.capacitance.setUnite("F");
		formulaContainer.addView(this.capacitance);
		this.capacitance.setColoneBackgroundColor(Color.rgb(100, 125, 250));

		this.closeSquare = new OperationPhy(this.getActivity());
		this.closeSquare.setName(")" + "\u00B2" + ")");
		formulaContainer.addView(this.closeSquare);

		this.legendText.setTextSize(18);
		this.legendText.setText("Z:IMPEDANCE  R:Resistance  \u03C9:Angular Frequency  C:Capacitance");

		this.formulaLayout.addView(layoutTitle);
		this.formulaLayout.addView(indicationsTextLayout);
		this.formulaLayout.addView(scroller);
		this.formulaLayout.addView(buttonLayout);
		this.formulaLayout.addView(legendScroller);

		LayoutInflater myInflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		// The banner comes from the admob_layout resource and is appended below the legend.
		LinearLayout adLayout = (LinearLayout) myInflater.inflate(R.layout.admob_layout, null);
		adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		this.formulaLayout.addView(adLayout);

		this.adView = (AdView) adLayout.findViewById(R.id.adView);
		
		// The request registers the emulator and one named device as test devices.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();  
		this.adView.loadAd(adRequest);
		
		// The formula layout must be inside the ScrollView before bindViews searches the
		// ScrollView for the value text views by id.
		this.scrollView.addView(formulaLayout);
		this.bindViews(this.scrollView);
		return scrollView;

	}

	@Override
	public void onDestroy() {
		// adView is only assigned in onCreateView, so each lifecycle hook checks it for null
		// before forwarding the call.
		if (this.adView != null) {
			this.adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// The ad is paused before the fragment's own pause.
		if (this.adView != null) {
			this.adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The ad is resumed only after the fragment's own resume.
		if (this.adView != null) {
			this.adView.resume();
		}
	}
}
