/*
 * Presents an interactive form of V0 = Z·I0. Three input columns sit in a horizontally scrollable
 * row with = and * labels, and tapping Solve computes the single column left blank. onCreate
 * creates the columns and tags their value views with ids 11, 111 and 1111. onCreateView lays them
 * out, records them in voltages in formula order and then binds per-column click listeners by id,
 * so the two must run in that order. An ad banner at the bottom follows the fragment's pause,
 * resume and destroy calls.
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

public class ElectricVoltageWithImpedance extends Fragment
{
	/**
	 * Host activity, cast to ValueReceiver in onAttach.
	 */
	ValueReceiver listener;
	private FragmentActivity activity;
	private int marginTop = 0;
	private int marginLeft = 0;

	ColonePhy voltageField;
	ColonePhy impedanceField;
	ColonePhy currentField;
	
	private OperationPhy equalsSign;
	private OperationPhy productOperator;
	
	private LinearLayout mainLayout;
	private LinearLayout.LayoutParams layoutParams;
	/**
	 * Holds all three columns, not only the voltage, in the order V0, Z, I0; hasOneEmptyVariable
	 * reads indices 0 to 2.
	 */
	private LinkedList voltages = new LinkedList();
	
	ScrollView scrollView;
    TextView formulaText;
    private AdView adView;
    
    int minWidth = 400;
    int minHeight = 800;
	
	/**
	 * Finds each value view by the id set in onCreate. Id 111 is the current and 1111 the
	 * impedance, which follows creation order rather than on-screen order. This must be called
	 * once mainLayout is inside root, otherwise findViewById returns null.
	 */
	void bindClickListeners(ViewGroup root)
	{
		TextView voltageTextView = (TextView)root.findViewById(11);
		TextView currentTextView = (TextView)root.findViewById(111);
		TextView impedanceTextView = (TextView)root.findViewById(1111);
		
		voltageTextView.setOnClickListener(new ElectricVoltageWithImpedanceClickHandler1(this));
		currentTextView.setOnClickListener(new ElectricVoltageWithImpedanceClickHandler2(this));
		impedanceTextView.setOnClickListener(new ElectricVoltageWithImpedanceClickHandler3(this));
		
		root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	
	// true when all fields but one are filled in
	public boolean hasOneEmptyVariable()
	{
		// Counts the columns whose value view holds any text. voltages must already hold three
		// entries, or get throws.
		int filledVarCounter = 0;
		for(int i=0; i<3;i++)
		{
			ColonePhy field = (ColonePhy)this.voltages.get(i);
			if(field.valueView.getText().toString().length()!=0)
			{
				filledVarCounter++;
			}
		}
		
		// Two filled of three means one unknown. All three filled, or fewer than two, gives false.
		if(filledVarCounter == 2)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Reads all three values first, then fills the one blank column by rearranging V0 = Z·I0; only
	 * the branch for the blank column runs. For example V0 = 12 and I0 = 2 with Z blank pass the
	 * V0·I0 > 0 test and give Z = 6.
	 */
	public void solve()
	{
		double dVoltage = voltageField.getVariable();
		double dImpedance = impedanceField.getVariable();
		double dCurrent = currentField.getVariable();
		
		if(this.hasOneEmptyVariable())
		{	
			if(voltageField.valueView.getText().toString().length()==0)
			{
				// Rejects a zero current even though the product would be defined, so V0 is only
				// computed for a positive impedance and a nonzero current. Z = 5 with I0 = 0 shows
				// the error.
				if(dImpedance>0 && dCurrent!=0)
				{
					voltageField.setVariable(dImpedance*dCurrent);
				}
				else
				{
					showError();
				}
			}
			
			if(impedanceField.valueView.getText().toString().length()==0)
			{
				// V0·I0 > 0 keeps the divisor I0 nonzero and requires V0 and I0 to share a sign,
				// so the impedance comes out positive.
				if(dVoltage*dCurrent>0)
				{
					impedanceField.setVariable(dVoltage/dCurrent);
				}
				else
				{
					showError();
				}
			}
			
			if(currentField.valueView.getText().toString().length()==0)
			{
				// Z > 0 keeps the divisor nonzero. V0 may be zero or negative here, so a zero
				// voltage gives a zero current.
				if(dImpedance>0)
				{
					currentField.setVariable(dVoltage/dImpedance);
				}
				else
				{
					showError();
				}
			}
		}
		else
		{
			// Also shown when every column is filled.
			Toast.makeText(getActivity(),"Please leave one empty variable!",Toast.LENGTH_SHORT).show();
		}
	}
	
	public void clearValues()
	{
		voltageField.clearVariable();
		impedanceField.clearVariable();
		currentField.clearVariable();
	}
	
	public void showError()
	{
		Toast.makeText(getActivity(),"Please check the variables!",Toast.LENGTH_SHORT).show();
	}
	
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails with a rethrown ClassCastException naming the host when the host does not
            // implement ValueReceiver.
            listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        voltageField = new ColonePhy(getActivity());
        voltageField.valueView.setId(11);
        currentField = new ColonePhy(getActivity());
        currentField.valueView.setId(111);
        impedanceField = new ColonePhy(getActivity());
        impedanceField.valueView.setId(1111);
    }
	
	@Override
	public View onCreateView
		(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		scrollView = new ScrollView(this.getActivity());
		
		this.activity = super.getActivity();
		
		// Forces landscape on the whole host activity each time this view is built.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		
		layoutParams.setMargins(marginLeft,marginTop, 0,0);
		
		TextView titleTextView = new TextView(getActivity());
		titleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView helpTextView = new TextView(getActivity());
		helpTextView.setText("Touch the variables to change their values(scroll for small screens).");
		helpTextView.setTextSize(15);
		titleTextView.setTextSize(20);
		titleTextView.setText("ELECTRIC VOLTAGE WITH IMPEDANCE");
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
		// The 1200 px legend sits in its own horizontal scroller, so it can be panned on narrower
		// screens.
		HorizontalScrollView hsw = new HorizontalScrollView(getActivity());
        hsw.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        hsw.addView(formulaLayout);
        formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        formulaText = new TextView(getActivity());
        formulaText.setBackgroundColor(Color.rgb(255,210, 179));
        formulaText.setMinimumWidth(1200);
        formulaText.setMaxWidth(1200);
        
        formulaLayout.addView(formulaText);
		
		resetButton.setOnClickListener(new ElectricVoltageWithImpedanceClickHandler4(this));
		solveButton.setOnClickListener(new ElectricVoltageWithImpedanceClickHandler5(this));
		
		mainLayout = new LinearLayout(getActivity());
		mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		mainLayout.setBackgroundColor(Color.rgb(200,200,200));
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		mainLayout.setMinimumWidth(this.minWidth);
		mainLayout.setMinimumHeight(this.minHeight);

        // The formula row scrolls horizontally, so the three columns stay on one line.
        HorizontalScrollView hswMain = new HorizontalScrollView(getActivity());
        hswMain.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout rowLayout = new LinearLayout(getActivity());
        hswMain.addView(rowLayout);
        rowLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		// Each column goes into voltages and rowLayout in the same order, keeping the list index
		// equal to the on-screen position.
		voltages.add(voltageField);
		voltageField.setName("V0");
		voltageField.setUnite("V");
		rowLayout.addView(voltageField);
        voltageField.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		equalsSign = new OperationPhy(getActivity());
		equalsSign.setName("=");
		rowLayout.addView(equalsSign);
		
		
	    voltages.add(impedanceField);
	    impedanceField.setName("Z");
	    impedanceField.setUnite("Ohm");
	    rowLayout.addView(impedanceField);
        impedanceField.setColoneBackgroundColor(Color.rgb(255,255,151));
	    
	    productOperator = new OperationPhy(getActivity());
		productOperator.setName("*");
		rowLayout.addView(productOperator);
		
	    voltages.add(currentField);
	    currentField.setName("I0");
	    currentField.setUnite("A");
	    rowLayout.addView(currentField);
        currentField.setColoneBackgroundColor(Color.rgb(144,238,144));

        formulaText.setTextSize(18);
        formulaText.setText("V0:Voltage  Z:Impedance  I0:Current");

        mainLayout.addView(titleLayout);
        mainLayout.addView(helpLayout);
        mainLayout.addView(hswMain);
		mainLayout.addView(buttonsLayouts);
        mainLayout.addView(hsw);

        // The inflated ad layout must contain a view with id adView; otherwise the lookup returns
        // null and loadAd throws.
        LinearLayout adHolder = (LinearLayout)((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout, null);

        adHolder.setGravity(Gravity.CENTER_HORIZONTAL);
        mainLayout.addView(adHolder);
        adView = (AdView)adHolder.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();

        adView.loadAd(adRequest);

        scrollView.addView(mainLayout);

		// Bound only after the full tree is under scrollView, so every id lookup succeeds.
		bindClickListeners(scrollView);

		return scrollView;
	}

    @Override
    public void onDestroy(){
        // adView stays null until onCreateView runs, which is why each lifecycle method checks it.
        if(adView!=null){
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause(){
        // The ad is paused before the fragment and resumed after it.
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
