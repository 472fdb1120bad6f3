/*
 * Shows W = I · V · t as a row of editable cells in a fragment and computes whichever of the four
 * values the user leaves empty. onCreate creates the work, time, voltage and current cells and
 * tags their text views with ids. onCreateView assembles the title, hint, formula row, Reset and
 * Solve buttons, legend and an ad, and then setupListeners locates the text views by id to attach
 * click listeners. solve runs only when exactly three cells hold text and writes the result into
 * the empty cell, showing a toast when the guard for that case fails. The host must implement
 * ButtonPressListener, and the AdView follows the fragment's pause, resume and destroy calls.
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

public class ElectricalWorkHeatFuncivt extends Fragment {
	/**
	 * Assigned in onAttach from the host activity, which must implement ButtonPressListener.
	 */
	ButtonPressListener listener;
	/**
	 * Text views of these cells get ids 11 (work), 111 (time), 1111 (voltage) and 11111 (current)
	 * in onCreate.
	 */
	ColonePhy workCell;
	ColonePhy timeCell;
	ColonePhy voltageCell;
	ColonePhy currentCell;
	
	private FragmentActivity hostActivity;
	
	private OperationPhy currentVoltageOperator;
	private OperationPhy multiplyOperator;
	
	TextView formulaLabel;
	
	private AdView adView;
	ScrollView scrollView;
	private LinearLayout contentLayout;
	
	/**
	 * Filled in onCreateView in display order W, I, V, t; isThreeFilled reads positions 0 to 3 and
	 * fails with an index error if run before the view exists.
	 */
	private LinkedList variableCells = new LinkedList(); 

	private int marginTop = 0;
	private int marginLeft = 0;
	
	
	/**
	 * Minimum container sizes in pixels used by onCreateView.
	 */
	int minWidth = 400;
	int minHeight = 800;
	
	private OperationPhy equalsOperator;

	
	private LinearLayout.LayoutParams contentParams;
	
	/**
	 * Looks up each cell's text view by its onCreate id and gives it its own listener holding this
	 * fragment. The cells must already be descendants of relativeLayout, or findViewById returns
	 * null and setOnClickListener throws.
	 */
	void setupListeners (ViewGroup relativeLayout){
		
		TextView workText = (TextView) relativeLayout.findViewById(11);
		TextView timeText = (TextView) relativeLayout.findViewById(111);
		TextView voltageText = (TextView) relativeLayout.findViewById(1111);
		TextView currentText = (TextView) relativeLayout.findViewById(11111);
		
		workText.setOnClickListener(new ElectricalWorkHeatFuncivtClickListenerFirst(this));
		timeText.setOnClickListener(new ElectricalWorkHeatFuncivtClickListenerSecond(this));
		voltageText.setOnClickListener(new ElectricalWorkHeatFuncivtClickListenerThird(this));
		currentText.setOnClickListener(new ElectricalWorkHeatFuncivtClickListenerFourth(this));
		
		
		relativeLayout.setLayoutParams(new ViewGroup.LayoutParams
	    		  (ViewGroup.LayoutParams.MATCH_PARENT, 
	    		   ViewGroup.LayoutParams.WRAP_CONTENT));
	
	}
	
	public boolean isThreeFilled(){

		int filled = 0;
		
		for (int i = 0; i<4 ; i++){

			if(((ColonePhy)variableCells.get(i)).variableText.getText().toString().length() != 0){
	    		filled ++;
	    	}
		}
		
		return filled == 3;
	}
	

	
	public void solve(){

    	// Values are read before the filled check; the empty cell's value is never used in the
    	// branch that runs.
    	double W = workCell.getVariable();
    	double I = currentCell.getVariable();
    	double V = voltageCell.getVariable();
    	double t = timeCell.getVariable();
    	
    	// Exactly three filled means exactly one cell is empty, so only one block below runs.
    	if (this.isThreeFilled() ){

    		
            	

                if(workCell.variableText.getText().toString().length() == 0 ){
                	
                	if(t > 0){
                		workCell.setVariable(I*V*t);
                    	
                	}
                	else{
                		showInvalidToast();
                	}
                	

                }
                if(currentCell.variableText.getText().toString().length() == 0 ){
                	
                	if(t > 0){
                		
                		// With W = 30, V = 5, t = 3, I = 30 / 15 = 2.
                		currentCell.setVariable(W/(V*t));
                	}
                	else{
                		
                		showInvalidToast();
                		
                	}
                
                }
                if(voltageCell.variableText.getText().toString().length() == 0 ){

                	if(t > 0){
                		
                		// With W = 30, t = 3, I = 2, V = 30 / 6 = 5.
                		voltageCell.setVariable(W/(t*I));
                	}
                	else{
                		
                		showInvalidToast();
                		
                	}	
                }

                if(timeCell.variableText.getText().toString().length() == 0 ){
                	//W/(V*I) > 0  otherwise showInvalidToast
                	
                	if((W/(V*I) > 0 )){         		
                		
                		timeCell.setVariable(W/(I*V));
                	}
                	else{                		
                		showInvalidToast();                		
                	}	
                }
    	}
    	else{
    		
    		// Shown whenever the filled count is anything but three.
    		Toast toast1 = Toast.makeText(getActivity(), 
                    "Please leave one empty variable!", Toast.LENGTH_SHORT);
            toast1.show();
    	}
    	
    	
		
	}

	
	public void reset(){
		workCell.clear();
		currentCell.clear();
		voltageCell.clear();
		timeCell.clear();
	}
	public void showInvalidToast(){
		Toast toast1 = Toast.makeText(getActivity(), 
                "Please check the variables!", Toast.LENGTH_SHORT);
        toast1.show();
	}

	@Override
	public void onAttach(Activity activity) {   
	    super.onAttach(activity);   
	    try {

	    	// getActivity returns the just-attached activity here; a failed cast is rethrown with
	    	// the activity's name in the message.
	    	listener = (ButtonPressListener) getActivity();

	    } catch (ClassCastException e) {
	    	throw new ClassCastException(activity.toString() 
	    			+ " must implement onButtonPressed");
	    }
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  // Built once per fragment instance so the fixed ids exist before setupListeners looks for
	  // them.
	  workCell = new ColonePhy(getActivity());
	  workCell.variableText.setId(11);
	  timeCell = new ColonePhy(getActivity());
	  timeCell.variableText.setId(111);
	  voltageCell = new ColonePhy(getActivity());
	  voltageCell.variableText.setId(1111);
	  currentCell = new ColonePhy(getActivity());
	  currentCell.variableText.setId(11111);
	  
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


    	  
    	  
    	  scrollView = new ScrollView(getActivity());
    	  hostActivity = super.getActivity();
    	  // Requests landscape on the host activity every time this view is created.
    	  this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    	  

    	  contentParams = new LinearLayout.LayoutParams
    				  (LinearLayout.LayoutParams.WRAP_CONTENT, 
    				   LinearLayout.LayoutParams.WRAP_CONTENT);
    	  contentParams.setMargins(marginLeft,marginTop,0, 0);    	  
    	 
    	  
    	  TextView titleText = new TextView(getActivity());
    	  titleText.setGravity(Gravity.CENTER_HORIZONTAL);
    	  
    	  TextView hintText = new TextView(getActivity());
    	  hintText.setText("Touch the variables to change their values(scroll for small screens).");
    	  hintText.setTextSize(15);

    	  titleText.setTextSize(20);
    	  titleText.setText("ELECTRICAL WORK (HEAT) Func(I,V,t)");
    	  titleText.setClickable(false);

    	  LinearLayout upcontentParams = new LinearLayout(getActivity());
    	  upcontentParams.setOrientation(LinearLayout.HORIZONTAL);
    	  upcontentParams.setMinimumWidth(minWidth);
    	  upcontentParams.setGravity(Gravity.CENTER_HORIZONTAL);
    	  upcontentParams.addView(titleText);
    	  
    	  LinearLayout downcontentParams = new LinearLayout(getActivity());
    	  downcontentParams.setMinimumWidth(minWidth);

    	  
    	  downcontentParams.setGravity(Gravity.CENTER_HORIZONTAL);
    	  downcontentParams.addView(hintText);
    	  
    	  Button resetButton = new Button(getActivity()); 
    	  Button solveButton = new Button(getActivity());
    	  resetButton.setText("Reset"); 
    	  solveButton.setText("Solve");
    	  
    	  LinearLayout buttonsContainer = new LinearLayout(getActivity());
    	  buttonsContainer.setMinimumWidth(minWidth);
    	  buttonsContainer.setOrientation(LinearLayout.HORIZONTAL);
    	  buttonsContainer.setGravity(Gravity.CENTER_HORIZONTAL);
    	  buttonsContainer.addView(resetButton);
    	  buttonsContainer.addView(solveButton);
    	  
    	  
    	  // A fixed 1200-pixel legend inside a horizontal scroll view, so narrow screens scroll it
    	  // sideways.
    	  LinearLayout formulaContainer = new LinearLayout(getActivity());
    	  HorizontalScrollView formulaScrollView = new HorizontalScrollView(getActivity());
    	  formulaScrollView.setLayoutParams(new ViewGroup.LayoutParams
    	    		  (ViewGroup.LayoutParams.WRAP_CONTENT, 
    	    		   ViewGroup.LayoutParams.WRAP_CONTENT));
    	  
    	  formulaScrollView.addView(formulaContainer);
    	  
    	  formulaContainer.setGravity(Gravity.CENTER_HORIZONTAL);
    	  formulaLabel = new TextView(getActivity());
    	  formulaLabel.setBackgroundColor(Color.rgb(255, 210, 179));
    	  formulaLabel.setMinimumWidth(1200);
    	  formulaLabel.setMaxWidth(1200);
    	  formulaContainer.addView(formulaLabel);
    	  

    	  // Reset and Solve get listener objects that hold this fragment.
    	  resetButton.setOnClickListener(new ElectricalWorkHeatFuncivtClickListenerFifth(this));
    	  solveButton.setOnClickListener(new ElectricalWorkHeatFuncivtClickListenerSixth(this));
    	  
    	  contentLayout = new LinearLayout(getActivity());
    	  contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    	  contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
    	  contentLayout.setOrientation(LinearLayout.VERTICAL);
    	  contentLayout.setMinimumWidth(minWidth);
    	  contentLayout.setMinimumHeight(minHeight);
    	  
    	  // The formula row scrolls horizontally; cells and operators are added in display order W
    	  // = I * V * t, and each cell joins variableCells at the same time.
    	  HorizontalScrollView hcontent = new HorizontalScrollView(getActivity());
    	  hcontent.setLayoutParams(new ViewGroup.LayoutParams
    	    		  (ViewGroup.LayoutParams.WRAP_CONTENT, 
    	    		   ViewGroup.LayoutParams.WRAP_CONTENT));
    	  LinearLayout hlinearcontent = new LinearLayout(getActivity());
    	  hcontent.addView(hlinearcontent);
    	  hlinearcontent.setGravity(Gravity.CENTER_HORIZONTAL);
    	  variableCells.add(workCell);
    	  workCell.setName("W");
    	  workCell.setUnite("J");
    	  hlinearcontent.addView(workCell);
    	  workCell.setColoneBackgroundColor(Color.rgb(100,125,250));
    	  equalsOperator = new OperationPhy(getActivity());
    	  equalsOperator.setName("=");
    	  hlinearcontent.addView(equalsOperator);
    	  variableCells.add(currentCell);
    	  currentCell.setName("I");
    	  currentCell.setUnite("A");
    	  hlinearcontent.addView(currentCell);
    	  currentCell.setColoneBackgroundColor(Color.rgb(255,255,151));
    	  currentVoltageOperator = new OperationPhy(getActivity());
    	  currentVoltageOperator.setName("*");
    	  hlinearcontent.addView(currentVoltageOperator);
    	  variableCells.add(voltageCell);
    	  voltageCell.setName("V");
    	  voltageCell.setUnite("V");
    	  hlinearcontent.addView(voltageCell);
    	  voltageCell.setColoneBackgroundColor(Color.rgb(144,238,144));
    	  multiplyOperator = new OperationPhy(getActivity());
    	  multiplyOperator.setName("*");
    	  hlinearcontent.addView(multiplyOperator);
    	  variableCells.add(timeCell);
    	  timeCell.setName("t");
    	  timeCell.setUnite("s");
    	  hlinearcontent.addView(timeCell);
    	  timeCell.setColoneBackgroundColor(Color.rgb(100,125,250));
    	  formulaLabel.setTextSize(18);
    	  formulaLabel.setText("W:WORK  I:ELECTRIC CURRENT  V:ELECTRIC POTENTIAL DIFFERENCE  t:time");
    	  // Stacked top to bottom: title, hint, formula row, buttons, legend, then the ad.
    	  contentLayout.addView(upcontentParams);
    	  contentLayout.addView(downcontentParams);
    	  contentLayout.addView(hcontent);
    	  contentLayout.addView(buttonsContainer);
    	  contentLayout.addView(formulaScrollView);
    	  
          
       	 LayoutInflater layoutInflater = 
       	    (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
           	 // Inflated without a parent and appended below the legend; loadAd below needs a view
           	 // with id adView inside it.
           	 LinearLayout adContainer = (LinearLayout) layoutInflater.inflate(R.layout.admob_layout, null);
           	 adContainer.setGravity(Gravity.CENTER_HORIZONTAL);
           	 contentLayout.addView(adContainer);
           	

           // Look up the AdView as a resource and load a request.
           adView = (AdView) adContainer.findViewById(R.id.adView);
           // Builds the request with the emulator constant and one string id registered as test
           // devices.
           AdRequest adRequest = new AdRequest.Builder()
               .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
               .addTestDevice("TEST_DEVICE_ID")
               .build();
           adView.loadAd(adRequest);

    	  scrollView.addView(contentLayout);

    	  // Runs last so the cells are already descendants of scrollView when their ids are looked
    	  // up.
    	  setupListeners(scrollView);
    	   

    	  return scrollView;    
	
	}
	
	@Override
	  public void onDestroy() {
	      // adView stays null until onCreateView runs, so each lifecycle call checks it first.
	      if (adView != null) {
	          adView.destroy(); 
	      }
	      super.onDestroy();
	  }
	
	@Override
	public void onPause() {
	    // The ad pauses before the fragment pauses and, in onResume, resumes after the fragment
	    // resumes.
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
