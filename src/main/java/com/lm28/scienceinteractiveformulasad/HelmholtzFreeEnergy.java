/*
 * Solves A = U − T·S on one screen: the user fills three of the four value cells, and Solve
 * computes the blank one. onCreate creates the four ColonePhy cells and tags their value views
 * with fixed ids. onCreateView places them in a row with "=", "-" and "*" labels, adds Reset and
 * Solve buttons, a legend and a banner ad, and then attaches a tap listener to each value view by
 * id. isOneEmpty works from the cells list, built during layout, while solve uses the cell fields;
 * the ad view is paused, resumed and destroyed along with the fragment.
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

import java.util.LinkedList;

public class HelmholtzFreeEnergy extends Fragment{
	ScrollView scroll;
	ButtonPressListener callback;
	private FragmentActivity host;;

	/**
	 * The four cell fields are created in onCreate and placed in the formula row by onCreateView.
	 */
	ColonePhy helmholtzCell;	
	private OperationPhy equalsOp;
	ColonePhy internalEnergyCell;
    private OperationPhy minusOp;
    ColonePhy temperatureCell;
    private OperationPhy multiplyOp;
	ColonePhy entropyCell;

	TextView legend;
	
	private LinearLayout.LayoutParams marginParams;
	private int marginTop=0;
	private int marginLeft=0;
	
	/**
	 * Raw list of the cells in display order (A, U, T, S); isOneEmpty reads indexes 0 to 3 and
	 * casts each entry back to ColonePhy.
	 */
	private LinkedList cells=new LinkedList();

	/**
	 * Minimum pixel sizes used for the header, instruction and button rows and the page container.
	 */
	int minWidth=400;
	int minHeight=800;
	
	private LinearLayout content;

	/** The view to show the ad. */
	private com.google.android.gms.ads.AdView adView;
	
	/**
	 * Looks up the four value views by the ids set in onCreate, so vg must already contain the
	 * cells; a missing id gives null and a NullPointerException on setOnClickListener.
	 */
	void bindListeners(ViewGroup vg)
	{
        // ids assigned to the value views in onCreate
        TextView t1=(TextView)vg.findViewById(11);
        TextView t2=(TextView)vg.findViewById(111);
        TextView t3=(TextView)vg.findViewById(1111);
        TextView t4=(TextView)vg.findViewById(11111);

        // Each variable gets its own listener class, and each listener is given this fragment.
        t1.setOnClickListener(new HelmholtzSendHelmholtzListener(this));
        t2.setOnClickListener(new HelmholtzSendInternalEnergyListener(this));
        t3.setOnClickListener(new HelmholtzSendTemperatureListener(this));
        t4.setOnClickListener(new HelmholtzSendEntropyListener(this));
        
		vg.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));

		
	}
	
	public HelmholtzFreeEnergy()
	{}
	
	/**
	 * Counts non-blank value texts among the first four list entries and returns true only when
	 * exactly three are filled. For example, "200", "500", "", "1" gives l=3 and true; four filled
	 * or two or fewer give false.
	 */
	public boolean isOneEmpty()
	{
		int l=0;

		for(int i=0;i<4;i++)
		{
			ColonePhy cp=(ColonePhy)cells.get(i);
			if(cp.valueView.getText().toString().length()!=0)
			{
				l++;
			}
		}
		return l==3;
	}
	
	// computes the single empty variable from the other ones
	public void solve()
	{
		// All four values are read up front; the blank cell's value is read, but its own branch
		// does not use it.
		double p1=helmholtzCell.getVariable();
		double p2=internalEnergyCell.getVariable();
		double p3=temperatureCell.getVariable();
		double p4=entropyCell.getVariable();

		if(isOneEmpty())
		{
			if(helmholtzCell.valueView.getText().toString().length()==0)
			{
				// Only T>0 is required here; U and S may take any sign. Example: U=500, T=300 and
				// S=1 give A = 500 − 300·1 = 200.
				if(p3>0)
				{
					p1=p2-p3*p4;
					helmholtzCell.setVariable(p1);
				}
				else
				{
				showErrorMessage();
				}
			}
			if(internalEnergyCell.valueView.getText().toString().length()==0)
			{
				// Rearranged as U = T·S + A. Example: T=300, S=1 and A=200 give U=500.
				if(p3>0)
				{
					p2=p3*p4+p1;
					internalEnergyCell.setVariable(p2);
				}
				else
				{
				showErrorMessage();
				}
				
			}
			if(temperatureCell.valueView.getText().toString().length()==0)
			{
				// (U−A)·S>0 holds only when U−A and S are nonzero with the same sign, so S=0 or
				// U=A shows the error and the result stays positive. Example: (500−200)/1 = 300.
				if((p2-p1)*p4>0)
				{
					p3=(p2-p1)/p4;
					temperatureCell.setVariable(p3);
				}
				else
				{
				showErrorMessage();
				}
				
			}
			if(entropyCell.valueView.getText().toString().length()==0)
			{
				// T>0 guards the division. Example: (500−200)/300 gives S=1.
				if(p3>0)
				{
					p4=(p2-p1)/p3;
					entropyCell.setVariable(p4);
				}
				else
				{
				showErrorMessage();
				}
				
			}
			
		}
		else
		{
			// Reached when the number of blank cells is anything other than one; no cell is
			// changed.
			Toast.makeText(
					getActivity(),
					"Please leave one empty variable!",
					Toast.LENGTH_SHORT).show();
		}
		
	}
	
	/**
	 * Clears each of the four cells through its own reset.
	 */
	public void resetValues()
	{
		helmholtzCell.reset();
		internalEnergyCell.reset();
		temperatureCell.reset();
		entropyCell.reset();
	}
	
	public void showErrorMessage()
	{
		Toast.makeText(
				getActivity(),
				"Please check the variables!",
				Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * The host activity must implement ButtonPressListener; if it does not, the rethrown
	 * ClassCastException names the activity and attach fails.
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
	 * The ids 11, 111, 1111 and 11111 must match the lookups in bindListeners; each cell's id has
	 * one more digit 1 than the one before.
	 */
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		helmholtzCell=new ColonePhy(getActivity());
        helmholtzCell.valueView.setId(11);
        internalEnergyCell=new ColonePhy(getActivity());
        internalEnergyCell.valueView.setId(111);
        temperatureCell=new ColonePhy(getActivity());
        temperatureCell.valueView.setId(1111);
        entropyCell=new ColonePhy(getActivity());
        entropyCell.valueView.setId(11111);
        
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			  ViewGroup container,
			  Bundle savedInstanceState)
	{
		// Builds the page in code and returns the vertical ScrollView as the fragment's root view.
		scroll=new ScrollView(getActivity());
		
        host = super.getActivity();
        
        // Asks the activity for landscape orientation whenever this view is built.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        
        marginParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        marginParams.setMargins(marginLeft, marginTop, 0, 0);

        TextView tv=new TextView(getActivity());
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView instruction=new TextView(getActivity());
        instruction.setText("Touch the variables to change their values(scroll for small screens).");
        instruction.setTextSize(15);
        tv.setTextSize(20);
        tv.setText("HELMHOLTZ FREE ENERGY");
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
        // Setting both minimum and maximum width to 1200 pixels pins the legend width; the
        // surrounding HorizontalScrollView makes it reachable on narrower screens.
        legend.setMinimumWidth(1200);
        legend.setMaxWidth(1200);
        legend2.addView(legend);
        
        reset.setOnClickListener(new HelmholtzResetListener(this));
        solve.setOnClickListener(new HelmholtzSolveListener(this));

        content=new LinearLayout(getActivity());
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setBackgroundColor(Color.rgb(200, 200, 200));
        content.setOrientation(LinearLayout.VERTICAL);
        content.setMinimumWidth(minWidth);
        content.setMinimumHeight(minHeight);

        // The formula row is wrapped in a HorizontalScrollView because four cells and three
        // operators can be wider than the screen.
        HorizontalScrollView hortizontalScroll2=new HorizontalScrollView(getActivity());
        hortizontalScroll2.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
        LinearLayout cellize1=new LinearLayout(getActivity());
        hortizontalScroll2.addView(cellize1);
        cellize1.setGravity(Gravity.CENTER_HORIZONTAL);
        
        // The order of the add calls fixes the list indexes (A=0, U=1, T=2, S=3) that isOneEmpty
        // walks through.
        cells.add(helmholtzCell);
        helmholtzCell.setName("A");
        helmholtzCell.setUnite("J");
        cellize1.addView(helmholtzCell);
        helmholtzCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        equalsOp=new OperationPhy(getActivity());
        equalsOp.setName("=");
        cellize1.addView(equalsOp);
        
        cells.add(internalEnergyCell);
        internalEnergyCell.setName("U");
        internalEnergyCell.setUnite("J");
        cellize1.addView(internalEnergyCell);
        internalEnergyCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
        
        minusOp=new OperationPhy(getActivity());
        minusOp.setName("-");
        cellize1.addView(minusOp);
        
        cells.add(temperatureCell);
        temperatureCell.setName("T");
        temperatureCell.setUnite("K");
        cellize1.addView(temperatureCell);
        temperatureCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
        
        multiplyOp=new OperationPhy(getActivity());
        multiplyOp.setName("*");
        cellize1.addView(multiplyOp);
        
        cells.add(entropyCell);
        entropyCell.setName("S");
        entropyCell.setUnite("J/K");
        cellize1.addView(entropyCell);
        entropyCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        
        legend.setTextSize(18);
        legend.setText("A:Helmholtz free energy  U:Internal energy of the system  T:Temperature  S:Entropy");

        // Stacking order on the page: title, instruction, formula row, buttons, legend, and then
        // the ad.
        content.addView(tvc);
        content.addView(instructionc);
        content.addView(hortizontalScroll2);
        content.addView(bts);
        content.addView(hortizontalScroll);
        
        // Inflates the ad layout and casts its root to LinearLayout, which throws if the root is a
        // different view type.
        LinearLayout adLayout = (LinearLayout) ((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout,null);
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        content.addView(adLayout);
        
        adView = (com.google.android.gms.ads.AdView) adLayout.findViewById(R.id.adView);

        // Initiate a generic request to load it with an ad.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
        .addTestDevice(com.google.android.gms.ads.AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice("TEST_DEVICE_ID")
        		.build();
        // The request lists the emulator and one further id as test devices.
        adView.loadAd(adRequest);
        
        
        
        scroll.addView(content);
        // Must come after scroll.addView(content); before that, the value views are not children
        // of scroll and cannot be found by id.
        bindListeners(scroll);
		return scroll;
	}
	
	@Override
	public void onDestroy() {
		// adView is set only in onCreateView, so this check covers destruction before any view was
		// built.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		// The ad pauses ahead of the fragment and resumes after it, matching the fragment's
		// visible period.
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
