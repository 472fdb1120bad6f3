/*
 * Presents an interactive form of V = Q/(4π·εr·ε0·r). Five input columns sit in a horizontally
 * scrollable row between operator labels, and tapping Solve fills in whichever single column was
 * left blank. onCreate builds the five ColonePhy columns and gives their value views numeric ids.
 * onCreateView then places them, records them in colones in formula order and binds click
 * listeners by those ids, so onCreate must run before onCreateView. An ad banner sits at the
 * bottom and follows the fragment's pause, resume and destroy calls.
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

public class ElectricVoltageProducedByAChargeQ extends Fragment
{
	/**
	 * Host activity, cast to ValueReceiver in onAttach; a host of any other type makes attachment
	 * fail.
	 */
	ValueReceiver listener;
	private FragmentActivity activity;
	private int marginTop = 0;
	private int marginLeft = 0;

	ColonePhy voltageField;
	ColonePhy chargeField;
	ColonePhy permittivityField;
	ColonePhy vacuumPermittivityField;
	ColonePhy distanceField;
	
	private OperationPhy equalsSign;
	private OperationPhy firstOperator;
	private OperationPhy secondOperator;
	private OperationPhy thirdOperator;
	private OperationPhy closingOperator;
	
	private LinearLayout mainLayout;
	private LinearLayout.LayoutParams layoutParams;
	/**
	 * Holds the five columns in on-screen order V, Q, εr, ε0, r. hasOneEmptyVariable reads indices
	 * 0 to 4, so the list is only usable after onCreateView has added them.
	 */
	private LinkedList colones = new LinkedList();
	
	ScrollView scrollView;
    TextView formulaText;
    private AdView adView;
    
    /**
     * Minimum width and height in pixels, applied to the title, help, button and main layouts.
     */
    int minWidth = 400;
    int minHeight = 800;
	
	/**
	 * Looks up each column's value view by the id given to it in onCreate and attaches that
	 * column's own click handler. This has to run after mainLayout is inside root, because
	 * findViewById only searches root's descendants; called earlier it returns null and the
	 * setOnClickListener calls throw.
	 */
	void bindClickListeners(ViewGroup root)
	{
		TextView voltageTextView = (TextView)root.findViewById(11);
		TextView distanceTextView = (TextView)root.findViewById(111);
		TextView vacuumPermittivityTextView = (TextView)root.findViewById(1111);
		TextView permittivityTextView = (TextView)root.findViewById(11111);
		TextView chargeTextView = (TextView)root.findViewById(111111);
		
		voltageTextView.setOnClickListener(new ElectricVoltageProducedByAChargeQClickHandler1(this));
		distanceTextView.setOnClickListener(new ElectricVoltageProducedByAChargeQClickHandler2(this));
		vacuumPermittivityTextView.setOnClickListener(new ElectricVoltageProducedByAChargeQClickHandler3(this));
		permittivityTextView.setOnClickListener(new ElectricVoltageProducedByAChargeQClickHandler4(this));
		chargeTextView.setOnClickListener(new ElectricVoltageProducedByAChargeQClickHandler5(this));
		
		root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
	}
	
	// true when all fields but one are filled in
	public boolean hasOneEmptyVariable()
	{
		// A column counts as filled when its value view shows any text at all. The loop reads
		// exactly five entries, so colones must already hold all five or get throws
		// IndexOutOfBoundsException.
		int filledVarCounter = 0;
		for(int i=0; i<5;i++)
		{
			ColonePhy field = (ColonePhy)this.colones.get(i);
			if(field.valueView.getText().toString().length()!=0)
			{
				filledVarCounter++;
			}
		}
		
		// Four filled of five means one unknown. Five filled (nothing to solve) and three or fewer
		// filled both give false.
		if(filledVarCounter == 4)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Reads all five values up front, then computes the one blank column from the rest by
	 * rearranging the formula. Each branch checks its own column's text, so with exactly one blank
	 * at most one branch runs. For example Q = 1e-9, εr = 1, ε0 = 8.854E-12, r = 1 with V blank
	 * gives 1e-9/(4π·8.854E-12·1) ≈ 8.99.
	 */
	public void solve()
	{
		double dV = voltageField.getVariable();
		double dQ = chargeField.getVariable();
		double dEr = permittivityField.getVariable();
		double EO = vacuumPermittivityField.getVariable();
		double dR = distanceField.getVariable();
		
		if(this.hasOneEmptyVariable())
		{
			if(voltageField.valueView.getText().toString().length()==0)
			{
				// εr and r are both in the divisor, so zero is rejected here instead of producing
				// an infinite or NaN voltage; negative values are refused too.
				if(dEr>0 && dR>0)
				{
					voltageField.setVariable(dQ/(4*Math.PI*dEr*EO*dR));
				}
				else
				{
					showError();
				}
			}

			if(chargeField.valueView.getText().toString().length()==0)
			{
				// Uses the same positivity rule as for V even though nothing is divided here, so Q
				// = 4π·εr·ε0·r·V is only computed for a positive medium value and distance.
				if(dEr>0 && dR>0)
				{
					chargeField.setVariable((4*Math.PI*dEr*EO*dR)*dV);
				}
				else
				{
					showError();
				}
			}

			if(permittivityField.valueView.getText().toString().length()==0)
			{
				// Q·V > 0 needs both to be nonzero with the same sign, which keeps the divisor V
				// nonzero and makes the resulting εr positive.
				if(dQ*dV>0 && dR>0)
				{
					permittivityField.setVariable(dQ/(4*Math.PI*dV*EO*dR));
				}
				else
				{
					showError();
				}
			}

			if(distanceField.valueView.getText().toString().length()==0)
			{
				// r = Q/(V·εr·4π·ε0). The guard keeps V and εr nonzero and makes the distance come
				// out positive.
				if(dQ*dV>0 && dEr>0)
				{
					distanceField.setVariable(dQ/(dV*(dEr*4*Math.PI*EO)));
				}
				else
				{
					showError();
				}
			}
		}
		else
		{
			// Also reached when every column is filled, not only when two or more are blank.
			Toast.makeText(getActivity(),"Please leave one empty variable!",Toast.LENGTH_SHORT).show();
		}
	}
	
	public void clearValues()
	{
		voltageField.clearVariable();
		chargeField.clearVariable();
		permittivityField.clearVariable();
		vacuumPermittivityField.clearVariable();
		distanceField.clearVariable();
	}
	
	public void showError()
	{
		Toast.makeText(getActivity(),"Please check the variables!",Toast.LENGTH_SHORT).show();
	}
	
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast fails for a host that does not implement ValueReceiver; the exception is
            // rethrown with the host's description prepended.
            listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // bindClickListeners later finds these value views by the ids 11, 111, 1111, 11111 and
        // 111111, so each id must stay unique within the fragment's view tree.
        voltageField = new ColonePhy(getActivity());
        voltageField.valueView.setId(11);
        distanceField = new ColonePhy(getActivity());
        distanceField.valueView.setId(111);
        vacuumPermittivityField = new ColonePhy(getActivity());
        vacuumPermittivityField.valueView.setId(1111);
        permittivityField = new ColonePhy(getActivity());
        permittivityField.valueView.setId(11111);
        chargeField = new ColonePhy(getActivity());
        chargeField.valueView.setId(111111);
        
    }
	
	@Override
	public View onCreateView
		(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		scrollView = new ScrollView(getActivity());
		
		this.activity = super.getActivity();
		
		// Forces landscape orientation on the whole host activity each time this view is built.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		
		layoutParams.setMargins(marginLeft,marginTop, 0,0);
		
		TextView titleTextView = new TextView(getActivity());
		titleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView helpTextView = new TextView(getActivity());
		helpTextView.setText("Touch the variables to change their values(scroll for small screens).");
		helpTextView.setTextSize(15);
		titleTextView.setTextSize(20);
		titleTextView.setText("ELECTRIC VOLTAGE (PRODUCED BY A CHARGE Q)");
		titleTextView.setClickable(false);
		
        LinearLayout titleLayout = new LinearLayout(getActivity());
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLayout.setMinimumWidth(this.minWidth);
        titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        titleLayout.addView(titleTextView);
        
        LinearLayout helpLayout = new LinearLayout(getActivity());
        helpLayout.setMinimumWidth(this.minWidth);
        helpLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        helpLayout.addView(helpTextView);
		
		
		Button resetButton = new Button(getActivity());
		Button solveButton = new Button(getActivity());
		
		resetButton.setText("Reset");
		solveButton.setText("Solve");
		
		LinearLayout buttonsLayouts = new LinearLayout(getActivity());
		buttonsLayouts.setMinimumWidth(this.minWidth);
		buttonsLayouts.setOrientation(LinearLayout.HORIZONTAL);
		buttonsLayouts.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonsLayouts.addView(resetButton);
		buttonsLayouts.addView(solveButton);
		
		LinearLayout formulaLayout = new LinearLayout(getActivity());
		// The legend below the buttons is fixed at 1200 px wide and sits in its own horizontal
		// scroller, so it can be panned on narrower screens.
		HorizontalScrollView hsw = new HorizontalScrollView(getActivity());
        hsw.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        hsw.addView(formulaLayout);
        formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        formulaText = new TextView(getActivity());
        formulaText.setBackgroundColor(Color.rgb(255,210, 179));
        formulaText.setMinimumWidth(1200);
        formulaText.setMaxWidth(1200);
        
        formulaLayout.addView(formulaText);
		
		resetButton.setOnClickListener(new ElectricVoltageProducedByAChargeQClickHandler6(this));
		solveButton.setOnClickListener(new ElectricVoltageProducedByAChargeQClickHandler7(this));
		
		mainLayout = new LinearLayout(getActivity());
		mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		mainLayout.setBackgroundColor(Color.rgb(200,200,200));
		mainLayout.setOrientation(LinearLayout.VERTICAL);
        
		mainLayout.setMinimumWidth(this.minWidth);
		mainLayout.setMinimumHeight(this.minHeight);

        // The formula row is wrapped in a horizontal scroller, so the columns and operators stay
        // on one line on small screens.
        HorizontalScrollView hswMain = new HorizontalScrollView(getActivity());
        hswMain.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout rowLayout = new LinearLayout(getActivity());
        hswMain.addView(rowLayout);
        rowLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		
		// Each column is added to colones and to rowLayout in the same order, so the list index
		// matches the on-screen position.
		colones.add(voltageField);
		voltageField.setName("V");
		voltageField.setUnite("V");
		rowLayout.addView(voltageField);
        voltageField.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		equalsSign = new OperationPhy(getActivity());
		equalsSign.setName("=");
		rowLayout.addView(equalsSign);
		
		
	    colones.add(chargeField);
	    chargeField.setName("Q");
	    chargeField.setUnite("C");
	    rowLayout.addView(chargeField);
        chargeField.setColoneBackgroundColor(Color.rgb(255,255,151));
	    
	    firstOperator = new OperationPhy(getActivity());
		firstOperator.setName("/(4*π*");
		rowLayout.addView(firstOperator);
		
	    colones.add(permittivityField);
	    permittivityField.setName("εr");
	    permittivityField.setUnite("no/dim");
	    rowLayout.addView(permittivityField);
        permittivityField.setColoneBackgroundColor(Color.rgb(144,238,144));
	    
	    secondOperator = new OperationPhy(getActivity());
		secondOperator.setName("*");
		rowLayout.addView(secondOperator);
        
	    
	    colones.add(vacuumPermittivityField);
	    vacuumPermittivityField.setName("ε0");
	    vacuumPermittivityField.setUnite("C²/(N*m²)");
	    rowLayout.addView(vacuumPermittivityField);
        vacuumPermittivityField.setColoneBackgroundColor(Color.rgb(100, 125, 250));
	    
	    thirdOperator = new OperationPhy(getActivity());
		thirdOperator.setName("*");
		rowLayout.addView(thirdOperator);
	    
	    colones.add(distanceField);
	    distanceField.setName("r");
	    distanceField.setUnite("m");
	    rowLayout.addView(distanceField);
        distanceField.setColoneBackgroundColor(Color.rgb(255,255,151));
	    
	    closingOperator = new OperationPhy(getActivity());
		closingOperator.setName(")");
		rowLayout.addView(closingOperator);

		// ε0 is given a fixed value through setConstant, unlike the four columns the user edits.
		vacuumPermittivityField.setConstant(true, 8.854E-12);

        formulaText.setTextSize(18);
        formulaText.setText("V:VOLTAGE  Q:ELECTRIC CHARGE  εr:Relative permittivity of the medium" +
                "(=1 in vacuum)  ε0:Permittivity of vacuum  r:Distance between the charge and V location");

        mainLayout.addView(titleLayout);
        mainLayout.addView(helpLayout);
        mainLayout.addView(hswMain);
		mainLayout.addView(buttonsLayouts);
        mainLayout.addView(hsw);

        // Inflates the shared ad layout with no parent; it is attached to mainLayout explicitly
        // just below. The layout must contain a view with id adView, otherwise the lookup returns
        // null and loadAd throws.
        LinearLayout adHolder = (LinearLayout)((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout, null);

        adHolder.setGravity(Gravity.CENTER_HORIZONTAL);
        mainLayout.addView(adHolder);
        adView = (AdView)adHolder.findViewById(R.id.adView);

        // Marks the emulator and the listed device id as test devices for this ad request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();

        adView.loadAd(adRequest);

        scrollView.addView(mainLayout);

		// Listeners are bound last, once the full tree is under scrollView.
		bindClickListeners(scrollView);

		return scrollView;
	}

    @Override
    public void onDestroy(){
        // adView is only set in onCreateView, so it can still be null if the view was never built.
        if(adView!=null){
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause(){
        // Pauses the ad before the fragment itself pauses; onResume mirrors this by resuming the
        // ad after super.onResume.
        if(adView!=null){
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
        if(adView!=null){
            adView.resume();
        }
    }
}
