package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Builds a number as display text: digits, at most one decimal point per part, one E, and a sign.
 * Backspace removes the last character.
 */
class KeypadClickListener implements View.OnClickListener
{
	final CalculatorPanel panel;
	
	KeypadClickListener(CalculatorPanel calculatorPanel)
	{
		panel = calculatorPanel;
	}
	
	/**
	 * Handles click events for the digit, decimal, exponent, sign and
	 * backspace keys by editing the text of the panel display.
	 */
	public void onClick(View v)
	{
			// Each case compares the clicked view with the panel's buttons; a view that matches
			// none leaves the display unchanged.
			if(v.equals(panel.button1)) {
				panel.display.setText(panel.display.getText() + "1");
			} else if(v.equals(panel.button2)) {
				panel.display.setText(panel.display.getText() + "2");
			} else if(v.equals(panel.button3)) {
				panel.display.setText(panel.display.getText() + "3");
			} else if(v.equals(panel.button4)) {
				panel.display.setText(panel.display.getText() + "4");
			} else if(v.equals(panel.button5)) {
				panel.display.setText(panel.display.getText() + "5");
			} else if(v.equals(panel.button6)) {
				panel.display.setText(panel.display.getText() + "6");
			} else if(v.equals(panel.button7)) {
				panel.display.setText(panel.display.getText() + "7");
			} else if(v.equals(panel.button8)) {
				panel.display.setText(panel.display.getText() + "8");
			} else if(v.equals(panel.button9)) {
				panel.display.setText(panel.display.getText() + "9");
			} else if(v.equals(panel.button0)) {
				panel.display.setText(panel.display.getText() + "0");
			} else if(v.equals(panel.decimalButton)) { //clicked button was decimal point
				// Only allowed if the current number part (mantissa or exponent) has no decimal point yet
				if (!(panel.display.getText().toString().contains("E")))
				{
					if (!(panel.display.getText().toString().contains(".")))
					{
						panel.display.setText(panel.display.getText() + ".");
	
					}
				} 
				else 
				{
					// Only the text from the E onwards is checked. For example, "1.5E2" gives
					// "E2", so "1.5E2." is allowed.
					if (!(panel.display.getText().toString()
							.substring(panel.display.getText().toString().indexOf("E"),
									panel.display.getText().toString().length()).contains(".")))
					{
						panel.display.setText(panel.display.getText() + ".");
	
					}
				}
				
			} else if(v.equals(panel.exponentButton)) { //clicked button was exponent
				// insert E once
				if (!(panel.display.getText().toString().contains("E"))) 
				{
					panel.display.setText(panel.display.getText() + "E");
				}
			} else if(v.equals(panel.signButton)) { //we pressed the +/- button
				// Switch sign of number displayed; with an E, only a minus right after the E is allowed.
				if (!panel.display.getText().toString().contains("E")) {
					// The leading minus is toggled: "-12" becomes "12" and "12" becomes "-12".
					if (panel.display.getText().toString().startsWith("-")) {
						panel.display.setText(panel.display.getText().toString().substring(1,
									panel.display.getText().toString().length()));
					} else {
						panel.display.setText("-" + panel.display.getText().toString());
					}
				} else {
					// Once an E is present, the mantissa sign no longer changes. A minus is
					// appended only right after the E, so "3E" becomes "3E-" while "3E2" stays the
					// same.
					if (panel.display.getText().toString().endsWith("E")) 
					{
						panel.display.setText(panel.display.getText().toString() + "-");
					} 
				}
			} else if(v.equals(panel.backspaceButton)) { //we pressed the backspace button
				// On an empty display, backspace does nothing.
				if (panel.display.getText().toString().length() != 0) {
					panel.display.setText(panel.display.getText()
							.toString()
							.subSequence(
									0,
									panel.display.getText().toString()
											.length() - 1));
				}
			}
		}
}
