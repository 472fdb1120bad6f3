/*
 * Builds a three-field calculator for the energy stored in a capacitor, Ep = C·V²/2, and fills
 * whichever of Ep, C or V is left empty. onCreate creates the three ColonePhy inputs and gives
 * their value texts the ids 11, 111 and 1111. onCreateView stacks these parts: a title, a hint,
 * the formula row, Reset and Solve buttons, a legend and an ad block. bindListeners then looks up
 * those ids and attaches one click listener per field. solve requires exactly two filled fields
 * and picks its formula by which text is empty. The AdView follows the fragment's pause, resume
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

public class AccumulatedPotentialEnergyOfACapacitor extends Fragment{
    /**
     * Both margins are zero, so the margins set on layoutParams in onCreateView are zero.
     */
    private int marginTop=0;
    private int marginLeft=0;
    ColonePhy energyVar;
    private OperationPhy timesOp;
    private OperationPhy equalsOp;
    private OperationPhy squareOp;
    private OperationPhy halfOp;
    TextView legend;
    ColonePhy capacitanceVar;
    ColonePhy voltageVar;
    ValueReceiver host;
    private LinearLayout formPanel;
    /**
     * Raw list of inputs in the order energy, capacitance, voltage, appended in onCreateView.
     * isTwoFilled reads indexes 0 to 2, so it needs all three entries present.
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
     * Id 11 gets the energy listener, 111 the capacitance listener and 1111 the voltage listener,
     * matching the ids set in onCreate. The form must already be under viewGroup, or a lookup
     * returns null and setOnClickListener throws.
     */
    void bindListeners(ViewGroup viewGroup){
        TextView tv1= (TextView)viewGroup.findViewById(11);
        TextView tv2= (TextView)viewGroup.findViewById(111);
        TextView tv3= (TextView)viewGroup.findViewById(1111);

        tv1.setOnClickListener(new CapacitorEnergyClickListener(this));
        tv2.setOnClickListener(new CapacitorCapacitanceClickListener(this));
        tv3.setOnClickListener(new CapacitorVoltageClickListener(this));
        viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)) ;
    }

    public AccumulatedPotentialEnergyOfACapacitor() {
        // Required empty public constructor
    }



    /**
     * Counts the filled value texts at indexes 0 to 2 and accepts only exactly two. Zero, one or
     * three filled fields give false.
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
        // All three inputs are read once before the branches. With exactly two fields filled, only
        // the block whose text is empty runs.
        double energy=energyVar.getVariable();
        double capacitance= capacitanceVar.getVariable();
        double voltage= voltageVar.getVariable();
        if(isTwoFilled()){
            if(energyVar.valueText.getText().toString().length()==0){
                // Needs a nonzero voltage and a positive capacitance. For example, C = 2 and V = 3
                // give 2*3*3/2 = 9. A negative voltage passes, since it is squared.
                if(voltage!=0 && capacitance> 0){
                    energyVar.setVariable(capacitance*voltage*voltage/2);
                }else{
                    showError();
                }
            }
            if(capacitanceVar.valueText.getText().toString().length()==0){
                // The voltage is squared into the divisor, so it must be nonzero, and the energy
                // must be positive. For example, Ep = 9 and V = 3 give 2*9/9 = 2.
                if(voltage!=0&& energy> 0){
                    capacitanceVar.setVariable(2*energy/(voltage*voltage));
                }else{
                    showError();
                }
            }
            if(voltageVar.valueText.getText().toString().length()==0){
                // Both values must be positive so the square root gets a positive argument. For
                // example, Ep = 9 and C = 2 give sqrt(18/2) = 3, and only the non-negative root is
                // written.
                if(energy> 0 && capacitance> 0){
                    voltageVar.setVariable(Math.sqrt(energy*2/capacitance));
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
        // With all three cleared, a solve before new input shows the one-empty-variable toast.
        energyVar.clearVariable();
        capacitanceVar.clearVariable();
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

        // The columns exist before the view is built. The ids set just below are the ones
        // bindListeners searches for.
        energyVar=new ColonePhy(getActivity());
        capacitanceVar=new ColonePhy(getActivity());
        voltageVar=new ColonePhy(getActivity());

        energyVar.valueText.setId(11);
        capacitanceVar.valueText.setId(111);
        voltageVar.valueText.setId(1111);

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
        tv1.setText("ACCUMULATED POTENTIAL ENERGY OF A CAPACITOR ");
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

        // The legend is fixed at 1200 px wide, so it sits in its own horizontal scroller.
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
        resetButton.setOnClickListener(new CapacitorResetListener(this));
        // Both button listeners receive this fragment.
        solveButton.setOnClickListener(new CapacitorSolveListener(this));

        formPanel=new LinearLayout(getActivity());
        formPanel.setGravity(Gravity.CENTER_HORIZONTAL);
        formPanel.setBackgroundColor(Color.rgb(200,200,200));
        formPanel.setOrientation(LinearLayout.VERTICAL);
        formPanel.setMinimumWidth(minWidth);
        formPanel.setMinimumHeight(minHeight);

        // The formula row scrolls sideways and is filled in reading order: Ep, =, C, *, V, ², /2.
        HorizontalScrollView hcrollView=new HorizontalScrollView(getActivity());
        hcrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout formLayout=new LinearLayout(getActivity());
        hcrollView.addView(formLayout);
        formLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // Index 0 of variables. Capacitance and voltage follow as indexes 1 and 2.
        variables.add(energyVar);
        energyVar.setName("Ep");
        energyVar.setUnite("J");

        formLayout.addView(energyVar);
        energyVar.setColoneBackgroundColor(Color.rgb(100,125,250));

        equalsOp=new OperationPhy(getActivity());
        equalsOp.setName("=");
        formLayout.addView(equalsOp);

        variables.add(capacitanceVar);
        capacitanceVar.setName("C");
        capacitanceVar.setUnite("F");

        formLayout.addView(capacitanceVar);
        capacitanceVar.setColoneBackgroundColor(Color.rgb(255,255,151));

        timesOp=new OperationPhy(getActivity());
        timesOp.setName("*");
        formLayout.addView(timesOp);

        variables.add(voltageVar);
        voltageVar.setName("V");
        voltageVar.setUnite("V");
        formLayout.addView(voltageVar);

        voltageVar.setColoneBackgroundColor(Color.rgb(144,238,144));

        squareOp=new OperationPhy(getActivity());
        squareOp.setName("²");
        formLayout.addView(squareOp);

        halfOp=new OperationPhy(getActivity());
        halfOp.setName("/2");
        formLayout.addView(halfOp);

        legend.setTextSize(18);
        legend.setText(
                        "Ep:POTENTIAL ENERGY  C:ELECTRIC CAPACITANCE  V:ELECTRIC VOLTAGE (Electric potential difference)"

        );


        // The panel order from top to bottom is: title, hint, formula row, buttons, legend, then
        // the ad block added below.
        formPanel.addView(firstRowLayout);
        formPanel.addView(secondRowLayout);
        formPanel.addView(hcrollView);

        formPanel.addView(fourthRowLayout);
        formPanel.addView(hcrollView5);



        LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so it attaches only when added to formPanel.
        LinearLayout adLayout = (LinearLayout) inflater2.inflate(R.layout.admob_layout, null);

        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        formPanel.addView(adLayout);

        adView = (AdView) adLayout.findViewById(R.id.adView);

        // The emulator and the listed id are registered as test devices before the request is
        // loaded into the AdView from the inflated layout.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();

        adView.loadAd(adRequest);



        // Adds the panel first so that bindListeners can find the value texts under scrollView.
        scrollView.addView(formPanel);
        bindListeners(scrollView);
        return scrollView;
    }

    @Override
    public void onDestroy() {
        // adView is set only in onCreateView, so each lifecycle hook checks it for null.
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
