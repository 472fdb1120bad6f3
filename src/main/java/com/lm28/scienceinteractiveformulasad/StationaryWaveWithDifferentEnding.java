/*
 * Solves d=(2n−1)·λ/4, linking a distance d, a positive integer n and a wavelength λ, for
 * whichever of the three is left empty. onCreate makes the three ColonePhy cells and gives their
 * value views ids 11, 111 and 1111. onCreateView lays the cells out between OperationPhy labels so
 * the row reads as the formula, then adds Reset and Solve buttons, a legend and an ad;
 * setupClickListeners then finds the value views by those ids. Solve runs solveVariable, which
 * needs exactly two filled cells and writes the third or shows a toast. The AdView is paused,
 * resumed and destroyed with the fragment.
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
import android.view.View.OnClickListener;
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

/**
 * The hosting activity must implement ValueReceiver; onAttach throws otherwise.
 */
public class StationaryWaveWithDifferentEnding extends Fragment {

	ColonePhy wavelengthCell;
	ColonePhy distanceCell;
	ColonePhy integerCell;
	ValueReceiver receiver;
	private OperationPhy divideOperation;
	private OperationPhy minusOperation;
	private OperationPhy openOperation;
	private OperationPhy equalsOperation;

	//margins used for the layout params
	private int marginTop = 0;
	private int marginLeft = 0;
	
	private LinearLayout contentLayout;
	int minWidth = 400;
	int minHeight = 800;
	/**
	 * Filled in onCreateView in the order distance, integer, wavelength; hasTwoValues reads only
	 * indices 0 to 2.
	 */
	final private LinkedList cells=new LinkedList();
	TextView descriptionView;

	/**
	 * Looks up the value views by the ids set in onCreate, so it needs onCreate done and the cells
	 * already under root; a tap moves focus to the tapped value.
	 */
	void setupClickListeners(ViewGroup root) {
		TextView leftVariable = (TextView) root.findViewById(11);
		TextView middleVariable = (TextView) root.findViewById(111);
		TextView rightVariable = (TextView) root.findViewById(1111);
		leftVariable.setOnClickListener
		(new View.OnClickListener() 
		{
            @Override
            public void onClick(View v) 
            {
            	v.requestFocus();
            }
        });
		middleVariable.setOnClickListener
		(new View.OnClickListener() 
        {
            @Override
            public void onClick(View v) 
            {
            	v.requestFocus();
            }
        });
		rightVariable.setOnClickListener
		(new View.OnClickListener() 
        {
            @Override
            public void onClick(View v) 
            {
            	v.requestFocus();
            }
        });
		root.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
	}

	/**
	 * Counts cells with non-empty text and is true only for exactly two of three, leaving one cell
	 * to solve for; zero, one or three filled give false.
	 */
	public boolean hasTwoValues()
	{
		int x=0;
		for(int i=0;i<3;i++)
		{
			if(((ColonePhy)cells.get(i)).valueView.getText().toString().length()!=0)
			{
				x++;
			}
		}
		if(x==3 - 1)
		{
			return true;
		}
		return false;
	}
	
	public void solveVariable()
	{
		// All three are read before knowing which is empty; the branch for the empty cell uses
		// only the other two.
		double d= distanceCell.getVariable();
		double n=integerCell.getVariable();
		double wLength=wavelengthCell.getVariable();
		if(hasTwoValues())
		{
			//D
			if(distanceCell.valueView.getText().toString().length()==0)
			{
				// n must be a positive whole number; e.g. n=2, λ=4 gives d=(4−1)·4/4=3.
				if((n-(int)(n))==0&&n>0&&wLength>0)
				{
					distanceCell.setVariable((2*n-1)*(wLength)/4.0);
				}else
				{
					showInvalidVariables();
				}
			}
			//N
			if(integerCell.valueView.getText().toString().length()==0)
			{
				// The computed n must be whole up to rounding. d=2.5 with λ=2 gives (5+1)/2=3 and
				// is accepted; d=2 with λ=2 gives 4.5 and is rejected.
				double computedN=(4.0*d/wLength+1.0)/2.0;
				// The tolerance is relative to computedN, so rounding from the division still
				// counts as whole; d and λ must also be positive.
				if( Math.abs(computedN-Math.rint(computedN))<=1e-9*computedN&&d>0&&wLength>0 )
				{
					integerCell.setVariable( Math.rint(computedN) );
				}else
				{
					showInvalidVariables();
				}
			}
			//WAVELENGTH
			if(wavelengthCell.valueView.getText().toString().length()==0)
			{
				// Inverse of the formula: d=3, n=2 gives λ=4·3/3=4; requiring a positive whole n
				// also keeps 2n−1 from being zero.
				if( n-(int)(n)==0&&d>0&&n>0 )
				{
					wavelengthCell.setVariable(4.0*d/(2.0*n-1.0));
				}else
				{
					showInvalidVariables();
				}
			}
		}else
		{
			// Reached with zero, one or three filled cells.
			Toast.makeText(getActivity(),
					"Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}
	}
	//clear contents of the cells
	public void clearCells()
	{this.distanceCell.clear();
		this.integerCell.clear();
		this.wavelengthCell.clear();	
	}
	public void showInvalidVariables()
	{
		Toast.makeText(getActivity(),
				"Please check the variables!", Toast.LENGTH_SHORT).show();
	}
    ScrollView scrollView;
    private FragmentActivity activity;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			receiver = (ValueReceiver) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created once per fragment instance, and the ids set here are the ones
		// setupClickListeners looks up.
		this.distanceCell = new ColonePhy(this.getActivity());
		this.distanceCell.valueView.setId(11);
		this.wavelengthCell = new ColonePhy(this.getActivity());
		this.wavelengthCell.valueView.setId(111);
		this.integerCell = new ColonePhy(this.getActivity());
		this.integerCell.valueView.setId(1111);
	}

	private LinearLayout.LayoutParams layoutParams;
	private AdView adView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
			scrollView = new ScrollView(getActivity());
			activity = super.getActivity();
			//force landscape orientation
			activity.setRequestedOrientation(
					ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		    layoutParams = new LinearLayout.LayoutParams(
			          LinearLayout.LayoutParams.WRAP_CONTENT,
			          LinearLayout.LayoutParams.WRAP_CONTENT
			  );
			layoutParams.setMargins(marginLeft,marginTop, 0, 0); 
			TextView titleView = new TextView(this.getActivity());
			titleView.setGravity(Gravity.CENTER_HORIZONTAL);
			TextView legendView = new TextView(this.getActivity());
			legendView.setText("Touch the variables to change their values(scroll for small screens).");
			legendView.setTextSize(15f);
			titleView.setTextSize(20f);
			titleView.setText("STATIONARY WAVE WITH DIFFERENT ENDING");
			titleView.setClickable(false);
			LinearLayout titleLayout = new LinearLayout(this.getActivity());
			titleLayout.setOrientation(LinearLayout.HORIZONTAL);
			titleLayout.setMinimumWidth(minWidth);
			titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			titleLayout.addView(titleView);
			LinearLayout hintLayout = new LinearLayout(this.getActivity());
			hintLayout.setMinimumWidth(minWidth);
			hintLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			hintLayout.addView(legendView);
			
			
			Button reset=new Button(this.getActivity());
			Button solve=new Button(this.getActivity());
			reset.setText("Reset");
			solve.setText("Solve");
			
			LinearLayout buttonsLayout=new LinearLayout(this.getActivity());
			buttonsLayout.setMinimumWidth(minWidth);
			buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
			buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			buttonsLayout.addView(reset);
			buttonsLayout.addView(solve);
			
			//used for the freaking scroll view
			LinearLayout descriptionLayout = new LinearLayout(this.getActivity());
			HorizontalScrollView descriptionScrollView=new HorizontalScrollView(this.getActivity());
			descriptionScrollView.setLayoutParams(new ViewGroup.LayoutParams(
				     ViewGroup.LayoutParams.WRAP_CONTENT, 
				     ViewGroup.LayoutParams.WRAP_CONTENT
			));
			descriptionScrollView.addView(descriptionLayout);
			descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			this.descriptionView = new TextView(this.getActivity());
			descriptionView.setBackgroundColor(Color.rgb(255,210,179));
			// A fixed 1200-pixel width inside a horizontal scroll view lets the legend scroll
			// sideways on narrow screens.
			descriptionView.setMinimumWidth(1200);
			descriptionView.setMaxWidth(1200);
			descriptionLayout.addView(descriptionView);
				
			//reset the values inside the cells
			reset.setOnClickListener(new OnClickListener() {
			    public void onClick(View v) {
			    	clearCells();
			    }
			});
			solve.setOnClickListener(new OnClickListener() {
			    public void onClick(View v) {

			        solveVariable();
			    }
			});
			
			contentLayout=new LinearLayout(this.getActivity());
			contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
			contentLayout.setOrientation(LinearLayout.VERTICAL);
			contentLayout.setMinimumWidth(minWidth);
			contentLayout.setMinimumHeight(minHeight);
			HorizontalScrollView formulaScrollView=new HorizontalScrollView(this.getActivity());
			formulaScrollView.setLayoutParams(new ViewGroup.LayoutParams(
				     ViewGroup.LayoutParams.WRAP_CONTENT, 
				     ViewGroup.LayoutParams.WRAP_CONTENT
			));
			LinearLayout formulaLayout=new LinearLayout(this.getActivity());
			formulaScrollView.addView(formulaLayout);
			formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);		
			// Cells and labels are added left to right so the row reads d = (2* n -1)* λ /4.
			cells.add(distanceCell);
			//change label
			this.distanceCell.setName("d");
			this.distanceCell.setUnite("m");
			formulaLayout.addView(this.distanceCell);
			this.distanceCell.setColoneBackgroundColor(
					Color.rgb(100,125,250));
			
			equalsOperation = new OperationPhy(this.getActivity());
			equalsOperation.setName("=");
			formulaLayout.addView(equalsOperation);
			
			openOperation = new OperationPhy(this.getActivity());
			openOperation.setName("(2*");
			formulaLayout.addView(openOperation);
			cells.add(integerCell);
			this.integerCell.setName("n");
			this.integerCell.setUnite("no/dim");
			formulaLayout.addView(this.integerCell);
			this.integerCell.setColoneBackgroundColor
			(Color.rgb(255,255,151));
			
			minusOperation = new OperationPhy(this.getActivity());
			minusOperation.setName("-1)*");
			formulaLayout.addView(minusOperation);
			
			cells.add(wavelengthCell);
			this.wavelengthCell.setName("λ");
			this.wavelengthCell.setUnite("m");
			formulaLayout.addView(this.wavelengthCell);
			this.wavelengthCell.setColoneBackgroundColor
			(Color.rgb(144,238,144));
			
			this.divideOperation = new OperationPhy(this.getActivity());
			divideOperation.setName("/4");
			formulaLayout.addView(divideOperation);
			
			descriptionView.setTextSize(18f);
			descriptionView.setText("d:Distance  n:Integer>0  λ:Wavelength");
			contentLayout.addView(titleLayout);
			contentLayout.addView(hintLayout);
			contentLayout.addView(formulaScrollView);
			contentLayout.addView(buttonsLayout);
			contentLayout.addView(descriptionScrollView);
			
			//call admob
			LayoutInflater factory = (LayoutInflater) getActivity().getSystemService(
	                Context.LAYOUT_INFLATER_SERVICE);
	        LinearLayout adLayout = (LinearLayout) factory.inflate(R.layout.admob_layout, null);
			adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			contentLayout.addView(adLayout);
	        // Look up the AdView as a resource and load a request.
	        adView = (AdView)adLayout.findViewById(R.id.adView);
	        // Requests from the emulator and from the listed test id are marked as test requests.
	        AdRequest adRequest = new AdRequest.Builder()
	                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	                .addTestDevice("TEST_DEVICE_ID")
	                .build();
	        adView.loadAd(adRequest);
			
			scrollView.addView(contentLayout);
			
			// Runs only after contentLayout is inside scrollView, since findViewById searches
			// root's descendants.
			setupClickListeners(scrollView);
			return scrollView;		
	}

	@Override
	public void onDestroy() {
	    // adView stays null until onCreateView has run, hence the null checks in these lifecycle
	    // methods.
	    if (adView != null) {
	    	adView.destroy();
	    }
	    super.onDestroy();
	}
	@Override
	public void onPause() {
	    if (adView != null) {
	    	// Paused before super.onPause, and in onResume resumed after super.onResume.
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
