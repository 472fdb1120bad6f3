/*
 * Builds a landscape screen that shows V = E - I * R as a row of editable value columns and solves
 * for whichever one of the four values is left blank. onCreate creates the four ColonePhy columns
 * and tags their value texts with fixed ids. onCreateView lays the columns out between operator
 * signs, registers them in variableFields in V, E, I, R order, and adds Reset and Solve buttons, a
 * legend and an ad. bindFieldClicks then finds the texts by those ids and attaches one click
 * listener per column. solve relies on isExactlyOneEmpty and on that list order, and writes the
 * missing value back through setVariable, while the AdView follows the fragment's pause, resume
 * and destroy calls.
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

public class ElectricalPotentialVInDcCircuit extends Fragment {

     private AdView adView;
    private int marginTop = 0;
    private int marginLeft = 0;
    private LinearLayout.LayoutParams contentParams;


    private LinearLayout contentLayout;
    TextView descriptionView;

    /**
     * The four value columns are created in onCreate, before any view tree exists, so their text
     * ids are fixed before onCreateView and bindFieldClicks use them.
     */
    ColonePhy resistanceField;
    ColonePhy voltageField;
    ColonePhy emfField;
    ColonePhy currentField;
    private OperationPhy minusOperator;
    private OperationPhy equalsOperator;
    private OperationPhy multiplyOperator;

    /**
     * Holds the value columns in display order V, E, I, R. isExactlyOneEmpty reads the first four
     * entries by index, so this order and count must be in place before solve runs; the list is
     * filled in onCreateView.
     */
    private LinkedList variableFields = new LinkedList();

    private FragmentActivity hostActivity;

    /**
     * Set in onAttach by casting the host activity.
     */
    OnFragmentInteractionListener listener;


    /**
     * Minimum sizes in pixels, applied to the title, instruction, button and content layouts.
     */
    int minWidth=400;
    int minHeight=800;

    ScrollView scrollView;

    void bindFieldClicks(ViewGroup entryLayout) {
        TextView tv1 = (TextView) entryLayout.findViewById(11);
        TextView tv2 = (TextView) entryLayout.findViewById(111);
        TextView tv3 = (TextView) entryLayout.findViewById(1111);
        TextView tv4 = (TextView) entryLayout.findViewById(11111);
        tv1.setOnClickListener(new ElectricalPotentialVInDcCircuitClickListenerFirst(this));
        tv2.setOnClickListener(new ElectricalPotentialVInDcCircuitClickListenerSecond(this));
        tv3.setOnClickListener(new ElectricalPotentialVInDcCircuitClickListenerThird(this));
        tv4.setOnClickListener(new ElectricalPotentialVInDcCircuitClickListenerFourth(this));
        entryLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Counts the columns whose text is non-empty and returns true only when that count is 3,
     * meaning exactly one of the four is blank. For example, texts "12", "", "2", "3" give counter
     * 3 and true, while four filled texts give 4 and false.
     */
    public boolean isExactlyOneEmpty() {
        boolean b = false;
        int counter = 0;
        for (int i = 0; i < 4; i = i + 1) {
            if (((ColonePhy) variableFields.get(i)).valueText.getText().toString().length() != 0) {
                counter = counter + 1;
            }
        }
        if (counter == 3) {
            b = true;
        }
        return b;
    }

    /**
     * Reads all four values up front, then fills the single blank column from the other three,
     * using V = E - I*R rearranged. Since isExactlyOneEmpty has confirmed one blank, at most one
     * branch below runs. A failed guard shows the check-variables toast and leaves the blank
     * untouched.
     */
    public void solve() {
        double v = voltageField.getVariable();
        double e = emfField.getVariable();
        double I = currentField.getVariable();
        double R = resistanceField.getVariable();

        if (isExactlyOneEmpty()) {
            if (voltageField.valueText.getText().toString().length() == 0) {
                if(R>0 && I!=0){
                voltageField.setVariable(e - I * R);}
                else{
                showCheckError();}
            }
            if (emfField.valueText.getText().toString().length() == 0) {
                if(R>0 && I!=0){
                emfField.setVariable( I * R + v);}
                else{
                showCheckError();}
            }
            // I = (E - V)/R: (12 - 6)/3 = 2. A positive R keeps the divisor away from zero, and a
            // non-zero E - V keeps the result from being zero.
            if (currentField.valueText.getText().toString().length() == 0) {
                if (R > 0 && e - v != 0) {
                    currentField.setVariable((e - v)/R );}
                else{
                showCheckError();}
            }
            if (resistanceField.valueText.getText().toString().length() == 0) {
                if(I!=0){
                resistanceField.setVariable( (e - v)/I);}
                else{
                showCheckError();}
            }
        } else {
            // Reached when no column, or two or more columns, are blank.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empties all four columns, after which isExactlyOneEmpty is false until three values are
     * entered again.
     */
    public void reset() {
        voltageField.clearValue();
        emfField.clearValue();
        currentField.clearValue();
        resistanceField.clearValue();
    }

    public void showCheckError() {
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    /**
     * The host activity must implement OnFragmentInteractionListener. Otherwise the cast fails and
     * attaching aborts with a ClassCastException naming the activity.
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
        voltageField = new ColonePhy(getActivity());
        // Ids run V, R, I, E in creation order, which differs from the V, E, I, R display order;
        // the tv mapping in bindFieldClicks follows these ids.
        voltageField.valueText.setId(11);
        resistanceField = new ColonePhy(getActivity());
        resistanceField.valueText.setId(111);
        currentField = new ColonePhy(getActivity());
        currentField.valueText.setId(1111);
        emfField = new ColonePhy(getActivity());
        emfField.valueText.setId(11111);
    }

    /**
     * Builds the whole tree in code: title, instructions, a sideways-scrollable formula row, the
     * button row, the legend and the ad, stacked in a vertical LinearLayout inside the returned
     * ScrollView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        scrollView = new ScrollView(getActivity());
        hostActivity = super.getActivity();
        // Forces the host into landscape every time this view is built.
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

        tv5.setText("ELECTRICAL POTENTIAL V IN DC CIRCUIT");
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
        // The legend strip scrolls sideways because descriptionView is pinned to 1200 pixels wide
        // below.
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

        // Reset and Solve each get a listener that is handed this fragment.
        resetButton.setOnClickListener(new ElectricalPotentialVInDcCircuitClickListenerFifth(this));

        correctButton.setOnClickListener(new ElectricalPotentialVInDcCircuitClickListenerSixth(this));


        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        // The formula row gets its own HorizontalScrollView, so a row wider than the screen can be
        // scrolled.
        HorizontalScrollView entryHS= new HorizontalScrollView(getActivity());
        entryHS.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout entryLayout = new LinearLayout(getActivity());
        entryHS.addView(entryLayout);
        entryLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // Columns and signs are added left to right so the row reads V = E - I * R, and each
        // column joins variableFields in that same order.
        variableFields.add(voltageField);
        voltageField.setName("V");
        voltageField.setUnite("V");
        entryLayout.addView(voltageField);
        voltageField.setColoneBackgroundColor(Color.rgb(100,125,250));

        equalsOperator = new OperationPhy(getActivity());
        equalsOperator.setName("=");
        entryLayout.addView(equalsOperator);

        variableFields.add(emfField);
        emfField.setName("E");
        emfField.setUnite("V");
        entryLayout.addView(emfField);
        emfField.setColoneBackgroundColor(Color.rgb(255,255,151));

        minusOperator = new OperationPhy(getActivity());
        minusOperator.setName("-");
        entryLayout.addView(minusOperator);

        variableFields.add(currentField);
        currentField.setName("I");
        currentField.setUnite("A");
        entryLayout.addView(currentField);
        currentField.setColoneBackgroundColor(Color.rgb(144,238,144));

        multiplyOperator = new OperationPhy(getActivity());
        multiplyOperator.setName("*");
        entryLayout.addView(multiplyOperator);

        variableFields.add(resistanceField);
        resistanceField.setName("R");
        resistanceField.setUnite("Ohm");
        entryLayout.addView(resistanceField);
        resistanceField.setColoneBackgroundColor(Color.rgb(100,125,250));

        descriptionView.setTextSize(18);
        descriptionView.setText("V:ELECTRIC POTENTIAL DIFFERENCE  E:ELECTROMOTIVE FORCE (e.m.f)  I:ELECTRIC CURRENT  R:ELECTRIC RESISTANCE");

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
        // The inflated ad layout is added last, below the legend.
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(adLayout);

        adView = (AdView) adLayout.findViewById(R.id.adView);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // The request lists the emulator and one further device as test devices before the ad
        // loads.
        AdRequest adRequest = adRequestBuilder
                // Add a test device to show Test Ads
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();

        adView.loadAd(adRequest);

        // The content must be attached before bindFieldClicks, because findViewById searches only
        // views already under scrollView. If the lookups ran earlier, they would return null and
        // setOnClickListener would throw.
        scrollView.addView(contentLayout);

        bindFieldClicks(scrollView);

        return scrollView;
    }

    @Override
    public void onDestroy() {
        // The null check covers destruction of a fragment whose onCreateView never assigned
        // adView.
        if ( adView != null ) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        // The ad resumes only after the fragment itself has resumed.
        if ( adView != null ) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // The ad is paused before the fragment's own pause runs.
        if ( adView != null ) {
            adView.pause();
        }
        super.onPause();
    }

}
