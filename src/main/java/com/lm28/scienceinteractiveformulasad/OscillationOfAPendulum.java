/*
 * Shows the relation a*l + g*x = 0 as an interactive landscape screen: four variable columns
 * separated by operator tiles, Reset and Solve buttons, a legend and an ad banner, all inside a
 * vertical scroll view. onCreate creates the four cells and gives their value views fixed ids.
 * onCreateView lays the cells out, records them in the cells list in the order a, l, g, x, and
 * then wires click handlers by looking those ids up. solve requires exactly three filled cells and
 * computes a, l or x when that one is empty. Gravity starts preset to 9.81.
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

public class OscillationOfAPendulum extends Fragment
{
	private LinearLayout.LayoutParams layoutParams;
	ColonePhy heightCell;
	ColonePhy accelerationCell;
	ColonePhy lengthCell; 
	private OperationPhy firstOperator;
	private OperationPhy secondOperator;
	private OperationPhy thirdOperator;
	private OperationPhy resultOperator;
	private AdView adView;
	private FragmentActivity activity;
	private int marginTop=0;
	private int marginLeft=0;
	TextView legendView;
	private LinearLayout mainLayout;
	/**
	 * Raw list of the four ColonePhy cells, filled in onCreateView. hasThreeFilledVariables casts
	 * each entry back to ColonePhy.
	 */
	private LinkedList cells=new LinkedList();
	ScrollView scrollView;
	ColonePhy gravityCell;

	ValueReceiver listener;
	//these are the minimum width and the minimum hight of our layout
	int minWidth=400;
	int minHeight=800;


	//what to do when a cell is clicked
	void setUpCellListeners(ViewGroup layout)
	{
		// These ids were set on each cell's value view in onCreate. The lookup only succeeds once
		// the cells are attached under layout; otherwise findViewById returns null and the
		// setOnClickListener calls below throw.
		TextView a=(TextView) layout.findViewById(11);
		TextView x=(TextView) layout.findViewById(111);
		TextView g=(TextView) layout.findViewById(1111);
		TextView l=(TextView) layout.findViewById(11111);

		// Each variable gets its own handler class, and each handler receives this fragment.
		a.setOnClickListener(new OscillationOfAPendulumClickLoadAcceleration(OscillationOfAPendulum.this));

		x.setOnClickListener(new OscillationOfAPendulumClickLoadHeight(OscillationOfAPendulum.this));

		l.setOnClickListener(new OscillationOfAPendulumClickLoadLength(OscillationOfAPendulum.this));

		g.setOnClickListener(new OscillationOfAPendulumClickLoadGravity(OscillationOfAPendulum.this));

		// Makes the given container fill its parent's width while keeping its content height.
		layout.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}
	
	/**
	 * Counts the cells whose value text is non-empty and returns true only for exactly three. With
	 * all four filled, or two or fewer, it returns false. It reads the first four list entries, so
	 * onCreateView must already have added them.
	 */
	public boolean hasThreeFilledVariables()
	{
		int count=0;
		int numberOfCells=4;
		for(int counter=0;counter<numberOfCells;counter++)
		{
			count=((ColonePhy)cells.get(counter)).valueView.getText().toString().length()==0?count:count+1;
		}
		return count==3;
	}
	
	//solves a*l + g*x = 0 for the empty cell
	public void solve()
	{
		// All four values are read before the fill check, but each formula below uses only the
		// three filled cells.
		final double a=accelerationCell.getVariable();
		final double x=heightCell.getVariable();
		final double l=lengthCell.getVariable();
		final double g=gravityCell.getVariable();

		
		if(hasThreeFilledVariables())
		{
			// At most one of these flags is true, because exactly three cells are filled.
			final boolean accelerationEmpty=accelerationCell.valueView.getText().toString().length()==0;
			final boolean lEmpty=lengthCell.valueView.getText().toString().length()==0;
			final boolean xEmpty=heightCell.valueView.getText().toString().length()==0;
			
			if(accelerationEmpty)
			{
				// From a*l + g*x = 0, a = -(x*g)/l. Requiring l > 0 avoids division by zero and
				// rejects a negative length. Example: x = 0.1, g = 9.81, l = 2 gives a = -0.4905.
				if(l>0)
				{
					
					accelerationCell.setVariable(-(x*g)/(l));
					
				}
				else
				{
					showCheckError();
				}
			}
			if(lEmpty)
			{
				// l = -(x*g)/a has the same sign as -(g*x*a), so this test accepts only a positive
				// length and also rules out a = 0. Example: x = 0.1, g = 9.81, a = -0.4905 gives l
				// = 0.981/0.4905 = 2.
				if((-(g*x*a))>0)
				{
					
					lengthCell.setVariable((-(x*g))/a);
				}
				else
				{
					showCheckError();
				}
				
					
				
			}
			if(xEmpty)
			{
					// x = -(l*a)/g, accepted only when the length is positive. Example: l = 2, a =
					// -0.4905, g = 9.81 gives x = 0.1.
					if(l>0)
					{
						
					heightCell.setVariable(-(l*a)/g);
					}
					else
					{
						showCheckError();
					}
			}
		}
		else
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
	}
	
	public void resetCells()
	{
		accelerationCell.reset();
		lengthCell.reset();
		gravityCell.reset();
		heightCell.reset();
	}
	/**
	 * Used by all three solve branches when the guard on the computed value fails.
	 */
	public void showCheckError()
	{
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The host activity must implement ValueReceiver. A failed cast is rethrown with the
			// host's description in the message.
			listener = (ValueReceiver) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The cells are created here, before onCreateView lays them out. Each value view gets a
		// distinct id, which setUpCellListeners later looks up.
		accelerationCell=new ColonePhy(getActivity());
		accelerationCell.valueView.setId(11);
		
		heightCell=new ColonePhy(getActivity());
		heightCell.valueView.setId(111);
		
		gravityCell=new ColonePhy(getActivity());
		gravityCell.valueView.setId(1111);
		
		lengthCell=new ColonePhy(getActivity());
		lengthCell.valueView.setId(11111);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState)
	{
		scrollView=new ScrollView(getActivity());
		activity=super.getActivity();
		// Requests landscape orientation every time the view is built.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(marginLeft, marginTop, 0, 0);
		TextView interrogationView=new TextView(getActivity());
		interrogationView.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView newTitle=new TextView(getActivity());
		newTitle.setText("Touch the variables to change their values(scroll for small screens).");
		newTitle.setTextSize(15);
		interrogationView.setTextSize(20);
		interrogationView.setText("OSCILLATION OF A PENDULUM");
		interrogationView.setClickable(false);
		final LinearLayout titleRow=new LinearLayout(getActivity());
		titleRow.setOrientation(LinearLayout.HORIZONTAL);
		titleRow.setMinimumWidth(minWidth);
		titleRow.setGravity(Gravity.CENTER_HORIZONTAL);
		titleRow.addView(interrogationView);
		final LinearLayout titleRow2=new LinearLayout(getActivity());
		titleRow2.setMinimumWidth(minWidth);
		titleRow2.setGravity(Gravity.CENTER_HORIZONTAL);
		titleRow2.addView(newTitle);
		Button resetButton=new Button(getActivity());
		Button solveButton=new Button(getActivity());;
		resetButton.setText("Reset");
		solveButton.setText("Solve");
		LinearLayout buttonsRow=new LinearLayout(getActivity());
		buttonsRow.setMinimumWidth(minWidth);
		buttonsRow.setOrientation(LinearLayout.HORIZONTAL);
		buttonsRow.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonsRow.addView(resetButton);
		buttonsRow.addView(solveButton);
		final LinearLayout legendLayout=new LinearLayout(getActivity());
		HorizontalScrollView legendScrollView=new HorizontalScrollView(getActivity());
		legendScrollView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		legendScrollView.addView(legendLayout);
		legendLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		legendView=new TextView(getActivity());
		legendView.setBackgroundColor(Color.rgb(255, 210, 179));
		// The legend text wraps only at 1200 pixels, and it sits in a horizontal scroll view so
		// narrower screens can scroll it sideways.
		legendView.setMinimumWidth(1200);
		legendView.setMaxWidth(1200);
		legendLayout.addView(legendView);
		resetButton.setOnClickListener(new OscillationOfAPendulumClickReset(OscillationOfAPendulum.this));
		solveButton.setOnClickListener(new OscillationOfAPendulumClickSolve(OscillationOfAPendulum.this));

		mainLayout = new LinearLayout(getActivity());
		mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		mainLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		mainLayout.setMinimumWidth(minWidth);
		mainLayout.setMinimumHeight(minHeight);

		// The equation row can be wider than the screen, so it has its own horizontal scroll view
		// inside the vertical one.
		HorizontalScrollView cellScrollView=new HorizontalScrollView(getActivity());
		cellScrollView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		LinearLayout operationsLayout=new LinearLayout(getActivity());
		cellScrollView.addView(operationsLayout);
		operationsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		// hasThreeFilledVariables walks the cells in the order they are added here (a, l, g, x).
		// The views are interleaved with operator tiles so the row reads a * l + g * x =0.
		cells.add(accelerationCell);
		accelerationCell.setName("a");
		accelerationCell.setUnite("m/s²");
		operationsLayout.addView(accelerationCell);
		accelerationCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		firstOperator=new OperationPhy(getActivity());
		firstOperator.setName("*");
		operationsLayout.addView(firstOperator);
		
		cells.add(lengthCell);
		lengthCell.setName("l");
		lengthCell.setUnite("m");
		operationsLayout.addView(lengthCell);
		lengthCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		secondOperator=new OperationPhy(getActivity());
		secondOperator.setName("+");
		operationsLayout.addView(secondOperator);
		
		cells.add(gravityCell);
		gravityCell.setName("g");
		gravityCell.setUnite("m/s²");
		operationsLayout.addView(gravityCell);
		gravityCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		thirdOperator=new OperationPhy(getActivity());
		thirdOperator.setName("*");
		operationsLayout.addView(thirdOperator);
		
		cells.add(heightCell);
		heightCell.setName("x");
		heightCell.setUnite("m");
		operationsLayout.addView(heightCell);
		heightCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		resultOperator=new OperationPhy(getActivity());
		resultOperator.setName("=0");
		operationsLayout.addView(resultOperator);
		
		// Gravity is given the preset value 9.81 through setConstant.
		gravityCell.setConstant(true, 9.81);
		
		legendView.setTextSize(18);
		legendView.setText("a:Acceleration  l:Length of the pendulum  g:Acceleration of free fall  x:Height from equilibrium");
		mainLayout.addView(titleRow);
		mainLayout.addView(titleRow2);
		
		mainLayout.addView(cellScrollView);
		mainLayout.addView(buttonsRow);
		mainLayout.addView(legendScrollView);

		LayoutInflater inflator = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The ad banner comes from an inflated layout. Its AdView is kept in a field so the
		// lifecycle callbacks below can pause, resume and destroy it.
		LinearLayout layout = (LinearLayout) inflator.inflate(R.layout.admob_layout, null);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		mainLayout.addView(layout);
		adView =  (AdView) layout.findViewById(R.id.adView);


		// The request registers the emulator and one named device as test devices before the
		// banner loads.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
		adView.loadAd(adRequest);

		scrollView.addView(mainLayout);
		// Listener setup runs only after mainLayout is inside scrollView, so the id lookups can
		// reach the cells' value views.
		setUpCellListeners(scrollView);
		return scrollView;
	}

	@Override
	public void onDestroy() {
		// adView is assigned only in onCreateView, which is why each of these three callbacks
		// checks it for null.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// The ad is paused before the fragment's own pause runs and resumed after the fragment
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
