package com.lm28.scienceinteractiveformulasad;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A statistics screen: value cells the host's keypad fills, Reset and Solve, a legend, the results
 * as "name=value" lines the host can copy, and a chart. A subclass lays out the cells, solves and
 * draws.
 */
abstract class StatsScreen extends ToolScreen {

	ColoneStatsOneVar[] cells;
	MyTextView[] results;
	private final String[] names;
	private final String title, legend;

	StatsScreen(int cellCount, String[] names, String title, String legend) {
		cells = new ColoneStatsOneVar[cellCount];
		results = new MyTextView[names.length];
		this.names = names;
		this.title = title;
		this.legend = legend;
		minWidth = 800;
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
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout rootLayout = newContent();
		rootLayout.addView(newText(title, 20f));
		rootLayout.addView(newText("Touch the variables to change their values(scroll for small screens).", 15f));
		rootLayout.addView(newScroller(cellLayout()));
		rootLayout.addView(newButtons(new StatsResetListener(this), new StatsSolveListener(this)));

		TextView formulaText = new TextView(getActivity());
		formulaText.setBackgroundColor(Color.rgb(255, 210, 179));
		formulaText.setTextSize(18f);
		formulaText.setText(legend);
		rootLayout.addView(formulaText);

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
		rootLayout.addView(resultLayout);
		View chart = chart();
		chart.setLayoutParams(new LinearLayout.LayoutParams(minWidth, minHeight / 2));
		rootLayout.addView(chart);
		rootLayout.addView(newAdLayout(inflater));

		ScrollView scrollView = new ScrollView(getActivity());
		scrollView.addView(rootLayout);
		return scrollView;
	}
}
