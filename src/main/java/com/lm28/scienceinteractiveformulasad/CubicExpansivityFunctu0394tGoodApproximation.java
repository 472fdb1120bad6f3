/*
 * Solves ΔV = 3·α·V·ΔT for whichever one of four input cells the user leaves blank, inside a
 * support-library Fragment. onCreate builds the four cells and gives their text views fixed ids.
 * onCreateView lays the cells out in a row between operator labels and adds Reset and Solve
 * buttons, an info strip and an ad banner. It then wires the click listeners by looking up those
 * ids. The Solve and Reset listeners receive this fragment and call solve() and reset(), which
 * read and write the same four cell fields, while the ad view's pause, resume and destroy follow
 * the fragment lifecycle.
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

public class CubicExpansivityFunctu0394tGoodApproximation extends Fragment
{
	/**
	 * Created in onCreate, then appended to cells in onCreateView in the order ΔV, α, V, ΔT, which
	 * is the order hasOneEmptyVariable scans.
	 */
	ColonePhy deltaVolumeCell;
	ColonePhy alphaCell;
	ColonePhy volumeCell;
	ColonePhy deltaTemperatureCell;
	
	private OperationPhy equalsOperation;
	private OperationPhy coefficientOperation;
	private OperationPhy firstMultiplyOperation;
	private OperationPhy secondMultiplyOperation;
	
	/**
	 * Minimum sizes in pixels applied to the title, instruction, button and content layouts.
	 */
	int minWidth=400;
	int minHeight=800;
	
	
	ScrollView scrollView;
	TextView infoText;
	
	ValueReceiver listener;
	
	private LinearLayout.LayoutParams layoutParams;
	private LinearLayout contentLayout;
	private int topMargin=0;
	private int leftMargin=0;
	
	private FragmentActivity activity;
	/**
	 * Raw list of the cells in formula order; each entry is cast back to ColonePhy when read.
	 */
	private LinkedList cells=new LinkedList();
    /**
     * Finds each cell's text view by the ids set in onCreate (11, 111, 1111, 11111) and gives it
     * its own click listener. The cells must already sit inside linearLayout, so this runs only
     * after they are added to the view tree; a lookup that finds nothing returns null and fails at
     * setOnClickListener.
     */
    void setupVariableClicks(ViewGroup linearLayout)
    {
    	TextView deltaVText=(TextView)linearLayout.findViewById(11);
    	TextView deltaTText=(TextView)linearLayout.findViewById(111);
    	TextView volumeText=(TextView)linearLayout.findViewById(1111);
    	TextView alphaText=(TextView)linearLayout.findViewById(11111);
    	
    	deltaVText.setOnClickListener(new CubicVariableClickListenerDeltaV(this));
    	deltaTText.setOnClickListener(new CubicVariableClickListenerDeltaT(this));
    	volumeText.setOnClickListener(new CubicVariableClickListenerVolume(this));
    	alphaText.setOnClickListener(new CubicVariableClickListenerAlpha(this));

    	// Makes the passed group match its parent's width while wrapping its content height.
    	linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }	
    
   
    
    /**
     * This counts cells whose text is non-empty. It returns true only when exactly three of the
     * four hold text. It reads the first four entries of cells, so at least four must have been
     * added before it runs.
     */
    public boolean hasOneEmptyVariable()
    {
    	boolean oneEmpty;
    	int countFilled=0;
    	
    	for(int i=0;i<4;i++)
    	{
    		if(((ColonePhy)cells.get(i)).variableText.getText().toString().length()!=0)
    		{
    			countFilled++;
    		}
    	}
    	if(countFilled==3)
    	{
    		oneEmpty=true;
    	}
    	else
    	{
    		oneEmpty=false;
    	}
    	
    	return(oneEmpty);
    }
    /**
     * Reads all four values, then fills the one blank cell from the other three when exactly one
     * is blank; otherwise it shows a toast asking for one empty variable. Each branch requires the
     * three known values to be strictly positive, so no divisor below can be zero. A zero or
     * negative input shows the check error and leaves the blank cell empty. Example: α=0.000012,
     * V=2, ΔT=50 gives ΔV=3*0.000012*2*50=0.0036.
     */
    public void solve()
    {
    	double deltaVolumeValue;
    	double alphaValue;
    	double volumeValue;
    	double deltaTemperatureValue;
    	
    	// getVariable is read for the blank cell too, but no branch uses the blank cell's own
    	// value; each branch checks only the other three.
    	deltaVolumeValue=deltaVolumeCell.getVariable();
    	alphaValue=alphaCell.getVariable();
    	volumeValue=volumeCell.getVariable();
    	deltaTemperatureValue=deltaTemperatureCell.getVariable();
    	
    	
    	if(hasOneEmptyVariable())
    	{
    	
    	
    		// With exactly one blank cell, only that cell's branch computes; the other three test
    		// cells whose text is filled and are skipped.
    		if(deltaVolumeCell.variableText.getText().toString().length()==0) //then calculate deltaV
    		{
    			if(alphaValue<=0||volumeValue<=0||deltaTemperatureValue<=0)
    			{
    				showCheckError();
    			}
    			else
    			{
    				deltaVolumeValue=3*alphaValue*volumeValue*deltaTemperatureValue;
    				deltaVolumeCell.setVariable(deltaVolumeValue);
    			}
    		}
    		if(alphaCell.variableText.getText().toString().length()==0)
    		{
    			if(deltaVolumeValue<=0||volumeValue<=0||deltaTemperatureValue<=0)
    			{
    				showCheckError();
    			}
    			else
    			{
    				// Inverse of the formula: ΔV=0.0036, V=2, ΔT=50 gives
    				// α=0.0036/(3*2*50)=0.000012.
    				alphaValue=deltaVolumeValue/(3*volumeValue*deltaTemperatureValue);
    				alphaCell.setVariable(alphaValue);
    			}
    		}
    		if(volumeCell.variableText.getText().toString().length()==0)
    		{
    			if(alphaValue<=0||deltaVolumeValue<=0||deltaTemperatureValue<=0)
    			{
    				showCheckError();
    			}
    			else
    			{
    				// With ΔV=0.0036, α=0.000012, ΔT=50: 3*0.000012*50=0.0018, so
    				// V=0.0036/0.0018=2.
    				volumeValue=deltaVolumeValue/(3*alphaValue*deltaTemperatureValue);
    				volumeCell.setVariable(volumeValue);
    			}
    		}
    		if(deltaTemperatureCell.variableText.getText().toString().length()==0)
    		{
    			if(alphaValue<=0||volumeValue<=0||deltaVolumeValue<=0)
    			{
    				showCheckError();
    			}
    			else
    			{
    				// With ΔV=0.0036, α=0.000012, V=2: 0.000012*(2*3)=0.000072, so
    				// ΔT=0.0036/0.000072=50.
    				deltaTemperatureValue=deltaVolumeValue/(alphaValue*(volumeValue*3));
    				deltaTemperatureCell.setVariable(deltaTemperatureValue);
    			}
    		}
    	}
    	else
    	{
    		Toast.makeText(getActivity(),"Please leave one empty variable!",Toast.LENGTH_SHORT).show();
    	}
    }
    /**
     * Clears all four cells so a new set of three values can be entered.
     */
    public void reset()
    {
    	
    	deltaVolumeCell.clear();
    	alphaCell.clear();
    	volumeCell.clear();
    	deltaTemperatureCell.clear();
    }
    public void showCheckError()
    {
    	Toast.makeText(getActivity(),"Please check the variables!",Toast.LENGTH_SHORT).show();

    }
    
	/**
	 * Casts the host activity to ValueReceiver. A host that does not implement it makes attachment
	 * fail with a ClassCastException carrying the activity's description.
	 */
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		try
		{
			listener=(ValueReceiver)getActivity();
		}
		catch(ClassCastException e)
		{
			throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
		}
	}
	
	
	
	/**
	 * The cells are created here, before onCreateView, so they exist when the view is built and
	 * setupVariableClicks can find them by these four distinct ids.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.deltaVolumeCell=new ColonePhy(getActivity());
		this.deltaVolumeCell.variableText.setId(11);
		
		this.deltaTemperatureCell=new ColonePhy(getActivity());
		this.deltaTemperatureCell.variableText.setId(111);
		

		this.volumeCell=new ColonePhy(getActivity());
		this.volumeCell.variableText.setId(1111);
		
		this.alphaCell=new ColonePhy(getActivity());
		this.alphaCell.variableText.setId(11111);
	}
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
	{
		// Outer vertical scroller; contentLayout is added to it at the end of this method and it
		// is the returned view.
		scrollView=new ScrollView(getActivity());
		
		activity=super.getActivity();
		// Asks the host activity for landscape orientation each time this view is created.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		layoutParams=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin, topMargin, 0, 0);
		
		
		TextView titleText=new TextView(getActivity());
		titleText.setGravity(Gravity.CENTER_HORIZONTAL);
		
		
		TextView instructionText=new TextView(getActivity());
    	instructionText.setText("Touch the variables to change their values" +
    			"(scroll for small screens).");
    	instructionText.setTextSize(15);
		
		
		titleText.setTextSize(20);
		titleText.setText("CUBIC EXPANSIVITY Funct(\u0394T) (GOOD APPROXIMATION)");
		titleText.setClickable(false);
		
		LinearLayout titleLayout=new LinearLayout(getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minWidth);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(titleText);

		LinearLayout instructionLayout=new LinearLayout(getActivity());
		instructionLayout.setMinimumWidth(minWidth);
		instructionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		instructionLayout.addView(instructionText);
		//initializing buttons
		Button resetButton=new Button(getActivity());
		Button solveButton=new Button(getActivity());
		resetButton.setText("Reset");
		solveButton.setText("Solve");
		//setting up a row with the two buttons
		LinearLayout buttonLayout=new LinearLayout(getActivity());

		buttonLayout.setMinimumWidth(minWidth);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonLayout.addView(resetButton);
		buttonLayout.addView(solveButton);
		//Setting up the information text
		LinearLayout bottomLayout=new LinearLayout(getActivity());
		HorizontalScrollView infoScrollView=new HorizontalScrollView(getActivity());
		infoScrollView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		infoScrollView.addView(bottomLayout);
		bottomLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		infoText=new TextView(getActivity());
		infoText.setBackgroundColor(Color.rgb(255, 210, 179));


		// Fixing the info text at 1200 pixels inside a HorizontalScrollView lets it scroll
		// sideways on narrower screens instead of wrapping.
		infoText.setMinimumWidth(1200);
		infoText.setMaxWidth(1200);
		bottomLayout.addView(infoText);
		
		
		// Both listeners get this fragment so they can call reset() and solve().
		resetButton.setOnClickListener(new CubicResetClickListener(this));
		solveButton.setOnClickListener(new CubicSolveClickListener(this));
		
		contentLayout=new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);
		
		/////////HORIZONTALSCROLLVIEW
		HorizontalScrollView cellsScrollView=new HorizontalScrollView(getActivity());
		cellsScrollView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		
		
		LinearLayout workspaceLayout=new LinearLayout(getActivity());
		cellsScrollView.addView(workspaceLayout);
		workspaceLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		//ADD COLONES
		
    	cells.add(this.deltaVolumeCell);
    	deltaVolumeCell.setName("\u0394V");
    	deltaVolumeCell.setUnite("m\u00b3");
    	workspaceLayout.addView(deltaVolumeCell);
    	deltaVolumeCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
    	equalsOperation=new OperationPhy(getActivity());
    	equalsOperation.setName("=");
    	workspaceLayout.addView(equalsOperation);
    	
    	coefficientOperation=new OperationPhy(getActivity());
    	coefficientOperation.setName("3*");
    	workspaceLayout.addView(coefficientOperation);
    	
    	cells.add(this.alphaCell);
    	alphaCell.setName("\u03b1");
    	alphaCell.setUnite("1/K");
    	workspaceLayout.addView(alphaCell);
    	alphaCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
    	
    	firstMultiplyOperation=new OperationPhy(getActivity());
    	firstMultiplyOperation.setName("*");
    	workspaceLayout.addView(firstMultiplyOperation);
    	
    	
    	cells.add(this.volumeCell);
    	volumeCell.setName("V");
    	volumeCell.setUnite("m\u00b3");
    	workspaceLayout.addView(volumeCell);
    	volumeCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
    	
    	secondMultiplyOperation=new OperationPhy(getActivity());
    	secondMultiplyOperation.setName("*");
    	workspaceLayout.addView(secondMultiplyOperation);
    	
    	cells.add(this.deltaTemperatureCell);
    	deltaTemperatureCell.setName("\u0394T");
    	deltaTemperatureCell.setUnite("K");
    	workspaceLayout.addView(deltaTemperatureCell);
    	deltaTemperatureCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
    	
    	infoText.setTextSize(18);
    	infoText.setText("\u0394V:Variation in volume  \u03b1:LINEAR EXPANSIVITY" +
    			"  V:Volume  \u0394T:Variation in temperature");


    	// Vertical order on screen: title, instruction, formula row, buttons, info strip, ad.
    	contentLayout.addView(titleLayout);
    	contentLayout.addView(instructionLayout);
    	contentLayout.addView(cellsScrollView);
    	contentLayout.addView(buttonLayout);
    	contentLayout.addView(infoScrollView);
    	//ADMOB
    	LayoutInflater adViewInflater=(LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout admobLayout=(LinearLayout) adViewInflater.inflate(R.layout.admob_layout, null);
		admobLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(admobLayout);
		//ADMOB VARIABLE
		adView=(AdView)admobLayout.findViewById(R.id.adView);
    	// Builds the ad request with all emulators and the listed device id marked as test
    	// devices.
    	AdRequest adRequest = new AdRequest.Builder()
    		    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)  // All emulators
    		    .addTestDevice("TEST_DEVICE_ID")    // An example device ID
    		    .build();
    		adView.loadAd(adRequest);
    	scrollView.addView(contentLayout);
    	//ADD CLICK
    	setupVariableClicks(scrollView);
    	return(scrollView);
	}
	
	///ADMOB////
private AdView adView;
	/**
	 * The ad view is destroyed before the fragment's own teardown.
	 */
	@Override
	public void onDestroy() {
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
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
	
	
	
	
	
}
