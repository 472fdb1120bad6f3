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
 * Statistics of paired series: cells 0..19 hold x1..x20 and cells 20..39 hold y1..y20. Each pair
 * with both cells filled counts; a pair with one cell filled is an error. Gives the count, sums,
 * means, standard deviations and covariance (over n), the correlation and the least-squares line
 * y = ax + b, and a scatter plot with that line.
 */
public class StatsTwoVar extends Fragment {

	ValueReceiver listener;
	ColoneStatsOneVar[] cells = new ColoneStatsOneVar[40];
	MyTextView[] results = new MyTextView[11];
	PlotView plot;
	int minWidth = 800, minHeight = 800;
	private final String[] names = { "n", "Σx", "Σy", "x̄", "ȳ", "σx", "σy", "cov", "r", "a", "b" };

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
		results[0].setText(names[0] + "=" + n);
		for (int i = 1; i < results.length; i++)
			results[i].setText(names[i] + "=" + values[i]);
		plot.xs = x;
		plot.ys = y;
		plot.slope = a;
		plot.intercept = meanY - a * meanX;
		plot.invalidate();
	}

	public void reset() {
		for (ColoneStatsOneVar cell : cells)
			cell.clearValue();
		for (MyTextView result : results)
			result.setText("");
		plot.xs = plot.ys = new double[0];
		plot.slope = Double.NaN;
		plot.invalidate();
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
		title.setText("STATISTICS & GRAPHS-TWO VARIABLES");
		TextView instruction = new TextView(getActivity());
		instruction.setTextSize(15f);
		instruction.setText("Touch the variables to change their values(scroll for small screens).");
		Button reset = new Button(getActivity());
		Button solve = new Button(getActivity());
		reset.setText("Reset");
		solve.setText("Solve");
		reset.setOnClickListener(new StatsTwoVarResetListener(this));
		solve.setOnClickListener(new StatsTwoVarSolveListener(this));
		LinearLayout buttonLayout = new LinearLayout(getActivity());
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonLayout.addView(reset);
		buttonLayout.addView(solve);

		// The x row above the y row, in one horizontal scroll so each pair stays in one column.
		LinearLayout xLayout = new LinearLayout(getActivity());
		LinearLayout yLayout = new LinearLayout(getActivity());
		int pairs = cells.length / 2;
		for (int i = 0; i < cells.length; i++) {
			cells[i] = new ColoneStatsOneVar(getActivity());
			cells[i].setName((i < pairs ? "x" : "y") + (i % pairs + 1));
			cells[i].setUnite("");
			cells[i].setColoneBackgroundColor(i < pairs ? Color.rgb(255, 255, 151) : Color.rgb(144, 238, 144));
			cells[i].valueView.setOnClickListener(new StatsTwoVarCellListener(this, i));
			(i < pairs ? xLayout : yLayout).addView(cells[i]);
		}
		LinearLayout cellLayout = new LinearLayout(getActivity());
		cellLayout.setOrientation(LinearLayout.VERTICAL);
		cellLayout.addView(xLayout);
		cellLayout.addView(yLayout);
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
			results[i].setOnClickListener(new StatsTwoVarResultListener(this, i));
			resultLayout.addView(results[i]);
		}
		plot = new PlotView(getActivity());
		plot.setLayoutParams(new LinearLayout.LayoutParams(minWidth, minHeight / 2));

		TextView formulaText = new TextView(getActivity());
		formulaText.setBackgroundColor(Color.rgb(255, 210, 179));
		formulaText.setTextSize(18f);
		formulaText.setText("n:NUMBER OF PAIRS  Σx,Σy:SUMS  x̄,ȳ:MEANS  σx,σy:STANDARD DEVIATIONS (OVER n)  "
				+ "cov:COVARIANCE (OVER n)  r:CORRELATION  y=ax+b:REGRESSION LINE");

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
		rootLayout.addView(plot);
		LinearLayout adsLayout = (LinearLayout) ((LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout, null);
		adsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		rootLayout.addView(adsLayout);
		scrollView.addView(rootLayout);
		return scrollView;
	}
}
