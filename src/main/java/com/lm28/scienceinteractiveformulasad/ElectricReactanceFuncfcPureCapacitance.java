/*
 * Builds, in code and without an XML layout, a landscape screen for the capacitive reactance
 * formula X = 1/(2*π*f*C), with four cells (X, π, f, C), Reset and Solve buttons, a legend and a
 * banner ad. onCreate makes the cells and gives their value views the ids 11, 111, 1111 and 11111.
 * onCreateView lays them out between operator views, adds them to the cells list in the order X,
 * π, f, C, marks the π cell as a constant holding Math.PI, and then calls attachClickListeners to
 * find the value views again by id. solve needs exactly one of the four cells to be empty and
 * computes X, f or C from the others, showing a Toast when the input is rejected. The ad view is
 * paused, resumed and destroyed along with the fragment.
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
 *         This class contains the definition of a dynamic interface
 *         ElectricReactanceFuncfcPureCapacitance.there is no need for an xml
 *         layout file. The screen is shown in landscape mode.
 * 
 */

public class ElectricReactanceFuncfcPureCapacitance extends Fragment {

	// variables
	private LinearLayout.LayoutParams layoutParams;
	private int marginTop = 0;
	private int marginLeft = 0;
	ScrollView scrollView;// adding scrollview
	private AdView adView;// the view showing the advertisements
	private FragmentActivity activity;
	private LinearLayout contentLayout;// the main contener
	/**
	 * Operator views that spell out 1/(2* π * f * C) between the cells; they are created in
	 * onCreateView.
	 */
	private OperationPhy closeParenOperation;
	private OperationPhy multiplyOperation2;
	private OperationPhy multiplyOperation;
	private OperationPhy divideOperation;
	private OperationPhy equalsOperation;
	/**
	 * Filled in onCreateView in the order X, π, f, C; isOneCellEmpty reads indexes 0 to 3 of it.
	 */
	private LinkedList cells = new LinkedList();// contener of the different
	// cells of the output
	// expression

	ColonePhy reactanceCell;
	ColonePhy capacitanceCell;
	ColonePhy frequencyCell;
	ColonePhy piCell;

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
		// contentLayout is inside the scroll view; the four ids must match those set in onCreate.
		TextView reactanceView = (TextView) mainView.findViewById(11);// the id
		// of the
		// textfield
		// containing
		// the value
		// of the
		// variable
		TextView capacitanceView = (TextView) mainView.findViewById(111);
		TextView frequencyView = (TextView) mainView.findViewById(1111);
		TextView piv = (TextView) mainView.findViewById(11111);

		reactanceView.setOnClickListener(new ReactanceCapacitanceClickListener1(this));
		capacitanceView.setOnClickListener(new ReactanceCapacitanceClickListener2(this));
		frequencyView.setOnClickListener(new ReactanceCapacitanceClickListener3(this));
		piv.setOnClickListener(new ReactanceCapacitanceClickListener4(this));

		mainView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

	}

	/*
	 * check if the number of empty cells is equal to 1
	 */
	public boolean isOneCellEmpty() {
		// The π cell is counted like any other, so true means three of the four texts are filled;
		// for example, with π, f=50 and C=0.0001 filled and X empty, the count is 3.
		int count = 0;
		for (int index = 0; index < 4; ++index) {
			if (((ColonePhy) cells.get(index)).valueView.getText().toString()
					.length() != 0) {
				count++;
			}
		}
		if (count == 3)
			return true;
		else
			return false;

	}

	/**
	 * No branch fills the π cell, so when π is the empty one, solve changes nothing and shows no
	 * message. Each branch uses only cells other than the one it fills.
	 */
	public void solve() {

		double reactanceValue = reactanceCell.getVariable();
		double piValue = piCell.getVariable();
		double frequencyValue = frequencyCell.getVariable();
		double capacitanceValue = capacitanceCell.getVariable();

		// in this solve algorithom the assumption is that the number of
		// variables to be resolved is equal to 1
		if (isOneCellEmpty() == true) {

			if (reactanceCell.valueView.getText().toString().length() == 0) {
				// f=50 and C=0.0001 with π≈3.14159 give 2πfC≈0.031416, so X≈31.83 Ohm. Only f and
				// C are checked; π is used as read from its cell.
				if (frequencyValue > 0 && capacitanceValue > 0)
					reactanceCell
							.setVariable(1 / (2 * piValue * frequencyValue * capacitanceValue));
				else
					showCheckWarning();
			}

			if (frequencyCell.valueView.getText().toString().length() == 0) {
				// The formula rearranged as f = 1/(C*2*X*π): X=31.83 and C=0.0001 give about 50
				// Hz. A zero or negative X or C is rejected before dividing.
				if (reactanceValue > 0 && capacitanceValue > 0)
					frequencyCell
							.setVariable(1 / (capacitanceValue * (2 * reactanceValue * piValue)));
				else
					showCheckWarning();
			}

			if (capacitanceCell.valueView.getText().toString().length() == 0) {
				// C = 1/(X*π*2*f): X=31.83 and f=50 give about 0.0001 F. A zero or negative X or f
				// is rejected.
				if (reactanceValue > 0 && frequencyValue > 0)
					capacitanceCell
							.setVariable(1 / (reactanceValue * (piValue * 2 * frequencyValue)));
				else
					showCheckWarning();
			}

		} else {
			// Reached when the filled count is not 3, for example when X, f and C are all filled.
			Toast.makeText(getActivity(),
					"Please leave one empty variable!", Toast.LENGTH_SHORT)
					.show();

		}

	}

	/**
	 * Resets all four cells, including the constant π cell.
	 */
	public void resetCells() {

		reactanceCell.reset();
		piCell.reset();
		frequencyCell.reset();
		capacitanceCell.reset();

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
		try {
			// After super.onAttach, getActivity returns the activity just attached; a failed cast
			// is rethrown with a message naming that activity.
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
		reactanceCell = new ColonePhy(getActivity());
		reactanceCell.valueView.setId(11);
		capacitanceCell = new ColonePhy(getActivity());
		capacitanceCell.valueView.setId(111);
		frequencyCell = new ColonePhy(getActivity());
		frequencyCell.valueView.setId(1111);
		piCell = new ColonePhy(getActivity());
		piCell.valueView.setId(11111);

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
		mainTxtView.setText("ELECTRIC REACTANCE Func(f,C) (PURE CAPACITANCE)");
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
				.setOnClickListener(new ReactanceCapacitanceClickListener5(
						this));
		buttonSolve
				.setOnClickListener(new ReactanceCapacitanceClickListener6(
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

		cells.add(reactanceCell);
		reactanceCell.setName("X");
		reactanceCell.setUnite("Ohm");
		expressionLayout.addView(reactanceCell);
		reactanceCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		equalsOperation = new OperationPhy(getActivity());
		equalsOperation.setName("=");
		expressionLayout.addView(equalsOperation);
		divideOperation = new OperationPhy(getActivity());
		// This label opens "1/(2*" and closeParenOperation below closes it, so the row reads X =
		// 1/(2* π * f * C).
		divideOperation.setName("1/(2*");
		expressionLayout.addView(divideOperation);
		cells.add(piCell);
		piCell.setName("π");
		piCell.setUnite("no/dim");
		expressionLayout.addView(piCell);
		piCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		multiplyOperation = new OperationPhy(getActivity());
		multiplyOperation.setName("*");
		expressionLayout.addView(multiplyOperation);
		cells.add(frequencyCell);
		frequencyCell.setName("f");
		frequencyCell.setUnite("Hz");
		expressionLayout.addView(frequencyCell);
		frequencyCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		multiplyOperation2 = new OperationPhy(getActivity());
		multiplyOperation2.setName("*");
		expressionLayout.addView(multiplyOperation2);
		cells.add(capacitanceCell);
		capacitanceCell.setName("C");
		capacitanceCell.setUnite("F");
		expressionLayout.addView(capacitanceCell);
		capacitanceCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		closeParenOperation = new OperationPhy(getActivity());
		closeParenOperation.setName(")");
		expressionLayout.addView(closeParenOperation);

		// pi is a constant cell holding the value of PI
		piCell.setConstant(true, Math.PI);

		// label

		resultView.setTextSize(18);
		resultView.setText("X:Reactance  PI:const  f:Frequency  C:Capacitance");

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
		// Called last, once contentLayout is inside scrollView, so the lookups by id find all four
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
