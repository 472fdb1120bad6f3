/*
 * Builds a screen that works out the effective value of an alternating current from its peak
 * value, or the peak value from the effective value, using I = I0 / √2. onCreate makes the two
 * ColonePhy inputs and gives their value views fixed ids. onCreateView stacks a title, a hint, the
 * formula row, Reset and Solve buttons, a legend and an ad banner inside a vertical scroll view,
 * then calls bindClickListeners, which finds the value views by those ids and attaches a listener
 * to each. The button listeners are given this fragment, and solveEmptyVariable fills in the input
 * the user left blank; the ad view follows the fragment's pause, resume and destroy calls.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.LinkedList;

public class ElectricCurrentEffectiveValue extends Fragment {
	/**
	 * Set in onAttach to the host activity cast to ValueReceiver.
	 */
	ValueReceiver listener;
	ScrollView rootScrollView;
	/**
	 * Pixel minimums passed to the title, hint and button panels, and (height) to the formula
	 * column.
	 */
	int minWidth = 400;
	int minHeight = 800;
	
	private int marginTop = 0;
	private int marginLeft = 0;
	
	private FragmentActivity hostActivity;
	private LinearLayout.LayoutParams contentLayoutParams;
	private LinearLayout formulaLayout;
	private AdView adView;
	
	TextView legendView;
	ColonePhy currentVariable;
	private OperationPhy equalsOperator;
	ColonePhy maxCurrentVariable;
	private OperationPhy sqrtOperator;
	private OperationPhy divideOperator;
	private OperationPhy twoOperator;
    
    /**
     * Raw list of the inputs in formula order; isOneVariableEmpty reads entries 0 and 1 by index,
     * so the add order in onCreateView decides which inputs it checks.
     */
    private LinkedList  variableList = new LinkedList();  

	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		try {
			// If the host does not implement ValueReceiver, the cast fails and attaching stops
			// with an exception that names the activity.
			listener = (ValueReceiver)getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()+" must implement onButtonPressed");
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The inputs are created before any view is built, and each value view gets an id that
		// bindClickListeners later uses to find it in the finished tree.
		currentVariable = new ColonePhy(getActivity());

		currentVariable.valueView.setId(11);
		
		maxCurrentVariable = new ColonePhy(getActivity());		
		maxCurrentVariable.valueView.setId(111);      
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootScrollView = new ScrollView(getActivity());
		hostActivity = super.getActivity();
		// Asks the host to switch to landscape each time this view is built.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		contentLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		contentLayoutParams.setMargins(marginLeft, marginTop,0,0);
		
		TextView instruction = new TextView(getActivity());
		instruction.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView hint = new TextView(getActivity());
		hint.setText("Touch the variables to change their values(scroll for small screens).");
		hint.setTextSize(15);
		
		instruction.setTextSize(20);
		instruction.setText("ELECTRIC CURRENT EFFECTIVE VALUE");
		instruction.setClickable(false);
		
		LinearLayout inside = new LinearLayout(getActivity());
		inside.setOrientation(LinearLayout.HORIZONTAL);
		inside.setMinimumWidth(minWidth);
		inside.setGravity(Gravity.CENTER_HORIZONTAL);
		inside.addView(instruction);
		
		
		//pannel which contains the hint
		LinearLayout hint_inside = new LinearLayout(getActivity());
		hint_inside.setMinimumWidth(minWidth);
		hint_inside.setGravity(Gravity.CENTER_HORIZONTAL);
		hint_inside.addView(hint);
		
		//button panel contains buttons
		Button Reset = new Button(getActivity());
		Button Solve = new Button(getActivity());
		
		Reset.setText("Reset");
		Solve.setText("Solve");
		
		LinearLayout buttonPanel = new LinearLayout(getActivity());
		buttonPanel.setMinimumWidth(minWidth);
		buttonPanel.setOrientation(LinearLayout.HORIZONTAL);
		buttonPanel.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonPanel.addView(Reset);
		buttonPanel.addView(Solve);
		
		
		//legend view panel added at the bottom of the main panel
		//in it is added a text view
		//which is in a horizontal scroll view(only needed for small screen)
		LinearLayout legendviewpannel = new LinearLayout(getActivity());
		HorizontalScrollView legendViewScroll = new HorizontalScrollView(getActivity());
		legendViewScroll.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		legendViewScroll.addView(legendviewpannel);
		
		legendviewpannel.setGravity(Gravity.CENTER_HORIZONTAL);
		legendView = new TextView(getActivity());
		legendView.setBackgroundColor(Color.rgb(255, 210, 179));
		// Equal min and max widths hold the legend at 1200 pixels; the HorizontalScrollView around
		// it lets it scroll sideways on narrower screens.
		legendView.setMinimumWidth(1200);
		legendView.setMaxWidth(1200);
		legendviewpannel.addView(legendView);

		//listen to reset
		Reset.setOnClickListener(new ElectricCurrentEffectiveValueClickListener3(this));
		
		//listen to solve
		Solve.setOnClickListener(new ElectricCurrentEffectiveValueClickListener4(this));
		
		// Vertical column that stacks, from top to bottom, the title, hint, formula row, buttons,
		// legend and ad.
		formulaLayout = new LinearLayout(getActivity());
		formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		formulaLayout.setBackgroundColor(Color.rgb(200, 200, 200));		
		formulaLayout.setOrientation(LinearLayout.VERTICAL);		
		formulaLayout.setMinimumWidth(minWidth);
		formulaLayout.setMinimumHeight(minHeight);
		
		//create a horizontal scroll pannel holding the formula
		HorizontalScrollView hScroll = new HorizontalScrollView(getActivity());
		hScroll.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));

		//create a pannel in the scroll pannel
		LinearLayout avPanel = new LinearLayout(getActivity());
		hScroll.addView(avPanel);
		avPanel.setGravity(Gravity.CENTER_HORIZONTAL);
		
		variableList.add(currentVariable);
		currentVariable.setName("I");
		currentVariable.setUnite("A");		
		avPanel.addView(currentVariable);
		currentVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		equalsOperator = new OperationPhy(getActivity());
		equalsOperator.setName("=");		
		avPanel.addView(equalsOperator);		
		
		variableList.add(maxCurrentVariable);
		maxCurrentVariable.setName("I0");
		maxCurrentVariable.setUnite("A");
		avPanel.addView(maxCurrentVariable);
		maxCurrentVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		divideOperator = new OperationPhy(getActivity());
		divideOperator.setName("/");
		avPanel.addView(divideOperator);
		
		sqrtOperator = new OperationPhy(getActivity());
		// Shows a square-root sign; with the operator added next, the row reads I = I0 / √ 2.
		sqrtOperator.setName("\u221A");
		avPanel.addView(sqrtOperator);
		
		twoOperator = new OperationPhy(getActivity());
		twoOperator.setName("2");
		avPanel.addView(twoOperator);
							
		
		legendView.setTextSize(18);
		legendView.setText("I:ELECTRIC CURRENT EFFECTIVE VALUE  I0:MAXIMUM ELECTRIC CURRENT");
				
		formulaLayout.addView(inside);
		formulaLayout.addView(hint_inside);
		formulaLayout.addView(hScroll);
		formulaLayout.addView(buttonPanel);
		formulaLayout.addView(legendViewScroll);
		
		//add admob
		//Setup Ad
		LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The banner layout is inflated without a parent and appended as the last child of the
		// formula column, below the legend.
		LinearLayout adPanel = (LinearLayout) vi.inflate(R.layout.admob_layout,null);
		adPanel.setGravity(Gravity.CENTER_HORIZONTAL);
		formulaLayout.addView(adPanel);
		//Display Ad
		adView = (AdView) adPanel.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
	    adView.loadAd(adRequest);

		rootScrollView.addView(formulaLayout);
		
		// Must come after formulaLayout is added to rootScrollView, because findViewById only
		// searches views under the given root.
		bindClickListeners(rootScrollView);
		
		return rootScrollView;
	}
	
	@Override
	public void onDestroy() {
	    // adView is assigned only in onCreateView, so this check and the ones in onPause and
	    // onResume cover a fragment whose view was never built.
	    if (adView!=null) {
	    	adView.destroy();
	    }
	    super.onDestroy();
	}

	@Override
	public void onPause() {
	    if (adView!=null) {
	    	adView.pause();
	    }
	    super.onPause();
	}

	@Override
	public void onResume() {
	    super.onResume();
	    if (adView!=null) {
	    	adView.resume();
	    }
	}	
	
	void bindClickListeners(ViewGroup rootView) {
		TextView current_view = (TextView)rootView.findViewById(11);
		TextView max_current_view = (TextView)rootView.findViewById(111);

		current_view.setOnClickListener(new ElectricCurrentEffectiveValueClickListener1(this));
		max_current_view.setOnClickListener(new ElectricCurrentEffectiveValueClickListener2(this));
		
		rootView.setLayoutParams( new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	
	/**
	 * Counts inputs with empty text among the first two list entries and returns true only when
	 * exactly one is blank. For example, both blank gives 2 and false, and both filled gives 0 and
	 * false.
	 */
	public boolean isOneVariableEmpty(){
		int emptyCounter = 0;
		
		for(int i=0; i<2; i++){
			ColonePhy v = (ColonePhy)variableList.get(i);
			
			if((v.valueView.getText().toString()).length()==0)
				emptyCounter ++;
		}
		
		return emptyCounter==1; 
	}
	
	
	//only one empty variable is allowed to solve
	public void solveEmptyVariable(){
		double I, I0;
		
		// Both values are read before the check, but only the branch for the blank input uses
		// them.
		I=currentVariable.getVariable();
		I0=maxCurrentVariable.getVariable();
		
		if(isOneVariableEmpty()){			
			if((currentVariable.valueView.getText().toString()).length()==0){
				// A zero peak is refused, while a negative peak is accepted. For example, I0 = 10
				// gives I = 10 / 1.41421 ≈ 7.071.
				if(I0!=0)
					currentVariable.setVariable(I0/Math.sqrt(2));
				else
					showCheckVariablesError();
			}
										
			if((maxCurrentVariable.valueView.getText().toString()).length()==0){
				if(I!=0)
					maxCurrentVariable.setVariable(I*Math.sqrt(2));
				else
					showCheckVariablesError();
			}						
		}
		else{			
			// Reached when both inputs are blank or both are filled.
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();	
		}	
	}
	
	/**
	 * Clears both inputs and leaves variableList as it is.
	 */
	public void resetVariables(){
		currentVariable.clear();
		maxCurrentVariable.clear();
	}
	
	public void showCheckVariablesError(){
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();	
	}
}
