/*
 * Shows the approximation M = 0.25/f for a magnifying glass, with f labelled in metres, and solves
 * for whichever of M or f is blank. onCreate makes the two ColonePhy inputs with ids 11 and 111.
 * onCreateView builds a landscape page with the equation, Reset and Solve buttons, a legend and an
 * ad banner, and then hooks up tap handlers by those ids. solve relies on onlyOneEmpty reading
 * variableList, which only onCreateView fills. The ad is paused, resumed and destroyed along with
 * the fragment.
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.LinkedList;

public class MagnifyingPowerOfAMagnifyingGlassApproximation extends Fragment{

    private int topMargin = 0,leftMargin = 0;
    private LinearLayout.LayoutParams rowParams;
    private FragmentActivity hostActivity;
    ScrollView scrollView;
    private  LinearLayout mainLayout;
    /**
     * Holds M at index 0 and f at index 1, added in onCreateView. onlyOneEmpty reads exactly those
     * two indexes.
     */
    private  LinkedList variableList=new LinkedList();
    private  OperationPhy equalsOperation;
    ColonePhy focalLengthVariable;
    ColonePhy magnificationVariable;
    TextView resultView;
    private AdView adView;

    int minWidth=400,minHeight=800;// minimum screen resolution, if not satisfied, use scroll bar

    ButtonPressListener callback;

    /**
     * Id 11 belongs to M and id 111 to f, as set in onCreate. The lookups need mainLayout already
     * inside parentView, or they return null and the listener calls throw.
     */
    void setupClickListeners(ViewGroup parentView){// set up click listeners according to IDs in corresponding ColonePhy

        TextView magnificationView = (TextView)parentView.findViewById(11);
        TextView focalLengthView = (TextView)parentView.findViewById(111);


        magnificationView.setOnClickListener(new MagnifyingPowerClick1(this));
        focalLengthView.setOnClickListener(new MagnifyingPowerClick2(this));

        parentView.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    /**
     * With only two fields, the count must be exactly 1, meaning one is filled and one is blank.
     * Both blank or both filled gives false.
     */
    public boolean onlyOneEmpty(){//check if only one is empty
        int count = 0;

        for(int i = 0;i<2;i++){

            ColonePhy temp = (ColonePhy)variableList.get(i);
            if(temp.variableView.getText().toString().length()!=0)//not empty
                count++;
        }
        return count==1;
    }
    /**
     * Reads both values, then computes the blank one from the other using the 0.25 constant shown
     * in the equation label. Since one side is filled, only one branch acts. If no field or both
     * fields are blank, a toast asks for one blank field.
     */
    public void solve(){//solve for the only one empty variable
        double m = magnificationVariable.getVariable();
        double f = focalLengthVariable.getVariable();

        if(onlyOneEmpty()){

            if(magnificationVariable.variableView.getText().toString().length() == 0){
                // f = 0.05 gives M = 0.25 / 0.05 = 5. A focal length of zero or below shows the
                // check error instead of dividing.
                if(f>0)
                    magnificationVariable.setVariable(0.25/f);
                else
                    showCheckError();
            }
            if(focalLengthVariable.variableView.getText().toString().length() == 0){
                // The same formula inverted: M = 5 gives f = 0.25 / 5 = 0.05. A zero or negative M
                // is rejected.
                if(m>0)
                    focalLengthVariable.setVariable(0.25/m);
                else
                    showCheckError();
            }

        }//end if
        else
        {
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Clears both inputs, so either one can be solved next.
     */
    public void reset(){//reset all variables to empty
        magnificationVariable.clearVariable();
        focalLengthVariable.clearVariable();
    }
    public void showCheckError(){//call when there's an error
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Requires the host activity to implement ButtonPressListener. Any other host makes attach
     * throw a ClassCastException that names the activity.
     */
    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        try{
            callback = (ButtonPressListener)getActivity();
        }catch(ClassCastException e){
            throw new ClassCastException(activity.toString()+" must implement onButtonPressed");
        }

    }
    /**
     * Assigning the ids here, before onCreateView runs, lets setupClickListeners find both inputs
     * by the same numbers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        magnificationVariable = new ColonePhy(getActivity());
        magnificationVariable.variableView.setId(11);
        focalLengthVariable = new ColonePhy(getActivity());
        focalLengthVariable.variableView.setId(111);

    }//end onCreate function
    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup container,Bundle savedInstanceState)
    {
        scrollView = new ScrollView(getActivity());//in case the screen is to small, scrolling available
        hostActivity = super.getActivity();
        // Each time the view is built, the host is switched to landscape, giving room for the
        // equation row and the fixed-width legend.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        rowParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        );
        rowParams.setMargins(leftMargin,topMargin,0,0);

        TextView titleView = new TextView(getActivity());
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView instructionView = new TextView(getActivity());
        instructionView.setText("Touch the variables to change their values(scroll for small screens).");
        instructionView.setTextSize(15);


        titleView.setTextSize(20);
        titleView.setText("MAGNIFYING POWER OF A MAGNIFYING GLASS (APPROXIMATION)");
        titleView.setClickable(false);

        LinearLayout titleLayout = new LinearLayout(getActivity());
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLayout.setMinimumWidth(minWidth);
        titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        titleLayout.addView(titleView);

        LinearLayout instructionLayout = new LinearLayout(getActivity());
        instructionLayout.setMinimumWidth(minWidth);
        instructionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        instructionLayout.addView(instructionView);

        Button resetButton = new Button(getActivity());
        Button solveButton = new Button(getActivity());

        resetButton.setText("Reset");
        solveButton.setText("Solve");

        LinearLayout buttonLayout = new LinearLayout(getActivity());
        buttonLayout.setMinimumWidth(minWidth);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonLayout.addView(resetButton);
        buttonLayout.addView(solveButton);

        LinearLayout textResultRowLayout = new LinearLayout(getActivity());

        HorizontalScrollView resultScrollView = new HorizontalScrollView(getActivity());
        resultScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        resultScrollView.addView(textResultRowLayout);

        textResultRowLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        resultView = new TextView(getActivity());
        resultView.setBackgroundColor(Color.rgb(255, 210, 179));
        // Equal minimum and maximum widths fix the legend at 1200 pixels. Its HorizontalScrollView
        // makes the overflow scrollable on narrow screens.
        resultView.setMinimumWidth(1200);

        resultView.setMaxWidth(1200);
        textResultRowLayout.addView(resultView);


        resetButton.setOnClickListener(new MagnifyingPowerClick3(this));
        solveButton.setOnClickListener(new MagnifyingPowerClick4(this));

        mainLayout = new LinearLayout(getActivity());
        mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mainLayout.setBackgroundColor(Color.rgb(200,200,200));
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setMinimumWidth(minWidth);
        mainLayout.setMinimumHeight(minHeight);

        HorizontalScrollView equationRowScroll = new HorizontalScrollView(getActivity());
        equationRowScroll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout equationRowLayout = new LinearLayout(getActivity());
        equationRowScroll.addView(equationRowLayout);
        equationRowLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // The list order set here is what onlyOneEmpty indexes, while addView builds the visible
        // row M =0.25m/ f.
        variableList.add(magnificationVariable);//place 0 as m

        magnificationVariable.setName("M");
        magnificationVariable.setUnite("no/dim");
        equationRowLayout.addView(magnificationVariable);
        magnificationVariable.setColoneBackgroundColor(Color.rgb(100,125,250));//set a blue color
        equalsOperation = new OperationPhy(getActivity());
        // The label carries both the constant and the division sign. Its 0.25 matches the constant
        // used in solve, so the two must change together.
        equalsOperation.setName("=0.25m/");
        equationRowLayout.addView(equalsOperation);

        variableList.add(focalLengthVariable);//place 1 as f
        focalLengthVariable.setName("f");
        focalLengthVariable.setUnite("m");
        equationRowLayout.addView(focalLengthVariable);
        focalLengthVariable.setColoneBackgroundColor(Color.rgb(255,255,151));//set a yellow color



        resultView.setTextSize(18);
        resultView.setText("M:Magnifying power" +
                " " +
                " f:Focal length");

        // Stacks the title, instruction, equation, buttons and legend from top to bottom, with the
        // ad appended last.
        mainLayout.addView(titleLayout);//title
        mainLayout.addView(instructionLayout);//instruction
        mainLayout.addView(equationRowScroll);
        mainLayout.addView(buttonLayout);
        mainLayout.addView(resultScrollView);

        //set up ad
        LinearLayout adLayout = (LinearLayout) ((LayoutInflater)getActivity().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout,null);
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mainLayout.addView(adLayout);
        adView = (AdView) adLayout.findViewById(R.id.adView);

        // Builds a request listing the emulator and one device id as test devices, then loads it
        // into the banner found in the inflated layout.
        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().
                addTestDevice(com.google.android.gms.ads.AdRequest.DEVICE_ID_EMULATOR).
                addTestDevice("TEST_DEVICE_ID").
                build();
        adView.loadAd(adRequest);

        scrollView.addView(mainLayout);

        // This follows the addView onto scrollView, so both input views can be found by id.
        setupClickListeners(scrollView);

        return scrollView;
    }//end onCreateView function

    /**
     * adView is set only in onCreateView, so this hook and the two below check it for null first.
     * The ad is destroyed before the fragment's own onDestroy.
     */
    @Override
    public void onDestroy(){
        if(adView != null)
            adView.destroy();

        super.onDestroy();
    }
    @Override
    public void onPause(){
        if(adView != null)
            adView.pause();

        super.onPause();
    }
    /**
     * Resumes the ad after the fragment resumes, the reverse of onPause, which pauses the ad
     * before the fragment.
     */
    @Override
    public void onResume(){
        super.onResume();

        if(adView != null)
            adView.resume();
    }

}
