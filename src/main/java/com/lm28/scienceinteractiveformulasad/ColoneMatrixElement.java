package com.lm28.scienceinteractiveformulasad;

import android.content.Context;
import android.view.View;

/**
 * A cell of the matrix and equation-system screens: the value above its name button, with no unit.
 * The name button opens the keypad on the cell through ShowDialogClickListener.
 */
public class ColoneMatrixElement extends ColonePhy {

	public ColoneMatrixElement(Context c) {
		super(c);
		nameButton.setOnClickListener(new ShowDialogClickListener(this));
		scroll.setVisibility(View.GONE);
	}
}
