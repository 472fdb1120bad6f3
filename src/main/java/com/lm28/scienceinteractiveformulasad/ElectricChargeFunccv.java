package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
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

public class ElectricChargeFunccv extends Fragment {
    //The current MainActivity
    ButtonPressListener listener;

    //The fragment background scrollview
    ScrollView backgroundScrollView;

    //the text view that explains the variables
    TextView legendText;

    private LinearLayout.LayoutParams layoutParams;
    private int marginTop=0;
    private int marginLeft=0;

    private LinearLayout content;
    private FragmentActivity activity;

    /**
     * The banner ad view.
     */
    private AdView adView;

    //The linked list that contains the physical formula variables
    private LinkedList capacitors = new LinkedList();


    //Physical formula variable declarations
    ColonePhy chargeQ;
    ColonePhy capacitanceC;
    ColonePhy voltageV;
    private OperationPhy equalsSign;
    private OperationPhy timesSign;

    /**
     * Pixel values, passed to setMinimumWidth and setMinimumHeight.
     */
    int minWidth=400;
    int minHeight=800;


    //This method attaches the clicks to their respective listeners
    void setClickListeners(ViewGroup v){
        // The ids 11, 111 and 1111 are the ones set in onCreate, where 111 belongs to V and 1111
        // to C. findViewById only finds them once the variables are inside v, so this must run
        // after content has been added to backgroundScrollView, or the calls below dereference
        // null.
        TextView chargeQ=(TextView) v.findViewById(11);
        TextView voltageV=(TextView) v.findViewById(111);
        TextView capacitanceC=(TextView) v.findViewById(1111);
        chargeQ.setOnClickListener(new FunccvChargeQClick(this));
        voltageV.setOnClickListener(new FunccvVoltageVClick(this));
        capacitanceC.setOnClickListener(new FunccvCapacitanceCClick(this));

        // Fills the parent's width and wraps the content's height, replacing any params v had.
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    //Checks if exactly two variables have values
    public boolean hasExactlyTwoValues() {
        int counter = 0;
        for (int i = 0; i < 3; i++) {
            counter+=((ColonePhy)capacitors.get(i)).variableText.getText().toString().length()!=0?1:0;

        }
        return counter==2;
    }
    //This solves the general equation
    public void solve(){
        double Q=chargeQ.getVariable();
        double C=capacitanceC.getVariable();
        double V=voltageV.getVariable();

        // Exactly one field is empty past this check, so exactly one of the three branches below
        // runs, and the other two fields always have text.
        if (hasExactlyTwoValues()) {//If exactly two variables have values


            //solve for the free variable
            if(chargeQ.variableText.getText().toString().length()==0){//if Q is free
                // C must be positive, while V may be negative but not zero; for example C = 2 and
                // V = 3 give Q = 6.
                if(V!=0&&C>0){
                    chargeQ.setVariable(C*V);
                }
                else{
                    showCheckVariablesError();
                }

            }
            if(capacitanceC.variableText.getText().toString().length()==0) {//if C is free
                // The product is positive only when Q and V are both nonzero and of the same sign,
                // so the division is defined and C comes out positive; for example Q = 6 and V = 3
                // give C = 2.
                if (V*Q>0) {
                    capacitanceC.setVariable(Q/V);
                }
                else{
                    showCheckVariablesError();

                }

            }
            if(voltageV.variableText.getText().toString().length()==0) {//if V is free
                // C must be positive, so the division is defined, and a zero charge is rejected;
                // for example Q = 6 and C = 2 give V = 3, or Q = -6 gives V = -3.
                if (C>0&&Q!=0) {

                    voltageV.setVariable(Q/C);
                }
                else{
                    showCheckVariablesError();
                }
            }
        }
        else{
            // Shown both when all three fields are filled and when two or more are empty.
            Toast.makeText(getActivity(),"Please leave one empty variable!",Toast.LENGTH_SHORT).show();

        }

    }
    //Sets the colone variables to empty strings
    public void reset(){
        chargeQ.clearVariable();//sets colone text to empty
        capacitanceC.clearVariable();//sets colone text to empty
        voltageV.clearVariable();//sets colone text to empty
    }
    //Prints an error if a value is not given correctly
    public void showCheckVariablesError(){
        Toast.makeText(getActivity(),"Please check the variables!",Toast.LENGTH_SHORT).show();
    }
  /*
    The method that is called when a Fragment is attached to a MainActivity.
    Only MainActivities that implement the interface onButtonPressed are eligible to host these kind of fragments
     */
    @Override
    public void onAttach(Activity activity) {
        // After super.onAttach, getActivity returns the host. A host that is not a
        // ButtonPressListener fails here at attach time, and the rethrown exception only adds the
        // host's name to the message.
        super.onAttach(activity);

        try {
            listener = (ButtonPressListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }
    //Creates the physical variables
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The variables are created once per fragment instance and only placed in a layout by
        // onCreateView. Their ids must be set here, before setClickListeners looks them up.
        super.onCreate(savedInstanceState);
        chargeQ=new ColonePhy(getActivity());
        chargeQ.variableText.setId(11);
        voltageV=new ColonePhy(getActivity());
        voltageV.variableText.setId(111);
        capacitanceC=new ColonePhy(getActivity());
        capacitanceC.variableText.setId(1111);
    }
     /*
    The method that is called when a Fragment's view is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Create the fragment by adding a scrollview to make it responsive on little screens
        backgroundScrollView=new ScrollView(getActivity());

        //Keep the host activity
        activity = super.getActivity();

        //set landscape orientation of screen
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        layoutParams= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft,marginTop,0,0);

        /*
        Creates the text view of the name of the formula.
         */
        TextView formulaName=new TextView(getActivity());
        formulaName.setGravity(Gravity.CENTER_HORIZONTAL);

        //Creates the text view of the description of the formula
        TextView formulaDescription=new TextView(getActivity());
        formulaDescription.setText("Touch the variables to change their values(scroll for small screens).");
        formulaDescription.setTextSize(15F);

        //Set the text size of the formula name and set the non-clickable name text writen inside
        formulaName.setTextSize(20F);
        formulaName.setText("ELECTRIC CHARGE Func(C,V)");
        formulaName.setClickable(false);

        //Creates a layout to host the text view of the formula name
        LinearLayout formulaNameLayout=new LinearLayout(getActivity());
        formulaNameLayout.setOrientation(LinearLayout.HORIZONTAL);
        formulaNameLayout.setMinimumWidth(minWidth);
        formulaNameLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        formulaNameLayout.addView(formulaName);

        //Creates a layout to host the text view of the formula description
        LinearLayout formulaDescriptionLayout=new LinearLayout(getActivity());

        formulaDescriptionLayout.setMinimumWidth(minWidth);
        formulaDescriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        formulaDescriptionLayout.addView(formulaDescription);

        //Creates the two buttons
        Button resetButton=new Button(getActivity());
        Button solveButton=new Button(getActivity());

        //set buttons' text
        resetButton.setText("Reset");
        solveButton.setText("Solve");

        //Creates a horizontal layout to host the buttons
        LinearLayout buttonsLayout=new LinearLayout(getActivity());
        buttonsLayout.setMinimumWidth(minWidth);
        buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonsLayout.addView(resetButton);
        buttonsLayout.addView(solveButton);

        LinearLayout ll=new LinearLayout(getActivity());

        //Creates the horizontal layout to host the text view that explains the variables
        HorizontalScrollView resultScrollview=new HorizontalScrollView(getActivity());

        resultScrollview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        resultScrollview.addView(ll);
        ll.setGravity(Gravity.CENTER_HORIZONTAL);

        //Creates the text view that explains the variables
        legendText=new TextView(getActivity());
        legendText.setBackgroundColor(Color.rgb(255,210,179));
        // A fixed 1200 pixel width; the enclosing HorizontalScrollView lets narrower screens
        // scroll to the rest of the legend.
        legendText.setMinimumWidth(1200);
        legendText.setMaxWidth(1200);

        ll.addView(legendText);

        //set buttons' on click listeners
        resetButton.setOnClickListener(new FunccvResetClick(this));
        solveButton.setOnClickListener(new FunccvSolveClick(this));

        /*
        Creates the linearlayout that contains all the other views of this fragment.
        It's essentially like the body tag of html
         */
        content=new LinearLayout(getActivity());
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setBackgroundColor(Color.rgb(200,200,200));
        content.setOrientation(LinearLayout.VERTICAL);

        content.setMinimumWidth(minWidth);
        content.setMinimumHeight(minHeight);

        /*
        Create the horizontal scrollbar to host the horizontal layout that contains the formula physical variables.
         */
        HorizontalScrollView scrollView = new HorizontalScrollView(getActivity());

        scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        //creates the linearlayout to put the physical variables inside
        LinearLayout ll2 = new LinearLayout(getActivity());
        scrollView.addView(ll2);
        ll2.setGravity(Gravity.CENTER_HORIZONTAL);


        /*
        -Add it to a linked list of physical objects
        -Set it's name
        -Set it's unite
        -Add it inside a horizontal layout with other physical variables
         */

        capacitors.add(chargeQ);
        chargeQ.setName("Q");
        chargeQ.setUnite("C");
        ll2.addView(chargeQ);
        chargeQ.setColoneBackgroundColor(Color.rgb(100,125,250));

        equalsSign=new OperationPhy(getActivity());
        equalsSign.setName("=");
        ll2.addView(equalsSign);

        capacitors.add(capacitanceC);
        capacitanceC.setName("C");
        capacitanceC.setUnite("F");
        ll2.addView(capacitanceC);
        capacitanceC.setColoneBackgroundColor(Color.rgb(255,255,151));

        timesSign=new OperationPhy(getActivity());
        timesSign.setName("*");
        ll2.addView(timesSign);

        capacitors.add(voltageV);
        voltageV.setName("V");
        voltageV.setUnite("V/m");
        ll2.addView(voltageV);
        voltageV.setColoneBackgroundColor(Color.rgb(144,238,144));
        //Set the text size and the meanings of the variables
        legendText.setTextSize(18F);
        legendText.setText("Q:ELECTRIC CHARGE  C:CAPACITANCE  V:ELECTRIC VOLTAGE");

        //Adds all the views to the linear layout body
        content.addView(formulaNameLayout);
        content.addView(formulaDescriptionLayout);
        content.addView(scrollView);
        content.addView(buttonsLayout);
        content.addView(resultScrollview);



        //Inflate the ad layout and load an ad.
        LinearLayout adLayout = (LinearLayout) ((LayoutInflater) getActivity().getSystemService("layout_inflater")).inflate(R.layout.admob_layout, null);
        // Inflated with a null root, so layout attributes on the root element of the file are not
        // applied; it takes content's default params when added.
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        content.addView(adLayout);
        adView = (AdView) adLayout.findViewById(R.id.adView);

        // Requests from the emulator and from the listed test device id get test ads instead of
        // live ones.
        AdRequest adRequest  = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();
        adView.loadAd(adRequest);

        //Add this view to the scroll view
        backgroundScrollView.addView(content);
        setClickListeners(backgroundScrollView);
        return backgroundScrollView;
    }
    @Override
    public void onDestroy() {
        // adView is assigned only in onCreateView, so it is still null if no view was ever
        // created.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The ad is paused before the fragment pauses, and in onResume it is resumed only after
        // the fragment has resumed.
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
