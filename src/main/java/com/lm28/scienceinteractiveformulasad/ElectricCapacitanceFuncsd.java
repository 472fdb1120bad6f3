/*
 * Shows the capacitance formula C = εr*ε0*S/d as a row of editable colones and operator signs, and
 * solves it for the one variable left empty. onCreate builds five colones and gives their value
 * views fixed IDs. onCreateView lays out the title, hint, formula row, Reset and Solve buttons,
 * description and an ad, and fixes ε0 as a constant of 8.854e-12. It then calls
 * bindVariableClicks, which uses the IDs to find the value views and attach a click listener to
 * each. The ad view follows the fragment's pause, resume and destroy calls.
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
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.LinkedList;

public class ElectricCapacitanceFuncsd extends Fragment{

    /**
     * Set in onAttach from the host activity, which must implement ValueReceiver.
     */
    ValueReceiver listener;
    
    private FragmentActivity activity;
    private int topMargin = 0;
    private int leftMargin = 0;
    /**
     * The layout for all variables
     * This is for student to input values and select
     * variables, or change the unite of variables
     */
    private LinearLayout contentLayout;
    
    private LinearLayout.LayoutParams marginParams;
    /**
     * Holds the colones in the order onCreateView adds them: C, εr, ε0, S, d. hasExactlyOneUnknown
     * reads indices 0 to 4, so onCreateView must have run first.
     */
    private LinkedList variableList = new LinkedList();
    int minWidth = 400;
    int minHeight = 800;
        
    //description text view
    TextView description;
    
    //layout
    ScrollView scrollView;
    
    //lines to represent the formula
    ColonePhy capacitance;
    private OperationPhy equalsSign;
    
    ColonePhy relativePermittivity;
    private OperationPhy multiplySign;
    ColonePhy vacuumPermittivity;
    private OperationPhy multiplySign2;
    ColonePhy plateArea;
    private OperationPhy divideSign;
    ColonePhy plateSeparation;
    
    //attach click listeners to the value views of all colones
    void bindVariableClicks(ViewGroup layout){
    	//get the views
        TextView capacitanceView = (TextView) layout.findViewById(11);
        // IDs match onCreate: 11 is C, 111 is d, 1111 is S, 11111 is ε0 and 111111 is εr. A
        // mismatched ID makes findViewById return null, and the next setOnClickListener throws.
        TextView plateSeparationView = (TextView) layout.findViewById(111);
        TextView plateAreaView = (TextView) layout.findViewById(1111);
        TextView vacuumPermittivityView = (TextView) layout.findViewById(11111);
        TextView relativePermittivityView = (TextView) layout.findViewById(111111);
        //assign the views to listener
        capacitanceView.setOnClickListener(new ElectricFirstVariableClickListener(this));
        plateSeparationView.setOnClickListener(new ElectricSecondVariableClickListener(this));
        plateAreaView.setOnClickListener(new ElectricThirdVariableClickListener(this));
        vacuumPermittivityView.setOnClickListener(new ElectricFourthVariableClickListener(this));
        relativePermittivityView.setOnClickListener(new ElectricFifthVariableClickListener(this));
        layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
    }
 
    /**
     * This method is used to test if a formula meets the 'unsolved'
     * requirement, with exactly one variable left empty.
     */
    public boolean hasExactlyOneUnknown(){
    	// Counts colones with non-empty value text; a typed 0 still counts as filled.
    	int counter = 0;
    	for(int i=0;i<5;i++){
    		if(((ColonePhy)variableList.get(i)).valueView.getText().toString().length()!=0){
    			counter++;
    		}
    	}
    	// Four of five filled means exactly one unknown. ε0 is counted like any other colone, so
    	// once it holds its constant, the one blank must be among C, εr, S and d.
    	if(counter == 4){
    		return true;
    	}
    	else{
    		return false;
    	}
    }
    
    /**
     * Solve all the value if possible; if not, display a message
     */
    public void solve(){
    	// All five values are read before branching. Only whether a colone's text is empty decides
    	// which branch computes it.
    	double capaci = capacitance.getVariable();
    	double rePerm = relativePermittivity.getVariable();
    	double vacPerm = vacuumPermittivity.getVariable();
    	double area = plateArea.getVariable();
    	double sepa = plateSeparation.getVariable();

    	if(hasExactlyOneUnknown()){
            	if(capacitance.valueView.getText().toString().length() == 0){
            		// The guard checks d, εr and S but not ε0. C = εr*ε0*S/d: with εr=1,
            		// ε0=8.854e-12, S=0.01, d=0.001 this gives about 8.854e-11.
            		if(sepa>0&&rePerm>0&&area>0){
                    	capacitance.setVariable(rePerm*vacPerm*area/sepa);
            		}
            		else{
            			showError();
            		}
            	}
            	if(relativePermittivity.valueView.getText().toString().length() == 0){
            		if(sepa>0&&capaci>0&&area>0){
            			// εr = C*d/(S*ε0); with C=8.854e-11, d=0.001, S=0.01 it returns about 1.
            			relativePermittivity.setVariable(capaci*sepa/(area*vacPerm));
            		}
            		else{
            			showError();
            		}
            	}
            	if(plateArea.valueView.getText().toString().length() == 0){
            		if(sepa>0&&rePerm>0&&capaci>0){
            			// S = d*C/(εr*ε0); the same numbers with εr=1 give about 0.01.
            			plateArea.setVariable(sepa*capaci/(rePerm*vacPerm));
            		}
            		else{
            			showError();
            		}
            	}
            	if(plateSeparation.valueView.getText().toString().length() == 0){
            		if(area>0&&rePerm>0&&capaci>0){
            			// d = εr*ε0*S/C; with εr=1, S=0.01, C=8.854e-11 it returns about 0.001.
            			plateSeparation.setVariable(rePerm*vacPerm*area/capaci);
            		}
            		else{
            			showError();
            		}
            	}

    	}
    	else{
    		//there is either none or more than one variable unknown, which
        	//is not solved by this method
    		Toast toast = Toast.makeText(ElectricCapacitanceFuncsd.this.getActivity(),
                    "Please leave one empty variable!", Toast.LENGTH_SHORT);
                    toast.show();
    		
    	}
    }
    
    /**
     * Clear the input values of all non-constant colones
     */
    public void clearAll(){
    	capacitance.clearIfEditable();
    	relativePermittivity.clearIfEditable();
    	vacuumPermittivity.clearIfEditable();
    	plateArea.clearIfEditable();
    	plateSeparation.clearIfEditable();
    }
    
    /**
     * When there is an error
     */
    public void showError(){
        // Shared by every failing guard in solve. The toast needs the host activity as its
        // context, so the fragment must be attached.
        Toast toast = Toast.makeText(ElectricCapacitanceFuncsd.this.getActivity(),
                "Please check the variables!", Toast.LENGTH_SHORT);
        		toast.show();
    }
    
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
        	// If the host activity does not implement ValueReceiver, attaching fails with a
        	// ClassCastException that names the activity.
        	listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the package's ColonePhy with only a context. Nothing here passes an owner, since no
        // two colones are linked.
        capacitance = new ColonePhy(getActivity());
        // IDs 11 through 111111 must match those searched for in bindVariableClicks. They are
        // assigned in this order, which differs from the formula order.
        capacitance.valueView.setId(11);
        plateSeparation = new ColonePhy(getActivity());
        plateSeparation.valueView.setId(111);
        plateArea = new ColonePhy(getActivity());
        plateArea.valueView.setId(1111);
        vacuumPermittivity = new ColonePhy(getActivity());
        vacuumPermittivity.valueView.setId(11111);
        relativePermittivity = new ColonePhy(getActivity());
        relativePermittivity.valueView.setId(111111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	// Root view returned to the host; every view built below ends up inside it.
    	scrollView = new ScrollView(getActivity());
    	//the main layout for the fragment
    	activity = super.getActivity();
        // Requests landscape on the host activity itself, each time this view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        marginParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        marginParams.setMargins(leftMargin, topMargin, 0, 0);
        
        //text view
        TextView title = new TextView(getActivity());
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView hint = new TextView(getActivity());
        hint.setText("Touch the variables to change their values(scroll for small screens).");
        hint.setTextSize(15);
        title.setTextSize(20);
        title.setText("ELECTRIC CAPACITANCE Func(S,d)");
        title.setClickable(false);
        //view layout
        LinearLayout titleLayout = new LinearLayout(getActivity());
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLayout.setMinimumWidth(minWidth);
        titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        titleLayout.addView(title);
        LinearLayout hintLayout = new LinearLayout(getActivity());
        hintLayout.setMinimumWidth(minWidth);
        hintLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        hintLayout.addView(hint);
        
        //buttons
        Button reset = new Button(getActivity());
        Button solve = new Button(getActivity());
        reset.setText("Reset");
        solve.setText("Solve");
        LinearLayout buttonsLayout = new LinearLayout(getActivity());
        buttonsLayout.setMinimumWidth(minWidth);
        buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
    	buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonsLayout.addView(reset);
        buttonsLayout.addView(solve);

        //description
        LinearLayout descriptionLayout = new LinearLayout(getActivity());
        HorizontalScrollView descriptionScrollView = new HorizontalScrollView(getActivity());
        descriptionScrollView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        descriptionScrollView.addView(descriptionLayout);
        descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        description = new TextView(getActivity());
        description.setBackgroundColor(Color.rgb(255, 210, 179));
        // Fixes the description at 1200 pixels wide; the horizontal scroll view around it lets
        // narrower screens reach the rest.
        description.setMinimumWidth(1200);
        description.setMaxWidth(1200);
        descriptionLayout.addView(description);
        
        //listeners for buttons
    	reset.setOnClickListener(new ElectricResetListener(this));
    	solve.setOnClickListener(new ElectricSolveListener(this));
    	
        //the layout for all variables and colones, table
        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);
        HorizontalScrollView formulaScrollView = new HorizontalScrollView(getActivity());
        formulaScrollView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        LinearLayout formulaLayout = new LinearLayout(getActivity());
        formulaScrollView.addView(formulaLayout);
        formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Adding to variableList fixes the indices that hasExactlyOneUnknown counts. Each colone
        // goes into formulaLayout in reading order, with OperationPhy signs between them.
        variableList.add(capacitance);
        capacitance.setName("C");
        capacitance.setUnite("F");
        formulaLayout.addView(capacitance);
        capacitance.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        equalsSign = new OperationPhy(getActivity());
        equalsSign.setName("=");
        formulaLayout.addView(equalsSign);
        variableList.add(relativePermittivity);
        relativePermittivity.setName("εr");
        relativePermittivity.setUnite("no/dim");
        formulaLayout.addView(relativePermittivity);
        relativePermittivity.setColoneBackgroundColor(Color.rgb(255, 255, 151));
        multiplySign = new OperationPhy(getActivity());
        multiplySign.setName("*");
        formulaLayout.addView(multiplySign);
        variableList.add(vacuumPermittivity);
        vacuumPermittivity.setName("ε0");
        vacuumPermittivity.setUnite("C²/(N*m²)");
        formulaLayout.addView(vacuumPermittivity);
        vacuumPermittivity.setColoneBackgroundColor(Color.rgb(144, 238, 144));
        multiplySign2 = new OperationPhy(getActivity());
        multiplySign2.setName("*");
        formulaLayout.addView(multiplySign2);
        variableList.add(plateArea);
        plateArea.setName("S");
        plateArea.setUnite("m²");
        formulaLayout.addView(plateArea);
        plateArea.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        divideSign = new OperationPhy(getActivity());
        divideSign.setName("/");
        formulaLayout.addView(divideSign);
        variableList.add(plateSeparation);
        plateSeparation.setName("d");
        plateSeparation.setUnite("m");
        formulaLayout.addView(plateSeparation);
        plateSeparation.setColoneBackgroundColor(Color.rgb(255, 255, 151));
        // Marks ε0 as a constant of 8.854e-12 after it has been added to the row and given its
        // unit. Of the five colones, only this one gets a fixed value here.
        vacuumPermittivity.setConstant(true, 8.854e-12);
        description.setTextSize(18);
        description.setText("C:Capacitance" +
        		"  εr:Relative permittivity of the medium(=1 in vacuum)" +
        		"  ε0:Permittivity of vacuum" +
        		"  S:Common area" +
        		"  d:Separation between the plates");
        contentLayout.addView(titleLayout);
        contentLayout.addView(hintLayout);
        contentLayout.addView(formulaScrollView);
        contentLayout.addView(buttonsLayout);
        contentLayout.addView(descriptionScrollView);
        
        // Create an ad.
        LayoutInflater adInflater = (LayoutInflater)
        		getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, then appended below the description.
        LinearLayout adLayout = (LinearLayout) adInflater.inflate(R.layout.admob_layout, null);
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        
        contentLayout.addView(adLayout);
        // Look up the AdView as a resource and load a request.
        adView = (com.google.android.gms.ads.AdView)adLayout.findViewById(R.id.adView);
        // Registers the emulator and one more device as test devices, then starts loading into the
        // AdView found in the inflated layout.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
        		  .addTestDevice(com.google.android.gms.ads.AdRequest.DEVICE_ID_EMULATOR)
        		  .addTestDevice("TEST_DEVICE_ID")
        		  .build();
        		adView.loadAd(adRequest);
        // contentLayout must be inside scrollView before bindVariableClicks runs, because
        // findViewById only searches views attached under the group it is called on.
        scrollView.addView(contentLayout);
    	bindVariableClicks(scrollView);
        return scrollView;
    }
    
    
    /**
     * Destroy ad
     */
    @Override
    public void onDestroy() {
      // adView is set only in onCreateView, so it is still null if no view was created.
      if (adView != null) {
        adView.destroy();
      }
      super.onDestroy();
    }

    /**
     * Suspend ad
     */
    @Override
    public void onPause() {
      if (adView != null) {
        adView.pause();
      }
      super.onPause();
    }

    
    /**
     * Reactivate ad for next loading cycle
     */
    @Override
    public void onResume() {
      // Here super.onResume runs first, while onPause and onDestroy handle the ad before calling
      // super.
      super.onResume();
      if (adView != null) {
        adView.resume();
      }
    }
    private AdView adView;

    
}
