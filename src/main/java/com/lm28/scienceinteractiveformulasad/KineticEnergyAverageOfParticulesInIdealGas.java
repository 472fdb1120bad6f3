/*
 * Builds, in code, a screen for the average kinetic energy of an ideal-gas particle, Ek = 3*k*T/2,
 * and fills in the blank value once the user has filled the other two. onCreate makes the three
 * ColonePhy holders and tags their text fields with the ids 11, 111 and 1111. onCreateView lays
 * them out between OperationPhy symbols, records them in colones as energy, k, temperature, and
 * passes k the value 1.380622E-23 through setConstant. It then calls setupClickListeners to find
 * the fields again by id. The Solve and Reset buttons call back into solve() and reset() through
 * listener objects that hold this fragment, and the AdView follows the fragment's pause, resume
 * and destroy.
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

public class KineticEnergyAverageOfParticulesInIdealGas extends Fragment {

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
     * Filled in onCreateView, and isOneVariableEmpty reads indexes 0 to 2 from it. Those three
     * entries must exist before solve is called.
     */
    private LinkedList colones= new LinkedList();
    ColonePhy energyColone;
    private OperationPhy equalsOperator;
    ColonePhy temperatureColone;
    private OperationPhy multiplyOperator;
    //Holds the Boltzmann constant
    ColonePhy boltzmannColone;
    /**
     * This is a second, separate "*" view, because a single view can only be placed in the row
     * once.
     */
    private OperationPhy multiplyOperator2;
    private OperationPhy threeOperator;
    private OperationPhy halfOperator;
    /**
     * Pixel minimums for the title, instruction and button rows and the content panel.
     */
    int minWidth=400;
    int minHeight=800;

    /**
     * The ids searched here match those set in onCreate. Id 111 is the temperature field and 1111
     * the k field, so listener Two goes to T and listener Three goes to k. The colones must
     * already be in the searched tree, or the lookups find nothing and the listener calls throw.
     */
    void setupClickListeners(ViewGroup content) {
        //Find the colones..

        TextView ca = (TextView) content.findViewById(11);
        TextView cb = (TextView) content.findViewById(111);
        TextView cc = (TextView) content.findViewById(1111);
        ca.setOnClickListener(new AverageVariableOneClickListener (this));
        cb.setOnClickListener(new AverageVariableTwoClickListener(this));
        cc.setOnClickListener(new AverageVariableThreeClickListener(this));

        //Set the layout params of the whole content
        content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    //Check if the user only has one variable not filled in...
    public boolean isOneVariableEmpty(){
        // j counts fields with non-empty text, and the result is true only for exactly two. With
        // the order set in onCreateView, index 1 is the k field.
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

    //Solve an equation   Ek=3/2kT
    public void solve(){
        //Get the all variables then solve
        double energy=energyColone.getVariable();
        // All three values are read up front, including any blank one. The branches use only the
        // values they need.
        double boltzmann=boltzmannColone.getVariable();
        double temperature=temperatureColone.getVariable();

        // Each branch tests its own field's text, so with one blank field at most one branch runs.
        if(isOneVariableEmpty()){
            //Calculate energy
            if(energyColone.valueText.getText().toString().length()==0){
                //Temperature must be positive
                if((temperature>0)){
                    // For example, T=300 gives 300*(3*1.380622E-23)/2 = 300*4.141866E-23/2 =
                    // 6.212799E-21 J.
                    energyColone.setVariable(((temperature*(3*boltzmann))/2));
                }else{
                    showCheckError();
                }
            }

            //calculate temperature
            if(temperatureColone.valueText.getText().toString().length()==0){

                //energy must be positive!
                if(energy>0){
                    // T = 2*Ek/(3k). For example, Ek = 6.212799E-21 gives 1.2425598E-20 /
                    // 4.141866E-23 = 300 K.
                    temperatureColone.setVariable((energy*2)/(3*boltzmann));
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
     * Reached from the Reset button and clears every field, k included.
     */
    public void reset(){
        energyColone.clearValue();
        boltzmannColone.clearValue();
        temperatureColone.clearValue();

    }

    /**
     * Shared by each solve branch whose guard fails, and the blank field is left as it was.
     */
    public void showCheckError(){
        Toast.makeText(getActivity(),"Please check the variables!", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ValueReceiver. If it does not, attaching fails with a
        // ClassCastException that names the host.
        try {
            listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The colones are created here, before onCreateView lays them out. The distinct ids 11,
        // 111 and 1111 are the only way setupClickListeners can find their text fields.
        energyColone = new ColonePhy(getActivity());
        energyColone.valueText.setId(11);

        temperatureColone = new ColonePhy(getActivity());
        temperatureColone.valueText.setId(111);

        boltzmannColone = new ColonePhy(getActivity());
        boltzmannColone.valueText.setId(1111);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        scrollView = new ScrollView(getActivity());
        hostActivity = super.getActivity();
        // Asks the host activity for landscape each time the view is built.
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
        titlePhy.setText("KINETIC ENERGY (AVERAGE) OF PARTICULES IN IDEAL GAS");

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

        // Has a fixed 1200 px width inside a HorizontalScrollView, so the long legend scrolls
        // sideways on narrow screens.
        formulaText = new TextView(getActivity());
        formulaText.setBackgroundColor(Color.rgb(255, 210, 179));
        formulaText.setMinimumWidth(1200);
        formulaText.setMaxWidth(1200);


        linearLayoutFormula.addView(formulaText);

        // Average-prefixed listeners get this fragment, so their clicks reach this class's reset()
        // and solve().
        reset.setOnClickListener(new AverageResetClickListener(this));
        solve.setOnClickListener(new AverageSolveClickListener(this));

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

        // The order of these adds sets the colones indexes to 0 energy, 1 k and 2 temperature. The
        // row reads Ek = 3 * k * T /2.
        this.colones.add(energyColone);
        energyColone.setName("Ek");
        energyColone.setUnite("J");
        linearLayoutColone.addView(energyColone);
        energyColone.setColoneBackgroundColor(Color.rgb(100, 125, 250));


        equalsOperator = new OperationPhy(getActivity());
        equalsOperator.setName("=");
        linearLayoutColone.addView(equalsOperator);

        threeOperator= new OperationPhy(getActivity());
        threeOperator.setName("3");
        linearLayoutColone.addView(threeOperator);

        multiplyOperator = new OperationPhy(getActivity());
        multiplyOperator.setName("*");
        linearLayoutColone.addView(multiplyOperator);


        this.colones.add(boltzmannColone);
        boltzmannColone.setName("k");
        boltzmannColone.setUnite("J/K");
        linearLayoutColone.addView(boltzmannColone);
        boltzmannColone.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        multiplyOperator2 = new OperationPhy(getActivity());
        multiplyOperator2.setName("*");
        linearLayoutColone.addView(multiplyOperator2);

        this.colones.add(temperatureColone);
        temperatureColone.setName("T");
        // The unit is built as the degree character followed by K.
        temperatureColone.setUnite("" + '\u00B0' + "K");
        linearLayoutColone.addView(temperatureColone);

        //Set the background colour to different colour..
        temperatureColone.setColoneBackgroundColor(Color.rgb(144, 238, 144));


        halfOperator= new OperationPhy(getActivity());
        halfOperator.setName("/2");
        linearLayoutColone.addView(halfOperator);

        // Hands k its fixed value once the colone is already in the layout.
        boltzmannColone.setConstant(true,1.380622E-23);

        formulaText.setTextSize(18);
        formulaText.setText("Ek:AVERAGE KINETIC ENERGY OF A PARTICLE  k:Boltzmann constant  T:Temperature of the gas");

        content.addView(linearLayoutTitle);
        content.addView(linearLayoutInstruction);
        content.addView(horizontalScrollColones);



        content.addView(linearLayoutButton);
        content.addView(horizontalScrollFormula);


        LayoutInflater adlayoutInflater = (LayoutInflater) getActivity().getSystemService( Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and then added to content, so it takes content's default layout
        // params.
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

        // content must be inside scrollView before setupClickListeners searches scrollView by id.
        scrollView.addView(content);
        setupClickListeners(scrollView);

        return scrollView;
    }


    /**
     * adView only exists after onCreateView, which is why each lifecycle hook checks for null. The
     * ad is destroyed before the superclass call.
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
            // Resumes the ad after the superclass has resumed the fragment.
            adView.resume();
        }

    }

}
