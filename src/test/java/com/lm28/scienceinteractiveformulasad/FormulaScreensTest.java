package com.lm28.scienceinteractiveformulasad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Every title of the list opens its screen, and every formula screen (value columns with Solve
 * and Reset) solves and keeps its rules, reached through formulaDetailActivity as on a phone.
 */
@RunWith(RobolectricTestRunner.class)
public class FormulaScreensTest {

    /** Not typed: a column that copies another, or one left for the screen to fill. */
    private static final double NONE = Double.NaN;

    /** Inputs typed from the second non-constant column on. */
    private static final double[] PLAIN = {2, 3, 5, 7, 11, 13, 17, 19, 23};

    /** Title, inputs from the second non-constant column on, expected first column. */
    private static final Object[][] EXACT = {
            {"OHM'S LAW", new double[] {2, 5}, 10.0},
            {"KINETIC ENERGY", new double[] {4, 3}, 18.0},
            {"NEWTON's SECOND LAW OF MOTION", new double[] {2, 3}, 6.0},
            {"DENSITY (volumetric mass density) ", new double[] {10, 4}, 2.5},
            {"POTENTIAL ENERGY (GRAVITATIONAL)", new double[] {2, 3}, 58.86},
            {"GEOMETRY-PYTHAGOREAN THEOREM", new double[] {3, 4}, 5.0},
            {"GEOMETRY-CIRCLE AREA", new double[] {2}, 4 * Math.PI},
            // A diverging lens: negative focal length and power.
            {"POWER OF A LENS OR MIRROR", new double[] {-0.5}, -2.0},
            {"ELECTRIC RESISTANCES (PARALLEL)", new double[] {3, 6}, 2.0},
            {"PERFECT GAS FORMULA Func(Nber of moles,Rg)", new double[] {2, 2, 300}, 8.31434 * 300},
            // Each column takes the unit at its place in the list: °C and °F, J and kJ.
            {"TEMPERATURE CONVERSION ", new double[] {212}, 100.0},
            {"CONVERSION-ENERGY", new double[] {2}, 2000.0},
            // x and y from r and θ: two values are left empty, so there is no way back.
            {"GEOMETRY-RECTANGULAR-POLAR COORDINATES CONVERSION", new double[] {NONE, 2, Math.PI / 3}, 1.0},
    };

    /** Screens whose rules forbid the plain inputs (angles in radians, ordered values...). */
    private static final Object[][] INPUTS = {
            // Each mass shows on both sides; the copy follows the first.
            {"CONSERVATION OF MOMENTUM", new double[] {7, 3, 5, NONE, 2, NONE, 13}},
            {"DISTANCE IN UNIFORMLY ACCELERATED MOTION Func(Δd,Δt)", new double[] {2, 3, 7, 5, 11}},
            {"DOPPLER EFFECT IN WAVE MOTION", new double[] {440, 340, 10, NONE, 20}},
            {"ELECTRICAL CURRENT I (AC) Func(f,t)", new double[] {2, 0.25, 1}},
            {"ELECTRICAL POTENTIAL V (AC) Func(f,t)", new double[] {2, 0.25, 1}},
            {"ELECTRON EXTRACTION BY A PHOTON", new double[] {1e15, 3e-19}},
            {"EMISSION OF A PHOTON BY AN ELECTRON", new double[] {5, 3}},
            {"ESCAPE VELOCITY FROM EARTH", new double[] {6.4e6}},
            {"GEOMETRY-DISTANCE BETWEEN 2 POINTS", new double[] {5, 3, 7, 11}},
            {"GRAVITATIONAL ATTRACTION (EARTH)", new double[] {5, 6.4e6}},
            {"KEPLER's LAW FOR EARTH (SATELLITE PERIOD)", new double[] {6.4e6}},
            {"LOGARITHMIC DISSOCIATION CONSTANT pK", new double[] {0.001}},
            {"LORENTZ FORCE (CHARGE Q IN A MAGNETIC FIELD)", new double[] {2, 3, 5, 0.5}},
            {"MAGNETIC FORCE ON AN ELECTRIC WIRE Func(B)", new double[] {2, 3, 5, 0.5}},
            {"MAGNETIC FORCE ON AN ELECTRIC WIRE Func(H)", new double[] {2, 3, 5, 7, 0.5}},
            {"MICROSCOPE RESOLUTION ", new double[] {2, 3, 0.5}},
            {"pH IN STRONG ACID (TOTAL DISSOLUTION, Cacid must be in mole per l) ", new double[] {0.01, 1}},
            {"pH Log Function  ", new double[] {0.001}},
            {"POTENTIAL ENERGY (EARTH)", new double[] {2, 6.4e6}},
            {"PROJECTILE (HORIZONTAL RANGE)", new double[] {3, 0.5}},
            {"REFRACTION INDEX (AIR-MEDIUM)", new double[] {0.8, 0.5}},
            {"REFRACTION INDEX (SNELL LAW GENERAL FORMULA)", new double[] {1.2, 0.8, 0.5}},
            {"REFRACTION INDEX WITH CRITICAL ANGLE ", new double[] {2.5, 0.9}},
    };

    /** Title and inputs that make the first column's divisor zero. */
    private static final Object[][] ZERO_DIVISOR = {
            {"DENSITY (volumetric mass density) ", new double[] {10, 0}},
            {"PRESSURE", new double[] {10, 0}},
            {"MEAN SPEED", new double[] {10, 0}},
            {"ELECTRIC CURRENT", new double[] {10, 0}},
            {"PERIOD Func(f) IN UNIFORM CIRCULAR MOTION", new double[] {0}},
    };

    /** Title and a column whose solve branch once tested that column's own empty value. */
    private static final String[][] OWN_EMPTY_VALUE = {
            {"COULOMB's LAW (ELECTRIC FORCE BETWEEN 2 CHARGES)", "r"},
            {"ELECTRIC FIELD STRENGTH (PRODUCED BY A CHARGE Q)", "r"},
            {"ELECTRIC VOLTAGE (PRODUCED BY A CHARGE Q)", "r"},
            {"ELECTRIC VOLTAGE WITH IMPEDANCE", "I0"},
            {"ELECTRICAL CURRENT I (AC) Func(f,t)", "I"},
            {"ELECTRICAL CURRENT I (AC) Func(f,t)", "I0"},
            {"ELECTRICAL POTENTIAL V (AC) Func(f,t)", "V"},
            {"ELECTRICAL POTENTIAL V (AC) Func(f,t)", "V0"},
            {"ELECTRICAL POTENTIAL V (AC) Func(ω,t)", "V"},
            {"ELECTRICAL POTENTIAL V (AC) Func(ω,t)", "V0"},
            {"ELECTRICAL POTENTIAL V IN DC CIRCUIT", "R"},
            {"ELECTRICAL POWER IN DC CIRCUIT Func(I,R)", "I"},
            {"PROGRESSIVE WAVE y-displacement of a point Funct(T)", "a"},
            {"SOLUTION-IONIC ATTRACTION FORCE", "d"},
    };

    /** Title, column name, value shown. */
    private static final Object[][] CONSTANTS = {
            {"PHYSICAL CONSTANTS", "g", 9.81},
            {"PHYSICAL CONSTANTS", "c", 2.997925E8},
            {"PHYSICAL CONSTANTS", "G", 6.6732E-11},
            {"MATHEMATICAL CONSTANTS", "π", Math.PI},
            {"MATHEMATICAL CONSTANTS", "e", Math.E},
            {"MATHEMATICAL CONSTANTS", "φ", (1 + Math.sqrt(5)) / 2},
    };

    /** Title (columns d, n, λ), d and λ whose quotient is whole only up to rounding, n. */
    private static final Object[][] WHOLE_N = {
            {"STATIONARY WAVE WITH SAME ENDING", 0.3, 0.2, 3.0},
            {"STATIONARY WAVE WITH DIFFERENT ENDING", 0.7, 0.4, 4.0},
            {"WAVE INTERFERENCE (MAXIMAL AMPLITUDE)", 0.3, 0.1, 3.0},
            {"WAVE INTERFERENCE (NULL AMPLITUDE)", 0.35, 0.1, 3.0},
    };

    private static final String POLAR = "GEOMETRY-RECTANGULAR-POLAR COORDINATES CONVERSION";

    @Test
    public void everyTitleOpensItsScreen() {
        List<String> failures = new ArrayList<>();
        for (String title : titles()) {
            try {
                formulaDetailActivity activity = Screens.open(title);
                Fragment fragment = activity.getSupportFragmentManager()
                        .findFragmentById(R.id.formula_detail_container);
                if (fragment == null || fragment.getView() == null
                        || fragment.getView().getParent() != Screens.root(activity)) {
                    failures.add(title);
                }
            } catch (RuntimeException e) {
                failures.add(title + ": " + e);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /**
     * Fill every input column but the first, Solve, read the first; Reset, type the first back
     * and leave the second empty, Solve: the second comes back.
     */
    @Test
    public void everyFormulaScreenSolvesBothWays() {
        Map<String, Object[]> exact = table(EXACT);
        List<String> failures = new ArrayList<>();
        for (String title : titles()) {
            View root = Screens.root(Screens.open(title));
            List<ColonePhy> columns = inputColumns(root);
            if (columns == null) {
                continue;
            }
            double[] typed = inputs(title);
            chooseUnits(columns);
            fill(columns, typed, 1);
            ShadowToast.reset();
            Screens.click(root, "Solve");
            if (empty(columns.get(0))) {
                failures.add(title + ": first not solved, " + ShadowToast.getTextOfLatestToast());
                continue;
            }
            double result = columns.get(0).getVariable();
            if (exact.containsKey(title) && !near(result, (Double) exact.get(title)[2])) {
                failures.add(title + ": " + result + " instead of " + exact.get(title)[2]);
            }
            if (Double.isNaN(typed[0])) {
                continue;
            }
            Screens.click(root, "Reset");
            columns.get(0).setVariable(result);
            fill(columns, typed, 2);
            Screens.click(root, "Solve");
            if (empty(columns.get(1)) || !near(columns.get(1).getVariable(), typed[0])) {
                failures.add(title + ": second " + columns.get(1).valueView.getText() + " instead of "
                        + typed[0] + " (first " + result + "), " + ShadowToast.getTextOfLatestToast());
            }
        }
        assertEquals(failures.size() + " failures\n" + String.join("\n", failures), 0, failures.size());
    }

    /**
     * An empty value reads 0 on a screen just opened and infinity after Reset; either way the
     * column is solved from the values of a first solve.
     */
    @Test
    public void aColumnIsSolvedOnAScreenJustOpenedAndAfterReset() {
        List<String> failures = new ArrayList<>();
        for (String[] row : OWN_EMPTY_VALUE) {
            View root = Screens.root(Screens.open(row[0]));
            List<ColonePhy> columns = inputColumns(root);
            fill(columns, inputs(row[0]), 1);
            Screens.click(root, "Solve");
            double[] values = new double[columns.size()];
            int solved = 0;
            for (int i = 0; i < values.length; i++) {
                values[i] = columns.get(i).getVariable();
                solved = columns.get(i).name.equals(row[1]) ? i : solved;
            }
            for (String way : new String[] {"just opened", "after Reset"}) {
                root = Screens.root(Screens.open(row[0]));
                columns = inputColumns(root);
                if (way.equals("after Reset")) {
                    Screens.click(root, "Reset");
                }
                for (int i = 0; i < values.length; i++) {
                    if (i != solved) {
                        columns.get(i).setVariable(values[i]);
                    }
                }
                ShadowToast.reset();
                Screens.click(root, "Solve");
                if (empty(columns.get(solved)) || !near(columns.get(solved).getVariable(), values[solved])) {
                    failures.add(row[0] + " " + row[1] + " " + way + ": " + columns.get(solved).valueView.getText()
                            + " instead of " + values[solved] + ", " + ShadowToast.getTextOfLatestToast());
                }
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /**
     * No empty value or all of them empty: Solve shows the screen's refusal and changes nothing.
     * Unit screens refuse too until both units are chosen. Reset empties every input column and
     * keeps the constants.
     */
    @Test
    public void solveNeedsOneEmptyValueAndResetKeepsConstants() {
        List<String> failures = new ArrayList<>();
        for (String title : titles()) {
            View root = Screens.root(Screens.open(title));
            List<ColonePhy> columns = inputColumns(root);
            if (columns == null) {
                continue;
            }
            List<ColonePhy> constants = Screens.all(root, ColonePhy.class);
            constants.removeAll(columns);
            String constantTexts = texts(constants);
            boolean units = columns.get(0).unitView.hasOnClickListeners();
            String refusal = units ? "and choose the units!"
                    : title.equals(POLAR) ? "Please enter (x,y) or (r,θ)!" : "Please leave one empty variable!";

            fill(columns, inputs(title), 1);
            if (units) {
                refused(failures, title + " without units", root, columns, refusal);
                chooseUnits(columns);
            }
            Screens.click(root, "Reset");
            if (!texts(columns).trim().isEmpty() || !texts(constants).equals(constantTexts)) {
                failures.add(title + ": after Reset " + texts(columns) + "| " + texts(constants));
            }
            refused(failures, title + " all empty", root, columns, refusal);
            columns.get(0).setVariable(1);
            fill(columns, inputs(title), 1);
            refused(failures, title + " none empty", root, columns, refusal);
        }
        assertEquals(failures.size() + " failures\n" + String.join("\n", failures), 0, failures.size());
    }

    @Test
    public void zeroDivisorIsRefused() {
        for (Object[] row : ZERO_DIVISOR) {
            View root = Screens.root(Screens.open((String) row[0]));
            List<ColonePhy> columns = inputColumns(root);
            fill(columns, (double[]) row[1], 1);
            ShadowToast.reset();
            Screens.click(root, "Solve");
            assertEquals((String) row[0], "Please check the variables!", ShadowToast.getTextOfLatestToast());
            assertTrue((String) row[0], empty(columns.get(0)));
        }
    }

    @Test
    public void aWholeNumberWorkedOutFromDecimalsIsTaken() {
        for (Object[] row : WHOLE_N) {
            View root = Screens.root(Screens.open((String) row[0]));
            List<ColonePhy> columns = inputColumns(root);
            columns.get(0).setVariable((Double) row[1]);
            columns.get(2).setVariable((Double) row[2]);
            Screens.click(root, "Solve");
            assertEquals((String) row[0], (Double) row[3], columns.get(1).getVariable(), 0);
        }
    }

    /** Solve must show a toast ending with refusal and leave every column as it was. */
    private static void refused(List<String> failures, String what, View root, List<ColonePhy> columns,
            String refusal) {
        String before = texts(columns);
        ShadowToast.reset();
        Screens.click(root, "Solve");
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast == null || !toast.endsWith(refusal) || !texts(columns).equals(before)) {
            failures.add(what + ": " + toast + ", " + before + "-> " + texts(columns));
        }
    }

    /** The list's distinct titles. */
    private static LinkedHashSet<String> titles() {
        return new LinkedHashSet<>(Arrays.asList(new formulaListFragment().formulaNames));
    }

    /** The non-constant value columns of a screen with Solve and Reset, or null for other screens. */
    private static List<ColonePhy> inputColumns(View root) {
        List<String> labels = new ArrayList<>();
        for (Button button : Screens.all(root, Button.class)) {
            labels.add(button.getText().toString());
        }
        List<ColonePhy> columns = new ArrayList<>();
        for (ColonePhy column : Screens.all(root, ColonePhy.class)) {
            if (column instanceof ColoneStatsOneVar) {
                return null;
            }
            if (!column.constant) {
                columns.add(column);
            }
        }
        return labels.contains("Solve") && labels.contains("Reset") && columns.size() > 1 ? columns : null;
    }

    private static double[] inputs(String title) {
        for (Object[][] rows : new Object[][][] {EXACT, INPUTS}) {
            Object[] row = table(rows).get(title);
            if (row != null) {
                return (double[]) row[1];
            }
        }
        return PLAIN;
    }

    private static Map<String, Object[]> table(Object[][] rows) {
        Map<String, Object[]> map = new HashMap<>();
        for (Object[] row : rows) {
            map.put((String) row[0], row);
        }
        return map;
    }

    /** Types inputs[i - 1] into column i for i from the given column on; NONE is not typed. */
    private static void fill(List<ColonePhy> columns, double[] inputs, int from) {
        for (int i = from; i < columns.size(); i++) {
            if (!Double.isNaN(inputs[i - 1])) {
                columns.get(i).setVariable(inputs[i - 1]);
            }
        }
    }

    /** Touches each column's unit and picks the unit at the column's place in the list. */
    private static void chooseUnits(List<ColonePhy> columns) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).unitView.hasOnClickListeners()) {
                columns.get(i).unitView.performClick();
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
                ShadowLooper.idleMainLooper();
            }
        }
    }

    private static boolean empty(ColonePhy column) {
        return column.valueView.getText().length() == 0;
    }

    private static boolean near(double value, double expected) {
        return Math.abs(value - expected) <= 1e-9 * Math.abs(expected);
    }

    private static String texts(List<ColonePhy> columns) {
        StringBuilder texts = new StringBuilder();
        for (ColonePhy column : columns) {
            texts.append(column.valueView.getText()).append(' ');
        }
        return texts.toString();
    }
}
