/*
 * Shows the relation ΔH = m * Lm for melting, with Lm as the latent heat of fusion, and solves for
 * the one quantity the user leaves blank. onCreate makes the three ColonePhy cells with field ids
 * 11, 111 and 1111. onCreateView arranges them with "=" and "*" labels, Reset and Solve buttons, a
 * legend and an ad banner, and then attaches click listeners by looking up those ids. solve()
 * checks through hasTwoValuesFilled() that exactly two fields hold text before computing the
 * third. The banner's pause, resume and destroy calls follow the fragment's lifecycle.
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

public class ThermalHeatForMelting extends Fragment
{
	/**
	 * Made in onCreate, ahead of onCreateView. An empty valueField marks the quantity that solve()
	 * computes.
	 */
	ColonePhy deltaH, mass, latentHeat;

	private LinearLayout rootLayout;

	private LinearLayout.LayoutParams layoutParams;

	private OperationPhy equalsOperator, multiplyOperator;

	private FragmentActivity activity;

	private int topMargin = 0;
	private int leftMargin = 0;

	/**
	 * Filled in onCreateView in the order ΔH, m, Lm. hasTwoValuesFilled indexes 0 to 2 of this
	 * list and throws if the list is still empty.
	 */
	private LinkedList variableCells = new LinkedList();

	TextView resultView;

	ValueReceiver listener;

	/**
	 * Pixel minimums applied to the title, instruction, button and root layouts.
	 */
	int minWidth = 400;
	int minHeight = 800;  

    private AdView adView;
    
    ScrollView scrollView;

	/**
	 * The lookups depend on the ids assigned in onCreate and on the cells already being children
	 * of v. A null result would make setOnClickListener throw. Afterwards v fills the parent's
	 * width and wraps its height.
	 */
	void attachClickListeners(ViewGroup v)  // Attach Listeners
	{
		TextView deltaHEvent = (TextView) v.findViewById(11);  // Interacting with thermal heat
		TextView latentHeatEvent = (TextView) v.findViewById(111);  // Interacting with latent heat
		TextView massEvent = (TextView) v.findViewById(1111);  // Interacting with mass

		deltaHEvent.setOnClickListener(new ThermalHeatForMeltingClickListener1(this));
		latentHeatEvent.setOnClickListener(new ThermalHeatForMeltingClickListener2(this));
		massEvent.setOnClickListener(new ThermalHeatForMeltingClickListener3(this));
		v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Returns true only when exactly two of the three fields have nonempty text. For example, ΔH
	 * "8000", m "100" and Lm empty give a count of 2 and return true, while three filled fields
	 * give false.
	 */
	public boolean hasTwoValuesFilled()  // Check how many value fields are filled
	{
		int nFilled = 0;

		for(int i = 0; i < 3; i++)
		{
			int len = ((ColonePhy) variableCells.get(i)).valueField.getText().toString().length();

			if(len != 0)
			{
				nFilled += 1;
			}
		}

		if(nFilled == 2)
		{
			return true;
		} else
		{
			return false;
		}
		
	}

	/**
	 * All three values are read before any checks are made. With exactly one blank field
	 * guaranteed, a single branch fills it. Otherwise the check-variables toast appears and
	 * nothing changes.
	 */
	public void solve()  // Solve the three variables
	{
		double deltaHEnergy, massKg, latentHeatEnergy;

		deltaHEnergy = deltaH.getVariable();
		massKg = mass.getVariable();
		latentHeatEnergy = latentHeat.getVariable();


		if(hasTwoValuesFilled())
		{
			if(deltaH.valueField.getText().toString().length() == 0)  // delta H is blank
			{
				// ΔH = m * Lm, done only for a positive mass. For example, 100 * 80 = 8000.
				if(massKg > 0)
				{
					deltaH.setVariable(massKg * latentHeatEnergy);
				} else
				{
					showCheckError();
				}

			}

			if(mass.valueField.getText().toString().length() == 0)  // mass is blank
			{
				// m = ΔH / Lm. A positive product rules out a zero Lm and mixed signs. For
				// example, 8000 / 80 = 100.
				if(deltaHEnergy * latentHeatEnergy > 0)
				{
					mass.setVariable(deltaHEnergy / latentHeatEnergy);
				} else
				{
					showCheckError();
				}

			}

			if(latentHeat.valueField.getText().toString().length() == 0)  // latent heat is blank
			{
				// Lm = ΔH / m, guarded by a positive mass. For example, 8000 / 100 = 80.
				if(massKg > 0)
				{
					latentHeat.setVariable(deltaHEnergy / (massKg));
				} else
				{
					showCheckError();
				}
			}

		} else
		{
			// Shown when none, one or all three fields are filled.
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}
	}

	public void reset()  // Reset to default
	{
		deltaH.clear();
		mass.clear();
		latentHeat.clear();
	}

	public void showCheckError()
	{
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Host activities that do not implement ValueReceiver make attachment fail with a
	 * ClassCastException. Otherwise the activity is stored in listener.
	 */
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);

		try
		{
			listener = (ValueReceiver) getActivity();
		} catch(ClassCastException e)
		{
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");
		}
	}	

    /**
     * Fixed ids on the value fields let attachClickListeners find them in the view tree that
     * onCreateView builds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		deltaH = new ColonePhy(getActivity());
		deltaH.valueField.setId(11);

		latentHeat = new ColonePhy(getActivity());
		latentHeat.valueField.setId(111);
		mass = new ColonePhy(getActivity());
		mass.valueField.setId(1111);
    }

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		scrollView = new ScrollView(getActivity());

		activity = super.getActivity();

		// Landscape is requested again every time the view is created.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// Set Manual Rotation


		layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		layoutParams.setMargins(leftMargin, topMargin, 0, 0);

		TextView titleView = new TextView(getActivity());
		titleView.setGravity(Gravity.CENTER_HORIZONTAL);

		TextView instructionsView = new TextView(getActivity());
		instructionsView.setText("Touch the variables to change their values(scroll for small screens).");
		instructionsView.setTextSize((float) 15.0);
		titleView.setTextSize((float) 20.0);

		titleView.setText("THERMAL HEAT FOR MELTING");

		titleView.setClickable(false);

		LinearLayout titleLayout = new LinearLayout(getActivity());

		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minWidth);

		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(titleView);

		LinearLayout instructionsLayout = new LinearLayout(getActivity());
		instructionsLayout.setMinimumWidth(minWidth);
		instructionsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		instructionsLayout.addView(instructionsView);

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

		LinearLayout resultLayout = new LinearLayout(getActivity());
		HorizontalScrollView resultScrollView = new HorizontalScrollView(getActivity());
		resultScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		resultScrollView.addView(resultLayout);

		resultLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		resultView = new TextView(getActivity());

		resultView.setBackgroundColor(Color.rgb(255, 210, 179));

		// Identical minimum and maximum widths fix the legend at 1200 pixels, and its horizontal
		// scroll view handles narrower screens.
		resultView.setMinimumWidth(1200);
		resultView.setMaxWidth(1200);
		// Display the results on the same line

		resultLayout.addView(resultView);

		// Event Handlers
		resetButton.setOnClickListener(new ThermalHeatForMeltingClickListener4(this));
		solveButton.setOnClickListener(new ThermalHeatForMeltingClickListener5(this));

		rootLayout = new LinearLayout(getActivity());
		rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		rootLayout.setBackgroundColor(Color.rgb(200,200,200));
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		rootLayout.setMinimumWidth(minWidth);
		rootLayout.setMinimumHeight(minHeight);

		HorizontalScrollView colonesScrollView = new HorizontalScrollView(getActivity());
		colonesScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));

		LinearLayout colonesLayout = new LinearLayout(getActivity());
		colonesScrollView.addView(colonesLayout);

		colonesLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		// Thermal Heat
		variableCells.add(deltaH);
		// The add order ΔH, m, Lm sets the indexes hasTwoValuesFilled checks. The operator labels
		// placed between the cells make the row read ΔH = m * Lm.
		deltaH.setName("\u0394H");
		deltaH.setUnite("cal");
		colonesLayout.addView(deltaH);
		deltaH.setColoneBackgroundColor(Color.rgb(100,125,250));

		equalsOperator = new OperationPhy(getActivity());
		equalsOperator.setName("=");
		colonesLayout.addView(equalsOperator);

		// Mass
		variableCells.add(mass);
		mass.setName("m");
		mass.setUnite("g");
		colonesLayout.addView(mass);
		mass.setColoneBackgroundColor(Color.rgb(255,255,151));

		multiplyOperator = new OperationPhy(getActivity());
		multiplyOperator.setName("*");

		colonesLayout.addView(multiplyOperator);

		// Latent Heat
		variableCells.add(latentHeat);
		latentHeat.setName("Lm");
		latentHeat.setUnite("cal/g");
		colonesLayout.addView(latentHeat);
		latentHeat.setColoneBackgroundColor(Color.rgb(144, 238, 144));

		// Legend
		resultView.setTextSize(18.0f);
		resultView.setText("\u0394H:THERMAL HEAT  m:Mass  Lm:Latent heat of fusion");

		rootLayout.addView(titleLayout);
		rootLayout.addView(instructionsLayout);
		rootLayout.addView(colonesScrollView);

		rootLayout.addView(buttonsLayout);
		rootLayout.addView(resultScrollView);
		// Admob
		LayoutInflater cinflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The inflated banner layout goes last in rootLayout. Its adView child is cast to AdView,
		// which throws if the child is any other type.
		LinearLayout adLayout = (LinearLayout) cinflater.inflate(R.layout.admob_layout, null);

		adLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		rootLayout.addView(adLayout);

		adView = (AdView) adLayout.findViewById(R.id.adView);

		// The request lists the emulator and one more device id as test devices.
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice("TEST_DEVICE_ID") 
		.build();

		adView.loadAd(adRequest);
		
		// Wrapping rootLayout in a vertical scroll view keeps every row reachable on short
		// screens.
		scrollView.addView(rootLayout);

		// Called only once rootLayout is attached, because the id search covers scrollView's tree.
		attachClickListeners(scrollView);

		return scrollView;
	}	

    /** Called before the fragment is destroyed. */
    @Override
    public void onDestroy() {
        // adView is null when no view was ever created, so this method, onPause and onResume each
        // guard against that.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /** Called when leaving the fragment */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the fragment */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
