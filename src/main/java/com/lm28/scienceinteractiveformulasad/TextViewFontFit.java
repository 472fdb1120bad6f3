package com.lm28.scienceinteractiveformulasad;

import android.content.Context;
import android.widget.TextView;

/**
 * The text view of a column's value and unit.
 */
public class TextViewFontFit extends TextView {

	public TextViewFontFit(Context context) {
		super(context);
	}
}
