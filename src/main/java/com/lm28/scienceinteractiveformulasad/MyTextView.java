package com.lm28.scienceinteractiveformulasad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A result text that the host can copy from and paste into.
 */
public class MyTextView extends TextView {

	public MyTextView(Context context) {
		super(context);
	}

	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
