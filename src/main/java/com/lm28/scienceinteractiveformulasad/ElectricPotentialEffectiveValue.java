/*
 * Builds a landscape screen that shows V = V0/√2 as a row of two value cells and operator labels,
 * and fills in whichever of the effective voltage V or the peak voltage V0 is blank. onCreate
 * makes both cells with fixed text-view ids. onCreateView lays out the formula row, Reset and
 * Solve buttons, a legend and a banner ad, records the cells in formula order, and binds click
 * listeners to the cells by id. solve reads both values, goes ahead only when exactly one cell
 * holds text, and converts by dividing or multiplying by √2. The ad view is paused, resumed and
 * destroyed along with the fragment.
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

public class ElectricPotentialEffectiveValue extends Fragment{


    /**
     * Effective value V; its text view gets id 11 in onCreate, and bindClickListeners uses that id
     * to find it.
     */
    ColonePhy voltageCell;
    private OperationPhy equalsOperator;
    private OperationPhy sqrtOperator;
    private OperationPhy divideOperator;
    private OperationPhy twoOperator;
    /**
     * Peak value V0; its text view gets id 111.
     */
    ColonePhy maxVoltageCell;
    ButtonPressListener listener;
    ScrollView scrollView;
    TextView formulaLabel;
    private LinearLayout contentLayout;

    private LinearLayout.LayoutParams marginParams;

    private int marginTop = 0;
    private int marginLeft = 0;

    private FragmentActivity activity;

    /**
     * Holds voltageCell and then maxVoltageCell, appended in onCreateView. isOneVariableEmpty
     * reads only indexes 0 and 1, and later view builds append more entries after those two.
     */
    private LinkedList cells = new LinkedList();;

    int minHeight;
    int minWidth;

    private AdView adView;

    public ElectricPotentialEffectiveValue() {
        super();
        minWidth = 400;
        minHeight = 800;

    }

    /**
     * Finds both value texts under the given root by id, so contentLayout must already be inside
     * the root. A missing id would give null, and the setOnClickListener call would throw. Finally
     * the root is sized to the parent's width and wraps its height.
     */
    void bindClickListeners(ViewGroup viewGroup){
        TextView voltageButton =(TextView) viewGroup.findViewById(voltageCell.valueText.getId());
        TextView maxVoltageButton =(TextView) viewGroup.findViewById(maxVoltageCell.valueText.getId());

        voltageButton.setOnClickListener(new PotentialEffectiveValueClickListener1(this));
        maxVoltageButton.setOnClickListener(new PotentialEffectiveValueClickListener2(this));

        viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }


    /**
     * True only when exactly one of the two cells has text. Both filled gives a count of 2 and
     * both blank gives 0, and each of those returns false. Only text length is checked.
     */
    public boolean isOneVariableEmpty(){
        int counter = 0;
        for(int i=0;i<2;i++){
            String inputString = ((ColonePhy) cells.get(i)).valueText.getText().toString();
            if(inputString.length()!=0) ++counter;
        }
        return (counter==1);
    }


    /**
     * Both values are read before either cell is written. At most one branch can find a blank
     * cell, because isOneVariableEmpty has already confirmed that exactly one cell has text.
     */
    public void solve() {
        double voltage = voltageCell.getVariable();
        double maxVoltage = maxVoltageCell.getVariable();

        if(isOneVariableEmpty()){
            if(voltageCell.valueText.getText().toString().length()==0){
                // Any non-zero V0 is accepted, negative values included. For example, V0 = 10
                // gives 10/1.4142 ≈ 7.071.
                if(maxVoltage!=0){
                    voltageCell.setVariable(maxVoltage/(Math.sqrt(2)));
                } else {
                    showCheckError();
                }
            }
            if(maxVoltageCell.valueText.getText().toString().length()==0){
                // The inverse step: V = 7.071 gives 7.071·1.4142 ≈ 10. A zero V shows the
                // check-error toast instead.
                if(voltage!=0){
                    maxVoltageCell.setVariable(voltage * (Math.sqrt(2)));
                } else {
                    showCheckError();
                }
            }
        } else {
            // Reached when both cells are filled or both are blank.
            Toast toast = Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT);
            toast.show();
        }

    }

    /**
     * Clears both value cells.
     */
    public void reset(){

        voltageCell.clearValue();
        maxVoltageCell.clearValue();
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
        // The cells are created once so every onCreateView reuses them. The ids 11 and 111 must
        // differ for the lookups in bindClickListeners to work.
        voltageCell=new ColonePhy(getActivity());
        voltageCell.valueText.setId(11);
        maxVoltageCell=new ColonePhy(getActivity());
        maxVoltageCell.valueText.setId(111);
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
        headerLabel.setText("ELECTRIC POTENTIAL EFFECTIVE VALUE");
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
        // Fixed at 1200 px wide inside a horizontal scroll view, so the long legend text can be
        // scrolled.
        formulaLabel.setMinimumWidth(1200);
        formulaLabel.setMaxWidth(1200);

        nwLinearLayout.addView(formulaLabel);

        //Registering the click listeners
        resetButton.setOnClickListener(new PotentialEffectiveValueClickListener3(this));
        solveButton.setOnClickListener(new PotentialEffectiveValueClickListener4(this));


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

        // Cells are appended in the order they are placed, which gives the cells list its index
        // order.
        cells.add(voltageCell);
        voltageCell.setName("V");
        voltageCell.setUnite("V");
        myLayout.addView(voltageCell);
        voltageCell.setColoneBackgroundColor(Color.rgb(100,125,250));

        equalsOperator = new OperationPhy(getActivity());
        equalsOperator.setName("=");
        myLayout.addView(equalsOperator);
        cells.add(maxVoltageCell);
        maxVoltageCell.setName("V0");
        maxVoltageCell.setUnite("V");
        myLayout.addView(maxVoltageCell);
        maxVoltageCell.setColoneBackgroundColor(Color.rgb(255,255,151));
        divideOperator = new OperationPhy(getActivity());
        divideOperator.setName("/");
        myLayout.addView(divideOperator);
        sqrtOperator = new OperationPhy(getActivity());
        sqrtOperator.setName("√");
        myLayout.addView(sqrtOperator);
        // The displayed formula ends with three operator labels, "/", "√" and "2". They are not in
        // cells and take no input.
        twoOperator = new OperationPhy(getActivity());
        twoOperator.setName("2");
        myLayout.addView(twoOperator);
        formulaLabel.setTextSize(18);
        formulaLabel.setText("V:ELECTRIC POTENTIAL EFFECTIVE VALUE  V0:MAXIMUM ELECTRIC POTENTIAL");

        // Vertical order on screen: title, hint, formula row, buttons, legend, then the ad.
        contentLayout.addView(nwheight);
        contentLayout.addView(nwheight1);
        contentLayout.addView(linearHorizontalScrollView);
        contentLayout.addView(buttonLay);
        contentLayout.addView(heightScrollView);
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The ad layout is inflated with no parent and added under the content. It must contain
        // R.id.adView, or loadAd below would be called on null.
        LinearLayout linear = (LinearLayout) layoutInflater.inflate(R.layout.admob_layout, null);
        linear.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(linear);
        adView = (AdView)linear.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID").build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        scrollView.addView(contentLayout);
        // Binding comes after contentLayout is inside scrollView, because the id lookups search
        // downward from scrollView.
        bindClickListeners(scrollView);
        return scrollView;
    }


    @Override
    public void onDestroy() {
        // adView is null if onCreateView never ran, so each lifecycle hook checks it first.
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
