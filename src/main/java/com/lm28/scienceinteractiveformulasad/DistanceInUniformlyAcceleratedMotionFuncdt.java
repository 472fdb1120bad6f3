/*
 * Builds an interactive screen for d = v0·t + a·t²/2 and solves it for the one quantity left
 * blank. onCreate creates five value columns and gives each value view a fixed id. onCreateView
 * lays the columns out between operator labels, adds them to the variables list in formula order,
 * wires the Reset and Solve buttons and an ad banner, and only then hooks the label clicks by
 * looking up those ids. Time appears twice in the formula, so calling setVariable on either time
 * column copies the value into the other one through syncTimeVariables. solve reads the current
 * values, checks how many fields are blank, and fills the missing one.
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

public class DistanceInUniformlyAcceleratedMotionFuncdt extends Fragment {

    /* Fragment management*/
    ValueReceiver activityCallback;

    // UI
    private FragmentActivity hostActivity;
    private LinearLayout.LayoutParams layoutParams;


    // Formula
    ColonePhy distanceVariable, initialVelocityVariable, timeVariable, accelerationVariable, timeVariable2;
    private OperationPhy equalsOperation, multiplyOperation, plusOperation, multiplyOperation2, halfSquareOperation;
    /**
     * Filled in onCreateView in the order d, v0, t, a, second t; hasExactlyOneUnknown reads
     * indexes 0 to 4, so onCreateView must have run before it is called.
     */
    private LinkedList variables = new LinkedList();

    // Layout
    TextView descriptionView;
    ScrollView rootScroll;

    // Sync time variables
    public void syncTimeVariables(String tag) {
        // matches treats the tag as a regular expression; "t" and "tbis" contain no special
        // characters, so here it acts as an equality test. The empty tag on the other columns
        // matches neither branch, so nothing is copied for them.
        if (tag.matches("t")) {
            // setVariable2 is used because it does not call back into this method; setVariable
            // here would make the two columns keep copying into each other.
            timeVariable2.setVariable2(timeVariable.getVariable());
        }
        else if (tag.matches("tbis")) {
            timeVariable.setVariable2( timeVariable2.getVariable());
        }
    }

    // Touch listeners
    void setupClickListeners(ViewGroup viewGroup) {
        // findViewById searches the children of viewGroup for the ids set in onCreate, so this
        // must run after the columns are in the tree; otherwise a lookup returns null and
        // setOnClickListener throws.
        TextView distanceTextView = (TextView) viewGroup.findViewById(11);
        // Id 111 belongs to timeVariable2 and id 11111 to timeVariable, so timeTextView is the
        // squared t and time2TextView the first t.
        TextView timeTextView = (TextView) viewGroup.findViewById(111);
        TextView accelerationTextView = (TextView) viewGroup.findViewById(1111);
        TextView time2TextView = (TextView) viewGroup.findViewById(11111);
        TextView initialVelocityTextView = (TextView) viewGroup.findViewById(111111);

        distanceTextView.setOnClickListener(new DistanceLabelClickListener(this));
        timeTextView.setOnClickListener(new Time2LabelClickListener(this));
        accelerationTextView.setOnClickListener(new AccelerationLabelClickListener(this));
        time2TextView.setOnClickListener(new TimeLabelClickListener(this));
        initialVelocityTextView.setOnClickListener(new VelocityLabelClickListener(this));
        viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    // Buttons
    public boolean hasExactlyOneUnknown() {
        int count = 0;
        for (int i = 0; i < 5; i++) {
            if (((ColonePhy) variables.get(i)).valueView.getText().toString().length() != 0) {
                count++;
            }
        }

        // A blank time shows up as two empty fields because both columns hold the same value,
        // hence the second clause. Example: d, v0 and a filled with both t empty gives count 3 and
        // passes; only d empty gives count 4.
        return (count == 4) || (count == 3 && timeVariable.valueView.getText().toString().length() == 0 && timeVariable2.valueView.getText().toString().length() == 0);
    }

    public void solve() {
        // All values are read before any branch runs, and t comes from the first time column only.
        double d = distanceVariable.getVariable();
        double v0 = initialVelocityVariable.getVariable();
        double t = timeVariable.getVariable();
        double a = accelerationVariable.getVariable();

        if (hasExactlyOneUnknown()) {

            // d = v0 * t + 0.5(a * t^2)
            if (distanceVariable.valueView.getText().toString().length() == 0) {
                // Zero or negative time is rejected; zero time would also divide by zero in the v0
                // and a branches.
                if (t > 0) {
                    // Example: v0 = 2, t = 3, a = 4 gives 6 + 18/2... computed as 2·3 + 4·9/2 = 6
                    // + 18 = 24.
                    distanceVariable.setVariable(v0 * t + a * t * t / 2.0);
                } else {
                    showCheckError();
                }
            }

            // v0 = d / t - 0.5(a * t);
            if (initialVelocityVariable.valueView.getText().toString().length() == 0) {
                if (t > 0) {
                    // Example: d = 24, t = 3, a = 4 gives 24/3 − 4·3/2 = 8 − 6 = 2.
                    initialVelocityVariable.setVariable(d / t - a * t / 2.0);
                }
                else {
                    showCheckError();
                }
            }

            // t = (-v0 - sqrt((v0)^2 + 2 * a * d)) / a  or t = (-v0 + sqrt((v0)^2 + 2 * a * d)) / a
            if (timeVariable.valueView.getText().toString().length() == 0) {
                // Discriminant of (a/2)·t² + v0·t − d = 0; a negative value means no real time
                // reaches d, and a = 0 would divide by zero below, so both cases show the error.
                double deltaSquare = v0 * v0 + 2 * a * d;
                if (deltaSquare >= 0.0 && a != 0.0) {
                    double t1 = (-v0 - Math.sqrt(deltaSquare)) / a;
                    double t2 = (-v0 + Math.sqrt(deltaSquare)) / a;
                    // The first positive root is taken. Example: v0 = 2, a = 4, d = 24 gives delta
                    // 196, root 14, t1 = −4, t2 = 3, so t becomes 3 and setVariable copies 3 into
                    // the second time column. If neither root is positive, nothing is set and no
                    // message appears.
                    if (t1 > 0.0)
                        timeVariable.setVariable(t1);
                    else if (t2 > 0.0)
                        timeVariable.setVariable(t2);
                } else {
                    showCheckError();
                }
            }

            // a = 2 * ((d /(t*t)) - (v0 / t));
            if (accelerationVariable.valueView.getText().toString().length() == 0) {
                if (t > 0) {
                    // Example: d = 24, t = 3, v0 = 2 gives 2·(24/9 − 2/3) = 2·2 = 4.
                    accelerationVariable.setVariable(2 * ((d / (t * t)) - (v0 / t)));
                } else {
                    showCheckError();
                }
            }
        }
        else {
            // Reached when zero, two or more fields (time counting once) are blank.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
    }

    public void reset() {
        // Both time columns are cleared one by one, since clearing does not pass through the sync
        // that setVariable performs.
        distanceVariable.clearIfNotConstant();
        initialVelocityVariable.clearIfNotConstant();
        timeVariable.clearIfNotConstant();
        accelerationVariable.clearIfNotConstant();
        timeVariable2.clearIfNotConstant();
    }

    // Errors
    public void showCheckError() {
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    // Fragment management
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast fails for a host that does not implement ValueReceiver; the exception is
            // rethrown with the host's description.
            activityCallback = (ValueReceiver) getActivity();
        }
        catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() +  " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The columns exist before any view is created, with the host activity as context; the
        // fixed ids set here are what setupClickListeners looks up, so they must stay distinct
        // within this view tree.
        distanceVariable = new ColonePhy(this, getActivity());
        distanceVariable.valueView.setId(11);
        timeVariable2 = new ColonePhy(this, getActivity());
        timeVariable2.valueView.setId(111);
        accelerationVariable = new ColonePhy(this, getActivity());
        accelerationVariable.valueView.setId(1111);
        timeVariable = new ColonePhy(this, getActivity());
        timeVariable.valueView.setId(11111);
        initialVelocityVariable = new ColonePhy(this, getActivity());
        initialVelocityVariable.valueView.setId(111111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootScroll = new ScrollView(getActivity());

        hostActivity = super.getActivity();
        // The host activity is forced into landscape each time this view is created.
        hostActivity.setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Fragment view UI
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both margins are zero, so these params add no offset.
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);

        TextView title = new TextView(getActivity());
        TextView subtitle = new TextView(getActivity());
        subtitle.setText("Touch the variables to change their values.");
        subtitle.setTextSize(15);
        title.setTextSize(20);
        title.setText("DISTANCE IN UNIFORMLY ACCELERATED MOTION Func(d,t)");
        title.setClickable(false);

        LinearLayout titleLinear = new LinearLayout(getActivity());
        titleLinear.setOrientation(LinearLayout.HORIZONTAL);
        // minWidth is in pixels, as setMinimumWidth takes pixels.
        titleLinear.setMinimumWidth(minWidth);
        titleLinear.setGravity(Gravity.CENTER_HORIZONTAL);
        titleLinear.addView(title);

        LinearLayout linear2 = new LinearLayout(getActivity());
        linear2.setMinimumWidth(minWidth);
        linear2.setGravity(Gravity.CENTER_HORIZONTAL);
        linear2.addView(subtitle);

        Button resetButton = new Button(getActivity());
        Button solveButton = new Button(getActivity());
        resetButton.setText("Reset");
        solveButton.setText("Solve");
        LinearLayout buttonLinear = new LinearLayout(getActivity());
        buttonLinear.setMinimumWidth(minWidth);
        buttonLinear.setOrientation(LinearLayout.HORIZONTAL);
        buttonLinear.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonLinear.addView(resetButton);
        buttonLinear.addView(solveButton);

        LinearLayout descriptionLinear = new LinearLayout(getActivity());
        HorizontalScrollView descriptionScrollView = new HorizontalScrollView(getActivity());
        descriptionScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        descriptionScrollView.addView(descriptionLinear);
        descriptionLinear.setGravity(Gravity.CENTER_HORIZONTAL);
        descriptionView = new TextView(getActivity());
        descriptionView.setBackgroundColor(Color.rgb(255, 210, 179));
        // Width bounds are in pixels; the horizontal scroll view lets wider text scroll.
        descriptionView.setMinimumWidth(1000);
        descriptionView.setMaxWidth(1200);

        descriptionLinear.addView(descriptionView);

        // Reset and Solve call back into this fragment through their listeners, which get this
        // instance.
        resetButton.setOnClickListener(new ResetClickListener5(this));
        solveButton.setOnClickListener(new SolveClickListener5(this));

        linearLayout = new LinearLayout(getActivity());
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setMinimumWidth(minWidth);
        linearLayout.setMinimumHeight(minHeight);
        // The formula row sits in a horizontal scroll view so all eleven column and operator views
        // can be reached on a narrow screen.
        HorizontalScrollView formulaScrollView = new HorizontalScrollView(getActivity());
        formulaScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout formulaLinearLayout = new LinearLayout(getActivity());
        formulaScrollView.addView(formulaLinearLayout);
        formulaLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // Formula coding
        variables.add(distanceVariable);
        // Each column is added to variables and to the row in formula order, which fixes the
        // indexes 0 to 4 used by hasExactlyOneUnknown.
        distanceVariable.setName("d");
        distanceVariable.setUnite("m");
        formulaLinearLayout.addView(distanceVariable);
        distanceVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        equalsOperation = new OperationPhy(getActivity());
        equalsOperation.setName("=");
        formulaLinearLayout.addView(equalsOperation);

        variables.add(initialVelocityVariable);
        initialVelocityVariable.setName("v0");
        initialVelocityVariable.setUnite("m/s");
        formulaLinearLayout.addView(initialVelocityVariable);
        initialVelocityVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        multiplyOperation = new OperationPhy(getActivity());
        multiplyOperation.setName("*");
        formulaLinearLayout.addView(multiplyOperation);

        variables.add(timeVariable);
        timeVariable.setName("t");
        // This tag sends the column's setVariable calls into the first branch of
        // syncTimeVariables.
        timeVariable.syncTag = "t";
        timeVariable.setUnite("s");
        formulaLinearLayout.addView(timeVariable);
        timeVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));

        plusOperation = new OperationPhy(getActivity());
        plusOperation.setName("+");
        formulaLinearLayout.addView(plusOperation);

        variables.add(accelerationVariable);
        accelerationVariable.setName("a");
        accelerationVariable.setUnite("m/s\u00B2");
        formulaLinearLayout.addView(accelerationVariable);
        accelerationVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        multiplyOperation2 = new OperationPhy(getActivity());
        multiplyOperation2.setName("*");
        formulaLinearLayout.addView(multiplyOperation2);

        variables.add(timeVariable2);
        timeVariable2.setName("t");
        // This tag selects the second branch, copying into timeVariable.
        timeVariable2.syncTag = "tbis";
        timeVariable2.setUnite("s");
        formulaLinearLayout.addView(timeVariable2);
        timeVariable2.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        halfSquareOperation = new OperationPhy(getActivity());
        // The label after the second t marks the a·t product as squared in t and halved.
        halfSquareOperation.setName("\u00B2/2");
        formulaLinearLayout.addView(halfSquareOperation);

        descriptionView.setTextSize(18);
        descriptionView.setText("d:distance  v0:Initial speed  a:Acceleration  t:Time we suppose the movement begins at t=0");

        // Vertical stack: title, hint, formula row, buttons, description, then the ad banner.
        linearLayout.addView(titleLinear);
        linearLayout.addView(linear2);
        linearLayout.addView(formulaScrollView);
        linearLayout.addView(buttonLinear);
        linearLayout.addView(descriptionScrollView);


        // Load an ad into the AdMob banner view.
        LayoutInflater inflater_admob = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; it is attached to linearLayout just below.
        LinearLayout linear_admob = (LinearLayout) inflater_admob.inflate(R.layout.admob_layout, null);

        // Add the ADs in the bottom of view
        linearLayout.addView(linear_admob);
        // adView is assigned only here, which is why the lifecycle methods check it for null.
        adView = (AdView)linear_admob.findViewById(R.id.adView);
        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")		//This is an example device ID, you will need to change it
                .build();
        adView.loadAd(adRequest);

        // Root scroll view holding the whole content
        rootScroll = new ScrollView(getActivity());
        rootScroll.addView(linearLayout);
        // Click listeners are attached last, once every column is inside rootScroll, so the id
        // lookups succeed.
        setupClickListeners(rootScroll);

        return rootScroll;
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // adView is null if onCreateView never ran.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    // Private variables declaration
    private LinearLayout linearLayout;
    /**
     * Minimum sizes in pixels for the layout rows and the main column.
     */
    int minWidth = 400, minHeight = 800;
    private int marginTop = 0, marginLeft = 0;
    private AdView adView;

    /**
     * Column subclass tied to its fragment so that writing a value can trigger syncTimeVariables;
     * inside this file the simple name ColonePhy means this subclass, not the base class it
     * extends.
     */
    public static class ColonePhy extends com.lm28.scienceinteractiveformulasad.ColonePhy {
        final DistanceInUniformlyAcceleratedMotionFuncdt owner;

        int index = 0;
        /**
         * Starts empty, so it is never null and matches neither sync branch until onCreateView
         * sets it for the time columns.
         */
        String syncTag = new String();

        public ColonePhy(DistanceInUniformlyAcceleratedMotionFuncdt owner, Context context) {
            super(context);
            this.owner = owner;
        }

        /**
         * A constant column also gets its name button made unclickable; the value goes through
         * setVariable, so a constant time column is copied to its twin too.
         */
        public void setConstant(boolean isConstant, double constant, String unite) {
            this.constant = isConstant;
            if (isConstant) {
                this.nameButton.setClickable(false);
            }
            setVariable(constant);
            setUnite(unite);
        }

        public void setVariable(double variable) {
            this.value = variable;
            // The text is the default string form of the double, for example 24.0 for 24.
            this.valueView.setText(variable + "");

            // Runs after the value is stored so the twin copies the new value.
            this.owner.syncTimeVariables(syncTag);
        }

        /**
         * Same write without the sync call; syncTimeVariables uses it so a copy stops after one
         * step.
         */
        public void setVariable2(double variable) {
            this.value = variable;
            this.valueView.setText(variable + "");
        }
    }
}
