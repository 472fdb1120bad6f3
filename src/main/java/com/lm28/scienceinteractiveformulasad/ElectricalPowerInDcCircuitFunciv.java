/*
 * Builds a landscape screen that shows P = I * V as editable columns for power, current and
 * voltage, and solves for whichever single column is empty. onCreate creates the three ColonePhy
 * columns with fixed text ids. onCreateView arranges them around the operator signs, records them
 * in variableFields in P, I, V order, and adds Reset and Solve buttons, a legend and an ad;
 * bindFieldClicks then reaches each column's text by id to attach a listener. solve depends on
 * isExactlyOneEmpty and that list order, and the AdView's pause, resume and destroy track the
 * fragment's own.
 */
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
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.LinkedList;

public class ElectricalPowerInDcCircuitFunciv extends Fragment {

    private AdView adView;

    private int marginTop = 0;
    private int marginLeft = 0;
    private LinearLayout.LayoutParams contentParams;


    private LinearLayout contentLayout;
    TextView descriptionView;


    /**
     * The columns are built in onCreate so their ids are assigned before the layout and click
     * binding run.
     */
    ColonePhy powerField;
    ColonePhy voltageField;
    ColonePhy currentField;

    private OperationPhy equalsOperator;
    private OperationPhy multiplyOperator;

    /**
     * Holds the columns in P, I, V order. isExactlyOneEmpty reads indices 0 to 2, so onCreateView
     * must fill it in that order before solve runs.
     */
    private LinkedList variableFields = new LinkedList();

    private FragmentActivity hostActivity;

    /**
     * Filled in onAttach by casting the host activity.
     */
    OnFragmentInteractionListener listener;

    /**
     * Minimum pixel sizes used by the title, instruction, button and content layouts.
     */
    int minWidth=400;
    int minHeight=800;

    ScrollView scrollView;

    /**
     * Resolves the three value texts by the ids set in onCreate, so they must already be in the
     * passed group's tree. tv1 is P, tv2 is V and tv3 is I, and each receives its own listener
     * constructed with this fragment. The group is then sized to full width and content height.
     */
    void bindFieldClicks(ViewGroup entryLayout) {
        TextView tv1 = (TextView) entryLayout.findViewById(11);
        TextView tv2 = (TextView) entryLayout.findViewById(111);
        TextView tv3 = (TextView) entryLayout.findViewById(1111);
        tv1.setOnClickListener(new ElectricalPowerInDcCircuitFuncivClickListenerFirst(this));
        tv2.setOnClickListener(new ElectricalPowerInDcCircuitFuncivClickListenerSecond(this));
        tv3.setOnClickListener(new ElectricalPowerInDcCircuitFuncivClickListenerThird(this));
        entryLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Returns true only when exactly two of the three texts are non-empty. For example, "12", "",
     * "6" counts 2 and passes, while all three filled counts 3 and fails.
     */
    public boolean isExactlyOneEmpty() {
        boolean b = false;
        int counter = 0;
        for (int i = 0; i < 3; i = i + 1) {
            if (((ColonePhy) variableFields.get(i)).valueText.getText().toString().length() != 0) {
                counter = counter + 1;
            }
        }
        if (counter == 2) {
            b = true;
        }
        return b;
    }

    public void solve() {
        double P = powerField.getVariable();
        double I = currentField.getVariable();
        double V = voltageField.getVariable();

        if (isExactlyOneEmpty()) {

            if (powerField.valueText.getText().toString().length() == 0) {
                // P = I*V: I=2, V=6 gives 12. The product must be strictly positive, so a zero
                // input or a pair of opposite signs is rejected.
                if (I * V > 0 ) {
                    powerField.setVariable(I * V);
                } else {
                    showCheckError();
                }
            }
            if (currentField.valueText.getText().toString().length() == 0) {
                if (P > 0) {
                    // I = P/V: 12/6 = 2. This is accepted when P is positive.
                    currentField.setVariable(P / V);
                } else {
                    showCheckError();
                }
            }
            if (voltageField.valueText.getText().toString().length() == 0) {
                if (P > 0 ) {
                    // V = P/I: 12/2 = 6, under the same positive-P guard.
                    voltageField.setVariable(P / I);
                } else {
                    showCheckError();
                }
            }
        } else {
            // Appears when zero, two or three columns are blank.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears all three columns, so the next solve needs two new inputs.
     */
    public void reset() {
        powerField.clearValue();
        currentField.clearValue();
        voltageField.clearValue();
    }

    public void showCheckError() {
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    /**
     * The host activity must implement OnFragmentInteractionListener, or attaching fails with a
     * ClassCastException naming it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (OnFragmentInteractionListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the ids are looked up again in bindFieldClicks
        powerField = new ColonePhy(getActivity());
        // Ids follow creation order P, V, I, while the display order is P, I, V; bindFieldClicks
        // relies on this mapping.
        powerField.valueText.setId(11);
        voltageField = new ColonePhy(getActivity());
        voltageField.valueText.setId(111);
        currentField = new ColonePhy(getActivity());
        currentField.valueText.setId(1111);

    }

    /**
     * Creates the full view tree in code: title, instructions, scrollable formula row, buttons,
     * legend and ad, stacked vertically inside the returned ScrollView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        scrollView = new ScrollView(getActivity());
        hostActivity = super.getActivity();
        // Switches the host to landscape each time this view is built.
        hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        contentParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentParams.setMargins(marginLeft, marginTop, 0, 0);

        TextView tv5 = new TextView(getActivity());
        tv5.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView description = new TextView(getActivity());
        description.setText("Touch the variables to change their values(scroll for small screens).");

        description.setTextSize(15);

        tv5.setTextSize(20);

        tv5.setText("ELECTRICAL POWER IN DC CIRCUIT Func(I,V)");

        tv5.setClickable(false);

        LinearLayout layout1 = new LinearLayout(getActivity());
        layout1.setOrientation(LinearLayout.HORIZONTAL);
        layout1.setMinimumWidth(minWidth);
        layout1.setGravity(Gravity.CENTER_HORIZONTAL);

        layout1.addView(tv5);

        LinearLayout layout5= new LinearLayout(getActivity());
        layout5.setMinimumWidth(minWidth);
        layout5.setGravity(Gravity.CENTER_HORIZONTAL);
        layout5.addView(description);

        Button resetButton = new Button(getActivity());
        Button correctButton = new Button(getActivity());
        resetButton.setText("Reset");
        correctButton.setText("Solve");

        LinearLayout layoutButton = new LinearLayout(getActivity());
        layoutButton.setMinimumWidth(minWidth);

        layoutButton.setOrientation(LinearLayout.HORIZONTAL);
        layoutButton.setGravity(Gravity.CENTER_HORIZONTAL);
        layoutButton.addView(resetButton);
        layoutButton.addView(correctButton);

        LinearLayout layoutDescription= new LinearLayout(getActivity());
        // The legend sits in a horizontal scroller because descriptionView is held at exactly 1200
        // pixels wide.
        HorizontalScrollView layoutDescriptionHS= new HorizontalScrollView(getActivity());
        layoutDescriptionHS.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layoutDescriptionHS.addView(layoutDescription);
        layoutDescription.setGravity(Gravity.CENTER_HORIZONTAL);

        descriptionView= new TextView(getActivity());
        descriptionView.setBackgroundColor(Color.rgb(255,210,179));
        descriptionView.setMinimumWidth(1200);
        descriptionView.setMaxWidth(1200);
        layoutDescription.addView(descriptionView);
        // The Reset and Solve buttons each get a listener that holds this fragment.
        resetButton.setOnClickListener(new ElectricalPowerInDcCircuitFuncivClickListenerFourth(this));
        correctButton.setOnClickListener(new ElectricalPowerInDcCircuitFuncivClickListenerFifth(this));


        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        // The formula row scrolls sideways when it is wider than the screen.
        HorizontalScrollView entryHS= new HorizontalScrollView(getActivity());
        entryHS.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout entryLayout = new LinearLayout(getActivity());
        entryHS.addView(entryLayout);
        entryLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // Columns and signs are added left to right to read P = I * V, with the three columns
        // registered in variableFields in the same order.
        variableFields.add(powerField);
        powerField.setName("P");
        powerField.setUnite("W");
        entryLayout.addView(powerField);
        powerField.setColoneBackgroundColor(Color.rgb(100,125,250));

        equalsOperator = new OperationPhy(getActivity());
        equalsOperator.setName("=");
        entryLayout.addView(equalsOperator);

        variableFields.add(currentField);
        currentField.setName("I");
        currentField.setUnite("A");
        entryLayout.addView(currentField);
        currentField.setColoneBackgroundColor(Color.rgb(255,255,151));

        multiplyOperator = new OperationPhy(getActivity());
        multiplyOperator.setName("*");
        entryLayout.addView(multiplyOperator);

        variableFields.add(voltageField);
        voltageField.setName("V");
        voltageField.setUnite("V");
        entryLayout.addView(voltageField);
        voltageField.setColoneBackgroundColor(Color.rgb(144,238,144));

        descriptionView.setTextSize(18);
        descriptionView.setText("P:POWER  I:ELECTRIC CURRENT  V:ELECTRIC POTENTIAL DIFFERENCE");

        contentLayout.addView(layout1);
        contentLayout.addView(layout5);
        contentLayout.addView(entryHS);
        contentLayout.addView(layoutButton);
        contentLayout.addView(layoutDescriptionHS);

        //Creating LayoutInflater
        LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        //Creating the Layout
        LinearLayout adLayout = (LinearLayout) inflater2.inflate(R.layout.admob_layout, null);
        // The ad layout, inflated without a parent, is placed last under the legend.
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(adLayout);

        adView = (AdView) adLayout.findViewById(R.id.adView);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // The request registers the emulator and one listed device as test devices.
        AdRequest adRequest = adRequestBuilder
                // Add a test device to show Test Ads
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();

        adView.loadAd(adRequest);

        // Attaching here must precede bindFieldClicks; otherwise findViewById cannot reach the
        // column texts and returns null.
        scrollView.addView(contentLayout);

        bindFieldClicks(scrollView);

        return scrollView;
    }

    @Override
    public void onDestroy() {
        // Skips destroy when onCreateView never ran and adView is still null.
        if ( adView != null ) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        // The ad resumes only once the fragment has resumed.
        if ( adView != null ) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // The ad pauses before the fragment's own pause.
        if ( adView != null ) {
            adView.pause();
        }
        super.onPause();
    }

}
