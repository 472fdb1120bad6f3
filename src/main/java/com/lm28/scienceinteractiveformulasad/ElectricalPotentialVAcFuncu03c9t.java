/*
 * Shows the AC voltage formula V = V0·sin(ω·t) as a row of four value cells with operator labels
 * between them, plus Reset and Solve buttons, a legend and a banner ad. onCreate creates the cells
 * and assigns ids to their value views. onCreateView lays them out, records them in variableCells
 * and then calls bindClickListeners, which finds the value views by those ids, so the steps must
 * happen in that order. Tapping a value sends its id, name, unit and a formula string to the host
 * activity through ValueReceiver. Solve fills whichever single cell is blank using the other
 * three.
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

public class ElectricalPotentialVAcFuncu03c9t extends Fragment {
    /**
     * Taken from the host activity in onAttach. It is null before that, so each click handler
     * checks it before calling.
     */
    ValueReceiver listener;
    private LinearLayout contentLayout;
    private LinearLayout.LayoutParams marginParams;
    private int topMargin = 0;
    private int leftMargin = 0;
    /**
     * Holds the four value cells in formula order V, V0, ω, t, added in onCreateView.
     * hasThreeValuesFilled indexes 0 to 3, so onCreateView must have run first.
     */
    private LinkedList variableCells = new LinkedList();

    /**
     * Minimum pixel sizes for the title, instruction, button and content layouts.
     */
    int minWidth=400;
    int minHeight=800;

    /**
     * The cells are built in onCreate. The value view ids 11, 111, 1111 and 11111 are what
     * bindClickListeners looks up.
     */
    ColonePhy instantVoltage;
    private OperationPhy equalsSign;
    ColonePhy maxVoltage;
    private OperationPhy firstTimesSign;
    private OperationPhy secondTimesSign;
    private OperationPhy sinSign;
    private OperationPhy closeParenSign;
    ColonePhy angularFrequency;
    ColonePhy time;
    TextView legendView;
    ScrollView scrollView;
    private AdView adView;

    private FragmentActivity hostActivity;

    /**
     * The given view must already contain contentLayout. Otherwise findViewById finds nothing, and
     * the setOnClickListener calls below fail on null.
     */
    void bindClickListeners(ViewGroup view) {
        // give the variable text views click listeners
        TextView vLabel  = (TextView) view.findViewById(11);
        TextView tLabel  = (TextView) view.findViewById(111);
        TextView omegaLabel = (TextView) view.findViewById(1111);
        TextView v0Label = (TextView) view.findViewById(11111);

        // Every handler here is set on a value view found by id, and sends the cell's id, name,
        // unit and a formula string. Handlers do nothing while listener is null.
        vLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null)listener.onValueSelected(instantVoltage.valueView.getId(),instantVoltage.getName().toString(),instantVoltage.getUnite().toString(),"V/V0=sin(\u03c9 t)");
            }
        });


        tLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null)listener.onValueSelected(time.valueView.getId(),time.getName().toString(),time.getUnite().toString(),"V/V0=sin(\u03c9 t)");
            }
        });

        // The ω cell's value view carries id 1111, set in onCreate.
        omegaLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null)listener.onValueSelected(angularFrequency.valueView.getId(),angularFrequency.getName().toString(),angularFrequency.getUnite().toString(),"V/V0=sin(\u03c9 tTime)");

            }
        });

        v0Label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //invoke the dialog help
                if(listener != null)listener.onValueSelected(maxVoltage.valueView.getId(),maxVoltage.getName().toString(),maxVoltage.getUnite().toString(),"V/V0=sin(\u03c9 t)");
            }
        });

        // Makes the outer scroll view match the parent's width and wrap its content height.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Counts cells with non-empty value text and returns true only for exactly three, meaning one
     * unknown. Example: t blank with V, V0 and ω filled gives 3 and true, while two blanks give 2
     * and false.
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
     * Reads all four values before checking anything, then fills only the blank cell. The other
     * three cells are filled, so only one branch below runs per call. When a check fails, a toast
     * is shown and nothing is written.
     */
    public void solve() {

        // get the variables from the variable boxes
        double instantVoltageValue = this.instantVoltage.getVariable();
        double maxVoltageValue = this.maxVoltage.getVariable();
        double angularFrequencyValue = this.angularFrequency.getVariable();
        double timeValue = this.time.getVariable();

        // now only go through with solving the equation if three values are filled in
        if(hasThreeValuesFilled()) {
            // now if the instant voltage is blank, we can fill it from maxVoltage, angularFrequency and time
            if(instantVoltage.valueView.getText().toString().length() == 0) {
                // Requires a positive time and a non-zero V0. Example: V0=10, ω=100, t=0.01 gives
                // sin(1) ≈ 0.8415, so V ≈ 8.415.
                if(timeValue > 0 && maxVoltageValue != 0){
                    instantVoltage.setVariable(maxVoltageValue * Math.sin(angularFrequencyValue *timeValue));
                }else{
                    showInvalidToast();
                }
            }

            // now if the maximum voltage is blank, we can fill it from instantVoltage and sin w*t
            if(maxVoltage.valueView.getText().toString().length() == 0) {
                if(timeValue > 0){
                    // Rearranges V = V0·sin(ωt) to V0 = V / sin(ωt). Example: V=5, ω=100, t=0.005
                    // gives sin(0.5) ≈ 0.4794, so V0 ≈ 10.43.
                    maxVoltage.setVariable(instantVoltageValue /  Math.sin(angularFrequencyValue *timeValue));
                }else{
                    showInvalidToast();
                }
            }

            // now if the angularFrequency is blank, we can fill it from the instantVoltage and maxVoltage*t
            if(angularFrequency.valueView.getText().toString().length() == 0) {

                // asin accepts only ratios from -1 to 1, and the range checks enforce that. With
                // V0 = 0 the ratio becomes infinite or NaN, which already fails the range checks.
                if(timeValue > 0 && instantVoltageValue/maxVoltageValue >= -1 && instantVoltageValue/maxVoltageValue <= 1 && maxVoltageValue != 0){
                    // Returns the principal solution only, since asin lies in [-π/2, π/2].
                    // Example: V=5, V0=10, t=0.5 gives asin(0.5) ≈ 0.5236, and dividing by 0.5
                    // yields ω ≈ 1.047.
                    angularFrequency.setVariable(Math.asin(instantVoltageValue / maxVoltageValue) / timeValue);
                }else {
                    showInvalidToast();
                }
            }

            // now if the time is blank, we can fill it from the instantVoltage and maxVoltage*w
            if(time.valueView.getText().toString().length() == 0) {

                // Keeps only a positive result. For example, a negative ratio with a positive ω
                // makes the computed time negative and shows the toast.
                if(  Math.asin(instantVoltageValue / maxVoltageValue) /  angularFrequencyValue > 0
                        &&
                        instantVoltageValue/maxVoltageValue >= -1
                        &&
                        instantVoltageValue/maxVoltageValue <= 1
                        &&
                        maxVoltageValue != 0){
                    // Example: V=5, V0=10, ω=100 gives 0.5236 / 100 ≈ 0.005236 s.
                    time.setVariable( Math.asin(instantVoltageValue / maxVoltageValue) / angularFrequencyValue);
                }else {
                    showInvalidToast();
                }
            }

        }else {
            // Shown when the number of blank cells is anything other than one.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empties every value cell; the Reset button uses this.
     */
    public void clearCells() {
        this.instantVoltage.clear();
        this.maxVoltage.clear();
        this.angularFrequency.clear();
        this.time.clear();
    }

    /**
     * Shared message for every failed input check in solve.
     */
    public void showInvalidToast() {
        Toast.makeText(getActivity(),"Please check the variables!",Toast.LENGTH_SHORT).show();
    }

    /**
     * Once super.onAttach has run, getActivity returns the attached activity. The cast makes a
     * host without ValueReceiver fail on attach rather than on a later click.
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

        // The cells exist before onCreateView builds the layout. Each id goes on the cell's value
        // view, which is the view bindClickListeners looks up.
        instantVoltage = new ColonePhy(getActivity());
        instantVoltage.valueView.setId(11);

        time = new ColonePhy(getActivity());
        time.valueView.setId(111);

        angularFrequency = new ColonePhy(getActivity());
        angularFrequency.valueView.setId(1111);

        maxVoltage = new ColonePhy(getActivity());
        maxVoltage.valueView.setId(11111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        scrollView = new ScrollView(getActivity());

        this.hostActivity = super.getActivity();

        // Requests landscape each time the view is created, giving the formula row more width.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Margin parameters built from the zero top and left margins.
        marginParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        marginParams.setMargins(leftMargin, topMargin, 0, 0);

        TextView titleLabel = new TextView(getActivity());
        titleLabel.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView instructionsLabel = new TextView(getActivity());
        instructionsLabel.setText("Touch the variables to change their values(scroll for small screens).");
        instructionsLabel.setTextSize(15);

        titleLabel.setTextSize(20);
        titleLabel.setText("ELECTRICAL POTENTIAL V (AC) Func("+"\u03c9"+",t)");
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
        // A horizontal scroll view wraps the legend so that a strip wider than the screen can be
        // scrolled.
        legendScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        legendScrollView.addView(variableLegendLayout);

        variableLegendLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        this.legendView = new TextView(getActivity());
        this.legendView.setBackgroundColor(Color.rgb(255, 210, 179));
        // Min and max widths of 1200 px pin the legend to that exact width.
        this.legendView.setMinimumWidth(1200);
        this.legendView.setMaxWidth(1200);
        variableLegendLayout.addView(this.legendView);

        // Reset clears the four cells and Solve calls solve, both set on the buttons made just
        // above.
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

        // Cells are added to variableCells and to the row in the order the formula reads, V = V0 *
        // sin(ω * t). The OperationPhy labels between them are display-only symbols.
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
        sinSign.setName("sin(");
        variablesLayout.addView(sinSign);

        variableCells.add(angularFrequency);
        // The ω cell is labelled with the Greek letter omega and shown with the unit Hz.
        angularFrequency.setName("\u03c9");
        angularFrequency.setUnite("Hz");
        variablesLayout.addView(angularFrequency);
        angularFrequency.setColoneBackgroundColor(Color.rgb(144, 238, 144));





        // Multiplication sign between ω and t inside the sine.
        secondTimesSign = new OperationPhy(getActivity());
        secondTimesSign.setName("*");
        variablesLayout.addView(secondTimesSign);


        variableCells.add(time);
        time.setName("t");
        time.setUnite("s");
        variablesLayout.addView(time);
        time.setColoneBackgroundColor(Color.rgb(100, 125, 250));


        // Closes the parenthesis opened by the sin( label.
        closeParenSign = new OperationPhy(getActivity());
        closeParenSign.setName(")");
        variablesLayout.addView(closeParenSign);




        // Legend naming each symbol, ω included.
        this.legendView.setTextSize(18);
        this.legendView.setText("V:INSTANT ELECTRIC POTENTIAL  V0:MAXIMUM ELECTRIC POTENTIAL  \u03c9:Angular Frequency  t:time");

        // Page order from top to bottom: title, instructions, variable row, buttons, legend, then
        // the ad.
        contentLayout.addView(titleLayout);
        contentLayout.addView(instructionsLayout);
        contentLayout.addView(variablesScrollView);
        contentLayout.addView(buttonLayout);
        contentLayout.addView(legendScrollView);

        //////////////////START ADMOB CODE//////////////////

        // The following code adds an Ad Mob banner ad to the content view
        LayoutInflater adMobInflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and attached by the next addView call.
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
        // Runs only after contentLayout is inside scrollView, because the id lookups search
        // scrollView's descendants.
        bindClickListeners(scrollView);

        return scrollView;
    }

    // destroy the AdMob ad
    @Override
    public void onDestroy() {
        // Destroy the AdMob banner ad
        if(this.adView != null)this.adView.destroy();

        // adView stays null until onCreateView runs, hence the null check before destroy.
        super.onDestroy();
    }

    // handle application pause
    @Override
    public void onPause() {
        // The ad pauses before the fragment does, and resumes after super.onResume below.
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
