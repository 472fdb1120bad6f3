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

/**
 * Fragment for δQ = dU + δW. The user fills two of the three ColonePhy inputs and Solve computes
 * the one left empty. The host activity must implement ButtonPressListener, which onAttach checks.
 */
public class TheFirstLawOfThermodynamics extends Fragment {


    TextView description;
    ScrollView scrollView;
    ButtonPressListener listener;
    private LinearLayout.LayoutParams layoutParams;
    ColonePhy heatVariable;
    private OperationPhy equalsSign;
    ColonePhy internalEnergyVariable;
    private OperationPhy plusSign;
    ColonePhy workVariable;
    private LinearLayout contentLayout;
    //the ad view
    private AdView adView;
    private FragmentActivity activity;
    private int topMargin=0;
    private int leftMargin=0;
    private LinkedList variables= new LinkedList();
    int minimumWidth=400;
    int minimumHeight=800;

    /**
     * Looks up the three inputs by the ids set in onCreate (11, 111, 1111). This must run after
     * the equation row sits under viewGroup, otherwise findViewById returns null and
     * setOnClickListener throws. It also gives the root full width and wrapped height.
     */
    void attachClickListeners(ViewGroup viewGroup){
        TextView v1=(TextView)viewGroup.findViewById(11);
        TextView v2=(TextView)viewGroup.findViewById(111);
        TextView v3=(TextView)viewGroup.findViewById(1111);
        //register the variables listeners
        v1.setOnClickListener(new ThermoFirstVariableClickListener(this));
        v2.setOnClickListener(new ThermoSecondVariableClickListener(this));
        v3.setOnClickListener(new ThermoThirdVariableClickListener(this));
       viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * True only when exactly two of the first three entries of variables have non-empty text, i.e.
     * one unknown. Zero, one or three filled all return false. Text is not trimmed, so a single
     * space counts as defined. variables must already hold Q, dU and W, which onCreateView adds;
     * before that, get(i) throws.
     */
    public boolean hasOneEmptyVariable(){
        int nbValueDefined=0;
        //get the number of deifned variable
        for(int i=0;i<3;i++){
            ColonePhy v= (ColonePhy)variables.get(i);
            String value=v.valueInput.getText().toString();
            if(value.length()!=0){//if defined add one to number of defined nariable
                nbValueDefined++;
            }
        }
        //should be only two defined variables
        return (nbValueDefined==2? true :false);
    }


    /**
     * Solves δQ = dU + δW for the single empty input, or shows a toast when the count of empty
     * inputs isn't one.
     */
    public void solveEmptyVariable(){
        double hV,intenernalEnergyV,wV;
        //get the values of the variables
        hV=heatVariable.getVariable();
        intenernalEnergyV=internalEnergyVariable.getVariable();
        wV=workVariable.getVariable();
        //dont' solve in case of error (when there are more than 1 empty variables)
        if(this.hasOneEmptyVariable()) {
            //solve the equation(s) depending on the undefined variable(s)
            //if there isn't a value for variable
            String value = heatVariable.valueInput.getText().toString();
            if (value.length() == 0) {
                // e.g. dU=50, δW=20 gives δQ=70.
                heatVariable.setVariable(intenernalEnergyV + wV);
            }
            value = internalEnergyVariable.valueInput.getText().toString();
            if (value.length() == 0) {
                // e.g. δQ=100, δW=30 gives dU=70.
                internalEnergyVariable.setVariable(hV - wV);
            }
            value = workVariable.valueInput.getText().toString();
            if (value.length() == 0) {
                // e.g. δQ=100, dU=70 gives δW=30.
                workVariable.setVariable(hV - intenernalEnergyV);
            }
        }else{
            //alert the user
            Toast.makeText(getActivity(),"Please leave one empty variable!",Toast.LENGTH_SHORT).show();
        }
    }

    public void clearValues(){
        heatVariable.clear();
        internalEnergyVariable.clear();
        workVariable.clear();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A failed cast is rethrown with the activity's name, so a host without
        // ButtonPressListener fails at attach time and not on the first button press.
        try {
            listener = (ButtonPressListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()+" must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //create the variable(s)
        //Q
        heatVariable= new ColonePhy(getActivity());
        // Ids are set here, before onCreateView, so attachClickListeners can find the inputs. They
        // must stay unique in this view tree and match the ids looked up there.
        heatVariable.valueInput.setId(11);

        //U
        internalEnergyVariable= new ColonePhy(getActivity());
        internalEnergyVariable.valueInput.setId(111);

        //W
        workVariable= new ColonePhy(getActivity());
        workVariable.valueInput.setId(1111);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        //the main scroll view
        scrollView=new ScrollView(getActivity());
        activity=super.getActivity();
        //make the screen landscape or wide format
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        //parameters for the maind view
        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        //set the layout for the main view
        layoutParams.setMargins(leftMargin, topMargin, 0, 0);
        //the title of the formula
        TextView titleView=new TextView(getActivity());
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        //the instruction for the using the app
        TextView instructionTextView=new TextView(getActivity());
        instructionTextView.setText("Touch the variables to change their values(scroll for small screens).");
        instructionTextView.setTextSize(15);
        //set the text size
        titleView.setTextSize(20);
        titleView.setText("THE FIRST LAW OF THERMODYNAMICS");
        titleView.setClickable(false);
        //the title layout Linear layout that will contain the title
        LinearLayout titleLinearLayout = new LinearLayout(getActivity());
        titleLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLinearLayout.setMinimumWidth(minimumWidth);
        titleLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        //adding the title view to the title linear layout
        titleLinearLayout.addView(titleView);

        //the instruction layout Linear layout that will contain the instruction text view
        LinearLayout instructionLinearLayout = new LinearLayout(getActivity());
        instructionLinearLayout.setMinimumWidth(minimumWidth);
        instructionLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        //adding the instructions view to the instruction linear layout
        instructionLinearLayout.addView(instructionTextView);


        //linear layout for the reset and solve buttons
        Button resetButton= new Button(getActivity());
        Button solveButton= new Button(getActivity());
        //set the text
        resetButton.setText("Reset");
        solveButton.setText("Solve");
        LinearLayout buttonsLinearLayout= new LinearLayout(getActivity());
        buttonsLinearLayout.setMinimumWidth(minimumWidth);
        buttonsLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonsLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        //add the reset and solve buttons
        buttonsLinearLayout.addView(resetButton);
        buttonsLinearLayout.addView(solveButton);
        //the description linear layout
        LinearLayout descriptionLinearLayout= new LinearLayout(getActivity());
        //make the descriptionLinearLayout children center horizontally
        //add horizontal scroll view
        HorizontalScrollView descriptionHorizontalScrollView= new HorizontalScrollView(getActivity());
        descriptionHorizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        descriptionHorizontalScrollView.addView(descriptionLinearLayout);
        descriptionLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        description=new TextView(getActivity());
        //set the background of the description text view
        description.setBackgroundColor(Color.rgb(255, 210, 179));
        //fixed width of the description
        description.setMinimumWidth(1200);
        description.setMaxWidth(1200);
        //add the description textview to linear layout
        descriptionLinearLayout.addView(description);


        //set the reset button click lister
        resetButton.setOnClickListener(new ThermoResetClickListener(this));
        //set the solve button click lister
        solveButton.setOnClickListener(new ThermoSolveClickListener(this));

        //content linear Layout
        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        //the minimum size
        contentLayout.setMinimumWidth(minimumWidth);
        contentLayout.setMinimumHeight(minimumHeight);


        //make a horizontally scrolling view with content (for big equations this will be needed)
        HorizontalScrollView equationHorizontalScrollView= new HorizontalScrollView(getActivity());
        equationHorizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        //the linear layout for aligning the equation elements
        LinearLayout equationLinearLayout= new LinearLayout(getActivity());
        //add equation linear layout to equation horizontally scrolling view
        equationHorizontalScrollView.addView(equationLinearLayout);
        /*center the children of this view from horizontal direction*/
        equationLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        //Q
        variables.add(heatVariable);
        heatVariable.setName("\u03B4Q");
        heatVariable.setUnite("J");
        equationLinearLayout.addView(heatVariable);
        heatVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        //=
        equalsSign = new OperationPhy(getActivity());
        equalsSign.setName("=");
        equationLinearLayout.addView(equalsSign);
        //U
        variables.add(internalEnergyVariable);
        internalEnergyVariable.setName("dU");
        internalEnergyVariable.setUnite("J");
        equationLinearLayout.addView(internalEnergyVariable);
        internalEnergyVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));
        //+
        plusSign = new OperationPhy(getActivity());
        plusSign.setName("+");
        equationLinearLayout.addView(plusSign);
        //W
        variables.add(workVariable);
        workVariable.setName("\u03B4W");
        workVariable.setUnite("J");
        equationLinearLayout.addView(workVariable);
        workVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));
        //set the text size of the description textiview
        description.setTextSize(18);
        //set the default description
        description.setText("\u03B4Q:Amount of energy added as the result of heating  dU:Change in the internal energy of the system  \u03B4W:Amount of energy lost as the result of work (consider -\u03B4W if your are using IUPAC convention)");

        //add the title linear layout to the content layout
        contentLayout.addView(titleLinearLayout);
        //add the instruction linear layout to the content layout
        contentLayout.addView(instructionLinearLayout);
        //add the equation scroll view to the content layout
        contentLayout.addView(equationHorizontalScrollView);
        //add the buttons linear layout to the content layout
        contentLayout.addView(buttonsLinearLayout);
        //add the description scroll view to the content layout
        contentLayout.addView(descriptionHorizontalScrollView);


        /////////////////////////////////////////////////
        // Adding ad
        //make ad layout
        LayoutInflater inflaterAdLayout = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout adLayout = (LinearLayout) inflaterAdLayout.inflate(R.layout.admob_layout, null);
        //center components horizontally
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        //add to content layout
        contentLayout.addView(adLayout);
        //extract the adView from the adLayou
        adView=(AdView)adLayout.findViewById(R.id.adView);
        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);


        //add the content linear layout to the scroll view
        scrollView.addView(contentLayout);

        // contentLayout is already inside scrollView here, which the id lookups in
        // attachClickListeners need.
        attachClickListeners(scrollView);
        return scrollView;
    }

    @Override
    public void onDestroy() {
        // adView is only assigned in onCreateView, so it is null if the view was never built.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Same null guard as onDestroy; the ad call comes before super here.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Here the ad call comes after super, the reverse of onPause.
        if (adView != null) {
            adView.resume();
        }
    }

}
