/*
 * Builds a scrolling screen of 39 read-only constant columns taken from two parallel arrays, each
 * column's value view wired to its own numbered MathConstantSlot listener. onCreateView creates
 * the columns, packs them six to a row inside a sideways scroller, adds a legend of full names in
 * a second scroller, then an ad container that is loaded after it is attached, and wraps
 * everything in a vertical ScrollView. Column i always shows NAMES[i] with VALUES[i], so the two
 * arrays and the thirty-nine slot assignments must stay in step.
 */
package com.lm28.scienceinteractiveformulasad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Table of 39 mathematical constants. Each is a constant column; touching its value hands the
 * column to the host, which copies the value.
 */
public class MathematicalConstants extends ToolScreen {
    /**
     * One field per constant, numbered from 1 while the arrays are indexed from 0: constantField1
     * holds index 0, constantField39 holds index 38.
     */
    ColonePhy constantField1, constantField2, constantField3, constantField4, constantField5, constantField6,
            constantField7, constantField8, constantField9, constantField10, constantField11, constantField12,
            constantField13, constantField14, constantField15, constantField16, constantField17, constantField18,
            constantField19, constantField20, constantField21, constantField22, constantField23, constantField24,
            constantField25, constantField26, constantField27, constantField28, constantField29, constantField30,
            constantField31, constantField32, constantField33, constantField34, constantField35, constantField36,
            constantField37, constantField38, constantField39;

    /**
     * Labels shown above each value, in the same order as VALUES and as the legend text; 39
     * entries, matching the number of fields.
     */
    static final String[] NAMES = {
            "\u03C0", "e", "\u221A2", "\u221A3", "\u221A5", "\u03C6", "\u03B3", "ln2", "ln10", "log e",
            "1/e", "2\u03C0", "\u03C0/2", "1/\u03C0", "\u221A\u03C0", "\u221A(2\u03C0)", "\u03C0\u00B2",
            "e^\u03C0", "\u221B2", "\u03B4s", "\u03C1", "\u03B6(2)", "\u03B6(3)", "G", "\u03A9", "A", "K",
            "\u03B4", "\u03B1", "\u03BB", "\u03D6", "g", "C2", "M", "E", "D", "\u03BC", "P", "ln\u03C0"
    };

    /**
     * Values paired by index with NAMES; for example, VALUES[0] is 3.141592653589793 under
     * NAMES[0]. Both arrays hold 39 entries.
     */
    static final double[] VALUES = {
            3.141592653589793, 2.718281828459045, 1.4142135623730951, 1.7320508075688772, 2.23606797749979,
            1.618033988749895, 0.5772156649015329, 0.6931471805599453, 2.302585092994046, 0.4342944819032518,
            0.36787944117144233, 6.283185307179586, 1.5707963267948966, 0.3183098861837907,
            1.772453850905516, 2.5066282746310007, 9.869604401089358, 23.14069263277927, 1.2599210498948732,
            2.414213562373095, 1.324717957244746, 1.6449340668482264, 1.2020569031595942, 0.915965594177219,
            0.5671432904097838, 1.2824271291006226, 2.6854520010653062, 4.66920160910299, 2.5029078750958926,
            1.3035772690342964, 2.6220575542921196, 0.8346268416740732, 0.6601618158468696,
            0.26149721284764277, 1.6066951524152917, 0.7390851332151607, 0.6243299885435508,
            2.295587149392638, 1.1447298858494002
    };

    public MathematicalConstants() {
        // required empty constructor
    }

    /**
     * Column i of the table; touching its value runs slot.
     */
    ColonePhy column(int i, View.OnClickListener slot) {
        // The unit argument is empty because these constants are dimensionless; an index of 39 or
        // more would throw ArrayIndexOutOfBoundsException.
        ColonePhy c = constantColumn(NAMES[i], "", VALUES[i]);
        // Only the value view gets the listener, so touching the label does nothing.
        c.valueView.setOnClickListener(slot);
        return c;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout contentLayout = newContent();
        contentLayout.addView(newText("MATHEMATICAL CONSTANTS", 20));
        contentLayout.addView(newText("Touch a constant to copy its value(scroll for small screens).", 15));

        // Each slot class number is one more than the array index it sits next to; a mismatch
        // would make a touch copy a different constant's column.
        constantField1 = column(0, new MathConstantSlot1(this));
        constantField2 = column(1, new MathConstantSlot2(this));
        constantField3 = column(2, new MathConstantSlot3(this));
        constantField4 = column(3, new MathConstantSlot4(this));
        constantField5 = column(4, new MathConstantSlot5(this));
        constantField6 = column(5, new MathConstantSlot6(this));
        constantField7 = column(6, new MathConstantSlot7(this));
        constantField8 = column(7, new MathConstantSlot8(this));
        constantField9 = column(8, new MathConstantSlot9(this));
        constantField10 = column(9, new MathConstantSlot10(this));
        constantField11 = column(10, new MathConstantSlot11(this));
        constantField12 = column(11, new MathConstantSlot12(this));
        constantField13 = column(12, new MathConstantSlot13(this));
        constantField14 = column(13, new MathConstantSlot14(this));
        constantField15 = column(14, new MathConstantSlot15(this));
        constantField16 = column(15, new MathConstantSlot16(this));
        constantField17 = column(16, new MathConstantSlot17(this));
        constantField18 = column(17, new MathConstantSlot18(this));
        constantField19 = column(18, new MathConstantSlot19(this));
        constantField20 = column(19, new MathConstantSlot20(this));
        constantField21 = column(20, new MathConstantSlot21(this));
        constantField22 = column(21, new MathConstantSlot22(this));
        constantField23 = column(22, new MathConstantSlot23(this));
        constantField24 = column(23, new MathConstantSlot24(this));
        constantField25 = column(24, new MathConstantSlot25(this));
        constantField26 = column(25, new MathConstantSlot26(this));
        constantField27 = column(26, new MathConstantSlot27(this));
        constantField28 = column(27, new MathConstantSlot28(this));
        constantField29 = column(28, new MathConstantSlot29(this));
        constantField30 = column(29, new MathConstantSlot30(this));
        constantField31 = column(30, new MathConstantSlot31(this));
        constantField32 = column(31, new MathConstantSlot32(this));
        constantField33 = column(32, new MathConstantSlot33(this));
        constantField34 = column(33, new MathConstantSlot34(this));
        constantField35 = column(34, new MathConstantSlot35(this));
        constantField36 = column(35, new MathConstantSlot36(this));
        constantField37 = column(36, new MathConstantSlot37(this));
        constantField38 = column(37, new MathConstantSlot38(this));
        constantField39 = column(38, new MathConstantSlot39(this));

        // Six columns a row; the rows scroll sideways together on narrow screens.
        ColonePhy[] fields = {
            constantField1, constantField2, constantField3, constantField4, constantField5, constantField6,
            constantField7, constantField8, constantField9, constantField10, constantField11,
            constantField12, constantField13, constantField14, constantField15, constantField16,
            constantField17, constantField18, constantField19, constantField20, constantField21,
            constantField22, constantField23, constantField24, constantField25, constantField26,
            constantField27, constantField28, constantField29, constantField30, constantField31,
            constantField32, constantField33, constantField34, constantField35, constantField36,
            constantField37, constantField38, constantField39
        };
        LinearLayout rows = new LinearLayout(getActivity());
        rows.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        // With 39 fields and six per row this makes seven rows, the last holding only indices 36
        // to 38.
        for (int i = 0; i < fields.length; i++) {
            // Index 0 always starts a row, so row is never null when a field is added below.
            if (i % 6 == 0) {
                row = new LinearLayout(getActivity());
                // Each new row is attached before it is filled; later addView calls on it still
                // show, since it is the same object.
                rows.addView(row);
            }
            row.addView(fields[i]);
        }
        // All rows share one scroller, so they move sideways together and the columns stay
        // aligned.
        contentLayout.addView(newScroller(rows));

        // The legend order follows NAMES, so adding or moving a constant means editing this text
        // as well.
        contentLayout.addView(newScroller(newLegend("\u03C0:Pi  e:Euler's number  \u221A2:Square root of 2  \u221A3:Square root of 3  "
                + "\u221A5:Square root of 5  \u03C6:Golden ratio  \u03B3:Euler-Mascheroni constant  "
                + "ln2:Natural logarithm of 2  ln10:Natural logarithm of 10  "
                + "log e:Common logarithm of e  1/e:Inverse of e  2\u03C0:Two pi  \u03C0/2:Half pi  "
                + "1/\u03C0:Inverse of pi  \u221A\u03C0:Square root of pi  "
                + "\u221A(2\u03C0):Square root of two pi  \u03C0\u00B2:Pi squared  "
                + "e^\u03C0:Gelfond's constant  \u221B2:Cube root of 2  \u03B4s:Silver ratio  "
                + "\u03C1:Plastic number  \u03B6(2):Basel constant  \u03B6(3):Apery's constant  "
                + "G:Catalan's constant  \u03A9:Omega constant  A:Glaisher-Kinkelin constant  "
                + "K:Khinchin's constant  \u03B4:Feigenbaum constant delta  "
                + "\u03B1:Feigenbaum constant alpha  \u03BB:Conway's constant  "
                + "\u03D6:Lemniscate constant  g:Gauss's constant  C2:Twin prime constant  "
                + "M:Meissel-Mertens constant  E:Erdos-Borwein constant  D:Dottie number  "
                + "\u03BC:Golomb-Dickman constant  P:Universal parabolic constant  "
                + "ln\u03C0:Natural logarithm of pi")));

        // The ad container is attached to the content before loadAd receives it.
        LinearLayout linearAdContainer = newAdLayout(inflater);
        contentLayout.addView(linearAdContainer);
        loadAd(linearAdContainer);
        // Everything is wrapped in a vertical ScrollView, so the rows, legend and ad can be
        // reached on short screens.
        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.addView(contentLayout);
        return scrollView;
    }
}
