/*
 * Fragment that shows Lambert's law I = I0·exp(−α·d) as a row of four editable value columns
 * joined by operator labels, and computes whichever single value the user leaves blank. onCreate
 * builds the four ColonePhy columns and gives their value views the fixed ids 11, 111, 1111 and
 * 11111. onCreateView lays them out in formula order and appends them to the variables list.
 * bindClickListeners then finds them by those ids to attach per-variable listeners. The Solve and
 * Reset buttons use listener objects that call back into solve and resetValues, and an ad banner's
 * pause, resume and destroy follow the fragment lifecycle.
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

public class LambertsLawAbsorptionOfARadiationThroughAMedium  extends Fragment {
    private LinearLayout formulaLayout;
    private LinearLayout contentLayout;
    private FragmentActivity activity;
    private LinearLayout.LayoutParams layoutParams;
    ValueReceiver listener;
    private OperationPhy timesOperation;
    private OperationPhy closeParenOperation;
    private OperationPhy expOperation;
    ColonePhy intensity;    // I:Transmitted intensity of the radiation  SI: W/m^2
    ColonePhy initialIntensity;   // I0:Initial intensity of the radiation  SI: W/m^2
    ColonePhy absorption; //  α:Linear absorption coefficient of the medium  SI: 1/m
    ColonePhy distance; // d:Distance traveled  SI: m
    private OperationPhy equalsOperation;

    TextView descriptionView;

    private int marginTop = 0;
    private int marginLeft = 0;
    private AdView adView;


    /**
     * Holds the four columns in formula order I, I0, α, d; it is filled in onCreateView and read
     * by index in hasOneEmptyVariable, so that view must be built before solving.
     */
    private LinkedList variables=new LinkedList();
    int minWidth=400;
    int minHeight=800;


    ScrollView scrollView;



    /**
     * The ids looked up here must match those set in onCreate, and the columns must already be
     * inside container's view tree; otherwise findViewById yields null and setOnClickListener
     * throws.
     */
    void bindClickListeners(ViewGroup container) {
        TextView v = (TextView) container.findViewById(11);
        TextView v1 = (TextView) container.findViewById(111);
        TextView v2 = (TextView) container.findViewById(1111);
        TextView v3 = (TextView) container.findViewById(11111);



        v.setOnClickListener(new LambertsLawIntensityClickListener(this));
        v1.setOnClickListener(new LambertsLawDistanceClickListener(this));
        v2.setOnClickListener(new LambertsLawAbsorptionClickListener(this));
        v3.setOnClickListener(new LambertsLawInitialIntensityClickListener(this));

        // Gives the scroll container full width and a height that wraps its content.
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


    }

    public LambertsLawAbsorptionOfARadiationThroughAMedium() {
        // Required empty public constructor
    }

    /**
     * Counts the columns whose value text is non-empty and returns true only when exactly three of
     * the four are filled: four filled gives false, and two filled also gives false.
     */
    public boolean hasOneEmptyVariable(){

        int conEmpties=0;
        for (int i=0;i<4;i++){

            if (((ColonePhy)variables.get(i)).valueView.getText().toString().length()!=0)
                conEmpties++;
        }
        if (conEmpties==3){
            return true;
        }
        return false;
    }


    /**
     * All four values are read before the blank check, so the blank column's value is read too,
     * but no formula for that column uses it.
     */
    public void solve(){

        double intensityVar=intensity.getVariable();
        double initialIntensityVar=initialIntensity.getVariable();
        double absorptionVar=absorption.getVariable();
        double distanceVar=distance.getVariable();


        if (hasOneEmptyVariable()) {


            // Because hasOneEmptyVariable passed, only the check for the one blank column is meant
            // to match among the four below.
            if (intensity.valueView.getText().toString().length()==0) {

                // Forward form; for example I0=100, α=2, d=0.5 gives I = 100·e^(−1) ≈ 36.79.
                if (initialIntensityVar>0 && absorptionVar>0 && distanceVar>0){

                    intensity.setVariable(initialIntensityVar*Math.exp(-absorptionVar*distanceVar));

                }
                else{

                    showCheckError();
                }
            }
            // Inverse form I0 = I / exp(−αd); for example I=36.79, α=2, d=0.5 gives about 100.
            if (initialIntensity.valueView.getText().toString().length()==0) {

                if (intensityVar>0 && absorptionVar>0 && distanceVar>0){

                    initialIntensity.setVariable(   intensityVar/ (Math.exp(-absorptionVar*distanceVar))          );


                }
                else{

                    showCheckError();
                }
            }
            if (absorption.valueView.getText().toString().length()==0) {

                // Requiring I0 > I > 0 keeps I/I0 inside (0,1), so the log is negative and α comes
                // out positive; for example I=36.79, I0=100, d=0.5 gives −ln(0.3679)/0.5 ≈ 2.
                if (initialIntensityVar>intensityVar && intensityVar>0 && distanceVar>0){


                    absorption.setVariable(-Math.log(intensityVar/initialIntensityVar)/distanceVar);

                }
                else{


                    showCheckError();
                }
            }
            if (distance.valueView.getText().toString().length()==0) {

                // Same ratio rule as for α; for example I=36.79, I0=100, α=2 gives d ≈ 0.5.
                if (initialIntensityVar>intensityVar && intensityVar>0 && absorptionVar>0){


                    distance.setVariable(-Math.log(intensityVar/initialIntensityVar)/absorptionVar);

                }
                else{


                    showCheckError();
                }
            }






        }
        else{

            // Reached when the number of blank columns is anything other than one, including none.
            Toast.makeText(getActivity(),"Please leave one empty variable!",Toast.LENGTH_SHORT).show();
        }


    }



    /**
     * Clears only the column contents; the variables list and layout stay as built.
     */
    public void resetValues(){

        intensity.clear();
        initialIntensity.clear();
        absorption.clear();
        distance.clear();


    }


    public void showCheckError(){

        Toast.makeText(getActivity(),"Please check the variables!",Toast.LENGTH_SHORT).show();

    }




    /**
     * The host activity must implement ValueReceiver; the cast failure is rethrown with a message,
     * so attaching to any other activity fails at once.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    +                    " must implement onButtonPressed");
        }
    }

    /**
     * Id mapping: 11 is I, 111 is d, 1111 is α, 11111 is I0. This differs from the formula order
     * used in the variables list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        intensity = new ColonePhy(getActivity());
        intensity.valueView.setId(11);

        distance = new ColonePhy(getActivity());
        distance.valueView.setId(111);

        absorption = new ColonePhy(getActivity());
        absorption.valueView.setId(1111);

        initialIntensity = new ColonePhy(getActivity());
        initialIntensity.valueView.setId(11111);


    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {





        scrollView=new ScrollView(getActivity());
        activity = super.getActivity();
        // Asks the host activity for landscape orientation every time the view is built.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Built with zero margins from marginLeft and marginTop.
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);


        TextView titleView=new TextView(getActivity());
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView hintView=new TextView(getActivity());
        hintView.setText("Touch the variables to change their values(scroll for small screens).");
        hintView.setTextSize(15);

        titleView.setTextSize(20);
        titleView.setText("LAMBERT's LAW (ABSORPTION OF A RADIATION THROUGH A MEDIUM)");
        titleView.setClickable(false);

        LinearLayout titleLayout=new LinearLayout(getActivity());
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLayout.setMinimumWidth(minWidth);
        titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        titleLayout.addView(titleView);



        LinearLayout hintLayout=new LinearLayout(getActivity());
        hintLayout.setMinimumWidth(minWidth);
        hintLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        hintLayout.addView(hintView);

        Button resetButton=new Button(getActivity());
        Button solveButton=new Button(getActivity());

        resetButton.setText("Reset");
        solveButton.setText("Solve");

        LinearLayout buttonLayout=new LinearLayout(getActivity());
        buttonLayout.setMinimumWidth(minWidth);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonLayout.addView(resetButton);
        buttonLayout.addView(solveButton);

        LinearLayout descriptionLayout=new LinearLayout(getActivity());
        HorizontalScrollView horizontalScrollView=new HorizontalScrollView(getActivity());
        horizontalScrollView.setLayoutParams( new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        horizontalScrollView.addView(descriptionLayout);
        descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        descriptionView=new TextView(getActivity());
        descriptionView.setBackgroundColor(Color.rgb(255,210,179));//(red,green,blue)
        // Fixed 1200 px width; the surrounding HorizontalScrollView lets narrower screens scroll
        // the description.
        descriptionView.setMinimumWidth(1200);
        descriptionView.setMaxWidth(1200);
        descriptionLayout.addView(descriptionView);




        resetButton.setOnClickListener(new LambertsLawResetClickListener(this));

        solveButton.setOnClickListener(new LambertsLawSolveClickListener(this));


        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200,200,200));//(red,green,blue)
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);
        HorizontalScrollView formulaScrollView=new HorizontalScrollView(getActivity());
        formulaScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        formulaLayout=new LinearLayout(getActivity());
        formulaScrollView.addView(formulaLayout);
        formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // The order of these variables.add calls fixes the indices that hasOneEmptyVariable
        // iterates over.
        variables.add(intensity);
        intensity.setName("I");
        intensity.setUnite("W/m\u00B2");
        formulaLayout.addView(intensity);
        intensity.setColoneBackgroundColor(Color.rgb(100,125,250));//(red,green,blue)

        equalsOperation = new OperationPhy(getActivity());
        equalsOperation.setName("=");
        formulaLayout.addView(equalsOperation);

        variables.add(initialIntensity);
        initialIntensity.setName("I0");
        initialIntensity.setUnite("W/m\u00B2");
        formulaLayout.addView(initialIntensity);
        initialIntensity.setColoneBackgroundColor(Color.rgb(255,255,151));//(red,green,blue)


        expOperation = new OperationPhy(getActivity());
        // Together with the "*" and ")" labels below, this renders the row as I = I0*exp(-α*d).
        expOperation.setName("*exp(-");
        formulaLayout.addView(expOperation);

        variables.add(absorption);
        absorption.setName("\u03B1");
        absorption.setUnite("1/m");
        formulaLayout.addView(absorption);
        absorption.setColoneBackgroundColor(Color.rgb(144,238,144));//(red,green,blue)

        timesOperation = new OperationPhy(getActivity());
        timesOperation.setName("*");
        formulaLayout.addView(timesOperation);

        variables.add(distance);
        distance.setName("d");
        distance.setUnite("m");
        formulaLayout.addView(distance);
        distance.setColoneBackgroundColor(Color.rgb(100,125,250));//(red,green,blue)


        closeParenOperation = new OperationPhy(getActivity());
        closeParenOperation.setName(")");
        formulaLayout.addView(closeParenOperation);


        descriptionView.setTextSize(18);
        descriptionView.setText("I:Transmitted intensity of the radiation  I0:Initial intensity of the radiation  \u03B1:Linear absorption coefficient of the medium  d:Distance traveled");


        contentLayout.addView(titleLayout);
        contentLayout.addView(hintLayout);
        contentLayout.addView(formulaScrollView);
        contentLayout.addView(buttonLayout);
        contentLayout.addView(horizontalScrollView);


        LayoutInflater layoutInflater = (LayoutInflater)
                getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The banner layout is inflated with no parent and then appended as the last child of the
        // content column.
        LinearLayout layout  = (LinearLayout)  layoutInflater.inflate(R.layout.admob_layout, null);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(layout);
        adView = (AdView) layout.findViewById(R.id.adView);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Marks the emulator and one named device as test devices for this ad request.
        AdRequest adRequest=adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);


        // contentLayout must be attached to scrollView before bindClickListeners searches it for
        // the column ids.
        scrollView.addView(contentLayout);
        bindClickListeners(scrollView);
        return scrollView;
    }


    @Override
    public void onDestroy() {


        // adView is only assigned in onCreateView, so each lifecycle forward checks it for null
        // first.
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
