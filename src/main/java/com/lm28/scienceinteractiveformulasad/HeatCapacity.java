/*
 * Solves C = ΔQ / ΔT on one screen: the user fills two of the three value cells, and Solve
 * computes the blank one. onCreate builds the three ColonePhy cells and gives their value views
 * fixed ids. onCreateView lays the cells out with operator labels, adds Reset and Solve buttons, a
 * legend and a banner ad, and then binds click listeners to those ids. isOneEmpty scans the cells
 * list, which is filled in display order during layout, while solve reads the cell fields
 * directly; the ad view follows the fragment's pause, resume and destroy callbacks.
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

public class HeatCapacity extends Fragment{
	ScrollView scroll;
	ButtonPressListener callback;
	private FragmentActivity host;;

	/**
	 * The cell objects are created in onCreate, before onCreateView places them in the formula
	 * row.
	 */
	ColonePhy capacityCell;
	private OperationPhy equalsOp; 
	ColonePhy heatCell;
	private OperationPhy divideOp;
	ColonePhy tempCell;

	TextView legend;
	
	private LinearLayout.LayoutParams marginParams;
	private int marginTop=0;
	private int marginLeft=0;
	
	/**
	 * Raw list holding the cells in display order (C, ΔQ, ΔT); isOneEmpty reads it by index and
	 * casts each entry back to ColonePhy.
	 */
	private LinkedList cells=new LinkedList();

	/**
	 * Minimum pixel sizes applied to the title, instruction and button rows and to the page
	 * container.
	 */
	int minWidth=400;
	int minHeight=800;
	
	private LinearLayout content;

	/** The view to show the ad. */
	private AdView adView;
	
	/**
	 * Finds the value views by the ids set in onCreate, so it must run after the cells are inside
	 * vg; otherwise findViewById returns null and setOnClickListener throws a
	 * NullPointerException.
	 */
	void bindListeners(ViewGroup vg)
	{
        // ids assigned to the value views in onCreate
        TextView t1=(TextView)vg.findViewById(11);
        TextView t2=(TextView)vg.findViewById(111);
        TextView t3=(TextView)vg.findViewById(1111);

        // Each listener receives this fragment, so one tap handler exists per variable.
        t1.setOnClickListener(new HeatCapacitySendCapacityListener(this));
        t2.setOnClickListener(new HeatCapacitySendHeatListener(this));
        t3.setOnClickListener(new HeatCapacitySendTempListener(this));
        
		vg.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));

		
	}
	
	public HeatCapacity()
	{}
	
	/**
	 * Counts the non-blank value texts among the first three list entries and returns true only
	 * when exactly two are filled. For example, "60", "", "5" gives l=2 and true; three filled
	 * gives 3, and all blank gives 0, both false.
	 */
	public boolean isOneEmpty()
	{
		int l=0;

		for(int i=0;i<3;i++)
		{
			ColonePhy cp=(ColonePhy)cells.get(i);
			if(cp.valueView.getText().toString().length()!=0)
			{
				l++;
			}
		}
		return l==2;
	}
	
	// computes the single empty variable from the other ones
	public void solve()
	{
		// All three values are read before branching; the blank cell's own value is read, but its
		// branch formula never uses it.
		double p1=capacityCell.getVariable();
		double p2=heatCell.getVariable();
		double p3=tempCell.getVariable();

		if(isOneEmpty())
		{
			if(capacityCell.valueView.getText().toString().length()==0)
			{
				// p2*p3>0 holds only when ΔQ and ΔT are both nonzero with the same sign, so ΔT=0
				// shows the error instead of dividing. Example: ΔQ=300 and ΔT=5 give C=60.
				if(p2*p3>0)
				{
					p1=p2/p3;
					capacityCell.setVariable(p1);
				}
				else
				{
				showErrorMessage();
				}
			}
			if(heatCell.valueView.getText().toString().length()==0)
			{
				// Only C is checked here, so ΔT may be zero or negative. Example: C=60 and ΔT=5
				// give ΔQ=300.
				if(p1>0)
				{
					p2=p3*p1;
					heatCell.setVariable(p2);
				}
				else
				{
				showErrorMessage();
				}
				
			}
			if(tempCell.valueView.getText().toString().length()==0)
			{
				// C>0 rules out division by zero. Example: ΔQ=300 and C=60 give ΔT=5.
				if(p1>0)
				{
					p3=p2/p1;
					tempCell.setVariable(p3);
				}
				else
				{
				showErrorMessage();
				}
				
			}
		}		
		else
		{
			// Reached with zero, two or three blank cells; nothing is computed.
			Toast.makeText(
					getActivity(),
					"Please leave one empty variable!",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Clears all three cells through their own reset, in the same order as the formula.
	 */
	public void resetValues()
	{
		capacityCell.reset();
		heatCell.reset();
		tempCell.reset();
	}
	
	public void showErrorMessage()
	{
		Toast.makeText(
				getActivity(),
				"Please check the variables!",
				Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * The host activity must implement ButtonPressListener; otherwise the cast fails and a
	 * ClassCastException naming the activity is thrown, which stops the attach.
	 */
	public void onAttach(Activity activity) {
	      super.onAttach(activity);
	    try {
	        callback = (ButtonPressListener) getActivity();
	      } catch (ClassCastException e) {
	        throw new ClassCastException(activity.toString()
	            + " must implement onButtonPressed");
	      }
	}
	
	/**
	 * The ids 11, 111 and 1111 set here are the ones bindListeners looks up, so the two places
	 * must change together.
	 */
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		capacityCell=new ColonePhy(getActivity());
        capacityCell.valueView.setId(11);
        heatCell=new ColonePhy(getActivity());
        heatCell.valueView.setId(111);
        tempCell=new ColonePhy(getActivity());
        tempCell.valueView.setId(1111);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			  ViewGroup container,
			  Bundle savedInstanceState)
	{
		// Builds the whole page in code and returns the outer vertical ScrollView as the
		// fragment's root.
		scroll=new ScrollView(getActivity());
		
        host = super.getActivity();
        
        // Requests landscape orientation each time the view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        
        marginParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        marginParams.setMargins(marginLeft, marginTop, 0, 0);

        TextView tv=new TextView(getActivity());
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView instruction=new TextView(getActivity());
        instruction.setText("Touch the variables to change their values(scroll for small screens).");
        instruction.setTextSize(15);
        tv.setTextSize(20);
        tv.setText("HEAT CAPACITY");
        tv.setClickable(false);
        LinearLayout tvc=new LinearLayout(getActivity());
        tvc.setOrientation(LinearLayout.HORIZONTAL);
        tvc.setMinimumWidth(minWidth);
        tvc.setGravity(Gravity.CENTER_HORIZONTAL);
        tvc.addView(tv);

        LinearLayout instructionc=new LinearLayout(getActivity());
        instructionc.setMinimumWidth(minWidth);
        instructionc.setGravity(Gravity.CENTER_HORIZONTAL);
        instructionc.addView(instruction);
        
        Button reset=new Button(getActivity());
        Button solve=new Button(getActivity());
        
        reset.setText("Reset");
        solve.setText("Solve");
        
        LinearLayout bts=new LinearLayout(getActivity());
        bts.setMinimumWidth(minWidth);
        bts.setOrientation(LinearLayout.HORIZONTAL);
        bts.setGravity(Gravity.CENTER_HORIZONTAL);
        bts.addView(reset);
        bts.addView(solve);
        
        LinearLayout legend2=new LinearLayout(getActivity());
        HorizontalScrollView hortizontalScroll=new HorizontalScrollView(getActivity());
        hortizontalScroll.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
        hortizontalScroll.addView(legend2);
        legend2.setGravity(Gravity.CENTER_HORIZONTAL);
        legend=new TextView(getActivity());
        legend.setBackgroundColor(Color.rgb(255, 210, 179));
        // The fixed 1200-pixel width makes the legend wrap at that width; the enclosing
        // HorizontalScrollView lets narrow screens scroll across it.
        legend.setMinimumWidth(1200);
        legend.setMaxWidth(1200);
        legend2.addView(legend);
        
        reset.setOnClickListener(new HeatCapacityResetListener(this));
        solve.setOnClickListener(new HeatCapacitySolveListener(this));

        content=new LinearLayout(getActivity());
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setBackgroundColor(Color.rgb(200, 200, 200));
        content.setOrientation(LinearLayout.VERTICAL);
        content.setMinimumWidth(minWidth);
        content.setMinimumHeight(minHeight);

        HorizontalScrollView hortizontalScroll2=new HorizontalScrollView(getActivity());
        hortizontalScroll2.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
        // The formula row sits in its own HorizontalScrollView so a wide formula can scroll
        // sideways.
        LinearLayout cellize1=new LinearLayout(getActivity());
        hortizontalScroll2.addView(cellize1);
        cellize1.setGravity(Gravity.CENTER_HORIZONTAL);
        
        // Cells are appended in the same order isOneEmpty indexes them: C first, then ΔQ, then ΔT.
        cells.add(capacityCell);
        capacityCell.setName("C");
        capacityCell.setUnite("J/K");
        cellize1.addView(capacityCell);
        capacityCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        equalsOp=new OperationPhy(getActivity());
        equalsOp.setName("=");
        cellize1.addView(equalsOp);
        
        cells.add(heatCell);
        heatCell.setName("\u0394Q");
        heatCell.setUnite("J");
        cellize1.addView(heatCell);
        heatCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
        
        divideOp=new OperationPhy(getActivity());
        divideOp.setName("/");
        cellize1.addView(divideOp);
        
        cells.add(tempCell);
        tempCell.setName("\u0394T");
        tempCell.setUnite("K");
        cellize1.addView(tempCell);
        tempCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
        
        legend.setTextSize(18);
        legend.setText("C:heat capacity  \u0394Q:Variation in heat energy  \u0394T:Variation in temperature");

        // Vertical order of the page: title, instruction, formula row, buttons, legend, and then
        // the ad.
        content.addView(tvc);
        content.addView(instructionc);
        content.addView(hortizontalScroll2);
        content.addView(bts);
        content.addView(hortizontalScroll);
        
        // The cast assumes the root of admob_layout is a LinearLayout; the ad view is then found
        // inside it by R.id.adView.
        LinearLayout adLayout = (LinearLayout) ((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout,null);
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        content.addView(adLayout);
        
        adView = (AdView) adLayout.findViewById(R.id.adView);

        // Initiate a generic request to load it with an ad.
        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice("TEST_DEVICE_ID")
        		.build();
        // The request registers the emulator and one more device id as test devices before the ad
        // loads.
        adView.loadAd(adRequest);
        
        
        
        scroll.addView(content);
        // Must follow scroll.addView(content) so that the id lookups in bindListeners can find the
        // value views.
        bindListeners(scroll);
		return scroll;
	}
	
	@Override
	public void onDestroy() {
		// adView is assigned only in onCreateView, so the null check covers a fragment destroyed
		// before its view was built.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		// The ad is paused before the fragment pauses and resumed after it resumes, so it runs
		// only while the screen is active.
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
