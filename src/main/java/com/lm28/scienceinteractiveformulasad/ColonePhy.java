package com.lm28.scienceinteractiveformulasad;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * One value column of a formula screen: the value view on top, the name button in the middle and
 * the unit view below. An empty value view means the value is unknown.
 */
public class ColonePhy extends LinearLayout {

	double value = 0.0;
	String name = new String();
	boolean constant = false;
	int backgroundColor = Color.WHITE;
	TextViewFontFit valueView;
	TextViewFontFit unitView;
	ScrollView scroll;
	Button nameButton;
	Context context;

	// The screens reach the value view and the unit view under these names.
	TextViewFontFit valueText, variableText, variableView, input, valueInput, valueField, variableField, entry;
	TextViewFontFit unitText;

	public ColonePhy(Context c) {
		super(c);
		context = c;

		valueView = new TextViewFontFit(c);
		scroll = new ScrollView(c);
		unitView = new TextViewFontFit(c);
		scroll.addView(unitView);
		unitView.setGravity(Gravity.CENTER);

		LayoutInflater inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		nameButton = (Button) inflater.inflate(R.layout.colone_button_style, null);
		nameButton.setOnClickListener(new PhyDialogOpenListener(this));

		valueView.setTypeface(null, Typeface.BOLD);
		valueView.setGravity(Gravity.CENTER);
		scroll.setForegroundGravity(Gravity.CENTER);
		scroll.setBackgroundColor(Color.BLUE);

		// wpx is 0.212 inch in pixels, so a column has the same physical size at every density.
		int wpx = (int) (0.53 * getResources().getDisplayMetrics().densityDpi / 2.5);
		unitView.setMaxHeight((int) (1.4 * wpx));
		unitView.setMinHeight((int) (1.4 * wpx));
		unitView.setMinWidth(3 * wpx);
		unitView.setTypeface(null, Typeface.BOLD);
		valueView.setHeight(2 * wpx);
		valueView.setWidth(3 * wpx);
		scroll.setMinimumHeight(wpx);
		scroll.setMinimumWidth(3 * wpx);
		nameButton.setMinimumWidth(3 * wpx);

		LinearLayout column = new LinearLayout(c);
		column.setOrientation(LinearLayout.VERTICAL);
		column.addView(valueView);
		column.addView(nameButton);
		column.addView(scroll);
		this.addView(column);

		valueText = variableText = variableView = input = valueInput = valueField = variableField = entry = valueView;
		unitText = unitView;
	}

	/**
	 * Empties the column unless it holds a constant; the value becomes positive infinity.
	 */
	public void clear() {
		if (!constant) {
			value = Double.POSITIVE_INFINITY;
			valueView.setText("");
		}
	}

	// The screens clear a column under these names.
	public void clearValue() { clear(); }
	public void reset() { clear(); }
	public void clearVariable() { clear(); }
	public void resetVariable() { clear(); }
	public void resetValue() { clear(); }
	public void clearIfEditable() { clear(); }
	public void clearIfNotConstant() { clear(); }

	public String getName() {
		return name;
	}

	public String getUnite() {
		return unitView.getText().toString();
	}

	public double getVariable() {
		return value;
	}

	public void setColoneBackgroundColor(int color) {
		backgroundColor = color;
		valueView.setBackgroundColor(color);
		scroll.setBackgroundColor(color);
	}

	/**
	 * A constant column's name button stops responding, and clear leaves the column unchanged.
	 */
	public void setConstant(boolean b, double v) {
		constant = b;
		if (b)
			nameButton.setClickable(false);
		setVariable(v);
	}

	public void setName(String s) {
		name = s;
		nameButton.setText(s);
	}

	public void setName2(Spanned s) {
		name = s.toString();
		nameButton.setText(s);
	}

	/**
	 * Writes pasted text into the value view; text that is not a number leaves the value NaN.
	 */
	public void setText(String s) {
		valueView.setText(s);
		try {
			value = Double.parseDouble(s);
		} catch (NumberFormatException e) {
			value = Double.NaN;
		}
	}

	public void setUnite(String s) {
		unitView.setText(s);
	}

	public void setValue(double v) {
		setVariable(v);
	}

	public void setVariable(double v) {
		value = v;
		valueView.setText(value + "");
	}

	/**
	 * Gives the value view back the column's colour after a copy or paste was left.
	 */
	public void onResumeSettings() {
		valueView.setBackgroundColor(backgroundColor);
	}

	/**
	 * The value holder a touched view belongs to: its column, or else the view itself.
	 */
	static Object holderOf(View view) {
		for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
			if (v instanceof ColonePhy)
				return v;
		}
		return view;
	}
}
