/*
 * Shows the relativistic mass formula m = m0/√(1-(v/c)²) as a row of value columns and operator
 * symbols. Solve fills the one blank column from the other three. onCreate builds the four
 * ColonePhy columns and gives their value fields fixed ids. onCreateView lays the columns out,
 * adds them to the columns list and then wires their click listeners by those ids, so onCreate
 * must run before onCreateView. The banner AdView created in onCreateView is paused, resumed and
 * destroyed along with the fragment.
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

public class TheoryOfRelativityMassOfAMovingObject extends Fragment {
	
/**
 * Minimum width in pixels for the title, instruction and button rows and for the main layout.
 * minHeight is applied only to the main layout.
 */
int minWidth=400;//size in pixels
int minHeight=800;
	
	TextView description;
	
	ScrollView scrollView;
	private LinearLayout.LayoutParams layoutParams;
	
	private int topMargin=0;
	private int leftMargin=0;

	/**
	 * The four input columns are created in onCreate and laid out in onCreateView. The operator
	 * fields between them are only named and added to the formula row.
	 */
	ColonePhy relativeMassColumn;
	private OperationPhy equalsOperator;
	ColonePhy restMassColumn;
	private OperationPhy closingOperator;
	ColonePhy velocityColumn;
	private OperationPhy sqrtOperator;
	ColonePhy lightSpeedColumn;
	private OperationPhy divideOperator;
	
	ValueReceiver listener;
	
	private LinearLayout contentLayout;
	private AdView adView;

	/**
	 * Filled by onCreateView in the order m, m0, v, c. hasThreeValues reads indices 0 to 3, so it
	 * needs that view to be built first.
	 */
	private LinkedList columns=new LinkedList();
	
	private FragmentActivity activity;



	/**
	 * Counts the value fields that hold any text and returns true only when exactly three of the
	 * four are filled. Both a fully filled form and one with two or more blanks return false. Only
	 * the length is tested, so a field holding spaces counts as filled.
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
	 * Finds each column's value text by the numeric id set in onCreate and attaches a listener
	 * that receives this fragment. findViewById searches only the given tree, so this must run
	 * after the columns are nested under it; otherwise a lookup returns null and
	 * setOnClickListener throws.
	 */
	void setupClickListeners(ViewGroup view)
	{
		final TextView relativeMass=(TextView)view.findViewById(11);
		final TextView lightSpeed=(TextView)view.findViewById(111);
		final TextView velocity=(TextView)view.findViewById(1111);
		final TextView restMass=(TextView)view.findViewById(11111);
		
		relativeMass.setOnClickListener(new MassClickListener(TheoryOfRelativityMassOfAMovingObject.this));
		lightSpeed.setOnClickListener(new LightSpeedClickListener(TheoryOfRelativityMassOfAMovingObject.this));
		velocity.setOnClickListener(new VelocityClickListener(TheoryOfRelativityMassOfAMovingObject.this));
		restMass.setOnClickListener(new RestMassClickListener(TheoryOfRelativityMassOfAMovingObject.this));
		
		// The outer scroll view fills the parent's width and wraps its content's height.
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * All four values are read before any check, so every guard below sees the inputs as they were
	 * when Solve was pressed.
	 */
	public void solve()
	{
		double relativeMassDouble=relativeMassColumn.getVariable();
		double restMassDouble=restMassColumn.getVariable();
		double velocityDouble=velocityColumn.getVariable();
		double lightSpeedDouble=lightSpeedColumn.getVariable();

		// Exactly one field is blank here, so at most one branch below runs. Only m, m0 and v have
		// a branch, so a blank c computes nothing.
		if(hasThreeValues())
		{
			if(relativeMassColumn.valueText.getText().toString().length()==0)
			{
				//relative mass solving
				if(velocityDouble>=0 && velocityDouble<lightSpeedDouble && restMassDouble>0)
				{
					// The guard keeps 0 <= v < c, so 1 - v²/c² stays above zero and the root is
					// real and non-zero. Example: m0 = 1 kg and v = 0.6c give 1 - 0.36 = 0.64, a
					// root of 0.8 and m = 1 / 0.8 = 1.25 kg.
					relativeMassColumn.setVariable(restMassDouble/Math.sqrt(1-(velocityDouble*velocityDouble)/(lightSpeedDouble*lightSpeedDouble)));
				}
				else
				{
					showError();
				}
			}
			if(restMassColumn.valueText.getText().toString().length()==0)
			{
				//rest mass solving
				if(velocityDouble>=0 && velocityDouble<lightSpeedDouble && relativeMassDouble>0)
				{
					// The inverse, m0 = m·√(1 - v²/c²). With m = 1.25 kg at 0.6c this gives 1.25 ×
					// 0.8 = 1 kg.
					restMassColumn.setVariable(relativeMassDouble*Math.sqrt(1-(velocityDouble*velocityDouble)/(lightSpeedDouble*lightSpeedDouble)));
				}
				else
				{
					showError();
				}
			}
			if(velocityColumn.valueText.getText().toString().length()==0)
			{
				//velocity solving
				if(relativeMassDouble>0 && restMassDouble>0 && restMassDouble<=relativeMassDouble)
				{
					// Requiring m0 <= m keeps the ratio at or below 1, so the root's argument is
					// not negative. Example: m0 = 1 and m = 1.25 give a ratio of 0.8, then 1 -
					// 0.64 = 0.36, a root of 0.6 and v = 0.6c ≈ 1.799E08 m/s. Equal masses give v
					// = 0.
					velocityColumn.setVariable(lightSpeedDouble*Math.sqrt(1-(restMassDouble/relativeMassDouble)*(restMassDouble/relativeMassDouble)));
				}
				else
				{
					showError();
				}
			}
		}
		else
		{
			// Reached whenever the number of filled fields is anything other than three.
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Delegates to each column's own reset, c included. What happens to the constant c is decided
	 * inside ColonePhy.
	 */
	public void reset()
	{
		relativeMassColumn.reset();
		restMassColumn.reset();
		velocityColumn.reset();
		lightSpeedColumn.reset();
	}

	/**
	 * The one message shown when any solve branch fails its guard.
	 */
	public void showError()
	{
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}

	@Override
	/** Builds the formula screen. */
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		// This scroll view is the returned root. Everything else is nested in contentLayout, which
		// is added to it near the end.
		scrollView=new ScrollView(getActivity());

		activity=super.getActivity();
		// Sets landscape on the host activity each time this view is created.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);	//it will happen in this activity only
		layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin, topMargin,0 , 0);
		
		TextView nameTextView=new TextView(getActivity());
		nameTextView.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView instructionTextView=new TextView(getActivity());
		instructionTextView.setText("Touch the variables to change their values(scroll for small screens).");
		instructionTextView.setTextSize(15);
		nameTextView.setTextSize(20);
		nameTextView.setText("THEORY OF RELATIVITY (MASS OF A MOVING OBJECT)");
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
		// The description sits in its own horizontal scroll view because it is fixed at 1200
		// pixels wide.
		HorizontalScrollView hsView=new HorizontalScrollView(getActivity());//to be able to scroll sideways
		hsView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		hsView.addView(phyLabelsRow);
		phyLabelsRow.setGravity(Gravity.CENTER_HORIZONTAL);
	
		description=new TextView(getActivity());
		description.setBackgroundColor(Color.rgb(255, 210, 179));
		// Equal minimum and maximum widths pin the text at 1200 pixels, so longer text wraps at
		// that width.
		description.setMinimumWidth(1200);
		description.setMaxWidth(1200);
		phyLabelsRow.addView(description);
		
		// Each button listener is handed this fragment.
		resetButton.setOnClickListener(new MassResetClickListener(TheoryOfRelativityMassOfAMovingObject.this));
		solveButton.setOnClickListener(new MassSolveClickListener(TheoryOfRelativityMassOfAMovingObject.this));
		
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

		
		// Columns and operators are added in reading order m = m0 /√(1-( v / c )²). Appending a
		// column to columns is what makes hasThreeValues count it.
		columns.add(relativeMassColumn);
		relativeMassColumn.setName("m");
		relativeMassColumn.setUnite("kg");
		phyLayout.addView(relativeMassColumn);
		relativeMassColumn.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		equalsOperator =new OperationPhy(getActivity());
		equalsOperator.setName("=");
		phyLayout.addView(equalsOperator);
		columns.add(restMassColumn);
		restMassColumn.setName("m0");
		restMassColumn.setUnite("kg");
		phyLayout.addView(restMassColumn);
		restMassColumn.setColoneBackgroundColor(Color.rgb(255, 255, 151));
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

		// Marks c as a constant holding the speed of light in m/s.
		lightSpeedColumn.setConstant(true, 2.997925E08);
		description.setTextSize(18);
		description.setText("m:Relative mass of the moving object " + " m0:Mass of the object at rest " + " v:Velocity of the object relative to an observer " + " c:Speed of light");
	
		// The screen reads top to bottom as title, instructions, formula, buttons and description,
		// with the ad row added last.
		contentLayout.addView(nameRow);		
		contentLayout.addView(instructionRow);	
		contentLayout.addView(formulaScrollView);	
		contentLayout.addView(buttonRow);		
		contentLayout.addView(hsView);	

		//// ADMOB LAYOUT
		LayoutInflater inflater2=(LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a null root, the inflated layout gets its layout params from contentLayout when
		// added, not from its own root attributes.
		final LinearLayout admobLinearlayout=(LinearLayout)inflater2.inflate(R.layout.admob_layout, null);//get the layout of the admob view
		admobLinearlayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(admobLinearlayout);//add the ad layout to the main layout
		// adView is assigned only here, so the lifecycle methods below check it for null.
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
		// Runs after contentLayout is attached, so the id lookups can reach the column fields.
		setupClickListeners(scrollView);

        return scrollView;    
	}

	/**
	 * Destroys the ad view before the fragment itself is torn down.
	 */
	@Override
	public void onDestroy() {
	  if (adView != null) {
	    adView.destroy();
	  }
	  super.onDestroy();
	}
	
	/**
	 * The ad pauses before super.onPause and resumes after super.onResume, mirroring the
	 * fragment's lifecycle order.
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
	 * The columns exist before any view, and onCreateView reuses these same instances.
	 * setupClickListeners searches for the ids 11, 111, 1111 and 11111, so any change to them must
	 * be made in both places.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		relativeMassColumn=new ColonePhy(getActivity());
		relativeMassColumn.valueText.setId(11);
		lightSpeedColumn=new ColonePhy(getActivity());
		lightSpeedColumn.valueText.setId(111);
		velocityColumn=new ColonePhy(getActivity());
		velocityColumn.valueText.setId(1111);
		restMassColumn=new ColonePhy(getActivity());
		restMassColumn.valueText.setId(11111);
	}
	/**
	 * Requires the host activity to be a ValueReceiver and turns a failed cast into a
	 * ClassCastException naming that activity.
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
