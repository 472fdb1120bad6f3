/*
 * Builds a landscape screen for the relation P = N * m * v² / (3 * V) between pressure, particle
 * count, particle mass, average velocity and gas volume. When four of the five value fields hold
 * text, solve computes the fifth with the matching rearranged formula. onCreate creates the five
 * ColonePhy columns and tags their value views with ids 11 to 111111. onCreateView lays them out
 * between operator symbols with buttons, a legend and an ad banner, then setupClickListeners looks
 * the value views up by those ids to attach handlers. solve and reset share the same five fields,
 * and the ad view follows the fragment lifecycle.
 */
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

public class PressureInAnIdealGasFuncvolmassvelocity extends Fragment{
	
	/**
	 * Filled by onCreateView in the order P, N, m, v, V; hasOneEmptyVariable reads entries 0 to 4
	 * by position and casts each one to ColonePhy, so this order and element type must be kept.
	 */
	private LinkedList variables = new LinkedList();
	private LinearLayout.LayoutParams layoutParams;
	private int topMargin =0, leftMargin= 0;
	ScrollView scrollView;
	LinearLayout contentLayout;
	TextView resultView;
	private AdView adView;
	int minWidth = 400, minHeight = 800;
	
	ValueReceiver buttonListener;
	private FragmentActivity activity;
	
	ColonePhy pressureVar;
	private OperationPhy equalsOp;
	ColonePhy particleCountVar;
	private OperationPhy multiplyOp;
	ColonePhy massVar;
	private OperationPhy multiplyOp1;
	ColonePhy velocityVar;
	private OperationPhy squareOp;
	private OperationPhy multiplyOp2;
	private OperationPhy divideOp;
	ColonePhy volumeVar;
	private OperationPhy closeParenOp;
	
	
	void setupClickListeners(ViewGroup viewGroup){
		// The ids must match those set in onCreate: 11 pressure, 111 volume, 1111 velocity, 11111
		// mass, 111111 particle count. A lookup that finds nothing returns null, and its
		// setOnClickListener call then throws.
		TextView pressureTextView = (TextView) viewGroup.findViewById(11);
		TextView volumeTextView = (TextView) viewGroup.findViewById(111);
		TextView velocityTextView = (TextView) viewGroup.findViewById(1111);
		TextView massTextView = (TextView) viewGroup.findViewById(11111);
		TextView particleCountTextView = (TextView) viewGroup.findViewById(111111);
		pressureTextView.setOnClickListener(new PressureInAnIdealGasClickHandler1(this));
		volumeTextView.setOnClickListener(new PressureInAnIdealGasClickHandler2(this));
		velocityTextView.setOnClickListener(new PressureInAnIdealGasClickHandler3(this));
		massTextView.setOnClickListener(new PressureInAnIdealGasClickHandler4(this));
		particleCountTextView.setOnClickListener(new PressureInAnIdealGasClickHandler5(this));
		viewGroup.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}
	
	/**
	 * True only when exactly four of the five value fields hold text; any other count, including
	 * all five filled, returns false. Filled means a non-zero text length, so the content is not
	 * checked here.
	 */
	public boolean hasOneEmptyVariable() {
		int count=0;
		for (int i=0;i<5;i++)
			if (((ColonePhy)variables.get(i)).valueText.getText().toString().length()!=0) count++;
		if (count==4) {
			return true;
		}
		else
			return false;
	}

	/**
	 * The values are read before the emptiness check. Each branch below uses only the four filled
	 * fields, and its guard requires the listed values to be above zero, not just non-zero.
	 */
	public void solve() {
		double pressureVal = pressureVar.getVariable();
		double particleCountVal = particleCountVar.getVariable();
		double massVal = massVar.getVariable();
		double velocityVal = velocityVar.getVariable();
		double volumeVal = volumeVar.getVariable();
		if (hasOneEmptyVariable()) {
			if (pressureVar.valueText.getText().toString().length()==0) {
				// Example: N = 3, m = 2, v = 1, V = 2 give P = 3 * 2 * 1 * 1 / (3 * 2) = 1. The
				// guard covers N, m and V; v enters only squared, so its sign does not change P.
				if (particleCountVal>0 && massVal >0 && volumeVal>0)
					pressureVar.setVariable(particleCountVal*massVal*velocityVal*velocityVal/(3*volumeVal));
				else showInvalidInputError();
			}
			if (particleCountVar.valueText.getText().toString().length()==0) {
				// Example: P = 1, V = 2, m = 2, v = 1 give N = 3 * 1 * 2 / (2 * 1 * 1) = 3.
				if (pressureVal> 0 && massVal >0 && volumeVal>0)
					particleCountVar.setVariable((3*pressureVal*volumeVal)/(massVal*velocityVal*velocityVal));
				else showInvalidInputError();
			}
			
			if (massVar.valueText.getText().toString().length()==0) {
				// Example: P = 1, V = 2, N = 3, v = 1 give m = 6 / (3 * 1 * 1) = 2.
				if (particleCountVal>0 && pressureVal >0 && volumeVal>0)
					massVar.setVariable((3*pressureVal*volumeVal)/(particleCountVal*velocityVal*velocityVal));
				else showInvalidInputError();
			}	
			if (velocityVar.valueText.getText().toString().length()==0) {
				// Example: P = 1, V = 2, N = 3, m = 2 give v = sqrt(6 / 6) = 1. All four guarded
				// values are positive, so the root's argument is positive and the result is the
				// positive root.
				if (particleCountVal>0 && pressureVal >0 && volumeVal>0 && massVal>0)
					velocityVar.setVariable(Math.sqrt((3*pressureVal*volumeVal)/(particleCountVal*massVal)));
				else showInvalidInputError();
			}
			if (volumeVar.valueText.getText().toString().length()==0) {
				// Example: N = 3, m = 2, v = 1, P = 1 give V = 3 * 2 * 1 * 1 / (1 * 3) = 2.
				if (particleCountVal>0 && massVal >0 && pressureVal>0)
					volumeVar.setVariable((particleCountVal*massVal*velocityVal*velocityVal)/(pressureVal*3));
				else showInvalidInputError();
			}

		}
		else {
			// Reached when the number of filled fields is anything but four; no formula runs.
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}		
	}

	public void reset() {
		pressureVar.clear();
		particleCountVar.clear();
		massVar.clear();
		velocityVar.clear();
		volumeVar.clear();
	}

	public void showInvalidInputError() {
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();		
	}
	
	@Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
        	// The host activity must implement ValueReceiver; if it does not, the failed cast is
        	// rethrown as a ClassCastException that names the activity.
        	buttonListener = (ValueReceiver) getActivity();
        }
        catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The columns are created before onCreateView so that they exist at layout time. The ids
		// are assigned in the order P, V, v, m, N, which differs from the layout order; only their
		// values have to match setupClickListeners.
		pressureVar = new ColonePhy(getActivity());
    	pressureVar.valueText.setId(11);
    	volumeVar = new ColonePhy(getActivity());
    	volumeVar.valueText.setId(111);	
    	velocityVar = new ColonePhy(getActivity());
    	velocityVar.valueText.setId(1111);
    	massVar = new ColonePhy(getActivity());
    	massVar.valueText.setId(11111);	
    	particleCountVar = new ColonePhy(getActivity());
    	particleCountVar.valueText.setId(111111);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {	
		scrollView = new ScrollView(getActivity());
		
		activity = super.getActivity();
		
		// Requests landscape orientation each time the view is built.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin, topMargin, 0, 0);
		
		//title
		TextView titleTextView = new TextView(getActivity());
		titleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView instructionTextView = new TextView(getActivity());
		instructionTextView.setText("Touch the variables to change their values(scroll for small screens).");
		instructionTextView.setTextSize(15);
		titleTextView.setTextSize(20);
		titleTextView.setText("PRESSURE IN AN IDEAL GAS Func(Vol,mass,velocity)");
		titleTextView.setClickable(false);
		LinearLayout titleLayout = new LinearLayout(getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minWidth);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(titleTextView);
		LinearLayout titleLayout2 = new LinearLayout(getActivity());
		titleLayout2.setMinimumWidth(minWidth);
		titleLayout2.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout2.addView(instructionTextView);
		Button clearButton = new Button(getActivity());
		Button solveButton = new Button(getActivity());
		clearButton.setText("Reset");
		solveButton.setText("Solve");
		LinearLayout buttonsLayout = new LinearLayout(getActivity());
		buttonsLayout.setMinimumWidth(minWidth);
		buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonsLayout.addView(clearButton);
		buttonsLayout.addView(solveButton);
		LinearLayout resultsLayout = new LinearLayout(getActivity());
		HorizontalScrollView resultsScrollView = new HorizontalScrollView(getActivity());
		resultsScrollView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		resultsScrollView.addView(resultsLayout);
		resultsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		resultView = new TextView(getActivity());
		resultView.setBackgroundColor(Color.rgb(255, 210, 179));
		resultView.setMinimumWidth(1200);
		resultView.setMaxWidth(1200);
		resultsLayout.addView(resultView);
		//setup clear and solve buttons
		clearButton.setOnClickListener(new PressureInAnIdealGasClickHandler6(this));	
		solveButton.setOnClickListener(new PressureInAnIdealGasClickHandler7(this));
		//main layout
		contentLayout = new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
	    contentLayout.setOrientation(LinearLayout.VERTICAL);
	    contentLayout.setMinimumWidth(minWidth);
	    contentLayout.setMinimumHeight(minHeight);
	    //equationlayout
	    HorizontalScrollView equationScrollView = new HorizontalScrollView(getActivity());
		equationScrollView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	    LinearLayout equationLayout = new LinearLayout(getActivity());
	    equationScrollView.addView(equationLayout);
	    equationLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		// The add order gives the displayed row P = N * m * v ² /(3 * V ) and the index order in
		// variables that hasOneEmptyVariable relies on.
		variables.add(pressureVar);
    	pressureVar.setName("P");
    	pressureVar.setUnite("Pascal");
    	equationLayout.addView(pressureVar);
    	pressureVar.setColoneBackgroundColor(Color.rgb(100, 125, 250));
    	
    	equalsOp = new OperationPhy(getActivity());
		equalsOp.setName("=");
		equationLayout.addView(equalsOp);

    	variables.add(particleCountVar);
    	particleCountVar.setName("N");
    	particleCountVar.setUnite("no/dim");
    	equationLayout.addView(particleCountVar);
    	particleCountVar.setColoneBackgroundColor(Color.rgb(255, 255, 151));
    	
    	multiplyOp = new OperationPhy(getActivity());
    	multiplyOp.setName("*");
    	equationLayout.addView(multiplyOp);
    	
    	variables.add(massVar);
    	massVar.setName("m");
    	massVar.setUnite("kg");
    	equationLayout.addView(massVar);
    	massVar.setColoneBackgroundColor(Color.rgb(144, 238, 144)); 
    	
    	multiplyOp1 = new OperationPhy(getActivity());
    	multiplyOp1.setName("*");
    	equationLayout.addView(multiplyOp1);

    	variables.add(velocityVar);
    	velocityVar.setName("v");
    	velocityVar.setUnite("m/s");
    	equationLayout.addView(velocityVar);
    	velocityVar.setColoneBackgroundColor(Color.rgb(100, 125, 250)); 	

    	squareOp = new OperationPhy(getActivity());
		squareOp.setName("\u00B2");
		equationLayout.addView(squareOp);
    	
		divideOp = new OperationPhy(getActivity());
		// The divide symbol carries the opening parenthesis and the 3, and closeParenOp closes it
		// after V, so the row reads as division by 3 * V.
		divideOp.setName("/(3");
		equationLayout.addView(divideOp);
		multiplyOp2 = new OperationPhy(getActivity());
		multiplyOp2.setName("*");
		equationLayout.addView(multiplyOp2);
    	
    	variables.add(volumeVar);
    	volumeVar.setName("V");
    	volumeVar.setUnite("m\u00B3");
    	equationLayout.addView(volumeVar);
    	volumeVar.setColoneBackgroundColor(Color.rgb(255, 255, 151));
    	
    	closeParenOp = new OperationPhy(getActivity());
		closeParenOp.setName(")");
		equationLayout.addView(closeParenOp);
    	
    	resultView.setTextSize(18);
    	resultView.setText("P:Pressure of the gas  N:Number of particules  m:Mass of the particle  v:Average velocity of the particles  V:Volume of the gas");
    	//add all to scroll view
    	contentLayout.addView(titleLayout);
	    contentLayout.addView(titleLayout2);	
	    contentLayout.addView(equationScrollView);
	    contentLayout.addView(buttonsLayout);
	    contentLayout.addView(resultsScrollView);
	    
	    // The inflated layout must have a LinearLayout root and hold a view with id adView, since
	    // both casts rely on that.
	    LinearLayout adMobLayout = (LinearLayout) ((LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout, null);
	    adMobLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    contentLayout.addView(adMobLayout);
	    
	    adView = (AdView) adMobLayout.findViewById(R.id.adView);	     
	    // The emulator and the listed id are registered as test devices for this ad request.
	    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
	    adView.loadAd(adRequest);
	    
	    scrollView.addView(contentLayout);
	    // Called only after contentLayout is inside scrollView, so the id lookups can reach all
	    // five value views.
	    setupClickListeners(scrollView);
	    return scrollView;
	}
	
	//admob
	@Override
    public void onDestroy() {
		// adView is set only in onCreateView, so this null check covers a fragment destroyed
		// before its view existed.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		if (adView != null) {
			// Ads pause before the superclass pause, and onResume resumes them after the
			// superclass resume.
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
