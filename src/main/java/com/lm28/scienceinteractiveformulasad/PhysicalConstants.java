/*
 * Builds a screen that lays out one column per index of three parallel arrays in a single row,
 * followed by a legend and an ad container. Each column's value view gets its own click handler
 * that reports that column through the fragment's listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Table of the physical constants the formula screens hold fixed, with the values and units they
 * use. Touching a value hands its column to the host, which copies the value.
 */
public class PhysicalConstants extends ToolScreen {

    /**
     * NAMES, UNITS and VALUES are parallel: index i of each describes one column, so all three
     * must keep the same length and order.
     */
    static final String[] NAMES = { "g", "G", "M", "c", "h", "k", "Rg", "\u03B50", "\u03BC0", "me" };

    static final String[] UNITS = { "m/s\u00B2", "N*m\u00B2/kg\u00B2", "kg", "m/s", "J*s", "J/K", "J/(mol*K)",
            "C\u00B2/(N*m\u00B2)", "H/m", "kg" };

    static final double[] VALUES = { 9.81, 6.6732E-11, 5.976E24, 2.997925E8, 6.626196E-34, 1.380622E-23, 8.31434,
            8.854E-12, 1.2566370614359173E-6, 9.109558E-31 };

    public PhysicalConstants() {
        // required empty constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout contentLayout = newContent();
        contentLayout.addView(newText("PHYSICAL CONSTANTS", 20));
        contentLayout.addView(newText("Touch a constant to copy its value(scroll for small screens).", 15));

        LinearLayout row = new LinearLayout(getActivity());
        // The loop is bounded by VALUES.length, so a shorter NAMES or UNITS array would throw
        // ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < VALUES.length; i++) {
            ColonePhy c = constantColumn(NAMES[i], UNITS[i], VALUES[i]);
            // Each handler captures its own column c, so a tap reports that column and not the
            // last one built in the loop.
            c.valueView.setOnClickListener(new PhysicalConstantClickListener(this, c));
            row.addView(c);
        }
        contentLayout.addView(newScroller(row));

        contentLayout.addView(newScroller(newLegend("g:Acceleration of free fall  G:Gravitational constant  M:Earth mass  "
                + "c:Speed of light in vacuum  h:Planck constant  k:Boltzmann constant  Rg:Molar gas constant  "
                + "\u03B50:Permittivity of vacuum  \u03BC0:Permeability of vacuum  me:Mass of the electron")));

        LinearLayout linearAdContainer = newAdLayout(inflater);
        contentLayout.addView(linearAdContainer);
        loadAd(linearAdContainer);
        // Wrapping all content in a ScrollView lets the whole screen scroll vertically when it is
        // taller than the display.
        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.addView(contentLayout);
        return scrollView;
    }
}
