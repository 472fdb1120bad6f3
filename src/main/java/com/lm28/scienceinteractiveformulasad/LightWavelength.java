/*
 * Fragment that shows the relation λ = c/ν as three editable value columns and computes the
 * wavelength or the frequency when the user leaves that one blank. onCreate creates the columns
 * with value view ids 11 (λ), 111 (ν) and 1111 (c). onCreateView arranges them as λ = c / ν,
 * records them in the variables list, sets c as a constant, and calls bindClickListeners to attach
 * per-column listeners by those ids. Solve and Reset buttons call back into solve and resetValues
 * through listener objects, and an ad banner follows the fragment's pause, resume and destroy.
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

public class LightWavelength extends Fragment {
    private LinearLayout formulaLayout;
    private LinearLayout contentLayout;
    private FragmentActivity activity;
    private LinearLayout.LayoutParams layoutParams;
    /**
     * Assigned in onAttach from the host activity cast to ValueReceiver.
     */
    ValueReceiver listener;
    private OperationPhy divideOperation;

    ColonePhy wavelength;    // λ:Wavelength  SI: m
    ColonePhy speedOfLight;   // c:Speed of light in vacuum  SI: m/s
    ColonePhy frequency;  //	ν:Frequency of the photon   SI: Hz

    TextView descriptionView;
    private int marginTop = 0;
    private int marginLeft = 0;
    private AdView adView;



    /**
     * Holds the columns in formula order λ, c, ν; hasOneEmptyVariable reads indices 0 to 2, so
     * onCreateView must have filled it first.
     */
    private LinkedList variables=new LinkedList();
    int minWidth=400;
    int minHeight=800;


    ScrollView scrollView;
    private OperationPhy equalsOperation;


    /**
     * Looks up the value views by the ids set in onCreate; container must already hold
     * contentLayout, or the lookups return null.
     */
    void bindClickListeners(ViewGroup container) {
        TextView v = (TextView) container.findViewById(11);
        TextView v1 = (TextView) container.findViewById(111);
        TextView v2 = (TextView) container.findViewById(1111);




        v.setOnClickListener(new LightWavelengthWavelengthClickListener(this));
        v1.setOnClickListener(new LightWavelengthFrequencyClickListener(this));
        v2.setOnClickListener(new LightWavelengthSpeedOfLightClickListener(this));



        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


    }

    public LightWavelength() {
        // Required empty public constructor
    }

    /**
     * Counts non-empty value texts among the three columns; it returns true only when exactly two
     * are filled, so three filled or one filled both give false.
     */
    public boolean hasOneEmptyVariable(){

        int conEmpties=0;
        for (int i=0;i<3;i++){

            if (((ColonePhy)variables.get(i)).valueView.getText().toString().length()!=0)
                conEmpties++;
        }
        if (conEmpties==2){
            return true;
        }
        return false;
    }


    /**
     * Values are read before the blank check; only the divisor of each formula is validated, not
     * c.
     */
    public void solve(){

        double wavelengthVar=wavelength.getVariable();
        double speedOfLightVar=speedOfLight.getVariable();
        double frequencyVar=frequency.getVariable();



        if (hasOneEmptyVariable()) {


            // Wavelength from c/ν; for example ν=5E14 Hz with c=2.997925E08 m/s gives λ ≈ 5.996E-7
            // m.
            if (wavelength.valueView.getText().toString().length()==0) {

                // The positive-divisor guard excludes division by zero and negative frequencies.
                if (frequencyVar>0 ){

                    wavelength.setVariable(speedOfLightVar/frequencyVar);

                }
                else{

                    showCheckError();
                }
            }
            // Frequency from c/λ; for example λ=6E-7 m gives ν ≈ 4.996E14 Hz.
            if (frequency.valueView.getText().toString().length()==0) {

                if (wavelengthVar>0  ){

                    frequency.setVariable(speedOfLightVar/wavelengthVar);

                }
                else{

                    showCheckError();
                }
            }



        }
        else{

            // Shown whenever the number of blank columns is not exactly one.
            Toast.makeText(getActivity(),"Please leave one empty variable!",Toast.LENGTH_SHORT).show();
        }


    }



    /**
     * Clears all three columns; the variables list keeps its entries.
     */
    public void resetValues(){

        wavelength.clear();
        speedOfLight.clear();
        frequency.clear();


    }


    public void showCheckError(){

        Toast.makeText(getActivity(),"Please check the variables!",Toast.LENGTH_SHORT).show();

    }




    /**
     * Fails attachment with a ClassCastException when the host activity does not implement
     * ValueReceiver.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    +                    " must implement onButtonPressed");
        }
    }

    /**
     * The ids set here are the ones bindClickListeners searches for; they are not in formula
     * order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wavelength = new ColonePhy(getActivity());
        wavelength.valueView.setId(11);

        frequency = new ColonePhy(getActivity());
        frequency.valueView.setId(111);

        speedOfLight = new ColonePhy(getActivity());
        speedOfLight.valueView.setId(1111);


    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {





        scrollView=new ScrollView(getActivity());
        activity = super.getActivity();
        // Requests landscape orientation from the host activity on each view creation.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);


        TextView titleView=new TextView(getActivity());
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView hintView=new TextView(getActivity());
        hintView.setText("Touch the variables to change their values(scroll for small screens).");
        hintView.setTextSize(15);

        titleView.setTextSize(20);
        titleView.setText("LIGHT WAVELENGTH ");
        titleView.setClickable(false);

        LinearLayout titleLayout=new LinearLayout(getActivity());
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLayout.setMinimumWidth(minWidth);
        titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        titleLayout.addView(titleView);



        LinearLayout hintLayout=new LinearLayout(getActivity());
        hintLayout.setMinimumWidth(minWidth);
        hintLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        hintLayout.addView(hintView);

        Button resetButton=new Button(getActivity());
        Button solveButton=new Button(getActivity());

        resetButton.setText("Reset");
        solveButton.setText("Solve");

        LinearLayout buttonLayout=new LinearLayout(getActivity());
        buttonLayout.setMinimumWidth(minWidth);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonLayout.addView(resetButton);
        buttonLayout.addView(solveButton);

        LinearLayout descriptionLayout=new LinearLayout(getActivity());
        HorizontalScrollView horizontalScrollView=new HorizontalScrollView(getActivity());
        horizontalScrollView.setLayoutParams( new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        horizontalScrollView.addView(descriptionLayout);
        descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        descriptionView=new TextView(getActivity());
        descriptionView.setBackgroundColor(Color.rgb(255,210,179));//(red,green,blue)
        // The description keeps a fixed 1200 px width and relies on its HorizontalScrollView to
        // stay reachable on narrow screens.
        descriptionView.setMinimumWidth(1200);
        descriptionView.setMaxWidth(1200);
        descriptionLayout.addView(descriptionView);




        resetButton.setOnClickListener(new LightWavelengthResetClickListener(this));
        solveButton.setOnClickListener(new LightWavelengthSolveClickListener(this));
        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200,200,200));//(red,green,blue)
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);
        HorizontalScrollView formulaScrollView=new HorizontalScrollView(getActivity());
        formulaScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        formulaLayout=new LinearLayout(getActivity());
        formulaScrollView.addView(formulaLayout);
        formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);


        // These add calls fix list order λ, c, ν, which the index loop in hasOneEmptyVariable
        // depends on.
        variables.add(wavelength);
        wavelength.setName("\u03BB");
        wavelength.setUnite("m");
        formulaLayout.addView(wavelength);
        wavelength.setColoneBackgroundColor(Color.rgb(100,125,250));//(red,green,blue)


        equalsOperation = new OperationPhy(getActivity());
        equalsOperation.setName("=");
        formulaLayout.addView(equalsOperation);


        variables.add(speedOfLight);
        speedOfLight.setName("c");
        speedOfLight.setUnite("m/s");
        formulaLayout.addView(speedOfLight);
        speedOfLight.setColoneBackgroundColor(Color.rgb(255,255,151));//(red,green,blue)



        divideOperation = new OperationPhy(getActivity());
        divideOperation.setName("/");
        formulaLayout.addView(divideOperation);




        variables.add(frequency);
        frequency.setName("\u03BD");
        frequency.setUnite("Hz");
        formulaLayout.addView(frequency);
        frequency.setColoneBackgroundColor(Color.rgb(144,238,144));//(red,green,blue)






        // Flags the c column as constant and passes it 2.997925E08 m/s, the speed of light in
        // vacuum, so solve normally finds c filled in.
        speedOfLight.setConstant(true,2.997925E08);
        descriptionView.setTextSize(18);
        descriptionView.setText("\u03BB:Wavelength  c:Speed of light in vacuum  \u03BD:Frequency of the photon");


        contentLayout.addView(titleLayout);
        contentLayout.addView(hintLayout);
        contentLayout.addView(formulaScrollView);
        contentLayout.addView(buttonLayout);
        contentLayout.addView(horizontalScrollView);

        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated banner layout becomes the last child of the content column.
        LinearLayout layout  = (LinearLayout)  layoutInflater.inflate(R.layout.admob_layout, null);

        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(layout);
        adView = (AdView) layout.findViewById(R.id.adView);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Registers the emulator and one named device as test devices for the ad request.
        AdRequest adRequest=adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);

        // The content must be inside scrollView before bindClickListeners runs its id lookups.
        scrollView.addView(contentLayout);
        bindClickListeners(scrollView);

        return scrollView;
    }

    @Override
    public void onDestroy() {


        // adView stays null until onCreateView assigns it, so the destroy, pause and resume
        // forwards all check it first.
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
