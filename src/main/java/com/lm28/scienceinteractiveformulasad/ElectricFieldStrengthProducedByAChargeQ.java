/*
 * Shows an interactive form of E = Q/(4π·εr·ε0·r²) as a row of five editable value cells separated
 * by operator labels, with Reset and Solve buttons, a description strip and a banner ad. onCreate
 * builds the cells and gives their value views fixed ids. onCreateView lays the cells out,
 * registers them in cells in formula order, fixes ε0 as a constant, and then looks the ids up
 * again to attach per-cell click listeners. Solve fills whichever one of E, Q, εr or r is left
 * blank from the others, and the ad view follows the fragment's pause, resume and destroy
 * callbacks.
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

public class ElectricFieldStrengthProducedByAChargeQ extends Fragment 
{
	/**
	 * Operator labels placed between the cells to spell out the formula; they hold no values.
	 */
	private OperationPhy equalsSign,rightMultiplySign,divisionSign,leftMultiplySign,squareSign;
	/**
	 * The five value cells; solve reads them through getVariable and writes the one computed
	 * result through setVariable.
	 */
	ColonePhy fieldStrengthCell,distanceCell,permittivityCell,vacuumPermittivityCell,chargeCell;
	private int topMargin=0;
    private int leftMargin=0;
    private LinearLayout.LayoutParams layoutParams;
    /**
     * Holds the cells in the order E, Q, εr, ε0, r as added in onCreateView; isOneVariableEmpty
     * reads them by index 0 to 4, so it must not run before the view is built.
     */
    private LinkedList cells=new LinkedList();
    private FragmentActivity activity;
    private AdView adView;
    /**
     * Minimum width and height in pixels given to the title, info, button and content layouts.
     */
    int minWidth=400,minHeight=800;
    
    ScrollView scrollView;
    private LinearLayout contentLayout;
    TextView descriptionView;
    
    // the ids were given to the cells' value views in onCreate
    void bindClickListeners(ViewGroup scrollView)
	{
		// Each lookup searches the hierarchy under scrollView, so this must run after
		// contentLayout has been added to it; an id not found yet gives null, and the
		// setOnClickListener calls below would throw.
		TextView fieldStrengthView=(TextView)scrollView.findViewById(11),distanceView=(TextView)scrollView.findViewById(111),permittivityView=(TextView)scrollView.findViewById(1111),vacuumPermittivityView=(TextView)scrollView.findViewById(11111),chargeView=(TextView)scrollView.findViewById(111111);
	     
		    // Each cell gets its own listener class, built with a reference to this fragment.
		    fieldStrengthView.setOnClickListener(new ElectricFieldStrengthProducedByAChargeQClickListener1(this));
		    distanceView.setOnClickListener(new ElectricFieldStrengthProducedByAChargeQClickListener2(this));
		    permittivityView.setOnClickListener(new ElectricFieldStrengthProducedByAChargeQClickListener3(this));
		    vacuumPermittivityView.setOnClickListener(new ElectricFieldStrengthProducedByAChargeQClickListener4(this));
		    chargeView.setOnClickListener(new ElectricFieldStrengthProducedByAChargeQClickListener5(this));
		    
		    // Stretches the scroll view to the parent's width while its height follows the
		    // content.
		    scrollView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
	}
	
	/**
	 * Counts how many of the five cells have non-empty text and answers true only when exactly
	 * four do; for example all five filled gives 5 and false, and two blanks give 3 and false.
	 */
	public boolean isOneVariableEmpty()
	{
		int x=0;
		for(int i=0;i<5;i++)
		{
		  if(((ColonePhy)cells.get(i)).valueView.getText().toString().length()!=0)
			x++;
		}
		
		return (x==4);
	}
	
	/**
	 * Reads all five cell values first, then, once isOneVariableEmpty holds, checks each solvable
	 * cell for blank text and computes only that one; if ε0 is the blank cell, no branch matches
	 * and nothing is set or shown.
	 */
	public void solve()
	{   double eval=fieldStrengthCell.getVariable();
	    double qval=chargeCell.getVariable();
	    double permval=permittivityCell.getVariable();
	    double vacpermval=vacuumPermittivityCell.getVariable();
	    double rval=distanceCell.getVariable();
	    
	    //field strength(E)=Charge(Q)/(4*π*permittivity of vaccuum(ε0)*relaltive permittivity of the surrounded medium*distance²)   
	    //charge(Q)=E*4*π*ε0*permittivity* distance²
	    //permittivity=Q/(E*4*π*ε0*distance²)
	    //distance=sqrt(Q/(E*4*π*ε0*permittivity))
	    
	    if(isOneVariableEmpty())
	    {
	    // E = Q/(4π·εr·ε0·r²); with Q = 1e-9 C, εr = 1, ε0 = 8.854e-12 and r = 1 m the denominator
	    // is about 1.113e-10, giving about 8.99 V/m. εr and r must be positive, otherwise only the
	    // warning toast appears.
	    if(fieldStrengthCell.valueView.getText().toString().length()==0)
	    {
	      if(permval>0&&rval>0)
	        fieldStrengthCell.setVariable(qval/(4*Math.PI*permval*vacpermval*rval*rval));
	      else
	    	showInvalidInputToast();  
	    }
	    
	    // Q = 4π·εr·ε0·r²·E, the same product multiplied instead of divided; εr and r must again
	    // be positive.
	    if(chargeCell.valueView.getText().toString().length()==0)
	    {
	      if(permval>0&&rval>0)
	        chargeCell.setVariable(4*Math.PI*permval*vacpermval*rval*rval*eval);
	      else
	    	showInvalidInputToast();    
	    }
	    
	    // εr = Q/(4π·E·ε0·r²); requiring Q·E > 0 means charge and field share a sign, so the
	    // result comes out positive, and r must be positive.
	    if(permittivityCell.valueView.getText().toString().length()==0)
	    {
	      if(qval*eval>0&&rval>0)
		    permittivityCell.setVariable(qval/(4*Math.PI*eval*vacpermval*rval*rval));
		  else
		    showInvalidInputToast(); 
	    }
	    
	    // r = sqrt(Q/(E·εr·4π·ε0)); Q·E > 0 and εr > 0 keep the square root's argument positive.
	    // Tracing the E example backwards, Q = 1e-9, E = 8.99 and εr = 1 give a denominator near
	    // 1e-9 and r near 1 m.
	    if(distanceCell.valueView.getText().toString().length()==0)
	    {
	      if(qval*eval>0&&permval>0)
		    distanceCell.setVariable(Math.sqrt(qval/(eval*(permval*4*Math.PI*vacpermval))));
		  else
		    showInvalidInputToast(); 
	    }
	    }else Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Clears all five cells so a new problem can be entered.
	 */
	public void reset()
	{
	    fieldStrengthCell.clear();  
	    chargeCell.clear();
	    permittivityCell.clear();
	    vacuumPermittivityCell.clear();
	    distanceCell.clear();
	}
	
	/**
	 * Shared warning used by every branch of solve whose inputs fail its sign or zero check.
	 */
	public void showInvalidInputToast()
	{
		Toast.makeText(this.getActivity(), "Please check the variables!",Toast.LENGTH_SHORT).show();
	}
	
	ButtonPressListener callback;
	/**
	 * Runs before onCreate and onCreateView; the host activity must implement ButtonPressListener,
	 * and a failing cast is rethrown with a message naming the activity.
	 */
	public void onAttach(Activity activity) 
	{
        super.onAttach(activity);
        try 
        {
            callback=(ButtonPressListener)getActivity();
        } catch (ClassCastException e) 
        {
            throw new ClassCastException(activity.toString()+" must implement onButtonPressed");
        }
    }
	
	/**
	 * Creates the cells before any view exists and gives each value view an id; bindClickListeners
	 * later finds the views by these same ids, so they must stay distinct and match.
	 */
	public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);  

        fieldStrengthCell=new ColonePhy(this.getActivity());
        fieldStrengthCell.valueView.setId(11);
        
        distanceCell=new ColonePhy(this.getActivity());
        distanceCell.valueView.setId(111);
        
        permittivityCell=new ColonePhy(this.getActivity());
        permittivityCell.valueView.setId(1111);
        
        vacuumPermittivityCell=new ColonePhy(this.getActivity());
        vacuumPermittivityCell.valueView.setId(11111);
        
        chargeCell=new ColonePhy(this.getActivity());
        chargeCell.valueView.setId(111111);
    }
	
	/**
	 * Builds the whole screen in code. A vertical content layout holds the title, the hint, the
	 * horizontally scrollable formula row, the buttons, the description strip and the ad, and the
	 * whole layout is wrapped in a vertical ScrollView.
	 */
	public View onCreateView(LayoutInflater inflater,final ViewGroup container,Bundle savedInstanceState)
	{	
		scrollView=new ScrollView(getActivity());
		activity=super.getActivity();
		// Requests landscape from the host activity every time this view is created.
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		layoutParams=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
	    layoutParams.setMargins(leftMargin,topMargin,0,0);
		
		TextView titleView=new TextView(getActivity());
		titleView.setGravity(Gravity.CENTER_HORIZONTAL);
		
		TextView infoView = new TextView(getActivity());
		infoView.setText("Touch the variables to change their values(scroll for small screens).");
		infoView.setTextSize(15);
		titleView.setTextSize(20);
		titleView.setText("ELECTRIC FIELD STRENGTH (PRODUCED BY A CHARGE Q)");
		titleView.setClickable(false);
		LinearLayout titleLayout=new LinearLayout(getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minWidth);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(titleView);
		
		LinearLayout infoLayout=new LinearLayout(getActivity());
		infoLayout.setMinimumWidth(minWidth);
		infoLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		infoLayout.addView(infoView);
		
		Button resetButton=new Button(getActivity()),solveButton=new Button(getActivity());
		resetButton.setText("Reset");
		solveButton.setText("Solve");
		
		LinearLayout buttonLayout=new LinearLayout(getActivity());
		buttonLayout.setMinimumWidth(minWidth);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		buttonLayout.addView(resetButton);
		buttonLayout.addView(solveButton);
		
		LinearLayout descriptionLayout=new LinearLayout(getActivity());
		// Wrapping the description in a HorizontalScrollView lets the fixed-width text scroll
		// sideways on narrower screens.
		HorizontalScrollView descriptionScrollView=new HorizontalScrollView(getActivity());
		descriptionScrollView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		descriptionScrollView.addView(descriptionLayout);
		descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		descriptionView=new TextView(getActivity());
		descriptionView.setBackgroundColor(Color.rgb(255,210,179));
		// Equal minimum and maximum make the description exactly 1200 pixels wide.
		descriptionView.setMinimumWidth(1200);
		descriptionView.setMaxWidth(1200);
		descriptionLayout.addView(descriptionView);
		
		resetButton.setOnClickListener(new ElectricFieldStrengthProducedByAChargeQClickListener6(this));
		
		solveButton.setOnClickListener(new ElectricFieldStrengthProducedByAChargeQClickListener7(this));
		
		contentLayout= new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200,200,200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);
		
		HorizontalScrollView formulaScrollLayout=new HorizontalScrollView(getActivity());
		formulaScrollLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		
		LinearLayout formulaLayout= new LinearLayout(getActivity());
		formulaScrollLayout.addView(formulaLayout);
		formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		// Each cell is added to cells and to formulaLayout in the same left-to-right order as the
		// formula, which is the index order isOneVariableEmpty walks.
		cells.add(fieldStrengthCell);
		fieldStrengthCell.setName("E");
		fieldStrengthCell.setUnite("V/m");
		formulaLayout.addView(fieldStrengthCell);
		fieldStrengthCell.setColoneBackgroundColor(Color.rgb(100,125,250));
		
		equalsSign=new OperationPhy(getActivity());
		equalsSign.setName("=");
		formulaLayout.addView(equalsSign);
		
	    cells.add(chargeCell);
		chargeCell.setName("Q");
		chargeCell.setUnite("C");
		formulaLayout.addView(chargeCell);
		chargeCell.setColoneBackgroundColor(Color.rgb(255,255,151));
		
	    divisionSign=new OperationPhy(getActivity());
	    divisionSign.setName("/(4*π*");
		formulaLayout.addView(divisionSign);
		
		cells.add(permittivityCell);
		permittivityCell.setName("εr");
		permittivityCell.setUnite("no/dim");
		formulaLayout.addView(permittivityCell);
		permittivityCell.setColoneBackgroundColor(Color.rgb(144,238,144));
		
		leftMultiplySign=new OperationPhy(getActivity());
		leftMultiplySign.setName("*");
		formulaLayout.addView(leftMultiplySign);
		
		cells.add(vacuumPermittivityCell);
		vacuumPermittivityCell.setName("ε0");
		vacuumPermittivityCell.setUnite("C²/(N*m²)");
		formulaLayout.addView(vacuumPermittivityCell);
		vacuumPermittivityCell.setColoneBackgroundColor(Color.rgb(100,125,250));
		
		rightMultiplySign=new OperationPhy(getActivity());
		rightMultiplySign.setName("*");
		formulaLayout.addView(rightMultiplySign);
		
		cells.add(distanceCell);
		distanceCell.setName("r");
		distanceCell.setUnite("m");
		formulaLayout.addView(distanceCell);
		distanceCell.setColoneBackgroundColor(Color.rgb(255,255,151));
		
		squareSign=new OperationPhy(getActivity());
		squareSign.setName("²)");
		formulaLayout.addView(squareSign);
		
		// Marks ε0 as a constant holding 8.854E-12, the vacuum permittivity in SI units.
		vacuumPermittivityCell.setConstant(true,8.854E-12);
		
		descriptionView.setTextSize(18);
		descriptionView.setText("E:ELECTRIC FIELD STRENGTH  Q:ELECTRIC CHARGE  εr:Relative permittivity of the medium(=1 in vacuum)"+
		"  ε0:Permittivity of vacuum  r:Distance between the charge and E location");
		
		contentLayout.addView(titleLayout);
		contentLayout.addView(infoLayout);
		contentLayout.addView(formulaScrollLayout);
		contentLayout.addView(buttonLayout);
		contentLayout.addView(descriptionScrollView);
		
		// Inflates the shared ad layout without a parent; adding it to contentLayout below gives
		// it one.
		LinearLayout adLayout=(LinearLayout)((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout,null);
		adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(adLayout);
        
        adView=(AdView)adLayout.findViewById(R.id.adView);
        
        // Builds the ad request with the emulator and one named device registered as test devices.
        AdRequest adRequest=new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
        adView.loadAd(adRequest); 
        
		scrollView.addView(contentLayout);
		// Listeners are bound only now, after contentLayout is inside scrollView, so the id
		// lookups can find the value views.
		bindClickListeners(scrollView);
				
		return scrollView;
	}
	
	/**
	 * adView is assigned only in onCreateView, so each ad lifecycle call checks for null in case
	 * the view was never built.
	 */
	public void onDestroy() 
	{
	    if (adView != null) 
	        adView.destroy();
	    super.onDestroy();
	}

	/**
	 * Pauses the ad before the fragment itself pauses.
	 */
	public void onPause() 
	{
	    if (adView != null) 
	        adView.pause();
	    super.onPause();
	}

	/**
	 * Resumes the ad only after the fragment has resumed.
	 */
	public void onResume() 
	{
	    super.onResume();
	    if (adView != null) 
	        adView.resume();
	}
}
