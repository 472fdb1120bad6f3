/*
 * Shows an interactive solver for n2 / n1 = λ1 / λ2, made of four editable cells laid out as that
 * equation, with Reset and Solve buttons, a description strip and a banner ad, all inside a
 * vertical scroll view. onCreate creates the cells and gives their input views fixed ids.
 * onCreateView builds the layout, registers the cells in a list whose order solve's counting
 * relies on, and only then looks the inputs up by those ids to attach click listeners. solve
 * writes a value into whichever single cell was left empty, and refreshCells clears all four.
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

public class RefractionIndexFuncwavelength extends Fragment{
	// UI Elements
	private FragmentActivity activity;
	ScrollView scrollView;
	private LinearLayout formulaLayout;
	private int topMargin = 0;
	private int leftMargin = 0;
	private LinearLayout.LayoutParams layoutParams;

	//Cells
	private LinkedList cells = new LinkedList();   
    /**
     * The four equation cells. Each is created in onCreate and added to the formula row and the
     * cells list in onCreateView, so they are non-null only after onCreate has run.
     */
    ColonePhy n2Cell;	
    ColonePhy n1Cell;	
    ColonePhy lambda2Cell;	
    ColonePhy lambda1Cell;	
    
    // Operations
    private OperationPhy divideOperator1;	
    private OperationPhy divideOperator2;	
    private OperationPhy equalsOperator;
    
  //Ads
    private AdView adView;
	

	TextView descriptionText;

	// Minimum layout sizes
	int minWidth = 400;
	/**
	 * minWidth in pixels is applied to the title, hint, button and main layouts; minHeight is
	 * applied only to the main layout.
	 */
	int minHeight = 800;
	
	
	/* Click listeners */
	void setupClickListeners(ViewGroup layout) {
		
		// Ids of the cells' input views
		TextView v1 = (TextView) layout.findViewById(11);
		// These ids must match the ones set on the cells' inputs in onCreate: 11 is n2, 111 is λ2,
		// 1111 is λ1 and 11111 is n1. The lookup works only once the cells are inside layout,
		// which is why this method is called after formulaLayout has been added to the scroll
		// view.
		TextView v2 = (TextView) layout.findViewById(111);
		TextView v3 = (TextView) layout.findViewById(1111);
		TextView v4 = (TextView) layout.findViewById(11111);

		v1.setOnClickListener(new RefractionWavelengthFirstListener(this));
		v2.setOnClickListener(new RefractionWavelengthSecondListener(this));
		v3.setOnClickListener(new RefractionWavelengthThirdListener(this));
		v4.setOnClickListener(new RefractionWavelengthFourthListener(this));


		// Makes the scroll view span the parent's width while its height follows its content.
		layout.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	
/* Logical methods */
public boolean hasThreeValues(){
		// Counts non-empty inputs among the first four list entries, which are n2, n1, λ1 and λ2
		// in insertion order. It returns true only when exactly three are filled, so zero, one,
		// two or four filled inputs all return false. The list is filled in onCreateView, so
		// calling this earlier makes get throw IndexOutOfBoundsException.
		int valuesCounter = 0;
		for(int i=0;i<4;i++){
			if(((ColonePhy) cells.get(i)).input.getText().toString().length() != 0){
				valuesCounter++;
			}		
		}
		
		if(valuesCounter==3){
			return true;
		}else{
			return false;
		}
	}

public void solve(){
	// All four values are read up front, including the empty one. Each branch's guard and formula
	// use only the three given values, so the empty cell's value never reaches a result.
	double n2Val = n2Cell.getVariable();
	double n1Val = n1Cell.getVariable();
	double lambda1Val = lambda1Cell.getVariable();
	double lambda2Val = lambda2Cell.getVariable();
	// hasThreeValues guarantees exactly one empty input, so exactly one of the four branches below
	// runs, and it either writes one result or shows one error.
	if(hasThreeValues()){
		if(n2Cell.input.getText().toString().length() == 0){	
			// λ2 is the divisor, so it must be positive, and an index below 1 is rejected.
			// Example: n1 = 1, λ1 = 600, λ2 = 400 gives n2 = 1 × 600 / 400 = 1.5.
			if(lambda1Val > 0 && lambda2Val > 0 && n1Val >= 1){
				// Solve for $n_2$
				n2Cell.setVariable(((n1Val*lambda1Val)/(lambda2Val)));
			}else{
			showCheckVariablesError();
			}
		}
		// Rearranged as n1 = n2·λ2/λ1, with the divisor λ1 checked positive. Example: n2 = 1.5, λ2
		// = 400, λ1 = 600 gives n1 = 1.5 × 400 / 600 = 1.
		if(n1Cell.input.getText().toString().length() == 0){
			if( lambda1Val > 0 && lambda2Val > 0 && n2Val >= 1){
				// Solve for $n_1$
				n1Cell.setVariable(((n2Val*lambda2Val)/(lambda1Val)));
			}else{
			showCheckVariablesError();
			}
		}
		// λ1 = λ2·n2/n1, where the divisor n1 is at least 1. Example: λ2 = 400, n2 = 1.5, n1 = 1
		// gives λ1 = 600.
		if(lambda1Cell.input.getText().toString().length() == 0){
			if(n2Val >= 1 && lambda2Val > 0 && n1Val >= 1){
				// Solve for $\lambda_1$
				lambda1Cell.setVariable(((lambda2Val*n2Val)/(n1Val)));
			}else{
			showCheckVariablesError();
			}
		}
		// λ2 = n1·λ1/n2, where the divisor n2 is at least 1. Example: n1 = 1, λ1 = 600, n2 = 1.5
		// gives λ2 = 400.
		if(lambda2Cell.input.getText().toString().length() == 0){
			if(n2Val >= 1 && lambda1Val > 0 && n1Val >= 1){
				// Solve for $\lambda_2$
				lambda2Cell.setVariable(((n1Val*lambda1Val)/(n2Val)));
			}else{
			showCheckVariablesError();
			}
		}
	}else{
		// Reached when zero, one, two or all four inputs are filled.
		Toast.makeText(getActivity(), "Please leave one empty variable!",
                Toast.LENGTH_SHORT).show();
	}

}
/**
 * Empties all four cells so that a new set of three values can be entered.
 */
public void refreshCells(){
	n2Cell.clear();
	n1Cell.clear();
	lambda1Cell.clear();
	lambda2Cell.clear();
	
}

/**
 * Shared by all four solve branches when a given value falls outside its accepted range.
 */
public void showCheckVariablesError(){
	Toast.makeText(getActivity(), "Please check the variables!",
            Toast.LENGTH_SHORT).show();
}
	

	/* Gets the Fragment's reference to the host activity, 
	 *which must implement the ValueReceiver interface */
	ValueReceiver callbacks;
	@Override
	public void onAttach(Activity activity)
	{
	super.onAttach(activity);

	try
	{
	// The cast fails at attach time when the host activity does not implement ValueReceiver, and
	// the rethrown exception carries the activity's description in its message.
	callbacks = (ValueReceiver) getActivity();
	} catch (ClassCastException e)
	{
	throw new ClassCastException(activity.toString()
	+ " must implement onButtonPressed");
	}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	super.onCreate(savedInstanceState);
	
	/* Initialize cells*/
	n2Cell = new ColonePhy(getActivity());
	// Fixed ids let setupClickListeners find each input inside the built view. They must stay
	// distinct and match the ids looked up there.
	n2Cell.input.setId(11);
	
	lambda2Cell = new ColonePhy(getActivity());
	lambda2Cell.input.setId(111);
	
	lambda1Cell = new ColonePhy(getActivity());
	lambda1Cell.input.setId(1111);
	
	n1Cell = new ColonePhy(getActivity());
	n1Cell.input.setId(11111);

	
	
	
	
	
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{

		// Everything built below is nested in this vertical scroll view, and this method returns
		// it.
		scrollView = new ScrollView(getActivity());
		
		activity = super.getActivity();
		// Requests landscape orientation from the host activity each time this view is created.
		getActivity().setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(leftMargin, topMargin, 0, 0);
        
        // Prepare title bar
        TextView title = new TextView(getActivity());
        title.setGravity(Gravity.CENTER_HORIZONTAL);
     // Prepare hint bar
        TextView hint = new TextView(getActivity());
        hint.setText("Touch the variables to change their values(scroll for small screens).");
        hint.setTextSize(15);
        title.setTextSize(20);
        title.setText("REFRACTION INDEX " + "Func" + "(wavelength)");
        title.setClickable(false);
       
        LinearLayout titleLayout  = new LinearLayout(getActivity());
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLayout.setMinimumWidth(minWidth);
       
        
        titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        titleLayout.addView(title);
        
        LinearLayout hintLayout  = new LinearLayout(getActivity());
        hintLayout.setMinimumWidth(minWidth);
        
        
        hintLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        hintLayout.addView(hint);
    
        // Prepare reset button
        Button resetButton = new Button(getActivity());
        Button solveButton = new Button(getActivity());
        
        resetButton.setText("Reset");
        solveButton.setText("Solve");
        
        LinearLayout buttonsLayout = new LinearLayout(getActivity());
        
        buttonsLayout.setMinimumWidth(minWidth);
        buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonsLayout.addView(resetButton);
        buttonsLayout.addView(solveButton);
        
        
        
        
        
        LinearLayout descriptionLayout = new LinearLayout(getActivity());
        HorizontalScrollView descriptionScrollView = new HorizontalScrollView(getActivity());
        descriptionScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT));
        descriptionScrollView.addView(descriptionLayout);
        descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        descriptionText = new TextView(getActivity());
        
        descriptionText.setBackgroundColor(Color.rgb(255,210, 179));
        // Setting both the minimum and the maximum width to 1200 px fixes the description width;
        // the surrounding horizontal scroll view lets narrower screens scroll it.
        descriptionText.setMinimumWidth(1200);
        descriptionText.setMaxWidth(1200);
        descriptionLayout.addView(descriptionText);
        
        
        
     // Click listeners for buttons
        resetButton.setOnClickListener(new RefractionWavelengthRefreshListener(this));
        solveButton.setOnClickListener(new RefractionWavelengthSolveListener(this));    
		
		// Prepare the View for the main content
		formulaLayout = new LinearLayout(getActivity());

		// Setup the formulaLayout
		formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		formulaLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		// Give the View a default alignment
		formulaLayout.setOrientation(LinearLayout.VERTICAL);
		// Force the View to have a minimum width		
		formulaLayout.setMinimumWidth(minWidth);
		// Force the View to have a minimum height
		formulaLayout.setMinimumHeight(minHeight);

		// Create formula horizontale layout
		HorizontalScrollView horizontalScrollView = new HorizontalScrollView(
				getActivity());
		horizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(
		ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// The formula row sits inside a horizontal scroll view, so the whole equation stays on one
		// line on narrow screens.
		LinearLayout formula = new LinearLayout(getActivity());
		horizontalScrollView.addView(formula);
		formula.setGravity(Gravity.CENTER_HORIZONTAL);
		
		

		// Fill the Formula Layout
		cells.add(n2Cell);
		// Together with the add just above, this starts the cells list order n2, n1, λ1, λ2, the
		// order whose indices 0 to 3 hasThreeValues reads. The row shows the views in that same
		// order, spelling n2 / n1 = λ1 / λ2.
		n2Cell.setName("n2");
		n2Cell.setUnite("no/dim");
		formula.addView(n2Cell);
		
		n2Cell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		divideOperator1 = new OperationPhy(getActivity());
		divideOperator1.setName("/");
		formula.addView(divideOperator1);

		cells.add(n1Cell);
		n1Cell.setName("n1");
		n1Cell.setUnite("no/dim");
		formula.addView(n1Cell);
		
		n1Cell.setColoneBackgroundColor(Color.rgb(0xff, 0xff, 0x97));
		equalsOperator = new OperationPhy(getActivity());
		equalsOperator.setName("=");
		formula.addView(equalsOperator);

		cells.add(lambda1Cell);
		lambda1Cell.setName("λ" + "1");
		lambda1Cell.setUnite("m/s");
		formula.addView(lambda1Cell);
		
		lambda1Cell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		divideOperator2 = new OperationPhy(getActivity());
		divideOperator2.setName("/");
		formula.addView(divideOperator2);

		cells.add(lambda2Cell);
		lambda2Cell.setName("λ" + "2");
		lambda2Cell.setUnite("m/s");
		formula.addView(lambda2Cell);
		
		lambda2Cell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        descriptionText.setTextSize(18);
        descriptionText.setText("n2:Refraction index of the second medium  n1:Refraction index of the first medium  λ1:Wavelength in medium 1  λ2:Wavelength in medium 2");		
		
		// Stacks the sections vertically: title, hint, formula row, buttons and description,
		// followed by the ad.
		formulaLayout.addView(titleLayout);
		formulaLayout.addView(hintLayout);
		formulaLayout.addView(horizontalScrollView);
		formulaLayout.addView(buttonsLayout);
		formulaLayout.addView(descriptionScrollView);
	
		// Create the layout
		LayoutInflater inflater0 = (LayoutInflater)
		getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The ad layout is inflated with no parent and added to formulaLayout just below.
		LinearLayout admobLayout = (LinearLayout) inflater0.inflate(R.layout.admob_layout, null);
		admobLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		formulaLayout.addView(admobLayout);
		
		adView = (AdView) admobLayout.findViewById(R.id.adView);
        // Requests from the emulator and from the listed device id are marked as test requests.
        AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice("TEST_DEVICE_ID")  // An example device ID
        .build();
        adView.loadAd(adRequest);
        
        
		scrollView.addView(formulaLayout);
		// This must follow the addView above, because the inputs can be found by id only once they
		// are inside scrollView.
		setupClickListeners(scrollView);

	
	
	return scrollView;
	}

	/**
	 * The ad's lifecycle follows the fragment's. The null checks cover a fragment whose view was
	 * never created. pause runs before super.onPause, and resume runs after super.onResume.
	 */
	@Override
	public void onDestroy() {
	  if (adView != null) {
		adView.destroy();
	  }
	  super.onDestroy();
	}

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
}
