/*
 * Builds a landscape screen for H = U + p·V in which the user fills three of the four fields and
 * Solve computes the remaining one. onCreate creates the four ColonePhy fields and assigns their
 * variableView ids. onCreateView places them in formula order, records them in the variables list,
 * wires Reset and Solve, adds a banner ad and attaches the per-field click listeners by those ids.
 * Unlike the photon screens, none of the four fields is given a constant, so any one of H, U, p or
 * V can be the one left blank and solved for.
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

public class EnthalpyOfAHomogeneousSystem extends Fragment {
    /**
     * Host activity cast to the callback interface in onAttach; a host that does not implement it
     * makes attaching fail.
     */
    ButtonPressListener listener;
    private LinearLayout.LayoutParams layoutParams;
    private int marginTop = 0, marginLeft = 0;
    private LinearLayout contentLayout;
    private OperationPhy firstOperation, secondOperation, thirdOperation;
    /**
     * Created once in onCreate and reused by each onCreateView. The order in the variables list is
     * H, U, p, V.
     */
    ColonePhy enthalpy, wouv, pp, vv;

    TextView resultView;
    ScrollView scrollView;
    /**
     * Pixel minimums applied to the containers built in onCreateView.
     */
    int minWidth = 400, minHeight = 800;

    // ADMob
    private AdView adView;
    /**
     * Captured in onCreateView to reach the layout inflater for the ad container.
     */
    private FragmentActivity activity;

    /**
     * Attaches one listener per field by id: 11 is H, 111 is U, 1111 is p and 11111 is V. The
     * lookups need the fields already placed under parentLayout; otherwise findViewById returns
     * null and the call throws.
     */
    void setupClickListeners(final ViewGroup parentLayout) {
        parentLayout.findViewById(11).setOnClickListener(new EnthalpyOfAHomogeneousSystemEnthalpyClickListener(this));
        parentLayout.findViewById(111).setOnClickListener(new EnthalpyOfAHomogeneousSystemInternalEnergyClickListener(this));
        parentLayout.findViewById(1111).setOnClickListener(new EnthalpyOfAHomogeneousSystemPressureClickListener(this));
        parentLayout.findViewById(11111).setOnClickListener(new EnthalpyOfAHomogeneousSystemVolumeClickListener(this));
        parentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Populated by onCreateView; hasOneEmptyVariable reads indexes 0 to 3 and throws
     * IndexOutOfBoundsException if it runs first.
     */
    private LinkedList variables=new LinkedList();

    /**
     * This counts non-empty fields. It is true only when exactly three
     * of the four are filled, i.e. one is blank.
     */
    public boolean hasOneEmptyVariable() {
        int nbFilledVariables=0;
        for(int i=0;i<4;i++){
            // Counts a field as filled as soon as its text is non-empty, whitespace included.
            if(((ColonePhy)variables.get(i)).variableView.getText().toString().length()!=0){
                nbFilledVariables++;
            }
        }
        return (nbFilledVariables==3)?true:false;
    }

    /**
     * Solves for whichever single field is blank and writes the result with setVariable. Each of
     * the four branches tests a different field's text, so with exactly one blank only its branch
     * runs. Because all four fields are user-entered, every position in the formula has its own
     * branch here.
     */
    public void solve() {
        //Retrieving data
        double HH,p,v,UU;

        // All four values are read up front; each branch's formula uses only the three values that
        // are not the blank one.
        HH=enthalpy.getVariable();
        UU=wouv.getVariable();
        p=pp.getVariable();
        v=vv.getVariable();

        if(hasOneEmptyVariable()){
            //Calculating Enthalpy
            if(enthalpy.variableView.getText().toString().length()==0){
                // H = U + p·V, which needs both p and V positive. For example, U = 500 J, p =
                // 101325 Pa and V = 0.002 m³ give p·V = 202.65 and H = 702.65 J.
                if(p>0 && v>0){
                    HH=UU+p*v;
                    enthalpy.setVariable(HH);
                }
                else{showInvalidInputError();}
            }
            //Calculating Internal Energy
            if(wouv.variableView.getText().toString().length()==0){
                // U = H − p·V, with the same positivity check on p and V. For example, H = 702.65
                // J, p = 101325 Pa and V = 0.002 m³ give U = 500 J; U itself may come out
                // negative.
                if(p>0 && v>0){
                    UU=HH-p*v;
                    wouv.setVariable(UU);
                }
                else{showInvalidInputError();}
            }
            //Calculating Pressure
            if(pp.variableView.getText().toString().length()==0){
                // p = (H − U) / V, which only needs a positive divisor. For example, (702.65 −
                // 500) / 0.002 = 101325 Pa, while H < U would give a negative pressure without any
                // error.
                if(v>0){
                    p=(HH-UU)/v;
                    pp.setVariable(p);
                }
                else{showInvalidInputError();}
            }
            //Calculating Volume
            if(vv.variableView.getText().toString().length()==0){
                // V = (H − U) / p, which only needs a positive divisor. For example, 202.65 /
                // 101325 = 0.002 m³; as with p, the sign of the result is not checked.
                if(p>0){
                    v=(HH-UU)/p;
                    vv.setVariable(v);
                }
                else{showInvalidInputError();}
            }
        }
        else{
            // Reached when no field is blank or when two or more are; no field changes.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Calls clear on all four fields.
     */
    public void reset() {
        enthalpy.clear();
        wouv.clear();
        pp.clear();
        vv.clear();
    }
    /**
     * Called by any branch of solve whose guard on p or V fails; it leaves the fields untouched.
     */
    public void showInvalidInputError(){
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    public EnthalpyOfAHomogeneousSystem() {
        // required empty constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast goes through getActivity(); a host that is not a ButtonPressListener gets a
            // ClassCastException naming it.
            listener = (ButtonPressListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setupClickListeners looks the fields up by these same ids, so the two sets must stay in
        // step and unique within the layout.
        enthalpy = new ColonePhy(getActivity());
        enthalpy.variableView.setId(11);
        wouv = new ColonePhy(getActivity());
        wouv.variableView.setId(111);
        pp = new ColonePhy(getActivity());
        pp.variableView.setId(1111);
        vv = new ColonePhy(getActivity());
        vv.variableView.setId(11111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Builds the screen in code: title and instructions, the H = U + p * V row in a horizontal
        // scroller, the Reset and Solve buttons, the legend and the ad, stacked in one vertical
        // ScrollView.
        scrollView = new ScrollView(getActivity());
        activity = super.getActivity();
        // Requests landscape orientation from the host on every view creation.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);
        //Text
        TextView sep = new TextView(getActivity());
        sep.setGravity(Gravity.CENTER_HORIZONTAL);


        TextView instructions = new TextView(getActivity());
        instructions.setText("Touch the variables to change their values(scroll for small screens).");
        instructions.setTextSize(15);
        sep.setTextSize(20);
        sep.setText("ENTHALPY OF AN HOMOGENEOUS SYSTEM");
        sep.setClickable(false);

        LinearLayout linearTextContainer = new LinearLayout(getActivity());
        linearTextContainer.setOrientation(LinearLayout.HORIZONTAL);
        linearTextContainer.setMinimumWidth(minWidth);
        linearTextContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        linearTextContainer.addView(sep);

        LinearLayout linearTextContainer2 = new LinearLayout(getActivity());
        linearTextContainer2.setMinimumWidth(minWidth);
        linearTextContainer2.setGravity(Gravity.CENTER_HORIZONTAL);
        linearTextContainer2.addView(instructions);

        //Buttons
        Button reset = new Button(getActivity());
        Button solveButton = new Button(getActivity());
        reset.setText("Reset");
        solveButton.setText("Solve");
        LinearLayout linearButtonsContainer = new LinearLayout(getActivity());
        linearButtonsContainer.setMinimumWidth(minWidth);
        linearButtonsContainer.setOrientation(LinearLayout.HORIZONTAL);
        linearButtonsContainer.setGravity(Gravity.CENTER_HORIZONTAL);

        linearButtonsContainer.addView(reset);
        linearButtonsContainer.addView(solveButton);

        //Result and Nomenclator
        LinearLayout linearResultContainer = new LinearLayout(getActivity());
        HorizontalScrollView hv2=new HorizontalScrollView(getActivity());
        hv2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        hv2.addView(linearResultContainer);
        linearResultContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        resultView = new TextView(getActivity());
        /*small textview format*/
        resultView.setBackgroundColor(Color.rgb(255,210,179));
        // The 1200 px minimum and maximum widths fix the legend's width; hv2 lets it scroll
        // sideways when the screen is narrower.
        resultView.setMinimumWidth(1200);
        resultView.setMaxWidth(1200);
        linearResultContainer.addView(resultView);

        reset.setOnClickListener(new EnthalpyOfAHomogeneousSystemResetClickListener(this));
        solveButton.setOnClickListener(new EnthalpyOfAHomogeneousSystemSolveClickListener(this));

        // We create a LinearLayout in order to define its orientation
        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200,200,200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        //The linearlayout below is enclosed in a HorizontalScrollView
        //so it can be scrolled when it doesn't fit
        HorizontalScrollView hv=new HorizontalScrollView(getActivity());
        hv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout linearContainer=new LinearLayout(getActivity());
        hv.addView(linearContainer);
        linearContainer.setGravity(Gravity.CENTER_HORIZONTAL);

        // The variables.add calls set the list indexes H = 0, U = 1, p = 2 and V = 3, which
        // hasOneEmptyVariable iterates over; the addView calls set the order on screen.
        variables.add(enthalpy);
        enthalpy.setName("H");
        enthalpy.setUnite("J");
        linearContainer.addView(enthalpy);
        enthalpy.setColoneBackgroundColor(Color.rgb(100,125,250));

        //Add operations
        firstOperation = new OperationPhy(getActivity());
        firstOperation.setName("=");
        linearContainer.addView(firstOperation);

        variables.add(wouv);
        wouv.setName("U");
        wouv.setUnite("J");
        linearContainer.addView(wouv);
        wouv.setColoneBackgroundColor(Color.rgb(255,255,151));

        //Add operations
        secondOperation = new OperationPhy(getActivity());
        secondOperation.setName("+");
        linearContainer.addView(secondOperation);

        variables.add(pp);
        pp.setName("p");
        pp.setUnite("Pascal");
        linearContainer.addView(pp);
        pp.setColoneBackgroundColor(Color.rgb(144,238,144));

        //Add operations
        thirdOperation = new OperationPhy(getActivity());
        thirdOperation.setName("*");
        linearContainer.addView(thirdOperation);


        variables.add(vv);
        vv.setName("V");
        vv.setUnite("m\u00B3");
        linearContainer.addView(vv);
        vv.setColoneBackgroundColor(Color.rgb(100,125,250));


        // H=U+p*V
        resultView.setTextSize(18);
        // The legend text is the only thing set here; no field receives a constant, unlike h on
        // the photon screens.
        resultView.setText("H:Enthalpy of the system  U:Internal energy of the system  p:Pressure of the system  V:Volume of the system");

        //Adding everything to the main LinearLayout container
        contentLayout.addView(linearTextContainer);
        contentLayout.addView(linearTextContainer2);
        contentLayout.addView(hv);
        contentLayout.addView(linearButtonsContainer);
        contentLayout.addView(hv2);

        // Admob
        LayoutInflater layoutInflater = (LayoutInflater) this.activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // Inflated with a null root, so the XML root's layout parameters are not applied; the
        // container is then added as the last row.
        LinearLayout linearAdContainer = (LinearLayout) layoutInflater.inflate(R.layout.admob_layout, null);
        linearAdContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(linearAdContainer);


        this.adView = (AdView) linearAdContainer.findViewById(R.id.adView);
        // Ad request that marks the emulator and the named device id as test devices.
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();
        this.adView.loadAd(request);
        scrollView.addView(contentLayout);
        // Must run after contentLayout is added to scrollView, since the fields are only found by
        // id once they are in that tree.
        setupClickListeners(scrollView);
        return scrollView;
    }

    @Override
    public void onDestroy() {
        // adView stays null until onCreateView runs, so the check covers a fragment destroyed
        // without ever building its view.
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (this.adView != null) {
            // The ad is paused ahead of the superclass and resumed after it in onResume, so the
            // two calls mirror each other.
            this.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }
}
