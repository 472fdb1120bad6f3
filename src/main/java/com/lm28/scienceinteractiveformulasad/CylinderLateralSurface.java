/*
 * Computes the lateral surface of a cylinder, S = 2·π·r·h, for whichever of S, r or h the user
 * leaves blank, inside a support-library Fragment. onCreate builds four cells with fixed text-view
 * ids. onCreateView lays out a cylinder picture and the formula row, marks the π cell constant at
 * Math.PI, adds Reset and Solve buttons, an info strip and an ad layout, and wires the click
 * listeners through those ids. The Solve and Reset listeners call solve() and reset(), which share
 * the four cell fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.LinkedList;

public class CylinderLateralSurface extends Fragment
{
	ColoneGeo surfaceCell;
	ColoneGeo piCell;
	ColoneGeo radiusCell;
	ColoneGeo heightCell;
	
	private OperationGeo equalsOperation;
	private OperationGeo coefficientOperation;
	private OperationGeo firstMultiplyOperation;
	private OperationGeo secondMultiplyOperation;
	private OperationGeo thirdMultiplyOperation;
	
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
	 * Raw list of the cells in formula order S, π, r, h; each entry is cast back to ColoneGeo when
	 * read.
	 */
	private LinkedList cells=new LinkedList();
    /**
     * Looks up each cell's text view by the ids assigned in onCreate and attaches a per-variable
     * listener. It must run after the cells are inside linearLayout, or the lookups return null.
     */
    void setupVariableClicks(ViewGroup linearLayout)
    {
    	TextView surfaceText=(TextView)linearLayout.findViewById(11);
    	TextView piText=(TextView)linearLayout.findViewById(111);
    	TextView radiusText=(TextView)linearLayout.findViewById(1111);
    	TextView heightText=(TextView)linearLayout.findViewById(11111);
    	
    	surfaceText.setOnClickListener(new CylinderVariableClickListenerSurface(this));
    	piText.setOnClickListener(new CylinderVariableClickListenerPi(this));
    	radiusText.setOnClickListener(new CylinderVariableClickListenerRadius(this));
    	heightText.setOnClickListener(new CylinderVariableClickListenerHeight(this));

    	linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }	
    
   
    
    /**
     * Counts the text-filled cells among the first four entries of cells and returns true only
     * when the count is exactly three. The π cell is one of the four counted.
     */
    public boolean hasOneEmptyVariable()
    {
    	boolean oneEmpty;
    	int countFilled=0;
    	
    	for(int i=0;i<4;i++)
    	{
    		if(((ColoneGeo)cells.get(i)).variableText.getText().toString().length()!=0)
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
     * Reads the four values; when exactly one cell is blank it computes that one from the others,
     * otherwise it shows a toast asking for one empty variable. Only S, r and h have branches
     * here. The known lengths must be strictly positive, or the check error is shown and nothing
     * is written. Example: r=2, h=5 gives S=2*π*2*5≈62.83.
     */
    public void solve()
    {
    	double surfaceValue;
    	double piValue;
    	double radiusValue;
    	double heightValue;
    	
    	surfaceValue=surfaceCell.getVariable();
    	piValue=piCell.getVariable();
    	radiusValue=radiusCell.getVariable();
    	heightValue=heightCell.getVariable();
    	
    	
    	if(hasOneEmptyVariable()) //Checking if there is only 3 variables
    	{
    	
    	
    		if(surfaceCell.variableText.getText().toString().length()==0) //then calculate surface
    		{
    			if(radiusValue<=0||heightValue<=0)
    			{
    				showCheckError();
    			}
    			else
    			{
    				surfaceValue=2*piValue*radiusValue*heightValue;
    				surfaceCell.setVariable(surfaceValue);
    			}
    			
    			
    		}
    		if(radiusCell.variableText.getText().toString().length()==0)
    		{
    			if(surfaceValue<=0||heightValue<=0)
    			{
    				showCheckError();
    			}
    			else
    			{
    				// With S≈62.83 and h=5, 2*π*5≈31.42, so r≈62.83/31.42=2.
    				radiusValue=surfaceValue/(2*piValue*heightValue);
    				radiusCell.setVariable(radiusValue);
    			}
    		}
    		if(heightCell.variableText.getText().toString().length()==0)
    		{
    			if(surfaceValue<=0||radiusValue<=0)
    			{
    				showCheckError();
    			}
    			else
    			{
    				// With S≈62.83 and r=2, 2*π*2≈12.57, so h≈62.83/12.57=5.
    				heightValue=surfaceValue/(2*piValue*radiusValue);
    				heightCell.setVariable(heightValue);
    			}
    		}
    	}
    	else
    	{
    		Toast.makeText(getActivity(),"Please leave one empty variable!",Toast.LENGTH_SHORT).show();
    	}
    }
    /**
     * Calls clear on all four cells, the π cell included.
     */
    public void reset()
    {
    	
    	surfaceCell.clear();
    	piCell.clear();
    	radiusCell.clear();
    	heightCell.clear();
    }
    public void showCheckError()
    {
    	Toast.makeText(getActivity(),"Please check the variables!",Toast.LENGTH_SHORT).show();

    }
    
	/**
	 * Casts the host activity to ValueReceiver; a host that does not implement it makes attachment
	 * fail with a ClassCastException naming the activity.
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
	 * Cells are built before onCreateView so the view code can add them and find their text views
	 * by these four distinct ids.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.surfaceCell=new ColoneGeo(getActivity());
		this.surfaceCell.variableText.setId(11);
		
		this.piCell=new ColoneGeo(getActivity());
		this.piCell.variableText.setId(111);
		

		this.radiusCell=new ColoneGeo(getActivity());
		this.radiusCell.variableText.setId(1111);
		
		this.heightCell=new ColoneGeo(getActivity());
		this.heightCell.variableText.setId(11111);
	}
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
	{
		scrollView=new ScrollView(getActivity());
		
		activity=super.getActivity();
		// Asks the host activity for landscape orientation each time this view is created.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		layoutParams=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin, topMargin, 0, 0);
		
		
		TextView titleText=new TextView(getActivity());
		titleText.setGravity(Gravity.CENTER_HORIZONTAL);
		
		TextView instructionText=new TextView(getActivity());
    	instructionText.setText("Touch the variables to change their values (scroll for small screens).");
    	instructionText.setTextSize(15);
				
		
		
		titleText.setTextSize(20);
		titleText.setText("CYLINDER LATERAL SURFACE");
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
		// A fixed 1200-pixel width inside the horizontal scroller makes the info text scroll
		// sideways on narrow screens rather than wrap.
		infoText.setMinimumWidth(1200);
		infoText.setMaxWidth(1200);
		bottomLayout.addView(infoText);
		
		
		// The listeners get this fragment so they can call reset() and solve().
		resetButton.setOnClickListener(new CylinderResetClickListener(this));
		solveButton.setOnClickListener(new CylinderSolveClickListener(this));
		
		contentLayout=new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);
		
		//HorizontalScrollView holding the cells and operators
		HorizontalScrollView cellsScrollView=new HorizontalScrollView(getActivity());
		cellsScrollView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		LinearLayout workspaceLayout=new LinearLayout(getActivity());
		cellsScrollView.addView(workspaceLayout);
		workspaceLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		
		// Picture placed first in the formula row, before the cells and operators.
		ImageView cylinder=new ImageView(getActivity());
		cylinder.setImageDrawable(getResources().getDrawable(R.drawable.cylindre));
		cylinder.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		workspaceLayout.addView(cylinder);
		
		//ADD COLONES
		
    	cells.add(this.surfaceCell);
    	surfaceCell.setName("S");
    	surfaceCell.setUnite("m\u00b2");
    	workspaceLayout.addView(surfaceCell);
    	surfaceCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
    	equalsOperation=new OperationGeo(getActivity());
    	equalsOperation.setName("=");
    	workspaceLayout.addView(equalsOperation);
    	
    	coefficientOperation=new OperationGeo(getActivity());
    	coefficientOperation.setName("2");
    	workspaceLayout.addView(coefficientOperation);
    	
    	firstMultiplyOperation=new OperationGeo(getActivity());
    	firstMultiplyOperation.setName("*");
    	workspaceLayout.addView(firstMultiplyOperation);
    	
    	
    	cells.add(this.piCell);
    	piCell.setName("\u03c0");
    	piCell.setUnite("no/dim");
    	workspaceLayout.addView(piCell);
    	piCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));

    	secondMultiplyOperation=new OperationGeo(getActivity());
    	secondMultiplyOperation.setName("*");
    	workspaceLayout.addView(secondMultiplyOperation);
    	
    	cells.add(this.radiusCell);
    	radiusCell.setName("r");
    	radiusCell.setUnite("m");
    	workspaceLayout.addView(radiusCell);
    	radiusCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
    	
    	thirdMultiplyOperation=new OperationGeo(getActivity());
    	thirdMultiplyOperation.setName("*");
    	workspaceLayout.addView(thirdMultiplyOperation);
    	
    	cells.add(this.heightCell);
    	heightCell.setName("h");
    	heightCell.setUnite("m");
    	workspaceLayout.addView(heightCell);
    	heightCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
    	//SETTING CONST
    	piCell.setConstant(true, Math.PI);
    	infoText.setTextSize(18);
    	infoText.setText("S:SURFACE  PI:const  r:Radius  h:Altitude");
    	
    	// Vertical order on screen: title, instruction, formula row, buttons, info strip, ad
    	// layout.
    	contentLayout.addView(titleLayout);
    	contentLayout.addView(instructionLayout);
    	contentLayout.addView(cellsScrollView);
    	contentLayout.addView(buttonLayout);
    	contentLayout.addView(infoScrollView);
    	//ADMOB
    	LayoutInflater adViewInflater=(LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with a null parent means layout params from the XML root are not applied
		// before the layout is added to contentLayout.
		LinearLayout admobLayout=(LinearLayout) adViewInflater.inflate(R.layout.admob_layout, null);
		admobLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(admobLayout);
    
    	// The returned root is this new ScrollView holding contentLayout; setupVariableClicks
    	// searches it, so the call must come after contentLayout is added.
    	ScrollView newScroll=new ScrollView(getActivity());
    	newScroll.addView(contentLayout);
    	//ADD CLICK
    	setupVariableClicks(newScroll);
    	return(newScroll);
	}
}
