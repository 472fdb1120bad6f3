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
 * ELECTRIC REACTANCE Func(f,L)
 */
public class ElectricReactanceFuncflPureInductance extends Fragment 
{  
    // Host activity as callback receiver
    ValueReceiver callback;

    // Scroll layout
    ScrollView rootScroll;
    private LinearLayout.LayoutParams marginParams;
    // Small margins between the elements of the layout
    private int marginTop =0;
    private int marginLeft =0;

    // Main layout
    private LinearLayout contentLayout;

    // Screen parameters
    private FragmentActivity hostActivity;
    /**
     * These minimums go to setMinimumWidth and setMinimumHeight, so they are in pixels, not dp.
     */
    int minWidth = 400;
    int minHeight = 800;
    
    TextView formulaLabel; // Legend of the formula variables
    ColonePhy reactanceField; // Reactance in ohms
    ColonePhy inductanceField; //  Inductance in henry
    ColonePhy frequencyField; // Frequency in Hz
    ColonePhy piField; // Pi number (no units)

    // Operator symbols shown in the formula (=, 2, *)
    private OperationPhy equalsSign;  
    private OperationPhy timesSign1;
    private OperationPhy timesSign2;
    private OperationPhy timesSign3;
    private OperationPhy twoSign;

    // Ads adview
    private AdView adView; 
    
    // Variable columns, used to count the filled ones
    private LinkedList variables = new LinkedList(); 
    
    // Constructor
    public ElectricReactanceFuncflPureInductance() 
	  {

	  }
	
	// Check if three variables are filled
	public boolean hasThreeFilled()
	{
		// Counts non-empty texts among the first four entries of variables, in the order
		// onCreateView adds them (X, π, f, L). It returns true only when exactly one of the four
		// is empty; none empty or two or more empty give false. Before onCreateView fills the
		// list, get throws IndexOutOfBoundsException.
		Object obj;
		ColonePhy classobj;
		int cpt =0;
		// The bound 4 must equal the number of columns added to variables.
		for(int i=0;i<4;i++)
		{		
			obj = variables.get(i);
			classobj = (ColonePhy) obj;
			if(!(classobj.valueView.getText().toString().length()==0))
			{
				cpt++;
			}
		}
		if(cpt==3)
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
		double inductanceval;
		double frequencyval;
		double piVal;
		
		// All four values are read before the empty field is known. The empty field's own value is
		// never used by the branch that fills it. Only one field is empty when the branches below
		// run, so at most one of them fires. If π is the empty one, no branch matches and no
		// message is shown.
		reactanceval =  reactanceField.getVariable();
		piVal = piField.getVariable();
		frequencyval =  frequencyField.getVariable();
		inductanceval = inductanceField.getVariable();
		
		// We check that there is exactly one empty variable
		if(hasThreeFilled())
		{
			// If the reactance is empty
			if(reactanceField.valueView.getText().toString().length()==0)
			{
				// We check that frequencyval and  inductanceval are strictly positive to expect a real number
				if(frequencyval>0&&inductanceval>0)
				{					
					// X = 2·π·f·L. Example: f = 50 Hz and L = 0.1 H give X = 2·3.1416·50·0.1 ≈
					// 31.42 Ω. Very large inputs can overflow the product to Infinity.
					reactanceField.setVariable(2*piVal*frequencyval*inductanceval);
				}
				else
				{
					// Show error with warning
					showCheckError();
				}
			}
			// If the frequency is empty
			if(frequencyField.valueView.getText().toString().length()==0)
			{
				// We check that reactanceval and  inductanceval are strictly positive to expect a real number
				if(reactanceval>0&&inductanceval>0)
				{
					// f = X/(2·π·L). With X = 31.42 Ω and L = 0.1 H, f ≈ 50 Hz. The check L > 0
					// also keeps that factor of the divisor non-zero; piVal is not checked here.
					frequencyField.setVariable(reactanceval/(inductanceval*(2*piVal)));
				}
				else
				{
					// Show error with warning
					showCheckError();
				}
			}
			// If the inductance is empty
			if(inductanceField.valueView.getText().toString().length()==0)
			{
				// We check that reactanceval and  frequencyval are strictly positive
				if(reactanceval>0&&frequencyval>0)
				{
					// L = X/(2·π·f). With X = 31.42 Ω and f = 50 Hz, L ≈ 0.1 H. The check f > 0
					// keeps that factor of the divisor non-zero.
					inductanceField.setVariable(reactanceval/(piVal*2*frequencyval));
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
		piField.reset();
		frequencyField.reset();
	    inductanceField.reset();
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
			// 11, 111, 1111 and 11111 are how bindClickListeners finds the value views again. They
			// must stay distinct and unused elsewhere in this view tree, or findViewById can
			// return a different view.
			reactanceField = new ColonePhy(getActivity());
	        reactanceField.valueView.setId(11);
	        inductanceField = new ColonePhy(getActivity());
	        inductanceField.valueView.setId(111);
	        frequencyField = new ColonePhy(getActivity());
	        frequencyField.valueView.setId(1111);
	        piField = new ColonePhy(getActivity());
	        piField.valueView.setId(11111);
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
		titleText.setText("ELECTRIC REACTANCE Func"+"(f,L) (PURE INDUCTANCE)");
		titleText.setClickable(false);		
		LinearLayout titleLayout = new LinearLayout(getActivity());
	    titleLayout.setOrientation(LinearLayout.HORIZONTAL);
	    titleLayout.setMinimumWidth(minWidth);
	    titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    titleLayout.addView(titleText);		
	    LinearLayout titleLayout2 = new LinearLayout(getActivity());
	    titleLayout2.setMinimumWidth(minWidth);
	    titleLayout2.setGravity(Gravity.CENTER_HORIZONTAL);
	    titleLayout2.addView(helpText);	
	    // Add a reset button and a solve button
	    Button resetButton = new Button(getActivity());
	    Button solveButton = new Button(getActivity());
	    resetButton.setText("Reset");
	    solveButton.setText("Solve");
	    LinearLayout buttonLayout = new LinearLayout(getActivity());
	    buttonLayout.setMinimumWidth(minWidth);
	    buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
	    buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    buttonLayout.addView(resetButton);
	    buttonLayout.addView(solveButton);	    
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
	    resetButton.setOnClickListener(new ReactanceInductanceClickListener5(this));
	    solveButton.setOnClickListener(new ReactanceInductanceClickListener6(this));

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
	    twoSign = new OperationPhy(getActivity());
	    twoSign.setName("2");
	    formulaLayout.addView(twoSign);
	    timesSign1 = new OperationPhy(getActivity());
	    timesSign1.setName("*");
	    formulaLayout.addView(timesSign1);
        variables.add(piField);
        piField.setName("\u03c0");
		piField.setUnite("no/dim");
	    formulaLayout.addView(piField);
	    piField.setColoneBackgroundColor(Color.rgb(255, 255, 151));
	    timesSign2 = new OperationPhy(getActivity());
	    timesSign2.setName("*");
	    formulaLayout.addView(timesSign2);
        variables.add(frequencyField);
        frequencyField.setName("f");
		frequencyField.setUnite("Hz");
	    formulaLayout.addView(frequencyField);
	    frequencyField.setColoneBackgroundColor(Color.rgb(144, 238,144));
	    timesSign3 = new OperationPhy(getActivity());
	    timesSign3.setName("*");
	    formulaLayout.addView(timesSign3);
        variables.add(inductanceField);
        inductanceField.setName("L");
		inductanceField.setUnite("Wb/A");
	    formulaLayout.addView(inductanceField);
	    inductanceField.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        // Pi is a constant
        piField.setConstant(true, Math.PI);
       // Show the legend of the formula
	    formulaLabel.setTextSize(18);
        formulaLabel.setText("X:Reactance"+"  "+"PI:const"+"  "+"f:Frequency"+"  "+"L:Inductance");        

        // Add each layout to the main layout
	    contentLayout.addView(titleLayout);
	    contentLayout.addView(titleLayout2);
	    contentLayout.addView(formulaHorizontalScroller);
        contentLayout.addView(buttonLayout);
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
		TextView inductanceVar = (TextView) layout.findViewById(111);
		TextView frequencyVar = (TextView) layout.findViewById(1111);		
		TextView piVar = (TextView) layout.findViewById(11111);
	
		reactanceVar.setOnClickListener(new ReactanceInductanceClickListener1(this));
		inductanceVar.setOnClickListener(new ReactanceInductanceClickListener2(this));
		frequencyVar.setOnClickListener(new ReactanceInductanceClickListener3(this));
		piVar.setOnClickListener(new ReactanceInductanceClickListener4(this));
		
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
