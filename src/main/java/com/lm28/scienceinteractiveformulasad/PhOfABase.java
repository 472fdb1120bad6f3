/*
 * Lets the user enter either pH or hydroxide concentration and solves for the other, using pH = 14
 * + log10([OH-]). onCreate makes the two ColonePhy columns and tags their text fields with ids 11
 * and 111. onCreateView places them in the variables list and a scrolling layout built in code,
 * then attachClickListeners finds those ids to attach the input handlers. The Reset and Solve
 * button listeners call reset and solve, which work on the columns' text. An AdView is loaded at
 * view creation and is paused, resumed and destroyed along with the fragment.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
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

public class  PhOfABase extends Fragment{
	/**
	 * Assigned the host activity in onAttach; a host that is not a ButtonPressListener makes
	 * onAttach throw.
	 */
	ButtonPressListener listener;

	private LinearLayout.LayoutParams layoutParams;
	ScrollView scrollView;
	private LinearLayout contentLayout;
	private FragmentActivity activity;

	ColonePhy phVariable;
	private OperationPhy leftOperation;
	ColonePhy concentrationVariable;
	private OperationPhy rightOperation;

	TextView resultView;

	private int topMargin=0;
	private int leftMargin=0;

	private AdView adView;

	int minWidth=400;
	int minHeight=800;
	/**
	 * pH is at index 0 and [OH-] at index 1 once onCreateView has run; exactlyOneVariableFilled
	 * reads only these two slots.
	 */
	private LinkedList variables=new LinkedList();

	/**
	 * Finds the input fields by the ids set in onCreate, so they must already be attached under
	 * viewGroup or the lookup yields null and the next call throws. Each field gets its own
	 * listener built with this fragment.
	 */
	void attachClickListeners(ViewGroup viewGroup)
	{ 
		TextView input1=(TextView)viewGroup.findViewById(11);
		TextView input2=(TextView)viewGroup.findViewById(111);
		input1.setOnClickListener( new PhOfABaseClickSubmitPh(this));
		input2.setOnClickListener( new PhOfABaseClickSubmitConcentration(this));
		viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Returns true only when exactly one of the two columns has text. For example, with [OH-] =
	 * 0.01 entered and pH blank the count is 1; with both blank or both filled it is 0 or 2,
	 * giving false.
	 */
	public boolean exactlyOneVariableFilled()
	{
		int nonEmptyU=0;
		for(int i=0;i<2;i++)
		{
			if(((ColonePhy)variables.get(i)).valueText.getText().toString().length()!=0) //if input field not empty, increment nonEmptyU
				nonEmptyU++;
		}
		if(nonEmptyU==1)
			return true;
		else
			return false;
	}

	/**
	 * Solves whichever column is blank. Both numbers are read first. Since exactly one field is
	 * filled, only one of the blocks below sees an empty field. An out-of-range known value shows
	 * the check-variables toast and leaves the blank column unchanged.
	 */
	public void solve()
	{
		double vHlog=phVariable.getVariable();
		double concentrationOH=concentrationVariable.getVariable();
		//check if more than one veriable has been left empty;
		//if only one is left empty, select it and solve for value of that variable
		if(exactlyOneVariableFilled())
		{
			if((phVariable.valueText.getText().toString().length()==0))
			{
				// The log needs a positive [OH-]; for example, 0.01 mol/l gives 14 + log10(0.01) =
				// 14 - 2 = 12.
				if((concentrationOH)>0)
				{
					phVariable.setVariable(14+Math.log10(concentrationOH));
				}
				else
					showCheckError();
			}

			if((concentrationVariable.valueText.getText().toString().length()==0))
			{
				// Only a pH strictly between 0 and 14 is solved, so both ends are refused; for
				// example, pH 12 gives 10^(12-14) = 0.01 mol/l.
				if((vHlog>0)&&(vHlog<14))
				{
					concentrationVariable.setVariable(Math.pow(10,vHlog-14));
				}
				else
					showCheckError();
			}

		}
		else
			Toast.makeText(getActivity(),"Please leave one empty variable!", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Clears both columns; the user must then fill exactly one before solve will compute anything.
	 */
	public void reset()
	{

		phVariable.clear();			
		concentrationVariable.clear();

	}
	public PhOfABase()
	{

	}

	public void showCheckError()
	{
		Toast.makeText(getActivity(),"Please check the variables!", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Replaces the cast failure with a ClassCastException naming the host, so a host without
	 * ButtonPressListener fails as soon as it attaches.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			listener= (ButtonPressListener) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
		}
	}

	/**
	 * The columns and their ids 11 and 111 exist before onCreateView, which adds the columns to
	 * the layout and to variables.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		phVariable= new ColonePhy(getActivity());
		phVariable.valueText.setId(11);
		concentrationVariable= new ColonePhy(getActivity());
		concentrationVariable.valueText.setId(111);
	}

	/**
	 * Forces landscape and assembles the screen in code, inside scrollView. A vertical
	 * contentLayout holds the title, instructions, a horizontally scrolling row of pH, "=14+log(",
	 * [OH-] and ")", the two buttons, the fixed-width description and the ad banner.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		scrollView= new ScrollView(getActivity());
		activity=super.getActivity();
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//force landscape orientation

		layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin, topMargin, 0, 0);

		TextView title=new TextView(getActivity());
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView instructions=new TextView(getActivity());
		instructions.setText("Touch the variables to change their values(scroll for small screens).");
		instructions.setTextSize(15);
		title.setTextSize(20);

		title.setText("pH OF A BASE funct([OH-])");
		title.setClickable(false);
		LinearLayout titleLayout=new LinearLayout(getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minWidth);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(title);
		
		LinearLayout InstructLayout=new LinearLayout(getActivity());
		InstructLayout.setMinimumWidth(minWidth);
		InstructLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		InstructLayout.addView(instructions);

		//create the buttons and set onclick listeners
		Button resetButton= new Button(getActivity());
		Button solveButton= new Button(getActivity());

		resetButton.setText("Reset");
		solveButton.setText("Solve");

		LinearLayout buttonLayout=new LinearLayout(getActivity());//the buttons get their own layout so they can be centre aligned
		buttonLayout.setMinimumWidth(minWidth);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);//ensures the two buttons are arranged side by side
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonLayout.addView(resetButton);
		buttonLayout.addView(solveButton );

		//create the constant result feedback textview initialize it's layout

		LinearLayout resultLayout=new LinearLayout(getActivity());
		HorizontalScrollView scrollViewHorizontal1 = new HorizontalScrollView(getActivity());
		scrollViewHorizontal1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		scrollViewHorizontal1.addView(resultLayout);
		resultLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		resultView= new TextView(getActivity());	
		

		resultView.setBackgroundColor(Color.rgb(255, 210, 179));
		// Equal minimum and maximum fix the width at 1200 px; scrollViewHorizontal1 provides
		// scrolling when the screen is narrower.
		resultView.setMinimumWidth(1200);
		resultView.setMaxWidth(1200);
	  	resultLayout.addView(resultView);
		
		// The listeners hold this fragment and call its reset and solve.
		resetButton.setOnClickListener(new PhOfABaseClickReset(this));
		solveButton.setOnClickListener(new PhOfABaseClickSolve(this));

		contentLayout=new LinearLayout(getActivity());//content view to be put in scroll view
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);

		HorizontalScrollView scrollViewHorizontal2 = new HorizontalScrollView(getActivity());
		scrollViewHorizontal2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));

		LinearLayout parameterLayout=new LinearLayout(getActivity());
		scrollViewHorizontal2.addView(parameterLayout);
		parameterLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		variables.add(phVariable); // index 0
		phVariable.setName("pH");
		phVariable.setUnite("no/units");
		parameterLayout.addView(phVariable);
		phVariable.setColoneBackgroundColor(Color.rgb(100,125,250));

		leftOperation=new OperationPhy(getActivity());// added in each context so that if one operation view changes, the other does not
		// The operator text shows the formula that solve uses, with pH on the left and [OH-]
		// inside the log.
		leftOperation.setName("=14+log(");
		parameterLayout.addView(leftOperation );


		variables.add(concentrationVariable); //index 1
		
		//built up as a string for ease of refinement. Could be as well put in the context
		concentrationVariable.setName2(Html.fromHtml("["+"OH"+"<sup><small>-</small></sup>"+"]"));
		concentrationVariable.setUnite("mol/l");
		parameterLayout.addView(concentrationVariable );
		concentrationVariable.setColoneBackgroundColor(Color.rgb(255,255,151));
		
	  	rightOperation =new OperationPhy(getActivity());// added in each context so that if one operation view changes, the other does not
		rightOperation .setName(")");
		parameterLayout.addView(rightOperation );
		
		resultView.setTextSize(18);
		resultView.setText("pH:Logarithm of hydronium ion activity  [OH-]:OH- concentration");

		contentLayout.addView(titleLayout);
		contentLayout.addView(InstructLayout);
		contentLayout.addView(scrollViewHorizontal2);
		contentLayout.addView(buttonLayout);
	    contentLayout.addView(scrollViewHorizontal1);

		LayoutInflater ai = (LayoutInflater) getActivity().getSystemService(
			      Context.LAYOUT_INFLATER_SERVICE);
			// Inflated without a parent; adding it to contentLayout gives it that layout's
			// parameters.
			LinearLayout admobLayout=(LinearLayout)ai.inflate(R.layout.admob_layout, null);
			admobLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			contentLayout.addView(admobLayout);
			
			adView=(AdView)admobLayout.findViewById(R.id.adView);
			// The emulator and one further device id are marked as test devices for this ad
			// request.
			AdRequest adRequest = new AdRequest.Builder()
	        	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR) // emulator id
	        	    .addTestDevice("TEST_DEVICE_ID")
	        	    .build();

			adView.loadAd(adRequest);
			// The content must be inside scrollView before attachClickListeners searches it for
			// ids 11 and 111.
			scrollView.addView(contentLayout);
		attachClickListeners(scrollView);
		return  scrollView;

	  }

	@Override
	public void onDestroy() {

	    // adView is null unless onCreateView ran, hence the check before destroying it.
	    if (adView != null) {
	      adView.destroy();
	    }
	    super.onDestroy();
	  }

	  @Override
	  public void onPause() {

	    // The ad pauses with the fragment and resumes after super.onResume in onResume.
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
