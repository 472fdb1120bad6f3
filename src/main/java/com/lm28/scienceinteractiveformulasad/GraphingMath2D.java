/*
 * When solve runs, it reads the xmin and xmax rows and the typed function, rewrites the text, and
 * parses it once with the com.math.parser library. It then samples the function into two arrays,
 * hands them to the PlotView and has it redrawn. A bad interval, or a failing parse or evaluation,
 * ends solve with a short toast and leaves the plot as it was. reset puts back an empty function,
 * the -10 to 10 interval and an empty plot. All four fields are created in onCreateView, so solve
 * and reset rely on the view having been built first.
 */
package com.lm28.scienceinteractiveformulasad;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.math.parser.ExecutionContext;
import com.math.parser.Expression;
import com.math.parser.ExpressionParser;
import com.math.parser.MathContext;

/**
 * Graphing calculator: the typed f(x) is evaluated at 401 evenly spaced x from xmin to xmax and
 * drawn as a curve. The f(x)= button opens the function picker, which inserts into the function
 * text at the cursor.
 */
public class GraphingMath2D extends ToolScreen {

	EditText functionInput;
	RangeeFonction lowerBound, upperBound;
	PlotView plot;

	public GraphingMath2D() {
		// Sets the plot's width and, halved, the function field's minimum width.
		minWidth = 800;
	}

	public void solve() {
		// If the first parse throws, the second is skipped and both bounds stay 0, which the check
		// below rejects.
		double xi = 0, xf = 0;
		try {
			xi = Double.valueOf(lowerBound.valueText.getText().toString());
			xf = Double.valueOf(upperBound.valueText.getText().toString());
		} catch (Exception e) {
		}
		// The negated form also stops equal bounds, reversed bounds and a NaN bound.
		if (!(xi < xf)) {
			Toast.makeText(getActivity(), "Please check the interval!", Toast.LENGTH_SHORT).show();
			return;
		}
		// The lookbehind leaves a minus directly after ^ alone, so x^-2 keeps its form.
		try {
			// The same rewrites as the equation solver: "rad30" becomes "(pi/180)*30" and "-x^2"
			// becomes "-1*x^2".
			String function = functionInput.getText().toString().replaceAll("rad", "(pi/180)*")
					.replaceAll("deg", "(180/pi)*").replaceAll("(?<!\\^)-\\(", "-1*(").replaceAll("(?<!\\^)-x", "-1*x");
			// Parsed once, and only x changes in mContext between evaluations.
			Expression exp = ExpressionParser.parseExpression(function);
			MathContext mContext = new MathContext(false);
			// e and pi are defined so that the rewritten (pi/180)* and (180/pi)* factors resolve.
			mContext.setVariableValue("e", Math.E);
			mContext.setVariableValue("pi", Math.PI);
			ExecutionContext eContext = new ExecutionContext();
			eContext.initialize();
			double[] xs = new double[401], ys = new double[401];
			for (int i = 0; i < xs.length; i++) {
				// With bounds -10 and 10 the step is 20/400 = 0.05, so xs[0] = -10, xs[200] = 0
				// and xs[400] = 10.
				xs[i] = xi + (xf - xi) * i / (xs.length - 1);
				mContext.setVariableValue("x", xs[i]);
				ys[i] = exp.evaluate(mContext, eContext);
			}
			// Assigned only after every sample has evaluated, so a thrown evaluation keeps the old
			// curve.
			plot.xs = xs;
			plot.ys = ys;
			plot.invalidate();
		} catch (Exception e) {
			Toast.makeText(getActivity(), "Please change the syntax of your function!", Toast.LENGTH_SHORT).show();
		}
	}

	public void reset() {
		functionInput.setText("");
		lowerBound.setVariable(-10);
		upperBound.setVariable(10);
		// The chained assignment gives xs and ys one shared empty array.
		plot.xs = plot.ys = new double[0];
		plot.invalidate();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		functionInput = new EditText(getActivity());
		functionInput.setTypeface(null, Typeface.BOLD);
		functionInput.setSingleLine();
		functionInput.setMinWidth(minWidth / 2);
		// The picker writes into the host screen's formulaInput; its dialog opens on state.activity.
		HostScreen functionHost = new HostScreen(getActivity());
		functionHost.state = functionHost;
		functionHost.activity = getActivity();
		functionHost.formulaInput = functionInput;
		Button functionButton = new Button(getActivity());
		functionButton.setTypeface(null, Typeface.BOLD);
		functionButton.setText("f(x)=");
		functionButton.setOnClickListener(new DialogOpenListener(functionHost));
		LinearLayout functionLayout = new LinearLayout(getActivity());
		functionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		functionLayout.addView(functionButton);
		functionLayout.addView(functionInput);

		// The -10 and 10 defaults match the values reset restores.
		lowerBound = new RangeeFonction(getActivity());
		lowerBound.setName("xmin=");
		lowerBound.setVariable(-10);
		lowerBound.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		upperBound = new RangeeFonction(getActivity());
		upperBound.setName("xmax=");
		upperBound.setVariable(10);
		upperBound.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		LinearLayout rangeLayout = new LinearLayout(getActivity());
		rangeLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		rangeLayout.addView(lowerBound);
		rangeLayout.addView(upperBound);

		plot = new PlotView(getActivity());
		plot.joined = true;
		plot.setLayoutParams(new LinearLayout.LayoutParams(minWidth, minHeight / 2));

		LinearLayout rootLayout = newContent();
		rootLayout.addView(newText("GRAPHING-CALCULATOR", 20f));
		rootLayout.addView(newText("Type f(x) (f(x)= lists the functions), touch xmin and xmax to change the interval.", 15f));
		rootLayout.addView(functionLayout);
		rootLayout.addView(rangeLayout);
		rootLayout.addView(newButtons(new GraphingMath2DResetListener(this), new GraphingMath2DSolveListener(this)));
		rootLayout.addView(plot);
		rootLayout.addView(newAdLayout(inflater));
		ScrollView scrollView = new ScrollView(getActivity());
		scrollView.addView(rootLayout);
		return scrollView;
	}
}
