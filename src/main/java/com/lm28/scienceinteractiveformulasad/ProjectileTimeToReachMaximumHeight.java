/*
 * Fragment that shows the relation t = v·sin(θ)/g for the time a projectile takes to reach its
 * highest point, and solves it for whichever of t, v or θ is left empty. onCreate creates the four
 * variable views with fixed value-view ids. onCreateView builds the title, the equation row, Reset
 * and Solve buttons, a legend and an ad banner, and finally attaches click listeners found by
 * those ids. hasThreeFilledVariables reads the variables list, which onCreateView fills in the
 * order t, v, θ, g, so solve only works once the view exists. The ad view follows the fragment's
 * resume, pause and destroy.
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

public class ProjectileTimeToReachMaximumHeight extends android.support.v4.app.Fragment {
    /**
     * Set in onAttach from the host activity; a host that is not a ValueReceiver makes attaching
     * throw ClassCastException.
     */
    ValueReceiver callback;
    private int marginTop = 0;
    private int marginLeft = 0;
    /**
     * Built in onCreate so they already carry their ids when onCreateView places them.
     */
    ColonePhy timeVariable, speedVariable, angleVariable, gravityVariable;
    ScrollView scrollView;
    private LinearLayout contentLayout;
    private LinearLayout.LayoutParams contentParams;
    private OperationPhy sinOperator, divideOperator,
            equalsSign;
    /**
     * Raw list holding t, v, θ, g in that order; hasThreeFilledVariables indexes positions 0 to 3,
     * so four entries in this order are required.
     */
    private LinkedList variables = new LinkedList();
    private FragmentActivity activity;
    /**
     * Minimum pixel sizes used for the title, button and content containers.
     */
    int minWidth = 400;
    int minHeight = 800;
    TextView descriptionView;

    private AdView adView;

    /**
     * The ad only exists after onCreateView, so the null check guards resumes that come earlier.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Pauses the ad first, then the fragment.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Destroys the ad first, then the fragment.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Looks up the four value views by the ids given in onCreate and attaches one click listener
     * to each, passing this fragment. If called before the equation row is under layout, a lookup
     * returns null and setOnClickListener throws NullPointerException.
     */
    void bindVariableListeners(ViewGroup layout) {
        TextView timeTextView, speedTextView, angleTextView, gravityTextView;

        // 11, 111, 1111 and 11111 match 1+10, 1+10+100, 1+10+100+1000 and 1+10+100+1000+10000 from
        // onCreate.
        timeTextView = (TextView) (layout.findViewById(11));
        gravityTextView = (TextView) (layout.findViewById(111));
        angleTextView = (TextView) (layout.findViewById(1111));
        speedTextView = (TextView) (layout.findViewById(11111));

        // Setting listeners
        timeTextView.setOnClickListener(new TimeToMaxHeightTimeClickListener(this));
        gravityTextView.setOnClickListener(new TimeToMaxHeightGravityClickListener(this));
        angleTextView.setOnClickListener(new TimeToMaxHeightAngleClickListener(this));
        speedTextView.setOnClickListener(new TimeToMaxHeightSpeedClickListener(this));

		/* setting stretched view */
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Returns true only when exactly three of the four value texts are non-empty; four filled
     * fields, or two or fewer, give false. The list must already contain four variables.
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
     * Reads all four values, then, if exactly three are filled, fills the empty one among t, v and
     * θ from the other three. Each branch checks its inputs and shows a warning Toast instead of
     * writing a value when they are out of range.
     */
    public void solve() {
        double t = timeVariable.getVariable(), v = speedVariable.getVariable(), teta = angleVariable
                .getVariable(), g = gravityVariable.getVariable();
        // Since one field is empty, no more than one branch below runs.
        if (hasThreeFilledVariables() == true) {
            if (timeVariable.valueView.getText().toString().length() == 0) {
                // t = v·sinθ/g. Example: v = 20, θ = π/6 ≈ 0.5236, sinθ = 0.5, g = 9.81 gives
                // 10/9.81 ≈ 1.019 s. θ must lie strictly between 0 and π so sinθ is positive.
                if (v > 0.0 && teta > 0.0 && teta < Math.PI)
                    timeVariable.setVariable((v * Math.sin(teta)) / g);
                else
                    showCheckVariablesMessage();
            }
            if (speedVariable.valueView.getText().toString().length() == 0) {
                // v = t·g/sinθ. Example: t = 1.019, g = 9.81, θ = π/6 gives about 10.0/0.5 = 20
                // m/s; the θ range keeps the divisor positive.
                if (t > 0.0 && teta > 0.0 && teta < Math.PI)
                    speedVariable.setVariable((t * g) / Math.sin(teta));
                else
                    showCheckVariablesMessage();
            }
            if (angleVariable.valueView.getText().toString().length() == 0) {
                // θ = asin(t·g/v). The ratio must be strictly between 0 and 1, inside asin's
                // domain. Example: t = 1.019, g = 9.81, v = 20 gives about 0.5 and θ ≈ 0.5236 rad.
                if (v > 0.0 && (t * g) / v > 0.0
                        && (t * g) / v < 1.0 && t > 0.0)
                    angleVariable.setVariable(Math
                            .asin((t*g)/v));
                else
                    showCheckVariablesMessage();
            }

        } else
            Toast.makeText(getActivity(), "Please leave one empty variable!",
                    Toast.LENGTH_SHORT).show();
    }

    /**
     * Empties every value field, g as well.
     */
    public void reset() {
        timeVariable.clearValue();
        speedVariable.clearValue();
        angleVariable.clearValue();
        gravityVariable.clearValue();
    }

    public void showCheckVariablesMessage() {
        Toast.makeText(getActivity(), "Please check the variables!",
                Toast.LENGTH_SHORT).show();
    }

    /**
     * A failed cast is rethrown with a message that names the activity.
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
     * Assigns distinct ids built from powers of ten; bindVariableListeners depends on these exact
     * values to find the views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        timeVariable = new ColonePhy(getActivity());
        timeVariable.valueView.setId(1 + 10);
        gravityVariable = new ColonePhy(getActivity());
        gravityVariable.valueView.setId(1 + 10 + 100);
        angleVariable = new ColonePhy(getActivity());
        angleVariable.valueView.setId(1 + 10 + 100 + 1000);
        speedVariable = new ColonePhy(getActivity());
        speedVariable.valueView.setId(1 + 10 + 100 + 1000 + 10000);

    }

    /**
     * Assembles the screen in code: a ScrollView wrapping a vertical layout with title, hint,
     * horizontally scrollable equation, Reset and Solve buttons, legend and ad banner. Listeners
     * are bound at the end because the lookup needs the complete view tree.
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
        topTitleTextView.setText("PROJECTILE (TIME TO REACH MAXIMUM HEIGHT)");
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
        // Minimum and maximum widths are equal, fixing the legend at 1200 pixels, so it is wrapped
        // in a HorizontalScrollView.
        descriptionView.setMinimumWidth(1200);
        descriptionView.setMaxWidth(1200);
        descriptionLayoutContainer.addView(descriptionView);

		/* Setting reset,solve listeners */
        resetTextView.setOnClickListener(new TimeToMaxHeightResetClickListener(this));
        solveTextView.setOnClickListener(new TimeToMaxHeightSolveClickListener(this));

        // Root content container; the sections below are added in on-screen order.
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
        // Lets the equation row scroll sideways on narrow screens.
        contentScrollView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout equationLayout = new LinearLayout(getActivity());
        contentScrollView.addView(equationLayout);
        equationLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		/* Adding equation view */

        variables.add(timeVariable);

        // timeVariable was appended to variables just above; each variable is appended before
        // being shown, so the list stays in t, v, θ, g order.
        timeVariable.setName("t");
        timeVariable.setUnite("s");
        equationLayout.addView(timeVariable);

        timeVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        // Adding '='
        equalsSign = new OperationPhy(getActivity());
        equalsSign.setName("=");
        equationLayout.addView(equalsSign);

        variables.add(speedVariable);

        speedVariable.setName("v");
        speedVariable.setUnite("m/s");
        equationLayout.addView(speedVariable);

        speedVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        // Adding *sin(
        sinOperator = new OperationPhy(getActivity());
        // The *sin( and )/ labels render v·sin(θ)/g on screen; solve() never reads them, so
        // editing a label leaves the computation unchanged.
        sinOperator.setName("*sin(");
        equationLayout.addView(sinOperator);

        variables.add(angleVariable);

        angleVariable.setName("θ");
        angleVariable.setUnite("rad");
        equationLayout.addView(angleVariable);

        angleVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));

        divideOperator = new OperationPhy(getActivity());
        divideOperator.setName(")/");
        equationLayout.addView(divideOperator);

        variables.add(gravityVariable);

        gravityVariable.setName("g");
        gravityVariable.setUnite("m/s²");
        equationLayout.addView(gravityVariable);

        // setConstant then gives g the value 9.81, the standard free-fall acceleration in m/s².
        gravityVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));


        // Setting constant true
        gravityVariable.setConstant(true, 9.81);

        descriptionView.setTextSize(18);
        descriptionView.setText("t:Time  v:Speed  θ:Angle of elevation to the horizontal  g:Acceleration of free fall");

        contentLayout.addView(topTitleLayout);
        contentLayout.addView(titleDescriptionLayout);
        contentLayout.addView(contentScrollView);
        contentLayout.addView(resetSolveParentContainer); // Adds Reset,Solve
        // button
        contentLayout.addView(horScrollView); // Adds description


        // Inflates the ad layout without a parent and appends it as the last section.
        LayoutInflater layoutInflater
                = (LayoutInflater)getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout adll = (LinearLayout)layoutInflater.inflate(R.layout.admob_layout, null);
        adll.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(adll);

        // adView is set only here, hence the null checks in the lifecycle methods. The request
        // lists the emulator and one more device as test devices.
        adView = (AdView)adll.findViewById(R.id.adView);
        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .addTestDevice(com.google.android.gms.ads.AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();
        adView.loadAd(adRequest);

        // scrollView must contain the content before bindVariableListeners, which searches its
        // descendants for the value views.
        scrollView.addView(contentLayout);
        bindVariableListeners(scrollView);

        return scrollView;
    }


}
