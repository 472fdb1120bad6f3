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

/**
 * Fragment for the osmotic pressure formula pi = c * Rg * T in the perfect gas approximation. It
 * builds its view in code, solves for the single empty cell, and ties a banner ad to the fragment
 * lifecycle.
 */
public class OsmoticPressureFunccPerfectGasApproximation extends Fragment {

	/** The host activity, which must implement the callback interface. */
	ValueReceiver listener;

	/** Layout parameters with the configured margins. */
	private LinearLayout.LayoutParams layoutParams;

	private int topMargin = 0, leftMargin = 0;

	/**
	 * Cell order here is pi, c, Rg, T. This differs from the creation and id order in onCreate,
	 * and hasOneEmptyVariable reads indices 0 to 3.
	 */
	private LinkedList cells = new LinkedList();

	private OperationPhy firstOperator;

	private OperationPhy secondOperator;

	private OperationPhy thirdOperator;

	/**
	 * Raw layout to be added to the main layout in order to be able to alter
	 * some objects next to it.
	 */
	private LinearLayout contentLayout;

	private FragmentActivity hostActivity;

	/** Minimum width of the screen.(it doesn't need to be the real one) */
	int minWidth = 400;

	/** Minimum height of the screen.(it doesn't need to be the real one) */
	int minHeight = 800;

	// define the cells(they get their values from the user and get them out to
	// the calculator)
	ColonePhy pressureCell;

	ColonePhy concentrationCell;

	ColonePhy gasConstantCell;

	ColonePhy temperatureCell;

	TextView formulaText;

	
	ScrollView scrollView;
	
    private AdView adView;
	
/**Adds actionListeners to the variables in order to alter them.*/
	void setClickListeners(ViewGroup scrollView) {

		// Ids are 11 for pressure, 111 for temperature, 1111 for the gas constant and 11111 for
		// concentration, as assigned in onCreate. Each lookup's listener class must stay paired
		// with its cell.
		TextView testOsmoticPressureVariable = (TextView) scrollView
				.findViewById(11);

		TextView testTemperatureVariable = (TextView) scrollView
				.findViewById(111);

		TextView testGasConstantVariable = (TextView) scrollView
				.findViewById(1111);

		TextView testConcentrationVariable = (TextView) scrollView
				.findViewById(11111);

		testOsmoticPressureVariable
				.setOnClickListener(new OsmoticPressureFunccPerfectGasApproximationClickLoadPressure(this));
		testTemperatureVariable
				.setOnClickListener(new OsmoticPressureFunccPerfectGasApproximationClickLoadTemperature(this));
		testGasConstantVariable
				.setOnClickListener(new OsmoticPressureFunccPerfectGasApproximationClickLoadGasConstant(this));
		testConcentrationVariable
				.setOnClickListener(new OsmoticPressureFunccPerfectGasApproximationClickLoadConcentration(this));

		scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}
/**A test to see if only one variable is empty.*/
	public boolean hasOneEmptyVariable() {

		int filledNo = 0;

		// A cell counts as filled when its value text is non-empty, whatever the text contains.
		for (int i = 0; i < 4; i++) {
			if (((ColonePhy) cells.get(i)).valueText.getText().toString()
					.length() != 0) {
				filledNo++;
			}
		}

		// True only when exactly three of the four cells are filled. Otherwise solve shows the
		// "leave one empty" message.
		if (filledNo == 3) {
			return true;
		} else
			return false;

	}
/**Solves the formula for the empty variable.*/
	public void solve() {

		// All four values are read before the check. v3 is the Rg cell, which onCreateView sets up
		// with 8.31434.
		double v1 = pressureCell.getVariable();

		double v2 = concentrationCell.getVariable();

		double v3 = gasConstantCell.getVariable();

		double v4 = temperatureCell.getVariable();

		if (hasOneEmptyVariable()) {

			// pi = c * Rg * T, e.g. c 40 mol/m³ and T 300 K give 40 * 8.31434 * 300 = 99772.08 Pa.
			// The positivity check covers only c and T.
			if (pressureCell.valueText.getText().toString().length() == 0) {
				if (v4 > 0 && v2 > 0) {
					pressureCell.setVariable(v2*v3*v4);
				} else
					showCheckError();
			}

			// c = pi / (T * Rg), e.g. 99772.08 / (300 * 8.31434) = 40. Requiring T > 0 keeps that
			// factor of the divisor nonzero.
			if (concentrationCell.valueText.getText().toString().length() == 0) {
				if (v1 > 0 && v4 > 0) {
					concentrationCell.setVariable(v1/(v4*v3));
				} else
					showCheckError();
			}

			// T = pi / (c * Rg), e.g. 99772.08 / (40 * 8.31434) = 300.
			if (temperatureCell.valueText.getText().toString().length() == 0) {
				if (v1 > 0 && v2 > 0) {
					temperatureCell.setVariable(v1/(v2*v3));
				} else
					showCheckError();
			}

		}

		else {
			Toast.makeText(getActivity(), "Please leave one empty variable!",
					Toast.LENGTH_SHORT).show();
		}

	}
/**Resets the content of the cells.*/
	public void reset() {

		pressureCell.clear();

		concentrationCell.clear();

		gasConstantCell.clear();

		temperatureCell.clear();

	}

/**Shows error message.*/
	public void showCheckError() {
		Toast.makeText(getActivity(), "Please check the variables!",
				Toast.LENGTH_SHORT).show();
	}

	@Override
	/** Called when the fragment is first attached to its activity. */
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails at attach time if the host activity is not a ValueReceiver, instead of later at
		// first use.
		try {
			listener = (ValueReceiver) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");
		}
	}

	/** Called to do initial creation of a fragment. */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Cells are created here once per fragment instance, with ids set before any view exists.
		// This lets setClickListeners find them after onCreateView.
		pressureCell = new ColonePhy(getActivity());

		pressureCell.valueText.setId(11);

		temperatureCell = new ColonePhy(getActivity());

		temperatureCell.valueText.setId(111);

		gasConstantCell = new ColonePhy(getActivity());

		gasConstantCell.valueText.setId(1111);

		concentrationCell = new ColonePhy(getActivity());

		concentrationCell.valueText.setId(11111);

	}

	/** @return Return the View for the fragment's UI */
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		scrollView  = new ScrollView(
				getActivity());

		// set the variables for the parent activity
		hostActivity = super.getActivity();

		
		// Locks the screen to landscape, because the row of four cells and three operators is
		// wide.
		getActivity().setRequestedOrientation(
				ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		// initialize the main widgets for the layout

		// define the layout parameters first
		layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		layoutParams.setMargins(leftMargin, topMargin, 0, 0);

		// define the title text view

		TextView pathInstruction = new TextView(
				getActivity());

		pathInstruction.setGravity(Gravity.CENTER_HORIZONTAL);

		TextView instructionTextView = new TextView(
				getActivity());

		instructionTextView
				.setText("Touch the variables to change their values(scroll for small screens).");

		instructionTextView.setTextSize(15);

		pathInstruction.setTextSize(20);

		pathInstruction.setText("OSMOTIC PRESSURE Func(c) (PERFECT GAS APPROXIMATION)");

		pathInstruction.setClickable(false);

		LinearLayout textViewLayout = new LinearLayout(
				getActivity());

		textViewLayout.setOrientation(LinearLayout.HORIZONTAL);

		textViewLayout.setMinimumWidth(minWidth);

		// make the layout more flexible
		textViewLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		// add the textview to the layout
		textViewLayout.addView(pathInstruction);

		// define the textview for instructions
		LinearLayout instructionLayout = new LinearLayout(
				getActivity());

		instructionLayout.setMinimumWidth(minWidth);
		instructionLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		// add the text instructions to the layout
		instructionLayout.addView(instructionTextView);

		// make the reset and solve buttons

		Button btnReset = new Button(getActivity());

		Button btnSolve = new Button(getActivity());

		
		btnReset.setText("Reset");

		
		btnSolve.setText("Solve");
		LinearLayout buttonLayout = new LinearLayout(
				getActivity());

		buttonLayout.setMinimumWidth(minWidth);

		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);

		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);


		buttonLayout.addView(btnReset);

		buttonLayout.addView(btnSolve);

		
		// configure the input mechanism
		LinearLayout formulaLayout = new LinearLayout(
				getActivity());

		// Enclose the entire formula to the scrollView widget
		final HorizontalScrollView formulaScrollView = new HorizontalScrollView(
				getActivity());

		formulaScrollView
				.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));

		// add the layout to the scroll view
		formulaScrollView.addView(formulaLayout);

		formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		// the formula
		formulaText = new TextView(getActivity());

		formulaText.setBackgroundColor(Color.rgb(255, 210, 179));

		// to force the use of scroll view
		formulaText.setMinimumWidth(1200);

		// The minimum and maximum widths are equal, so the legend is always 1200 pixels wide and
		// scrolls horizontally on narrower screens.
		formulaText.setMaxWidth(1200);

		formulaLayout.addView(formulaText);

		// OnClick Listeners for the buttons
		btnReset.setOnClickListener(new OsmoticPressureFunccPerfectGasApproximationClickReset(this));

		btnSolve.setOnClickListener(new OsmoticPressureFunccPerfectGasApproximationClickSolve(this));

		// set the main raw layout of the widgets for the fragment
		contentLayout = new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200)); 

		// stack the parts of the fragment vertically
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);

		// make the variable area horizontal scrollable,in order to keep the one
		// by one structure
		final HorizontalScrollView scrollViewCiv = new HorizontalScrollView(
				getActivity());

		scrollViewCiv.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		// create the layout holding the variables
		LinearLayout civView = new LinearLayout(getActivity());

		// add the layout to the scroll view
		scrollViewCiv.addView(civView);

		civView.setGravity(Gravity.CENTER_HORIZONTAL);

		// create the corresponding cells

		cells.add(pressureCell);

		pressureCell.setName("\u03c0");

		pressureCell.setUnite("PASCAL");

		// add the corresponding cells to the corresponding layout
		civView.addView(pressureCell);

		pressureCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));

		firstOperator = new OperationPhy(getActivity());

		firstOperator.setName("=");

		civView.addView(firstOperator);
		
		// Operators go into the row only, not into cells, so cells holds exactly the four values
		// that hasOneEmptyVariable counts.
		cells.add(concentrationCell);

		concentrationCell.setName("c");

		concentrationCell.setUnite("moles/m\u00b3");

		// add the corresponding cells to the corresponding layout
		civView.addView(concentrationCell);

		concentrationCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));

		secondOperator = new OperationPhy(getActivity());

		secondOperator.setName("*");

		civView.addView(secondOperator);

		cells.add(gasConstantCell);

		// The 8.31434 passed to setConstant after the cells are placed is the molar gas constant
		// in J/(mol*K), matching this cell's unit.
		gasConstantCell.setName("Rg");

		gasConstantCell.setUnite("J/(mol*K)");

		// add the corresponding cells to the corresponding layout
		civView.addView(gasConstantCell);

		gasConstantCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		
		thirdOperator = new OperationPhy(getActivity());

		thirdOperator.setName("*");

		civView.addView(thirdOperator);
		
		cells.add(temperatureCell);

		temperatureCell.setName("T");

		temperatureCell.setUnite("\u00b0K");

		// add the corresponding cells to the corresponding layout
		civView.addView(temperatureCell);

		temperatureCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));

		// define the constants

		gasConstantCell.setConstant(true,  8.31434);

		// define the formula
		formulaText.setTextSize(18);

		formulaText
				.setText("PI:Pressure  "
						+ "c:Molar concentration  "
						+ "Rg:Molar gas constant  "
						+ "T:Temperature of the gas");

		

		// Vertical order from the top: title, instructions, cell row, buttons, legend, then the ad
		// block.
		contentLayout.addView(textViewLayout);
		contentLayout.addView(instructionLayout);
		contentLayout.addView(scrollViewCiv);
		contentLayout.addView(buttonLayout);
		contentLayout.addView(formulaScrollView);

		LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);

		LinearLayout adLayout = (LinearLayout) inflater2.inflate(
				R.layout.admob_layout, null);
		adLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		contentLayout.addView( adLayout ) ;
	        // admob_layout must contain an AdView with id adView; otherwise this cast or the
	        // loadAd call below fails.
	        adView = (AdView)adLayout.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    .addTestDevice("TEST_DEVICE_ID")
	    .build();
    // Initiate a generic request to load it with an ad
    adView.loadAd(adRequest);

		// Must come before setClickListeners, because findViewById only reaches the cells once
		// they are attached under scrollView.
		scrollView
				.addView(contentLayout);

		// register the click listeners for all the components
		setClickListeners(scrollView);

		return scrollView;

	}

	@Override
    public void onDestroy() {
        // adView stays null when onCreateView never ran, hence the null checks in all three ad
        // lifecycle callbacks.
        if (adView != null) {
          adView.destroy();
        }
        super.onDestroy();
      }
	 @Override
	    public void onPause() {
	        // The ad pauses before super.onPause and resumes only after super.onResume.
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
