package com.lm28.scienceinteractiveformulasad;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.Arrays;

/**
 * Statistics of paired series: cells 0..19 hold x1..x20 and cells 20..39 hold y1..y20. Each pair
 * with both cells filled counts; a pair with one cell filled is an error. Gives the count, sums,
 * means, standard deviations and covariance (over n), the correlation and the least-squares line
 * y = ax + b, and a scatter plot with that line.
 */
public class StatsTwoVar extends StatsScreen {

	PlotView plot;

	public StatsTwoVar() {
		super(40, new String[] { "n", "Σx", "Σy", "x̄", "ȳ", "σx", "σy", "cov", "r", "a", "b" },
				"STATISTICS & GRAPHS-TWO VARIABLES",
				"n:NUMBER OF PAIRS  Σx,Σy:SUMS  x̄,ȳ:MEANS  σx,σy:STANDARD DEVIATIONS (OVER n)  "
				+ "cov:COVARIANCE (OVER n)  r:CORRELATION  y=ax+b:REGRESSION LINE");
	}

	public void solve() {
		int pairs = cells.length / 2;
		double[] x = new double[pairs], y = new double[pairs];
		int n = 0;
		boolean check = true;
		for (int i = 0; i < pairs; i++) {
			boolean xFilled = cells[i].valueView.getText().length() != 0;
			boolean yFilled = cells[pairs + i].valueView.getText().length() != 0;
			if (xFilled != yFilled)
				check = false;
			if (xFilled && yFilled) {
				x[n] = cells[i].getVariable();
				y[n++] = cells[pairs + i].getVariable();
			}
		}
		x = Arrays.copyOf(x, n);
		y = Arrays.copyOf(y, n);
		double sumX = 0, sumY = 0;
		for (int i = 0; i < n; i++) {
			sumX += x[i];
			sumY += y[i];
		}
		double meanX = sumX / n, meanY = sumY / n;
		double sxx = 0, syy = 0, sxy = 0;
		for (int i = 0; i < n; i++) {
			sxx += (x[i] - meanX) * (x[i] - meanX);
			syy += (y[i] - meanY) * (y[i] - meanY);
			sxy += (x[i] - meanX) * (y[i] - meanY);
		}
		// All x equal leaves no line to fit; sxx > 0 is false for NaN too.
		if (!check || n < 2 || !(sxx > 0) || Double.isInfinite(sxx) || Double.isNaN(syy) || Double.isInfinite(syy)) {
			Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
			return;
		}
		// Example: (1,2), (2,4), (3,6) give cov = 4/3, r = 1, a = 2 and b = 0.
		double a = sxy / sxx;
		double[] values = { n, sumX, sumY, meanX, meanY, Math.sqrt(sxx / n), Math.sqrt(syy / n), sxy / n,
				sxy / Math.sqrt(sxx * syy), a, meanY - a * meanX };
		show(n, values);
		plot.xs = x;
		plot.ys = y;
		plot.slope = a;
		plot.intercept = meanY - a * meanX;
		plot.invalidate();
	}

	public void reset() {
		super.reset();
		plot.xs = plot.ys = new double[0];
		plot.slope = Double.NaN;
		plot.invalidate();
	}

	@Override
	View cellLayout() {
		// The x row above the y row, in one horizontal scroll so each pair stays in one column.
		LinearLayout xLayout = new LinearLayout(getActivity());
		LinearLayout yLayout = new LinearLayout(getActivity());
		int pairs = cells.length / 2;
		for (int i = 0; i < cells.length; i++)
			(i < pairs ? xLayout : yLayout).addView(cell(i, (i < pairs ? "x" : "y") + (i % pairs + 1),
					i < pairs ? Color.rgb(255, 255, 151) : Color.rgb(144, 238, 144)));
		LinearLayout cellLayout = new LinearLayout(getActivity());
		cellLayout.setOrientation(LinearLayout.VERTICAL);
		cellLayout.addView(xLayout);
		cellLayout.addView(yLayout);
		return cellLayout;
	}

	@Override
	View chart() {
		plot = new PlotView(getActivity());
		return plot;
	}
}
