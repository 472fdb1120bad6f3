/*
 * Builds an interactive screen for the heat relation ΔH = c*m*ΔT, where the user fills three of
 * four columns and presses Solve to compute the fourth. onCreate creates the four ColonePhy
 * columns and assigns their value-view ids. onCreateView arranges them with OperationPhy symbols,
 * records them in the variables list in formula order, wires Reset and Solve, and binds per-column
 * click listeners through those ids. The id order (ΔH, ΔT, m, c) differs from the formula order
 * (ΔH, c, m, ΔT), so the two must be kept straight when editing. A banner ad is paused, resumed
 * and destroyed along with the fragment.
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

public class ThermalHeat extends Fragment {

private LinearLayout mainLayout;
private LinearLayout.LayoutParams layoutParams;
private int topMargin = 0;//pixels for linear layout margins
private int leftMargin = 0;
ColonePhy deltaHVar;//ΔH = c*m*ΔT
private OperationPhy equalsOp;
ColonePhy specificHeatVar;
private OperationPhy multiplyOp1;
ColonePhy massVar;
private OperationPhy multiplyOp2;
ColonePhy deltaTVar;
private FragmentActivity hostActivity;
TextView formulaText;//formula text to be shown at the bottom of the screen
/**
 * Holds the columns as ΔH, c, m, ΔT, indexed 0 to 3 by hasOneEmptyVariable after onCreateView has
 * filled it.
 */
private LinkedList variables = new LinkedList();
ScrollView scrollView; //scrollview that handles small screen devices
int minWidth = 400;//Useful for the layout elements
int minHeight =800;
private AdView adView;
ValueReceiver listener;

public ThermalHeat() {
    // Required empty public constructor
}

/**
 * Finds each value view by the id given in onCreate: 11 ΔH, 111 ΔT, 1111 m, 11111 c. Each view
 * gets the listener for that same variable. This must run after the columns are inside vgroup, or
 * the lookup returns null.
 */
void bindClickListeners(ViewGroup vgroup){
    //Get the text view elements by their id from the variables container group
    TextView variable1 = (TextView) vgroup.findViewById(11);
    TextView variable2 = (TextView) vgroup.findViewById(111);
    TextView variable3 = (TextView) vgroup.findViewById(1111);
    TextView variable4 = (TextView) vgroup.findViewById(11111);

    //Set the click listeners for the variables
    variable1.setOnClickListener(new ThermalHeatDeltaHClickListener(this)); 
    variable2.setOnClickListener(new ThermalHeatDeltaTClickListener(this));
    variable3.setOnClickListener(new ThermalHeatMassClickListener(this));
    variable4.setOnClickListener(new ThermalHeatSpecificHeatClickListener(this));

    // Makes the outer scroll view span the width and wrap its height.
    vgroup.setLayoutParams(new ViewGroup.LayoutParams(
    	ViewGroup.LayoutParams.MATCH_PARENT,
		ViewGroup.LayoutParams.WRAP_CONTENT
    	));
}

/**
 * Counts the non-empty columns among the four. Exactly three filled means exactly one is blank.
 * Zero blanks or two or more blanks give false.
 */
public boolean hasOneEmptyVariable(){
//Returns true if only one variable is empty.
    int cnt = 0;
    for (int i = 0; i < 4; i++) {
        if (((ColonePhy)variables.get(i)).valueView.getText().toString().length() != 0) {
            cnt++;
        }
    }
    return (cnt == 3);
}

/**
 * Reads all four values, then fills whichever single column is blank. Each branch shows the
 * check-error toast when its guard fails. Example: c = 1, m = 100 and ΔT = 20 give ΔH = 1*100*20 =
 * 2000 cal.
 */
public void solve(){
    double deltaH = deltaHVar.getVariable();
    double c = specificHeatVar.getVariable();
    double m = massVar.getVariable();
    double deltaT = deltaTVar.getVariable();
    if (hasOneEmptyVariable()) {
        if(deltaHVar.valueView.getText().toString().length()==0){//solve for deltaH

            // Only c and m must be positive here, so ΔT may be negative, which gives a negative
            // ΔH.
            if(c>0&&m>0) {
                deltaHVar.setVariable((c*m)*deltaT);
            }
            else{showCheckError();}
        }
        if(specificHeatVar.valueView.getText().toString().length()==0){//solve for c

            // Requires ΔH and ΔT to have the same sign, which keeps the resulting c positive.
            // Example: ΔH = -2000, ΔT = -20 and m = 100 give c = -2000/(100*-20) = 1.
            if((deltaH*deltaT)>0&&m>0) {
                specificHeatVar.setVariable(((deltaH)/(m*deltaT)));
            }
            else{showCheckError();}
        }
        if(massVar.valueView.getText().toString().length()==0){//solve for m
            // Uses the same sign rule as for c. With ΔH = 2000, c = 1 and ΔT = 20, m = 2000/(1*20)
            // = 100 g.
            if((deltaH*deltaT)>0&&c>0) {
                massVar.setVariable((deltaH)/(c*deltaT));
            }
            else{showCheckError();}

        }
        if(deltaTVar.valueView.getText().toString().length()==0){//solve for deltaT

            // ΔH may have any sign, so a heat loss gives a falling temperature: ΔH = -2000, c = 1
            // and m = 100 give ΔT = -20.
            if(c>0&&m>0) {
                deltaTVar.setVariable((deltaH)/(c*m));
            }
            else{showCheckError();}

        }
    } else {
        // Shown when no column is blank or more than one is blank.
        Toast.makeText(this.getActivity(), "Please leave one empty variable!",
                Toast.LENGTH_SHORT).show();
    }
}

/**
 * Empties every column. The Reset button's listener calls this.
 */
public void reset(){
    deltaHVar.clear();
    specificHeatVar.clear();
    massVar.clear();
    deltaTVar.clear();
}

public void showCheckError() {
    Toast.makeText(this.getActivity(), "Please check the variables!",
            Toast.LENGTH_SHORT).show();
}

/**
 * Casts the host to ValueReceiver. A host that does not implement it causes a ClassCastException
 * naming the activity.
 */
@Override
public void onAttach(Activity activity) {
   	super.onAttach(activity);
   	try {
        listener = (ValueReceiver ) getActivity();
    } catch (ClassCastException e) {
        throw new ClassCastException(activity.toString()
            + " must implement onButtonPressed");
    }
} 

/**
 * Creates the columns and sets ids in the order ΔH, ΔT, m, c. bindClickListeners depends on these
 * exact values.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //Create all the variables
    deltaHVar = new ColonePhy(getActivity());
    deltaHVar.valueView.setId(11); 
    deltaTVar = new ColonePhy(getActivity());
    deltaTVar.valueView.setId(111); 
    massVar = new ColonePhy(getActivity());
    massVar.valueView.setId(1111); 
    specificHeatVar = new ColonePhy(getActivity());
    specificHeatVar.valueView.setId(11111); 
}

/**
 * Builds the layout: title, help text, formula row, buttons, legend and ad, stacked in a vertical
 * layout inside a ScrollView.
 */
@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {

	scrollView = new ScrollView(getActivity());
    hostActivity = super.getActivity();
    // Asks the host for landscape orientation whenever the view is created.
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
    title.setText("THERMAL HEAT");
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
    // Fixes the legend at 1200 px wide. Its HorizontalScrollView allows scrolling on narrower
    // screens.
    formulaText.setMinimumWidth(1200);
    formulaText.setMaxWidth(1200);
    formulaTextLayout.addView(formulaText);

        //create the listeners for each button
    reset.setOnClickListener(new ThermalHeatResetListener(this));
    solve.setOnClickListener(new ThermalHeatSolveListener(this));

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

    // These add calls set the variables indices: 0 ΔH, 1 c, 2 m, 3 ΔT. This order is separate from
    // the id order used for click binding.
    variables.add(deltaHVar);
    deltaHVar.setName("ΔH");
    deltaHVar.setUnite("cal");
    linearLayout.addView(deltaHVar);
    deltaHVar.setColoneBackgroundColor(Color.rgb(100, 125, 250));

    //create and add the equalsOp
    equalsOp = new OperationPhy(this.getActivity());
    equalsOp.setName("=");
    linearLayout.addView(equalsOp);

    variables.add(specificHeatVar);
    specificHeatVar.setName("c");
    specificHeatVar.setUnite("cal/(g*°C)");
    linearLayout.addView(specificHeatVar);
    specificHeatVar.setColoneBackgroundColor(Color.rgb(255, 255, 151));

    multiplyOp1 = new OperationPhy(this.getActivity());
    multiplyOp1.setName("*");
    linearLayout.addView(multiplyOp1);

    variables.add(massVar);
    massVar.setName("m");
    massVar.setUnite("g");
    linearLayout.addView(massVar);
    massVar.setColoneBackgroundColor(Color.rgb(144, 238, 144));

    multiplyOp2 = new OperationPhy(this.getActivity());
    multiplyOp2.setName("*");
    linearLayout.addView(multiplyOp2);

    
    variables.add(deltaTVar);
    deltaTVar.setName("ΔT");
    deltaTVar.setUnite("°C");
    linearLayout.addView(deltaTVar);
    deltaTVar.setColoneBackgroundColor(Color.rgb(100, 125, 250));
    formulaText.setTextSize(18);
    // The legend notes that a change in °C equals a change in K, so ΔT can be entered in either
    // scale.
    formulaText.setText("ΔH:Thermal heat energy  c:Specific heat  m:Mass  ΔT:Temperature variation(Δ°C=Δ°K)");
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
    // Runs after mainLayout is attached to scrollView, so every column id can be found.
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
    if (adView != null) {
        // Pauses the ad before the fragment pauses.
        adView.pause();
    }
    super.onPause();
}

/** Called when returning to the activity */
@Override
public void onResume() {
    super.onResume();
    // Resumes the ad after the fragment has resumed.
    if (adView != null) {
        adView.resume();
    }
}

}
