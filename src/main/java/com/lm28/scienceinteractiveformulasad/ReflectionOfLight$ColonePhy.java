package com.lm28.scienceinteractiveformulasad;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * One column of the reflection formula: a value view, a name button and a unit view, stacked
 * vertically.
 */
public class ReflectionOfLight$ColonePhy extends LinearLayout {

	// Element of a colone.
	private int topMargin = 0;
	private int leftMargin = 0;
	double value = 0.0;
	int count = 0;
	String name = new String();
	String variableKey = new String();
	boolean constant = false;
	TextViewFontFit valueView;
	TextViewFontFit unitView;
	ScrollView scroll;
	Button nameButton;
	Context context;
	final ReflectionOfLight owner;

	private LinearLayout.LayoutParams layoutParams;

	public ReflectionOfLight$ColonePhy(ReflectionOfLight owner, Context c) {
		super(c);

		this.owner = owner;

		context = c;

		valueView = new TextViewFontFit(c);
		scroll = new ScrollView(c);
		unitView = new TextViewFontFit(c);
		scroll.addView(unitView);
		unitView.setGravity(Gravity.CENTER);
		unitView.setMaxHeight(70);
		layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin, topMargin, 0, 0);

		LayoutInflater inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		nameButton = (Button) inflater.inflate(R.layout.colone_button_style, null);
		nameButton.setOnClickListener(new PhyDialogOpenListener(this));

		// These fixed sizes are replaced by the dpi-based sizes set below.
		valueView.setHeight(100);
		valueView.setTypeface(null, Typeface.BOLD);
		valueView.setWidth(50);
		valueView.setGravity(Gravity.CENTER);
		scroll.setMinimumHeight(50);
		scroll.setMinimumWidth(50);
		scroll.setForegroundGravity(Gravity.CENTER);
		scroll.setBackgroundColor(Color.BLUE);

		int dpi = (int) getResources().getDisplayMetrics().densityDpi;

		double wr = (double) 0.53;
		// wpx is 0.212 inch (0.53/2.5) expressed in pixels, so a column has the same physical size
		// at every density. At 160 dpi, 0.53 * 160 / 2.5 = 33.92, truncated to 33, so the value
		// view is 66 px tall and 99 px wide.
		int wpx = (int) (wr * dpi / 2.5);

		unitView.setMaxHeight((int) (1.4 * wpx));
		unitView.setMinHeight((int) (1.4 * wpx));
		unitView.setMinWidth((int) (3 * wpx));

		unitView.setTypeface(null, Typeface.BOLD);
		valueView.setHeight(2 * wpx);
		valueView.setWidth((int) (3 * wpx));
		scroll.setMinimumHeight(wpx);
		scroll.setMinimumWidth((int) (3 * wpx));
		nameButton.setMinimumWidth((int) (3 * wpx));

		LinearLayout tests = new LinearLayout(c);
		tests.setOrientation(LinearLayout.VERTICAL);
		tests.addView(valueView);
		tests.addView(nameButton);
		tests.addView(scroll);

		this.addView(tests);

	}

	/**
	 * Other classes treat a column as unknown when its text is empty; the stored value becomes
	 * positive infinity.
	 */
	public void clearIfNotConstant() {
		if (!constant) {
			value = Double.POSITIVE_INFINITY;
			valueView.setText("");
		}
	}

	public String getUnite() {
		return unitView.getText().toString();
	}

	public double getVariable() {
		return value;
	}

	public void setColoneBackgroundColor(int color) {
		valueView.setBackgroundColor(color);
		scroll.setBackgroundColor(color);
	}

	/**
	 * A constant column's name button stops responding to clicks, and clearIfNotConstant leaves
	 * the column unchanged.
	 */
	public void setConstant(boolean b, double v) {
		constant = b;

		if (b)
			nameButton.setClickable(false);

		this.setVariable(v);
	}

	public void setConstant(boolean b, double v, String unit) {
		constant = b;

		if (b)
			nameButton.setClickable(false);

		this.setVariable(v);
		this.setUnite(unit);
	}

	public void setName(String s) {
		name = s;
		nameButton.setText(this.name);
	}

	public void setUnite(String s) {
		unitView.setText(s);
	}

	/**
	 * Also asks the owner to copy the value into the twin column. The copy is made with
	 * setVariable2, which skips this step, so the two columns never call each other back.
	 */
	public void setVariable(double v) {

		value = v;
		// Uses Double.toString formatting, so 4 shows as "4.0" and very small or very large values
		// appear in E notation.
		valueView.setText(value + "");
		owner.syncSymmetricVariable(variableKey);

	}

	public void setVariable2(double v) {

		value = v;
		valueView.setText(value + "");

	}

}
