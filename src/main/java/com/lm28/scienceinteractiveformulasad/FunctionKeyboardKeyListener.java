/*
 * Click handler shared by the keys of a FunctionKeyboardDialog, editing the dialog's functionText
 * at the cursor. It either deletes one character or inserts the text that a key stands for. On
 * each click it first picks the key's text, then applies any delete, then inserts.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FunctionKeyboardKeyListener implements View.OnClickListener
{
    /**
     * The dialog whose buttons are compared with the clicked view and whose field is edited.
     */
    final FunctionKeyboardDialog dialog;

    FunctionKeyboardKeyListener ( FunctionKeyboardDialog dialog )
    {
        this.dialog = dialog;
    }

    /**
     * Maps each key to the text inserted at the cursor; x is the variable of the integrated
     * function. The delete key edits the field directly and leaves chars empty.
     */
    @Override
    public void onClick ( View v )
    {
        // Stays empty when the view matches no key, so such a click changes nothing.
        String chars = new String ( );

        if ( v.equals ( this.dialog.digit1Button ) )
        {
            chars = "1";
        } else if ( v.equals ( this.dialog.digit2Button ) )
        {
            chars = "2";
        } else if ( v.equals ( this.dialog.digit3Button ) )
        {
            chars = "3";
        } else if ( v.equals ( this.dialog.digit4Button ) )
        {
            chars = "4";
        } else if ( v.equals ( this.dialog.digit5Button ) )
        {
            chars = "5";
        } else if ( v.equals ( this.dialog.digit6Button ) )
        {
            chars = "6";
        } else if ( v.equals ( this.dialog.digit7Button ) )
        {
            chars = "7";
        } else if ( v.equals ( this.dialog.digit8Button ) )
        {
            chars = "8";
        } else if ( v.equals ( this.dialog.digit9Button ) )
        {
            chars = "9";
        } else if ( v.equals ( this.dialog.digit0Button ) )
        {
            chars = "0";
        } else if ( v.equals ( this.dialog.variableButton ) )
        {
            chars = "x";
        } else if ( v.equals ( this.dialog.plusButton ) )
        {
            chars = "+";
        } else if ( v.equals ( this.dialog.minusButton ) )
        {
            chars = "-";
        } else if ( v.equals ( this.dialog.multiplyButton ) )
        {
            chars = "*";
        } else if ( v.equals ( this.dialog.divideButton ) )
        {
            chars = "/";
        } else if ( v.equals ( this.dialog.openParenButton ) )
        {
            chars = "(";
        } else if ( v.equals ( this.dialog.closeParenButton ) )
        {
            chars = ")";
        } else if ( v.equals ( this.dialog.powerButton ) )
        {
            chars = "^";
        } else if ( v.equals ( this.dialog.pointButton ) )
        {
            chars = ".";
        } else if ( v.equals ( this.dialog.doubleZeroButton ) )
        {
            // Multi-character keys insert all their characters at once; with the cursor after the
            // 1 in 12, this key gives 1002.
            chars = "00";
        } else if ( v.equals ( this.dialog.tripleZeroButton ) )
        {
            chars = "000";
        } else if ( v.equals ( this.dialog.deleteButton )
                && this.dialog.functionText.getText ( ).toString ( ).length ( ) != 0 )
        {
            // Removes the character just before the cursor and puts the cursor back one place
            // left; example: "12|34" becomes "1|34".
            int cursorPos = this.dialog.functionText.getSelectionStart ( );
            // Reached only with a non-empty field; delete on an empty field falls through with
            // chars empty and changes nothing.
            String currentInput = this.dialog.functionText.getText ( ).toString ( );
            // At position 0 there is nothing left of the cursor, so the text and cursor stay as
            // they are.
            if ( cursorPos != 0 )
            {
                currentInput = currentInput.substring ( 0, cursorPos - 1 ) +
                        currentInput.substring ( cursorPos );
                this.dialog.functionText.setText ( currentInput );
                // Set explicitly after setText so the cursor stays where the removed character
                // was.
                this.dialog.functionText.setSelection ( cursorPos - 1 );
            }
        }
        // The cursor is read again so that insertion uses the position after any delete.
        int cursorPos = this.dialog.functionText.getSelectionStart ( );

        // matches("") is true only for the empty string, so the delete key and unmatched views
        // insert nothing.
        if ( ! chars.matches ( "" ) )
        {
            // Inserting into the Editable keeps the rest of the text; with the cursor between b
            // and c in abc, the x key gives abxc.
            this.dialog.functionText.getText ( ).insert ( cursorPos, chars );
        }
    }
}
