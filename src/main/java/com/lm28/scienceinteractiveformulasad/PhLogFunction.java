/*
 * Lets the user enter either pH or hydronium concentration and solves for the other, using pH =
 * -log10([H3O+]). onCreate builds the two ColonePhy columns and gives their text fields ids 11 and
 * 111. onCreateView adds those columns to the variables list and to a scrolling layout built in
 * code, then attachClickListeners finds the two ids to hook up the input handlers. The Solve and
 * Reset button listeners call solve and reset, which read and write the columns' text. An AdView
 * is loaded when the view is created, and its pause, resume and destroy follow the fragment's
 * lifecycle.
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

public class PhLogFunction extends Fragment {
	/**
	 * Set to the host activity in onAttach, which throws if the host does not implement
	 * ButtonPressListener.
	 */
	ButtonPressListener listener;
	
	private LinearLayout.LayoutParams layoutParams;
	
	ColonePhy phVariable;
	private OperationPhy leftOperation;
	ColonePhy concentrationVariable;
	private OperationPhy rightOperation;
	
	ScrollView scrollView;
	private LinearLayout contentLayout;
	private FragmentActivity activity;

	TextView resultView;
	
	private int topMargin=0;
	private int leftMargin=0;
	
	
	/**
	 * Holds the two input columns in a fixed order, pH at index 0 and concentration at index 1,
	 * filled in onCreateView. exactlyOneVariableFilled reads exactly these two indices, so it
	 * needs onCreateView to have run first.
	 */
	private LinkedList variables=new LinkedList();
	
	private AdView adView;
	
	/**
	 * Minimum sizes in pixels for the title, instruction, button and content layouts.
	 */
	int minWidth=400;
	int minHeight=800;
	
	
	 /**
	  * Looks up the two input fields by the ids that onCreate gave them, so it only works once
	  * those fields sit under viewGroup. Otherwise findViewById returns null and setting the
	  * listener throws. Taps on the pH field and on the concentration field go to separate
	  * listener objects, each of which receives this fragment.
	  */
	 void attachClickListeners(ViewGroup viewGroup)
	 {	 
		
		 TextView input1=(TextView)viewGroup.findViewById(11);
		 TextView input2=(TextView)viewGroup.findViewById(111);
		 input1.setOnClickListener( new PhLogFunctionInput1Listener(this));
		 input2.setOnClickListener( new PhLogFunctionClickSubmitConcentration(this));
		 viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
	 }
	 
	 /**
	  * Counts how many of the two columns have non-empty text and returns true only for a count of
	  * one, so both empty or both filled give false. Example: pH typed as 3 with concentration
	  * blank counts 1 and returns true.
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
	 * Fills in whichever column is blank. Both values are read before the checks. With exactly one
	 * field filled, only one of the two blocks below finds an empty field, so at most one value is
	 * written. A known value that is not positive shows the check-variables toast instead of
	 * writing anything.
	 */
	public void solve()
	{
		double vHlog=phVariable.getVariable();
		double concentrationhydron=concentrationVariable.getVariable();
		
		//check if more than one veriable has been left empty;
		//if only one is left empty, select it and solve for value of that variable
		if(exactlyOneVariableFilled())
		{
			if((phVariable.valueText.getText().toString().length()==0))
			{
			// log10 is undefined for zero or negative input, so only a positive concentration is
			// solved; for example, 0.001 mol/l gives -log10(0.001) = 3.
			if((concentrationhydron)>0)
			{
					phVariable.setVariable(-Math.log10(concentrationhydron));
			}
			else
				showCheckError();
			}
			
			if((concentrationVariable.valueText.getText().toString().length()==0))
			{
			// Only a pH above zero is solved; for example, pH 7 gives 10^-7 = 1e-7 mol/l.
			if(vHlog>0)
			{
					concentrationVariable.setVariable(Math.pow(10,-vHlog));
			}
			else
				showCheckError();
			}
			
		}
		else
			Toast.makeText(getActivity(),"Please leave one empty variable!", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Empties both columns, so the next solve needs the user to fill exactly one of them again.
	 */
	public void reset()
	{

			phVariable.clear();			
			concentrationVariable.clear();

	}
	public PhLogFunction()
	{
	
	}
	
	public void showCheckError()
	{
		Toast.makeText(getActivity(),"Please check the variables!", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Fails at attach time when the host is not a ButtonPressListener, replacing the cast
	 * exception with one that names the host activity.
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
	 * Creates both columns before any view exists and sets the ids 11 and 111 on their text
	 * fields, which attachClickListeners later searches for.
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
	   * Builds the whole screen in code on each call, stacked vertically in contentLayout inside
	   * scrollView. From top to bottom it holds the title, the instructions, a horizontally
	   * scrolling row (pH, the "=-log(" operator, the concentration column, ")"), the Reset and
	   * Solve buttons, the fixed-width description text and the ad banner.
	   */
	  @Override
	  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	   	//the contents of the containerview (contentlayout) is scrollable and a separate horizontal layout containing buttons is
		//created to realign the buttons to the center.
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
		
		title.setText("pH Log Function  ");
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
		

		LinearLayout buttonLayout=new LinearLayout(getActivity());
		buttonLayout.setMinimumWidth(minWidth);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);//ensures the two buttons are arranged side by side
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonLayout.addView(resetButton);
		buttonLayout.addView(solveButton );
		
		//create the constant result feedback textview initialize it's layout. This must be in a scrollable form
		
		LinearLayout resultLayout=new LinearLayout(getActivity());
		HorizontalScrollView scrollViewHorizontal1 = new HorizontalScrollView(getActivity());
		scrollViewHorizontal1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		scrollViewHorizontal1.addView(resultLayout);
		resultLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		resultView= new TextView(getActivity());	
		

		resultView.setBackgroundColor(Color.rgb(255, 210, 179));
		// Minimum and maximum are both 1200 px, so the width is fixed; the surrounding
		// HorizontalScrollView lets it scroll on narrower screens.
		resultView.setMinimumWidth(1200);
		resultView.setMaxWidth(1200);
	  	resultLayout.addView(resultView);
	  	
		// Each listener receives this fragment so a click can call reset or solve.
		resetButton.setOnClickListener(new PhLogFunctionClickReset(this));
		solveButton.setOnClickListener(new PhLogFunctionClickSolve(this));
		
	  	contentLayout=new LinearLayout(getActivity());//content view to be put in scroll view(useful when orientation is landscape)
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
		leftOperation.setName("=-log(");
		parameterLayout.addView(leftOperation );


		variables.add(concentrationVariable); //index 1
		
		//built up as a string for ease of refinement. Could be as well put in the context
		concentrationVariable.setName2(Html.fromHtml("["+"H3O<sup><small>+</small></sup>"+"]"));
		concentrationVariable.setUnite("mol/l");
		parameterLayout.addView(concentrationVariable );
		concentrationVariable.setColoneBackgroundColor(Color.rgb(255,255,151));
		
	  	rightOperation =new OperationPhy(getActivity());// added in each context so that if one operation view changes, the other does not
		rightOperation .setName(")");
		parameterLayout.addView(rightOperation );
		
		resultView.setTextSize(18);
		resultView.setText("pH:Logarithm of hydronium ion activity  [H3O+]:Molar concentration of hydronium ion");
		

		contentLayout.addView(titleLayout);
		contentLayout.addView(InstructLayout);
		contentLayout.addView(scrollViewHorizontal2);
		contentLayout.addView(buttonLayout);
	    contentLayout.addView(scrollViewHorizontal1);

		LayoutInflater ai = (LayoutInflater) getActivity().getSystemService(
		      Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent and then added to contentLayout, which supplies its layout
		// parameters.
		LinearLayout admobLayout=(LinearLayout)ai.inflate(R.layout.admob_layout, null);
		admobLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(admobLayout);
		
		adView=(AdView)admobLayout.findViewById(R.id.adView);
		// The request marks the emulator and one further device id as test devices.
		AdRequest adRequest = new AdRequest.Builder()
        	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR) // emulator id
        	    .addTestDevice("TEST_DEVICE_ID")
        	    .build();

		adView.loadAd(adRequest);

		
		// contentLayout must be inside scrollView before attachClickListeners runs, because that
		// method searches scrollView for the input ids.
		scrollView.addView(contentLayout);
		
		attachClickListeners(scrollView);
	  	return  scrollView;
	  	
	  	
	  }

	@Override
	public void onDestroy() {

	    // adView is assigned only in onCreateView, so it can be null if no view was ever created.
	    if (adView != null) {
	      adView.destroy();
	    }
	    super.onDestroy();
	  }

	  @Override
	  public void onPause() {

	    // Pauses the ad together with the fragment; onResume restarts it after super.onResume.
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
