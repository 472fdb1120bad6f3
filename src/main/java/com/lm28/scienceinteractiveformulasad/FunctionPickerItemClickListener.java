/*
 * Handles a tap on any button of a FunctionPickerDialog. It matches the tapped view against the
 * dialog's button fields to choose a token, inserts that token at the cursor of the owner's
 * formulaInput, and always dismisses the dialog afterwards.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class FunctionPickerItemClickListener implements OnClickListener {

	final FunctionPickerDialog dialog;
	
	FunctionPickerItemClickListener(FunctionPickerDialog _dia) {
		dialog = _dia;
	}
	
	@Override
	public void onClick(View v) {
		// Stays empty if the view matches none of the fields. In that case nothing is inserted,
		// but the dialog still closes.
		String selectText = new String();
		if (v.equals(dialog.asinButton)) {
			selectText = "asin(";
		} else if (v.equals(dialog.cosButton)) {
			selectText = "cos(";
		} else if (v.equals(dialog.coshButton)) {
			selectText = "cosh(";
		} else if (v.equals(dialog.degButton)) {
			selectText = "deg(";
		} else if (v.equals(dialog.randButton)) {
			// rand, pi and e are inserted without an opening parenthesis, unlike every other
			// token.
			selectText = "rand";
		} else if (v.equals(dialog.factButton)) {
			selectText = "fact(";
		} else if (v.equals(dialog.expButton)) {
			selectText = "e^(";
		} else if (v.equals(dialog.tenPowButton)) {
			selectText = "10^(";
		} else if (v.equals(dialog.acosButton)) {
			selectText = "acos(";
		} else if (v.equals(dialog.lnButton)) {
			selectText = "ln(";
		} else if (v.equals(dialog.piButton)) {
			selectText = "pi";
		} else if (v.equals(dialog.logButton)) {
			selectText = "log(";
		} else if (v.equals(dialog.cbrtButton)) {
			selectText = "cbrt(";
		} else if (v.equals(dialog.radButton)) {
			selectText = "rad(";
		} else if (v.equals(dialog.roundButton)) {
			selectText = "round(";
		} else if (v.equals(dialog.signButton)) {
			selectText = "sign(";
		} else if (v.equals(dialog.sinButton)) {
			selectText = "sin(";
		} else if (v.equals(dialog.sinhButton)) {
			selectText = "sinh(";
		} else if (v.equals(dialog.sqrtButton)) {
			selectText = "sqrt(";
		} else if (v.equals(dialog.tanButton)) {
			selectText = "tan(";
		} else if (v.equals(dialog.atanButton)) {
			selectText = "atan(";
		} else if (v.equals(dialog.tanhButton)) {
			selectText = "tanh(";
		} else if (v.equals(dialog.eButton)) {
			selectText = "e";
		} else if (v.equals(dialog.absButton)) {
			selectText = "abs(";
		}				
		
		// Insertion happens at the selection start and replaces nothing. For example, with "2*"
		// and the cursor at 2, tapping the sin button gives "2*sin(".
		int inputPosition = dialog.owner.formulaInput.getSelectionStart();
		// matches("") is true only for the empty string, so this skips the insert when no button
		// matched.
		if (!selectText.matches("")) {
			dialog.owner.formulaInput.getText().insert(inputPosition, selectText);
		}
		dialog.dismiss();
	}

}
