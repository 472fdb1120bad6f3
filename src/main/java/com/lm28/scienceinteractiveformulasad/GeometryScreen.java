package com.lm28.scienceinteractiveformulasad;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A formula screen of geometry: its cells and operations are ColoneGeo and OperationGeo, its rows
 * are centred, and its values must be positive.
 */
abstract class GeometryScreen extends FormulaScreen {

	GeometryScreen(String title, String legend) {
		super(title, legend);
	}

	/**
	 * Every value here must be positive; a text that is no number fails too.
	 */
	@Override
	boolean hasRefusedValue() {
		for (ColonePhy cell : variables)
			if (!isEmpty(cell) && !(cell.getVariable() > 0))
				return true;
		return false;
	}

	/**
	 * A value solved by a difference must still be positive.
	 */
	void setResult(ColonePhy cell, double value) {
		if (value > 0)
			cell.setVariable(value);
		else
			showCheckError();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout content = newContent();
		content.addView(centred(newText(title, 20)));
		content.addView(centred(newText("Touch the variables to change their values (scroll for small screens).", 15)));
		LinearLayout row = newFormula();
		row.setGravity(Gravity.CENTER_HORIZONTAL);
		content.addView(narrow(newScroller(row)));
		LinearLayout buttons = newButtons();
		buttons.setMinimumWidth(minWidth);
		content.addView(buttons);
		content.addView(narrow(newScroller(newLegend(legend))));
		content.addView(newAdLayout(inflater));

		ScrollView root = new ScrollView(getActivity());
		root.setBackgroundColor(Color.rgb(200, 200, 200));
		root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		root.addView(content);
		return root;
	}

	// A line of the screen's width with the view in its middle.
	private LinearLayout centred(View view) {
		LinearLayout line = new LinearLayout(getActivity());
		line.setMinimumWidth(minWidth);
		line.setGravity(Gravity.CENTER_HORIZONTAL);
		line.addView(view);
		return line;
	}

	// The scroller as wide as what it holds, so the page centres it.
	private HorizontalScrollView narrow(HorizontalScrollView scroller) {
		scroller.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		return scroller;
	}

	@Override
	ColoneGeo newColumn() {
		return new ColoneGeo(getActivity());
	}

	@Override
	View newOperation(String sign) {
		OperationGeo operation = new OperationGeo(getActivity());
		operation.setName(sign);
		return operation;
	}

	@Override
	ColoneGeo addColumn(String name, String unit, int color) {
		return (ColoneGeo) super.addColumn(name, unit, color);
	}
}
