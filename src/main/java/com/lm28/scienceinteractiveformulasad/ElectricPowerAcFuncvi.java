/*
 * Builds, in code and without an XML layout, a landscape screen for the AC power formula P = V *
 * I, with three editable cells, Reset and Solve buttons, a legend and a banner ad. onCreate makes
 * the three cells and gives their value views the ids 11, 111 and 1111. onCreateView lays the
 * cells out, adds them to the cells list in the order power, voltage, current, and only then calls
 * attachClickListeners, which finds the value views again by those ids. solve reads the cells,
 * requires exactly one of them to be empty, fills that one from the other two, and shows a Toast
 * when the inputs are rejected. The ad view is paused, resumed and destroyed along with the
 * fragment.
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.LinkedList;

/**
 * 
 * 
 *         This class contains the definition of a dynamic interface ElectricPowerAcFuncvi.there is no
 *         need for an xml layout file. The screen is shown in landscape mode.
 * 
 */

public class ElectricPowerAcFuncvi extends Fragment {

	// variables
	private LinearLayout.LayoutParams layoutParams;
	private int marginTop = 0;
	private int marginLeft = 0;
	ScrollView scrollView;// adding scrollview
	private AdView adView;// the view showing the advertisements
	private FragmentActivity activity;
	private LinearLayout contentLayout;// the main contener
	/**
	 * Operator views drawn between the cells; they are created in onCreateView, not in onCreate.
	 */
	private OperationPhy multiplyOperation;
	private OperationPhy equalsOperation;
	/**
	 * Filled in onCreateView in the order power, voltage, current; isOneCellEmpty reads indexes 0
	 * to 2 of it.
	 */
	private LinkedList cells = new LinkedList();// contener of the different
	// cells of the output
	// expression

	ColonePhy powerCell;
	ColonePhy voltageCell;
	ColonePhy currentCell;

	/**
	 * Shows the legend of symbols under the buttons; solve writes its results into the cells, not
	 * here.
	 */
	TextView resultView;
	/**
	 * The host activity, cast in onAttach; a host that does not implement ValueReceiver makes
	 * attachment throw.
	 */
	ValueReceiver callbackListener;

	// recommended as minimum sizes of width and height for graphic elements
	int minWidth = 400;
	int minHeight = 800;

	/**
	 * assigning event-handlers to the different variables
	 * 
	 * @param mainView
	 *            : Refernece View to fetch touchable graphic elements from
	 */
	void attachClickListeners(ViewGroup mainView) {

		// findViewById searches only the descendants of mainView, so this must run after
		// contentLayout is inside the scroll view; the ids must match those set in onCreate.
		TextView powerV = (TextView) mainView.findViewById(11);// the id of the
		// textfield
		// containing the
		// value of the
		// variable
		TextView currentView = (TextView) mainView.findViewById(111);
		TextView voltageView = (TextView) mainView.findViewById(1111);

		powerV.setOnClickListener(new PowerAcFunctionViClickListener1(this));
		currentView.setOnClickListener(new PowerAcFunctionViClickListener2(
				this));
		voltageView.setOnClickListener(new PowerAcFunctionViClickListener3(
				this));

		mainView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

	}

	/*
	 * check if the number of empty cells is equal to 1
	 */
	public boolean isOneCellEmpty() {
		// Counts filled cells, so true means exactly one of the three is empty; for example, P
		// empty, V=230 and I=2 give a count of 2 and true.
		int count = 0;
		for (int index = 0; index < 3; ++index) {
			if (((ColonePhy) cells.get(index)).valueView.getText().toString()
					.length() != 0) {
				count++;
			}
		}
		if (count == 2)
			return true;
		else
			return false;

	}

	/**
	 * All three values are read before the emptiness check; each branch uses only the two other
	 * cells, never the one it fills.
	 */
	public void solve() {

		double powerValue = powerCell.getVariable();
		double voltageValue = voltageCell.getVariable();
		double currentValue = currentCell.getVariable();

		// in this solve algorithom the assumption is that the number of
		// variables to be resolved is equal to 1
		if (isOneCellEmpty() == true) {

			// V=230 and I=2 give P=460. The product must be positive, so a zero or a single
			// negative factor brings the warning, while two negatives still give a positive P.
			if (powerCell.valueView.getText().toString().length() == 0) // if
																				// power
																				// empty
			{
				if (voltageValue * currentValue > 0)
					powerCell.setVariable(voltageValue * currentValue);
				else
					showCheckWarning();
			}
			if (voltageCell.valueView.getText().toString().length() == 0) // if
																				// voltage
																				// empty
			{
				// P=100 and I=4 give V=25; I=0 would divide by zero and is rejected, as is a P of
				// zero or less.
				if ((powerValue > 0 && currentValue != 0))
					voltageCell.setVariable(powerValue / currentValue);
				else
					showCheckWarning();
			}

			if (currentCell.valueView.getText().toString().length() == 0) // if
																				// electric
																				// current
																				// empty
			{
				// P=100 and V=25 give I=4; a V of zero is rejected before dividing.
				if (voltageValue != 0 && powerValue > 0)
					currentCell.setVariable(powerValue / voltageValue);
				else
					showCheckWarning();
			}

		} else {
			// Reached when the filled count is not 2, that is, when zero, two or three cells are
			// empty.
			Toast.makeText(getActivity(),
					"Please leave one empty variable!", Toast.LENGTH_SHORT)
					.show();

		}

	}

	/**
	 * Clears the three cells directly through their own fields rather than through the cells list.
	 */
	public void resetCells() {

		powerCell.reset();
		voltageCell.reset();
		currentCell.reset();

	}

	/**
	 * shows a message indicating that the variables should be checked
	 */

	public void showCheckWarning() {
		Toast.makeText(getActivity(),
				"Please check the variables!", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// After super.onAttach, getActivity returns the activity just attached; a failed cast is
		// rethrown with a message naming that activity.
		try {
			callbackListener = (ValueReceiver) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// These ids are the keys attachClickListeners uses to look the value views up again, so
		// both places must use the same numbers.
		powerCell = new ColonePhy(getActivity());
		powerCell.valueView.setId(11);
		currentCell = new ColonePhy(getActivity());
		currentCell.valueView.setId(111);
		voltageCell = new ColonePhy(getActivity());
		voltageCell.valueView.setId(1111);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		scrollView = new ScrollView(getActivity());
		activity = super.getActivity();
		// Requesting landscape here can make the activity restart in the new orientation.
		getActivity().setRequestedOrientation(
				ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(marginLeft, marginTop, 0, 0);

		TextView mainTxtView, hintView;

		mainTxtView = new TextView(getActivity());
		// for setting the title of the activity in the middle of the mainView
		mainTxtView.setGravity(Gravity.CENTER_HORIZONTAL);

		hintView = new TextView(getActivity());
		hintView.setText("Touch the variables to change their values(scroll for small screens).");
		hintView.setTextSize(15);
		mainTxtView.setTextSize(20);
		mainTxtView.setText("ELECTRIC POWER (AC) Func(V,I)");
		mainTxtView.setClickable(false);

		// title
		LinearLayout mainLayoutTitle = new LinearLayout(getActivity());
		mainLayoutTitle.setOrientation(LinearLayout.HORIZONTAL);
		mainLayoutTitle.setMinimumWidth(minWidth);
		mainLayoutTitle.setGravity(Gravity.CENTER_HORIZONTAL);
		mainLayoutTitle.addView(mainTxtView);
		// title

		LinearLayout mainLayoutHint = new LinearLayout(getActivity());
		mainLayoutHint.setMinimumWidth(minWidth);
		mainLayoutHint.setGravity(Gravity.CENTER_HORIZONTAL);
		mainLayoutHint.addView(hintView);

		// // buttons 1 and 2
		Button resetButton = new Button(this.getActivity());
		Button buttonSolve = new Button(this.getActivity());
		resetButton.setText("Reset");
		buttonSolve.setText("Solve");
		// // buttons 1 and 2

		// // composing buttons 1 and 2
		LinearLayout mainLayoutButtons = new LinearLayout(getActivity());
		mainLayoutButtons.setMinimumWidth(minWidth);
		mainLayoutButtons.setOrientation(LinearLayout.HORIZONTAL);
		mainLayoutButtons.setGravity(Gravity.CENTER_HORIZONTAL);
		mainLayoutButtons.addView(resetButton);
		mainLayoutButtons.addView(buttonSolve);
		// // composing buttons 1 and 2

		// // solution

		LinearLayout solutionLayout = new LinearLayout(getActivity());
		// The result row sits in a horizontal scroll view because resultView is fixed at 1200
		// pixels wide, which is wider than some screens.
		HorizontalScrollView solutionScrollView = new HorizontalScrollView(
				getActivity());
		solutionScrollView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		solutionScrollView.addView(solutionLayout);
		solutionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		resultView = new TextView(getActivity());
		resultView.setBackgroundColor(Color.rgb(255, 210, 179));
		resultView.setMinimumWidth(1200);
		resultView.setMaxWidth(1200);
		solutionLayout.addView(resultView);
		// // solution

		resetButton
				.setOnClickListener(new PowerAcFunctionViClickListener4(
						this));
		buttonSolve
				.setOnClickListener(new PowerAcFunctionViClickListener5(
						this));

		contentLayout = new LinearLayout(getActivity());// this is the mainView
		// layout
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);

		HorizontalScrollView formulaTextViewScroll = new HorizontalScrollView(
				getActivity());
		formulaTextViewScroll.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		// // expression layout
		LinearLayout expressionLayout = new LinearLayout(getActivity());
		formulaTextViewScroll.addView(expressionLayout);
		expressionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		// // expression layout

		cells.add(powerCell);
		powerCell.setName("P");
		powerCell.setUnite("W");
		expressionLayout.addView(powerCell);
		powerCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		equalsOperation = new OperationPhy(getActivity());
		equalsOperation.setName("=");
		expressionLayout.addView(equalsOperation);
		cells.add(voltageCell);
		voltageCell.setName("V");
		voltageCell.setUnite("V");
		expressionLayout.addView(voltageCell);
		voltageCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		multiplyOperation = new OperationPhy(getActivity());
		multiplyOperation.setName("*");
		expressionLayout.addView(multiplyOperation);
		cells.add(currentCell);
		currentCell.setName("I");
		currentCell.setUnite("A");
		expressionLayout.addView(currentCell);
		currentCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));

		// label

		resultView.setTextSize(18);
		resultView.setText("P:Power  V:ELECTRIC POTENTIAL DIFFERENCE  I:ELECTRIC CURRENT");

		contentLayout.addView(mainLayoutTitle);
		contentLayout.addView(mainLayoutHint);
		contentLayout.addView(formulaTextViewScroll);
		contentLayout.addView(mainLayoutButtons);
		 contentLayout.addView(solutionScrollView);
		 
		 //display an ad
	       LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE); 		     
		   // Inflated without a parent, then added to contentLayout, so the ad appears below the
		   // result row.
		   LinearLayout inc = (LinearLayout)li.inflate(R.layout.admob_layout, null);
		   inc.setGravity(Gravity.CENTER_HORIZONTAL);
		   contentLayout.addView(inc);
		   // Gets an instance of the AdView defined in the admob_layout.xml 
		    adView = (AdView) inc.findViewById(R.id.adView); 
	        // The emulator is registered as a test device for this request.
	        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
	                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	                .addTestDevice("TEST_DEVICE_ID")
	                .build();
	        //Request the Ad and load it into the AdView 		   
	        adView.loadAd(adRequest); 

		scrollView.addView(contentLayout);
		// Called last, once contentLayout is inside scrollView, so the lookups by id find the
		// cells.
		attachClickListeners(scrollView);

		return scrollView;
	}

	 /**
	  * adView is set only in onCreateView, so it can still be null here and in the two callbacks
	  * below.
	  */
	 @Override
	    public void onDestroy() {
	        if (adView != null) {
	            adView.destroy();
	        }
	        super.onDestroy();
	    }
	    @Override
	    public void onPause() {
	        if (adView != null) {
	            adView.pause();
	        }
	        super.onPause();
	    }
	    @Override
	    public void onResume() {
	        // The ad resumes after the fragment itself has resumed, while onPause pauses the ad
	        // before calling super.
	        super.onResume();
	        if (adView != null) {
	            adView.resume();
	        }
	    }

}
