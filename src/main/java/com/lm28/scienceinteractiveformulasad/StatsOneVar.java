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
import android.widget.Toast;

import java.util.Arrays;

/**
 * Statistics of one series: the filled cells x1..x20, in order, give the count, sum, mean,
 * variance and standard deviation (over n and over n-1), min, max and median, and a bar chart.
 * Empty cells are skipped.
 */
public class StatsOneVar extends Fragment {

	ValueReceiver listener;
	ColoneStatsOneVar[] cells = new ColoneStatsOneVar[20];
	MyTextView[] results = new MyTextView[10];
	BarChartView chart;
	int minWidth = 800, minHeight = 800;
	private final String[] names = { "n", "Σx", "x̄", "σ²", "σ", "s²", "s", "min", "max", "median" };

	public void solve() {
		double[] x = new double[cells.length];
		int n = 0;
		for (ColoneStatsOneVar cell : cells)
			if (cell.valueView.getText().length() != 0)
				x[n++] = cell.getVariable();
		x = Arrays.copyOf(x, n);
		double sum = 0;
		for (double v : x)
			sum += v;
		if (n < 2 || Double.isNaN(sum) || Double.isInfinite(sum)) {
			Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
			return;
		}
		double mean = sum / n;
		double squares = 0;
		for (double v : x)
			squares += (v - mean) * (v - mean);
		double[] sorted = x.clone();
		Arrays.sort(sorted);
		// Example: 1, 2, 3, 4 give mean 2.5, σ² = 1.25, s² = 1.6667 and median (2+3)/2 = 2.5.
		double median = n % 2 == 1 ? sorted[n / 2] : (sorted[n / 2 - 1] + sorted[n / 2]) / 2;
		double[] values = { n, sum, mean, squares / n, Math.sqrt(squares / n), squares / (n - 1),
				Math.sqrt(squares / (n - 1)), sorted[0], sorted[n - 1], median };
		results[0].setText(names[0] + "=" + n);
		for (int i = 1; i < results.length; i++)
			results[i].setText(names[i] + "=" + values[i]);
		chart.values = x;
		chart.invalidate();
	}

	public void reset() {
		for (ColoneStatsOneVar cell : cells)
			cell.clearValue();
		for (MyTextView result : results)
			result.setText("");
		chart.values = new double[0];
		chart.invalidate();
	}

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
		title.setText("STATISTICS & GRAPHS-ONE VARIABLE");
		TextView instruction = new TextView(getActivity());
		instruction.setTextSize(15f);
		instruction.setText("Touch the variables to change their values(scroll for small screens).");
		Button reset = new Button(getActivity());
		Button solve = new Button(getActivity());
		reset.setText("Reset");
		solve.setText("Solve");
		reset.setOnClickListener(new StatsOneVarResetListener(this));
		solve.setOnClickListener(new StatsOneVarSolveListener(this));
		LinearLayout buttonLayout = new LinearLayout(getActivity());
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonLayout.addView(reset);
		buttonLayout.addView(solve);

		LinearLayout cellLayout = new LinearLayout(getActivity());
		for (int i = 0; i < cells.length; i++) {
			cells[i] = new ColoneStatsOneVar(getActivity());
			cells[i].setName("x" + (i + 1));
			cells[i].setUnite("");
			cells[i].setColoneBackgroundColor(i % 2 == 0 ? Color.rgb(255, 255, 151) : Color.rgb(144, 238, 144));
			cells[i].valueView.setOnClickListener(new StatsOneVarCellListener(this, i));
			cellLayout.addView(cells[i]);
		}
		HorizontalScrollView cellScroll = new HorizontalScrollView(getActivity());
		cellScroll.addView(cellLayout);

		LinearLayout resultLayout = new LinearLayout(getActivity());
		resultLayout.setOrientation(LinearLayout.VERTICAL);
		resultLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		for (int i = 0; i < results.length; i++) {
			results[i] = new MyTextView(getActivity());
			results[i].setTextSize(18f);
			results[i].setTypeface(null, Typeface.BOLD);
			results[i].setBackgroundColor(Color.LTGRAY);
			results[i].setOnClickListener(new StatsOneVarResultListener(this, i));
			resultLayout.addView(results[i]);
		}
		chart = new BarChartView(getActivity());
		chart.setLayoutParams(new LinearLayout.LayoutParams(minWidth, minHeight / 2));

		TextView formulaText = new TextView(getActivity());
		formulaText.setBackgroundColor(Color.rgb(255, 210, 179));
		formulaText.setTextSize(18f);
		formulaText.setText("n:COUNT  Σx:SUM  x̄:MEAN  σ²,σ:VARIANCE AND STANDARD DEVIATION (OVER n)  "
				+ "s²,s:VARIANCE AND STANDARD DEVIATION (OVER n-1)  min,max:LEAST AND GREATEST VALUES  median:MEDIAN");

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
