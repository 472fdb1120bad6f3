/*
 * Shows an interactive solver for Snell's law written as n2 / n1 = sin(i) / sin(r), with the
 * angles i and r in radians. Four editable cells are laid out as that equation, with Reset and
 * Solve buttons, a description strip and a banner ad, all inside a vertical scroll view. onCreate
 * creates the cells and gives their inputs fixed ids. onCreateView builds the layout, registers
 * the cells in a list whose order hasThreeValues reads, and only then looks the inputs up by id to
 * attach click listeners. solve computes whichever single cell is empty, using asin for the
 * angles, and refreshCells clears all four.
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

public class RefractionIndexSnellLawGeneralFormula extends Fragment{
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
     * The four equation cells. They are created in onCreate and placed into the formula row and
     * the cells list in onCreateView.
     */
    ColonePhy n2Cell;	
    ColonePhy n1Cell;	
    ColonePhy refractionCell;	
    ColonePhy incidenceCell;	
    
    // Operations
    private OperationPhy divideOperator;	
    private OperationPhy sinEqualsOperator;
    private OperationPhy sinDivideOperator;	
    private OperationPhy closeParenOperator;
    
  //Ads
    private AdView adView;
	

	TextView descriptionText;

	// Minimum layout sizes
	int minWidth = 400;
	/**
	 * minWidth in pixels applies to the title, hint, button and main layouts; minHeight applies
	 * only to the main layout.
	 */
	int minHeight = 800;
	
	
	/* Click listeners */
	void setupClickListeners(ViewGroup layout) {
		
		// Ids of the cells' input views
		TextView v1 = (TextView) layout.findViewById(11);
		// These ids must match the ones set in onCreate: 11 is n2, 111 is r, 1111 is i and 11111
		// is n1. The lookup succeeds only after formulaLayout is inside layout.
		TextView v2 = (TextView) layout.findViewById(111);
		TextView v3 = (TextView) layout.findViewById(1111);
		TextView v4 = (TextView) layout.findViewById(11111);

		v1.setOnClickListener(new SnellLawFirstListener(this));
		v2.setOnClickListener(new SnellLawSecondListener(this));
		v3.setOnClickListener(new SnellLawThirdListener(this));
		v4.setOnClickListener(new SnellLawFourthListener(this));


		// Makes the scroll view span the parent's width while its height follows its content.
		layout.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	
/* Logical methods */
public boolean hasThreeValues(){
		// Counts non-empty inputs among list entries 0 to 3, which are n2, n1, i and r in
		// insertion order. It returns true only for exactly three, so zero, one, two or four
		// filled inputs return false. Before onCreateView fills the list, get throws
		// IndexOutOfBoundsException.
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
	// All four values are read first. Each branch below uses only the three given ones, so the
	// empty cell's value never enters a result.
	double n2Val = n2Cell.getVariable();
	double n1Val = n1Cell.getVariable();
	double iVal = incidenceCell.getVariable();
	double rVal = refractionCell.getVariable();
	
	
	// With exactly one empty input guaranteed, exactly one of the four branches runs, and it
	// writes one result or shows one error.
	if(hasThreeValues()){
		if(n2Cell.input.getText().toString().length() == 0){		
			// Both angles must lie in (0, π/2], which keeps the divisor sin(r) positive, and n1
			// must be at least 1. Example: n1 = 1, i = π/6 (sin 0.5) and r = 0.3398 (sin 0.3333)
			// give n2 = 1 × 0.5 / 0.3333 = 1.5.
			if(iVal>0 && Math.abs(iVal) <= (Math.PI/2) && rVal >0 && Math.abs(rVal) <= (Math.PI/2) && n1Val>= 1){
				n2Cell.setVariable((n1Val*(Math.sin(iVal))/(Math.sin(rVal))));
			}else{
				showCheckVariablesError();
			}				
		}	
		if(n1Cell.input.getText().toString().length() == 0){
			// n1 = n2·sin(r)/sin(i), where i in (0, π/2] keeps sin(i) positive. Example: n2 = 1.5,
			// r = 0.3398 and i = π/6 give n1 = 1.5 × 0.3333 / 0.5 = 1.
			if(iVal>0 && Math.abs(iVal) <= (Math.PI/2) && rVal >0 && Math.abs(rVal) <= (Math.PI/2)&& n2Val>= 1){
				n1Cell.setVariable((n2Val*(Math.sin(rVal))/(Math.sin(iVal))));	
			}else{
				showCheckVariablesError();
			}
		}	
		if(incidenceCell.input.getText().toString().length() == 0){
			// The ratio n2·sin(r)/n1 must not exceed 1, or asin would have no real result; the
			// result then lies in [0, π/2]. Example: n2 = 1.5, n1 = 1 and r = 0.3398 give sin(i) =
			// 0.5, so i = π/6 ≈ 0.5236.
			if(n2Val >= 1 && rVal>0 && Math.abs(rVal) <= (Math.PI/2) && (n2Val*(Math.sin(rVal))/(n1Val))<=1 && n1Val>=1){
				//Solve $$ \sin(i) = \frac{n_{2}}{n_{1}} \sin(r) $$
				incidenceCell.setVariable((Math.asin((n2Val*(Math.sin(rVal))/(n1Val)))));	
			}else{
				showCheckVariablesError();
			}
		}
		if(refractionCell.input.getText().toString().length() == 0){
			// The ratio n1·sin(i)/n2 above 1 is the total internal reflection case, which has no
			// refraction angle and ends in the error toast. Example: n1 = 1.5, n2 = 1 and i = π/2
			// give 1.5, which is rejected. n1 = 1, n2 = 1.5 and i = π/6 give sin(r) = 0.3333, so r
			// ≈ 0.3398.
			if(n2Val >= 1 && iVal>0 && Math.abs(iVal) <= (Math.PI/2) && (n1Val*(Math.sin(iVal))/(n2Val))<=1 && n1Val>=1){
				refractionCell.setVariable((Math.asin(((n1Val*(Math.sin(iVal)))/(n2Val)))));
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
 * Empties all four cells so that a fresh set of three values can be entered.
 */
public void refreshCells(){
	n2Cell.clear();
	n1Cell.clear();
	incidenceCell.clear();
	refractionCell.clear();
	 
}

/**
 * Shared by the four solve branches whenever a given value is outside its accepted range.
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
	// the exception is rethrown with the activity's description in its message.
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
	// Fixed ids let setupClickListeners find each input in the built view. They must stay distinct
	// and match the ids looked up there.
	n2Cell.input.setId(11);
	
	refractionCell = new ColonePhy(getActivity());
	refractionCell.input.setId(111);
	
	incidenceCell = new ColonePhy(getActivity());
	incidenceCell.input.setId(1111);
	
	n1Cell = new ColonePhy(getActivity());
	n1Cell.input.setId(11111);

	
	
	
	
	
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{

		// All sections built below are nested in this vertical scroll view, and this method
		// returns it.
		scrollView = new ScrollView(getActivity());
		
		activity = super.getActivity();
		// Requests landscape orientation from the host activity whenever this view is created.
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
        title.setText("REFRACTION INDEX (SNELL LAW GENERAL FORMULA)");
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
    
        
      // Prepare buttons:rest-solve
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
        // Equal minimum and maximum widths fix the description at 1200 px, and its horizontal
        // scroll view lets narrower screens scroll it.
        descriptionText.setMinimumWidth(1200);
        descriptionText.setMaxWidth(1200);
        descriptionLayout.addView(descriptionText);
        
        
        
     // Click listeners for buttons
        resetButton.setOnClickListener(new SnellLawRefreshListener(this));
        solveButton.setOnClickListener(new SnellLawSolveListener(this));    
		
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
		// The equation row lives in a horizontal scroll view, so it stays on one line on narrow
		// screens.
		LinearLayout formula = new LinearLayout(getActivity());
		horizontalScrollView.addView(formula);
		formula.setGravity(Gravity.CENTER_HORIZONTAL);

		// Fill the Formula Layout
		cells.add(n2Cell);
		// Together with the add just above, this starts the list order n2, n1, i, r, the order
		// that hasThreeValues indexes. The views join the row in the same order.
		n2Cell.setName("n2");
		n2Cell.setUnite("no/dim");
		formula.addView(n2Cell);
		
		n2Cell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		divideOperator = new OperationPhy(getActivity());
		divideOperator.setName("/");
		formula.addView(divideOperator);

		cells.add(n1Cell);
		n1Cell.setName("n1");
		n1Cell.setUnite("no/dim");
		formula.addView(n1Cell);
		
		n1Cell.setColoneBackgroundColor(Color.rgb(0xff, 0xff, 0x97));
		sinEqualsOperator = new OperationPhy(getActivity());
		// The operator labels spell n2 / n1 =sin( i )/sin( r ) across the row, so the closing
		// parenthesis after r is needed to balance it.
		sinEqualsOperator.setName("=sin(");
		formula.addView(sinEqualsOperator);

		cells.add(incidenceCell);
		incidenceCell.setName("i");
		// Both angle cells are in radians, matching the arguments Math.sin takes and the values
		// Math.asin returns in solve.
		incidenceCell.setUnite("rad");
		formula.addView(incidenceCell);
		
		
		incidenceCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		sinDivideOperator = new OperationPhy(getActivity());
		sinDivideOperator.setName(")/sin(");
		formula.addView(sinDivideOperator);

		cells.add(refractionCell);
		refractionCell.setName("r");
		refractionCell.setUnite("rad");
		formula.addView(refractionCell);
		
		refractionCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		closeParenOperator = new OperationPhy(getActivity());
		closeParenOperator.setName(")");
		formula.addView(closeParenOperator);
		
       descriptionText.setTextSize(18);
       descriptionText.setText("n2:Refraction index of the second medium  n1:Refraction index of the first medium  i:Incidence angle(with the normal to the surface)  r:Refraction angle(with the normal to the surface)");	
		
		// Stacks the sections vertically: title, hint, formula row, buttons and description, with
		// the ad added last.
		formulaLayout.addView(titleLayout);
		formulaLayout.addView(hintLayout);
		formulaLayout.addView(horizontalScrollView);
		formulaLayout.addView(buttonsLayout);
		formulaLayout.addView(descriptionScrollView);
	
		// Create the layout
		LayoutInflater inflater0 = (LayoutInflater)
		getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The ad layout is inflated with no parent and then appended to formulaLayout.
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
		// This must come after the addView above, since the inputs are found by id only once they
		// are inside scrollView.
		setupClickListeners(scrollView);

	
	
	return scrollView;
	}

	/**
	 * Ad lifecycle calls follow the fragment's. The null checks cover a fragment whose view was
	 * never created, and destroy runs before super.onDestroy.
	 */
	@Override
	public void onDestroy() {
	  if (adView != null) {
		adView.destroy();
	  }
	  super.onDestroy();
	}

	/**
	 * pause runs before super.onPause, while resume below runs after super.onResume.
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
}
