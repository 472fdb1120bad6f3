package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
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

/**
 * A statistics screen: value cells the host's keypad fills, Reset and Solve, a legend, the results
 * as "name=value" lines the host can copy, and a chart. A subclass lays out the cells, solves and
 * draws.
 */
abstract class StatsScreen extends Fragment {

	ValueReceiver listener;
	ColoneStatsOneVar[] cells;
	MyTextView[] results;
	int minWidth = 800, minHeight = 800;
	private final String[] names;
	private final String title, legend;

	StatsScreen(int cellCount, String[] names, String title, String legend) {
		cells = new ColoneStatsOneVar[cellCount];
		results = new MyTextView[names.length];
		this.names = names;
		this.title = title;
		this.legend = legend;
	}

	public abstract void solve();

	/** Shows the count n and values[1..] after their names. */
	void show(int n, double[] values) {
		results[0].setText(names[0] + "=" + n);
		for (int i = 1; i < results.length; i++)
			results[i].setText(names[i] + "=" + values[i]);
	}

	/** Empties the cells and the results; a subclass also empties its chart. */
	public void reset() {
		for (ColoneStatsOneVar cell : cells)
			cell.clearValue();
		for (MyTextView result : results)
			result.setText("");
	}

	/** Cell i, named and colored; touching its value hands it to the host's keypad. */
	ColoneStatsOneVar cell(int i, String name, int color) {
		cells[i] = new ColoneStatsOneVar(getActivity());
		cells[i].setName(name);
		cells[i].setUnite("");
		cells[i].setColoneBackgroundColor(color);
		cells[i].valueView.setOnClickListener(new StatsCellListener(this, i));
		return cells[i];
	}

	/** Makes every cell with cell(...) and returns the layout holding them. */
	abstract View cellLayout();

	/** Makes the chart that solve draws on. */
	abstract View chart();

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			listener = (ValueReceiver) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ScrollView scrollView = new ScrollView(getActivity());
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		TextView title = new TextView(getActivity());
		title.setTextSize(20f);
		title.setText(this.title);
		TextView instruction = new TextView(getActivity());
		instruction.setTextSize(15f);
		instruction.setText("Touch the variables to change their values(scroll for small screens).");
		Button reset = new Button(getActivity());
		Button solve = new Button(getActivity());
		reset.setText("Reset");
		solve.setText("Solve");
		reset.setOnClickListener(new StatsResetListener(this));
		solve.setOnClickListener(new StatsSolveListener(this));
		LinearLayout buttonLayout = new LinearLayout(getActivity());
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonLayout.addView(reset);
		buttonLayout.addView(solve);

		HorizontalScrollView cellScroll = new HorizontalScrollView(getActivity());
		cellScroll.addView(cellLayout());

		LinearLayout resultLayout = new LinearLayout(getActivity());
		resultLayout.setOrientation(LinearLayout.VERTICAL);
		resultLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		for (int i = 0; i < results.length; i++) {
			results[i] = new MyTextView(getActivity());
			results[i].setTextSize(18f);
			results[i].setTypeface(null, Typeface.BOLD);
			results[i].setBackgroundColor(Color.LTGRAY);
			results[i].setOnClickListener(new StatsResultListener(this, i));
			resultLayout.addView(results[i]);
		}
		View chart = chart();
		chart.setLayoutParams(new LinearLayout.LayoutParams(minWidth, minHeight / 2));

		TextView formulaText = new TextView(getActivity());
		formulaText.setBackgroundColor(Color.rgb(255, 210, 179));
		formulaText.setTextSize(18f);
		formulaText.setText(legend);

		LinearLayout rootLayout = new LinearLayout(getActivity());
		rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		rootLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		rootLayout.setMinimumWidth(minWidth);
		rootLayout.setMinimumHeight(minHeight);
		rootLayout.addView(title);
		rootLayout.addView(instruction);
		rootLayout.addView(cellScroll);
		rootLayout.addView(buttonLayout);
		rootLayout.addView(formulaText);
		rootLayout.addView(resultLayout);
		rootLayout.addView(chart);
		LinearLayout adsLayout = (LinearLayout) ((LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout, null);
		adsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		rootLayout.addView(adsLayout);
		scrollView.addView(rootLayout);
		return scrollView;
	}
}
