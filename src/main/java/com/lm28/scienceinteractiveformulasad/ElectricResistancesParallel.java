/*
 * Builds a landscape screen for the parallel-resistance formula 1/R = 1/R1 + 1/R2 and solves it
 * for whichever of the three resistances is left blank. onCreate makes the three value columns and
 * gives their text views fixed ids. onCreateView lays out the formula row, the Reset and Solve
 * buttons, a legend and an ad banner, then setupListeners finds the columns by those ids and
 * attaches click listeners. The listener objects receive this fragment as their only constructor
 * argument. solve() needs exactly two filled fields and reports rejected input through toasts,
 * while the ad view follows the fragment's pause, resume and destroy calls.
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

public class ElectricResistancesParallel extends Fragment{

    /**
     * Set in onAttach from the host activity, which must implement ValueReceiver.
     */
    ValueReceiver listener;
    /**
     * The three columns are created in onCreate, before any view exists, so their ids are already
     * fixed when setupListeners looks them up.
     */
    ColonePhy totalResistance; 
    ColonePhy resistance2;
    ColonePhy resistance1;
    TextView formulaText; 
    private OperationPhy leadingOneOperation;
    private OperationPhy firstDivideOperation;
    private OperationPhy equalsOperation;
    private OperationPhy secondOneOperation;
    private OperationPhy secondDivideOperation;
    private OperationPhy plusOperation;
    private OperationPhy thirdOneOperation;
    private OperationPhy thirdDivideOperation;
    private FragmentActivity activity;
    /**
     * Holds the columns in the order total, R1, R2, as added in onCreateView; hasExactlyTwoValues
     * reads indexes 0 to 2, so it needs onCreateView to have run first.
     */
    private LinkedList variables = new LinkedList();
    private int marginTop=0; 
    private int marginLeft=0;
    private LinearLayout rootLayout;
    private LinearLayout.LayoutParams marginParams; 
    int minWidth=400, minHeight=800;
    private AdView adView;
    ScrollView scrollView;
    
    
    /**
     * Finds each column's text view by the id given in onCreate (11 for the total, 111 for R2,
     * 1111 for R1) and attaches a listener holding this fragment.
     */
    void setupListeners (ViewGroup viewGroup){
    	TextView totalLabel = (TextView) viewGroup.findViewById(11);
    	TextView resistance2Label = (TextView) viewGroup.findViewById(111);
    	TextView resistance1Label = (TextView) viewGroup.findViewById(1111);
      totalLabel.setOnClickListener( new ResistancesParallelClickListener1 (this));
      resistance2Label.setOnClickListener( new ResistancesParallelClickListener2 (this));
      resistance1Label.setOnClickListener( new ResistancesParallelClickListener3 (this));
      viewGroup.setLayoutParams(new android.view.ViewGroup.LayoutParams (android.view.ViewGroup.LayoutParams.MATCH_PARENT, 
    		  android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
    }  
     
    /**
     * Counts the non-empty text fields among the three columns and is true only when exactly one
     * is blank; e.g. R and R1 filled with R2 empty counts 2.
     */
    public boolean hasExactlyTwoValues(){
    	int count=0;
    	for(int i=0;i<3;i++){
    		if(((ColonePhy)(variables.get(i))).valueText.getText().toString().length() !=0) count++;
    	}
    	return (count ==2);
    }
   
    /**
     * All three values are read before any branch writes a result, so each formula uses the user's
     * inputs; the blank text field picks which unknown is computed.
     */
    public void solve(){
    	double Rtotal = totalResistance.getVariable();
    	double R1 = resistance1.getVariable();
    	double R2 = resistance2.getVariable();
    	if(hasExactlyTwoValues()){
    		// Total unknown: R = 1/(1/R1 + 1/R2); e.g. R1=6 and R2=3 give 1/(1/6 + 1/3) = 1/0.5 =
    		// 2 Ohm. A zero or negative input shows the check error instead.
    		if(totalResistance.valueText.getText().toString().length()==0){
    			if(R1>0 && R2>0){
    				totalResistance.setVariable( 1/((1/R1)+(1/R2)));
    			}
    			else showCheckError();
    		}
    		// R1 unknown: 1/R1 = 1/R - 1/R2, which is positive only when R < R2; e.g. R=2 and R2=3
    		// give 1/(1/2 - 1/3) = 6, while R=4 and R2=3 give a negative difference and the error
    		// toast. Because these are doubles, 1/R with R equal to 0 yields infinity rather than
    		// throwing, and the R>0 test then rejects it.
    		if(resistance1.valueText.getText().toString().length()==0){
    			if(1/Rtotal-1/R2>0 && Rtotal>0 && R2>0){
    				resistance1.setVariable( 1/((1/Rtotal)-(1/R2)));
    			}
    			else showCheckError();
    		}
    		// Same rule as for R1 with the roles of R1 and R2 swapped, so R must be below R1.
    		if(resistance2.valueText.getText().toString().length()==0){
    			if(1/Rtotal-1/R1>0 && Rtotal>0 && R1>0){
    				resistance2.setVariable( 1/((1/Rtotal)-(1/R1)));
    			}
    			else showCheckError();
    		}
    	}
    	else Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
    }
    /**
     * Clears only the three columns; the legend and the layout stay as they are.
     */
    public void reset(){
    	this.totalResistance.clearValue();
    	this.resistance1.clearValue();
    	this.resistance2.clearValue();
    }
    
    /**
     * Shared by every branch of solve that rejects its inputs.
     */
    public void showCheckError(){
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}
    
    /**
     * Rethrows with the host activity's name, so a host that does not implement ValueReceiver
     * fails at attach time instead of later.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
        	listener = (ValueReceiver) getActivity();
        }
        catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }
    
    /**
     * Builds the columns once per fragment instance; onCreateView only places them, styles them
     * and records their order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        totalResistance = new ColonePhy(getActivity());
        totalResistance.valueText.setId(11);
        resistance2 = new ColonePhy(getActivity());
        resistance2.valueText.setId(111);
        resistance1 = new ColonePhy(getActivity());
        resistance1.valueText.setId(1111);
    }

    /**
     * Builds the view tree top to bottom inside a vertical ScrollView: title, instructions,
     * formula row, buttons, legend, then the ad banner. Orientation is forced to landscape on each
     * call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	scrollView = new ScrollView(getActivity());
        activity = super.getActivity();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        marginParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    	marginParams.setMargins(marginLeft, marginTop, 0, 0);
    	
    	TextView title = new TextView(getActivity());
    	title.setGravity(Gravity.CENTER_HORIZONTAL);
    	TextView instruction = new TextView(getActivity());
    	instruction.setText("Touch the variables to change their values(scroll for small screens).");
    	instruction.setTextSize(15f);
    	title.setTextSize(20f);
    	title.setText("ELECTRIC RESISTANCES (PARALLEL)");
    	title.setClickable(false);
    	LinearLayout titleLayout = new LinearLayout(getActivity());
    	titleLayout.setOrientation(LinearLayout.HORIZONTAL);
    	titleLayout.setMinimumWidth(minWidth);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(title);
		LinearLayout instructionLayout = new LinearLayout(getActivity());
    	instructionLayout.setMinimumWidth(minWidth);
		instructionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		instructionLayout.addView(instruction);
		Button reset = new Button(getActivity());
		Button solve = new Button(getActivity());
		reset.setText("Reset");
		solve.setText("Solve");
    	LinearLayout buttonLayout = new LinearLayout(getActivity());
    	buttonLayout.setMinimumWidth(minWidth);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonLayout.addView(reset);
		buttonLayout.addView(solve);
    	LinearLayout formulaLayout = new LinearLayout(getActivity());	
    	// The legend gets its own horizontal scroll because its text view is pinned to 1200 px
    	// wide, wider than many screens.
    	HorizontalScrollView formulaScroll = new HorizontalScrollView(getActivity());
    	formulaScroll.setLayoutParams(new android.view.ViewGroup.LayoutParams (android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 
    			android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
    	formulaScroll.addView(formulaLayout);
    	formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    	formulaText = new TextView(getActivity());
    	formulaText.setBackgroundColor(Color.rgb(255, 210, 179));
    	formulaText.setMinimumWidth(1200);
    	formulaText.setMaxWidth(1200);
    	formulaLayout.addView(formulaText);
    	reset.setOnClickListener(new ResistancesParallelClickListener4 (this));
    	solve.setOnClickListener(new ResistancesParallelClickListener5 (this));
    	
    	rootLayout =new LinearLayout(getActivity());
    	rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    	rootLayout.setBackgroundColor(Color.rgb(200, 200, 200));
    	rootLayout.setOrientation(LinearLayout.VERTICAL);
    	rootLayout.setMinimumWidth(minWidth);
    	rootLayout.setMinimumHeight(minHeight);
    	// The formula row scrolls sideways so the full equation fits on narrow screens.
    	HorizontalScrollView hScroll = new HorizontalScrollView(getActivity());
    	hScroll.setLayoutParams(new android.view.ViewGroup.LayoutParams (android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 
    			android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
    	LinearLayout layout =new LinearLayout(getActivity());
    	hScroll.addView(layout);    	
    	layout.setGravity(Gravity.CENTER_HORIZONTAL);
    	// Tokens and columns are added left to right to spell 1 / R = 1 / R1 + 1 / R2. Each column
    	// is also appended to variables at the moment it joins the row.
    	leadingOneOperation = new OperationPhy(getActivity());
    	leadingOneOperation.setName("1");
    	layout.addView(leadingOneOperation);
    	firstDivideOperation = new OperationPhy(getActivity());
    	firstDivideOperation.setName("/");
    	layout.addView(firstDivideOperation);
    	variables.add(totalResistance);
    	totalResistance.setName("R");
    	totalResistance.setUnite("Ohm");
    	layout.addView(totalResistance);
    	totalResistance.setColoneBackgroundColor(Color.rgb(100, 125, 250));
    	equalsOperation = new OperationPhy(getActivity());
		equalsOperation.setName("=");
    	layout.addView(equalsOperation);
    	secondOneOperation= new OperationPhy(getActivity());
    	secondOneOperation.setName("1");
    	layout.addView(secondOneOperation);    	
    	secondDivideOperation = new OperationPhy(getActivity());
    	secondDivideOperation.setName("/");
    	layout.addView(secondDivideOperation);
    	variables.add(resistance1);
    	resistance1.setName("R1");
    	resistance1.setUnite("Ohm");
    	layout.addView(resistance1);
    	resistance1.setColoneBackgroundColor(Color.rgb(255, 255, 151));
    	plusOperation = new OperationPhy(getActivity());
    	plusOperation.setName("+");
    	layout.addView(plusOperation);
    	thirdOneOperation = new OperationPhy(getActivity());
    	thirdOneOperation.setName("1");
    	layout.addView(thirdOneOperation);
    	thirdDivideOperation = new OperationPhy(getActivity());
    	thirdDivideOperation.setName("/");
    	layout.addView(thirdDivideOperation);
    	variables.add(resistance2);
    	resistance2.setName("R2");
    	resistance2.setUnite("Ohm");
    	layout.addView(resistance2);
    	resistance2.setColoneBackgroundColor(Color.rgb(144, 238, 144));
    	formulaText.setTextSize(18f);
    	formulaText.setText("R:ELECTRIC RESISTANCE  R1:ELECTRIC RESISTANCE 1  R2:ELECTRIC RESISTANCE 2");
    	rootLayout.addView(titleLayout);
    	rootLayout.addView(instructionLayout);
    	rootLayout.addView(hScroll);
    	rootLayout.addView(buttonLayout);
    	rootLayout.addView(formulaScroll);
    	// Create the adView

    	 LinearLayout adsLayout = (LinearLayout)((LayoutInflater)getActivity().getSystemService(
   			      Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout, null);
   			      // adsLayout comes from the banner resource, which must hold an AdView with the
   			      // id adView, or the lookup below returns null.
   			      adsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
   			      
    	 rootLayout.addView(adsLayout);
   			       
    			    adView =(AdView) adsLayout.findViewById(R.id.adView);
    			    
   			    // The request registers the emulator and one named device as test devices.
   			    AdRequest request = new AdRequest.Builder()
   			    		  .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)       // Emulator
   			          .addTestDevice("TEST_DEVICE_ID")   // Test Device
   			          .build();

   			    		adView.loadAd(request);
   			      
    	// rootLayout must be attached before setupListeners runs, because that method searches
    	// down from scrollView for the column ids.
    	scrollView.addView(rootLayout);
    	setupListeners(scrollView);
      return scrollView;
    }
   
    
    
    @Override
    public void onDestroy() {
        // adView is null if onCreateView never ran, hence the null checks in all three lifecycle
        // methods.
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
        // Resume is forwarded to the ad after the superclass call, while pause and destroy forward
        // before it.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
