/*
 * Builds a landscape screen for the AC power relation P = V0·I0/2, laid out as three value cells
 * with operator labels, and solves for whichever of power, peak voltage or peak current is blank.
 * onCreate makes the three cells and gives their text views fixed ids. onCreateView lays out the
 * formula row, Reset and Solve buttons, a legend and a banner ad, records the cells in formula
 * order, and binds click listeners to them by id. solve reads all three values, needs exactly two
 * cells to hold text, and writes the rearranged result into the blank one after a sign check. The
 * ad view follows the fragment's pause, resume and destroy callbacks.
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

public class ElectricPowerAcFuncv0i0 extends Fragment{


    /**
     * Power P in watts; its text view gets id 11.
     */
    ColonePhy powerCell;
    private OperationPhy equalsOperator;
    private OperationPhy divideOperator;
    private OperationPhy twoOperator;
    /**
     * Peak voltage V0; its text view gets id 1111.
     */
    ColonePhy voltageCell;
    private OperationPhy timesOperator;
    /**
     * Peak current I0; its text view gets id 111.
     */
    ColonePhy currentCell;
    ButtonPressListener listener;
    ScrollView scrollView;
    TextView formulaLabel;
    private LinearLayout contentLayout;

    private LinearLayout.LayoutParams marginParams;

    private int marginTop = 0;
    private int marginLeft = 0;

    private FragmentActivity activity;

    /**
     * Holds power, voltage and current in that order, appended in onCreateView. isOneVariableEmpty
     * reads only the first three entries, which stay the same across view rebuilds.
     */
    private LinkedList cells = new LinkedList();;

    int minHeight;
    int minWidth;

    private AdView adView;

    public ElectricPowerAcFuncv0i0() {
        super();
        minWidth = 400;
        minHeight = 800;

    }

    /**
     * Finds each value text under the given root by its onCreate id, so contentLayout must already
     * be in the root. A missing id would give null, and the listener call would throw. The root is
     * then sized to the parent's width and wraps its height.
     */
    void bindClickListeners(ViewGroup viewGroup){
        TextView powerButton =(TextView) viewGroup.findViewById(powerCell.valueText.getId());
        TextView currentButton =(TextView) viewGroup.findViewById(currentCell.valueText.getId());
        TextView voltageButton =(TextView) viewGroup.findViewById(voltageCell.valueText.getId());

        powerButton.setOnClickListener(new PowerAcFunctionClickListener1(this));
        currentButton.setOnClickListener(new PowerAcFunctionClickListener2(this));
        voltageButton.setOnClickListener(new PowerAcFunctionClickListener3(this));

        viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }


    /**
     * True only when exactly two of the three cells have text. Counts of 3 or of 1 and 0 all
     * return false. Only text length is checked, not whether the text is a valid number.
     */
    public boolean isOneVariableEmpty(){
        int counter = 0;
        for(int i=0;i<3;i++){
            String inputString = ((ColonePhy) cells.get(i)).valueText.getText().toString();
            if(inputString.length()!=0) ++counter;
        }
        return (counter==2);
    }


    /**
     * All three values are read before any cell is written. Each blank cell has its own branch,
     * and when a precondition fails a toast appears instead of a write.
     */
    public void solve() {
        double power = powerCell.getVariable();
        double voltage = voltageCell.getVariable();
        double current = currentCell.getVariable();


        if(isOneVariableEmpty()){
            if(powerCell.valueText.getText().toString().length()==0){
                // voltage·current must be positive, so a zero factor or factors of opposite sign
                // are refused. For example, V0 = 10 and I0 = 2 give 10·2/2 = 10 W.
                if(voltage*current>0){
                    powerCell.setVariable(voltage*current/2);
                } else {
                    showCheckError();
                }
            }
            if(voltageCell.valueText.getText().toString().length()==0){
                // Power must be positive and current non-zero. For example, P = 10 and I0 = 2 give
                // 2·10/2 = 10 V; a negative current with positive power gives a negative voltage.
                if(power>0&&current!=0){
                    voltageCell.setVariable(2*power/current);
                } else {
                    showCheckError();
                }
            }
            if(currentCell.valueText.getText().toString().length()==0){
                // Mirror of the voltage case: P = 10 and V0 = 10 give 2·10/10 = 2 A.
                if(voltage!=0&&power>0){
                    currentCell.setVariable(2*power/voltage);
                } else {
                    showCheckError();
                }
            }
        } else {
            // Reached when more or fewer than one cell is blank.
            Toast toast = Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT);
            toast.show();
        }

    }

    /**
     * Clears all three value cells.
     */
    public void reset(){

        powerCell.clearValue();
        voltageCell.clearValue();
        currentCell.clearValue();
    }

    public void showCheckError() {
        Toast toast = Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // Casts the host activity; a host that does not implement ButtonPressListener gets a
            // ClassCastException that names it.
            listener = (ButtonPressListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids are assigned in the order power, current, voltage, which differs from the
        // on-screen order. Only their distinctness matters, for the lookups in bindClickListeners.
        powerCell=new ColonePhy(getActivity());
        powerCell.valueText.setId(11);
        currentCell=new ColonePhy(getActivity());
        currentCell.valueText.setId(111);
        voltageCell=new ColonePhy(getActivity());
        voltageCell.valueText.setId(1111);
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
        headerLabel.setText("ELECTRIC POWER (AC) Func(V0,I0)");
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
        // Fixed at 1200 px wide inside a horizontal scroll view, so the long legend can be
        // scrolled.
        formulaLabel.setMinimumWidth(1200);
        formulaLabel.setMaxWidth(1200);

        nwLinearLayout.addView(formulaLabel);

        //Registering the click listeners
        resetButton.setOnClickListener(new PowerAcFunctionClickListener4(this));
        solveButton.setOnClickListener(new PowerAcFunctionClickListener5(this));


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

        // Cells are appended as they are placed, which sets the index order of the cells list;
        // operator labels never enter the list.
        cells.add(powerCell);
        powerCell.setName("P");
        powerCell.setUnite("W");
        myLayout.addView(powerCell);
        powerCell.setColoneBackgroundColor(Color.rgb(100,125,250));

        equalsOperator = new OperationPhy(getActivity());
        equalsOperator.setName("=");
        myLayout.addView(equalsOperator);
        cells.add(voltageCell);
        voltageCell.setName("V0");
        voltageCell.setUnite("V");
        myLayout.addView(voltageCell);
        voltageCell.setColoneBackgroundColor(Color.rgb(255,255,151));
        timesOperator = new OperationPhy(getActivity());
        timesOperator.setName("*");
        myLayout.addView(timesOperator);
        cells.add(currentCell);
        currentCell.setName("I0");
        currentCell.setUnite("A");
        myLayout.addView(currentCell);
        currentCell.setColoneBackgroundColor(Color.rgb(144,238,144));
        divideOperator = new OperationPhy(getActivity());
        divideOperator.setName("/");
        myLayout.addView(divideOperator);
        // The trailing "/" and "2" labels only display the halving; solve applies the factor of
        // two itself.
        twoOperator = new OperationPhy(getActivity());
        twoOperator.setName("2");
        myLayout.addView(twoOperator);
        formulaLabel.setTextSize(18);
        formulaLabel.setText("P:Power  V0:MAXIMUM ELECTRIC POTENTIAL DIFFERENCE  I0:MAXIMUM ELECTRIC CURRENT");

        // Vertical order on screen: title, hint, formula row, buttons, legend, then the ad.
        contentLayout.addView(nwheight);
        contentLayout.addView(nwheight1);
        contentLayout.addView(linearHorizontalScrollView);
        contentLayout.addView(buttonLay);
        contentLayout.addView(heightScrollView);
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The ad layout is inflated with no parent and then added under the content. R.id.adView
        // must be in it, or loadAd below would be called on null.
        LinearLayout linear = (LinearLayout) layoutInflater.inflate(R.layout.admob_layout, null);
        linear.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(linear);
        adView = (AdView)linear.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID").build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        scrollView.addView(contentLayout);
        // Binding comes after contentLayout is added, because the id lookups search downward from
        // scrollView.
        bindClickListeners(scrollView);
        return scrollView;
    }


    @Override
    public void onDestroy() {
        // adView is null if onCreateView never ran, so each lifecycle hook checks it before use.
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
