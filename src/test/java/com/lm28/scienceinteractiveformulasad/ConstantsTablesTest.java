/*
 * Robolectric tests that open each constants screen, read every ColonePhy column's name and shown
 * number, and compare them with values computed from java.lang.Math or with literals. Both tests
 * then touch every column's value view, check the dialog's message, press its positive button and
 * require the clipboard to hold exactly the shown text. Screens supplies the opened activity, its
 * root view and the columns under it; shown and eachTouchedValueIsCopied are shared by both tests.
 */
package com.lm28.scienceinteractiveformulasad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The constants tables: each constant shows its value, and a touched value reaches the copy
 * dialog, whose Copy puts that value on the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
public class ConstantsTablesTest {

    /** The shown value of each column, by the name on its button. */
    private static Map<String, Double> shown(View root) {
        // Keyed by button name, so two columns with one name collapse into one entry and lower the
        // size checked later.
        Map<String, Double> values = new HashMap<>();
        for (ColonePhy column : Screens.all(root, ColonePhy.class)) {
            // Double.parseDouble throws on text that is not a number, failing the test for an
            // empty or malformed value view.
            values.put(column.getName(), Double.parseDouble(column.valueView.getText().toString()));
        }
        return values;
    }

    /** Touches every value and copies it; the clipboard must then hold the value shown. */
    private static void eachTouchedValueIsCopied(formulaDetailActivity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        for (ColonePhy column : Screens.all(Screens.root(activity), ColonePhy.class)) {
            column.valueView.performClick();
            // Runs the work queued on the main looper, so the dialog exists before
            // getLatestAlertDialog is read.
            ShadowLooper.idleMainLooper();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Copy to/paste from clipboard?", shadowOf(dialog).getMessage().toString());
            // The positive button is the copy action; running the looper again lets the copy
            // finish before the clipboard is read.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            // The column's name is the failure message, so a mismatch names the constant.
            assertEquals(column.getName(), column.valueView.getText().toString(),
                    clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
    }

    @Test
    public void mathematicalConstantsShowTheirValues() {
        formulaDetailActivity activity = Screens.open("MATHEMATICAL CONSTANTS");
        Map<String, Double> values = shown(Screens.root(activity));
        // 39 distinct names; only the 26 in known plus ρ are checked by value, the rest only for
        // parsing and copying.
        assertEquals(39, values.size());
        double phi = (1 + Math.sqrt(5)) / 2;
        Object[][] known = {
            {"π", Math.PI}, {"e", Math.E}, {"√2", Math.sqrt(2)}, {"√3", Math.sqrt(3)}, {"√5", Math.sqrt(5)},
            {"φ", phi}, {"ln2", Math.log(2)}, {"ln10", Math.log(10)}, {"log e", Math.log10(Math.E)},
            {"1/e", 1 / Math.E}, {"2π", 2 * Math.PI}, {"π/2", Math.PI / 2}, {"1/π", 1 / Math.PI},
            {"√π", Math.sqrt(Math.PI)}, {"√(2π)", Math.sqrt(2 * Math.PI)}, {"π²", Math.PI * Math.PI},
            {"e^π", Math.exp(Math.PI)}, {"∛2", Math.cbrt(2)}, {"δs", 1 + Math.sqrt(2)},
            {"ζ(2)", Math.PI * Math.PI / 6}, {"D", Math.cos(0.7390851332151607)},
            {"P", Math.sqrt(2) + Math.log(1 + Math.sqrt(2))}, {"lnπ", Math.log(Math.PI)},
            {"γ", 0.5772156649015329}, {"Ω", 0.5671432904097838}, {"δ", 4.66920160910299},
        };
        for (Object[] constant : known) {
            double value = (Double) constant[1];
            // Relative tolerance of 1e-14 times the value; a name missing from the table makes
            // values.get return null, and its unboxing fails the test with an exception.
            assertEquals((String) constant[0], value, values.get(constant[0]), 1e-14 * value);
        }
        // The plastic number solves ρ³ = ρ + 1.
        double rho = values.get("ρ");
        // ρ is checked against its equation with an absolute tolerance, so the table's literal
        // never has to be repeated here.
        assertEquals(rho + 1, rho * rho * rho, 1e-14);
        eachTouchedValueIsCopied(activity);
    }

    @Test
    public void physicalConstantsShowTheirValues() {
        formulaDetailActivity activity = Screens.open("PHYSICAL CONSTANTS");
        Map<String, Double> values = shown(Screens.root(activity));
        Object[][] known = {
            {"g", 9.81}, {"G", 6.674e-11}, {"M", 5.972e24}, {"c", 2.99792458e8}, {"h", 6.62607015e-34},
            {"k", 1.380649e-23}, {"Rg", 8.314462618}, {"ε0", 8.8541878128e-12}, {"μ0", 4e-7 * Math.PI},
            {"me", 9.1093837015e-31},
        };
        // Equal sizes mean the physical table holds exactly these ten names and no column goes
        // unchecked.
        assertEquals(known.length, values.size());
        // The table keeps older measurements: within 0.1 % of today's values.
        for (Object[] constant : known) {
            double value = (Double) constant[1];
            // For c the allowed gap is 1e-3 × 2.99792458e8, about 3.0e5.
            assertEquals((String) constant[0], value, values.get(constant[0]), 1e-3 * value);
        }
        eachTouchedValueIsCopied(activity);
    }
}
