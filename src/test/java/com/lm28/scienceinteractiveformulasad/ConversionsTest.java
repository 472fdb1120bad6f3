/*
 * Robolectric tests that drive each conversion screen as a user would: open it through Screens,
 * pick a unit in each of its two columns from the list its unit view opens, fill one column, press
 * Solve and read the other. eachConversionConverts runs one row per screen forward, then backward
 * after Reset. The other test checks that Solve shows a toast and changes nothing when a unit is
 * missing, when neither column is empty, or when a temperature is below absolute zero.
 */
package com.lm28.scienceinteractiveformulasad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The conversion screens: units picked from each column's unit list, a value typed, Solve, and
 * the other column.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversionsTest {

    /** Touches the column's unit and picks unit from the list that opens, as a user does. */
    private static void pick(ColonePhy column, String unit) {
        column.unitView.performClick();
        // The unit list is an AlertDialog; running the main looper lets it show before it is
        // looked up.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().equals(unit)) {
                // Clicks the first item whose text equals unit exactly, then checks the column
                // took it, so a list action that fails to set the unit fails here.
                shadowOf(dialog).clickOnItem(i);
                ShadowLooper.idleMainLooper();
                assertEquals(unit, column.getUnite());
                return;
            }
        }
        // Reached when no item matches, such as a label with different spacing or symbol.
        throw new AssertionError("no unit " + unit);
    }

    /** Opens title, picks both units and returns the two columns. */
    private static List<ColoneGeo> columns(View root, String from, String to) {
        List<ColoneGeo> columns = Screens.all(root, ColoneGeo.class);
        // Each conversion screen must have exactly two columns: index 0 is the from side, index 1
        // the to side.
        assertEquals(2, columns.size());
        pick(columns.get(0), from);
        pick(columns.get(1), to);
        return columns;
    }

    @Test
    public void eachConversionConverts() {
        Object[][] table = {
            // title, from unit, to unit, value, expected
            {"CONVERSION-AREA", "acre", "m²", 1.0, 4046.8564224},
            {"CONVERSION-ENERGY", "kWh", "J", 1.0, 3.6e6},
            {"CONVERSION-FORCE", "lbf", "N", 1.0, 4.4482216152605},
            {"CONVERSION-LENGTH", "foot", "inch", 1.0, 12.0},
            {"CONVERSION-MASS", "lb", "oz (avoirdupois)", 1.0, 16.0},
            {"CONVERSION-POWER", "hp", "W", 1.0, 745.69987158227022},
            {"CONVERSION-PRESSURE", "atm", "mmHg", 1.0, 760.0},
            {"CONVERSION-TIME", "d", "min", 2.0, 2880.0},
            {"CONVERSION-VOLUME", "U.S. liquid gallon", "cubic inch", 1.0, 231.0},
            {"TEMPERATURE CONVERSION ", "°C", "°F", 100.0, 212.0},
        };
        // Each row opens its own screen, so no state passes between rows.
        for (Object[] row : table) {
            String title = (String) row[0];
            View root = Screens.root(Screens.open(title));
            List<ColoneGeo> columns = columns(root, (String) row[1], (String) row[2]);
            columns.get(0).setVariable((Double) row[3]);
            Screens.click(root, "Solve");
            double expected = (Double) row[4];
            // Relative tolerance of expected × 1e-6, e.g. 3.6 for the 3.6e6 J of one kWh.
            assertEquals(title, expected, columns.get(1).getVariable(), expected * 1e-6);
            // And back: Reset, the result typed in the second column gives the value in the first.
            Screens.click(root, "Reset");
            assertEquals(title, "", columns.get(0).valueView.getText().toString());
            // Units are not picked again, so the reverse step relies on Reset keeping both
            // columns' units while clearing values.
            columns.get(1).setVariable(expected);
            Screens.click(root, "Solve");
            // Uses the forward result's tolerance, e.g. about 0.004 for the acre row, when
            // checking the original value 1.0.
            assertEquals(title, (Double) row[3], columns.get(0).getVariable(), expected * 1e-6);
        }
    }

    @Test
    public void solveNeedsOneEmptyValueBothUnitsAndATemperatureAboveAbsoluteZero() {
        View root = Screens.root(Screens.open("CONVERSION-LENGTH"));
        List<ColoneGeo> columns = Screens.all(root, ColoneGeo.class);
        columns.get(0).setVariable(1);
        pick(columns.get(0), "km");
        // First case: a value and the km unit on column 0, but no unit yet on column 1.
        Screens.click(root, "Solve");
        assertEquals("Please leave one empty length and choose the units!", ShadowToast.getTextOfLatestToast());
        assertEquals("", columns.get(1).valueView.getText().toString());
        // Clearing the recorded toast makes the next assertion see only the toast from the next
        // Solve.
        ShadowToast.reset();
        pick(columns.get(1), "m");
        columns.get(1).setVariable(5);
        // Second case: both units are set but both columns hold a value, so there is no empty one
        // to solve for.
        Screens.click(root, "Solve");
        assertEquals("Please leave one empty length and choose the units!", ShadowToast.getTextOfLatestToast());
        // The refused Solve leaves column 0 at its 1.0.
        assertEquals(1.0, columns.get(0).getVariable(), 0);

        // The title ends with a space and must be passed exactly as written to open the
        // temperature screen.
        root = Screens.root(Screens.open("TEMPERATURE CONVERSION "));
        columns = columns(root, "°F", "K");
        // -500 °F is below absolute zero (-459.67 °F), so this must be refused with a different
        // message from the unit and empty-column one.
        columns.get(0).setVariable(-500);
        Screens.click(root, "Solve");
        assertEquals("Please check the variables!", ShadowToast.getTextOfLatestToast());
        assertEquals("", columns.get(1).valueView.getText().toString());
    }
}
