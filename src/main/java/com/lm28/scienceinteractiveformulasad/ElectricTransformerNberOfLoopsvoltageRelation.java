/*
 * Shows an interactive form of the transformer relation N1 / V1 = N2 / V2, built in code inside a
 * vertical ScrollView: four ColonePhy fields joined by "/" and "=" labels, Reset and Solve
 * buttons, a legend and an ad banner. onCreate creates the fields and tags their value views with
 * fixed IDs. onCreateView builds the layout, records the fields in variableViews and then attaches
 * click handlers found through those IDs. solve() fills the single empty field from the other
 * three. It requires positive loop counts and usable voltages, and shows a Toast otherwise.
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

public class ElectricTransformerNberOfLoopsvoltageRelation extends Fragment{

	private OperationPhy firstOperator, secondOperator, equalsOperator;
	/**
	 * Raw list of the four fields in the on-screen order N1, V1, N2, V2; hasOneEmptyVariable
	 * indexes it by position and casts each entry back to ColonePhy.
	 */
	private LinkedList variableViews;
	private LinearLayout.LayoutParams marginParams;
	private int marginTop = 0;
	private int marginLeft = 0;
	
	private FragmentActivity hostActivity;
	private LinearLayout contentLayout;
	private AdView adView;
	
	/**
	 * Assigned to the fields' value views in onCreate and looked up again in setupClickListeners;
	 * each value must differ from the other three or a lookup returns the wrong field.
	 */
	static final int primaryLoopsViewID = 11;
	static final int primaryVoltageViewID = 1111;
	static final int secondaryLoopsViewID = 111;
	static final int secondaryVoltageViewID = 11111;
	
	/**
	 * Pixel minimums for the content layout and its rows.
	 */
	int minWidth = 400;
	int minHeight = 800;
	
	TextView legendView;
	ScrollView scrollView;

	ColonePhy primaryLoopsView, secondaryVoltageView, secondaryLoopsView, primaryVoltageView;
	
	ValueReceiver listener;
	
	public ElectricTransformerNberOfLoopsvoltageRelation(){
		super();
		variableViews = new LinkedList();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Attaching to an activity that is not a ValueReceiver throws right away with a message
		// that names the activity.
		try { listener = (ValueReceiver) getActivity(); } 
		catch (ClassCastException e) { throw new ClassCastException(activity.toString() + " must implement onButtonPressed"); }

	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	    // Created in onCreate so that the IDs exist before onCreateView places the fields and
	    // setupClickListeners searches for them.
	    primaryLoopsView = new ColonePhy(getActivity()); 
	    primaryLoopsView.valueView.setId(primaryLoopsViewID);
	    
	    secondaryLoopsView = new ColonePhy(getActivity()); 
	    secondaryLoopsView.valueView.setId(secondaryLoopsViewID);
	    
	    primaryVoltageView = new ColonePhy(getActivity()); 
	    primaryVoltageView.valueView.setId(primaryVoltageViewID);

	    secondaryVoltageView = new ColonePhy(getActivity()); 
	    secondaryVoltageView.valueView.setId(secondaryVoltageViewID);
	    
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		scrollView = new ScrollView(getActivity());

		hostActivity = super.getActivity();
		
		// Requests landscape from the host activity on every view build; the wide equation row and
		// legend also scroll horizontally when space runs short.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		marginParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		marginParams.setMargins(marginLeft, marginTop, 0, 0);
		
		TextView titleView = new TextView(getActivity());
		titleView.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView instructionView = new TextView(getActivity());
		instructionView.setText("Touch the variables to change their values(scroll for small screens).");
		instructionView.setTextSize(15);
		titleView.setTextSize(20);
		titleView.setText("ELECTRIC TRANSFORMER (Nber Of Loops-VOLTAGE RELATION)");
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
		// Setting the minimum and maximum to the same 1200 pixels fixes the legend width, and its
		// HorizontalScrollView parent allows scrolling on narrower screens.
		legendView.setMinimumWidth(1200);
		legendView.setMaxWidth(1200);
		
		legendLayout.addView(legendView);

		reset.setOnClickListener(new ElectricTransformerNberOfLoopsvoltageRelationClickHandler5(this));
		solve.setOnClickListener(new ElectricTransformerNberOfLoopsvoltageRelationClickHandler6(this));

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

		
		// Adding each field to variableViews right before it goes into the row keeps list
		// positions 0 to 3 equal to N1, V1, N2, V2.
		variableViews.add(primaryLoopsView);
		primaryLoopsView.setName("N1");
		primaryLoopsView.setUnite("no/dim");
		operatorsLayout.addView(primaryLoopsView);
		primaryLoopsView.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		firstOperator = new OperationPhy(getActivity());
		firstOperator.setName("/");
		operatorsLayout.addView(firstOperator);
		
		variableViews.add(primaryVoltageView);
		primaryVoltageView.setName("V1");
		primaryVoltageView.setUnite("V");
		operatorsLayout.addView(primaryVoltageView); 
		primaryVoltageView.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		equalsOperator = new OperationPhy(getActivity());
		equalsOperator.setName("=");
		operatorsLayout.addView(equalsOperator);
		
		variableViews.add(secondaryLoopsView);
		secondaryLoopsView.setName("N2");
		secondaryLoopsView.setUnite("no/dim");
		operatorsLayout.addView(secondaryLoopsView);
		secondaryLoopsView.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		
		secondOperator = new OperationPhy(getActivity());
		secondOperator.setName("/");
		operatorsLayout.addView(secondOperator);
		
		variableViews.add(secondaryVoltageView);
		secondaryVoltageView.setName("V2");
		secondaryVoltageView.setUnite("V");
		operatorsLayout.addView(secondaryVoltageView);
		secondaryVoltageView.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		legendView.setTextSize(18);
		legendView.setText("N1:Number of loops 1  V1:PRIMARY ELECTRIC VOLTAGE  N2:Number of loops 2  V2:SECONDARY ELECTRIC VOLTAGE");
		
		
		// On screen from top to bottom: title, instructions, equation row, buttons, legend, ad
		// banner.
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

        // The emulator and the given device ID are registered as test devices for the banner's ad
        // request.
        AdRequest adREQ = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)        
        .addTestDevice("TEST_DEVICE_ID")
        .build();
    
        adView.loadAd(adREQ);
		scrollView.addView(contentLayout);
		// The ID lookups search under scrollView, so this call has to follow
		// scrollView.addView(contentLayout); run before it, findViewById would return null and the
		// listener calls would throw.
		setupClickListeners(scrollView);
		return scrollView;

	}

	
	/**
	 * Finds each value view by the ID given in onCreate and attaches a separate handler to each;
	 * the root ScrollView is then made as wide as its parent.
	 */
	void setupClickListeners(ViewGroup vg){
		
		final TextView primaryLoopsField = (TextView) vg.findViewById(primaryLoopsViewID);
		final TextView secondaryVoltageField = (TextView) vg.findViewById(secondaryVoltageViewID);
		final TextView secondaryLoopsField = (TextView) vg.findViewById(secondaryLoopsViewID);
		final TextView primaryVoltageField = (TextView) vg.findViewById(primaryVoltageViewID);
		
		primaryLoopsField.setOnClickListener(new ElectricTransformerNberOfLoopsvoltageRelationClickHandler1(this));
		secondaryLoopsField.setOnClickListener(new ElectricTransformerNberOfLoopsvoltageRelationClickHandler2(this));
		primaryVoltageField.setOnClickListener(new ElectricTransformerNberOfLoopsvoltageRelationClickHandler3(this));
		secondaryVoltageField.setOnClickListener(new ElectricTransformerNberOfLoopsvoltageRelationClickHandler4(this));
		
		vg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
	}

	/**
	 * Returns true only when exactly three of the four value views have text. For example, N2
	 * empty with N1, V1 and V2 filled counts 3 and returns true, while two empty fields count 2
	 * and return false. It reads positions 0 to 3, so onCreateView must have filled variableViews
	 * first.
	 */
	public boolean hasOneEmptyVariable(){
		
		int answer = 0;
		
		for (int i = 0; i < 4; i++){
			
			answer = (((ColonePhy) this.variableViews.get(i)).valueView.getText().toString().length() != 0) ? (answer + 1) : answer;
			
		}
		
		return (answer == 3);
	}
	
	/**
	 * Values are read before the empty-field check; as only one field can be empty, at most one
	 * branch runs. Loop counts used in a branch must be greater than zero; a voltage used as a
	 * divisor must be non-zero. Otherwise showCheckError runs instead.
	 */
	public void solve(){

		double N1_Value = primaryLoopsView.getVariable();
		double V1_Value = primaryVoltageView.getVariable();
		double N2_Value = secondaryLoopsView.getVariable();
		double V2_Value = secondaryVoltageView.getVariable();
		
		if (hasOneEmptyVariable()){
		
			if(primaryLoopsView.valueView.getText().length() == 0)
			{
				// N1 = N2 / V2 * V1. V2 * V1 > 0 needs both voltages non-zero and of the same
				// sign, so the divisor V2 is never zero. Example: N2 = 100, V2 = 10, V1 = 230
				// gives N1 = 100 / 10 * 230 = 2300.
				if(N2_Value > 0 && V2_Value * V1_Value > 0){
					primaryLoopsView.setVariable(N2_Value/V2_Value*V1_Value);
				}
				else{
					showCheckError();
				}
			}
			
			if(primaryVoltageView.valueView.getText().length() == 0)
			{
				// V1 = V2 / N2 * N1; e.g. V2 = 10, N2 = 100, N1 = 2300 gives 0.1 * 2300 = 230.
				if(N2_Value > 0 && N1_Value > 0 && V2_Value != 0){
					primaryVoltageView.setVariable(V2_Value/N2_Value*N1_Value);
				}else{showCheckError();}
			}
			
			if(secondaryLoopsView.valueView.getText().length() == 0)
			{
				// N2 = V2 * (N1 / V1), under the same sign rule on the voltages as N1; e.g. V2 =
				// 10, N1 = 2300, V1 = 230 gives 10 * 10 = 100.
				if(N1_Value > 0 && V2_Value * V1_Value > 0){
					secondaryLoopsView.setVariable((V2_Value)*(N1_Value/V1_Value));
				}else{showCheckError();}
			}
			
			if(secondaryVoltageView.valueView.getText().length() == 0)
			{
				// V2 = V1 / N1 * N2; e.g. V1 = 230, N1 = 2300, N2 = 100 gives 0.1 * 100 = 10.
				if(N2_Value > 0 && N1_Value > 0 && V1_Value != 0){
					secondaryVoltageView.setVariable(V1_Value/N1_Value*N2_Value);
				}else{showCheckError();}
			}
			
		}else{
			// Shown when no field is empty or when more than one is.
			Toast toast = Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT);
			toast.show();
		}
	}
	
	/**
	 * Calls resetValue on every field, the solved one included.
	 */
	public void resetValues(){

		primaryLoopsView.resetValue();
		primaryVoltageView.resetValue();
		secondaryLoopsView.resetValue();
		secondaryVoltageView.resetValue();
		
	}
	
	/**
	 * Used by each solve branch whose sign or zero condition fails.
	 */
	public void showCheckError(){
		Toast toast = Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT);
		toast.show();
	}

	@Override
	public void onDestroy() {
	    // adView is set only once onCreateView has run, so these lifecycle methods check for null
	    // before forwarding destroy, pause and resume to the banner.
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
