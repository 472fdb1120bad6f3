/*
 * Builds an interactive screen for the thermal energy relation Uth = N*f*(k*T/2). The user fills
 * in all but one of five value columns and presses Solve to compute the missing one. onCreate
 * creates the five ColonePhy columns and gives each value view a numeric id. onCreateView lays the
 * columns out between OperationPhy symbols, stores them in the variables list in formula order,
 * wires the Reset and Solve buttons, and then binds a click listener to each column by looking up
 * those ids. solve and reset work on the same column fields, and the screen also hosts a banner ad
 * that follows the fragment's pause, resume and destroy calls.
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

public class ThermalEnergy extends Fragment {

private LinearLayout mainLayout;
private LinearLayout.LayoutParams layoutParams;
private int topMargin = 0;//pixels for linear layout margins
private int leftMargin = 0;
ColonePhy thermalEnergyVar;//Uth = (f/2)*N*k*T
private OperationPhy equalsOp;
ColonePhy moleculeCountVar;
private OperationPhy multiplyOp1;
ColonePhy degreesOfFreedomVar;
private OperationPhy multiplyOp2;
private OperationPhy openParenOp;
ColonePhy boltzmannVar;
private OperationPhy multiplyOp3;
ColonePhy temperatureVar;
private OperationPhy closeParenOp;
private FragmentActivity hostActivity;
TextView formulaText;//formula text to be shown at the bottom of the screen
/**
 * Columns in formula order, filled by onCreateView. hasOneEmptyVariable reads it by position 0 to
 * 4, so it must hold these five before solve runs.
 */
private LinkedList variables = new LinkedList();
ScrollView scrollView; //scrollview that handles small screen devices
int minWidth = 400;//Useful for the layout elements
int minHeight =800;
private AdView adView;
ValueReceiver listener;

public ThermalEnergy() {
    // Required empty public constructor
}

/**
 * Finds each column's value view under vgroup by the ids set in onCreate (11 Uth, 111 N, 1111 f,
 * 11111 k, 111111 T) and attaches the matching per-variable listener. findViewById searches only
 * views already inside vgroup, so this must run after the columns are attached. Otherwise it
 * returns null and setOnClickListener throws.
 */
void bindClickListeners(ViewGroup vgroup){
    //Get the text view elements by their id from the variables container group
    TextView variable1 = (TextView) vgroup.findViewById(11);
    TextView variable2 = (TextView) vgroup.findViewById(111);
    TextView variable3 = (TextView) vgroup.findViewById(1111);
    TextView variable4 = (TextView) vgroup.findViewById(11111);
    TextView variable5 = (TextView) vgroup.findViewById(111111);

    //Set the click listeners for the variables
    variable1.setOnClickListener(new ThermalEnergyUthClickListener(this)); 
    variable2.setOnClickListener(new ThermalEnergyNClickListener(this));
    variable3.setOnClickListener(new ThermalEnergyFClickListener(this));
    variable4.setOnClickListener(new ThermalEnergyKClickListener(this));
    variable5.setOnClickListener(new ThermalEnergyTClickListener(this));

    // Lets the outer scroll view fill the width while its height wraps the content.
    vgroup.setLayoutParams(new ViewGroup.LayoutParams(
    	ViewGroup.LayoutParams.MATCH_PARENT,
		ViewGroup.LayoutParams.WRAP_CONTENT
    	));
}

/**
 * Counts the columns whose shown text is non-empty. A result of four out of five means exactly one
 * is blank. An all-empty form, an all-full form, or a form with two or more blanks gives false.
 */
public boolean hasOneEmptyVariable(){
//Returns true if only one variable is empty.
    int cnt = 0;
    for (int i = 0; i < 5; i++) {
        if (((ColonePhy)variables.get(i)).valueView.getText().toString().length() != 0) {
            cnt++;
        }
    }
    return (cnt == 4);
}

/**
 * Reads all five values first, then finds the single blank column by its text and computes it from
 * the others. Each branch checks that the factors it depends on are positive and otherwise shows
 * the check-error toast. Example: with N = 1e23, f = 3 and T = 300 and Uth blank, k*T = 4.142e-21,
 * halved gives 2.071e-21, and multiplied by N*f = 3e23 gives Uth ≈ 621.3 J.
 */
public void solve(){
    double uth = thermalEnergyVar.getVariable();
    double n = moleculeCountVar.getVariable();
    double f = degreesOfFreedomVar.getVariable();
    double k  = boltzmannVar.getVariable();
    double T = temperatureVar.getVariable();
    if (hasOneEmptyVariable()) {
        if(thermalEnergyVar.valueView.getText().toString().length()==0){//solve for Uth

            // A zero or negative N, f or T is rejected before any value is written.
            if(n>0&&f>0&&T>0) {
                thermalEnergyVar.setVariable((n*f)*((k*T)/2.0));
            }
            else{showCheckError();}
        }
        if(moleculeCountVar.valueView.getText().toString().length()==0){//solve for n

            if(f>0&&T>0) {
                // Rearranged as N = 2*Uth/(f*k*T). With Uth = 621.3, f = 3 and T = 300 this gives
                // about 1e23.
                moleculeCountVar.setVariable((2.0*uth)/(f*k*T));
            }
            else{showCheckError();}
        }
        if(degreesOfFreedomVar.valueView.getText().toString().length()==0){//solve for f
            if(n>0&&T>0) {
                // Rearranged as f = 2*Uth/(T*N*k). The same numbers give back f ≈ 3.
                degreesOfFreedomVar.setVariable((2*uth)/(T*(n*k)));
            }
            else{showCheckError();}

        }
        if(temperatureVar.valueView.getText().toString().length()==0){//solve for T

            if(n>0&&f>0) {
                // Rearranged as T = 2*Uth/(N*k*f). With Uth = 621.3, 1242.6/(1e23*1.38e-23*3) ≈
                // 300 K.
                temperatureVar.setVariable((2.0*uth)/(n*k*f));
            }
            else{showCheckError();}

        }
    } else {
        // Reached when no column is blank or when two or more are blank.
        Toast.makeText(this.getActivity(), "Please leave one empty variable!",
                Toast.LENGTH_SHORT).show();
    }
}

/**
 * Clears all five columns so the form can be filled again. The Reset button's listener calls this.
 */
public void reset(){
    thermalEnergyVar.clear();
    moleculeCountVar.clear();
    degreesOfFreedomVar.clear();
    boltzmannVar.clear();
    temperatureVar.clear();
}

public void showCheckError() {
    Toast.makeText(this.getActivity(), "Please check the variables!",
            Toast.LENGTH_SHORT).show();
}

/**
 * Stores the host as the ValueReceiver listener. If the host does not implement it, the cast fails
 * and is rethrown with the activity's name in the message.
 */
@Override
    public void onAttach(Activity activity) {
       	super.onAttach(activity);
       	try {
            listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                + " must implement onButtonPressed");
        }
    } 

/**
 * Creates the five columns and gives each value view a distinct id. bindClickListeners looks up
 * these exact ids, so an id changed here must also be changed there.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //Create all the variables
    thermalEnergyVar = new ColonePhy(getActivity());
    thermalEnergyVar.valueView.setId(11); 
    moleculeCountVar = new ColonePhy(getActivity());
    moleculeCountVar.valueView.setId(111); 
    degreesOfFreedomVar = new ColonePhy(getActivity());
    degreesOfFreedomVar.valueView.setId(1111); 
    boltzmannVar = new ColonePhy(getActivity());
    boltzmannVar.valueView.setId(11111); 
    temperatureVar = new ColonePhy(getActivity());
    temperatureVar.valueView.setId(111111); 
}

/**
 * Builds the screen top to bottom: title, help line, a horizontally scrollable formula row, Reset
 * and Solve buttons, a scrollable legend and an ad, all inside a vertical ScrollView.
 */
@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {

	scrollView = new ScrollView(getActivity());
    hostActivity = super.getActivity();
    // Asks the host activity for landscape orientation each time the view is built.
    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.setMargins(leftMargin, topMargin, 0, 0);

    TextView title = new TextView(getActivity());
    title.setGravity(Gravity.CENTER_HORIZONTAL);
    TextView title2 = new TextView(getActivity());
    title2.setText("Touch the variables to change their values(scroll for small screens).");
    title2.setTextSize(15);
    title.setTextSize(20);
    title.setText("THERMAL ENERGY");
    title.setClickable(false);

    //setup the title row
    LinearLayout titleLayout = new LinearLayout(getActivity());
    titleLayout.setOrientation(LinearLayout.HORIZONTAL);
    titleLayout.setMinimumWidth(minWidth);
    titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    titleLayout.addView(title);

    LinearLayout help = new LinearLayout(getActivity());
    help.setMinimumWidth(minWidth);
    help.setGravity(Gravity.CENTER_HORIZONTAL);
    help.addView(title2);

    //Setup the buttons and the text
    int btnarrsize = 2;
    Button[] buttonArray = new Button[btnarrsize];
    Button reset = new Button(this.getActivity());
    Button solve = new Button(this.getActivity());
    buttonArray[0] = reset;
    buttonArray[1] = solve;

    buttonArray[0].setText("Reset");
    solve.setText("Solve");

    LinearLayout buttonsLayout = new LinearLayout(this.getActivity());
    buttonsLayout.setMinimumWidth(minWidth);
    buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
    buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    //add the buttons
    for (int y = 0; y < btnarrsize; y++) {
        buttonsLayout.addView(buttonArray[y]);
    }

    LinearLayout formulaTextLayout = new LinearLayout(getActivity());
    HorizontalScrollView formHorScr = new HorizontalScrollView(getActivity());
    formHorScr.setLayoutParams(new ViewGroup.LayoutParams(
    	ViewGroup.LayoutParams.WRAP_CONTENT,
		ViewGroup.LayoutParams.WRAP_CONTENT
    	));
    formHorScr.addView(formulaTextLayout);
    formulaTextLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    formulaText = new TextView(this.getActivity());
    formulaText.setBackgroundColor(Color.rgb(255, 210, 179));
    // Sets the legend to exactly 1200 px wide. The HorizontalScrollView around it lets narrow
    // screens scroll to see all of it.
    formulaText.setMinimumWidth(1200);
    formulaText.setMaxWidth(1200);
    formulaTextLayout.addView(formulaText);

        //create the listeners for each button
    reset.setOnClickListener(new ThermalEnergyResetListener(this));
    solve.setOnClickListener(new ThermalEnergySolveListener(this));

    //creating the layouts and the margins to position everything
    mainLayout = new LinearLayout(this.getActivity());
    mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    mainLayout.setBackgroundColor(Color.rgb( 200, 200, 200));
    mainLayout.setOrientation(LinearLayout.VERTICAL);
    mainLayout.setMinimumWidth(minWidth);
    mainLayout.setMinimumHeight(minHeight);

    HorizontalScrollView horizontalScrollView = new HorizontalScrollView(getActivity());
    horizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(
    	ViewGroup.LayoutParams.WRAP_CONTENT,
		ViewGroup.LayoutParams.WRAP_CONTENT
    	));
    LinearLayout linearLayout = new LinearLayout(getActivity());
    horizontalScrollView.addView(linearLayout);
    linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

    // The order of the variables.add calls sets the indices that hasOneEmptyVariable walks: 0 Uth,
    // 1 N, 2 f, 3 k, 4 T.
    variables.add(thermalEnergyVar);
    thermalEnergyVar.setName("Uth");
    thermalEnergyVar.setUnite("J");
    linearLayout.addView(thermalEnergyVar);
    thermalEnergyVar.setColoneBackgroundColor(Color.rgb(100, 125, 250));

    //create and add the equalsOp
    equalsOp = new OperationPhy(this.getActivity());
    equalsOp.setName("=");
    linearLayout.addView(equalsOp);

    variables.add(moleculeCountVar);
    moleculeCountVar.setName("N");
    moleculeCountVar.setUnite("no/units");
    linearLayout.addView(moleculeCountVar);
    moleculeCountVar.setColoneBackgroundColor(Color.rgb(255, 255, 151));

    multiplyOp1 = new OperationPhy(this.getActivity());
    multiplyOp1.setName("*");
    linearLayout.addView(multiplyOp1);

    variables.add(degreesOfFreedomVar);
    degreesOfFreedomVar.setName("f");
    degreesOfFreedomVar.setUnite("no/units");
    linearLayout.addView(degreesOfFreedomVar);
    degreesOfFreedomVar.setColoneBackgroundColor(Color.rgb(144, 238, 144));

    multiplyOp2 = new OperationPhy(this.getActivity());
    multiplyOp2.setName("*");
    linearLayout.addView(multiplyOp2);

    openParenOp = new OperationPhy(this.getActivity());
    openParenOp.setName("(");
    linearLayout.addView(openParenOp);

    variables.add(boltzmannVar);
    boltzmannVar.setName("k");
    boltzmannVar.setUnite("J/K");
    linearLayout.addView(boltzmannVar);
    boltzmannVar.setColoneBackgroundColor(Color.rgb(100, 125, 250));

    multiplyOp3 = new OperationPhy(this.getActivity());
    multiplyOp3.setName("*");
    linearLayout.addView(multiplyOp3);

    variables.add(temperatureVar);
    temperatureVar.setName("T");
    temperatureVar.setUnite("K");
    linearLayout.addView(temperatureVar);
    temperatureVar.setColoneBackgroundColor(Color.rgb(255, 255, 151));

    closeParenOp = new OperationPhy(this.getActivity());
    // This closing symbol carries the /2, so the row reads Uth = N * f * (k * T /2), matching
    // solve.
    closeParenOp.setName("/2)");
    linearLayout.addView(closeParenOp);

    //k is fixed to the Boltzmann constant
    boltzmannVar.setConstant(true, 1.3806488e-23);
    formulaText.setTextSize(18);
    formulaText.setText("Uth:Thermal energy  N:Number of molecules  f:number of degrees of freedom (3 for monoatomic gas, 5 for a diatomic gas and 7 for big molecules)  k:Boltzmann constant  T:Temperature");
    mainLayout.addView(titleLayout);

    mainLayout.addView(help);
    mainLayout.addView(horizontalScrollView);
    mainLayout.addView(buttonsLayout);
    mainLayout.addView(formHorScr);

    //load the ad
    LinearLayout adLayout = (LinearLayout)((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout, null);
    adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    mainLayout.addView(adLayout);
    adView = (AdView) adLayout.findViewById(R.id.adView);

    // Initiate a generic request to load it with an ad
    AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice("TEST_DEVICE_ID")
        .build();

    adView.loadAd(adRequest);

    scrollView.addView(mainLayout);
    // Binding runs last, after mainLayout and the columns are inside scrollView, so the id lookups
    // can find them.
    bindClickListeners(scrollView);
    return scrollView;
}

@Override
public void onDestroy() {
    // Destroy the AdView.
    if (adView != null) {
        adView.destroy();
    }
    super.onDestroy();
}

/** Called when leaving the activity */
@Override
public void onPause() {
    // Pauses the ad before the fragment itself pauses.
    if (adView != null) {
        adView.pause();
    }
    super.onPause();
}

/** Called when returning to the activity */
@Override
public void onResume() {
    super.onResume();
    // Resumes the ad only after the fragment has resumed.
    if (adView != null) {
        adView.resume();
    }
}

}
