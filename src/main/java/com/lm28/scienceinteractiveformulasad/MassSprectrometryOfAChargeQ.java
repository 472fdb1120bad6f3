/*
 * Builds a landscape screen in code for the relation R = m·v/(Q·B): the user fills four of five
 * value cells and the fragment computes the fifth. onCreate makes the five ColonePhy cells and
 * gives their value views fixed ids. onCreateView places the cells in formula order between
 * OperationPhy symbols and adds a title, instructions, Reset and Solve buttons, a legend and an ad
 * banner. It then binds one click listener per cell by those ids. The listener objects receive
 * this fragment, and solveEmptyVariable, resetVariables and isOneVariableEmpty act on the shared
 * cell fields and the variableCells list. The AdView follows the fragment's pause, resume and
 * destroy callbacks.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.LinkedList;

/**
 * Fragment holding the cells and layout for one formula; the hosting activity must implement
 * ButtonPressListener or onAttach throws.
 */
public class MassSprectrometryOfAChargeQ extends Fragment {
    /**
     * Set in onAttach from the host activity.
     */
    ButtonPressListener listener;
    /**
     * Holds the five value cells in formula order R, m, v, Q, B (indexes 0 to 4), filled by
     * onCreateView; isOneVariableEmpty reads exactly these five positions, so it only works after
     * the view has been created.
     */
    private LinkedList variableCells = new LinkedList<>();
    private LinearLayout.LayoutParams layoutParams;
    private LinearLayout contentLayout;
    private FragmentActivity activity;
    /**
     * Both margins are zero, so the shared layoutParams add no offset.
     */
    private int topMargin = 0;
    private int leftMargin = 0;
    private AdView adView;
    ScrollView scrollView;
    /**
     * Minimum sizes in pixels applied to the title, instruction, button and content layouts.
     */
    int minWidth = 400;
    int minHeight = 800;
    TextView descriptionView;

    /**
     * Looks up the five value views by the ids given in onCreate and attaches one click listener
     * per variable, each built with this fragment. findViewById searches the descendants of
     * viewGroup, so the cells must already be inside it; otherwise a lookup returns null and
     * setOnClickListener throws.
     */
    void bindClickListeners(ViewGroup viewGroup) {
        // Ids 11 to 111111 must match those set on the value views in onCreate.
        TextView radiusTextView = (TextView)viewGroup.findViewById(11);
        TextView fluxDensityTextView = (TextView)viewGroup.findViewById(111);
        TextView chargeTextView = (TextView)viewGroup.findViewById(1111);
        TextView velocityTextView = (TextView)viewGroup.findViewById(11111);
        TextView massTextView = (TextView)viewGroup.findViewById(111111);
        radiusTextView.setOnClickListener(new MassSpectrometryRadiusClickListener(this));
        fluxDensityTextView.setOnClickListener(new MassSpectrometryFluxDensityClickListener(this));
        chargeTextView.setOnClickListener(new MassSpectrometryChargeClickListener(this));
        velocityTextView.setOnClickListener(new MassSpectrometryVelocityClickListener(this));
        massTextView.setOnClickListener(new MassSpectrometryMassClickListener(this));
        viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    /**
     * Created in onCreate, so these cells exist before onCreateView adds them to the layout; they
     * are package-visible, unlike the operator symbols.
     */
    ColonePhy radiusCell;
    /**
     * Operator cells only display a symbol and take no part in solving.
     */
    private OperationPhy firstMultiplyOperator;
    ColonePhy massCell;
    private OperationPhy equalsOperator;
    ColonePhy velocityCell;
    private OperationPhy divideOperator;
    private OperationPhy openParenOperator;
    ColonePhy chargeCell;
    private OperationPhy secondMultiplyOperator;
    ColonePhy fluxDensityCell;
    private OperationPhy closeParenOperator;
    /**
     * Returns true only when exactly four of the five cells hold text, so that exactly one unknown
     * is left to solve.
     */
    public boolean isOneVariableEmpty() {
        // Counts cells by the text shown, not by parsed value, so any non-empty text, even
        // non-numeric, counts as filled.
        int filledCount = 0;
        for(int position = 0; position < 5; position++)
        {
            ColonePhy currentCell = (ColonePhy)variableCells.get(position);
            String currentContentString = currentCell.valueView.getText().toString();

            if(currentContentString.length() != 0)
            {
                filledCount++;
            }
        }
        // For example, all five filled gives 5 and all empty gives 0, and both return false.
        return filledCount == 4;
    }

    // solves R = m * v / (Q * B) for the single empty variable
    public void solveEmptyVariable() {
        // All five values are read before the emptiness check; the value for the empty cell is
        // overwritten by whichever branch below solves it.
        double r, m, v, q, f;
        r = radiusCell.getVariable();
        m = massCell.getVariable();
        v = velocityCell.getVariable();
        q = chargeCell.getVariable();
        f = fluxDensityCell.getVariable();
        // Zero, two or more empty cells stop here with a toast and change nothing.
        if(!isOneVariableEmpty())
        {
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // The empty cell is identified by its empty text; with exactly four filled, only that
            // cell's branch computes anything.
            if(radiusCell.valueView.getText().toString().length() == 0)
            {
                // The tests are written as !(x > 0), so zero, negative and NaN values all fail and
                // show the check message. Only the product v·Q·B is tested, so it passes when two
                // of those factors are negative.
                if(!(m > 0) || !(v * q * f > 0))
                {
                    showCheckVariablesMessage();
                }
                else {
                    // Worked example: m = 2, v = 3, Q = 1, B = 0.5 gives R = 6 / 0.5 = 12.
                    r = m * v / (q * f);
                    radiusCell.setVariable(r);
                }
            }
            if(massCell.valueView.getText().toString().length() == 0)
            {
                // Requires a positive radius and a positive product Q·B·v before dividing by v.
                if(!(r > 0) || !(q * f * v > 0))
                {
                    showCheckVariablesMessage();
                }
                else
                {
                    // From R = m·v/(Q·B): with R = 12, Q = 1, B = 0.5 and v = 3, m = 12 × 1 × 0.5
                    // / 3 = 2.
                    m = r * q * f / v;
                    massCell.setVariable(m);
                }

            }
            if(velocityCell.valueView.getText().toString().length() == 0)
            {
                // Only m and R are tested; m is the divisor below.
                if(!(m > 0) || !(r > 0))
                {
                    showCheckVariablesMessage();
                }
                else
                {
                    // With R = 12, Q = 1, B = 0.5 and m = 2, v = 6 / 2 = 3.
                    v = r * q * f / m;
                    velocityCell.setVariable(v);
                }

            }
            if(chargeCell.valueView.getText().toString().length() == 0)
            {
                // Same test on m and R as the velocity branch; B and v are not tested here.
                if(!(m > 0) || !(r > 0))
                {
                    showCheckVariablesMessage();
                }
                else
                {
                    // With m = 2, v = 3, B = 0.5 and R = 12, Q = 6 / 6 = 1.
                    q = m * v / (f * r);
                    chargeCell.setVariable(q);
                }
            }
            if(fluxDensityCell.valueView.getText().toString().length() == 0)
            {
                // Same test on m and R; Q and v are not tested here.
                if(!(m > 0 ) || !(r > 0))
                {
                    showCheckVariablesMessage();
                }
                else {
                    // With m = 2, v = 3, Q = 1 and R = 12, B = 6 / 12 = 0.5.
                    f = m * v / (q * r);
                    fluxDensityCell.setVariable(f);
                }
            }

        }
    }
    /**
     * Empties all five cells through ColonePhy.clearVariable, after which isOneVariableEmpty
     * returns false until four are filled again.
     */
    public void resetVariables() {
        radiusCell.clearVariable();
        massCell.clearVariable();
        velocityCell.clearVariable();
        chargeCell.clearVariable();
        fluxDensityCell.clearVariable();
    }

    /**
     * Shown when a solve attempt's inputs fail a branch's positivity test.
     */
    public void showCheckVariablesMessage() {
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casts the host activity; a host that does not implement ButtonPressListener fails here
        // with a message naming it, so attaching the fragment throws.
        try {
            listener = (ButtonPressListener)getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the ids are used by bindClickListeners to find the value views
        radiusCell = new ColonePhy(getActivity());
        radiusCell.valueView.setId(11);
        fluxDensityCell = new ColonePhy(getActivity());
        fluxDensityCell.valueView.setId(111);
        chargeCell = new ColonePhy(getActivity());
        chargeCell.valueView.setId(1111);
        velocityCell = new ColonePhy(getActivity());
        velocityCell.valueView.setId(11111);
        massCell = new ColonePhy(getActivity());
        massCell.valueView.setId(111111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        scrollView = new ScrollView(getActivity());
        activity = super.getActivity();
        // Forces landscape on the host activity, which may recreate the activity if it is
        // currently in portrait.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // Add margins to the LinearLayout.LayoutParams
        layoutParams.setMargins(leftMargin, topMargin, 0, 0);
        // Initialize a new TextView to put in this row
        TextView labelTextView = new TextView(getActivity());
        labelTextView.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView instructionTextView = new TextView(getActivity());
        instructionTextView.setText("Touch the variables to change their values(scroll for small screens).");
        instructionTextView.setTextSize(15);

        labelTextView.setTextSize(20);
        labelTextView.setText("MASS SPECTROMETRY OF A CHARGE Q");
        labelTextView.setClickable(false);
        LinearLayout labelLayout = new LinearLayout(getActivity());
        labelLayout.setOrientation(LinearLayout.HORIZONTAL);

        labelLayout.setMinimumWidth(minWidth);

        labelLayout.setGravity(Gravity.CENTER_HORIZONTAL);


        labelLayout.addView(labelTextView);

        LinearLayout instructionTextLayout = new LinearLayout(getActivity());
        instructionTextLayout.setMinimumWidth(minWidth);

        instructionTextLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        instructionTextLayout.addView(instructionTextView);

        Button resetButton = new Button(getActivity());
        Button runButton = new Button(getActivity());

        resetButton.setText("Reset");
        runButton.setText("Solve");

        LinearLayout buttonLayout = new LinearLayout(getActivity());
        buttonLayout.setMinimumWidth(minWidth);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);

        buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        buttonLayout.addView(resetButton);
        buttonLayout.addView(runButton);

        LinearLayout descriptionLayout = new LinearLayout(getActivity());
        HorizontalScrollView descriptionScrollView = new HorizontalScrollView(getActivity());
        // The legend sits in its own horizontal scroller because the description view is fixed at
        // 1200 px wide.
        descriptionScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        descriptionScrollView.addView(descriptionLayout);
        descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        descriptionView = new TextView(getActivity());
        descriptionView.setBackgroundColor(Color.rgb(255, 210, 179));
        // Setting both minimum and maximum width to 1200 px pins the legend width, so long text
        // wraps at that width.
        descriptionView.setMinimumWidth(1200);
        descriptionView.setMaxWidth(1200);
        descriptionLayout.addView(descriptionView);

        resetButton.setOnClickListener(new MassSpectrometryResetClickListener(this));
        runButton.setOnClickListener(new MassSpectrometryRunClickListener(this));

        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        // The formula row scrolls sideways on screens narrower than its cells.
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(getActivity());
        horizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout formulasLinearLayout = new LinearLayout(getActivity());
        horizontalScrollView.addView(formulasLinearLayout);
        formulasLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // Each cell is added to variableCells in the same order it is placed on screen, which
        // fixes the indexes read by isOneVariableEmpty.
        variableCells.add(radiusCell);
        radiusCell.setName("R");
        radiusCell.setUnite("m");
        formulasLinearLayout.addView(radiusCell);
        radiusCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));


        equalsOperator = new OperationPhy(getActivity());
        equalsOperator.setName("=");
        formulasLinearLayout.addView(equalsOperator);

        variableCells.add(massCell);
        massCell.setName("m");
        massCell.setUnite("kg");
        formulasLinearLayout.addView(massCell);
        massCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        firstMultiplyOperator = new OperationPhy(getActivity());
        firstMultiplyOperator.setName("*");
        formulasLinearLayout.addView(firstMultiplyOperator);

        variableCells.add(velocityCell);
        velocityCell.setName("v");
        velocityCell.setUnite("m/s");
        formulasLinearLayout.addView(velocityCell);
        velocityCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));

        divideOperator = new OperationPhy(getActivity());
        divideOperator.setName("/");
        formulasLinearLayout.addView(divideOperator);

        openParenOperator = new OperationPhy(getActivity());
        openParenOperator.setName("(");
        formulasLinearLayout.addView(openParenOperator);

        variableCells.add(chargeCell);
        chargeCell.setName("Q");
        chargeCell.setUnite("C");
        formulasLinearLayout.addView(chargeCell);
        chargeCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        secondMultiplyOperator = new OperationPhy(getActivity());
        secondMultiplyOperator.setName("*");
        formulasLinearLayout.addView(secondMultiplyOperator);

        variableCells.add(fluxDensityCell);
        fluxDensityCell.setName("B");
        fluxDensityCell.setUnite("T");
        formulasLinearLayout.addView(fluxDensityCell);
        fluxDensityCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        closeParenOperator = new OperationPhy(getActivity());
        closeParenOperator.setName(")");
        formulasLinearLayout.addView(closeParenOperator);

        descriptionView.setTextSize(18);
        descriptionView.setText("R:Radius  m:Mass of the particle  v:Particle velocity  Q:ELECTRIC CHARGE  B:MAGNETIC INDUCTION or magnetic flux density");

        // Vertical order is title, instructions, formula row, buttons, legend, then the ad banner.
        contentLayout.addView(labelLayout);
        contentLayout.addView(instructionTextLayout);
        contentLayout.addView(horizontalScrollView);
        contentLayout.addView(buttonLayout);
        contentLayout.addView(descriptionScrollView);

        LayoutInflater inflaterAdd = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with a null parent, so the layout attributes on the XML root are not applied as
        // layout parameters.
        LinearLayout addLinearLayout = (LinearLayout)inflaterAdd.inflate(R.layout.admob_layout, null);
        addLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(addLinearLayout);

        // Configure here google admob sdk
        adView = (AdView)addLinearLayout.findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Requests from the emulator and from the listed test device id are marked as test
        // requests.
        adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
        adRequestBuilder.addTestDevice("TEST_DEVICE_ID");
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        // The content goes into the scroll view before bindClickListeners, because that lookup
        // searches the scroll view's descendants.
        scrollView.addView(contentLayout);
        bindClickListeners(scrollView);
        return scrollView;
    }

    /**
     * adView is only set in onCreateView, so the null check covers a fragment destroyed before its
     * view was built.
     */
    @Override public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The ad is paused before the superclass pause and resumed only after the superclass resume.
     */
    @Override public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
