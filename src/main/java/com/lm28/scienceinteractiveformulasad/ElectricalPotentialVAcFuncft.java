/*
 * Shows the AC voltage formula V = V0·sin(2π·f·t) as a row of four value cells with operator
 * labels between them, plus Reset and Solve buttons, a legend and a banner ad. onCreate builds the
 * four cells and gives their value views fixed ids. onCreateView arranges the cells, records them
 * in variableCells and then calls bindClickListeners, which looks cells up by those ids, so these
 * steps must run in that order. Tapping a cell passes its id, name, unit and a formula string to
 * the host activity through ValueReceiver. Solve works out whichever single cell is blank from the
 * other three.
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

public class ElectricalPotentialVAcFuncft extends Fragment {
    /**
     * Set from the host activity in onAttach and null until then, which is why every click handler
     * checks it before calling.
     */
    ValueReceiver listener;
    private LinearLayout contentLayout;
    private LinearLayout.LayoutParams marginParams;
    private int topMargin = 0;
    private int leftMargin = 0;
    /**
     * Holds the four value cells in formula order V, V0, f, t and is filled in onCreateView.
     * hasThreeValuesFilled reads indexes 0 to 3, so it depends on onCreateView having run first.
     */
    private LinkedList variableCells = new LinkedList();

    /**
     * Minimum sizes in pixels applied to the title, instruction, button and content layouts.
     */
    int minWidth=400;
    int minHeight=800;

    /**
     * The value cells are created in onCreate. The ids 11, 111, 1111 and 11111 on their value
     * views are the keys bindClickListeners searches for.
     */
    ColonePhy instantVoltage;
    private OperationPhy equalsSign;
    ColonePhy maxVoltage;
    private OperationPhy firstTimesSign;
    private OperationPhy secondTimesSign;
    private OperationPhy sinSign;
    private OperationPhy closeParenSign;
    ColonePhy frequency;
    ColonePhy time;
    TextView legendView;
    ScrollView scrollView;
    private AdView adView;

    private FragmentActivity hostActivity;

    /**
     * Call this only after contentLayout has been added to the given view. findViewById searches
     * only that view's descendants, so the lookups would return null before then.
     */
    void bindClickListeners(ViewGroup view) {
        // give the variable views click listeners
        TextView vLabel  = (TextView) view.findViewById(11);
        TextView tLabel  = (TextView) view.findViewById(111);
        TextView fLabel = (TextView) view.findViewById(1111);
        TextView v0Label = (TextView) view.findViewById(11111);

        // Each handler passes the host the cell's value view id, name and unit, plus a formula
        // string. Handlers do nothing while listener is null.
        instantVoltage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null)listener.onValueSelected(instantVoltage.valueView.getId(),instantVoltage.getName().toString(),instantVoltage.getUnite().toString(),"V/V0=sin(2pft)");
            }
        });


        // The time handler goes on the value view found by id 111, while the V, f and V0 handlers
        // are set on the cell objects themselves.
        tLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null)listener.onValueSelected(time.valueView.getId(),time.getName().toString(),time.getUnite().toString(),"V/V0=sin(2pft)");
            }
        });

        frequency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null)listener.onValueSelected(frequency.valueView.getId(),frequency.getName().toString(),frequency.getUnite().toString(),"V/V0=sin(2pfTime)");

            }
        });

        maxVoltage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //invoke the dialog help
                if(listener != null)listener.onValueSelected(maxVoltage.valueView.getId(),maxVoltage.getName().toString(),maxVoltage.getUnite().toString(),"V/V0=sin(2pft)");
            }
        });

        // Makes the outer scroll view match the parent's width and wrap its content height.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    /**
     * Counts cells whose value text is non-empty, and returns true only for exactly three, meaning
     * one unknown. Four filled cells, or two or more blanks, give false. Example: V blank with V0,
     * f and t filled gives a count of 3 and returns true.
     */
    public boolean hasThreeValuesFilled() {
        int filledCount = 0;
        for(int i=0; i<4; i++) {
            ColonePhy bc = (ColonePhy)variableCells.get(i);
            if(bc.valueView.getText().toString().length() != 0)filledCount++;
        }

        return filledCount == 3;
    }

    /**
     * Reads all four values first, then fills the blank cell only when exactly one is blank. Since
     * the other three are already filled, only one of the four branches below runs on each call.
     * When a check fails, a toast is shown and the cell stays blank.
     */
    public void solve() {

        // get the variables from the variable boxes
        double instantVoltageValue = this.instantVoltage.getVariable();
        double maxVoltageValue = this.maxVoltage.getVariable();
        double frequencyValue = this.frequency.getVariable();
        double timeValue = this.time.getVariable();

        // now only go through with solving the equation if three values are filled in
        if(hasThreeValuesFilled()) {
            // now if the instant voltage is blank, we can fill it from maxVoltage, frequency and time
            if(instantVoltage.valueView.getText().toString().length() == 0) {
                // Requires a positive time and a non-zero V0. Example: V0=10, f=50, t=0.005 gives
                // 2π·50·0.005 = π/2, so sin = 1 and V = 10.
                if(timeValue > 0 && maxVoltageValue != 0){

                    instantVoltage.setVariable(maxVoltageValue * Math.sin(2* Math.PI* frequencyValue *timeValue));

                }else{
                    showInvalidToast();
                }
            }

            // now if the maximum voltage is blank, we can fill it from instantVoltage and sin f*t*
            if(maxVoltage.valueView.getText().toString().length() == 0) {
                if(timeValue > 0){
                    // Rearranges V = V0·sin(2πft) to V0 = V / sin(2πft). Example: V=5, f=50,
                    // t=0.001 gives sin(π/10) ≈ 0.309, so V0 ≈ 16.18.
                    maxVoltage.setVariable(instantVoltageValue /  Math.sin(2* Math.PI* frequencyValue *timeValue));

                }else{
                    showInvalidToast();
                }
            }

            // now if the frequency is blank, we can fill it from the instantVoltage and maxVoltage*t
            if(frequency.valueView.getText().toString().length() == 0) {

                // asin is only defined for V/V0 between -1 and 1, and the ratio checks keep it in
                // that range. With V0 = 0 the ratio is infinite or NaN, so the range checks
                // already reject it before the V0 check runs.
                if(timeValue > 0 && instantVoltageValue/maxVoltageValue >= -1 && instantVoltageValue/maxVoltageValue <= 1 && maxVoltageValue != 0){
                    // Gives only the principal solution, because asin returns a value in [-π/2,
                    // π/2]. Example: V=5, V0=10, t=0.01 gives asin(0.5) ≈ 0.5236, and dividing by
                    // 2π·0.01 ≈ 0.0628 yields f ≈ 8.33 Hz.
                    frequency.setVariable(Math.asin(instantVoltageValue / maxVoltageValue)/(2* Math.PI*timeValue));
                }else {
                    showInvalidToast();
                }
            }

            // now if the time is blank, we can fill it from the instantVoltage and maxVoltage*f
            if(time.valueView.getText().toString().length() == 0) {

                // Accepts only a positive computed time. A negative V/V0 with a positive f gives a
                // negative asin, so the whole condition fails and the toast is shown.
                if(      Math.asin(instantVoltageValue / maxVoltageValue)/(2* Math.PI*frequencyValue) > 0
                        &&
                        instantVoltageValue/maxVoltageValue >= -1
                        &&
                        instantVoltageValue/maxVoltageValue <= 1
                        &&
                        maxVoltageValue != 0){
                    // Example: V=5, V0=10, f=50 gives 0.5236 / (2π·50 ≈ 314.16) ≈ 0.001667 s.
                    time.setVariable(Math.asin(instantVoltageValue / maxVoltageValue)/(2* Math.PI*frequencyValue));
                }else {
                    showInvalidToast();
                }
            }

        }else {
            // Reached when none, two, three or all four cells are blank.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empties all four cells so a new problem can be entered; the Reset button calls this.
     */
    public void clearCells() {
        this.instantVoltage.clear();
        this.maxVoltage.clear();
        this.frequency.clear();
        this.time.clear();
    }

    /**
     * Shared message for every branch of solve whose input checks fail.
     */
    public void showInvalidToast() {
        Toast.makeText(getActivity(),"Please check the variables!",Toast.LENGTH_SHORT).show();
    }

    /**
     * After super.onAttach, getActivity returns the attached activity. A host that does not
     * implement ValueReceiver fails right away with a ClassCastException instead of later on a
     * click.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // the hosting activity receives the selected variables
            listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cells are created here, before onCreateView, so the layout code and the id lookups
        // find them ready. Each id is set on the cell's value view, not on the cell.
        instantVoltage = new ColonePhy(getActivity());
        instantVoltage.valueView.setId(11);

        time = new ColonePhy(getActivity());
        time.valueView.setId(111);

        frequency = new ColonePhy(getActivity());
        frequency.valueView.setId(1111);

        maxVoltage = new ColonePhy(getActivity());
        maxVoltage.valueView.setId(11111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        scrollView = new ScrollView(getActivity());

        this.hostActivity = super.getActivity();

        // Requests landscape every time the view is built, which gives the wide formula row more
        // room.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Margin parameters built from the zero top and left margins.
        marginParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        marginParams.setMargins(leftMargin, topMargin, 0, 0);

        TextView titleLabel = new TextView(getActivity());
        titleLabel.setGravity(Gravity.CENTER_HORIZONTAL);

        // Instruction line placed under the title.
        TextView instructionsLabel = new TextView(getActivity());
        instructionsLabel.setText("Touch the variables to change their values(scroll for small screens).");
        instructionsLabel.setTextSize(15);

        titleLabel.setTextSize(20);
        titleLabel.setText("ELECTRICAL POTENTIAL V (AC) Func(f,t)");
        titleLabel.setClickable(false);

        LinearLayout titleLayout = new LinearLayout(getActivity());
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLayout.setMinimumWidth(minWidth);
        titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        titleLayout.addView(titleLabel);

        LinearLayout instructionsLayout = new LinearLayout(getActivity());
        instructionsLayout.setMinimumWidth(minWidth);
        instructionsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        instructionsLayout.addView(instructionsLabel);

        Button resetButton = new Button(getActivity());
        Button solveButton = new Button(getActivity());

        resetButton.setText("Reset");
        solveButton.setText("Solve");

        LinearLayout buttonLayout = new LinearLayout(getActivity());
        buttonLayout.setMinimumWidth(minWidth);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonLayout.addView(resetButton);
        buttonLayout.addView(solveButton);

        LinearLayout variableLegendLayout = new LinearLayout(getActivity());

// add a horizontal scroll view to receive the variable legend layout
        HorizontalScrollView legendScrollView = new HorizontalScrollView(getActivity());
        // The legend sits inside its own horizontal scroll view, so a legend wider than the screen
        // can scroll sideways.
        legendScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        legendScrollView.addView(variableLegendLayout);

        variableLegendLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        this.legendView = new TextView(getActivity());
        this.legendView.setBackgroundColor(Color.rgb(255, 210, 179));
        // Fixing the legend at exactly 1200 px keeps its text on a fixed-width strip, and the
        // scroll view above handles narrower screens.
        this.legendView.setMinimumWidth(1200);
        this.legendView.setMaxWidth(1200);
        variableLegendLayout.addView(this.legendView);

        // Reset clears the cells and Solve runs solve. Both handlers are set on buttons built in
        // this method.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCells();
            }
        });

        solveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                solve();
            }
        });

        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        HorizontalScrollView variablesScrollView = new HorizontalScrollView(getActivity());
        variablesScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout variablesLayout = new LinearLayout(getActivity());
        variablesScrollView.addView(variablesLayout);
        variablesLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // Each cell is added to variableCells and to the row in the order the formula reads, V =
        // V0 * sin(2π* f * t). The OperationPhy labels between the cells only display symbols.
        variableCells.add(instantVoltage);
        instantVoltage.setName("V");
        instantVoltage.setUnite("V");
        variablesLayout.addView(instantVoltage);

        instantVoltage.setColoneBackgroundColor(Color.rgb(100, 125, 250));


        equalsSign = new OperationPhy(getActivity());
        equalsSign.setName("=");
        variablesLayout.addView(equalsSign);

        variableCells.add(maxVoltage);
        maxVoltage.setName("V0");
        maxVoltage.setUnite("V");
        variablesLayout.addView(maxVoltage);
        maxVoltage.setColoneBackgroundColor(Color.rgb(255, 255, 151));


        firstTimesSign = new OperationPhy(getActivity());
        firstTimesSign.setName("*");
        variablesLayout.addView(firstTimesSign);
        sinSign = new OperationPhy(getActivity());
        sinSign.setName("sin(2*\u03c0*");
        variablesLayout.addView(sinSign);

        variableCells.add(frequency);
        frequency.setName("f");
        frequency.setUnite("Hz");
        variablesLayout.addView(frequency);
        frequency.setColoneBackgroundColor(Color.rgb(144, 238, 144));





        // Multiplication sign between f and t inside the sine.
        secondTimesSign = new OperationPhy(getActivity());
        secondTimesSign.setName("*");
        variablesLayout.addView(secondTimesSign);


        variableCells.add(time);
        time.setName("t");
        time.setUnite("s");
        variablesLayout.addView(time);
        time.setColoneBackgroundColor(Color.rgb(100, 125, 250));


        // Closes the parenthesis opened by the sine label.
        closeParenSign = new OperationPhy(getActivity());
        closeParenSign.setName(")");
        variablesLayout.addView(closeParenSign);




        // Legend text explaining each symbol shown in the row.
        this.legendView.setTextSize(18);
        this.legendView.setText("V:INSTANT ELECTRIC POTENTIAL  V0:MAXIMUM ELECTRIC POTENTIAL  f:FREQUENCY  t:time");

        // Vertical order of the page: title, instructions, variable row, buttons, legend, then the
        // ad added below.
        contentLayout.addView(titleLayout);
        contentLayout.addView(instructionsLayout);
        contentLayout.addView(variablesScrollView);
        contentLayout.addView(buttonLayout);
        contentLayout.addView(legendScrollView);

        //////////////////START ADMOB CODE//////////////////

        // The following code adds an Ad Mob banner ad to the content view
        LayoutInflater adMobInflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with a null parent and attached by the addView call that follows.
        LinearLayout adMobLayout = (LinearLayout) adMobInflater.inflate(R.layout.admob_layout, null);
        adMobLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        contentLayout.addView(adMobLayout);

        // Find the AdView as defined in the layout
        adView = (AdView)adMobLayout.findViewById(R.id.adView);

        // Build ad request for test ads
        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();

        // Start loading the ad
        adView.loadAd(adRequest);

        //////////////////END ADMOB CODE//////////////////

        scrollView.addView(contentLayout);
        // Runs after contentLayout is inside scrollView, so findViewById can reach the value views
        // by their ids.
        bindClickListeners(scrollView);

        return scrollView;
    }

    // destroy the AdMob ad
    @Override
    public void onDestroy() {
        // Destroy the AdMob banner ad
        if(this.adView != null)this.adView.destroy();

        // adView is assigned only in onCreateView, so it can still be null here if no view was
        // ever built.
        super.onDestroy();
    }

    // handle application pause
    @Override
    public void onPause() {
        // The ad is paused before the fragment pauses, and resumed below after the fragment
        // resumes.
        if(adView != null)adView.pause();
        super.onPause();
    }

    // on resume we resume the ad
    @Override
    public void onResume() {
        super.onResume();
        if(adView != null)adView.resume();
    }


}
