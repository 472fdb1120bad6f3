/*
 * Builds a landscape screen for the triangle perimeter formula P = a + b + c: the user fills three
 * of the four value cells and Solve computes the fourth. onCreate creates the four cells and
 * assigns their value texts distinct ids. onCreateView then stacks the title, a hint, the formula
 * row, the Reset and Solve buttons, a legend and an inflated banner inside a vertical scroll view,
 * and bindVariableClicks finds the value texts by id to attach click listeners. solve reads all
 * four cells, requires exactly one blank through isOneVariableEmpty, and writes the missing value
 * back into that cell, while resetVariables clears every cell. onCreate has to run before
 * onCreateView, because onCreateView adds the cells to the layout.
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
 * Fragment solving the triangle perimeter formula P = a + b + c.
 */

public class TrianglePerimeter extends Fragment {

	private LinearLayout contentLayout;
	private FragmentActivity activity;
	private int topMargin = 0;
	private int leftMargin = 0;
	private LinearLayout.LayoutParams layoutParams;
	/**
	 * Filled in onCreateView in the order P, a, b, c; isOneVariableEmpty reads indexes 0 to 3, so
	 * the list needs at least four entries before solve runs.
	 */
	private LinkedList variableCells = new LinkedList();
	private OperationGeo equalsOperator;
	private OperationGeo firstPlusOperator;
	private OperationGeo secondPlusOperator;

	// Perimeter of a triangle variables
	ColoneGeo perimeterCell;
	ColoneGeo sideACell;
	ColoneGeo sideBCell;
	ColoneGeo sideCCell;
	/**
	 * Legend line naming the symbols; solve never writes to it.
	 */
	TextView resultLabel;

	// Minimum width and height of the content layout
	int minWidth = 400;
	int minHeight = 800;
	ScrollView scrollView;
	ValueReceiver listener;

	/**
	 * Finds the four value texts under the given root by the ids set in onCreate, so the cells
	 * must already be inside that root. It gives each text its own listener class built with this
	 * fragment, then makes the root match its parent's width and wrap its content height.
	 */
	void bindVariableClicks(ViewGroup viewGroup) {
		TextView thePerimeter = (TextView) viewGroup
				.findViewById(perimeterCell.valueText.getId());
		TextView firstSide = (TextView) viewGroup
				.findViewById(sideACell.valueText.getId());
		TextView secondSide = (TextView) viewGroup
				.findViewById(sideBCell.valueText.getId());
		TextView thirdSide = (TextView) viewGroup
				.findViewById(sideCCell.valueText.getId());
		thePerimeter.setOnClickListener(new TrianglePerimeterClickListener1(
				this));
		firstSide.setOnClickListener(new TrianglePerimeterClickListener2(this));
		secondSide.setOnClickListener(new TrianglePerimeterClickListener3(this));
		thirdSide.setOnClickListener(new TrianglePerimeterClickListener4(this));
		viewGroup.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	// checks that exactly one variable is left empty
	public boolean isOneVariableEmpty() {
		int filledVariablesNum = 0;

		// Any non-empty text counts as filled. With four cells, a count of 3 means exactly one
		// blank. Example: a = 3, b = 4, c = 5 with P blank count 3 and return true; two blanks
		// count 2 and return false.
		for (int iterator = 0; iterator < 4; iterator++) {
			ColoneGeo tempColoneGeo = (ColoneGeo) variableCells.get(iterator);
			if (tempColoneGeo.valueText.getText().toString().length() != 0) {
				filledVariablesNum++;
			}
		}
		if (filledVariablesNum == 3) {
			return true;
		} else {
			return false;
		}
	}

	// Calculates and show results according to user's preferences
	public void solve() {

		double p, a, b, c;
		p = perimeterCell.getVariable();
		a = sideACell.getVariable();
		b = sideBCell.getVariable();
		c = sideCCell.getVariable();

		// Only the branch for the single blank cell runs, since the other three cells already hold
		// text. A failed check in that branch shows the check message instead of writing a value.
		if (isOneVariableEmpty() == true) {
			if (perimeterCell.valueText.getText().toString().length() == 0) {
				// Example: a = 3, b = 4 and c = 5 give p = 12.
				if (a > 0.0d && b > 0.0d && c > 0.0d) {
					p = a + b + c;
					perimeterCell.setVariable(p);
				} else {
					showCheckVariablesMessage();
				}
			}
			if (sideACell.valueText.getText().toString().length() == 0) {
				// Besides positive inputs, the computed side must itself be positive, so known
				// sides that reach or exceed the perimeter are refused. Example: p = 12, b = 4, c
				// = 5 give a = 3; p = 10, b = 4, c = 7 give -1 and show the check message.
				if (p > 0.0d && b > 0.0d && c > 0.0d && (p - b - c) > 0.0d) {
					a = p - b - c;
					sideACell.setVariable(a);
				} else {
					showCheckVariablesMessage();
				}
			}
			if (sideBCell.valueText.getText().toString().length() == 0) {
				// The same rule applies to b: p = 12, a = 3 and c = 5 give b = 4.
				if (a > 0.0d && p > 0.0d && c > 0.0d && (p - a - c) > 0.0d) {
					b = p - a - c;
					sideBCell.setVariable(b);
				} else {
					showCheckVariablesMessage();
				}
			}
			if (sideCCell.valueText.getText().toString().length() == 0) {
				// The same rule applies to c: p = 12, a = 3 and b = 4 give c = 5; p = 7, a = 3, b
				// = 4 give 0 and are refused.
				if (a > 0.0d && b > 0.0d && p > 0.0d && (p - b - a) > 0.0d) {
					c = p - b - a;
					sideCCell.setVariable(c);
				} else {
					showCheckVariablesMessage();
				}
			}
		} else {
			// Any count of blanks other than one ends up here, and nothing is computed.
			Toast toast1 = Toast.makeText(getActivity(),
					"Please leave one empty variable!", Toast.LENGTH_SHORT);
			toast1.show();
		}
	}

	// Reset all the variables
	public void resetVariables() {
		perimeterCell.reset();
		sideACell.reset();
		sideBCell.reset();
		sideCCell.reset();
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
			// super.onAttach has run, so getActivity() is the host. A host that is not a
			// ValueReceiver stops the attach with the rethrown ClassCastException.
			listener = (ValueReceiver) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The cells are created before any view exists so onCreateView can place them.
		// bindVariableClicks depends on the four distinct ids 11, 111, 1111 and 11111 to find
		// their value texts again.
		perimeterCell = new ColoneGeo(getActivity());
		perimeterCell.valueText.setId(11);
		sideACell = new ColoneGeo(getActivity());
		sideACell.valueText.setId(111);
		sideBCell = new ColoneGeo(getActivity());
		sideBCell.valueText.setId(1111);
		sideCCell = new ColoneGeo(getActivity());
		sideCCell.valueText.setId(11111);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		scrollView = new ScrollView(getActivity());
		activity = super.getActivity();
		// Every build of the view requests landscape orientation from the host.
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
		windowLabel.setText("TRIANGLE PERIMETER");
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

		// The legend is pinned to 1200 pixels wide by its matching minimum and maximum, so it is
		// wrapped in its own horizontal scroll view.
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

		// Reset and Solve each get a listener class that is handed this fragment.
		reset.setOnClickListener(new TrianglePerimeterClickListener5(this));
		stop.setOnClickListener(new TrianglePerimeterClickListener6(this));

		contentLayout = new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);

		// The formula row, with the figure, the four cells and the operator labels, scrolls
		// sideways to fit the whole equation.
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
				R.drawable.triangleperi));
		figureView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		panelLayout.addView(figureView);

		// SET UP VARIABLES
		variableCells.add(perimeterCell);
		perimeterCell.setName("P");
		perimeterCell.setUnite("m");
		panelLayout.addView(perimeterCell);
		perimeterCell.setColoneBackgroundColor(Color.rgb(100, 125, 250)); // nicer
																			// blue
		equalsOperator = new OperationGeo(getActivity());
		equalsOperator.setName("=");
		panelLayout.addView(equalsOperator);
		variableCells.add(sideACell);
		sideACell.setName("a");
		sideACell.setUnite("m");
		panelLayout.addView(sideACell);
		sideACell.setColoneBackgroundColor(Color.rgb(255, 255, 151)); // nicer
																		// yellow
		firstPlusOperator = new OperationGeo(getActivity());
		firstPlusOperator.setName("+");
		panelLayout.addView(firstPlusOperator);
		variableCells.add(sideBCell);
		sideBCell.setName("b");
		sideBCell.setUnite("m");
		panelLayout.addView(sideBCell);
		sideBCell.setColoneBackgroundColor(Color.rgb(144, 238, 144)); // nicer
																		// green
		secondPlusOperator = new OperationGeo(getActivity());
		secondPlusOperator.setName("+");
		panelLayout.addView(secondPlusOperator);
		variableCells.add(sideCCell);
		sideCCell.setName("c");
		sideCCell.setUnite("m");
		panelLayout.addView(sideCCell);
		// c reuses the blue given to P.
		sideCCell.setColoneBackgroundColor(Color.rgb(100, 125, 250)); // nicer
																		// blue
		resultLabel.setTextSize(18);
		resultLabel.setText("P:PERIMETER  a:side  b:side  c:side");

		// Top to bottom, the column holds the title, hint, formula row, buttons, legend and then
		// the banner.
		contentLayout.addView(newLayout);
		contentLayout.addView(linearLayout1);
		contentLayout.addView(viewLayout);

		contentLayout.addView(linearLayout2);
		contentLayout.addView(scrollView1);

		LayoutInflater inflater1 = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The banner is inflated with no parent and appended last to the column.
		LinearLayout bannerLayout1 = (LinearLayout) inflater1.inflate(
				R.layout.admob_layout, null);
		bannerLayout1.setGravity(Gravity.CENTER_HORIZONTAL);

		contentLayout.addView(bannerLayout1);

		ScrollView scrollView2 = new ScrollView(getActivity());
		scrollView2.addView(contentLayout);
		// Binding comes after the column is inside the scroll view, because the value texts are
		// looked up by id beneath it.
		bindVariableClicks(scrollView2);

		return scrollView2;
	}
}
