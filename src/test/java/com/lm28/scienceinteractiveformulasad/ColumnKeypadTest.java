/*
 * Robolectric tests that check both the number a ColonePhy column holds and the text its value
 * view shows. setUp builds a fresh activity, column and keypad before every test, so no value
 * carries over. Three tests call submitValue directly, one types on the keypad opened by the
 * column's name button, and one needs no keypad.
 */
package com.lm28.scienceinteractiveformulasad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The number keypad's rules as NumericKeypadDialog.submitValue applies them to a ColonePhy, and a
 * column's clear and constant rules.
 */
@RunWith(RobolectricTestRunner.class)
public class ColumnKeypadTest {

    private Activity activity;
    private ColonePhy column;
    private NumericKeypadDialog keypad;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        column = new ColonePhy(activity);
        // The keypad writes into this column; most tests call submitValue on it without ever
        // showing it.
        keypad = new NumericKeypadDialog(column, activity, "", null);
    }

    /**
     * Checked apart from getVariable because the view and the stored value can disagree, as the
     * empty-entry test shows.
     */
    private String shown() {
        return column.valueView.getText().toString();
    }

    @Test
    public void mantissaWithExponentAndLeadingE() {
        keypad.submitValue("2.5E3");
        assertEquals(2500.0, column.getVariable(), 0);
        // The view shows the double's Java text, so 2.5E3 comes back as 2500.0, not as typed.
        assertEquals("2500.0", shown());
        keypad.submitValue("1E-2");
        // The 1e-15 delta allows for 0.01 having no exact binary form.
        assertEquals(0.01, column.getVariable(), 1e-15);
        // A leading E stands for 1E.
        keypad.submitValue("E3");
        assertEquals(1000.0, column.getVariable(), 0);
    }

    @Test
    public void emptyEntryBlanksTheViewAndKeepsTheValue() {
        column.setVariable(7);
        // Blank text with 7 still stored: after an empty entry the view no longer shows the value.
        keypad.submitValue("");
        assertEquals("", shown());
        assertEquals(7.0, column.getVariable(), 0);
    }

    @Test
    public void entryThatDoesNotParseGivesNaN() {
        // "0E5" has a zero mantissa, which the keypad also rejects.
        for (String entry : new String[] {"-", "1E-", "0E5"}) {
            // Each entry restarts from 7, so a NaN can only come from that entry's own submit.
            column.setVariable(7);
            keypad.submitValue(entry);
            assertTrue(entry, Double.isNaN(column.getVariable()));
            assertEquals("NaN", shown());
        }
    }

    @Test
    public void nameButtonOpensKeypadWhoseDoneWritesTheTypedNumber() {
        column.nameButton.performClick();
        NumericKeypadDialog dialog = (NumericKeypadDialog) ShadowDialog.getLatestDialog();
        // Pressed in order these type 2, point, 5, E, minus, 1; the field must read 2.5E-1 before
        // Done.
        int[] keys = {R.id.num2, R.id.idPoint, R.id.num5, R.id.idExp, R.id.idMoins, R.id.num1};
        for (int key : keys) {
            dialog.findViewById(key).performClick();
        }
        assertEquals("2.5E-1", ((EditText) dialog.findViewById(R.id.textDialogNumber)).getText().toString());
        // Done both writes 0.25 to the column and dismisses the dialog.
        dialog.findViewById(R.id.idDone).performClick();
        assertEquals(0.25, column.getVariable(), 1e-12);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void clearEmptiesAColumnButNotAConstant() {
        column.setVariable(5);
        column.clear();
        assertEquals("", shown());
        // A cleared column stores positive infinity, not zero or NaN, behind an empty view.
        assertEquals(Double.POSITIVE_INFINITY, column.getVariable(), 0);

        ColonePhy constant = new ColonePhy(activity);
        constant.setConstant(true, 9.81);
        // With setConstant(true, 9.81), reset restores 9.81 instead of blanking it, and the name
        // button no longer takes clicks, so no keypad can change it.
        constant.reset();
        assertEquals("9.81", constant.valueView.getText().toString());
        assertEquals(9.81, constant.getVariable(), 0);
        assertFalse(constant.nameButton.isClickable());
    }
}
