/*
 * Solves T = r·F·sin(θ) for whichever one of its four variables the user leaves blank. onCreate
 * builds the four columns and gives their value views the ids 11 to 11111. onCreateView labels
 * them, adds them to fieldList and the formula row, and builds Reset and Solve buttons, a legend
 * and an ad banner inside a ScrollView. setupButtons then attaches one click listener per column.
 * solveMissingValue calls hasThreeValuesFilled, computes the one blank field and shows a Toast for
 * bad input. The ad view is paused, resumed and destroyed with the fragment's lifecycle.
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

public class Torque extends Fragment {
    private FragmentActivity activity;

    private AdView adView;

	private LinearLayout.LayoutParams layoutParams ;
	private int marginTop = 0;
	private int marginLeft = 000;
    private LinearLayout contentLayout ;
    /**
     * Filled in onCreateView in the order T, r, F, θ; hasThreeValuesFilled reads indices 0 to 3,
     * so it needs all four entries added.
     */
    private LinkedList <ColonePhy> fieldList = new LinkedList<ColonePhy>();
    ScrollView rootScrollView;
    TextView resultView;
    /**
     * radiusField is shown as r and distanceField as F (force), so the local names in
     * solveMissingValue follow the labels, not the field names.
     */
    ColonePhy torqueField,radiusField,distanceField,angleField;
    private OperationPhy operatorEquals,operatorSinOpen,operatorMultiplyOne,operatorMultiplyTwo,operatorCloseParen;
    int minWidth=400;
    int minHeight=800;
	ValueReceiver buttonListener;
    /**
     * this method sets the action listener for each button
     * @param parent Layout onto which we look for the buttons
     */
    void setupButtons(final ViewGroup parent) {
        // Here id 11 is torqueField, 111 angleField, 1111 distanceField (F) and 11111 radiusField,
        // so listener 2 goes to θ and listener 4 to r.
        TextView a = (TextView) parent.findViewById(11);
        TextView b = (TextView) parent.findViewById(111);
        TextView c = (TextView) parent.findViewById(1111);
        TextView d = (TextView) parent.findViewById(11111);
        a.setOnClickListener(new TorqueClickListener1(this));
        b.setOnClickListener(new TorqueClickListener2(this));
        c.setOnClickListener(new TorqueClickListener3(this));
        d.setOnClickListener(new TorqueClickListener4(this));
        parent.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    /**
     * gives an error message in case of error
     */
    public void showInputError(){
            // Shared by every invalid-input branch in solveMissingValue.
            Toast.makeText(getActivity(),"Please check the variables!" , Toast.LENGTH_SHORT).show();
    }
    /**
     * this method verifies automatically if 3 out of 4 values are inserted in the fields. Then the non-input fields
     * will be found.Also verifies if the values are in the right interval!
     */
    public void solveMissingValue(){
        // All four values are read before the blank field is known; only the three filled ones
        // enter the formula used.
        double Torque = torqueField.getVariable();
        double Distance = radiusField.getVariable();
        double Force = distanceField.getVariable();
        double Angle = angleField.getVariable();
        if(hasThreeValuesFilled()){
            // Each else binds to the inner if, so the error appears only when this field is the
            // blank one and its condition fails. Example: r = 2, F = 5, θ = π/2 gives T = 2·5·1 =
            // 10.
            if(torqueField.valueView.getText().toString().length() == 0)
                    if (Distance > 0)
                        torqueField.setVariable(Distance * Force * Math.sin(Angle));
                    else
                        showInputError();
            // Solves r = T / (F·sin θ); a zero force or an angle with sin θ = 0 would divide by
            // zero.
            if(radiusField.valueView.getText().toString().length() == 0)
                if (Force != 0 && Math.sin(Angle) != 0)
                    radiusField.setVariable(Torque / (Force * Math.sin(Angle)));
                else
                    showInputError();
            // Solves F = T / (r·sin θ), requiring a positive r and a nonzero sin θ.
            if(distanceField.valueView.getText().toString().length() == 0)
                if(Distance > 0 && Math.sin(Angle)!=0)
                    distanceField.setVariable(Torque/(Distance*Math.sin(Angle)));
                else
                    showInputError();
            // asin only accepts values in [−1, 1], so the ratio is range-checked first. Example: T
            // = 5, r = 2, F = 5 gives 0.5 and θ = asin(0.5) ≈ 0.5236 rad. The result always lies
            // in [−π/2, π/2].
            if(angleField.valueView.getText().toString().length() == 0)
                if (Distance > 0 && Force != 0 && (Torque/(Distance*Force)) >=-1 && (Torque/(Distance*Force)) <= 1 )
                    angleField.setVariable(Math.asin(Torque/ (Distance * Force)));
                else
                    showInputError();
        }
        else{
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * this method verifies if there are exactly 3 variables filled in inputFields
     * @return true if there are exactly 3 fields filled
     */
    public boolean hasThreeValuesFilled(){
        // Counts non-empty value texts, so a field with only spaces still counts as filled.
        int count = 0;
        for(int i = 0; i < 4; i++){
            if(fieldList.get(i).valueView.getText().toString().length() != 0){
                count++;
            }
        }
        // Exactly three: with all four filled there is nothing to solve, and with two or fewer
        // there are too many unknowns.
        if(count == 3)
            return true;
        else
            return false;
    }
    /**
     * clears all input fields.
     */
    public void resetFields(){
        // Clears all four columns, which leaves them empty so the next Solve can see which one is
        // blank.
        torqueField.clearValue();
        radiusField.clearValue();
        distanceField.clearValue();
        angleField.clearValue();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // getActivity() returns the activity just attached; a host that is not a ValueReceiver
            // fails with a ClassCastException naming it.
            buttonListener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ids are set here, before onCreateView, so setupButtons can find the value views once
        // they are inside the scroll view.
        torqueField = new ColonePhy(getActivity());
        torqueField.valueView.setId(11);
        angleField = new ColonePhy(getActivity());
        angleField.valueView.setId(111);
        distanceField = new ColonePhy(getActivity());
        distanceField.valueView.setId(1111);
        radiusField = new ColonePhy(getActivity());
        radiusField.valueView.setId(11111);
    }
        @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        rootScrollView=new ScrollView(getActivity());
        activity = super.getActivity();
        // Forces the host activity into landscape each time this view is built.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);

        TextView title = new TextView(getActivity());
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView hint = new TextView(getActivity());
        hint.setText("Touch the variables to change their values(scroll for small screens).");
        hint.setTextSize(15);
        title.setTextSize(20);
        title.setText("TORQUE");
        title.setClickable(false);
        LinearLayout titleLayout = new LinearLayout(getActivity());
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLayout.setMinimumWidth(minWidth);
        titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        titleLayout.addView(title);
        LinearLayout hintLayout = new LinearLayout(getActivity());
        hintLayout.setMinimumWidth(minWidth);
        hintLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        hintLayout.addView(hint);

		Button reset = new Button(getActivity());
        Button solve = new Button(getActivity());
        reset.setText("Reset");
        solve.setText("Solve");
        LinearLayout buttonLayout = new LinearLayout(getActivity());
        buttonLayout.setMinimumWidth(minWidth);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonLayout.addView(reset);
        buttonLayout.addView(solve);

        LinearLayout resultLayout = new LinearLayout(getActivity());
        HorizontalScrollView scrollResult=new HorizontalScrollView(getActivity());
        scrollResult.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollResult.addView(resultLayout);
        resultLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        resultView = new TextView(getActivity());
        resultView.setBackgroundColor(Color.rgb(255, 210, 179));
        // Equal minimum and maximum widths fix the legend at 1200 pixels, and scrollResult lets it
        // scroll on narrower screens.
        resultView.setMinimumWidth(1200);
        resultView.setMaxWidth(1200);
        resultLayout.addView(resultView);

        // Both listeners get this fragment, giving them access to resetFields and
        // solveMissingValue.
        reset.setOnClickListener(new TorqueClickListener5(this));
        solve.setOnClickListener(new TorqueClickListener6(this));

        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200,200,200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        HorizontalScrollView scrollForm=new HorizontalScrollView(getActivity());
        scrollForm.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout formulaLayout = new LinearLayout(getActivity());
        scrollForm.addView(formulaLayout);
        formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Each column is added to fieldList and to the formula row in the same pass, so the list
        // order matches the displayed formula order T, r, F, θ.
        fieldList.add(torqueField);
        torqueField.setName("T");
        torqueField.setUnite("m*N");
        formulaLayout.addView(torqueField);
        torqueField.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        operatorEquals = new OperationPhy(getActivity());
        operatorEquals.setName("=");
        formulaLayout.addView(operatorEquals);

        fieldList.add(radiusField);
        radiusField.setName("r");
        radiusField.setUnite("m");
        formulaLayout.addView(radiusField);
        radiusField.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        operatorMultiplyOne = new OperationPhy(getActivity());
        operatorMultiplyOne.setName("*");
        formulaLayout.addView(operatorMultiplyOne);

        fieldList.add(distanceField);
        distanceField.setName("F");
        distanceField.setUnite("N");
        formulaLayout.addView(distanceField);
        distanceField.setColoneBackgroundColor(Color.rgb(144, 238, 144));

        operatorMultiplyTwo = new OperationPhy(getActivity());
        operatorMultiplyTwo.setName("*");
        formulaLayout.addView(operatorMultiplyTwo);
        operatorSinOpen = new OperationPhy(getActivity());
        operatorSinOpen.setName("sin(");
        formulaLayout.addView(operatorSinOpen);

        fieldList.add(angleField);
        angleField.setName("θ");
        angleField.setUnite("rad");
        formulaLayout.addView(angleField);
        angleField.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        operatorCloseParen = new OperationPhy(getActivity());
        operatorCloseParen.setName(")");
        formulaLayout.addView(operatorCloseParen);

        resultView.setTextSize(18);
        resultView.setText("T:Torque  r:Radius to the center of rotation  F:Force applied  θ:Angle between r and F");

        contentLayout.addView(titleLayout);
        contentLayout.addView(hintLayout);
        contentLayout.addView(scrollForm);
        contentLayout.addView(buttonLayout);
        contentLayout.addView(scrollResult);
        LayoutInflater mInflater = (LayoutInflater)
                getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout admobLayout = (LinearLayout)mInflater.inflate(R.layout.admob_layout, null);
        admobLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(admobLayout);
        // Create an ad.
        adView = (AdView) admobLayout.findViewById(R.id.adView);

        // The emulator and one named device are registered as test devices before the request is
        // built.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).
                               addTestDevice("TEST_DEVICE_ID").
                build();

        // Load the adView with the ad request
            adView.loadAd(adRequest);

        // The content must be inside rootScrollView before setupButtons, or the id lookups return
        // null.
        rootScrollView.addView(contentLayout);
        // setup listeners for on click actions over layout elements
        setupButtons(rootScrollView);  // call the interface buttons
    return rootScrollView;
    }
    // Destroys the AdView in this Fragment
    @Override
    public void onDestroy() {
        // adView is null if onCreateView never ran, so each lifecycle hook checks it first.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    // pauses the AdView before leaving the application
    @Override
    public void onPause() {
        // The ad is paused before the fragment pauses.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    // resumes the AdView back onto the layout
    @Override
    public void onResume() {
        // The ad is resumed only after the fragment has resumed.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
