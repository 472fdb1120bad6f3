package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

/**
 * Fragment for the distance between the points (x1, y1) and (x2, y2), d = √((x2 - x1)² + (y2 - y1)²).
 * Solve fills whichever value is left empty; a coordinate takes the root with x2 >= x1 (y2 >= y1).
 */
public class DistanceBetween2Points extends Fragment {
	ValueReceiver listener;
	// size
	int minWidth = 400;
	int minHeight = 800;

	// cells, in the order of the formula
	ColoneGeo distance;
	ColoneGeo x2Variable;
	ColoneGeo x1Variable;
	ColoneGeo y2Variable;
	ColoneGeo y1Variable;
	private ColoneGeo[] cells;

	// Control
	private boolean isEmpty(ColoneGeo cell) {
		return cell.valueText.getText().toString().length() == 0;
	}

	public boolean isOneVariableEmpty() {
		int t = 0;
		for (ColoneGeo cell : cells)
			if (isEmpty(cell))
				t++;
		return (t == 1);
	}

	public void solve() {
		if (!isOneVariableEmpty()) {
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
			return;
		}
		double d = distance.getVariable();
		double x2 = x2Variable.getVariable();
		double x1 = x1Variable.getVariable();
		double y2 = y2Variable.getVariable();
		double y1 = y1Variable.getVariable();
		if (isEmpty(distance)) {
			distance.setVariable(Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1)));
			return;
		}
		// The difference along the other axis fixes the one along the axis of the empty coordinate.
		double other = (isEmpty(x2Variable) || isEmpty(x1Variable)) ? y2 - y1 : x2 - x1;
		double rest = d * d - other * other;
		if (!(d >= 0 && rest >= 0))
			showCheckError();
		else if (isEmpty(x2Variable))
			x2Variable.setVariable(x1 + Math.sqrt(rest));
		else if (isEmpty(x1Variable))
			x1Variable.setVariable(x2 - Math.sqrt(rest));
		else if (isEmpty(y2Variable))
			y2Variable.setVariable(y1 + Math.sqrt(rest));
		else
			y1Variable.setVariable(y2 - Math.sqrt(rest));
	}

	public void reset() {
		for (ColoneGeo cell : cells)
			cell.clear();
	}

	public void showCheckError() {
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}

	// Life
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			listener = (ValueReceiver) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement ValueReceiver");
		}
	}

	private ColoneGeo addCell(LinearLayout row, String name, String unit, int color, View.OnClickListener onTouch) {
		ColoneGeo cell = new ColoneGeo(getActivity());
		cell.setName(name);
		cell.setUnite(unit);
		cell.setColoneBackgroundColor(color);
		cell.valueText.setOnClickListener(onTouch);
		row.addView(cell);
		return cell;
	}

	private void addOperation(LinearLayout row, String sign) {
		OperationGeo operation = new OperationGeo(getActivity());
		operation.setName(sign);
		row.addView(operation);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		TextView title = new TextView(getActivity());
		title.setTextSize(20);
		title.setText("DISTANCE BETWEEN 2 POINTS");
		LinearLayout t = new LinearLayout(getActivity());
		t.setMinimumWidth(minWidth);
		t.setGravity(Gravity.CENTER_HORIZONTAL);
		t.addView(title);
		TextView toucheHint = new TextView(getActivity());
		toucheHint.setText("Touch the variables to change their values (scroll for small screens).");
		toucheHint.setTextSize(15);
		LinearLayout hint = new LinearLayout(getActivity());
		hint.setMinimumWidth(minWidth);
		hint.setGravity(Gravity.CENTER_HORIZONTAL);
		hint.addView(toucheHint);

		Button reset = new Button(getActivity());
		Button solve = new Button(getActivity());
		reset.setText("Reset");
		solve.setText("Solve");
		reset.setOnClickListener(new DistanceBetween2PointsResetClickListener(this));
		solve.setOnClickListener(new DistanceBetween2PointsSolveClickListener(this));
		LinearLayout buttons = new LinearLayout(getActivity());
		buttons.setMinimumWidth(minWidth);
		buttons.setGravity(Gravity.CENTER_HORIZONTAL);
		buttons.addView(reset);
		buttons.addView(solve);

		// legend, 1200 pixels wide, in a horizontal scroll view
		TextView legend = new TextView(getActivity());
		legend.setBackgroundColor(Color.rgb(255, 210, 179));
		legend.setMinimumWidth(1200);
		legend.setMaxWidth(1200);
		legend.setTextSize(18);
		legend.setText("d:Distance  x2:x-coordinate  x1:x-coordinate  y2:y-coordinate  y1:y-coordinate");
		HorizontalScrollView l = new HorizontalScrollView(getActivity());
		l.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		l.addView(legend);

		// equation line
		LinearLayout row = new LinearLayout(getActivity());
		row.setGravity(Gravity.CENTER_HORIZONTAL);
		HorizontalScrollView equationLine = new HorizontalScrollView(getActivity());
		equationLine.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		equationLine.addView(row);
		distance = addCell(row, "d", "m", Color.rgb(100, 125, 250), new DistanceBetween2PointsDistanceClickListener(this));
		addOperation(row, "=");
		addOperation(row, "\u221a((");
		x2Variable = addCell(row, "x2", "m", Color.rgb(255, 255, 151), new DistanceBetween2PointsX2ClickListener(this));
		addOperation(row, "-");
		x1Variable = addCell(row, "x1", "m", Color.rgb(144, 238, 144), new DistanceBetween2PointsX1ClickListener(this));
		addOperation(row, ")\u00B2+(");
		y2Variable = addCell(row, "y2", "m", Color.rgb(100, 125, 250), new DistanceBetween2PointsY2ClickListener(this));
		addOperation(row, "-");
		y1Variable = addCell(row, "y1", "m", Color.rgb(255, 255, 151), new DistanceBetween2PointsY1ClickListener(this));
		addOperation(row, ")\u00B2)");
		cells = new ColoneGeo[] {distance, x2Variable, x1Variable, y2Variable, y1Variable};

		LinearLayout content = new LinearLayout(getActivity());
		content.setGravity(Gravity.CENTER_HORIZONTAL);
		content.setBackgroundColor(Color.rgb(200, 200, 200));
		content.setOrientation(LinearLayout.VERTICAL);
		content.setMinimumWidth(minWidth);
		content.setMinimumHeight(minHeight);
		content.addView(t);
		content.addView(hint);
		content.addView(equationLine);
		content.addView(buttons);
		content.addView(l);
		LayoutInflater adinflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout adview = (LinearLayout) adinflater.inflate(R.layout.admob_layout, null);
		adview.setGravity(Gravity.CENTER_HORIZONTAL);
		content.addView(adview);

		ScrollView epic = new ScrollView(getActivity());
		epic.setBackgroundColor(Color.rgb(200, 200, 200));
		epic.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		epic.addView(content);
		return epic;
	}
}
