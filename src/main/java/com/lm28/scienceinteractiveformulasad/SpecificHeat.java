/*
 * Shows the relation c = C / M between specific heat, molar heat capacity and molar mass, and
 * solves it for whichever of the three the user left blank. onCreate makes the three input columns
 * and tags their value texts with ids 11, 111 and 1111. onCreateView places the columns between an
 * "=" and a "/" label, appends them to variableFields, and then attaches per-variable click
 * listeners found by those ids. solve() checks the blank count with hasExactlyOneEmpty() before
 * computing, reset() clears all three columns, and the ad view is paused, resumed and destroyed
 * with the fragment.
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
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.LinkedList;

public class SpecificHeat extends Fragment
{
	ScrollView scrollView;
	private FragmentActivity hostActivity;
	private LinearLayout contentLayout;
	
	private int marginTop=0, marginLeft=0;
	private LinearLayout.LayoutParams marginParams;
	
	/**
	 * Filled in onCreateView in display order c, C, M, which differs from the id order c, M, C set
	 * in onCreate. hasExactlyOneEmpty only needs the first three entries to be the three fields.
	 */
	private LinkedList variableFields=new LinkedList();

	ColonePhy specificHeatField;
	private OperationPhy operatorEquals;
	
	ColonePhy molarHeatField;	
	private OperationPhy operatorDivide;
	
	ColonePhy molarMassField;
		
	TextView formulaText;

	private AdView adView;
	int minRowWidth=400;
	int minColumnHeight=800;

	/**
	 * Ids 111 and 1111 belong to molar mass and molar heat (see onCreate), so each listener is
	 * matched by id, not by position on screen. The fields must already be in parentView's tree,
	 * or the lookups return null.
	 */
	void setupClickListeners(ViewGroup parentView)
	{
		
		TextView specificHeatText=(TextView) parentView.findViewById(11);
		TextView molarMassText=(TextView) parentView.findViewById(111);
		TextView molarHeatText=(TextView) parentView.findViewById(1111);
		
		specificHeatText.setOnClickListener(new SpecificHeatInsertSpecificHeatClickListener(this));
		molarMassText.setOnClickListener(new SpecificHeatInsertMolarMassClickListener(this));
		molarHeatText.setOnClickListener(new SpecificHeatInsertMolarHeatClickListener(this));
		parentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		

	}
	
	
	/**
	 * Returns true only when exactly two of the three fields have non-empty text. Three filled, or
	 * two or three blank, gives false.
	 */
	public boolean hasExactlyOneEmpty()
	{
		int numFilled=0;
		for (int i=0; i<3; i++)
		{
			String temp=((ColonePhy) variableFields.get(i)).valueText.getText().toString();
			if (temp.length()!=0) numFilled++;
		}		
		if (numFilled!=2) return false; else return true;
	}
	
	
	public void solve()
	{
		// All three values are read before the blank check; the blank field is then recomputed
		// from the other two and written back with setVariable.
		double specificHeat=specificHeatField.getVariable();
		double molarHeat=molarHeatField.getVariable();
		double molarMass=molarMassField.getVariable();
		
		
		if (hasExactlyOneEmpty()==true)
		{
			String tempSpecificHeat=specificHeatField.valueText.getText().toString();
			if(tempSpecificHeat.length()==0)
			{
				//c=C/M
				if(molarMass>0&&molarHeat>0)
				{
					// Example: C = 25 J/(mol*K) and M = 0.05 kg/mol give c = 25 / 0.05 = 500
					// J/(kg*K). Requiring both inputs to be positive also keeps the divisor away
					// from zero.
					specificHeat=molarHeat/molarMass;
					specificHeatField.setVariable(specificHeat);
				}
				else
				{
					showCheckError();
				}
			}
			String tempMolarHeat=molarHeatField.valueText.getText().toString();
			if(tempMolarHeat.length()==0)
			{
				//C=c*M
				if(molarMass>0&&specificHeat>0)
				{
					// Multiplying back, c = 500 and M = 0.05 give C = 25.
					molarHeat=molarMass*specificHeat;
					molarHeatField.setVariable(molarHeat);
				}
				else
				{
					showCheckError();
				}
			}
			String tempMolarMass=molarMassField.valueText.getText().toString();
			if(tempMolarMass.length()==0)
			{
				//M=C/c
				if(molarHeat>0&&specificHeat>0)
				{
					// Example: C = 25 and c = 500 give M = 0.05. In every branch, a zero or
					// negative input shows the check-variables toast instead of a result.
					molarMass=molarHeat/specificHeat;
					molarMassField.setVariable(molarMass);
				}
				else
				{
					showCheckError();
				}
			}
		}
		else
		{
			// Shown when no field is blank or when two or more are.
			Toast toastDebug=Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT);
			 toastDebug.show(); 
		}
	}
	
	public void reset()
	{
    	// Clears each column through ColonePhy.clearValue; the order does not matter because no
    	// value is recomputed here.
    	specificHeatField.clearValue();
    	molarHeatField.clearValue();
    	molarMassField.clearValue();
	}

	public void showCheckError()
	{
		Toast toastDebug=Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT);
   	 	toastDebug.show();
	}
	
	
	//the listener
	ValueReceiver listener;
	
	@Override
	public void onAttach(Activity activity) 
	{
		super.onAttach(activity);
		try
		{
			// A host activity that is not a ValueReceiver makes attachment fail with a
			// ClassCastException that names the host.
			listener=(ValueReceiver)getActivity();
		}catch(ClassCastException error)
		{
			throw new ClassCastException(activity.toString()+" must implement onButtonPressed");
		}
	}



	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// The columns exist before any view does, so onCreateView can add them and
		// setupClickListeners can find them by these ids.
		specificHeatField=new ColonePhy(getActivity());
		specificHeatField.valueText.setId(11);
		molarMassField=new ColonePhy(getActivity());
		molarMassField.valueText.setId(111);
		molarHeatField=new ColonePhy(getActivity());
		molarHeatField.valueText.setId(1111);
	}
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		scrollView=new ScrollView(getActivity());
		
		hostActivity=super.getActivity();
		
		// Forces landscape on the host activity whenever this view is built.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		//new layout parameters specifying margins
		marginParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		marginParams.setMargins(marginLeft, marginTop, 0, 0);
		
		
		TextView titleText=new TextView(getActivity());
		titleText.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView explanationText=new TextView(getActivity());
		explanationText.setText("Touch the variables to change their values(scroll for small screens).");
		explanationText.setTextSize(15f);
		titleText.setTextSize(20f);
		titleText.setText("SPECIFIC HEAT");
		titleText.setClickable(false);
		
		
		LinearLayout titleLayout=new LinearLayout(getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minRowWidth);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(titleText);

		LinearLayout explanationLayout=new LinearLayout(getActivity());
		explanationLayout.setMinimumWidth(minRowWidth);
		explanationLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		explanationLayout.addView(explanationText);

		//adding the reset and solve buttons
		Button clearButton=new Button(getActivity());
		// Despite its name, this button is labelled Solve and gets the solve listener.
		Button deleteButton=new Button(getActivity());
		clearButton.setText("Reset");
		deleteButton.setText("Solve");
		LinearLayout clearDeleteLayout=new LinearLayout(getActivity());
		clearDeleteLayout.setMinimumWidth(minRowWidth);
		clearDeleteLayout.setOrientation(LinearLayout.HORIZONTAL);
		clearDeleteLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		clearDeleteLayout.addView(clearButton);
		clearDeleteLayout.addView(deleteButton);
		
		LinearLayout formulaLayout=new LinearLayout(getActivity());
		HorizontalScrollView formulaLayoutScroller=new HorizontalScrollView(getActivity());
		formulaLayoutScroller.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		formulaLayoutScroller.addView(formulaLayout);
		formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		formulaText=new TextView(getActivity());
		formulaText.setBackgroundColor(Color.rgb(255, 210, 179));
		// A fixed 1200-pixel width inside a horizontal scroller lets narrow screens scroll the
		// legend.
		formulaText.setMinimumWidth(1200);
		formulaText.setMaxWidth(1200);
		
		formulaLayout.addView(formulaText);
		
		clearButton.setOnClickListener(new SpecificHeatClearClickListener(this));
		deleteButton.setOnClickListener(new SpecificHeatSolveClickListener(this));
		
		
		
		contentLayout=new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minRowWidth);
		contentLayout.setMinimumHeight(minColumnHeight);

		HorizontalScrollView scroller=new HorizontalScrollView(getActivity());
		scroller.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		LinearLayout fieldsLayout=new LinearLayout(getActivity());
		scroller.addView(fieldsLayout);
		fieldsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		// Adding each field right before its operator label makes the row read c = C / M on
		// screen.
		variableFields.add(specificHeatField);
		specificHeatField.setName("c");
		specificHeatField.setUnite("J/(kg*K)");
		fieldsLayout.addView(specificHeatField);
		specificHeatField.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		operatorEquals=new OperationPhy(getActivity());
		operatorEquals.setName("=");
		fieldsLayout.addView(operatorEquals);
		
		variableFields.add(molarHeatField);
		molarHeatField.setName("C");
		molarHeatField.setUnite("J/(mol*K)");
		fieldsLayout.addView(molarHeatField);
		molarHeatField.setColoneBackgroundColor(Color.rgb(255, 255, 151));

		operatorDivide=new OperationPhy(getActivity());
		operatorDivide.setName("/");
		fieldsLayout.addView(operatorDivide);

		variableFields.add(molarMassField);
		molarMassField.setName("M");
		molarMassField.setUnite("kg/mol");
		fieldsLayout.addView(molarMassField);
		molarMassField.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		
		
		formulaText.setTextSize(18);
		formulaText.setText("c:SPECIFIC HEAT"+"  "+"C:MOLAR THERMAL CAPACITY"+"  "+
				"M:MOLAR MASS");
		
		
		contentLayout.addView(titleLayout);
		contentLayout.addView(explanationLayout);
		contentLayout.addView(scroller);
		contentLayout.addView(clearDeleteLayout);
		contentLayout.addView(formulaLayoutScroller);

		//admob advert
	    LayoutInflater inflaterAdmob=(LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    // Inflated with no parent, so contentLayout supplies default layout parameters when it
	    // adds this view.
	    LinearLayout admobLayout=(LinearLayout) inflaterAdmob.inflate(R.layout.admob_layout, null);
	    admobLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(admobLayout);
	    
	    // The ad request marks the emulator and one named device as test devices; adView is kept
	    // so the lifecycle callbacks can reach it.
	    adView=(AdView) admobLayout.findViewById(R.id.adView);
	    // Create an ad request.
	    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
	    // Start loading the ad.
	    adView.loadAd(adRequest);
	    
		

		// The content must be attached before setupClickListeners looks up the field ids inside
		// scrollView.
		scrollView.addView(contentLayout);
		//adding onclicklisteners for the colone
		setupClickListeners(scrollView);
		
		return scrollView;
	}
	
	
	


	@Override
	public void onDestroy() 
	{
		// Null when onCreateView has not run, so each ad callback checks before use.
		if (adView != null) {
		      adView.destroy();
		    }
		super.onDestroy();
	}

	@Override
	public void onPause() 
	{
		// Pause the AdView.
	    if (adView != null) {
	      // The ad pauses before super.onPause; onResume resumes it only after super.onResume.
	      adView.pause();
	    }
		super.onPause();
	}

	@Override
	public void onResume() 
	{
		// Resume the AdView
		super.onResume();
	    if (adView != null) {
	      adView.resume();
	    }
	}

}
