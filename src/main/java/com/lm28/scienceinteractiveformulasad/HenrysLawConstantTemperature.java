/*
 * Solves p = kH·c on one screen: the user fills two of the three value cells, and Solve computes
 * the missing one. onCreate creates the three ColonePhy cells with fixed value-view ids.
 * onCreateView builds the page (title, instruction, formula row, Reset and Solve buttons, legend,
 * banner ad) and then hooks a listener to each value view by id. isOneEmpty counts filled cells
 * from the cells list, which is built in display order during layout, while solve uses the cell
 * fields; the ad view follows the fragment lifecycle.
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

public class HenrysLawConstantTemperature extends Fragment{
	ScrollView scroll;
	ButtonPressListener callback;
	private FragmentActivity host;;

	/**
	 * The cells are created in onCreate and only added to the layout in onCreateView.
	 */
	ColonePhy pressureCell;
	private OperationPhy equalsOp;
	ColonePhy constantCell;
	private OperationPhy multiplyOp;
	ColonePhy concentrationCell;

	TextView legend;
	
	private LinearLayout.LayoutParams marginParams;
	private int marginTop=0;
	private int marginLeft=0;
	
	/**
	 * Raw list of cells in display order (p, kH, c); isOneEmpty reads the first three by index and
	 * casts each one to ColonePhy.
	 */
	private LinkedList cells=new LinkedList();

	/**
	 * Minimum pixel sizes for the header, instruction and button rows and the page container.
	 */
	int minWidth=400;
	int minHeight=800;
	
	private LinearLayout content;

	/** The view to show the ad. */
	private AdView adView;
	
	/**
	 * Finds the three value views by their onCreate ids, which only works once they are
	 * descendants of vg; a null result would throw on setOnClickListener.
	 */
	void bindListeners(ViewGroup vg)
	{
        // ids assigned to the value views in onCreate
        TextView t1=(TextView)vg.findViewById(11);
        TextView t2=(TextView)vg.findViewById(111);
        TextView t3=(TextView)vg.findViewById(1111);

        // One listener per variable, each given this fragment.
        t1.setOnClickListener(new HenrysLawSendPressureListener(this));
        t2.setOnClickListener(new HenrysLawSendConstantListener(this));
        t3.setOnClickListener(new HenrysLawSendConcentrationListener(this));
        
		vg.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));

		
	}
	
	public HenrysLawConstantTemperature()
	{}
	
	/**
	 * Returns true only when exactly two of the first three value texts are non-blank. For
	 * example, "", "2", "3" gives l=1+1=2 and true; all filled gives 3 and all blank gives 0, both
	 * false.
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
		// The three values are read before branching; the blank cell's own value is read but not
		// used by its branch.
		double p1=pressureCell.getVariable();
		double p2=constantCell.getVariable();
		double p3=concentrationCell.getVariable();

		if(isOneEmpty())
		{
			if(pressureCell.valueView.getText().toString().length()==0)
			{
				// Together the checks need c>0 and kH>0, because a positive product with positive
				// c forces kH positive. Example: kH=2 and c=3 give p=6.
				if(p3>0 && p2*p3>0)
				{
					p1=p2*p3;
					pressureCell.setVariable(p1);
				}
				else
				{
				showErrorMessage();
				}
			}
			if(constantCell.valueView.getText().toString().length()==0)
			{
				// c>0 guards the division. Example: p=6 and c=3 give kH=2.
				if(p3>0)
				{
					p2=p1/p3;
					constantCell.setVariable(p2);
				}
				else
				{
				showErrorMessage();
				}
				
			}
			if(concentrationCell.valueView.getText().toString().length()==0)
			{
				// Only p>0 is checked here, not kH. Example: p=6 and kH=2 give c=3.
				if(p1>0)
				{
					p3=p1/p2;
					concentrationCell.setVariable(p3);
				}
				else
				{
				showErrorMessage();
				}
				
			}
		}		
		else
		{
			// Shown when zero, two or three cells are blank; no value is written.
			Toast.makeText(
					getActivity(),
					"Please leave one empty variable!",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Clears the three cells in formula order through each cell's reset.
	 */
	public void resetValues()
	{
		pressureCell.reset();
		constantCell.reset();
		concentrationCell.reset();
	}
	
	public void showErrorMessage()
	{
		Toast.makeText(
				getActivity(),
				"Please check the variables!",
				Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Requires the host activity to implement ButtonPressListener; a failed cast is rethrown as a
	 * ClassCastException that names the activity.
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
	 * Ids 11, 111 and 1111 set here are the exact values bindListeners searches for.
	 */
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		pressureCell=new ColonePhy(getActivity());
        pressureCell.valueView.setId(11);
        constantCell=new ColonePhy(getActivity());
        constantCell.valueView.setId(111);
        concentrationCell=new ColonePhy(getActivity());
        concentrationCell.valueView.setId(1111);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			  ViewGroup container,
			  Bundle savedInstanceState)
	{
		// Assembles the layout in code; the outer ScrollView is what the fragment returns.
		scroll=new ScrollView(getActivity());
		
        host = super.getActivity();
        
        // Locks the host activity to landscape each time the view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        
        marginParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        marginParams.setMargins(marginLeft, marginTop, 0, 0);

        TextView tv=new TextView(getActivity());
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView instruction=new TextView(getActivity());
        instruction.setText("Touch the variables to change their values(scroll for small screens).");
        instruction.setTextSize(15);
        tv.setTextSize(20);
        tv.setText("HENRY'S LAW (CONSTANT TEMPERATURE)");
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
        // Minimum and maximum width are both 1200 pixels, so the long legend wraps at that width
        // and scrolls sideways inside its HorizontalScrollView.
        legend.setMinimumWidth(1200);
        legend.setMaxWidth(1200);
        legend2.addView(legend);
        
        reset.setOnClickListener(new HenrysLawResetListener(this));
        solve.setOnClickListener(new HenrysLawSolveListener(this));

        content=new LinearLayout(getActivity());
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setBackgroundColor(Color.rgb(200, 200, 200));
        content.setOrientation(LinearLayout.VERTICAL);
        content.setMinimumWidth(minWidth);
        content.setMinimumHeight(minHeight);

        // Own HorizontalScrollView for the formula row, since unit labels like "Pascal*m³/mol" can
        // make it wider than the screen.
        HorizontalScrollView hortizontalScroll2=new HorizontalScrollView(getActivity());
        hortizontalScroll2.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
        LinearLayout cellize1=new LinearLayout(getActivity());
        hortizontalScroll2.addView(cellize1);
        cellize1.setGravity(Gravity.CENTER_HORIZONTAL);
        
        // The add order here (p, kH, c) defines the indexes isOneEmpty relies on.
        cells.add(pressureCell);
        pressureCell.setName("p");
        pressureCell.setUnite("Pascal");
        cellize1.addView(pressureCell);
        pressureCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        equalsOp=new OperationPhy(getActivity());
        equalsOp.setName("=");
        cellize1.addView(equalsOp);
        
        cells.add(constantCell);
        constantCell.setName("kH");
        constantCell.setUnite("Pascal*m\u00B3/mol");
        cellize1.addView(constantCell);
        constantCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
        
        multiplyOp=new OperationPhy(getActivity());
        multiplyOp.setName("*");
        cellize1.addView(multiplyOp);
        
        cells.add(concentrationCell);
        concentrationCell.setName("c");
        concentrationCell.setUnite("mol/m\u00B3");
        cellize1.addView(concentrationCell);
        concentrationCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
        
        legend.setTextSize(18);
        legend.setText("p:Partial pressure of the solute in the gas above the solution  kH:Henry's law constant  c:Concentration of the solute");

        // Page order from top: title, instruction, formula row, buttons, legend, then the ad
        // block.
        content.addView(tvc);
        content.addView(instructionc);
        content.addView(hortizontalScroll2);
        content.addView(bts);
        content.addView(hortizontalScroll);
        
        // Casts the inflated ad layout root to LinearLayout, then finds the ad view in it by
        // R.id.adView.
        LinearLayout adLayout = (LinearLayout) ((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout,null);
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        content.addView(adLayout);
        
        adView = (AdView) adLayout.findViewById(R.id.adView);

        // Initiate a generic request to load it with an ad.
        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice("TEST_DEVICE_ID")
        		.build();
        // Loads a banner with the emulator and one extra id marked as test devices.
        adView.loadAd(adRequest);
        
        
        
        scroll.addView(content);
        // Runs after content is attached to scroll so the id lookups succeed.
        bindListeners(scroll);
		return scroll;
	}
	
	@Override
	public void onDestroy() {
		// adView is only assigned in onCreateView, hence the null check here and in onPause and
		// onResume.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		// Pausing before super.onPause and resuming after super.onResume keeps the ad active only
		// while the fragment is.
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
