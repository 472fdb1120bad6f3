/*
 * Builds a three-field calculator for the energy of a charge across a voltage, Ep = Q·V/2, and
 * fills whichever of Ep, Q or V is left empty. onCreate creates the three ColonePhy inputs and
 * gives their value texts the ids 11, 111 and 1111. onCreateView stacks these parts: a title, a
 * hint, the formula row, Reset and Solve buttons, a legend and an ad block. bindListeners then
 * looks up the ids and attaches a listener to each field. solve needs exactly two filled fields
 * and chooses its formula by which text is empty. The AdView follows the fragment's pause, resume
 * and destroy calls.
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

public class AccumulatedPotentialEnergyOfAChargeQ extends Fragment{
    /**
     * Both margins are zero, so the margins set on layoutParams in onCreateView are zero.
     */
    private int marginTop=0;
    private int marginLeft=0;
    ColonePhy energyVar;
    private OperationPhy timesOp;
    private OperationPhy equalsOp;
    private OperationPhy halfOp;
    TextView legend;
    ColonePhy chargeVar;
    ColonePhy voltageVar;
    ValueReceiver host;
    private LinearLayout formPanel;
    /**
     * Raw list of inputs in the order energy, charge, voltage, appended in onCreateView.
     * isTwoFilled reads indexes 0 to 2 by position.
     */
    private LinkedList variables=new LinkedList();
    private AdView adView;
    private FragmentActivity activity;

    private LinearLayout.LayoutParams layoutParams;
    ScrollView scrollView;

    /**
     * Minimum sizes in pixels for the rows and the grey panel.
     */
    int minWidth=400;
    int minHeight=800;

    /**
     * Id 111 belongs to the voltage text and 1111 to the charge text, as set in onCreate, and each
     * gets its matching listener here. The lookups need the form already inside viewGroup, or a
     * null text makes setOnClickListener throw.
     */
    void bindListeners(ViewGroup viewGroup){
        TextView tv1= (TextView)viewGroup.findViewById(11);
        TextView tv2= (TextView)viewGroup.findViewById(111);
        TextView tv3= (TextView)viewGroup.findViewById(1111);

        tv1.setOnClickListener(new ChargeQEnergyClickListener(this));
        tv2.setOnClickListener(new ChargeQVoltageClickListener(this));
        tv3.setOnClickListener(new ChargeQChargeClickListener(this));
        viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)) ;
    }

    public AccumulatedPotentialEnergyOfAChargeQ() {
        // Required empty public constructor
    }



    /**
     * Counts the filled value texts at indexes 0 to 2 and returns true only for exactly two. Zero,
     * one or three filled fields give false.
     */
    public boolean isTwoFilled(){
        int sum=0;
        for(int i=0;i<3;i++){
            if(((ColonePhy)variables.get(i)).valueText.getText().toString().length()!=0)
                sum++;
        }
        if(sum!=2){
            return false;
        }else{
            return true;
        }
    }

    public void solve(){
        // Inputs are read before the branches. With two fields filled, only the block whose text
        // is empty runs.
        double energy=energyVar.getVariable();
        double charge= chargeVar.getVariable();
        double voltage= voltageVar.getVariable();
        if(isTwoFilled()){
            if(energyVar.valueText.getText().toString().length()==0){
                // Only zero is rejected, so negative charge or voltage pass and produce a signed
                // energy. For example, Q = 4 and V = 3 give 4*3/2 = 6.
                if(voltage!=0&& charge!=0){
                    energyVar.setVariable(charge*voltage/2);
                }else{
                    showError();
                }
            }
            if(chargeVar.valueText.getText().toString().length()==0){
                // V is the divisor and must be nonzero. For example, Ep = 6 and V = 3 give 2*6/3 =
                // 4.
                if(voltage!=0&& energy!=0){
                    chargeVar.setVariable(2*energy/voltage);
                }else{
                    showError();
                }
            }
            if(voltageVar.valueText.getText().toString().length()==0){
                // Q is the divisor and must be nonzero. For example, Ep = 6 and Q = 4 give 6*2/4 =
                // 3.
                if(energy!=0&& charge!=0){
                    voltageVar.setVariable(energy*2/charge);
                }else{
                    showError();
                }
            }

        }else{
            // Shown when the filled count is anything but two.
            Toast.makeText(getActivity(), "Please leave one empty variable!"
                    ,Toast.LENGTH_SHORT).show();
        }

    }

    public void reset(){
        // Clearing all three means a solve before new input shows the one-empty-variable toast.
        energyVar.clearVariable();
        chargeVar.clearVariable();
        voltageVar.clearVariable();
    }

    public void showError(){
        Toast.makeText(getActivity(), "Please check the variables!"
                ,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Stores the attached activity as host. An activity that does not implement
            // ValueReceiver fails here with its description in the message.
            host = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The columns are created before the view exists. Voltage takes id 111 and charge takes
        // 1111, although charge comes before voltage in variables and in the formula row.
        energyVar=new ColonePhy(getActivity());
        energyVar.valueText.setId(11);
        voltageVar=new ColonePhy(getActivity());
        voltageVar.valueText.setId(111);
        chargeVar=new ColonePhy(getActivity());
        chargeVar.valueText.setId(1111);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        scrollView=new ScrollView(getActivity());

        activity = super.getActivity();
        // Requests landscape orientation every time the view is built.
        getActivity( ).setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) ;

        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);
        TextView tv1=new TextView(getActivity());
        tv1.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView left=new TextView(getActivity());
        left.setText("Touch the variables to change their values(scroll for small screens).");
        left.setTextSize(15);
        tv1.setTextSize(20);
        tv1.setText("ACCUMULATED POTENTIAL ENERGY OF A CHARGE Q ");
        tv1.setClickable(false);


        LinearLayout firstRowLayout=new LinearLayout(getActivity());
        firstRowLayout.setOrientation(LinearLayout.HORIZONTAL);
        firstRowLayout.setMinimumWidth(minWidth);
        firstRowLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        firstRowLayout.addView(tv1);

        LinearLayout secondRowLayout=new LinearLayout(getActivity());
        secondRowLayout.setMinimumWidth(minWidth);
        secondRowLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        secondRowLayout.addView(left);


        Button resetButton=new Button(getActivity());
        Button solveButton=new Button(getActivity());
        resetButton.setText("Reset");
        solveButton.setText("Solve");




        LinearLayout fourthRowLayout=new LinearLayout(getActivity());
        fourthRowLayout.setMinimumWidth(minWidth);
        fourthRowLayout.setOrientation(LinearLayout.HORIZONTAL);
        fourthRowLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        fourthRowLayout.addView(resetButton);
        fourthRowLayout.addView(solveButton);

        LinearLayout tempLayout=new LinearLayout(getActivity());

        // The legend is fixed at 1200 px wide, so it gets its own horizontal scroller.
        HorizontalScrollView hcrollView5=new HorizontalScrollView(getActivity());
        hcrollView5.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        hcrollView5.addView(tempLayout);
        tempLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        legend=new TextView(getActivity());
        legend.setBackgroundColor(Color.rgb(255,210,179));
        legend.setMinimumWidth(1200);
        legend.setMaxWidth(1200);
        tempLayout.addView(legend);

        //Listeners
        resetButton.setOnClickListener(new ChargeQResetListener(this));
        // Both button listeners receive this fragment.
        solveButton.setOnClickListener(new ChargeQSolveListener(this));

        formPanel=new LinearLayout(getActivity());
        formPanel.setGravity(Gravity.CENTER_HORIZONTAL);
        formPanel.setBackgroundColor(Color.rgb(200,200,200));
        formPanel.setOrientation(LinearLayout.VERTICAL);
        formPanel.setMinimumWidth(minWidth);
        formPanel.setMinimumHeight(minHeight);

        // The formula row scrolls sideways and is filled in reading order: Ep, =, Q, *, V, /2.
        HorizontalScrollView hcrollView=new HorizontalScrollView(getActivity());
        hcrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout formLayout=new LinearLayout(getActivity());
        hcrollView.addView(formLayout);
        formLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // Index 0 of variables. Charge and voltage follow as indexes 1 and 2.
        variables.add(energyVar);
        energyVar.setName("Ep");
        energyVar.setUnite("J");

        formLayout.addView(energyVar);
        energyVar.setColoneBackgroundColor(Color.rgb(100,125,250));

        equalsOp=new OperationPhy(getActivity());
        equalsOp.setName("=");
        formLayout.addView(equalsOp);

        variables.add(chargeVar);
        chargeVar.setName("Q");
        chargeVar.setUnite("C");

        formLayout.addView(chargeVar);
        chargeVar.setColoneBackgroundColor(Color.rgb(255,255,151));


        timesOp=new OperationPhy(getActivity());
        timesOp.setName("*");
        formLayout.addView(timesOp);

        variables.add(voltageVar);
        voltageVar.setName("V");
        voltageVar.setUnite("V");
        formLayout.addView(voltageVar);

        voltageVar.setColoneBackgroundColor(Color.rgb(144,238,144));

        halfOp=new OperationPhy(getActivity());
        halfOp.setName("/2");
        formLayout.addView(halfOp);

        legend.setTextSize(18);
        legend.setText(
                        "Ep:POTENTIAL ENERGY  Q:ELECTRIC CHARGE  V:ELECTRIC VOLTAGE (Electric potential difference)"

        );


        // The panel order from top to bottom is: title, hint, formula row, buttons, legend, then
        // the ad block.
        formPanel.addView(firstRowLayout);
        formPanel.addView(secondRowLayout);
        formPanel.addView(hcrollView);

        formPanel.addView(fourthRowLayout);
        formPanel.addView(hcrollView5);



        LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so it attaches only when added to formPanel.
        LinearLayout adLayout = (LinearLayout) inflater2.inflate(R.layout.admob_layout, null);

        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        formPanel.addView(adLayout);

        adView = (AdView) adLayout.findViewById(R.id.adView);

        // Registers the emulator and the listed id as test devices, then loads the request into
        // the AdView found in the inflated layout.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();

        adView.loadAd(adRequest);



        // The panel goes into scrollView first so that bindListeners can reach the value texts
        // through it.
        scrollView.addView(formPanel);
        bindListeners(scrollView);
        return scrollView;
    }

    @Override
    public void onDestroy() {
        // adView is assigned only in onCreateView, so every lifecycle hook here checks it for
        // null.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override public void onPause() {
        // The ad pauses before super.onPause, and in onResume it resumes after super.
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
