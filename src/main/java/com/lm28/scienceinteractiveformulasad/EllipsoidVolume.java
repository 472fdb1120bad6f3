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
 * Fragment for the ellipsoid volume, V = 4/3 * π * a * b * c, a, b and c being the semi-axes. Solve
 * fills whichever of V, a, b and c is left empty.
 */
public class EllipsoidVolume extends Fragment {
	ValueReceiver listener;
	// size
	int minWidth = 400;
	int minHeight = 800;

	// cells, in the order of the formula
	ColoneGeo volume;
	ColoneGeo pi;
	ColoneGeo firstSemiAxis;
	ColoneGeo secondSemiAxis;
	ColoneGeo thirdSemiAxis;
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
		// Every value here must be positive; a text that is no number fails too.
		for (ColoneGeo cell : cells)
			if (!isEmpty(cell) && !(cell.getVariable() > 0)) {
				showCheckError();
				return;
			}
		double vol = volume.getVariable();
		double p = pi.getVariable();
		double a = firstSemiAxis.getVariable();
		double b = secondSemiAxis.getVariable();
		double c = thirdSemiAxis.getVariable();
		if (isEmpty(volume))
			volume.setVariable(4 * p * a * b * c / 3);
		else if (isEmpty(firstSemiAxis))
			firstSemiAxis.setVariable(3 * vol / (4 * p * b * c));
		else if (isEmpty(secondSemiAxis))
			secondSemiAxis.setVariable(3 * vol / (4 * p * a * c));
		else if (isEmpty(thirdSemiAxis))
			thirdSemiAxis.setVariable(3 * vol / (4 * p * a * b));
		else
			showCheckError(); // the π cell is the empty one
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
		title.setText("ELLIPSOID VOLUME");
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
		reset.setOnClickListener(new EllipsoidVolumeResetClickListener(this));
		solve.setOnClickListener(new EllipsoidVolumeSolveClickListener(this));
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
		legend.setText("V:VOLUME  PI:const  a:Semi-axis  b:Semi-axis  c:Semi-axis");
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
		volume = addCell(row, "V", "m\u00B3", Color.rgb(100, 125, 250), new EllipsoidVolumeVolumeClickListener(this));
		addOperation(row, "=");
		addOperation(row, "4/3");
		addOperation(row, "*");
		pi = addCell(row, "\u03c0", "no/dim", Color.rgb(255, 255, 151), new EllipsoidVolumePiClickListener(this));
		addOperation(row, "*");
		firstSemiAxis = addCell(row, "a", "m", Color.rgb(144, 238, 144), new EllipsoidVolumeFirstSemiAxisClickListener(this));
		addOperation(row, "*");
		secondSemiAxis = addCell(row, "b", "m", Color.rgb(100, 125, 250), new EllipsoidVolumeSecondSemiAxisClickListener(this));
		addOperation(row, "*");
		thirdSemiAxis = addCell(row, "c", "m", Color.rgb(255, 255, 151), new EllipsoidVolumeThirdSemiAxisClickListener(this));
		pi.setConstant(true, Math.PI);
		cells = new ColoneGeo[] {volume, pi, firstSemiAxis, secondSemiAxis, thirdSemiAxis};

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
