/*
 * Shows an interactive form of the transformer relation I1 * V1 = I2 * V2, built entirely in code
 * inside a vertical ScrollView: four ColonePhy value fields joined by operator labels, Reset and
 * Solve buttons, a legend and an ad banner. onCreate builds the four fields and gives their value
 * views fixed IDs. onCreateView lays them out, fills variableViews in on-screen order and then
 * wires click listeners that find the fields by those IDs. solve() needs exactly one field left
 * empty and fills it from the other three, showing a Toast when the empty count or a zero value
 * blocks it.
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

public class ElectricTransformerCurrentvoltageRelation extends Fragment{

	private OperationPhy firstOperator, secondOperator, equalsOperator;
	/**
	 * Raw list of the four ColonePhy fields in the order I1, V1, I2, V2, filled in onCreateView;
	 * hasOneEmptyVariable reads positions 0 to 3 and casts each entry back on read.
	 */
	private LinkedList variableViews;
	private LinearLayout.LayoutParams marginParams;
	private int marginTop = 0;
	private int marginLeft = 0;
	
	private FragmentActivity hostActivity;
	private LinearLayout contentLayout;
	private AdView adView;
	
	/**
	 * Set on each field's valueView in onCreate and used again by setupClickListeners through
	 * findViewById, so the four values must stay distinct for each lookup to find its own field.
	 */
	static final int primaryCurrentViewID = 11;
	static final int primaryVoltageViewID = 11111;
	static final int secondaryCurrentViewID = 1111;
	static final int secondaryVoltageViewID = 111;
	
	/**
	 * Minimum sizes, in pixels, given to the content layout and its rows.
	 */
	int minWidth = 400;
	int minHeight = 800;
	
	TextView legendView;
	ScrollView scrollView;

	ColonePhy primaryCurrentView, secondaryVoltageView, secondaryCurrentView, primaryVoltageView;
	
	ValueReceiver listener;
	
	public ElectricTransformerCurrentvoltageRelation(){
		super();
		variableViews = new LinkedList();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A host that does not implement ValueReceiver fails the attach at once with a
		// ClassCastException naming the activity.
		try { listener = (ValueReceiver) getActivity(); } 
		catch (ClassCastException e) { throw new ClassCastException(activity.toString() + " must implement onButtonPressed"); }

	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    // Built here, before onCreateView runs, so the value views already carry the IDs that
	    // setupClickListeners searches for.
	    primaryCurrentView = new ColonePhy(getActivity()); 
	    primaryCurrentView.valueView.setId(primaryCurrentViewID);
	    
	    secondaryVoltageView = new ColonePhy(getActivity()); 
	    secondaryVoltageView.valueView.setId(secondaryVoltageViewID);

	    secondaryCurrentView = new ColonePhy(getActivity()); 
	    secondaryCurrentView.valueView.setId(secondaryCurrentViewID);
	    
	    primaryVoltageView = new ColonePhy(getActivity()); 
	    primaryVoltageView.valueView.setId(primaryVoltageViewID);

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		scrollView = new ScrollView(getActivity());

		hostActivity = super.getActivity();
		
		// Asks the host activity for landscape each time the view is built; the equation row and
		// the legend still sit in horizontal scroll views for narrower screens.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		marginParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		marginParams.setMargins(marginLeft, marginTop, 0, 0);
		
		TextView titleView = new TextView(getActivity());
		titleView.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView instructionView = new TextView(getActivity());
		instructionView.setText("Touch the variables to change their values(scroll for small screens).");
		instructionView.setTextSize(15);
		titleView.setTextSize(20);
		titleView.setText("ELECTRIC TRANSFORMER (CURRENT-VOLTAGE RELATION)");
		titleView.setClickable(false);
		LinearLayout titlesLayout = new LinearLayout(getActivity());
		titlesLayout.setOrientation(LinearLayout.HORIZONTAL);
		titlesLayout.setMinimumWidth(minWidth);
		titlesLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titlesLayout.addView(titleView);
		

		LinearLayout instructionLayout = new LinearLayout(getActivity());
		instructionLayout.setMinimumWidth(minWidth);
		instructionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		instructionLayout.addView(instructionView);

		Button reset = new Button(getActivity());
		Button solve = new Button(getActivity());
		reset.setText("Reset");
		solve.setText("Solve");

		LinearLayout buttonLayout = new LinearLayout(getActivity());
		buttonLayout.setMinimumWidth(minWidth);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonLayout.addView(reset);
		buttonLayout.addView(solve);
		
		LinearLayout legendLayout = new LinearLayout(getActivity());
		HorizontalScrollView legendScrollView = new HorizontalScrollView(getActivity());
		legendScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		legendScrollView.addView(legendLayout);
		legendLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		legendView = new TextView(getActivity());
		
		legendView.setBackgroundColor(Color.rgb(255, 210, 179));
		// Equal minimum and maximum widths fix the legend at 1200 pixels; the enclosing
		// HorizontalScrollView lets it scroll when the screen is narrower.
		legendView.setMinimumWidth(1200);
		legendView.setMaxWidth(1200);
		
		legendLayout.addView(legendView);

		reset.setOnClickListener(new ElectricTransformerCurrentvoltageRelationClickHandler2(this));
		solve.setOnClickListener(new ElectricTransformerCurrentvoltageRelationClickHandler3(this));

		contentLayout = new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);

		HorizontalScrollView operatorsScrollView = new HorizontalScrollView(getActivity());
		operatorsScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		LinearLayout operatorsLayout = new LinearLayout(getActivity());
		operatorsScrollView.addView(operatorsLayout);
		operatorsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		
		// Each field joins variableViews just before it is placed in the row, so list order
		// matches the on-screen order I1, V1, I2, V2 that hasOneEmptyVariable relies on.
		variableViews.add(primaryCurrentView);

		primaryCurrentView.setName("I1");
		primaryCurrentView.setUnite("A");
		operatorsLayout.addView(primaryCurrentView);
		primaryCurrentView.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		firstOperator = new OperationPhy(getActivity());
		firstOperator.setName("*");
		operatorsLayout.addView(firstOperator);
		
		variableViews.add(primaryVoltageView);
		primaryVoltageView.setName("V1");
		primaryVoltageView.setUnite("V");
		operatorsLayout.addView(primaryVoltageView);
		primaryVoltageView.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		equalsOperator = new OperationPhy(getActivity());
		equalsOperator.setName("=");
		operatorsLayout.addView(equalsOperator);
		
		variableViews.add(secondaryCurrentView);
		secondaryCurrentView.setName("I2");
		secondaryCurrentView.setUnite("A");
		operatorsLayout.addView(secondaryCurrentView);
		secondaryCurrentView.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		
		secondOperator = new OperationPhy(getActivity());
		secondOperator.setName("*");
		operatorsLayout.addView(secondOperator);
		
		variableViews.add(secondaryVoltageView);
		secondaryVoltageView.setName("V2");
		secondaryVoltageView.setUnite("V");
		operatorsLayout.addView(secondaryVoltageView);
		secondaryVoltageView.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		legendView.setTextSize(18);
		legendView.setText("I1:PRIMARY ELECTRIC CURRENT  V1:PRIMARY ELECTRIC VOLTAGE  I2:SECONDARY ELECTRIC CURRENT  V2:SECONDARY ELECTRIC VOLTAGE");
		
		
		// Vertical order on screen: title, instructions, equation row, buttons, legend, then the
		// ad banner.
		contentLayout.addView(titlesLayout);
		contentLayout.addView(instructionLayout);
		contentLayout.addView(operatorsScrollView);
		contentLayout.addView(buttonLayout);
		contentLayout.addView(legendScrollView);

		LayoutInflater adLayoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout adLayout = (LinearLayout) adLayoutInflater.inflate(R.layout.admob_layout, null);
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(adLayout);
        adView = (AdView)adLayout.findViewById(R.id.adView);

        // Registers the emulator and the given device ID as test devices before the banner loads
        // its ad.
        AdRequest adREQ = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)        
        .addTestDevice("TEST_DEVICE_ID")
        .build();
    
        adView.loadAd(adREQ);
		scrollView.addView(contentLayout);
		// Must run after contentLayout is inside scrollView, because the fields are found by ID
		// under scrollView; called earlier, findViewById would return null and setOnClickListener
		// would throw.
		setupClickListeners(scrollView);
		return scrollView;

	}

	
	/**
	 * Looks up each field's value view by its ID and gives it its own click handler; the last step
	 * makes the root ScrollView match the parent's width.
	 */
	void setupClickListeners(ViewGroup vg){
		
		final TextView primaryCurrentField = (TextView) vg.findViewById(primaryCurrentViewID);
		final TextView secondaryVoltageField = (TextView) vg.findViewById(secondaryVoltageViewID);
		final TextView secondaryCurrentField = (TextView) vg.findViewById(secondaryCurrentViewID);
		final TextView primaryVoltageField = (TextView) vg.findViewById(primaryVoltageViewID);
		
		primaryCurrentField.setOnClickListener(new TransformerCurrentVoltageClickListener1(this));
		secondaryCurrentField.setOnClickListener(new TransformerCurrentVoltageClickListener2(this));
		primaryVoltageField.setOnClickListener(new TransformerCurrentVoltageClickListener3(this));
		secondaryVoltageField.setOnClickListener(new ElectricTransformerCurrentvoltageRelationClickHandler1(this));
		
		vg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
	}

	/**
	 * Counts the non-empty value views among the first four entries of variableViews and returns
	 * true only for exactly three. For example, I1 empty with V1, I2 and V2 filled gives 3 and
	 * true, while four filled gives 4 and false. onCreateView must have filled the list first, or
	 * get(i) throws IndexOutOfBoundsException.
	 */
	public boolean hasOneEmptyVariable(){
		
		int answer = 0;
		
		for (int i = 0; i < 4; i++){
			
			answer = (((ColonePhy) this.variableViews.get(i)).valueView.getText().toString().length() != 0) ? (answer + 1) : answer;
			
		}
		
		return (answer == 3);
	}
	
	/**
	 * All four values are read before the check. Because only one field may be empty, at most one
	 * branch below runs. Each branch multiplies two known values and divides by the third, and
	 * requires all three to be non-zero, so a zero never reaches the division; otherwise
	 * showCheckError runs. Example: I1 empty, I2 = 2, V2 = 10, V1 = 5 gives I1 = 2 * 10 / 5 = 4.
	 */
	public void solve(){

		double I1_Value = primaryCurrentView.getVariable();
		double V1_Value = primaryVoltageView.getVariable();
		double I2_Value = secondaryCurrentView.getVariable();
		double V2_Value = secondaryVoltageView.getVariable();
		
		if (hasOneEmptyVariable()){
		
			if(primaryCurrentView.valueView.getText().length() == 0)
			{
				if(I2_Value != 0 && V2_Value != 0 && V1_Value != 0){
					primaryCurrentView.setVariable(I2_Value*V2_Value/V1_Value);
				}
				else{
					showCheckError();
				}
			}
			// V1 = I2 * V2 / I1; e.g. I2 = 2, V2 = 10, I1 = 4 gives 5.
			if(primaryVoltageView.valueView.getText().length() == 0)
			{
				if(I2_Value != 0 && V2_Value != 0 && I1_Value != 0){
					primaryVoltageView.setVariable(I2_Value*V2_Value/I1_Value);
				}else{showCheckError();}
			}
			// I2 = I1 * V1 / V2; e.g. I1 = 4, V1 = 5, V2 = 10 gives 2.
			if(secondaryCurrentView.valueView.getText().length() == 0)
			{
				if(I1_Value != 0 && V1_Value != 0 && V2_Value != 0){
					secondaryCurrentView.setVariable(I1_Value*V1_Value/V2_Value);
				}else{showCheckError();}
			}
			// V2 = I1 * V1 / I2; e.g. I1 = 4, V1 = 5, I2 = 2 gives 10.
			if(secondaryVoltageView.valueView.getText().length() == 0)
			{
				if(I1_Value != 0 && V1_Value != 0 && I2_Value != 0){
					secondaryVoltageView.setVariable(I1_Value*V1_Value/I2_Value);
				}else{showCheckError();}
			}
			
		}else{
			// Reached when no field is empty or when two or more are.
			Toast toast = Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT);
			toast.show();
		}
	}
	
	/**
	 * Calls resetValue on all four fields, including the one that Solve filled.
	 */
	public void resetValues(){

		primaryCurrentView.resetValue();
		primaryVoltageView.resetValue();
		secondaryCurrentView.resetValue();
		secondaryVoltageView.resetValue();
		
	}
	
	public void showCheckError(){
		Toast toast = Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT);
		toast.show();
	}
	
	@Override
	public void onDestroy() {
	    // adView is assigned only in onCreateView, so it stays null if the view was never built;
	    // the null checks here and in onPause and onResume cover that case.
	    if (adView != null) adView.destroy();
	    super.onDestroy();
	}

	/** Called when leaving the activity */
	  @Override
	  public void onPause() {
	    if (adView != null) adView.pause();
	    super.onPause();
	  }

	  /** Called when returning to the activity */
	  @Override
	  public void onResume() {
	    super.onResume();
	    if (adView != null) adView.resume();
	  }
	  
}
