/*
 * Shows the time formula t = t0/√(1-(v/c)²) as value columns and operator labels, and fills
 * whichever of t, t0 or v the user leaves blank. The four ColonePhy columns are built in onCreate,
 * each value field tagged with a fixed numeric id. onCreateView arranges them, records them in the
 * columns list and then uses the ids to attach click listeners, so it depends on onCreate having
 * run. hasThreeValues and solve read the same column objects, and a banner AdView follows the
 * fragment's pause, resume and destroy calls.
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

public class TheoryOfRelativityTimeContraction extends Fragment {
	
/**
 * Minimum pixel width shared by the title, instruction and button rows and the main layout.
 * minHeight applies only to the main layout.
 */
int minWidth=400;//size in pixels
int minHeight=800;
	
	TextView description;
	
	ScrollView scrollView;
	private LinearLayout.LayoutParams layoutParams;
	
	private int topMargin=0;
	private int leftMargin=0;

	/**
	 * The columns are created in onCreate and placed in onCreateView. The operator fields are only
	 * given a label and added to the formula row.
	 */
	ColonePhy relativeTimeColumn;
	private OperationPhy equalsOperator;
	ColonePhy restTimeColumn;
	private OperationPhy closingOperator;
	ColonePhy velocityColumn;
	private OperationPhy sqrtOperator;
	ColonePhy lightSpeedColumn;
	private OperationPhy divideOperator;
	
	ValueReceiver listener;
	
	private LinearLayout contentLayout;
	private AdView adView;

	/**
	 * Holds t, t0, v and c in the order onCreateView adds them. hasThreeValues reads the first
	 * four entries, so it needs the view built first.
	 */
	private LinkedList columns=new LinkedList();
	
	private FragmentActivity activity;



	/**
	 * Returns true only when exactly three of the four value fields have non-zero text length. A
	 * full form and one with two or more blanks both give false, and blank-looking text such as
	 * spaces still counts as filled.
	 */
	public 	boolean hasThreeValues()
	{
		int nbNonEmptyTextFields=0;
		for(int i=0;i<4;i=i+1)
		{
			ColonePhy currentColumnTemp=(ColonePhy)columns.get(i);
			String variable=currentColumnTemp.valueText.getText().toString();
			if(variable.length()!=0)
			{
				nbNonEmptyTextFields=nbNonEmptyTextFields+1;
			}
		}
		
		if(nbNonEmptyTextFields==3)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Finds each value text by the id given in onCreate and gives it a listener bound to this
	 * fragment. The search covers only the passed tree, so the columns must already be inside it;
	 * a missing id would give null and make setOnClickListener throw.
	 */
	void setupClickListeners(ViewGroup view)
	{
		final TextView relativeTime=(TextView)view.findViewById(11);
		final TextView lightSpeed=(TextView)view.findViewById(111);
		final TextView velocity=(TextView)view.findViewById(1111);
		final TextView restTime=(TextView)view.findViewById(11111);
		
		relativeTime.setOnClickListener(new TimeClickListener(TheoryOfRelativityTimeContraction.this));
		lightSpeed.setOnClickListener(new TimeLightSpeedClickListener(TheoryOfRelativityTimeContraction.this));
		velocity.setOnClickListener(new TimeVelocityClickListener(TheoryOfRelativityTimeContraction.this));
		restTime.setOnClickListener(new RestTimeClickListener(TheoryOfRelativityTimeContraction.this));
		
		// Makes the root scroll view as wide as its parent and as tall as its content.
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * The four values are captured once at the start, and the guards below test those captured
	 * values.
	 */
	public void solve()
	{
		double relativeTimeDouble=relativeTimeColumn.getVariable();
		double restTimeDouble=restTimeColumn.getVariable();
		double velocityDouble=velocityColumn.getVariable();
		double lightSpeedDouble=lightSpeedColumn.getVariable();

		// Exactly one field is blank here, so at most one branch runs. No branch solves for c, so
		// a blank c leaves everything unchanged.
		if(hasThreeValues())
		{
			if(relativeTimeColumn.valueText.getText().toString().length()==0)
			{
				//relative time solving
				if(velocityDouble>=0 && velocityDouble<lightSpeedDouble && restTimeDouble>0)
				{
					// 0 <= v < c keeps 1 - v²/c² positive, giving a real, non-zero root. Example:
					// t0 = 1 s at v = 0.6c gives 1 - 0.36 = 0.64, root 0.8, t = 1.25 s.
					relativeTimeColumn.setVariable(restTimeDouble/Math.sqrt(1-(velocityDouble*velocityDouble)/(lightSpeedDouble*lightSpeedDouble)));
				}
				else
				{
					showError();
				}
			}
			if(restTimeColumn.valueText.getText().toString().length()==0)
			{
				//real time solving
				if(velocityDouble>=0 && velocityDouble<lightSpeedDouble && relativeTimeDouble>0)
				{
					// Rearranged as t0 = t·√(1 - v²/c²). From t = 1.25 s at 0.6c this gives 1.25 ×
					// 0.8 = 1 s.
					restTimeColumn.setVariable(relativeTimeDouble*Math.sqrt(1-(velocityDouble*velocityDouble)/(lightSpeedDouble*lightSpeedDouble)));
				}
				else
				{
					showError();
				}
			}
			if(velocityColumn.valueText.getText().toString().length()==0)
			{
				//velocity solving
				if(relativeTimeDouble>0 && restTimeDouble>0 && restTimeDouble<=relativeTimeDouble)
				{
					// With t0 <= t the ratio is at most 1, so the root's argument cannot go
					// negative. Example: t0 = 1 and t = 1.25 give ratio 0.8, 1 - 0.64 = 0.36, root
					// 0.6, so v = 0.6c ≈ 1.799E08 m/s. Equal times give v = 0.
					velocityColumn.setVariable(lightSpeedDouble*Math.sqrt(1-(restTimeDouble/relativeTimeDouble)*(restTimeDouble/relativeTimeDouble)));
				}
				else
				{
					showError();
				}
			}
		}
		else
		{
			// Shown for any count of filled fields other than three.
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Calls reset on all four columns, c included. Whether c keeps its constant is up to
	 * ColonePhy.reset.
	 */
	public void reset()
	{
		relativeTimeColumn.reset();
		restTimeColumn.reset();
		velocityColumn.reset();
		lightSpeedColumn.reset();
	}

	/**
	 * Common message for every solve branch whose guard rejects the inputs.
	 */
	public void showError()
	{
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}

	@Override
	/** Builds the formula screen. */
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		// Root view returned at the end. contentLayout, which holds the whole screen, is added to
		// it just before the listeners are wired.
		scrollView=new ScrollView(getActivity());

		activity=super.getActivity();
		// Requests landscape orientation on the host activity whenever the view is built.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);	//it will happen in this activity only
		layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin, topMargin,0 , 0);
		
		TextView nameTextView=new TextView(getActivity());
		nameTextView.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView instructionTextView=new TextView(getActivity());
		instructionTextView.setText("Touch the variables to change their values(scroll for small screens).");
		instructionTextView.setTextSize(15);
		nameTextView.setTextSize(20);
		nameTextView.setText("THEORY OF RELATIVITY (TIME CONTRACTION)");
		nameTextView.setClickable(false);
		LinearLayout nameRow=new LinearLayout(getActivity());
		nameRow.setOrientation(LinearLayout.HORIZONTAL);
		nameRow.setMinimumWidth(minWidth);
		nameRow.setGravity(Gravity.CENTER_HORIZONTAL);
		nameRow.addView(nameTextView);
		
		LinearLayout instructionRow=new LinearLayout(getActivity());
		instructionRow.setMinimumWidth(minWidth);
		instructionRow.setGravity(Gravity.CENTER_HORIZONTAL);
		instructionRow.addView(instructionTextView);		

		Button resetButton=new Button(getActivity());
		Button solveButton=new Button(getActivity());
		resetButton.setText("Reset");
		solveButton.setText("Solve");
		
		LinearLayout buttonRow=new LinearLayout(getActivity());
		buttonRow.setMinimumWidth(minWidth);
		buttonRow.setOrientation(LinearLayout.HORIZONTAL);
		buttonRow.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonRow.addView(resetButton);
		buttonRow.addView(solveButton);
		
		LinearLayout phyLabelsRow=new LinearLayout(getActivity());
		// The description gets its own sideways scroll because its width is fixed at 1200 pixels.
		HorizontalScrollView hsView=new HorizontalScrollView(getActivity());//to be able to scroll sideways
		hsView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		hsView.addView(phyLabelsRow);
		phyLabelsRow.setGravity(Gravity.CENTER_HORIZONTAL);
	
		description=new TextView(getActivity());
		description.setBackgroundColor(Color.rgb(255, 210, 179));
		// Setting both minimum and maximum width to 1200 pixels fixes the line length the
		// description wraps at.
		description.setMinimumWidth(1200);
		description.setMaxWidth(1200);
		phyLabelsRow.addView(description);
		
		// The Reset and Solve listeners each receive this fragment.
		resetButton.setOnClickListener(new TimeResetClickListener(TheoryOfRelativityTimeContraction.this));
		solveButton.setOnClickListener(new TimeSolveClickListener(TheoryOfRelativityTimeContraction.this));
		
		/// MAIN LAYOUT
		contentLayout=new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);

		HorizontalScrollView formulaScrollView=new HorizontalScrollView(getActivity());//to be able to scroll sideways
		formulaScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		LinearLayout phyLayout=new LinearLayout(getActivity());
		formulaScrollView.addView(phyLayout);
		phyLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		
		// Columns and operators go into the row in reading order t = t0 /√(1-( v / c )²). Adding a
		// column to columns here is what makes hasThreeValues count it.
		columns.add(relativeTimeColumn);
		relativeTimeColumn.setName("t");
		relativeTimeColumn.setUnite("s");
		phyLayout.addView(relativeTimeColumn);
		relativeTimeColumn.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		equalsOperator =new OperationPhy(getActivity());
		equalsOperator.setName("=");
		phyLayout.addView(equalsOperator);
		columns.add(restTimeColumn);
		restTimeColumn.setName("t0");
		restTimeColumn.setUnite("s");
		phyLayout.addView(restTimeColumn);
		restTimeColumn.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		sqrtOperator =new OperationPhy(getActivity());
		sqrtOperator.setName("/\u221A(1-(");
		phyLayout.addView(sqrtOperator);
		columns.add(velocityColumn);
		velocityColumn.setName("v");
		velocityColumn.setUnite("m/s");
		phyLayout.addView(velocityColumn);
		velocityColumn.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		divideOperator=new OperationPhy(getActivity());
		divideOperator.setName("/");
		phyLayout.addView(divideOperator);
		columns.add(lightSpeedColumn);
		lightSpeedColumn.setName("c");
		lightSpeedColumn.setUnite("m/s");
		phyLayout.addView(lightSpeedColumn);
		lightSpeedColumn.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		closingOperator=new OperationPhy(getActivity());
		closingOperator.setName(")\u00B2)");
		phyLayout.addView(closingOperator);


		// Marks c as a constant equal to the speed of light in m/s.
		lightSpeedColumn.setConstant(true, 2.997925E08);
		description.setTextSize(18);
		description.setText("t:Relative time of the moving object measured in referential 0 " + " t0:Real time (referential 0) " + " v:Velocity of the object relative to the referential 0 " + " c:Speed of light");
	
		// Top-to-bottom order: title, instructions, formula, buttons, description; the ad row
		// comes after.
		contentLayout.addView(nameRow);		
		contentLayout.addView(instructionRow);	
		contentLayout.addView(formulaScrollView);	
		contentLayout.addView(buttonRow);		
		contentLayout.addView(hsView);	

		//// ADMOB LAYOUT
		LayoutInflater inflater2=(LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with a null root, so contentLayout supplies its layout params when it is added.
		final LinearLayout admobLinearlayout=(LinearLayout)inflater2.inflate(R.layout.admob_layout, null);//get the layout of the admob view
		admobLinearlayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(admobLinearlayout);//add the ad layout to the main layout
		// The only assignment of adView, which is why the lifecycle methods null-check it.
		adView = (AdView)admobLinearlayout.findViewById(R.id.adView);

        // Request for Ads
             AdRequest adRequest = new AdRequest.Builder()

             // Add a test device to show Test Ads
             .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
             .addTestDevice("TEST_DEVICE_ID")
              .build();
        
        // Load ads into Banner Ads
		adView.loadAd(adRequest);
		// get the main view
		scrollView.addView(contentLayout);
		// Must follow attaching contentLayout, or the id lookups would not reach the column
		// fields.
		setupClickListeners(scrollView);

        return scrollView;    
	}

	/**
	 * Frees the ad view before the fragment finishes being destroyed.
	 */
	@Override
	public void onDestroy() {
	  if (adView != null) {
	    adView.destroy();
	  }
	  super.onDestroy();
	}
	
	/**
	 * Pausing the ad before super.onPause and resuming it after super.onResume keeps it in step
	 * with the fragment's lifecycle.
	 */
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

	/**
	 * Builds the columns ahead of any view so that onCreateView and solve share these instances.
	 * The ids 11, 111, 1111 and 11111 must match the ones setupClickListeners looks up.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		relativeTimeColumn=new ColonePhy(getActivity());
		relativeTimeColumn.valueText.setId(11);
		lightSpeedColumn=new ColonePhy(getActivity());
		lightSpeedColumn.valueText.setId(111);
		velocityColumn=new ColonePhy(getActivity());
		velocityColumn.valueText.setId(1111);
		restTimeColumn=new ColonePhy(getActivity());
		restTimeColumn.valueText.setId(11111);
	}
	/**
	 * Casts the host activity to ValueReceiver and rethrows a failed cast as a ClassCastException
	 * naming the activity.
	 */
	@Override
	public void onAttach(Activity activity) {
	    super.onAttach(activity);
	    try {
	        listener = (ValueReceiver)getActivity();
	    } catch (ClassCastException e) {
	        throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
	    }
	}


}
