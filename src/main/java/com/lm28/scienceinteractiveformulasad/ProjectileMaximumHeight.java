/*
 * Fragment that shows the projectile maximum-height relation h = v²·sin²(θ)/(2g) as a row of
 * variable views and operator labels, and solves it for whichever of h, v or θ is left empty.
 * onCreate builds the four variable views and gives their value fields fixed ids. onCreateView
 * lays out the title, equation row, Reset and Solve buttons, a legend and an ad banner, then binds
 * click listeners by looking those ids up. The variables list is filled during onCreateView in the
 * order h, v, θ, g and is what hasThreeFilledVariables scans, so solving depends on the view
 * having been built. The ad view is resumed, paused and destroyed along with the fragment.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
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

public class ProjectileMaximumHeight extends android.support.v4.app.Fragment {
    /**
     * Host activity cast to ValueReceiver in onAttach; attaching to an activity that does not
     * implement it fails with ClassCastException.
     */
    ValueReceiver callback;
    private int marginTop = 0;
    private int marginLeft = 0;
    /**
     * Created in onCreate, before any layout exists, so their ids are already set when
     * onCreateView adds them to the equation row.
     */
    ColonePhy heightVariable, speedVariable, angleVariable, gravityVariable;
    ScrollView scrollView;
    private LinearLayout contentLayout;
    private LinearLayout.LayoutParams contentParams;
    private OperationPhy sinOperator, squareOperator, divisorOperator,
            equalsSign, closingOperator;
    /**
     * Raw list of the variables in equation order h, v, θ, g. hasThreeFilledVariables reads
     * indexes 0 to 3 by position, so the order and the count of four both matter.
     */
    private LinkedList variables = new LinkedList();
    private FragmentActivity activity;
    /**
     * Minimum sizes in pixels for the title, button and content containers.
     */
    int minWidth = 400;
    int minHeight = 800;
    TextView descriptionView;

    private AdView adView;

    /**
     * adView stays null until onCreateView runs, so the ad is resumed only when it exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * The ad is paused before the fragment itself pauses.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * The ad is released before the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Finds the four value views by the ids set in onCreate and gives each its own click listener,
     * handed this fragment. It must run only after the equation row is inside layout; otherwise
     * findViewById returns null and setOnClickListener throws NullPointerException.
     */
    void bindVariableListeners(ViewGroup layout) {
        TextView heightTextView, speedTextView, angleTextView, gravityTextView;

        // These ids must equal the sums used in onCreate: 11 is 1+10, 111 is 1+10+100, and so on
        // up to 11111.
        heightTextView = (TextView) (layout.findViewById(11));
        gravityTextView = (TextView) (layout.findViewById(111));
        angleTextView = (TextView) (layout.findViewById(1111));
        speedTextView = (TextView) (layout.findViewById(11111));

        // Setting listeners
        heightTextView.setOnClickListener(new MaxHeightHeightClickListener(this));
        gravityTextView.setOnClickListener(new MaxHeightGravityClickListener(this));
        angleTextView.setOnClickListener(new MaxHeightAngleClickListener(this));
        speedTextView.setOnClickListener(new MaxHeightSpeedClickListener(this));

		/* setting stretched view */
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Counts variables whose value text is non-empty and returns true only for exactly three, the
     * one-unknown case solve needs. With all four filled, or two or fewer, it returns false. It
     * assumes the variables list already holds at least four entries.
     */
    public boolean hasThreeFilledVariables() {
        int count = 0;
        for (int i = 0; i < 4; i++) {
            if (((ColonePhy) (variables.get(i))).valueView.getText().toString()
                    .length() != 0)
                count++;
        }
        if (count == 3)
            return true;
        else
            return false;
    }

    /**
     * Reads all four values first, then, when exactly three fields are filled, computes the empty
     * one among h, v and θ from the other three. Each branch checks its inputs first and shows a
     * warning Toast instead of writing a value when they are out of range.
     */
    public void solve() {
        double h = heightVariable.getVariable(), v = speedVariable.getVariable(), teta = angleVariable
                .getVariable(), g = gravityVariable.getVariable();
        // Exactly one field is empty here, so at most one of the branches below matches.
        if (hasThreeFilledVariables() == true) {
            if (heightVariable.valueView.getText().toString().length() == 0) {
                // h = v²·sin²θ/(2g). Example: v = 20, θ = π/2 ≈ 1.5708, g = 9.81 gives 400·1/19.62
                // ≈ 20.39 m. θ must be strictly between 0 and π so sinθ is positive.
                if (v > 0.0 && teta > 0.0 && teta < Math.PI)
                    heightVariable.setVariable((v * v * Math.sin(teta)
                            * Math.sin(teta)) / (2 * g));
                else
                    showCheckVariablesMessage();
            }
            if (speedVariable.valueView.getText().toString().length() == 0) {
                // v = √(2hg)/sinθ, the height formula solved for v. Example: h = 20.39, g = 9.81,
                // θ = π/2 gives √400.05/1 ≈ 20.0 m/s. The θ range keeps the divisor positive.
                if (h > 0.0 && teta > 0.0 && teta < Math.PI)
                    speedVariable.setVariable(Math.sqrt(2 * h * g)
                            / Math.sin(teta));
                else
                    showCheckVariablesMessage();
            }
            if (angleVariable.valueView.getText().toString().length() == 0) {
                // θ = asin(√(2hg)/v). The ratio must lie strictly between 0 and 1, inside asin's
                // domain, so a ratio of exactly 1 is rejected. Example: h = 5, g = 9.81, v = 20
                // gives √98.1/20 ≈ 0.495 and θ ≈ 0.518 rad.
                if (v > 0.0 && (Math.sqrt(2 * h * g) / v) > 0.0
                        && (Math.sqrt(2 * h * g) / v) < 1.0 && h > 0.0)
                    angleVariable.setVariable(Math
                            .asin(Math.sqrt(h * 2 * g) / v));
                else
                    showCheckVariablesMessage();
            }

        } else
            Toast.makeText(getActivity(), "Please leave one empty variable!",
                    Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears all four value fields, gravity included.
     */
    public void reset() {
        heightVariable.clearValue();
        speedVariable.clearValue();
        angleVariable.clearValue();
        gravityVariable.clearValue();
    }

    public void showCheckVariablesMessage() {
        Toast.makeText(getActivity(), "Please check the variables!",
                Toast.LENGTH_SHORT).show();
    }

    /**
     * The cast failure is caught and rethrown as a new ClassCastException whose message names the
     * activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            callback = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }

    /**
     * Ids are distinct sums of powers of ten; bindVariableListeners later finds the value views by
     * exactly these numbers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        heightVariable = new ColonePhy(getActivity());
        heightVariable.valueView.setId(1 + 10);
        gravityVariable = new ColonePhy(getActivity());
        gravityVariable.valueView.setId(1 + 10 + 100);
        angleVariable = new ColonePhy(getActivity());
        angleVariable.valueView.setId(1 + 10 + 100 + 1000);
        speedVariable = new ColonePhy(getActivity());
        speedVariable.valueView.setId(1 + 10 + 100 + 1000 + 10000);

    }

    /**
     * Builds the whole screen in code: a vertical content layout inside a ScrollView holding
     * title, hint, horizontally scrollable equation row, Reset and Solve buttons, scrollable
     * legend and ad banner. Listener binding runs last because it searches the finished view tree.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        scrollView = new ScrollView(getActivity());
        activity = super.getActivity();

		/* setting orientation */
        getActivity().setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		/* setting contentParams (scrolling) */
        contentParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        contentParams.setMargins(marginLeft, marginTop, 0, 0);
        // setting title
        final TextView topTitleTextView = new TextView(getActivity());
        topTitleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        final TextView titleDescription = new TextView(getActivity());
        titleDescription
                .setText("Touch the variables to change their values(scroll for small screens).");
        titleDescription.setTextSize(15);

        topTitleTextView.setTextSize(20);
        topTitleTextView.setText("PROJECTILE (MAXIMUM HEIGHT)");
        topTitleTextView.setClickable(false);

        LinearLayout topTitleLayout = new LinearLayout(getActivity());
        topTitleLayout.setOrientation(LinearLayout.HORIZONTAL);
        topTitleLayout.setMinimumWidth(minWidth);
        topTitleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        topTitleLayout.addView(topTitleTextView);

        LinearLayout titleDescriptionLayout = new LinearLayout(getActivity());
        titleDescriptionLayout.setMinimumWidth(minWidth);
        titleDescriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        titleDescriptionLayout.addView(titleDescription);

		/* Creating reset, solve buttons */
        final Button resetTextView = new Button(getActivity());
        final Button solveTextView = new Button(getActivity());
        resetTextView.setText("Reset");
        solveTextView.setText("Solve");

		/* Creating reset,solve button container */
        LinearLayout resetSolveParentContainer = new LinearLayout(getActivity());
        resetSolveParentContainer.setMinimumWidth(minWidth);
        resetSolveParentContainer.setOrientation(LinearLayout.HORIZONTAL);
        resetSolveParentContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        resetSolveParentContainer.addView(resetTextView);
        resetSolveParentContainer.addView(solveTextView);

		/* Creating description container */
        LinearLayout descriptionLayoutContainer = new LinearLayout(
                getActivity());
        HorizontalScrollView horScrollView = new HorizontalScrollView(
                getActivity());
        horScrollView.setLayoutParams((new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)));
        horScrollView.addView(descriptionLayoutContainer);
        descriptionLayoutContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        descriptionView = new TextView(getActivity());
        descriptionView.setBackgroundColor(Color.rgb(255, 210, 179));
        // Equal minimum and maximum fix the legend at 1200 pixels wide, which is why it sits in a
        // HorizontalScrollView.
        descriptionView.setMinimumWidth(1200);
        descriptionView.setMaxWidth(1200);
        descriptionLayoutContainer.addView(descriptionView);

		/* Setting reset,solve listeners */
        resetTextView.setOnClickListener(new MaxHeightResetClickListener(this));
        solveTextView.setOnClickListener(new MaxHeightSolveClickListener(this));

        // Outer vertical container; children are added later in display order, top to bottom.
        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

		/*
         * Creating equation container and HorizontalScrollView( for lower
		 * devices )
		 */
        HorizontalScrollView contentScrollView = new HorizontalScrollView(
                getActivity());
        // The equation row can be wider than a small screen, so it scrolls horizontally.
        contentScrollView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout equationLayout = new LinearLayout(getActivity());
        contentScrollView.addView(equationLayout);
        equationLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		/* Adding equation view */

        variables.add(heightVariable);

        // heightVariable was just appended to variables; each variable is appended right before it
        // joins the row, keeping the list in h, v, θ, g order.
        heightVariable.setName("h");
        heightVariable.setUnite("m");
        equationLayout.addView(heightVariable);

        heightVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        // Adding '='
        equalsSign = new OperationPhy(getActivity());
        equalsSign.setName("=");
        equationLayout.addView(equalsSign);

        variables.add(speedVariable);

        speedVariable.setName("v");
        speedVariable.setUnite("m/s");
        equationLayout.addView(speedVariable);

        speedVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        // Adding ² and *sin²(
        squareOperator = new OperationPhy(getActivity());
        // The ² and *sin²( labels render v²·sin²(θ) on screen. solve() never reads these labels;
        // its formulas are written out in code, so changing a label does not change the result.
        squareOperator.setName("²");
        equationLayout.addView(squareOperator);

        sinOperator = new OperationPhy(getActivity());
        sinOperator.setName("*sin²(");
        equationLayout.addView(sinOperator);

        variables.add(angleVariable);

        angleVariable.setName("θ");
        angleVariable.setUnite("rad");
        equationLayout.addView(angleVariable);

        angleVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));

        divisorOperator = new OperationPhy(getActivity());
        // Closes the sin² bracket and opens the denominator, which g and closingOperator complete.
        divisorOperator.setName(")/(2*");
        equationLayout.addView(divisorOperator);

        variables.add(gravityVariable);

        gravityVariable.setName("g");
        gravityVariable.setUnite("m/s²");
        equationLayout.addView(gravityVariable);

        // g is then given 9.81 through setConstant, the standard free-fall acceleration in m/s².
        gravityVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        closingOperator = new OperationPhy(getActivity());
        closingOperator.setName(")");
        equationLayout.addView(closingOperator);

        // Setting constant true
        gravityVariable.setConstant(true, 9.81);

        descriptionView.setTextSize(18);
        descriptionView.setText("h:Maximum height  v:Speed  θ:Angle of elevation to the horizontal  g:Acceleration of free fall");

        contentLayout.addView(topTitleLayout);
        contentLayout.addView(titleDescriptionLayout);
        contentLayout.addView(contentScrollView);
        contentLayout.addView(resetSolveParentContainer); // Adds Reset,Solve
        // button
        contentLayout.addView(horScrollView); // Adds description


        // The ad layout is inflated with no parent and added as the last child of the content
        // layout.
        LayoutInflater layoutInflater
                = (LayoutInflater)getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout adll = (LinearLayout)layoutInflater.inflate(R.layout.admob_layout, null);
        adll.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(adll);

        // adView is assigned only here, which is why the lifecycle methods check it for null. The
        // request marks the emulator and one more device as test devices.
        adView = (AdView)adll.findViewById(R.id.adView);
        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .addTestDevice(com.google.android.gms.ads.AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();
        adView.loadAd(adRequest);

        // contentLayout must be inside scrollView before bindVariableListeners runs, since that
        // method searches scrollView's descendants.
        scrollView.addView(contentLayout);
        bindVariableListeners(scrollView);

        return scrollView;
    }


}
