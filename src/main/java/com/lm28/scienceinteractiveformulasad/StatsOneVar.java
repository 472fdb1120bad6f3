package com.lm28.scienceinteractiveformulasad;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.Arrays;

/**
 * Statistics of one series: the filled cells x1..x20, in order, give the count, sum, mean,
 * variance and standard deviation (over n and over n-1), min, max and median, and a bar chart.
 * Empty cells are skipped.
 */
public class StatsOneVar extends StatsScreen {

	BarChartView chart;

	public StatsOneVar() {
		super(20, new String[] { "n", "Σx", "x̄", "σ²", "σ", "s²", "s", "min", "max", "median" },
				"STATISTICS & GRAPHS-ONE VARIABLE",
				"n:COUNT  Σx:SUM  x̄:MEAN  σ²,σ:VARIANCE AND STANDARD DEVIATION (OVER n)  "
				+ "s²,s:VARIANCE AND STANDARD DEVIATION (OVER n-1)  min,max:LEAST AND GREATEST VALUES  median:MEDIAN");
	}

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
		show(n, values);
		chart.values = x;
		chart.invalidate();
	}

	public void reset() {
		super.reset();
		chart.values = new double[0];
		chart.invalidate();
	}

	@Override
	View cellLayout() {
		LinearLayout cellLayout = new LinearLayout(getActivity());
		for (int i = 0; i < cells.length; i++)
			cellLayout.addView(cell(i, "x" + (i + 1), i % 2 == 0 ? Color.rgb(255, 255, 151) : Color.rgb(144, 238, 144)));
		return cellLayout;
	}

	@Override
	View chart() {
		chart = new BarChartView(getActivity());
		return chart;
	}
}
