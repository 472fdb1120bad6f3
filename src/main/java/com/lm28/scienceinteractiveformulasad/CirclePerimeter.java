/*
 * Builds a landscape screen for the circle perimeter formula P = 2 * π * r: a circle image, value
 * cells for P, π and r with operator labels, Reset and Solve buttons, a legend and an inflated ad
 * layout. onCreate creates the three cells with fixed text field ids. onCreateView lays them out
 * and records them in cells in the order P, π, r, and setupListeners attaches one click listener
 * per field by id. solve computes whichever of perimeter or radius is empty, using Math.PI
 * directly rather than the π cell's value.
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

public class CirclePerimeter extends Fragment {
	ScrollView scrollView;
	
	TextView legend;
	
	private FragmentActivity activity;
	
	private LinearLayout.LayoutParams layoutParams;
	private int topMargin = 0;
	private int leftMargin = 0;
	/**
	 * Filled in onCreateView in the order perimeter, pi, radius; isOneVariableEmpty reads indices
	 * 0 to 2 and so needs onCreateView to have run first.
	 */
	private LinkedList cells = new LinkedList();
	ValueReceiver listener;
	// size
	int minWidth = 400;
	int minHeight = 800;
		 
	// cells
	ColoneGeo perimeter;
	private OperationGeo firstOperation;
	private OperationGeo secondOperation;
	private OperationGeo thirdOperation;
	ColoneGeo pi;
	private OperationGeo fourthOperation;
	ColoneGeo radius;

	private LinearLayout content; 

	/**
	 * Finds the three value fields by id within viewGroup: 11 is perimeter, 111 is pi and 1111 is
	 * radius. They must already be attached beneath it, or findViewById returns null and
	 * setOnClickListener fails.
	 */
	void setupListeners(ViewGroup viewGroup) {
		TextView cell1 = (TextView) viewGroup.findViewById(11);
		TextView cell2 = (TextView) viewGroup.findViewById(111);
		TextView cell3 = (TextView) viewGroup.findViewById(1111);

		cell1.setOnClickListener(new CirclePerimeterPerimeterClickListener(this));
		cell2.setOnClickListener(new CirclePerimeterPiClickListener(this));
		cell3.setOnClickListener(new CirclePerimeterRadiusClickListener(this));

		viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

	}

	// Control
	public boolean isOneVariableEmpty() {
		// True only when exactly two of the three cells hold text, leaving a single unknown.
		int t = 0;
		for (int i = 0; i < 3; i++) {
			ColoneGeo ee = (ColoneGeo) cells.get(i);
			if (ee.valueText.getText().toString().length() != 0)
				t++;
		}
		return (t == 2);
	}

	public void solve() {
		double cell0 = perimeter.getVariable();
		double cell1 = pi.getVariable();
		double cell2 = radius.getVariable();
		// Only perimeter and radius have a branch; each checks just its one input for being
		// positive.
		if (isOneVariableEmpty()) {
			if (perimeter.valueText.getText().toString().length() == 0) {
				// P = 2 * π * r using Math.PI; r = 3 gives about 18.85.
				if (cell2>0) perimeter.setVariable((Math.PI*2 * cell2));
				else showCheckError();
			}
			if (radius.valueText.getText().toString().length() == 0) 
			{
				// r = P / (2 * π); P = 18.85 gives about 3, the inverse of the branch above.
				if (cell0>0) radius.setVariable(cell0 / (Math.PI*2));	
				else showCheckError();
			}
			
		} else {
			// Shown when zero, two or three cells are empty; no value changes.
			Toast toast = Toast
					.makeText(getActivity(),
							"Please leave one empty variable!", Toast.LENGTH_SHORT);
			toast.show();
		}
	}

	public void reset() {
		perimeter.clear();
		pi.clear();
		radius.clear();
	}

	public void showCheckError()
	{
		Toast toast = Toast.makeText(getActivity(), "Please check the variables!",
			Toast.LENGTH_SHORT);
		toast.show();
	}
	// Life
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The host activity must implement ValueReceiver; otherwise attaching fails with a
			// ClassCastException naming the activity.
			listener = (ValueReceiver) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Ids are set before the view is built so setupListeners can find these fields once
		// onCreateView attaches them.
		perimeter = new ColoneGeo(getActivity());
		perimeter.valueText.setId(11);
		pi = new ColoneGeo(getActivity());
		pi.valueText.setId(111);
		radius = new ColoneGeo(getActivity());
		radius.valueText.setId(1111);
		


	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		scrollView = new ScrollView(getActivity());

		// force landscape
		activity = super.getActivity();
		// Requests landscape orientation on the host activity each time the view is built.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin, topMargin, 0, 0);

		TextView title = new TextView(getActivity());
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView toucheHint = new TextView(getActivity());
		toucheHint.setText("Touch the variables to change their values (scroll for small screens).");
		toucheHint.setTextSize(15);
		title.setTextSize(20);
		title.setText("CIRCLE PERIMETER");
		title.setClickable(false);
		LinearLayout t = new LinearLayout(getActivity());
		t.setOrientation(LinearLayout.HORIZONTAL);
		t.setMinimumWidth(minWidth);
		t.setGravity(Gravity.CENTER_HORIZONTAL);
		t.addView(title);
		LinearLayout toucheAndButtonsss = new LinearLayout(getActivity());
		toucheAndButtonsss.setMinimumWidth(minWidth);
		toucheAndButtonsss.setGravity(Gravity.CENTER_HORIZONTAL);
		toucheAndButtonsss.addView(toucheHint);
		Button reset = new Button(getActivity());
		Button solve = new Button(getActivity());
		reset.setText("Reset");
		solve.setText("Solve");

		LinearLayout buttons = new LinearLayout(getActivity());
		buttons.setMinimumWidth(minWidth);
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		buttons.setGravity(Gravity.CENTER_HORIZONTAL);
		buttons.addView(reset);
		buttons.addView(solve);
		// legende
		LinearLayout legendLayout = new LinearLayout(getActivity());
		HorizontalScrollView l = new HorizontalScrollView(getActivity());
		l.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		l.addView(legendLayout);
		legendLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		legend = new TextView(getActivity());
		legend.setBackgroundColor(Color.rgb(255, 210, 179));
		// The legend has a fixed width of 1200 pixels and sits in a horizontal scroll view so it
		// can be scrolled sideways on narrow screens.
		legend.setMinimumWidth(1200);
		legend.setMaxWidth(1200);
		legendLayout.addView(legend);

		reset.setOnClickListener(new CirclePerimeterResetClickListener(this));
		solve.setOnClickListener(new CirclePerimeterSolveClickListener(this));
		content = new LinearLayout(getActivity());
		content.setGravity(Gravity.CENTER_HORIZONTAL);
		
		content.setBackgroundColor(Color.rgb(200, 200, 200));
		
		content.setOrientation(LinearLayout.VERTICAL);
		content.setMinimumWidth(minWidth);
		content.setMinimumHeight(minHeight);
		// equation line
		HorizontalScrollView equationLine = new HorizontalScrollView(getActivity());
		equationLine.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		LinearLayout equationLineLayout = new LinearLayout(getActivity());
		equationLine.addView(equationLineLayout);
		equationLineLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		// The circle drawable is placed first in the equation row, ahead of the cells, at
		// match-parent size inside that row.
		ImageView li = new ImageView(getActivity());

		li.setImageDrawable(getResources().getDrawable(R.drawable.circle));
		li.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		equationLineLayout.addView(li);
		
		
		// Each cell joins cells in on-screen order, the order isOneVariableEmpty walks.
		cells.add(perimeter);
		perimeter.setName("P");
		perimeter.setUnite("m");
		equationLineLayout.addView(perimeter);
		perimeter.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		firstOperation = new OperationGeo(getActivity());
		firstOperation.setName("=");
		equationLineLayout.addView(firstOperation);
		// The literal 2 and the multiply signs are operator labels, not cells, so they never enter
		// cells and take no click listener.
		secondOperation = new OperationGeo(getActivity());
		secondOperation.setName("2");
		equationLineLayout.addView(secondOperation);
		thirdOperation = new OperationGeo(getActivity());
		thirdOperation.setName("*");
		equationLineLayout.addView(thirdOperation);
		cells.add(pi);
		pi.setName("\u03c0");
		pi.setUnite("no/dim");
		equationLineLayout.addView(pi);
		pi.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		fourthOperation = new OperationGeo(getActivity());
		fourthOperation.setName("*");
		equationLineLayout.addView(fourthOperation);
		cells.add(radius);
		radius.setName("r");
		radius.setUnite("m");
		equationLineLayout.addView(radius);
		radius.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		// Marks the pi cell as a constant with value Math.PI, after it is already in the layout.
		pi.setConstant(true,Math.PI);
		legend.setTextSize(18);
		legend.setText("P:PERIMETER  PI:const  r:radius");

		// Rows stack top to bottom: title, hint, equation, buttons, legend, then the ad layout.
		content.addView(t);
		content.addView(toucheAndButtonsss);
		content.addView(equationLine);
		content.addView(buttons);
		content.addView(l);

		LayoutInflater adinflater = (LayoutInflater) getActivity().getSystemService(
		      Context.LAYOUT_INFLATER_SERVICE
		    );
		// The ad layout is inflated with no parent and appended as the last row beneath the
		// legend.
		LinearLayout adview = (LinearLayout) adinflater.inflate(R.layout.admob_layout, null);
		adview.setGravity(Gravity.CENTER_HORIZONTAL);
		content.addView(adview);

		// The view returned is this new ScrollView wrapping content; setupListeners searches it
		// for the cell ids, so it must run after content has been added.
		ScrollView epic = new ScrollView(getActivity());
		epic.addView(content);
		setupListeners(epic);
		return epic;
	}

}
