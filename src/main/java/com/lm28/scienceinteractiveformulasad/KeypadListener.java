/*
 * Edits the calculator's function text for each keypad button. Digits, operators and parentheses
 * are inserted at the cursor, the variable-x button clears the text, and the delete button removes
 * the character before the cursor. The tapped view is identified by comparing it with the
 * calculator's button fields, so the first matching branch wins.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

//number buttons listener
class KeypadListener implements View.OnClickListener
{
    final ScientificCalc calc;

    KeypadListener ( ScientificCalc calc )
    {
        this.calc = calc;
    }

    @Override
    public void onClick ( View v )
    {
        // Stays empty for clear, delete and unmatched views, and the final check uses that to skip
        // inserting.
        String chars = new String ( );

        if ( v.equals ( this.calc.oneButton) )
        {
            chars = "1";
        } else if ( v.equals ( this.calc.twoButton ) )
        {
            chars = "2";
        } else if ( v.equals ( this.calc.threeButton ) )
        {
            chars = "3";
        } else if ( v.equals ( this.calc.fourButton ) )
        {
            chars = "4";
        } else if ( v.equals ( this.calc.fiveButton ) )
        {
            chars = "5";
        } else if ( v.equals ( this.calc.sixButton ) )
        {
            chars = "6";
        } else if ( v.equals ( this.calc.sevenButton ) )
        {
            chars = "7";
        } else if ( v.equals ( this.calc.eightButton ) )
        {
            chars = "8";
        } else if ( v.equals ( this.calc.nineButton ) )
        {
            chars = "9";
        } else if ( v.equals ( this.calc.zeroButton  ) )
        {
            chars = "0";
        } else if ( v.equals ( this.calc.variableXButton ) )
        {
            // Clears the whole text; chars stays empty, so nothing is inserted afterwards.
            this.calc.functionText.setText ( "" );
        } else if ( v.equals ( this.calc.plusButton ) )
        {
            chars = "+";
        } else if ( v.equals ( this.calc.minusButton ) )
        {
            chars = "-";
        } else if ( v.equals ( this.calc.multiplyButton ) )
        {
            chars = "*";
        } else if ( v.equals ( this.calc.divideButton ) )
        {
            chars = "/";
        } else if ( v.equals ( this.calc.parenOpenButton ) )
        {
            chars = "(";
        } else if ( v.equals ( this.calc.parenCloseButton ) )
        {
            chars = ")";
        } else if ( v.equals ( this.calc.powerButton ) )
        {
            chars = "^";
        } else if ( v.equals ( this.calc.pointButton ) )
        {
            chars = ".";
        } else if ( v.equals ( this.calc.doubleZeroButton ) )
        {
            // Inserted as one string, so a single tap after "5" gives "500".
            chars = "00";

        } else if ( v.equals ( this.calc.tripleZeroButton ) )
        {
            chars = "000";

        } else if ( v.equals ( this.calc.minusButton ) )
        {
            chars = "-";
        } else if ( v.equals ( this.calc.plusButton ) )
        {
            chars = "+";
        } else if ( v.equals ( this.calc.multiplyButton ) )
        {
            chars = "*";
        } else if ( v.equals ( this.calc.powerButton ) )
        {
            chars = "^";
        } else if ( v.equals ( this.calc.divideButton ) )
        {
            chars = "/";
        } else if ( v.equals ( this.calc.parenOpenButton ) )
        {
            chars = "(";
        } else if ( v.equals ( this.calc.parenCloseButton ) )
        {
            chars = ")";
        } else if ( v.equals ( this.calc.deleteButton )
                && this.calc.functionText.getText ( )
                .toString ( )
                .length ( ) != 0 )
        {
            // Delete runs only on non-empty text. At cursor 0 there is nothing before the cursor,
            // so nothing changes.
            int cursorPos = this.calc.functionText.getSelectionStart ( );
            String currentInput = new String ( );
            currentInput = this.calc.functionText.getText ( ).toString ( );
            if ( cursorPos != 0 )
            {
                // Cursor inside the text: drop the character just before it. For "12+3" with the
                // cursor at 2, "1" plus "+3" gives "1+3".
                if ( cursorPos < currentInput.length ( ) && cursorPos != 0 )
                {
                    currentInput = currentInput.subSequence ( 0, cursorPos - 1 ).toString ( ) +
                            currentInput.subSequence ( cursorPos, currentInput.length ()).toString ( );
                } else
                {
                    // Cursor at the end: drop the last character, so "12+3" becomes "12+".
                    currentInput = currentInput
                            .subSequence ( 0, cursorPos - 1 ).toString ( );
                }
                // setText replaces the text, so the cursor is then placed explicitly one place
                // left of where it was, for example from 2 to 1.
                this.calc.functionText.setText ( currentInput);
                this.calc.functionText.setSelection ( cursorPos - 1 );
            }
        }
        // Read fresh, after any delete, so the insert goes where the cursor is now.
        int cursorPos = this.calc.functionText.getSelectionStart ( );

        // matches("") holds only for the empty string, that is, when no insertable key was tapped.
        if ( ! chars.matches ( "" ) )
        {
            this.calc.functionText.getText ( ).insert ( cursorPos, chars );
        }

    }
}
