/*
 * Builds a landscape screen for the triangle area formula A = b * h / 2: the user fills two of the
 * three value cells and Solve computes the third. onCreate creates the three cells and gives their
 * value texts fixed ids. onCreateView then stacks the title, a hint, the formula row, the Reset
 * and Solve buttons, a legend and an inflated banner inside a vertical scroll view, and
 * bindVariableClicks finds the value texts by those ids to attach click listeners. solve reads all
 * three cells, uses isOneVariableEmpty to require exactly one blank, and writes the missing value
 * back into that cell, while resetVariables clears every cell. The cells must exist before
 * onCreateView adds them, so onCreate has to run first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.LinkedList;

/**
 * Fragment solving the triangle area formula A = b * h / 2.
 */

public class TriangleArea extends Fragment {

	private LinearLayout contentLayout;
	private FragmentActivity activity;
	private int topMargin = 0;
	private int leftMargin = 0;
	private LinearLayout.LayoutParams layoutParams;
	/**
	 * Filled in onCreateView in the order A, b, h; isOneVariableEmpty reads indexes 0 to 2, so the
	 * list must hold at least three cells before solve is called.
	 */
	private LinkedList variableCells = new LinkedList();
	private OperationGeo equalsOperator;
	private OperationGeo multiplyOperator;
	private OperationGeo divideOperator;

	// Area of a triangle variables
	ColoneGeo areaCell;
	ColoneGeo baseCell;
	ColoneGeo heightCell;
	/**
	 * Legend line below the buttons that names each symbol; solve writes its results into the
	 * cells, not into this label.
	 */
	TextView resultLabel;

	// Minimum width and height of the content layout
	int minWidth = 400;
	int minHeight = 800;
	ScrollView scrollView;
	ValueReceiver listener;

	/**
	 * Looks up each cell's value text under the given root by the ids assigned in onCreate, so the
	 * root must already contain the cells. Each text gets its own listener class built with this
	 * fragment, and the root is then set to fill its parent's width and wrap its content height.
	 */
	void bindVariableClicks(ViewGroup viewGroup) {
		TextView areaOfTriangle = (TextView) viewGroup
				.findViewById(areaCell.valueText.getId());
		TextView baseOfTriangle = (TextView) viewGroup
				.findViewById(baseCell.valueText.getId());
		TextView heightOfTriangle = (TextView) viewGroup
				.findViewById(heightCell.valueText.getId());
		heightOfTriangle.setOnClickListener(new TriangleAreaClickListener1(this));
		areaOfTriangle.setOnClickListener(new TriangleAreaClickListener2(this));
		baseOfTriangle.setOnClickListener(new TriangleAreaClickListener3(this));
		viewGroup.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	// checks that exactly one variable is left empty
	public boolean isOneVariableEmpty() {
		int filledVariablesNum = 0;

		// Any text counts as filled, even a zero, so with three cells a count of 2 means exactly
		// one blank. Example: b = 6, h = 4 and A blank count 2 and return true; all three filled
		// count 3 and return false.
		for (int iterator = 0; iterator < 3; iterator++) {
			ColoneGeo tempColoneGeo = (ColoneGeo) variableCells.get(iterator);
			if (tempColoneGeo.valueText.getText().toString().length() != 0) {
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

		double a, b, h;
		a = areaCell.getVariable();
		b = baseCell.getVariable();
		h = heightCell.getVariable();

		// With exactly one blank, only the branch for that cell runs, because the other two cells
		// already hold text. A zero or negative input in that branch shows the check message and
		// writes nothing.
		if (isOneVariableEmpty() == true) {
			if (areaCell.valueText.getText().toString().length() == 0) {
				if (b > 0.0d && h > 0.0d) {
					// Example: b = 6 and h = 4 give a = 24 / 2 = 12.
					a = (b * h) / 2;
					areaCell.setVariable(a);
				} else {
					showCheckVariablesMessage();
				}
			}
			if (baseCell.valueText.getText().toString().length() == 0) {
				// Requiring h > 0 keeps the division below away from zero. Example: a = 12 and h =
				// 4 give b = 24 / 4 = 6.
				if (a > 0.0d && h > 0.0d) {
					b = (2 * a) / h;
					baseCell.setVariable(b);
				} else {
					showCheckVariablesMessage();
				}
			}
			if (heightCell.valueText.getText().toString().length() == 0) {
				// Example: a = 12 and b = 6 give h = 24 / 6 = 4; b > 0 keeps the divisor non-zero.
				if (b > 0.0d && a > 0.0d) {
					h = (2 * a) / b;
					heightCell.setVariable(h);
				} else {
					showCheckVariablesMessage();
				}
			}
		} else {
			// Zero, two or three blanks end up here, and nothing is computed.
			Toast toast1 = Toast.makeText(getActivity(),
					"Please leave one empty variable!", Toast.LENGTH_SHORT);
			toast1.show();
		}
	}

	// Reset all the variables
	public void resetVariables() {
		areaCell.reset();
		baseCell.reset();
		heightCell.reset();
	}

	// Show a message asking to check the variables
	public void showCheckVariablesMessage() {
		Toast toast1 = Toast.makeText(getActivity(),
				"Please check the variables!", Toast.LENGTH_SHORT);
		toast1.show();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// getActivity() returns the host here because super.onAttach has already run. A host
			// that does not implement ValueReceiver makes the attach fail with the rethrown
			// exception and its message.
			listener = (ValueReceiver) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The cells are built here, before any view exists, so that onCreateView can add them to
		// the layout. The ids 11, 111 and 1111 are the ones bindVariableClicks searches for, so
		// they must stay distinct from each other.
		areaCell = new ColoneGeo(getActivity());
		areaCell.valueText.setId(11);
		baseCell = new ColoneGeo(getActivity());
		baseCell.valueText.setId(111);
		heightCell = new ColoneGeo(getActivity());
		heightCell.valueText.setId(1111);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		scrollView = new ScrollView(getActivity());
		activity = super.getActivity();
		// The host is asked to switch to landscape each time this view is built.
		getActivity().setRequestedOrientation(
				ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin, topMargin, 0, 0);

		// Title of the window
		TextView windowLabel = new TextView(getActivity());
		windowLabel.setGravity(Gravity.CENTER_HORIZONTAL);

		TextView textView = new TextView(getActivity());
		textView.setText("Touch the variables to change their values (scroll for small screens).");
		textView.setTextSize(15);
		windowLabel.setTextSize(20);
		windowLabel.setText("TRIANGLE AREA");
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
		// A horizontal row places Reset and Solve side by side.
		linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout2.setGravity(Gravity.CENTER_HORIZONTAL);
		linearLayout2.addView(reset);
		linearLayout2.addView(stop);

		// The legend's width is fixed at 1200 pixels by its equal minimum and maximum, so it sits
		// in its own horizontal scroll view.
		LinearLayout resultsContainer = new LinearLayout(getActivity());
		HorizontalScrollView scrollView1 = new HorizontalScrollView(
				getActivity());
		scrollView1.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		scrollView1.addView(resultsContainer);
		resultsContainer.setGravity(Gravity.CENTER_HORIZONTAL);
		resultLabel = new TextView(getActivity());
		resultLabel.setBackgroundColor(Color.rgb(255, 210, 179));
		resultLabel.setMinimumWidth(1200);
		resultLabel.setMaxWidth(1200);
		resultsContainer.addView(resultLabel);

		// Reset and Solve are wired to separate listener classes that receive this fragment.
		reset.setOnClickListener(new TriangleAreaClickListener4(this));
		stop.setOnClickListener(new TriangleAreaClickListener5(this));

		contentLayout = new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);

		// The formula row holds the figure, the cells and the operator labels, and it scrolls
		// horizontally so the whole equation can be reached.
		HorizontalScrollView viewLayout = new HorizontalScrollView(
				getActivity());
		viewLayout.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		LinearLayout panelLayout = new LinearLayout(getActivity());
		viewLayout.addView(panelLayout);
		panelLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		ImageView figureView = new ImageView(getActivity());
		figureView.setImageDrawable(getResources().getDrawable(
				R.drawable.triangleaire));
		figureView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		panelLayout.addView(figureView);

		// SET UP VARIABLES
		variableCells.add(areaCell);
		areaCell.setName("A");
		areaCell.setUnite("m\u00B2");
		panelLayout.addView(areaCell);
		areaCell.setColoneBackgroundColor(Color.rgb(100, 125, 250)); // nicer
																		// blue
		equalsOperator = new OperationGeo(getActivity());
		equalsOperator.setName("=");
		panelLayout.addView(equalsOperator);
		variableCells.add(baseCell);
		baseCell.setName("b");
		baseCell.setUnite("m");
		panelLayout.addView(baseCell);
		baseCell.setColoneBackgroundColor(Color.rgb(255, 255, 151)); // nicer
																		// yellow
		multiplyOperator = new OperationGeo(getActivity());
		multiplyOperator.setName("*");
		panelLayout.addView(multiplyOperator);
		variableCells.add(heightCell);
		heightCell.setName("h");
		heightCell.setUnite("m");
		panelLayout.addView(heightCell);
		heightCell.setColoneBackgroundColor(Color.rgb(144, 238, 144)); // nicer
																		// green
		divideOperator = new OperationGeo(getActivity());
		divideOperator.setName("/2");
		panelLayout.addView(divideOperator);
		resultLabel.setTextSize(18);
		resultLabel.setText("A:AREA  b:Base  h:Altitude");

		// Top to bottom, the column holds the title, hint, formula row, buttons, legend and then
		// the banner.
		contentLayout.addView(newLayout);
		contentLayout.addView(linearLayout1);
		contentLayout.addView(viewLayout);

		contentLayout.addView(linearLayout2);
		contentLayout.addView(scrollView1);

		LayoutInflater inflater1 = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The banner layout is inflated without a parent and then added as the last child of the
		// column.
		LinearLayout bannerLayout1 = (LinearLayout) inflater1.inflate(
				R.layout.admob_layout, null);
		bannerLayout1.setGravity(Gravity.CENTER_HORIZONTAL);

		contentLayout.addView(bannerLayout1);

		ScrollView scrollView2 = new ScrollView(getActivity());
		scrollView2.addView(contentLayout);
		// Listeners are bound only after the cells sit inside this scroll view, because
		// bindVariableClicks finds them by id under it.
		bindVariableClicks(scrollView2);

		return scrollView2;
	}
}
