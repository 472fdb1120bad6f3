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

public class ElectricCapacitancesSeries extends Fragment {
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
    ColonePhy capacitanceC;
    ColonePhy capacitanceC1;
    ColonePhy capacitanceC2;
    private OperationPhy equalsSign;
    private OperationPhy plusSign;
    private OperationPhy leftOne;
    private OperationPhy leftDivide;
    private OperationPhy firstOne;
    private OperationPhy firstDivide;
    private OperationPhy secondOne;
    private OperationPhy secondDivide;

    /**
     * Pixel values, passed to setMinimumWidth and setMinimumHeight.
     */
    int minWidth=400;
    int minHeight=800;


    //This method attaches the clicks to their respective listeners
    void setClickListeners(ViewGroup v){
        // The ids 11, 111 and 1111 are the ones set in onCreate, where 111 belongs to C2 and 1111
        // to C1. findViewById only finds them once the variables are inside v, so this must run
        // after content has been added to backgroundScrollView, or the calls below dereference
        // null.
        TextView capaC=(TextView) v.findViewById(11);
        TextView capaC2=(TextView) v.findViewById(111);
        TextView capaC1=(TextView) v.findViewById(1111);
        capaC.setOnClickListener(new SeriesCapacitanceCClick(this));
        capaC2.setOnClickListener(new SeriesCapacitanceC2Click(this));
        capaC1.setOnClickListener(new SeriesCapacitanceC1Click(this));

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
        double c=capacitanceC.getVariable();
        double c1=capacitanceC1.getVariable();
        double c2=capacitanceC2.getVariable();

        // Exactly one field is empty past this check, so exactly one of the three branches below
        // runs, and the other two fields always have text.
        if (hasExactlyTwoValues()) {//If exactly two variables have values


            //solve for the free variable
            if(capacitanceC.variableText.getText().toString().length()==0){//if C is free
                // Both parts must be positive. For example, C1 = 2 and C2 = 3 give 1/(0.5 + 0.333)
                // = 1.2, which is always below both parts.
                if(c1>0&&c2>0){
                    capacitanceC.setVariable(1/(1/c1+1/c2));
                }
                else{
                    showCheckVariablesError();
                }

            }
            if(capacitanceC1.variableText.getText().toString().length()==0) {//if C1 is free
                // 1/C - 1/C2 > 0 means C must be smaller than C2. For example, C = 1.2 and C2 = 3
                // give 1/(0.833 - 0.333) = 2. The reciprocals are computed before the sign tests,
                // but with doubles a zero gives Infinity rather than an exception, and the c > 0
                // or c2 > 0 test then rejects it.
                if (1/c-1/c2 > 0&&c>0&&c2>0) {
                    capacitanceC1.setVariable(1/(1/c-1/c2));
                }
                else{
                    showCheckVariablesError();

                }

            }
            if(capacitanceC2.variableText.getText().toString().length()==0) {//if C2 is free
                // Same rule with C1 in place of C2: C must be smaller than C1. For example, C =
                // 1.2 and C1 = 2 give 1/(0.833 - 0.5) = 3.
                if (1/c-1/c1>0&&c>0&&c1>0) {
                    capacitanceC2.setVariable(1/(1/c-1/c1));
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
        capacitanceC.clearVariable();//sets colone text to empty
        capacitanceC1.clearVariable();//sets colone text to empty
        capacitanceC2.clearVariable();//sets colone text to empty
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
        capacitanceC=new ColonePhy(getActivity());
        capacitanceC.variableText.setId(11);
        capacitanceC2=new ColonePhy(getActivity());
        capacitanceC2.variableText.setId(111);
        capacitanceC1=new ColonePhy(getActivity());
        capacitanceC1.variableText.setId(1111);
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
        formulaName.setText("ELECTRIC CAPACITANCES (SERIES)");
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
        resetButton.setOnClickListener(new SeriesResetClick(this));
        solveButton.setOnClickListener(new SeriesSolveClick(this));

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
        leftOne=new OperationPhy(getActivity());
        // The children of ll2 read left to right as 1 / C = 1 / C1 + 1 / C2, so the order of the
        // addView calls below is the order shown.
        leftOne.setName("1");
        ll2.addView(leftOne);

        leftDivide=new OperationPhy(getActivity());
        leftDivide.setName("/");
        ll2.addView(leftDivide);

        capacitors.add(capacitanceC);
        capacitanceC.setName("C");
        capacitanceC.setUnite("F");
        ll2.addView(capacitanceC);
        capacitanceC.setColoneBackgroundColor(Color.rgb(100,125,250));

        equalsSign=new OperationPhy(getActivity());
        equalsSign.setName("=");
        ll2.addView(equalsSign);

        firstOne=new OperationPhy(getActivity());
        firstOne.setName("1");
        ll2.addView(firstOne);

        firstDivide=new OperationPhy(getActivity());
        firstDivide.setName("/");
        ll2.addView(firstDivide);

        capacitors.add(capacitanceC1);
        capacitanceC1.setName("C1");
        capacitanceC1.setUnite("F");
        ll2.addView(capacitanceC1);
        capacitanceC1.setColoneBackgroundColor(Color.rgb(255,255,151));

        plusSign=new OperationPhy(getActivity());
        plusSign.setName("+");
        ll2.addView(plusSign);

        secondOne=new OperationPhy(getActivity());
        secondOne.setName("1");
        ll2.addView(secondOne);

        secondDivide=new OperationPhy(getActivity());
        secondDivide.setName("/");
        ll2.addView(secondDivide);

        capacitors.add(capacitanceC2);
        capacitanceC2.setName("C2");
        capacitanceC2.setUnite("F");
        ll2.addView(capacitanceC2);
        capacitanceC2.setColoneBackgroundColor(Color.rgb(144,238,144));
        //Set the text size and the meanings of the variables
        legendText.setTextSize(18F);
        legendText.setText("C:ELECTRIC CAPACITANCE  C1:ELECTRIC CAPACITANCE 1  C2:ELECTRIC CAPACITANCE 2");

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
