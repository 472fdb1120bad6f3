/*
 * Shows an interactive form of F = Q·E as three editable value cells with operator labels between
 * them, Reset and Solve buttons, a description strip and a banner ad. onCreate creates the cells
 * and sets fixed ids on their value views. onCreateView lays the cells out, records them in cells
 * in formula order, and then finds them again by id to attach click listeners. Solve computes
 * whichever of the three is left blank from the other two, and the ad view is paused, resumed and
 * destroyed along with the fragment.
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

public class ElectricForceFuncqe extends Fragment 
{
	/**
	 * Operator labels shown between the cells; they hold no values.
	 */
	private OperationPhy multiplySign,equalsSign;
	/**
	 * The three value cells; solve reads them with getVariable and writes only the blank one with
	 * setVariable.
	 */
	ColonePhy fieldCell,forceCell,chargeCell;
	private int topMargin=0;
    private int leftMargin=0;
    private LinearLayout.LayoutParams layoutParams;
    /**
     * Holds the cells in the order F, Q, E as added in onCreateView; isOneVariableEmpty indexes 0
     * to 2, so it needs the view built first.
     */
    private LinkedList cells=new LinkedList();
    private FragmentActivity activity;
    private AdView adView;
    int minWidth=400,minHeight=800;
    
    ScrollView scrollView;
    private LinearLayout contentLayout;
    TextView descriptionView;
    
    // the ids were given to the cells' value views in onCreate
    void bindClickListeners(ViewGroup scrollView)
	{
		// Lookups search under scrollView, so contentLayout must already be inside it; a view not
		// found would be null, and the calls below would throw.
		TextView forceView=(TextView)scrollView.findViewById(11),fieldView=(TextView)scrollView.findViewById(111),chargeView=(TextView)scrollView.findViewById(1111);
	     
		    forceView.setOnClickListener(new ElectricForceFuncqeClickListener1(this));
		    fieldView.setOnClickListener(new ElectricForceFuncqeClickListener2(this));
		    chargeView.setOnClickListener(new ElectricForceFuncqeClickListener3(this));
		    
		    // Matches the parent's width while the height follows the content.
		    scrollView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
	}
	
	/**
	 * True only when exactly two of the three cells have text; three filled gives 3 and one filled
	 * gives 1, both false.
	 */
	public boolean isOneVariableEmpty()
	{
		int x=0;
		for(int i=0;i<3;i++)
		{
		  if(((ColonePhy)cells.get(i)).valueView.getText().toString().length()!=0)
			x++;
		}
		
		return (x==2);
	}
	
	/**
	 * Reads all three values, then, if exactly one is blank, fills that one; a zero among the
	 * inputs it needs shows the warning toast instead.
	 */
	public void solve()
	{   double fval=forceCell.getVariable();
	    double qval=chargeCell.getVariable();
	    double eval=fieldCell.getVariable();
	    //F=q*E
	    //q=F/E
	    //E=F/q
	    
	    if(isOneVariableEmpty())
	    {
	    // F = Q·E; with Q = 2 C and E = 3 V/m the force is 6 N. Both factors must be non-zero.
	    if(forceCell.valueView.getText().toString().length()==0)
	    {
	      if(eval!=0&&qval!=0)
	        forceCell.setVariable(qval*eval);
	      else
	    	showInvalidInputToast();  
	    }
	    
	    // Q = F/E; from F = 6 and E = 3 this gives 2. E must be non-zero to divide, and F is
	    // required to be non-zero as well.
	    if(chargeCell.valueView.getText().toString().length()==0)
	    {
	      if(eval!=0&&fval!=0)
	        chargeCell.setVariable(fval/eval);
	      else
	    	showInvalidInputToast();    
	    }
	    
	    // E = F/Q; from F = 6 and Q = 2 this gives 3, with both inputs required to be non-zero.
	    if(fieldCell.valueView.getText().toString().length()==0)
	    {
	      if(qval!=0&&fval!=0)
		    fieldCell.setVariable(fval/qval);
		  else
		    showInvalidInputToast(); 
	    }
	    }else Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Clears all three cells so a new problem can be entered.
	 */
	public void reset()
	{
	    forceCell.clear();  
	    chargeCell.clear();
	    fieldCell.clear();
	}
	
	/**
	 * Shared warning shown by any solve branch whose inputs fail the zero check.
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
	 * Creates the cells before any view exists and sets the ids that bindClickListeners later
	 * looks up, so the two sets of ids must stay matched.
	 */
	public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);  

        forceCell=new ColonePhy(this.getActivity());
        forceCell.valueView.setId(11);
        
        fieldCell=new ColonePhy(this.getActivity());
        fieldCell.valueView.setId(111);
        
        chargeCell=new ColonePhy(this.getActivity());
        chargeCell.valueView.setId(1111);
    }
	
	/**
	 * Builds the screen in code: title, hint, the sideways-scrollable formula row, buttons,
	 * description strip and ad, stacked in a vertical layout inside a ScrollView.
	 */
	public View onCreateView(LayoutInflater inflater,final ViewGroup container,Bundle savedInstanceState)
	{	
		
		scrollView=new ScrollView(getActivity());
		activity=super.getActivity();
		// Requests landscape from the host activity each time the view is created.
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		layoutParams=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
	    layoutParams.setMargins(leftMargin,topMargin,0,0);
		
		TextView titleView=new TextView(getActivity());
		titleView.setGravity(Gravity.CENTER_HORIZONTAL);
		
		TextView infoView = new TextView(getActivity());
		infoView.setText("Touch the variables to change their values(scroll for small screens).");
		infoView.setTextSize(15);
	
		titleView.setTextSize(20);
		titleView.setText("ELECTRIC FORCE Func(Q,E)");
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
		// The HorizontalScrollView lets the fixed-width description scroll sideways when the
		// screen is narrower.
		HorizontalScrollView descriptionScrollView=new HorizontalScrollView(getActivity());
		descriptionScrollView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		descriptionScrollView.addView(descriptionLayout);
		descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		descriptionView=new TextView(getActivity());
		descriptionView.setBackgroundColor(Color.rgb(255,210,179));
		descriptionView.setMinimumWidth(1200);
		// Equal minimum and maximum fix the description at 1200 pixels wide.
		descriptionView.setMaxWidth(1200);
		descriptionLayout.addView(descriptionView);
		
		resetButton.setOnClickListener(new ElectricForceFuncqeClickListener4(this));
		
		solveButton.setOnClickListener(new ElectricForceFuncqeClickListener5(this));
		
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
		
		// Cells go into cells and into formulaLayout in the same order, F then Q then E, matching
		// the indexes isOneVariableEmpty reads.
		cells.add(forceCell);
		forceCell.setName("F");
		forceCell.setUnite("N");
		formulaLayout.addView(forceCell);
		forceCell.setColoneBackgroundColor(Color.rgb(100,125,250));
		
		equalsSign=new OperationPhy(getActivity());
		equalsSign.setName("=");
		formulaLayout.addView(equalsSign);
		
	    cells.add(chargeCell);
		chargeCell.setName("Q");
		chargeCell.setUnite("C");
		formulaLayout.addView(chargeCell);
		chargeCell.setColoneBackgroundColor(Color.rgb(255,255,151));
		
	    multiplySign=new OperationPhy(getActivity());
		multiplySign.setName("*");
		formulaLayout.addView(multiplySign);
		
		cells.add(fieldCell);
		fieldCell.setName("E");
		fieldCell.setUnite("V/m");
		formulaLayout.addView(fieldCell);
		fieldCell.setColoneBackgroundColor(Color.rgb(144,238,144));
		
		descriptionView.setTextSize(18);
		descriptionView.setText("F:ELECTRIC FORCE  Q:ELECTRIC CHARGE  E:ELECTRIC FIELD STRENGTH");
		
		contentLayout.addView(titleLayout);
		contentLayout.addView(infoLayout);
		contentLayout.addView(formulaScrollLayout);
		contentLayout.addView(buttonLayout);
		contentLayout.addView(descriptionScrollView);
		
		// Inflates the shared ad layout without a parent; contentLayout becomes its parent on the
		// next lines.
		LinearLayout adLayout=(LinearLayout)((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout,null);
		adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(adLayout);
        
        adView=(AdView)adLayout.findViewById(R.id.adView);
        
        // Builds the ad request with the emulator and one named device registered as test devices.
        AdRequest adRequest=new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
        adView.loadAd(adRequest); 
        
		scrollView.addView(contentLayout);
		// Bound only after contentLayout is inside scrollView, so findViewById can reach the value
		// views.
		bindClickListeners(scrollView);
				
		return scrollView;
	}
	
	/**
	 * adView exists only once onCreateView has run, hence the null checks in this and the other
	 * lifecycle methods.
	 */
	public void onDestroy() 
	{
	    if (adView != null) 
	        adView.destroy();
	    super.onDestroy();
	}

	/**
	 * Pauses the ad before the fragment's own pause.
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
