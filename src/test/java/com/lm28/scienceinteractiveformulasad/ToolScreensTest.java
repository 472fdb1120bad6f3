/*
 * Exercises each tool screen through button labels, using the Screens helpers. Values go in three
 * ways: by pressing the one-character keys of an on-screen keypad or keyboard dialog, by setting
 * EditText fields directly, or by choosing spinner positions. Results are read back from a
 * ColonePhy cell's stored variable, the first EditText of the latest dialog, the first MyEditText,
 * a PlotView's arrays, or the latest toast or alert message. Several helpers depend on the layout
 * order of views, such as which EditText comes first, so reordering a screen's layout breaks them.
 */
package com.lm28.scienceinteractiveformulasad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The tools of the list, each opened by its title as a phone opens it, with values typed on the
 * screen's keypads, fields and cells and its buttons pressed by label.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    /** Presses the one-character keys of text in turn, then each further label. */
    private static void keys(View root, String text, String... labels) {
        // Each char must be the label of its own button, or Screens.button throws an
        // AssertionError.
        for (char key : text.toCharArray()) {
            Screens.click(root, String.valueOf(key));
        }
        for (String label : labels) {
            Screens.click(root, label);
        }
    }

    /**
     * This is whatever dialog was shown last, so it must be called right after the click that
     * opens the wanted dialog.
     */
    private static View dialogRoot() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Touches a value column's or cell's name button and types value on the keypad it opens. */
    private static void enter(View root, String name, String value) {
        Screens.click(root, name);
        keys(dialogRoot(), value, "Done");
    }

    private static double value(View root, String name) {
        // Compares the stored number, not the label, by reading getVariable from the ColonePhy
        // that holderOf gives for the named button.
        return ((ColonePhy) ColonePhy.holderOf(Screens.button(root, name))).getVariable();
    }

    private static String latestDialogText() {
        return Screens.all(dialogRoot(), EditText.class).get(0).getText().toString();
    }

    /** Presses button and gives the toast it shows, or null. */
    private static String toast(View root, String button) {
        // Without the reset, a toast from an earlier press would be returned when this press shows
        // none.
        ShadowToast.reset();
        Screens.click(root, button);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String alert() {
        return Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void scientificCalculatorEvaluatesAFunctionAndToastsASyntaxError() {
        View root = Screens.root(Screens.open("SCIENTIFIC CALCULATOR"));
        // The f(x) button opens a function dialog where √ is pressed; the argument 9) is then
        // typed on the main keypad. The expected text shows √ as "sqrt(", and 2·3 gives 6.0.
        keys(root, "2*", "f(x)");
        keys(dialogRoot(), "", "√");
        keys(root, "9)", "Done");
        TextView expression = Screens.text(root, "2*");
        assertEquals("2*sqrt(9)=6.0", expression.getText().toString());

        // C clears the expression and 2* leaves it incomplete, so Done toasts and the text keeps
        // "2*".
        keys(root, "C2*");
        assertEquals("Syntax error!", toast(root, "Done"));
        assertEquals("2*", expression.getText().toString());
    }

    @Test
    public void graphingCalculatorEvaluatesTheFunctionOverTheRangeAndRefusesBadInput() {
        formulaDetailActivity activity = Screens.open("GRAPHING-CALCULATOR");
        View root = Screens.root(activity);
        // The function is the first EditText on the screen.
        EditText function = Screens.all(root, EditText.class).get(0);
        function.setText("x^2-1");
        range(root, "xmin=", "0");
        range(root, "xmax=", "2");
        Screens.click(root, "Solve");
        PlotView plot = Screens.all(root, PlotView.class).get(0);
        // 401 samples over [0,2] give a step of 0.005, so index 200 is x=1 where x²-1=0, and index
        // 400 is x=2 giving 3.
        assertEquals(401, plot.ys.length);
        assertEquals(0, plot.xs[0], 0);
        assertEquals(2, plot.xs[400], 1e-12);
        assertEquals(-1, plot.ys[0], 0);
        assertEquals(0, plot.ys[200], 1e-12);
        assertEquals(3, plot.ys[400], 1e-12);

        function.setText("1/x");
        Screens.click(root, "Solve");
        // 1/0 in double arithmetic is +Infinity, not an error, so x=0 is still plotted.
        assertEquals(Double.POSITIVE_INFINITY, plot.ys[0], 0);
        assertEquals(0.5, plot.ys[400], 1e-12);

        function.setText("x^");
        assertEquals("Please change the syntax of your function!", toast(root, "Solve"));

        function.setText("x");
        // xmin 5 is above xmax 2, so the interval is refused.
        range(root, "xmin=", "5");
        assertEquals("Please check the interval!", toast(root, "Solve"));
        // The refused Solve leaves the previous 1/x samples in the plot.
        assertEquals(0.5, plot.ys[400], 1e-12);
    }

    /** Touches a range's name and types value into the dialog it opens, then Apply. */
    private static void range(View root, String name, String value) {
        Screens.click(root, name);
        View dialog = dialogRoot();
        Screens.all(dialog, EditText.class).get(0).setText(value);
        Screens.click(dialog, "Apply");
    }

    /** Picks a size on the matrix screen's two spinners for the selected matrix. */
    private static void size(View root, int rows, int columns) {
        List<Spinner> spinners = Screens.all(root, Spinner.class);
        // The looper is idled after each selection so any work that the selection posts runs
        // before the next spinner changes.
        spinners.get(0).setSelection(rows);
        ShadowLooper.idleMainLooper();
        spinners.get(1).setSelection(columns);
        ShadowLooper.idleMainLooper();
    }

    /** The name of the i-th cell, row by row, of a 2x2 matrix: prefix(row,column). */
    private static String cell(String prefix, int i) {
        // For example, i=1 gives prefix(1,2) and i=3 gives prefix(2,2).
        return prefix + "(" + (i / 2 + 1) + "," + (i % 2 + 1) + ")";
    }

    private static void fill(View root, String prefix, String... values) {
        // Exactly four values are read, so fewer than four values throws an
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) {
            enter(root, cell(prefix, i), values[i]);
        }
    }

    private static double[] cells(View root, String prefix) {
        double[] values = new double[4];
        for (int i = 0; i < 4; i++) {
            values[i] = value(root, cell(prefix, i));
        }
        return values;
    }

    @Test
    public void matrixSumAndProduct() {
        View root = Screens.root(Screens.open("MATRIX OPERATIONS"));
        size(root, 2, 2);
        fill(root, "a", "1", "2", "3", "4");
        // B switches the screen to the second matrix, whose size is chosen separately and whose
        // cells are named b.
        Screens.click(root, "B");
        size(root, 2, 2);
        fill(root, "b", "5", "6", "7", "8");

        Screens.click(root, "A+B");
        assertArrayEquals(new double[] {6, 8, 10, 12}, cells(root, "c"), 0);
        Screens.click(root, "A×B");
        // [1 2;3 4]·[5 6;7 8]: 1·5+2·7=19, 1·6+2·8=22, 3·5+4·7=43, 3·6+4·8=50.
        assertArrayEquals(new double[] {19, 22, 43, 50}, cells(root, "c"), 0);
    }

    @Test
    public void matrixInverseDeterminantEigenvaluesAndASingularMatrix() {
        View root = Screens.root(Screens.open("MATRIX OPERATIONS"));
        size(root, 2, 2);
        fill(root, "a", "4", "1", "2", "3");

        Screens.click(root, "Det");
        // The determinant is 4·3-1·2=10; with trace 7, the roots of λ²-7λ+10 are 5 and 2.
        assertEquals("Det=10.0", latestDialogText());
        Screens.click(root, "Eigenvalues");
        assertEquals("(5.0+i*0.0)(2.0+i*0.0)", latestDialogText());
        Screens.click(root, "Inverse");
        // The inverse is written back into the a cells: (1/10)·[3 -1;-2 4].
        assertArrayEquals(new double[] {0.3, -0.1, -0.2, 0.4}, cells(root, "a"), 1e-12);

        // The second row is twice the first, so the determinant is 0.
        fill(root, "a", "1", "2", "2", "4");
        Screens.click(root, "Inverse");
        assertEquals("This matrix don't have an inverse!", alert());
        // The refused inverse leaves a(2,2) at the entered 4.
        assertEquals(4, value(root, "a(2,2)"), 0);
    }

    @Test
    public void systemOfEquationsSolvesAndRefusesASingularSystem() {
        View root = Screens.root(Screens.open("SYSTEM EQUATIONS RESOLUTION"));
        Screens.click(root, "2");
        // x0 + x1 = 3 and 2 x0 - x1 = 0.
        fill(root, "a", "1", "1", "2", "-1");
        enter(root, "b(1)", "3");
        enter(root, "b(2)", "0");
        Screens.click(root, "Solve");
        // Adding the two equations gives 3·x0=3, so x0=1 and x1=2.
        assertEquals("(x0=1.0)  (x1=2.0)  ", latestDialogText());

        // Proportional rows make the system singular.
        fill(root, "a", "1", "2", "2", "4");
        Screens.click(root, "Solve");
        assertEquals("No real solution!", alert());
    }

    @Test
    public void secondDegreeEquationRootsOfEachKindAndAZeroA() {
        View root = Screens.root(Screens.open("2nd DEGREE EQUATION RESOLUTION"));
        // x²-3x+2 has roots 1 and 2. For x²+2x+1 the discriminant is 0, giving -1. For x²+2x+5 the
        // discriminant is -16, giving -1±2i.
        String[][] table = {
            {"1", "-3", "2", "Roots x1=1.0   x2=2.0"},
            {"1", "2", "1", "One double root x1=x2=-1.0"},
            {"1", "2", "5", "2 imaginary roots: (-1.0+2.0*i) and (-1.0-2.0*i)"},
        };
        for (String[] row : table) {
            enter(root, "a", row[0]);
            enter(root, "b", row[1]);
            enter(root, "c", row[2]);
            Screens.click(root, "Solve");
            assertEquals(row[3], solution(root));
        }
        // b and c keep the values of the last row; only a becomes 0.
        enter(root, "a", "0");
        assertEquals("Please check the value of a!", toast(root, "Solve"));
    }

    @Test
    public void thirdDegreeEquationRootsOfEachKindAndAZeroAOrD() {
        View root = Screens.root(Screens.open("3rd DEGREE EQUATION RESOLUTION"));
        // a, b, c, d, then the kind of roots and the numbers the solution shows (real, imaginary parts).
        Object[][] table = {
            {"1", "0", "-3", "2", "2 real roots", new double[] {-2, 1}},
            {"1", "-3", "3", "-1", "1 real root", new double[] {1}},
            {"1", "1", "1", "1", "1 real root", new double[] {-1, 0, 1, 0, -1}},
            {"1", "-6", "11", "-6", "3 real roots", new double[] {3, 1, 2}},
        };
        for (Object[] row : table) {
            enter(root, "a", (String) row[0]);
            enter(root, "b", (String) row[1]);
            enter(root, "c", (String) row[2]);
            enter(root, "d", (String) row[3]);
            Screens.click(root, "Solve");
            String shown = solution(root);
            assertTrue(shown, shown.startsWith((String) row[4] + " (x1="));
            // The wider 1e-9 tolerance allows rounding in the cubic's closed-form solution.
            assertArrayEquals(shown, (double[]) row[5], numbers(shown), 1e-9);
        }
        for (String name : new String[] {"a", "d"}) {
            enter(root, name, "0");
            assertEquals("a and d must be different from zero!", toast(root, "Solve"));
            // Each coefficient is set back to 1, so the next pass checks the other coefficient
            // alone.
            enter(root, name, "1");
        }
    }

    /** The numbers that follow an = or a + in a solution text. */
    private static double[] numbers(String text) {
        List<Double> found = new ArrayList<>();
        // The lookbehind keeps only numbers right after = or +, so the 1 in "x1=" is skipped while
        // "-2.0" after "=" is taken.
        Matcher m = Pattern.compile("(?<=[=+])-?[0-9.]+(E-?[0-9]+)?").matcher(text);
        while (m.find()) {
            found.add(Double.parseDouble(m.group()));
        }
        double[] values = new double[found.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = found.get(i);
        }
        return values;
    }

    /** The screen's solution field, without the line end some screens print. */
    private static String solution(View root) {
        return Screens.all(root, MyEditText.class).get(0).getText().toString().trim();
    }

    /** Types text on the f(x)= keyboard of the equation solver or the integration screen. */
    private static void function(View root, String text) {
        Screens.click(root, "f(x)=");
        View keyboard = dialogRoot();
        EditText shown = Screens.all(keyboard, EditText.class).get(0);
        // Clears the previous function key by key, so each call starts from an empty field.
        while (shown.length() > 0) {
            Screens.click(keyboard, "Del");
        }
        keys(keyboard, text, "Done");
    }

    /** Types xi, xf and the tolerance into the screen's three fields. */
    private static void fields(View root, String xi, String xf, String tolerance) {
        List<EditText> fields = Screens.all(root, EditText.class);
        // Index 0 is skipped; xi, xf and the tolerance are the second to fourth EditTexts in
        // layout order.
        fields.get(1).setText(xi);
        fields.get(2).setText(xf);
        fields.get(3).setText(tolerance);
    }

    @Test
    public void equationSolverFindsARootByBisectionAndByNewtonFromEitherEnd() {
        View root = Screens.root(Screens.open("EQUATION RESOLUTION (BISECTION & NEWTON)"));
        function(root, "x*x-2");
        fields(root, "-1", "2", "0.0000001");
        String[][] table = {
            {"Bisection", "1.4142135"},
            {"Newton (x0=xi)", "-1.4142136"},
            {"Newton (x0=xf)", "1.4142136"},
        };
        // The same function and fields are kept, and only the method button changes. Starting
        // Newton from xi=-1 converges to -√2, and from xf=2 to +√2.
        for (String[] row : table) {
            Screens.click(root, row[0]);
            Screens.click(root, "Solve");
            assertEquals(row[0], row[1], solution(root));
        }
        // A minus right after '^' is the exponent's sign: 2^-x = 0.25 at x = 2.
        function(root, "2^-x-0.25");
        fields(root, "0", "3", "0.0000001");
        Screens.click(root, "Bisection");
        Screens.click(root, "Solve");
        // 2^-2 = 0.25.
        assertEquals("2.0000000", solution(root));
    }

    @Test
    public void equationSolverRefusesBadEntries() {
        View root = Screens.root(Screens.open("EQUATION RESOLUTION (BISECTION & NEWTON)"));
        Screens.click(root, "Bisection");
        // function, xi, xf, tolerance, message
        String[][] table = {
            {"x*x-2", "2", "1", "0.001", "Please check the interval and the error tolerance (0.*1)!"},
            {"x*x-2", "0", "2", "0.5", "Please check the interval and the error tolerance (0.*1)!"},
            {"x*x-2", "", "2", "0.001", "Please check the interval and the error tolerance!"},
            {"x*x+2", "0", "2", "0.001", "No convergence!"},
            {"x*", "0", "2", "0.001", "Syntax error!"},
        };
        for (String[] row : table) {
            function(root, row[0]);
            fields(root, row[1], row[2], row[3]);
            // The message names the row, so a failure shows which input was refused wrongly.
            assertEquals(row[0] + " " + row[1], row[4], toast(root, "Solve"));
        }
    }

    @Test
    public void integrationInOnePieceOrSplitAndItsRefusals() {
        View root = Screens.root(Screens.open("INTEGRATION (SINGLE VARIABLE)"));
        // function, xi, xf, tolerance, then the solution or the message
        String[][] table = {
            {"x*x", "0", "3", "0.0000001", "9.0000000"},
            {"x*x", "-1", "1", "0.001", "0.667"},
            {"2", "0", "1", "0.001", "2.000"},
            {"x/x", "0", "1", "0.001", "No convergence!"},
            {"x*x", "3", "0", "0.001", "Please check the interval and the error tolerance (0.*1)!"},
            {"x*", "0", "3", "0.001", "Please change the syntax of your function!"},
        };
        for (String[] row : table) {
            function(root, row[0]);
            fields(root, row[1], row[2], row[3]);
            String toast = toast(root, "Solve");
            // A row without a toast is read from the solution field instead.
            assertEquals(row[0] + " " + row[1], row[4], toast == null ? solution(root) : toast);
        }
    }
}
