package com.lm28.scienceinteractiveformulasad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An expression or result field of the calculators that the host can copy from and paste into.
 */
public class MyEditText extends EditText {

	public MyEditText(Context context) {
		super(context);
	}

	public MyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
