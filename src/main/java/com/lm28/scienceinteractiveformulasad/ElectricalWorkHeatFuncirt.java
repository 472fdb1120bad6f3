/*
 * Shows the formula W = I² · R · t as a row of editable variable cells inside a fragment and
 * solves for whichever of the four cells the user leaves empty. onCreate builds the four cells and
 * gives their text views fixed ids. onCreateView lays out a title, a hint, the formula row, Reset
 * and Solve buttons, a legend and an ad, then setupListeners finds the text views by those ids and
 * attaches click listeners that hold this fragment. solve checks that exactly three cells hold
 * text, computes the missing value from the other three and writes it back, or shows a toast when
 * the inputs fail the positivity checks.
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

public class ElectricalWorkHeatFuncirt extends Fragment {
	/**
	 * Set in onAttach by casting the host activity; the cast fails unless the activity implements
	 * ButtonPressListener.
	 */
	ButtonPressListener listener;
	/**
	 * The four input cells are created in onCreate, and their text views carry ids 11 (work), 111
	 * (time), 1111 (resistance) and 11111 (current).
	 */
	ColonePhy workCell;
	ColonePhy timeCell;
	ColonePhy resistanceCell;
	ColonePhy currentCell;
	
	private FragmentActivity hostActivity;
	
	TextView formulaLabel;
	
	private int marginTop = 0;
	private int marginLeft = 0;
	
	private OperationPhy equalsOperator;
	private OperationPhy squareOperator;
	private OperationPhy multiplyOperator;
	private OperationPhy multiplyOperator2;
	
	private AdView adView;
	ScrollView scrollView;
	private LinearLayout contentLayout;
	
	/**
	 * Filled in onCreateView in display order W, I, R, t; isThreeFilled reads positions 0 to 3, so
	 * calling it before the view is built throws an index error.
	 */
	private LinkedList variableCells = new LinkedList(); 
	
	
	/**
	 * Minimum sizes in pixels for the containers built in onCreateView.
	 */
	int minWidth = 400;
	int minHeight = 800;
	
	private LinearLayout.LayoutParams contentParams;
	
	/**
	 * Finds each cell's text view by the id set in onCreate and attaches one listener per cell.
	 * Must run after the cells are inside relativeLayout, because findViewById only searches that
	 * view and its descendants; otherwise a lookup returns null and setOnClickListener throws.
	 */
	void setupListeners (ViewGroup relativeLayout){
		
		TextView workText = (TextView) relativeLayout.findViewById(11);
		TextView timeText = (TextView) relativeLayout.findViewById(111);
		TextView resistanceText = (TextView) relativeLayout.findViewById(1111);
		TextView currentText = (TextView) relativeLayout.findViewById(11111);
		
		workText.setOnClickListener(new ElectricalWorkHeatFuncirtClickListenerFirst(this));
		timeText.setOnClickListener(new ElectricalWorkHeatFuncirtClickListenerSecond(this));
		resistanceText.setOnClickListener(new ElectricalWorkHeatFuncirtClickListenerThird(this));
		currentText.setOnClickListener(new ElectricalWorkHeatFuncirtClickListenerFourth(this));
		
		
		// Stretches the passed container to the parent's width while its height follows its
		// content.
		relativeLayout.setLayoutParams(new ViewGroup.LayoutParams
	    		  (ViewGroup.LayoutParams.MATCH_PARENT, 
	    		   ViewGroup.LayoutParams.WRAP_CONTENT));
	
	}
	
	/**
	 * Counts cells whose text is non-empty, so even a whitespace-only cell counts as filled.
	 * Example: W empty with I, R and t typed gives 3 and returns true; all four typed gives 4 and
	 * returns false.
	 */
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

    	// All four values are read before the check; the value read from the empty cell is never
    	// used, because only the block for that cell runs.
    	double W = workCell.getVariable();
    	double I = currentCell.getVariable();
    	double R = resistanceCell.getVariable();
    	double t = timeCell.getVariable();
    	
    	// With exactly three cells filled, exactly one of the four blocks below runs: the one
    	// whose cell is empty.
    	if (this.isThreeFilled() ){

    		
            	

                if(workCell.variableText.getText().toString().length() == 0 ){
                	
                	//t, R and I > 0 so the Work is valid
                	if(t > 0 && R > 0 && I > 0){
                		workCell.setVariable(I*I*R*t);
                    	
                	}
                	else{
                		showInvalidToast();
                	}
                	

                }
                if(currentCell.variableText.getText().toString().length() == 0 ){
                	//t & R > 0 and W > 0  otherwise showInvalidToast
                	
                	if(t > 0 && R > 0 && W > 0){
                		
                		// Inverts W = I²Rt: with W = 48, R = 3, t = 4, I = sqrt(48 / 12) = 2.
                		// Positive inputs keep the root's argument positive, and only the positive
                		// root is returned.
                		currentCell.setVariable(Math.sqrt(W/(R*t)));
                	}
                	else{
                		
                		showInvalidToast();
                		
                	}
                
                }
                if(resistanceCell.variableText.getText().toString().length() == 0 ){
                	
                	//t & I > 0 and W > 0  otherwise showInvalidToast
                	
                	if(t > 0 && I > 0 && W > 0){
                		
                		// With W = 48, t = 4, I = 2, R = 48 / (4 · 4) = 3.
                		resistanceCell.setVariable(W/(t*(I*I)));
                	}
                	else{
                		
                		showInvalidToast();
                		
                	}	
                }

                if(timeCell.variableText.getText().toString().length() == 0 ){
                	//R, I, W > 0 and W/(R*I^2) > 0  otherwise showInvalidToast
                	
                	if((W/(R*I*I) > 0 && R > 0 && I > 0 && W > 0 )){         		
                		
                		// With W = 48, I = 2, R = 3, t = 48 / (4 · 3) = 4.
                		timeCell.setVariable(W/(I*I*R));
                	}
                	else{                		
                		showInvalidToast();                		
                	}	
                }
    	}
    	else{
    		
    		// Reached when zero, one, two or four cells are filled.
    		Toast toast1 = Toast.makeText(getActivity(), 
                    "Please leave one empty variable!", Toast.LENGTH_SHORT);
            toast1.show();
    	}
    	
    	
		
	}

	
	public void reset(){
		workCell.clear();
		currentCell.clear();
		resistanceCell.clear();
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
	    // After super.onAttach, getActivity returns the newly attached activity; a host that does
	    // not implement ButtonPressListener gets a ClassCastException naming it.
	    try {
	    		
	    	listener = (ButtonPressListener) getActivity();
	    	
	    } catch (ClassCastException e) {
	    	throw new ClassCastException(activity.toString() 
	    			+ " must implement onButtonPressed");
	    }
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  // Cells are built once per fragment instance, before any view exists; the fixed ids let
	  // setupListeners find their text views later.
	  workCell = new ColonePhy(getActivity());
	  workCell.variableText.setId(11);
	  timeCell = new ColonePhy(getActivity());
	  timeCell.variableText.setId(111);
	  resistanceCell = new ColonePhy(getActivity());
	  resistanceCell.variableText.setId(1111);
	  currentCell = new ColonePhy(getActivity());
	  currentCell.variableText.setId(11111);
	  
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


    	  
    	  
    	  scrollView = new ScrollView(getActivity());
    	  hostActivity = super.getActivity();
    	  // Forces landscape on the host activity each time the view is built.
    	  this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    	  

    	  contentParams = new LinearLayout.LayoutParams
    				  (LinearLayout.LayoutParams.WRAP_CONTENT, 
    				   LinearLayout.LayoutParams.WRAP_CONTENT);
    	  contentParams.setMargins(marginLeft,marginTop,0, 0);    	  
    	 
    	  
    	  TextView cellText = new TextView(getActivity());
    	  cellText.setGravity(Gravity.CENTER_HORIZONTAL);
    	  
    	  TextView hintText = new TextView(getActivity());
    	  hintText.setText("Touch the variables to change their values(scroll for small screens).");
    	  hintText.setTextSize(15);

    	  cellText.setTextSize(20);
    	  cellText.setText("ELECTRICAL WORK (HEAT) Func(I,R,t)");
    	  cellText.setClickable(false);

    	  // The title row and the hint row are each centered inside a container at least minWidth
    	  // wide.
    	  LinearLayout upcontentParams = new LinearLayout(getActivity());
    	  upcontentParams.setOrientation(LinearLayout.HORIZONTAL);
    	  upcontentParams.setMinimumWidth(minWidth);
    	  upcontentParams.setGravity(Gravity.CENTER_HORIZONTAL);
    	  upcontentParams.addView(cellText);
    	  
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
    	  
    	  
    	  // The legend label has a fixed width of 1200 pixels inside a horizontal scroll view, so
    	  // it can be scrolled sideways on narrower screens.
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
    	  
    	  
    	  // The Reset and Solve listeners also receive this fragment, like the cell listeners.
    	  resetButton.setOnClickListener(new ElectricalWorkHeatFuncirtClickListenerFifth(this));
    	  solveButton.setOnClickListener(new ElectricalWorkHeatFuncirtClickListenerSixth(this));
    	  
    	  contentLayout = new LinearLayout(getActivity());
    	  contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    	  contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
    	  contentLayout.setOrientation(LinearLayout.VERTICAL);
    	  contentLayout.setMinimumWidth(minWidth);
    	  contentLayout.setMinimumHeight(minHeight);
   
    	  // The formula row sits in its own horizontal scroll view. Children are added in display
    	  // order W = I ² * R * t, and each variable cell is also appended to variableCells as it
    	  // is placed.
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
    	  squareOperator = new OperationPhy(getActivity());
    	  squareOperator.setName("\u00B2");
    	  hlinearcontent.addView(squareOperator);
    	  multiplyOperator = new OperationPhy(getActivity());
    	  multiplyOperator.setName("*");
    	  hlinearcontent.addView(multiplyOperator);
    	  variableCells.add(resistanceCell);
    	  resistanceCell.setName("R");
    	  resistanceCell.setUnite("Ohm");
    	  hlinearcontent.addView(resistanceCell);
    	  resistanceCell.setColoneBackgroundColor(Color.rgb(144,238,144));
    	  multiplyOperator2 = new OperationPhy(getActivity());
    	  multiplyOperator2.setName("*");
    	  hlinearcontent.addView(multiplyOperator2);
    	  variableCells.add(timeCell);
    	  timeCell.setName("t");
    	  timeCell.setUnite("s");
    	  hlinearcontent.addView(timeCell);
    	  timeCell.setColoneBackgroundColor(Color.rgb(100,125,250));
    	  formulaLabel.setTextSize(18);
    	  formulaLabel.setText("W:WORK  I:ELECTRIC CURRENT  R:ELECTRIC RESISTANCE  t:time");

    	  // Vertical order: title, hint, formula row, buttons, legend, then the ad.
    	  contentLayout.addView(upcontentParams);
    	  contentLayout.addView(downcontentParams);
    	  contentLayout.addView(hcontent);
    	  contentLayout.addView(buttonsContainer);
    	  contentLayout.addView(formulaScrollView);
    	  
          
       	 LayoutInflater layoutInflater = 
       	    (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
           	 // The ad layout is inflated with no parent and then appended to the content layout;
           	 // it must contain a view with id adView, or loadAd below is called on null.
           	 LinearLayout adContainer = (LinearLayout) layoutInflater.inflate(R.layout.admob_layout, null);
           	 adContainer.setGravity(Gravity.CENTER_HORIZONTAL);
           	 contentLayout.addView(adContainer);
           	

           // Look up the AdView as a resource and load a request.
           adView = (AdView) adContainer.findViewById(R.id.adView);
           // The request registers test devices: the emulator constant and one string id.
           AdRequest adRequest = new AdRequest.Builder()
               .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
               .addTestDevice("TEST_DEVICE_ID")
               .build();
           adView.loadAd(adRequest);

    	  scrollView.addView(contentLayout);

    	  // Listeners are attached only after contentLayout is inside scrollView, so the id
    	  // lookups can reach the cells.
    	  setupListeners(scrollView);
    	   

    	  return scrollView;    
	
	}
	
	@Override
	  public void onDestroy() {
	      // adView is assigned only in onCreateView, so the null checks here and in onPause and
	      // onResume cover lifecycles in which no view was built.
	      if (adView != null) {
	          adView.destroy(); 
	      }
	      super.onDestroy();
	  }
	
	@Override
	public void onPause() {
	    if (adView != null) {
	        // The ad is paused before the fragment's own pause; onResume resumes it after the
	        // fragment's resume.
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
