/*
 * Checks the one- and two-variable statistics screens through the Screens helpers. Each test opens
 * a screen by its list title and fills ColoneStatsOneVar cells through the keypad dialog that each
 * cell's name button opens. It then presses Solve and either parses the "name=value" result lines
 * or reads the latest toast. Cells are taken in layout order, so a list index selects a particular
 * cell.
 */
package com.lm28.scienceinteractiveformulasad;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The one- and two-variable statistics screens: values typed on the cells' keypads, Solve, and
 * the statistics and regression line they show.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    /** Types value into a cell through the keypad its name button opens. */
    private static void type(ColonePhy cell, String value) {
        // The click must show a NumericKeypadDialog, because the next line casts the latest dialog
        // to that type.
        cell.nameButton.performClick();
        ((NumericKeypadDialog) ShadowDialog.getLatestDialog()).submitValue(value);
    }

    /** The number a result line shows after its "name=". */
    private static double shown(View root, String name) {
        // Screens.text takes the first view whose text starts with "name=", so "s=" does not match
        // "s²=", and "σ=" does not match "σ²=".
        String text = Screens.text(root, name + "=").getText().toString();
        // Skips the name and its "=": "x̄" is x plus a combining macron, two chars, so "x̄=5.0" is
        // cut at index 3. Any trailing text would make parseDouble throw.
        return Double.parseDouble(text.substring(name.length() + 1));
    }

    @Test
    public void oneVariableGivesCountMeanDeviationsAndMedian() {
        View root = Screens.root(Screens.open("STATISTICS & GRAPHS-ONE VARIABLE"));
        List<ColoneStatsOneVar> cells = Screens.all(root, ColoneStatsOneVar.class);
        // x2 stays empty and is skipped.
        String[] values = {"2", "", "4", "4", "4", "5", "5", "7", "9"};
        for (int i = 0; i < values.length; i++) {
            if (!values[i].isEmpty()) {
                type(cells.get(i), values[i]);
            }
        }
        Screens.click(root, "Solve");
        String[] names = {"n", "Σx", "x̄", "σ²", "σ", "s²", "s", "min", "max", "median"};
        double[] expected = {8, 40, 5, 4, 2, 32 / 7.0, Math.sqrt(32 / 7.0), 2, 9, 4.5};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], expected[i], shown(root, names[i]), 1e-12);
        }
        // One bar for each entered value; the empty x2 adds none.
        assertEquals(8, Screens.all(root, BarChartView.class).get(0).values.length);
    }

    @Test
    public void oneVariableNeedsTwoNumbers() {
        View root = Screens.root(Screens.open("STATISTICS & GRAPHS-ONE VARIABLE"));
        List<ColoneStatsOneVar> cells = Screens.all(root, ColoneStatsOneVar.class);
        // One number alone is refused, and so is a second cell holding only "-".
        type(cells.get(0), "3");
        Screens.click(root, "Solve");
        assertEquals("Please check the variables!", ShadowToast.getTextOfLatestToast());
        // The reset makes the second assertion depend on the second Solve rather than the first
        // toast.
        ShadowToast.reset();
        type(cells.get(1), "-");
        Screens.click(root, "Solve");
        assertEquals("Please check the variables!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void twoVariablesGiveCorrelationAndRegressionLine() {
        View root = Screens.root(Screens.open("STATISTICS & GRAPHS-TWO VARIABLES"));
        List<ColoneStatsOneVar> cells = Screens.all(root, ColoneStatsOneVar.class);
        double[] x = {1, 2, 3, 4, 5};
        double[] y = {2, 4, 5, 4, 5};
        for (int i = 0; i < x.length; i++) {
            type(cells.get(i), "" + x[i]);
            // The y cells are taken from index 20 on, after the x cells.
            type(cells.get(20 + i), "" + y[i]);
        }
        Screens.click(root, "Solve");
        String[] names = {"n", "Σx", "Σy", "x̄", "ȳ", "σx", "σy", "cov", "r", "a", "b"};
        // The deviations of x are -2..2 and those of y are -2,0,1,0,1. Sxy=6, Sxx=10 and Syy=6, so
        // σx=√2, σy=√1.2 and cov=1.2. r=6/√60, slope a=6/10=0.6 and intercept b=4-0.6·3=2.2.
        double[] expected = {5, 15, 20, 3, 4, Math.sqrt(2), Math.sqrt(1.2), 1.2, 6 / Math.sqrt(60), 0.6, 2.2};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], expected[i], shown(root, names[i]), 1e-12);
        }
        PlotView plot = Screens.all(root, PlotView.class).get(0);
        assertEquals(5, plot.xs.length);
        // The plotted line uses the same slope as a.
        assertEquals(0.6, plot.slope, 1e-12);
    }

    @Test
    public void twoVariablesRejectAHalfPairAndEqualXs() {
        View root = Screens.root(Screens.open("STATISTICS & GRAPHS-TWO VARIABLES"));
        List<ColoneStatsOneVar> cells = Screens.all(root, ColoneStatsOneVar.class);
        // The pairs (1,2) and (1,3) share x=1, so x has zero spread.
        type(cells.get(0), "1");
        type(cells.get(20), "2");
        type(cells.get(1), "1");
        type(cells.get(21), "3");
        // Both x equal: no line.
        Screens.click(root, "Solve");
        assertEquals("Please check the variables!", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        type(cells.get(1), "2");
        type(cells.get(2), "3");
        // x3 without y3.
        Screens.click(root, "Solve");
        assertEquals("Please check the variables!", ShadowToast.getTextOfLatestToast());
        // After two refused solves, the first MyTextView is expected to show nothing.
        assertEquals("", Screens.all(root, MyTextView.class).get(0).getText().toString());
    }
}
