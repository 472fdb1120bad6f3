/*
 * Builds a landscape screen that lays out the relation f0 = 1/(2·π·√(L·C)) as a row of value cells
 * and operator labels, and solves for whichever of frequency, inductance or capacitance the user
 * has left blank. onCreate makes the four value cells and gives their text views fixed ids.
 * onCreateView places the cells in the formula row, records them in the cells list, adds Reset and
 * Solve buttons, a legend label and a banner ad, and then binds click listeners by finding each
 * cell by id. solve reads all four cells, uses isOneVariableEmpty to check that exactly three hold
 * text, and writes the result into the blank cell. The ad view follows the fragment's pause,
 * resume and destroy callbacks.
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

/**
 * Fragment whose value cells are created once in onCreate and reused by every later onCreateView
 * call.
 */
public class ElectricNaturalFrequency extends Fragment{


    /**
     * Cell for f0 in hertz; its text view gets id 11 in onCreate so bindClickListeners can look it
     * up.
     */
    ColonePhy frequencyCell;
    private OperationPhy equalsOperator;
    private OperationPhy openDivideOperator;
    private OperationPhy closeOperator;
    private OperationPhy sqrtOperator;
    private OperationPhy timesOperator;
    /**
     * Cell for L; its text view gets id 11111.
     */
    ColonePhy inductanceCell;
    /**
     * Cell for the π factor; onCreateView marks it constant with Math.PI, and solve still reads it
     * through getVariable like the other cells.
     */
    ColonePhy constantCell;
    ColonePhy capacitanceCell;
    /**
     * Host activity cast to ButtonPressListener in onAttach.
     */
    ButtonPressListener listener;
    TextView formulaLabel;
    ScrollView scrollView;
    private LinearLayout contentLayout;

    private LinearLayout.LayoutParams marginParams;

    private int marginTop = 0;
    private int marginLeft = 0;

    private FragmentActivity activity;

    /**
     * Raw list of the value cells in formula order (frequency, constant, inductance, capacitance),
     * filled in onCreateView and cast back to ColonePhy when read. Each onCreateView call appends
     * again, but the first four entries stay the same objects in the same order.
     */
    private LinkedList cells = new LinkedList();;

    /**
     * Minimum sizes in pixels for the content and row layouts; the constructor sets them to 800
     * and 400.
     */
    int minHeight;
    int minWidth;

    private AdView adView;

    public ElectricNaturalFrequency() {
        super();
        minWidth = 400;
        minHeight = 800;

    }

    /**
     * Looks up each cell's value text inside the given root by the id set in onCreate, so
     * contentLayout must already be inside that root. If a lookup found nothing it would return
     * null, and the setOnClickListener call would throw. Each listener is given this fragment. At
     * the end the root is sized to match the parent's width and wrap its height.
     */
    void bindClickListeners(ViewGroup viewGroup){
        TextView frequencyField =(TextView) viewGroup.findViewById(frequencyCell.valueText.getId());
        TextView capacitanceField =(TextView) viewGroup.findViewById(capacitanceCell.valueText.getId());
        TextView constantField =(TextView) viewGroup.findViewById(constantCell.valueText.getId());
        TextView inductanceField =(TextView) viewGroup.findViewById(inductanceCell.valueText.getId());

        frequencyField.setOnClickListener(new ElectricNaturalFrequencyClickListener1(this));
        capacitanceField.setOnClickListener(new NaturalFrequencyClickListener1(this));
        constantField.setOnClickListener(new NaturalFrequencyClickListener2(this));
        inductanceField.setOnClickListener(new NaturalFrequencyClickListener3(this));

        viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }


    /**
     * Returns true only when exactly three of the first four cells hold non-empty text. With all
     * four filled the count is 4, and with two blank it is 2, so both cases return false. Only
     * text length is checked, not whether the text parses as a number.
     */
    public boolean isOneVariableEmpty(){
        int counter = 0;
        for(int i=0;i<4;i++){
            String inputString = ((ColonePhy) cells.get(i)).valueText.getText().toString();
            if(inputString.length()!=0) ++counter;
        }
        return (counter==3);
    }


    /**
     * All four values are read before any cell is written, so each branch below works from the
     * inputs as they were typed. Each blank cell has its own if, and when its precondition fails a
     * toast appears and nothing is written. If the blank cell is the constant cell, none of the
     * three branches matches and nothing is written.
     */
    public void solve() {
        double frequency = frequencyCell.getVariable();
        double constant = constantCell.getVariable();
        double capacitance = capacitanceCell.getVariable();
        double inductance = inductanceCell.getVariable();

        if(isOneVariableEmpty()){
            if(frequencyCell.valueText.getText().toString().length()==0){
                // The product must be positive so that the square root is real and the divisor is
                // not zero. For example, L = 1, C = 1 and constant π give 1/(2π·1) ≈ 0.159 Hz.
                if(inductance*capacitance>0){
                    frequencyCell.setVariable(1/(2*constant*Math.sqrt(inductance*capacitance)));
                } else {
                    showCheckError();
                }
            }
            if(inductanceCell.valueText.getText().toString().length()==0){
                if(frequency>0&& capacitance>0){
                    // Rearranged as L = 1/(4·constant²·f²·C). With f ≈ 0.159, C = 1 and constant
                    // π, 4π²·0.0253 ≈ 1, so L ≈ 1. Requiring f and C to be above zero keeps the
                    // divisor from being zero.
                    inductanceCell.setVariable(1/(capacitance*(4*constant*constant*frequency*frequency)));
                } else {
                    showCheckError();
                }
            }

            if(capacitanceCell.valueText.getText().toString().length()==0){
                if(frequency>0&&inductance>0){
                    // The same rearrangement solved for C = 1/(4·constant²·f²·L), with the factors
                    // grouped differently. For example, f = 0.5, L = 1 and constant π give 1/π² ≈
                    // 0.101 F.
                    capacitanceCell.setVariable(1/(frequency*(constant*(4*constant)*frequency)*inductance));
                } else {
                    showCheckError();
                }
            }
        } else {
            // Reached when the count of filled cells is not three, whether too many or too few
            // cells are blank.
            Toast toast = Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT);
            toast.show();
        }

    }

    /**
     * Clears every cell, the constant cell included.
     */
    public void reset(){

        frequencyCell.clearValue();
        constantCell.clearValue();
        capacitanceCell.clearValue();
        inductanceCell.clearValue();
    }

    public void showCheckError() {
        Toast toast = Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Casts the host activity; a host that does not implement ButtonPressListener gets a
        // ClassCastException that names it, and the attach fails.
        try {
            listener = (ButtonPressListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cells are built here so every onCreateView reuses the same objects. The ids 11, 111,
        // 1111 and 11111 must stay distinct, because bindClickListeners finds each text view by
        // id.
        frequencyCell=new ColonePhy(getActivity());
        frequencyCell.valueText.setId(11);
        capacitanceCell =new ColonePhy(getActivity());
        capacitanceCell.valueText.setId(111);
        constantCell =new ColonePhy(getActivity());
        constantCell.valueText.setId(1111);
        inductanceCell=new ColonePhy(getActivity());
        inductanceCell.valueText.setId(11111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        scrollView = new ScrollView(getActivity());
        activity = super.getActivity();

        // Requests landscape orientation from the host activity each time the view is built.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        marginParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        marginParams.setMargins(marginLeft, marginTop, 0, 0);

        //Creating the Top Title TextView
        TextView headerLabel = new TextView(getActivity());
        headerLabel.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView motionLabel = new TextView(getActivity());
        motionLabel.setText("Touch the variables to change their values(scroll for small screens).");
        motionLabel.setTextSize(15);
        headerLabel.setTextSize(20);
        headerLabel.setText("ELECTRIC NATURAL FREQUENCY");
        headerLabel.setClickable(false);
        LinearLayout nwheight = new LinearLayout(getActivity());
        nwheight.setOrientation(LinearLayout.HORIZONTAL);
        nwheight.setMinimumWidth(minWidth);
        nwheight.setGravity(Gravity.CENTER_HORIZONTAL);
        nwheight.addView(headerLabel);
        LinearLayout nwheight1 = new LinearLayout(getActivity());
        nwheight1.setMinimumWidth(minWidth);
        nwheight1.setGravity(Gravity.CENTER_HORIZONTAL);
        nwheight1.addView(motionLabel);

        Button resetButton = new Button(getActivity());
        Button solveButton = new Button(getActivity());
        resetButton.setText("Reset");
        solveButton.setText("Solve");

        LinearLayout buttonLay = new LinearLayout(getActivity());
        buttonLay.setMinimumWidth(minWidth);
        buttonLay.setOrientation(LinearLayout.HORIZONTAL);
        buttonLay.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonLay.addView(resetButton);
        buttonLay.addView(solveButton);


        LinearLayout nwLinearLayout = new LinearLayout(getActivity());
        HorizontalScrollView heightScrollView = new HorizontalScrollView(getActivity());
        heightScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        heightScrollView.addView(nwLinearLayout);
        nwLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        formulaLabel = new TextView(getActivity());
        formulaLabel.setBackgroundColor(Color.rgb(255,210,179));
        // Fixed at 1200 px wide; the label sits inside a horizontal scroll view, so text wider
        // than the screen can still be scrolled into view.
        formulaLabel.setMinimumWidth(1200);
        formulaLabel.setMaxWidth(1200);

        nwLinearLayout.addView(formulaLabel);

        //Registering the click listeners
        resetButton.setOnClickListener(new NaturalFrequencyClickListener4(this));
        solveButton.setOnClickListener(new NaturalFrequencyClickListener5(this));


        contentLayout = new LinearLayout(getActivity());

        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200,200,200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        //Scrolling part
        HorizontalScrollView linearHorizontalScrollView = new HorizontalScrollView(getActivity());
        linearHorizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout myLayout = new LinearLayout(getActivity());

        linearHorizontalScrollView.addView(myLayout);

        myLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // Cells are appended as they are placed, which gives the cells list its formula order;
        // operator labels go only into the row, never into the list.
        cells.add(frequencyCell);
        frequencyCell.setName("f0");
        frequencyCell.setUnite("Hz");
        myLayout.addView(frequencyCell);
        frequencyCell.setColoneBackgroundColor(Color.rgb(100,125,250));

        equalsOperator = new OperationPhy(getActivity());
        equalsOperator.setName("=");
        myLayout.addView(equalsOperator);
        openDivideOperator = new OperationPhy(getActivity());
        openDivideOperator.setName("1/(2*");
        myLayout.addView(openDivideOperator);
        cells.add(constantCell);
        constantCell.setName("π");
        constantCell.setUnite("no/dim");
        myLayout.addView(constantCell);
        constantCell.setColoneBackgroundColor(Color.rgb(255,255,151));
        sqrtOperator = new OperationPhy(getActivity());
        sqrtOperator.setName("*√(");
        myLayout.addView(sqrtOperator);
        cells.add(inductanceCell);
        inductanceCell.setName("L");
        inductanceCell.setUnite("Wb/A");
        myLayout.addView(inductanceCell);
        inductanceCell.setColoneBackgroundColor(Color.rgb(144,238,144));

        timesOperator = new OperationPhy(getActivity());
        timesOperator.setName("*");
        myLayout.addView(timesOperator);
        cells.add(capacitanceCell);
        capacitanceCell.setName("C");
        capacitanceCell.setUnite("F");
        myLayout.addView(capacitanceCell);
        capacitanceCell.setColoneBackgroundColor(Color.rgb(100,125,250));
        closeOperator = new OperationPhy(getActivity());
        closeOperator.setName("))");
        myLayout.addView(closeOperator);
        // Marks the π cell as constant with Math.PI after it has been placed in the row.
        constantCell.setConstant(true,Math.PI);
        formulaLabel.setTextSize(18);
        formulaLabel.setText("f0:Frequency  PI:const  L:Inductance  C:Capacitance");

        // Vertical order on screen: title, hint, formula row, buttons, legend, then the ad.
        contentLayout.addView(nwheight);
        contentLayout.addView(nwheight1);
        contentLayout.addView(linearHorizontalScrollView);
        contentLayout.addView(buttonLay);
        contentLayout.addView(heightScrollView);
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The ad layout is inflated with no parent and then added under the content. It must
        // contain R.id.adView, or loadAd below would be called on null.
        LinearLayout linear = (LinearLayout) layoutInflater.inflate(R.layout.admob_layout, null);
        linear.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(linear);
        adView = (AdView)linear.findViewById(R.id.adView);
        // Registers the emulator and the listed device id as test devices for this request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID").build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        scrollView.addView(contentLayout);
        // Listeners are bound only after contentLayout is inside scrollView, because the id
        // lookups search downward from scrollView.
        bindClickListeners(scrollView);
        return scrollView;
    }


    @Override
    public void onDestroy() {
        // adView stays null if onCreateView never ran, so each lifecycle hook checks it first.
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
