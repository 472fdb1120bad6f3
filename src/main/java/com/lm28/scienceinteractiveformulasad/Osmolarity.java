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
 * Fragment for the formula Osmolarity = molarity * n. It builds its whole view in code, solves for
 * whichever single cell is left empty, and hosts a banner ad that follows the fragment's
 * lifecycle.
 */
public class Osmolarity extends Fragment {

	/** The host activity, which must implement the callback interface. */
	ValueReceiver listener;

	/** Layout parameters with the configured margins. */
	private LinearLayout.LayoutParams layoutParams;

	private int topMargin = 0, leftMargin = 0;

	/**
	 * Holds the three cells in formula order (osmolarity, molarity, n). It is filled in
	 * onCreateView, and hasOneEmptyVariable reads indices 0 to 2, so that check must not run
	 * before the view is built.
	 */
	private LinkedList cells = new LinkedList();

	private OperationPhy firstOperator;

	private OperationPhy secondOperator;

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
	ColonePhy firstCell;

	ColonePhy secondCell;

	ColonePhy thirdCell;

	TextView formulaText;
	
	ScrollView scrollView;
	
    private AdView adView;
	
/**Adds actionListeners to the variables in order to alter them.*/
	void setClickListeners(ViewGroup scrollView) {

		// The ids 11, 111 and 1111 are the ones given to the cells' value texts in onCreate.
		// Changing either side breaks these lookups.
		TextView testOsmoleVariable = (TextView) scrollView.findViewById(11);

		TextView testMolsVariable = (TextView) scrollView.findViewById(111);

		TextView testNVariable = (TextView) scrollView.findViewById(1111);

		testOsmoleVariable
				.setOnClickListener(new OsmolarityClickLoadFirst(this));
		testMolsVariable
				.setOnClickListener(new OsmolarityClickLoadSecond(this));
		testNVariable
				.setOnClickListener(new OsmolarityClickLoadThird(this));

		scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	
/**A test to see if only one variable is empty.*/
	public boolean hasOneEmptyVariable() {

		int filledNo = 0;

		// A cell counts as filled when its value text is non-empty, whatever the text contains.
		for (int i = 0; i < 3; i++) {
			if (((ColonePhy) cells.get(i)).valueText.getText().toString()
					.length() != 0) {
				filledNo++;
			}
		}

		// True only when exactly two cells are filled. Zero, one or three filled cells all return
		// false.
		if (filledNo == 2) {
			return true;
		} else
			return false;

	}
/**Solves the formula for the empty variable.*/
	public void solve() {

		// All three values are read before the emptiness check, but only the two filled cells'
		// values are used.
		double v1 = firstCell.getVariable();

		double v2 = secondCell.getVariable();

		double v3 = thirdCell.getVariable();

		if (hasOneEmptyVariable()) {

			// Osmolarity = molarity * n, e.g. molarity 2 and n 3 give 6.
			if (firstCell.valueText.getText().toString().length() == 0) {
				// Both known values must be strictly positive. In the other two branches this also
				// keeps the divisor away from zero.
				if (v2 > 0 && v3 > 0) {
					firstCell.setVariable(v2 * v3);
				} else
					showCheckError();
			}

			// molarity = osmolarity / n, e.g. 6 / 3 = 2.
			if (secondCell.valueText.getText().toString().length() == 0) {
				if (v1 > 0 && v3 > 0) {
					secondCell.setVariable(v1 / v3);
				} else
					showCheckError();
			}

			// n = osmolarity / molarity, e.g. 6 / 2 = 3.
			if (thirdCell.valueText.getText().toString().length() == 0) {
				if (v1 > 0 && v2 > 0) {
					thirdCell.setVariable(v1 / v2);
				} else
					showCheckError();
			}

		}

		else {
			// Reached when zero, one or all three cells are filled. No cell is changed.
			Toast.makeText(getActivity(), "Please leave one empty variable!",
					Toast.LENGTH_SHORT).show();
		}

	}


/**Resets the content of the cells.*/
	public void reset() {

		firstCell.clear();
	
secondCell.clear();
	
thirdCell.clear();
	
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
		// Fails at attach time if the host activity is not a ValueReceiver, instead of later when
		// the listener is first used.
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

		// Cells are created once per fragment instance, before any view exists. Their ids are
		// therefore fixed before setClickListeners looks them up.
		firstCell = new ColonePhy(getActivity());

		firstCell.valueText.setId(11);

		secondCell = new ColonePhy(getActivity());

		secondCell.valueText.setId(111);

		thirdCell = new ColonePhy(getActivity());

		thirdCell.valueText.setId(1111);

	}

	/** @return Return the View for the fragment's UI */
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		scrollView  = new ScrollView(
				getActivity());

		// set the variables for the parent activity
		hostActivity = super.getActivity();

		// Locks the screen to landscape while this fragment's view is built, because the cell row
		// is wide.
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

		pathInstruction.setText("OSMOLARITY");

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

		// The minimum and maximum widths are equal, so the legend is always 1200 pixels wide. On
		// narrower screens it only fits by scrolling formulaScrollView.
		formulaText.setMaxWidth(1200);

		formulaLayout.addView(formulaText);

		// OnClick Listeners for the buttons
		btnReset.setOnClickListener(new OsmolarityClickReset(this));

		btnSolve.setOnClickListener(new OsmolarityClickSolve(this));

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

		cells.add(firstCell);

		firstCell.setName("Osmolarity");

		firstCell.setUnite("osmoles/m\u00b3");

		// add the corresponding cells to the corresponding layout
		civView.addView(firstCell);

		firstCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));

		firstOperator = new OperationPhy(getActivity());

		firstOperator.setName("=");

		civView.addView(firstOperator);

		cells.add(secondCell);

		secondCell.setName("molarity");

		secondCell.setUnite("mol/m\u00b3");

		// add the corresponding cells to the corresponding layout
		civView.addView(secondCell);

		secondCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));

		secondOperator = new OperationPhy(getActivity());

		secondOperator.setName("*");

		civView.addView(secondOperator);

		cells.add(thirdCell);

		thirdCell.setName("n");

		thirdCell.setUnite("no/units");

		// add the corresponding cells to the corresponding layout
		civView.addView(thirdCell);

		thirdCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));

		// define the formula
		formulaText.setTextSize(18);

		formulaText
				.setText("Osmolarity:Osmolarity(from osmose)  "
						+ "molarity:Molarity (/liter if you want osmolarity in osmoles/l)  "
						+ "n:Number of particles produced per formula unit when the solute dissociates");

		
		// Children stack from top to bottom in this order: title, instructions, cell row, buttons,
		// legend, then the ad block.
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

		// Must come before setClickListeners, because findViewById only finds the cells once
		// contentLayout is attached under scrollView.
		scrollView
				.addView(contentLayout);

		// register the click listeners for all the components
		setClickListeners(scrollView);

		return scrollView;

	}

	@Override
    public void onDestroy() {
        // adView stays null when onCreateView never ran, hence the null checks here and in onPause
        // and onResume.
        if (adView != null) {
          adView.destroy();
        }
        super.onDestroy();
      }
	 @Override
	    public void onPause() {
	        // The ad is paused before the fragment's own pause and resumed only after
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
