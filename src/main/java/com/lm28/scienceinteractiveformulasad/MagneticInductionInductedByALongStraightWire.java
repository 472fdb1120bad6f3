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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.LinkedList;

/**
 * The host activity must implement ButtonPressListener. The cell and operator fields below follow
 * the left-to-right order of the formula row.
 */
public class MagneticInductionInductedByALongStraightWire extends Fragment {

    /**
     * Legend shown under the buttons; it explains each symbol rather than showing the equation.
     */
    TextView formulaText;

    ColonePhy variableB;

    private OperationPhy equalsOperator;

    ColonePhy variableMuR;

    private OperationPhy multiplyOperator;

    ColonePhy variableMu0;

    private OperationPhy multiplyOperator2;

    ColonePhy variableCurrent;

    private OperationPhy divideOperator;

    private OperationPhy twoTimesOperator;

    ColonePhy variablePi;

    private OperationPhy multiplyOperator3;

    ColonePhy variableRadius;

    private OperationPhy closeParenOperator;

    ScrollView scrollView;

    private LinearLayout.LayoutParams layoutParams;

    private LinearLayout contentLayout;

    private int marginTop = 0;

    private int marginLeft = 0;

    /**
     * Untyped list of the ColonePhy cells in display order B, μr, μ0, I, π, R, filled in
     * onCreateView. hasExactlyOneEmptyVariable casts entries 0 to 5, so the list must already hold
     * six cells when it runs.
     */
    private LinkedList variableCells = new LinkedList();

    /**
     * Minimum sizes in pixels for the title, instruction, button and content layouts; minHeight is
     * applied only to contentLayout.
     */
    int minWidth = 400;

    int minHeight = 800;

    /**
     * Holds the host activity as a ButtonPressListener; it is set in onAttach, which fails if the
     * cast does not hold.
     */
    ButtonPressListener host;

    private FragmentActivity fragmentActivity;

    /**
     * Set only in onCreateView, which is why the lifecycle methods below test it for null.
     */
    private AdView mAdView;

    /**
     * Looks up each cell's input by the id set in onCreate (11 B, 111 R, 1111 π, 11111 I, 111111
     * μ0, 1111111 μr) and gives each input its own click listener. findViewById only finds views
     * already attached under viewGroup, so this must run after contentLayout is inside the scroll
     * view; otherwise the lookups return null and the first setOnClickListener throws.
     */
    void bindVariableTouchListeners(ViewGroup viewGroup) {
        TextView v = (TextView) viewGroup.findViewById(11);

        TextView v2 = (TextView) viewGroup.findViewById(111);

        TextView v3 = (TextView) viewGroup.findViewById(1111);

        TextView v4 = (TextView) viewGroup.findViewById(11111);

        TextView v5 = (TextView) viewGroup.findViewById(111111);

        TextView v6 = (TextView) viewGroup.findViewById(1111111);

        v.setOnClickListener(new MagneticInductionWireClickListener1(this));

        v2.setOnClickListener(new MagneticInductionStraightWireClick1(this));

        v3.setOnClickListener(new MagneticInductionStraightWireClick2(this));

        v4.setOnClickListener(new MagneticInductionStraightWireClick3(this));

        v5.setOnClickListener(new MagneticInductionStraightWireClick4(this));

        v6.setOnClickListener(new MagneticInductionStraightWireClick5(this));

        // Makes the returned scroll view span its parent's width while wrapping its content
        // height.
        viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Counts the first six cells whose input text is non-empty and returns true only when five are
     * filled. Example: B blank and the other five filled gives a count of 5 and true; two blanks
     * give 4 and false. If onCreateView has not filled variableCells yet, get throws
     * IndexOutOfBoundsException.
     */
    public boolean hasExactlyOneEmptyVariable() {
        int count = 0;
        for (int i = 0; i < 6; ++i) {
            if (((ColonePhy) variableCells.get(i)).input.getText().toString().length() != 0) {
                ++count;
            }
        }
        return count == 5;
    }

    public void solveEmptyVariable() {
        double b = this.variableB.getVariable();
        double muR = this.variableMuR.getVariable();
        double mu0 = this.variableMu0.getVariable();
        double current = this.variableCurrent.getVariable();
        double pi = this.variablePi.getVariable();
        double radius = this.variableRadius.getVariable();

        if (hasExactlyOneEmptyVariable()) {

            if (variableB.input.getText().toString().length() == 0) {
                // R > 0 keeps the divisor 2πR nonzero, and μr must also be positive; π is taken
                // from the π cell. Example with μ0 = 4π×10⁻⁷, μr = 1, I = 10 A and R = 0.1 m: B =
                // 1.2566e-5 / 0.6283 = 2.0e-5 T.
                if(radius > 0.0 && muR > 0.0) {
                    b = muR * mu0 * current / (2.0 * pi * radius);
                    this.variableB.setVariable(b);
                } else {
                    //Display error!
                    showCheckError();
                }
            }

            if (variableMuR.input.getText().toString().length() == 0) {
                if(radius > 0.0 && b*current > 0.0) {
                    muR = 2*b*pi*radius/(mu0*current);
                    this.variableMuR.setVariable(muR);
                } else {
                    //Display error!
                    showCheckError();
                }
            }

            if (variableCurrent.input.getText().toString().length() == 0) {
                // The divisor is μr·μ0, and μr > 0 keeps its first factor nonzero. Example: B =
                // 2e-5, R = 0.1 and μr = 1 give I = 2·2e-5·π·0.1 / 1.2566e-6 = 10 A.
                if(radius > 0.0 && muR > 0.0) {
                    current = 2.0 * b * pi*radius/(muR*mu0);
                    this.variableCurrent.setVariable(current);
                } else {
                    //Display error!
                    showCheckError();
                }
            }

            if (variableRadius.input.getText().toString().length() == 0) {
                // b*current > 0 keeps B, a factor of the divisor 2πB, nonzero. Example: μr = 1, I
                // = 10 and B = 2e-5 give R = 1.2566e-5 / (2e-5·2π) = 0.1 m.
                if(b*current > 0.0 && muR > 0.0) {
                    radius = muR*mu0*current/(b*2.0*pi);
                    this.variableRadius.setVariable(radius);
                } else {
                    //Display error!
                    showCheckError();
                }
            }

        } else {
            // Reached when no cell or more than one cell is blank; no value is computed.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resets all six cells, including the two given constant values in onCreateView. variableCells
     * is left untouched, so the solve check keeps the same order.
     */
    public void resetVariables() {
        this.variableB.reset();
        this.variableMuR.reset();
        this.variableMu0.reset();
        this.variableCurrent.reset();
        this.variablePi.reset();
        this.variableRadius.reset();
    }

    /**
     * Used by every failed guard in solveEmptyVariable. It calls getActivity(), so the fragment
     * must be attached.
     */
    public void showCheckError() {
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    // Set host Activity
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // super.onAttach runs first, so getActivity() returns the activity being attached. A
        // failed cast is rethrown with the activity's name, which aborts the attach.
        try {
            host = (ButtonPressListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each cell is built before any view exists and its input gets a distinct id for
        // bindVariableTouchListeners. The creation order here differs from the display order; that
        // order comes from onCreateView.
        variableB = new ColonePhy(this.getActivity());
        variableB.input.setId(11);

        variableRadius = new ColonePhy(this.getActivity());
        variableRadius.input.setId(111);

        variablePi = new ColonePhy(this.getActivity());
        variablePi.input.setId(1111);

        variableCurrent = new ColonePhy(this.getActivity());
        variableCurrent.input.setId(11111);

        variableMu0 = new ColonePhy(this.getActivity());
        variableMu0.input.setId(111111);

        variableMuR = new ColonePhy(this.getActivity());
        variableMuR.input.setId(1111111);
    }

    /**
     * Builds the whole tree in code without using inflater or viewGroup for the main content. A
     * vertical contentLayout holds, top to bottom, the title, the instructions, the scrolling
     * formula row, the buttons, the legend and the ad. It sits inside the vertical ScrollView that
     * is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(this.getActivity());
        this.scrollView = scrollView;

        fragmentActivity = this.getActivity();

        // Set the orientation to landscape
        fragmentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);

        TextView titleTextView = new TextView(this.getActivity());
        titleTextView.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView instructionTextView = new TextView(this.getActivity());
        instructionTextView.setText("Touch the variables to change their values(scroll for small screens).");

        instructionTextView.setTextSize(15f);
        titleTextView.setTextSize(20f);

        titleTextView.setText("MAGNETIC INDUCTION INDUCTED BY A LONG STRAIGHT WIRE");
        titleTextView.setClickable(false);

        LinearLayout titleTextLayout = new LinearLayout(this.getActivity());
        titleTextLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleTextLayout.setMinimumWidth(minWidth);
        titleTextLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        titleTextLayout.addView(titleTextView);

        LinearLayout instructionLayout = new LinearLayout(this.getActivity());
        instructionLayout.setMinimumWidth(minWidth);
        instructionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        instructionLayout.addView(instructionTextView);

        Button resetButton = new Button(this.getActivity());
        Button solveButton = new Button(this.getActivity());
        resetButton.setText("Reset");
        solveButton.setText("Solve");

        LinearLayout buttonLayout = new LinearLayout(this.getActivity());
        buttonLayout.setMinimumWidth(minWidth);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonLayout.addView(resetButton);
        buttonLayout.addView(solveButton);

        LinearLayout formulaLayout = new LinearLayout(this.getActivity());
        // Horizontal scroll wrappers let the legend and the long formula row be panned on narrow
        // screens.
        HorizontalScrollView formulaScrollView = new HorizontalScrollView(this.getActivity());
        formulaScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        formulaScrollView.addView(formulaLayout);
        formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        formulaText = new TextView(this.getActivity());
        formulaText.setBackgroundColor(Color.rgb(255, 210, 179));
        // Equal minimum and maximum widths fix the legend at 1200 pixels, so its long text wraps
        // within that width.
        formulaText.setMinimumWidth(1200);
        formulaText.setMaxWidth(1200);

        formulaLayout.addView(formulaText);

        resetButton.setOnClickListener(new MagneticInductionStraightWireClick6(this));
        solveButton.setOnClickListener(new MagneticInductionStraightWireClick7(this));

        contentLayout = new LinearLayout(this.getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200,200,200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        HorizontalScrollView variablesScrollView = new HorizontalScrollView(this.getActivity());
        variablesScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout variablesLayout = new LinearLayout(this.getActivity());
        variablesScrollView.addView(variablesLayout);
        variablesLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // Each cell enters variableCells in the same order it is added to the row, so index 0 is B
        // and index 5 is R.
        variableCells.add(variableB);
        this.variableB.setName("B");
        this.variableB.setUnite("T");
        variablesLayout.addView(this.variableB);
        this.variableB.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        equalsOperator = new OperationPhy(this.getActivity());
        this.equalsOperator.setName("=");
        variablesLayout.addView(this.equalsOperator);

        variableCells.add(variableMuR);
        this.variableMuR.setName("\u03BCr");
        this.variableMuR.setUnite("no/dim");
        variablesLayout.addView(this.variableMuR);
        this.variableMuR.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        multiplyOperator = new OperationPhy(this.getActivity());
        this.multiplyOperator.setName("*");
        variablesLayout.addView(this.multiplyOperator);

        variableCells.add(variableMu0);
        this.variableMu0.setName("\u03BC0");
        this.variableMu0.setUnite("H/m");
        variablesLayout.addView(this.variableMu0);
        this.variableMu0.setColoneBackgroundColor(Color.rgb(144, 238, 144));

        multiplyOperator2 = new OperationPhy(this.getActivity());
        this.multiplyOperator2.setName("*");
        variablesLayout.addView(this.multiplyOperator2);

        variableCells.add(variableCurrent);
        this.variableCurrent.setName("I");
        this.variableCurrent.setUnite("A");
        variablesLayout.addView(this.variableCurrent);
        this.variableCurrent.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        divideOperator = new OperationPhy(this.getActivity());
        // The "/(" and "2*" labels, with ")" after R, show the denominator 2·π·R used by every
        // formula in solveEmptyVariable.
        this.divideOperator.setName("/(");
        variablesLayout.addView(this.divideOperator);

        twoTimesOperator = new OperationPhy(this.getActivity());
        this.twoTimesOperator.setName("2*");
        variablesLayout.addView(this.twoTimesOperator);

        variableCells.add(variablePi);
        this.variablePi.setName("\u03C0");
        this.variablePi.setUnite("no/dim");
        variablesLayout.addView(this.variablePi);
        this.variablePi.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        multiplyOperator3 = new OperationPhy(this.getActivity());
        this.multiplyOperator3.setName("*");
        variablesLayout.addView(this.multiplyOperator3);

        variableCells.add(variableRadius);
        this.variableRadius.setName("R");
        this.variableRadius.setUnite("m");
        variablesLayout.addView(this.variableRadius);
        this.variableRadius.setColoneBackgroundColor(Color.rgb(144, 238, 144));

        closeParenOperator = new OperationPhy(this.getActivity());
        this.closeParenOperator.setName(")");
        variablesLayout.addView(this.closeParenOperator);

        // μ0 gets 4π×10⁻⁷ H/m. Both constants are set after the cells have been added to the
        // layout.
        variableMu0.setConstant(true, 1.2566370614359173e-06);

        variablePi.setConstant(true, Math.PI);

        formulaText.setTextSize(18f);

        formulaText.setText("B:MAGNETIC INDUCTION or magnetic flux density  \u03BCr:Relative permeability of the medium(=1 in free space)" +
                "  \u03BC0:Permeability of free space  I:ELECTRIC CURRENT  PI:const  R:Radius");

        contentLayout.addView(titleTextLayout);
        contentLayout.addView(instructionLayout);
        contentLayout.addView(variablesScrollView);
        contentLayout.addView(buttonLayout);
        contentLayout.addView(formulaScrollView);

        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with a null parent and then added to contentLayout as its last child, below the
        // legend.
        LinearLayout adLayout = (LinearLayout) layoutInflater.inflate(R.layout.admob_layout, null);

        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // add the layout as a child to the parent layout
        contentLayout.addView(adLayout);

        // look up the AdView as a resource and load a request
        mAdView = (AdView) adLayout.findViewById(R.id.adView);

        // The request marks the emulator and one named id as test devices; loadAd then starts
        // fetching the banner.
        AdRequest adRequest = new AdRequest.Builder().
                addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();

        mAdView.loadAd(adRequest);

        scrollView.addView(contentLayout);

        // Must come after scrollView.addView above, because the id lookups search this tree.
        this.bindVariableTouchListeners(scrollView);

        return scrollView;
    }


    @Override
    public void onDestroy() {
        // mAdView is null if onCreateView never ran. The ad is destroyed before the fragment's own
        // teardown.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause. onResume below resumes it only after
        // super.onResume, which reverses the order.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }
}
