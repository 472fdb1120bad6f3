package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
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

/**
 *  ELECTRIC REACTANCE Func(ω,C) (PURE CAPACITANCE)
 */
public class ElectricReactanceFuncu03c9cPureCapacitance extends Fragment 
{
	// Scroll layout
    ScrollView rootScroll;
    private LinearLayout.LayoutParams marginParams;

    // Small margins between the elements of the layout
    private int marginTop =0;
    private int marginLeft =0;

    // Main layout
    private LinearLayout contentLayout;
    
    // Host activity as callback receiver
    ValueReceiver callback;

    // Screen parameters
    private FragmentActivity hostActivity;
    /**
     * These minimums go to setMinimumWidth and setMinimumHeight, so they are in pixels, not dp.
     */
    int minWidth = 400;
    int minHeight = 800;
    
    TextView formulaLabel; // Legend of the formula variables
    ColonePhy reactanceField; // Reactance in ohms
    ColonePhy capacitanceField; //  Capacitance in Farads
    ColonePhy omegaField; // Angular frequency in Hz

    // Operator symbols shown in the formula (=, 1/(, *, ))
    private OperationPhy equalsSign;
    private OperationPhy oneOverSign; 
    private OperationPhy timesSign;
    private OperationPhy closeParenSign;

    // Ads adview
    private AdView adView; 
    
    // Variable columns, used to count the filled ones
    private LinkedList variables = new LinkedList(); 
    
	public ElectricReactanceFuncu03c9cPureCapacitance() 
	{

	}
	
	// Check if two variables are filled
	public boolean hasTwoFilled()
	{
		// Counts non-empty texts among the three entries of variables, in the order onCreateView
		// adds them (X, ω, C). It returns true only when exactly one is empty. Before onCreateView
		// fills the list, get throws IndexOutOfBoundsException.
		Object obj;
		ColonePhy classobj;
		int cpt =0;
		// The bound 3 must equal the number of columns added to variables.
		for(int i=0;i<3;i++)
		{		
			obj = variables.get(i);
			classobj = (ColonePhy) obj;
			if(!(classobj.valueView.getText().toString().length()==0))
			{
				cpt++;
			}
		}
		if(cpt==2)
		{
			return true;
		}
		else
		{
			 return false;
		}
	}
	
	// Solve the formula for the empty variable
	public void solveEmptyVariable()
	{
		double reactanceval;
		double capacitanceval;
		double omegaval;
		
		// Values are read before the empty field is known; the empty field's value is unused by
		// its own branch. Exactly one field is empty when the branches below run, so at most one
		// fires.
		reactanceval =  reactanceField.getVariable();
		omegaval =  omegaField.getVariable();
		capacitanceval = capacitanceField.getVariable();
		
		// We check that there is exactly one empty variable
		if(hasTwoFilled())
		{
			// If the reactance is empty
			if(reactanceField.valueView.getText().toString().length()==0)
			{
				// We check that omegaval and  capacitanceval are strictly positive to expect a real number
				if(omegaval>0&&capacitanceval>0)
				{	
					// X = 1/(ω·C). Example: ω = 1000 and C = 0.000001 F give X = 1/0.001 = 1000 Ω.
					// The positive check keeps the product non-zero, but two very small inputs can
					// still underflow it to 0 and yield Infinity.
					reactanceField.setVariable(1/(omegaval*capacitanceval));				
				}
				else
				{
					// Show error with warning
					showCheckError();
				}
			}
			// If the angular frequency is empty
			if(omegaField.valueView.getText().toString().length()==0)
			{
				// We check that reactanceval and  capacitanceval are strictly positive to expect a real number
				if(reactanceval>0&&capacitanceval>0)
				{
					// ω = 1/(C·X). With C = 0.000001 F and X = 1000 Ω, ω = 1000. Each branch
					// divides 1 by the product of the other two values.
					omegaField.setVariable(1/(capacitanceval*reactanceval));				
				}
				else
				{
					// Show error with warning
					showCheckError();
				}
			}
			// If the capacitance is empty
			if(capacitanceField.valueView.getText().toString().length()==0)
			{
				// We check that reactanceval and  omegaval are strictly positive
				if(reactanceval>0&&omegaval>0)
				{
					// C = 1/(X·ω). With X = 1000 Ω and ω = 1000, C = 0.000001 F.
					capacitanceField.setVariable(1/(reactanceval*omegaval));				
				}
				else
				{
					// Show error with warning
					showCheckError();
				}
			}
		}
		else
		{
			// If there is not exactly one empty variable
		    Toast toast = Toast.makeText(getActivity(),"Please leave one empty variable!", Toast.LENGTH_SHORT );
 		    toast.show();
		}
	}

	// Reset all the variables
	public void resetVariables()
	{	
		reactanceField.reset();
		omegaField.reset();
	    capacitanceField.reset();
	}

	// Show error in case of variables problem
	public void showCheckError()
	{
		Toast toast = Toast.makeText(getActivity(),"Please check the variables!", Toast.LENGTH_SHORT );
        toast.show();
	}

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
                // The cast is made on getActivity(), not on the activity parameter. A host that
                // does not implement ValueReceiver makes attaching fail with a ClassCastException
                // naming the host.
                callback = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }
	    
    @Override
    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
			// The columns are created here, before onCreateView places them in the layout. The ids
			// 11, 111 and 1111 are how bindClickListeners finds the value views again, so they
			// must stay distinct within this view tree.
			reactanceField = new ColonePhy(getActivity());
	        reactanceField.valueView.setId(11);
	        capacitanceField = new ColonePhy(getActivity());
	        capacitanceField.valueView.setId(111);
	        omegaField = new ColonePhy(getActivity());
	        omegaField.valueView.setId(1111);
    }
 
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                   Bundle savedInstanceState) {  
		rootScroll = new ScrollView(getActivity());
	    hostActivity = super.getActivity(); 
	    // Force landscape orientation
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	    marginParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	    marginParams.setMargins(marginLeft, marginTop, 0, 0);

		// Set title
		TextView titleText = new TextView(getActivity()); 
		titleText.setGravity(Gravity.CENTER_HORIZONTAL);
		
		// Help for users to understand the app
		TextView helpText = new TextView(getActivity());
		helpText.setText("Touch the variables to change their values"+"(scroll for small screens).");
		helpText.setTextSize(15);
		// Title of the interface
	    titleText.setTextSize(20);
		titleText.setText("ELECTRIC REACTANCE Func"+"(ω,C) (PURE CAPACITANCE)"); 
		titleText.setClickable(false);		
		LinearLayout titleLayout = new LinearLayout(getActivity());
	    titleLayout.setOrientation(LinearLayout.HORIZONTAL);
	    titleLayout.setMinimumWidth(minWidth);
	    titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    titleLayout.addView(titleText);		
	    LinearLayout helpLayout = new LinearLayout(getActivity());
	    helpLayout.setMinimumWidth(minWidth);
	    helpLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    helpLayout.addView(helpText);
	    // Add a reset button and a solve button
	    Button resetButton = new Button(getActivity());
	    Button solveButton = new Button(getActivity());
	    resetButton.setText("Reset");
	    solveButton.setText("Solve");
	    LinearLayout formulaLayout2 = new LinearLayout(getActivity());
	    formulaLayout2.setMinimumWidth(minWidth);
	    formulaLayout2.setOrientation(LinearLayout.HORIZONTAL);
	    formulaLayout2.setGravity(Gravity.CENTER_HORIZONTAL);
	    formulaLayout2.addView(resetButton);
	    formulaLayout2.addView(solveButton);
	    // Add a scroller to receive the legend
	    LinearLayout formulaLayout4 = new LinearLayout(getActivity());
	    HorizontalScrollView formulaScroller4 = new HorizontalScrollView(getActivity());
	    formulaScroller4.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	    formulaScroller4.addView(formulaLayout4);
	    formulaLayout4.setGravity(Gravity.CENTER_HORIZONTAL);
	    formulaLabel = new TextView(getActivity());
	    formulaLabel.setBackgroundColor(Color.rgb(255, 210, 179));
	    // The legend is fixed at 1200 px wide. Its HorizontalScrollView lets it scroll on narrower
	    // screens.
	    formulaLabel.setMinimumWidth(1200);
	    formulaLabel.setMaxWidth(1200);
	    formulaLayout4.addView(formulaLabel);
		// Set listeners to trigger actions when buttons are touched
	    resetButton.setOnClickListener(new ReactanceAngularCapacitanceClickListener4(this));
	    solveButton.setOnClickListener(new ReactanceAngularCapacitanceClickListener5(this));

		// Add main layout
        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
	    contentLayout.setMinimumWidth(minWidth);
	    contentLayout.setMinimumHeight(minHeight);
        
	    // Add a scroller in case the display is too small
	    HorizontalScrollView formulaHorizontalScroller = new HorizontalScrollView(getActivity());
	    formulaHorizontalScroller.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	    LinearLayout formulaLayout = new LinearLayout(getActivity());
	    formulaHorizontalScroller.addView(formulaLayout);		
	    formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		// Add all the parameters of the equation
	    variables.add(reactanceField);
	    reactanceField.setName("X");
		reactanceField.setUnite("Ohm");
	    formulaLayout.addView(reactanceField);
	    reactanceField.setColoneBackgroundColor(Color.rgb(100, 125, 250));
	    equalsSign = new OperationPhy(getActivity());
	    equalsSign.setName("=");
	    formulaLayout.addView(equalsSign);
	    oneOverSign = new OperationPhy(getActivity());
	    oneOverSign.setName("1/(");
	    formulaLayout.addView(oneOverSign);
	    variables.add(omegaField);
	    omegaField.setName("ω");
		omegaField.setUnite("Hz");
	    formulaLayout.addView(omegaField);
	    omegaField.setColoneBackgroundColor(Color.rgb(255, 255, 151));
        timesSign = new OperationPhy(getActivity());
        timesSign.setName("*");
        formulaLayout.addView(timesSign);
        variables.add(capacitanceField);
        capacitanceField.setName("C");
		capacitanceField.setUnite("F");
	    formulaLayout.addView(capacitanceField);
	    capacitanceField.setColoneBackgroundColor(Color.rgb(144, 238, 144));
	    closeParenSign = new OperationPhy(getActivity());
	    closeParenSign.setName(")");
	    formulaLayout.addView(closeParenSign);
        // Show labels
	    formulaLabel.setTextSize(18);
        formulaLabel.setText("X:Reactance"+"  "+"ω:Angular Frequency"+"  "+"C:Capacitance");        

        // Add each layout to the main layout
	    contentLayout.addView(titleLayout);
	    contentLayout.addView(helpLayout);
	    contentLayout.addView(formulaHorizontalScroller);
	    contentLayout.addView(formulaLayout2);
      	contentLayout.addView(formulaScroller4);
      	
     // Add the Google Ads layout at the end of the interface
		LayoutInflater adLayout = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE); 
		// With a null root, the inflated layout's own layout_* attributes are not applied.
		// contentLayout gives it default params on addView.
		final LinearLayout adLay = (LinearLayout) adLayout.inflate(R.layout.admob_layout, null);
		adLay.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(adLay);
	    // R.layout.admob_layout must contain an AdView with id adView. Otherwise findViewById
	    // returns null and loadAd throws a NullPointerException.
	    adView = (AdView) adLay.findViewById(R.id.adView);
	    //We set a testing device to check that ads works
	    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
	    // Load an ad in the layout
	    adView.loadAd(adRequest);

	    // Append main layout to the scroller
	    rootScroll.addView(contentLayout);
        // Set listeners to trigger actions when the user clicks on variable names
        bindClickListeners(rootScroll);
        return rootScroll;        
	}
    
	/**
	 * This must run after contentLayout is added to rootScroll. findViewById only searches views
	 * already in the tree, and a missing id gives null, then a NullPointerException on
	 * setOnClickListener.
	 */
	void bindClickListeners(ViewGroup layout) {
		// Variable views are found by their specific id
		// Add click listeners to the variable views
		TextView reactanceVar = (TextView) layout.findViewById(11);
		TextView capacitanceVar = (TextView) layout.findViewById(111);
		TextView omegaVar = (TextView) layout.findViewById(1111);
	
		reactanceVar.setOnClickListener(new ReactanceAngularCapacitanceClickListener1(this));
		capacitanceVar.setOnClickListener(new ReactanceAngularCapacitanceClickListener2(this));
		omegaVar.setOnClickListener(new ReactanceAngularCapacitanceClickListener3(this));
		
		// FILL_PARENT is the older name of MATCH_PARENT. These params are set on the returned root
		// before the container adds it.
		layout.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
	}
	
	// Destroy the ad view
    @Override
    public void onDestroy() { if (adView != null) {adView.destroy();} 
   // adView stays null if onCreateView never ran, hence the checks. The ad is destroyed before
   // super.onDestroy, paused before super.onPause, and resumed only after super.onResume.
   super.onDestroy(); }

    // Pause the ad view
    @Override
    public void onPause() { if (adView != null) {adView.pause();} super.onPause(); }

    // Resume the ad view
    @Override
    public void onResume() { super.onResume(); if (adView != null) {adView.resume();} }

}
