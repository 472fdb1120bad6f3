package com.lm28.scienceinteractiveformulasad;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The six probability distributions as the list opens them: entries typed into the screen's own
 * fields, Solve, and the result field.
 */
@RunWith(RobolectricTestRunner.class)
public class DistributionsTest {

    /** Types the entries into the screen's input fields in layout order and presses Solve. */
    private static String solve(String title, String... entries) {
        View root = Screens.root(Screens.open(title));
        List<EditText> fields = new ArrayList<>();
        for (EditText field : Screens.all(root, EditText.class)) {
            if (!(field instanceof MyEditText)) {
                fields.add(field);
            }
        }
        assertEquals(title, entries.length, fields.size());
        for (int i = 0; i < entries.length; i++) {
            fields.get(i).setText(entries[i]);
        }
        Screens.click(root, "Solve");
        return Screens.all(root, MyEditText.class).get(0).getText().toString().replaceAll("\\s+", " ").trim();
    }

    @Test
    public void eachDistributionGivesAKnownValue() {
        String[][] table = {
            // title, entries in layout order, result
            {"PROBABILITY-BINOMIAL DISTRIBUTION", "3 10 0.3", "p(x=3,n,p)=0.266828 p(x to n,n,p)=0.617217"},
            // x, n (draws), K, N (population)
            {"PROBABILITY-HYPERGEOMETRIC DISTRIBUTION", "2 5 7 20", "p(x=2,n,K,N)=0.387384 p(x to n,n,K,N)=0.594169"},
            {"PROBABILITY-POISSON DISTRIBUTION", "3 2", "p(x-∞,λ)=0.323324 p(x=3,λ)=0.180447"},
            // Past 170! a factorial is infinite, and the Poisson tail runs on beyond x = 85.
            {"PROBABILITY-BINOMIAL DISTRIBUTION", "100 200 0.5", "p(x=100,n,p)=0.056348 p(x to n,n,p)=0.528174"},
            {"PROBABILITY-HYPERGEOMETRIC DISTRIBUTION", "50 100 100 200", "p(x=50,n,K,N)=0.112416 p(x to n,n,K,N)=0.556208"},
            {"PROBABILITY-POISSON DISTRIBUTION", "80 100", "p(x-∞,λ)=0.982549 p(x=80,λ)=0.005198"},
            {"PROBABILITY-STANDARD NORMAL DISTRIBUTION", "1.96", "p=0.024998 p(at x=1.960000)=0.058441"},
            // 2.228 and 3.841 are the 5% points of t (10 degrees) and of χ² (1 degree).
            {"PROBABILITY-t DISTRIBUTION", "2.228 10", "p=0.025"},
            {"PROBABILITY-X2 DISTRIBUTION", "3.841 1", "p=0.050"},
        };
        for (String[] row : table) {
            String result = solve(row[0], row[1].split(" "));
            assertEquals(row[0] + ": " + result, true, result.startsWith(row[2]));
        }
    }

    @Test
    public void entriesOutOfRangeOrNotWholeAreRejected() {
        String[][] table = {
            {"PROBABILITY-BINOMIAL DISTRIBUTION", "4 3 0.5", "Please check the values of x,n and p!"},
            {"PROBABILITY-BINOMIAL DISTRIBUTION", "2.5 3 0.5", "Please check the values of x, n and p!"},
            {"PROBABILITY-HYPERGEOMETRIC DISTRIBUTION", "2 5 7 6", "Please check the values of x, n, K and N!"},
            {"PROBABILITY-POISSON DISTRIBUTION", "3 0", "Please check the values of x and λ!"},
            {"PROBABILITY-STANDARD NORMAL DISTRIBUTION", "-", "Please check the interval and the error tolerance!"},
            {"PROBABILITY-t DISTRIBUTION", "1 0", "Please check the values of x and ν!"},
            {"PROBABILITY-X2 DISTRIBUTION", "-1 2", "Please check the values of x² and ν!"},
            // Past ν = 340 the densities are NaN, and for ν = 1 the χ² density is infinite at 0:
            // the integration never met its tolerance and ran its last levels on the UI thread.
            {"PROBABILITY-t DISTRIBUTION", "1 400", "Please check the values of x and ν!"},
            {"PROBABILITY-X2 DISTRIBUTION", "400 400", "Please check the values of x² and ν!"},
            {"PROBABILITY-X2 DISTRIBUTION", "0 1", "Please check the values of x² and ν!"},
        };
        for (String[] row : table) {
            assertEquals(row[0] + " " + row[1], "", solve(row[0], row[1].split(" ")));
            assertEquals(row[0] + " " + row[1], row[2], ShadowToast.getTextOfLatestToast());
        }
    }
}
