/*
 * Builds a landscape screen for mean speed v = Δd / Δt and solves it for whichever of the three
 * values the user leaves blank. onCreate makes the three ColonePhy columns and gives their value
 * fields ids 11, 111 and 1111. onCreateView lays them out with = and / signs, adds them to the
 * variables list, and then finds the fields by id to attach a click listener to each. Reset and
 * Solve get listener objects built with this fragment, and calculate() writes the missing value
 * back into its column. The banner ad is paused, resumed and destroyed along with the fragment.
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

public class MeanSpeed extends Fragment {

    /**
     * The id order differs from the display order: speed is 11, time is 111 and distance is 1111,
     * while the screen and the variables list run v, Δd, Δt.
     */
    ColonePhy speedVar, timeVar, distanceVar;

    private OperationPhy equalsSign,divideOp;
    private LinearLayout contentLayout;
    TextView formulaText;
    private LinearLayout.LayoutParams layoutParams;
    private int marginTop=0;
    private int marginLeft=0;
    /**
     * Filled in onCreateView as speed, distance, time. isExactlyOneVariableEmpty reads entries 0
     * to 2 by index, so onCreateView must run first.
     */
    private LinkedList variables=new LinkedList();

    int minWidth=400,minHeight=800;

    private FragmentActivity activity;

    ScrollView scrollView;

    ValueReceiver receiver;

    /**
     * The ad view.
     */
    private AdView adView;

    /**
     *Attach listeners to the variables
     * @param view
     */
    void attachListeners(ViewGroup view){

        // These ids must match onCreate: 11 is speed, 111 is time, 1111 is distance. The lookup
        // searches scrollView's descendants, so it must run after contentLayout has been added.
        TextView speedListener=(TextView)view.findViewById(11),
                 timeListener=(TextView)view.findViewById(111),
                 distanceListener=(TextView)view.findViewById(1111);


        //Assign a listener to each variable
        speedListener.setOnClickListener(new MeanSpeedInsertFirstListener(this));
        timeListener.setOnClickListener(new MeanSpeedInsertSecondListener(this));
        distanceListener.setOnClickListener(new MeanSpeedInsertThirdListener(this));


        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    /***
     *Tells if one variable is empty
     * @return whether exactly one variable is empty
     */
    public boolean isExactlyOneVariableEmpty(){

        // Counts filled fields: with three fields, two filled means exactly one is blank. Example:
        // v and Δd filled with Δt blank gives 2 and true; all three filled gives 3 and false.
        int count=0;

        for(int i=0;i<3;i++){
            ColonePhy var=(ColonePhy)variables.get(i);

            if(var.valueField.getText().toString().length()!=0){
                count++;
            }
        }
        return count==2;
    }

    /**
     * Calculate
     */
    public void calculate(){

        /**Get the variables*/
        double
                speed=speedVar.getVariable(),
                distance=distanceVar.getVariable(),
                time =timeVar.getVariable();


        // Only one field is blank here, so at most one branch below runs. Each branch checks only
        // for a zero divisor, so negative inputs are accepted and give signed results.
        if(isExactlyOneVariableEmpty()) {

            /**Compute the empty variable*/

            /**Calcul speed*/
            if (speedVar.valueField.getText().toString().length() == 0) {

                // v = Δd / Δt. Example: Δd = 100 and Δt = 20 give 5.
                if (time !=0)
                    speedVar.setVariable(distance/time);
                else{
                    showError();
                }
            }

           /**Calcul distance*/
            if (distanceVar.valueField.getText().toString().length() == 0) {

                // Δd = Δt · v. The check is on time, so Δt = 0 shows the error rather than giving
                // 0. Example: Δt = 20 and v = 5 give 100.
                if (time !=0)
                    distanceVar.setVariable(time*speed);
                else{
                    showError();
                }

            }

            /***Calcul time*/
            if (timeVar.valueField.getText().toString().length() == 0) {

                // Δt = Δd / v, so v must be non-zero. Example: Δd = 100 and v = 5 give 20.
                if (speed !=0)
                    timeVar.setVariable(distance/speed);
                else{
                    showError();
                }

            }
        }
        else{
            // Shown when no field is blank or when two or three fields are blank.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     *Clear all variables and results
     */
    public void clear(){
        // Clears the three columns only; the legend and the ad stay as they are.
        speedVar.clearValue();
        distanceVar.clearValue();
        timeVar.clearValue();

    }

    /**
     * Show Error
     */

    public void showError(){
        // Used by every branch of calculate whose zero check fails.
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    /**
     *When the fragment is first attached to an activity
     * @param activity
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // Casts the host activity to ValueReceiver. A failed cast is rethrown with the
            // activity's name, so a host that doesn't implement it fails at attach time.
            receiver=(ValueReceiver)getActivity();

        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }

    /**
     *Create the fragment
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Create the variables
        speedVar=new ColonePhy(getActivity());
        // The columns exist before onCreateView adds them to the layout. These ids are the only
        // link attachListeners has to their value fields.
        speedVar.valueField.setId(11);
        timeVar=new ColonePhy(getActivity());
        timeVar.valueField.setId(111);
        distanceVar=new ColonePhy(getActivity());
        distanceVar.valueField.setId(1111);


    }

    /**
     *Attach the view to the fragment
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

      /*Create a scrollView*/

        scrollView=new ScrollView(getActivity());

        activity=super.getActivity();

        // Asks the host activity for landscape each time the view is built.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(marginLeft, marginTop, 0, 0);

        TextView middleText=new TextView(getActivity());
        middleText.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView hintText=new TextView(getActivity());
        hintText.setText("Touch the variables to change their values(scroll for small screens).");
        hintText.setTextSize(15);

        middleText.setTextSize(20);
        middleText.setText("MEAN SPEED");
        middleText.setClickable(false);

        LinearLayout middleTextLayout=new LinearLayout(getActivity());
        middleTextLayout.setOrientation(LinearLayout.HORIZONTAL);
        middleTextLayout.setMinimumWidth(minWidth);
        middleTextLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        middleTextLayout.addView(middleText);

        LinearLayout hintTextLayout=new LinearLayout(getActivity());
        hintTextLayout.setMinimumWidth(minWidth);
        hintTextLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        hintTextLayout.addView(hintText);


        /*Create  buttons*/

        Button clearButton=new Button(getActivity());
        Button calculateButton=new Button(getActivity());
        clearButton.setText("Reset");
        calculateButton.setText("Solve");

        LinearLayout buttonsLayout=new LinearLayout(getActivity());
        buttonsLayout.setMinimumWidth(minWidth);
        buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonsLayout.addView(clearButton);
        buttonsLayout.addView(calculateButton);

        LinearLayout formulaLayout=new LinearLayout(getActivity());

        HorizontalScrollView formulaScrollView=new HorizontalScrollView(getActivity());

        formulaScrollView.setLayoutParams(new ViewGroup.LayoutParams(HorizontalScrollView.LayoutParams.WRAP_CONTENT,HorizontalScrollView.LayoutParams.WRAP_CONTENT));
        formulaScrollView.addView(formulaLayout);

        formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        formulaText=new TextView(getActivity());
        formulaText.setBackgroundColor(Color.rgb(255, 210, 179));
        // Fixes the legend at 1200 pixels wide. The surrounding HorizontalScrollView lets narrower
        // screens scroll to see all of it.
        formulaText.setMinimumWidth(1200);
        formulaText.setMaxWidth(1200);

        formulaLayout.addView(formulaText);


        //Attach click events to the buttons
        clearButton.setOnClickListener(new MeanSpeedClearListener(this));
        calculateButton.setOnClickListener(new MeanSpeedCalculateListener(this));

        //Create the fragment's layout
        contentLayout=new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        /**Create equation's layout*/
        HorizontalScrollView horizontalScrollView=new HorizontalScrollView(getActivity());
        horizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(HorizontalScrollView.LayoutParams.WRAP_CONTENT,HorizontalScrollView.LayoutParams.WRAP_CONTENT));

        LinearLayout equationLayout=new LinearLayout(getActivity());
        horizontalScrollView.addView(equationLayout);

        equationLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        /**Create speed*/
        variables.add(speedVar);
        // The add just above puts speed at index 0; distance and time follow at 1 and 2.
        speedVar.setName("v");
        speedVar.setUnite("m/s");
        equationLayout.addView(speedVar);
        speedVar.setColoneBackgroundColor(Color.rgb(100, 125, 250));


        /**Create the math operations*/
        equalsSign=new OperationPhy(getActivity());
        // The sign columns are display text only; calculate never reads them.
        equalsSign.setName("=");
        equationLayout.addView(equalsSign);


        /***Create distance*/

        variables.add(distanceVar);
        distanceVar.setName("Δd");
        distanceVar.setUnite("m");
        equationLayout.addView(distanceVar);
        distanceVar.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        divideOp=new OperationPhy(getActivity());
        divideOp.setName("/");
        equationLayout.addView(divideOp);


        /***Create Time*/

        variables.add(timeVar);
        timeVar.setName("Δt");
        timeVar.setUnite("s");
        equationLayout.addView(timeVar);
        timeVar.setColoneBackgroundColor(Color.rgb(144, 238, 144));



        /***Show the legend of the variables*/
        formulaText.setTextSize(18);
        // Legend linking each symbol to its meaning, drawn at the 18 sp size set just above.
        formulaText.setText("v" + ":" +"Mean speed"+"  "
                + "Δd" + ":" + "Variation in distance"+"  "
                + "Δt"+":"+"Variation in time");

        /**Add views to the main layout*/
        contentLayout.addView(middleTextLayout);
        // Stacked top to bottom: title, hint, equation row, buttons, legend, then the ad banner.
        contentLayout.addView(hintTextLayout);
        contentLayout.addView(horizontalScrollView);
        contentLayout.addView(buttonsLayout);
        contentLayout.addView(formulaScrollView);

        //Add the AdView
        LinearLayout layout = (LinearLayout)
                ((LayoutInflater) getActivity().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout,
                        null);

        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(layout);
        // Look up the AdView as a resource and load a request.
        adView = (AdView)layout.findViewById(R.id.adView);

        //Create an ad request with test devices
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID").build();

        //Load ads into the AdMob banner view
        adView.loadAd(adRequest);


        //Add the content layout to the scroll view
        scrollView.addView(contentLayout);

        //Attach listeners to the view
        attachListeners(scrollView);

        // attachListeners runs after contentLayout is inside scrollView so the id lookups can
        // reach the columns. It also gives the scroll view match-parent width before it is
        // returned.
        return scrollView;
    }
    /** Called before the fragment is destroyed. */
    @Override
    public void onDestroy() {
        // The ad is destroyed before the fragment, paused before it and resumed after it. The null
        // checks cover the case where onCreateView never ran.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adView != null) {
            adView.resume();
        }
    }
}
