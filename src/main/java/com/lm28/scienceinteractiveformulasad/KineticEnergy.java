/*
 * Builds, in code, a screen for the kinetic energy formula Ek = m*v²/2 and fills in whichever of
 * the three values the user leaves blank. onCreate makes the three ColonePhy value holders and
 * gives their text fields the ids 11, 111 and 1111. onCreateView lays them out between
 * OperationPhy symbols and adds them to colones in the order energy, mass, speed. Only after that
 * does it call setupClickListeners, which finds the fields again by those ids. The Solve and Reset
 * buttons reach solve() and reset() through listener objects that are handed this fragment, and
 * the AdView built in onCreateView is paused, resumed and destroyed along with the fragment.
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

public class KineticEnergy extends Fragment {

    ScrollView scrollView;
    private FragmentActivity hostActivity;
    TextView formulaText;
    ValueReceiver listener;
    private LinearLayout.LayoutParams layoutParams;
    private int marginTop = 0;
    private int marginLeft = 0;
    private LinearLayout content;
    private AdView adView;
    /**
     * Filled in onCreateView. isOneVariableEmpty reads indexes 0 to 2, so the three colones must
     * be added before solve can run.
     */
    private LinkedList colones= new LinkedList();
    ColonePhy energyColone;
    private OperationPhy equalsOperator;
    ColonePhy speedColone;
    private OperationPhy multiplyOperator;
    ColonePhy massColone;
    private OperationPhy squareOperator;
    private OperationPhy halfOperator;
    /**
     * Pixel minimums shared by the title, instruction and button rows and by the content panel.
     */
    int minWidth=400;
    int minHeight=800;

    /**
     * Finds the three value fields by the ids set in onCreate. It must run after the colones are
     * inside the searched tree, or findViewById finds nothing and the setOnClickListener calls
     * throw. Id 111 is the speed field and 1111 the mass field, so listener Two goes to speed and
     * listener Three goes to mass.
     */
    void setupClickListeners(ViewGroup content) {
        //Find the colones..

        TextView ca = (TextView) content.findViewById(11);
        TextView cb = (TextView) content.findViewById(111);
        TextView cc = (TextView) content.findViewById(1111);
        ca.setOnClickListener(new VariableOneClickListener (this));
        cb.setOnClickListener(new VariableTwoClickListener (this));
        cc.setOnClickListener(new VariableThreeClickListener (this));

        //Set the layout params of the whole content
        content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    //Check if the user only has one variable not filled in...
    public boolean isOneVariableEmpty(){
        // j counts fields whose text is non-empty, whatever that text holds. The result is true
        // only when exactly two are filled, so three filled fields and two or three blank ones all
        // give false.
        int j=0;
        for(int i=0;i<3;i++) { //There are 3 variables

            //count the filled-in variables
            if (((ColonePhy) colones.get(i)).valueText.getText().toString().length()!= 0) {
                ++j;
            }
        }

        if(j==2){
            return true;
        }else{
            return false;
        }
    }

    //Solve an equation   Ek=1/2mV(2)
    public void solve(){
        //Get the all variables then solve
        double energy=energyColone.getVariable();
        // All three values are read before the check, the blank one included. Each branch below
        // uses only the two filled values.
        double mass=massColone.getVariable();
        double speed=speedColone.getVariable();

        // Each branch tests its own field, so when exactly one field is blank only that field's
        // branch runs.
        if(isOneVariableEmpty()){
            //Calculate energy
            if(energyColone.valueText.getText().toString().length()==0){
                //Mass must be positive
                if((mass>0)){
                    // For example, m=2 and v=3 give 2*3*3/2 = 9 J. The sign of v has no effect
                    // because it is squared.
                    energyColone.setVariable(((mass*speed*speed)/2));
                }else{
                    showCheckError();
                }
            }

            //calculate mass
            if(massColone.valueText.getText().toString().length()==0){

                //speed must not be zero and energy must be positive!
                if(!(speed==0) && energy>0){
                    // m = 2*Ek/v². For example, Ek=9 and v=3 give 18/9 = 2 kg. The speed check
                    // keeps the divisor from being zero, and energy > 0 keeps the mass positive.
                    massColone.setVariable((energy*2)/(speed*speed));
                }else{
                    showCheckError();
                }
            }

            //Calcuate speed
            if(speedColone.valueText.getText().toString().length()==0){
                //Energy and mass must be positive
                if(mass>0 && energy>0){
                    // v = sqrt(2*Ek/m). For example, Ek=9 and m=2 give sqrt(9) = 3 m/s. With both
                    // inputs positive, the root's argument is positive and Math.sqrt returns the
                    // non-negative root.
                    speedColone.setVariable(Math.sqrt((energy*2)/mass));
                }else{
                    showCheckError();
                }
            }


        }else{
            // Reached when zero, two or three fields are blank, and nothing is computed.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reached from the Reset button and clears every field, so a new problem starts with all three
     * blank.
     */
    public void reset(){
        energyColone.clearValue();
        massColone.clearValue();
        speedColone.clearValue();

    }

    /**
     * Shared by every solve branch whose guard fails, and the blank field stays blank.
     */
    public void showCheckError(){
        Toast.makeText(getActivity(),"Please check the variables!", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ValueReceiver. If it does not, attaching fails at once
        // with a ClassCastException that names the host.
        try {
            listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The colones are made here so they exist before onCreateView. Their three ids must differ
        // because setupClickListeners looks each one up separately.
        energyColone = new ColonePhy(getActivity());
        energyColone.valueText.setId(11);

        speedColone = new ColonePhy(getActivity());
        speedColone.valueText.setId(111);

        massColone = new ColonePhy(getActivity());
        massColone.valueText.setId(1111);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        scrollView = new ScrollView(getActivity());
        hostActivity = super.getActivity();
        // Asks the host activity for landscape every time this view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(marginLeft, marginTop, 0, 0);

        TextView titlePhy = new TextView(getActivity());
        titlePhy.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView instructionPhy = new TextView(getActivity());
        instructionPhy.setText("Touch the variables to change their values(scroll for small screens).");
        instructionPhy.setTextSize(15);

        titlePhy.setTextSize(20);
        titlePhy.setText("KINETIC ENERGY");

        titlePhy.setClickable(false);

        LinearLayout linearLayoutTitle= new LinearLayout(getActivity());
        linearLayoutTitle.setOrientation(LinearLayout.HORIZONTAL);
        linearLayoutTitle.setMinimumWidth(minWidth);
        linearLayoutTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayoutTitle.addView(titlePhy);

        LinearLayout linearLayoutInstruction= new LinearLayout(getActivity());
        linearLayoutInstruction.setMinimumWidth(minWidth);
        linearLayoutInstruction.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayoutInstruction.addView(instructionPhy);


        // The click handlers are attached further down, once the buttons have their text.
        Button reset = new Button(getActivity());
        Button solve = new Button(getActivity());
        reset.setText("Reset");
        solve.setText("Solve");

        LinearLayout linearLayoutButton= new LinearLayout(getActivity());
        linearLayoutButton.setMinimumWidth(minWidth);
        linearLayoutButton.setOrientation(LinearLayout.HORIZONTAL);
        linearLayoutButton.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayoutButton.addView(reset);
        linearLayoutButton.addView(solve);


        LinearLayout linearLayoutFormula= new LinearLayout(getActivity());
        HorizontalScrollView horizontalScrollFormula= new HorizontalScrollView(getActivity());
        horizontalScrollFormula.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));

        horizontalScrollFormula.addView(linearLayoutFormula);
        linearLayoutFormula.setGravity(Gravity.CENTER_HORIZONTAL);

        // Has a fixed 1200 px width inside a HorizontalScrollView, so on narrow screens the legend
        // scrolls sideways instead of wrapping.
        formulaText = new TextView(getActivity());
        formulaText.setBackgroundColor(Color.rgb(255, 210, 179));
        formulaText.setMinimumWidth(1200);
        formulaText.setMaxWidth(1200);


        linearLayoutFormula.addView(formulaText);

        reset.setOnClickListener(new ResetClickListener (this));
        solve.setOnClickListener(new SolveClickListener (this));

        content = new LinearLayout(getActivity());
        content.setGravity(Gravity.CENTER_HORIZONTAL);


        content.setBackgroundColor(Color.rgb(200, 200, 200));
        content.setOrientation(LinearLayout.VERTICAL);
        content.setMinimumWidth(minWidth);
        content.setMinimumHeight(minHeight);

        HorizontalScrollView horizontalScrollColones= new HorizontalScrollView(getActivity());
        horizontalScrollColones.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout linearLayoutColone= new LinearLayout(getActivity());

        horizontalScrollColones.addView(linearLayoutColone);


        linearLayoutColone.setGravity(Gravity.CENTER_HORIZONTAL);

        // The order of these adds sets the colones indexes to 0 energy, 1 mass and 2 speed. The
        // row reads Ek = m * v ² /2.
        this.colones.add(energyColone);
        energyColone.setName("Ek");
        energyColone.setUnite("J");
        linearLayoutColone.addView(energyColone);
        energyColone.setColoneBackgroundColor(Color.rgb(100, 125, 250));


        equalsOperator = new OperationPhy(getActivity());
        equalsOperator.setName("=");
        linearLayoutColone.addView(equalsOperator);

        this.colones.add(massColone);
        massColone.setName("m");
        massColone.setUnite("kg");
        linearLayoutColone.addView(massColone);
        massColone.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        multiplyOperator = new OperationPhy(getActivity());
        multiplyOperator.setName("*");
        linearLayoutColone.addView(multiplyOperator);

        this.colones.add(speedColone);
        speedColone.setName("v");
        speedColone.setUnite("m/s");
        linearLayoutColone.addView(speedColone);

        //Set the background colour to different colour..
        speedColone.setColoneBackgroundColor(Color.rgb(144, 238, 144));

        squareOperator= new OperationPhy(getActivity());
        // Turns the superscript-two character into a one-character String for setName.
        squareOperator.setName("" + '\u00B2');
        linearLayoutColone.addView(squareOperator);

        halfOperator= new OperationPhy(getActivity());
        halfOperator.setName("/2");
        linearLayoutColone.addView(halfOperator);


        formulaText.setTextSize(18);
        formulaText.setText("Ek:KINETIC ENERGY  m:Mass  v:Speed");

        content.addView(linearLayoutTitle);
        content.addView(linearLayoutInstruction);
        content.addView(horizontalScrollColones);



        content.addView(linearLayoutButton);
        content.addView(horizontalScrollFormula);


        LayoutInflater adlayoutInflater = (LayoutInflater) getActivity().getSystemService( Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and then added to content by hand, so it takes content's default
        // layout params.
        LinearLayout adlinearLayout = (LinearLayout) adlayoutInflater.inflate(R.layout.admob_layout, null);
        adlinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        content.addView(adlinearLayout);

        adView = (AdView) adlinearLayout.findViewById(R.id.adView);
        // Requests an ad, with the emulator and the listed id registered as test devices.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();
        adView.loadAd(adRequest);

        // content has to be inside scrollView before setupClickListeners searches scrollView by
        // id.
        scrollView.addView(content);
        setupClickListeners(scrollView);

        return scrollView;
    }


    /**
     * adView is only assigned in onCreateView, which is why each lifecycle hook checks for null.
     * It is destroyed here before the superclass call.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }
    @Override
    public void onPause() {
        if (adView != null) {
            // Pauses the ad before the fragment's own pause handling runs.
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            // Resumes the ad only after the superclass has resumed the fragment.
            adView.resume();
        }

    }

}
