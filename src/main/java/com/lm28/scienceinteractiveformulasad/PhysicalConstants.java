package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Table of the physical constants the formula screens hold fixed, with the values and units they
 * use. Touching a value hands its column to the host, which copies the value.
 */
public class PhysicalConstants extends Fragment {
    ValueReceiver listener;

    static final String[] NAMES = { "g", "G", "M", "c", "h", "k", "Rg", "\u03B50", "\u03BC0", "me" };

    static final String[] UNITS = { "m/s\u00B2", "N*m\u00B2/kg\u00B2", "kg", "m/s", "J*s", "J/K", "J/(mol*K)",
            "C\u00B2/(N*m\u00B2)", "H/m", "kg" };

    static final double[] VALUES = { 9.81, 6.6732E-11, 5.976E24, 2.997925E8, 6.626196E-34, 1.380622E-23, 8.31434,
            8.854E-12, 1.2566370614359173E-6, 9.109558E-31 };

    int minWidth = 400, minHeight = 800;

    // ADMob
    private AdView adView;

    public PhysicalConstants() {
        // required empty constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(getActivity());
        FragmentActivity activity = getActivity();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        TextView title = new TextView(getActivity());
        title.setTextSize(20);
        title.setText("PHYSICAL CONSTANTS");
        TextView instructions = new TextView(getActivity());
        instructions.setTextSize(15);
        instructions.setText("Touch a constant to copy its value(scroll for small screens).");

        LinearLayout contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);
        contentLayout.addView(title);
        contentLayout.addView(instructions);

        HorizontalScrollView hv = new HorizontalScrollView(getActivity());
        LinearLayout row = new LinearLayout(getActivity());
        hv.addView(row);
        for (int i = 0; i < VALUES.length; i++) {
            // A constant column: its name button stays inert and reset leaves it alone.
            ColonePhy c = new ColonePhy(getActivity());
            c.setName(NAMES[i]);
            c.setUnite(UNITS[i]);
            c.setColoneBackgroundColor(Color.rgb(255, 255, 151));
            c.setConstant(true, VALUES[i]);
            c.valueView.setOnClickListener(new PhysicalConstantClickListener(this, c));
            row.addView(c);
        }
        contentLayout.addView(hv);

        LinearLayout linearResultContainer = new LinearLayout(getActivity());
        HorizontalScrollView hv2 = new HorizontalScrollView(getActivity());
        hv2.addView(linearResultContainer);
        TextView legend = new TextView(getActivity());
        legend.setBackgroundColor(Color.rgb(255, 210, 179));
        legend.setMinimumWidth(1200);
        legend.setMaxWidth(1200);
        legend.setTextSize(18);
        legend.setText("g:Acceleration of free fall  G:Gravitational constant  M:Earth mass  "
                + "c:Speed of light in vacuum  h:Planck constant  k:Boltzmann constant  Rg:Molar gas constant  "
                + "\u03B50:Permittivity of vacuum  \u03BC0:Permeability of vacuum  me:Mass of the electron");
        linearResultContainer.addView(legend);
        contentLayout.addView(hv2);

        // Admob
        LinearLayout linearAdContainer = (LinearLayout) ((LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout, null);
        linearAdContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(linearAdContainer);
        this.adView = (AdView) linearAdContainer.findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();
        this.adView.loadAd(request);
        scrollView.addView(contentLayout);
        return scrollView;
    }

    @Override
    public void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }
}
