package com.lm28.scienceinteractiveformulasad;

/**
 * The keypad's key listener under its other name: the panel is the NumericKeypadDialog.
 */
class KeypadClickListener extends KeypadKeyListener
{
	KeypadClickListener(NumericKeypadDialog calculatorPanel)
	{
		super(calculatorPanel);
	}
}
