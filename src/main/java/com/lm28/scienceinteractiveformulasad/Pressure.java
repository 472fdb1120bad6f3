/*
 * Builds a landscape screen for the pressure relation P = F / A: when two of the three value
 * fields hold text, solve computes the third from them. onCreate creates the three ColonePhy
 * columns and tags their value views with fixed ids. onCreateView then lays the columns out
 * between operator symbols, adds Reset and Solve buttons, a legend and an ad banner, and finally
 * calls setupClickListeners, which finds those value views by id and attaches click handlers that
 * receive this fragment. solve and reset work on the same three fields, and the ad view is paused,
 * resumed and destroyed along with the fragment.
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

public class Pressure extends Fragment{
	private OperationPhy divideOp, equalsOp;
	ColonePhy pressureVar, forceVar, areaVar;
	private LinearLayout.LayoutParams layoutParams;
	private int topMargin =0, leftMargin= 0;
	/**
	 * Holds the columns in the order onCreateView adds them: pressure, force, area.
	 * hasOneEmptyVariable reads entries 0 to 2 by position and casts each one to ColonePhy, so
	 * this order and element type must be kept.
	 */
	private LinkedList variables = new LinkedList();
	ScrollView scrollView;
	LinearLayout contentLayout;
	TextView resultView;
	private AdView adView;
	int minWidth = 400, minHeight = 800;

	ValueReceiver buttonListener;
	private FragmentActivity activity;
	
	void setupClickListeners(ViewGroup viewGroup){
		// These ids must match the ones set in onCreate (11 pressure, 111 area, 1111 force). A
		// lookup that finds nothing returns null, and the setOnClickListener call below then
		// throws a NullPointerException.
		TextView pressureTextView = (TextView) viewGroup.findViewById(11);
		TextView areaTextView = (TextView) viewGroup.findViewById(111);
		TextView forceTextView = (TextView) viewGroup.findViewById(1111);
		pressureTextView.setOnClickListener(new PressureClickHandler1(this));
		areaTextView.setOnClickListener(new PressureClickHandler2(this));
		forceTextView.setOnClickListener(new PressureClickHandler3(this));
		viewGroup.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}
	
	/**
	 * Returns true only when exactly two of the three value fields hold text, the one case solve
	 * can handle; with zero, one or three filled it returns false. A field counts as filled by
	 * text length alone, so its content is not checked here.
	 */
	public boolean hasOneEmptyVariable() {
		int count=0;
		for (int i=0;i<3;i++)
			if (((ColonePhy)variables.get(i)).valueText.getText().toString().length()!=0) count++;
		if (count==2) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * All three values are read before the emptiness check, but only the two filled fields feed
	 * whichever formula is chosen below.
	 */
	public void solve() {
		double pressureVal = pressureVar.getVariable();
		double forceVal = forceVar.getVariable();
		double areaVal = areaVar.getVariable(); 
		if (hasOneEmptyVariable()) {
			if (pressureVar.valueText.getText().toString().length()==0) {//P is empty:P=F/A
				// Example: F = 10 and A = 2 give P = 10 / 2 = 5; with A = 0 no value is set and
				// the error toast is shown instead.
				if (areaVal!=0) pressureVar.setVariable(forceVal/areaVal);
				else showInvalidInputError();
			}
			if (forceVar.valueText.getText().toString().length()==0) {//F is empty: F=AP
				// Example: A = 2 and P = 5 give F = 2 * 5 = 10; this branch also shows the error
				// when A is 0.
				if (areaVal!=0) forceVar.setVariable(areaVal*pressureVal);
				else showInvalidInputError();
			}
			if (areaVar.valueText.getText().toString().length()==0) { //A is empty
				// Example: F = 10 and P = 5 give A = 10 / 5 = 2; with P = 0 the error toast is
				// shown instead.
				if (pressureVal!=0) areaVar.setVariable(forceVal/pressureVal);
				else showInvalidInputError();
			}
		}
		else {
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}		
	}

	public void reset() {
		pressureVar.clear();
		forceVar.clear();
		areaVar.clear();	
	}

	public void showInvalidInputError() {
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();		
	}
	
	/**
	 * The host activity must implement ValueReceiver; otherwise the cast fails and a new
	 * ClassCastException naming the activity is thrown, so the fragment cannot attach to any other
	 * activity.
	 */
	@Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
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
		// The columns are built here, before onCreateView, so they exist when the view is laid
		// out; each value view gets the id that setupClickListeners looks up later.
		pressureVar = new ColonePhy(getActivity());
    	pressureVar.valueText.setId(11);
    	areaVar = new ColonePhy(getActivity());
    	areaVar.valueText.setId(111);	
    	forceVar = new ColonePhy(getActivity());
    	forceVar.valueText.setId(1111);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {	
		scrollView = new ScrollView(getActivity());
		
		activity = super.getActivity();
		
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin, topMargin, 0, 0);
		
		TextView titleTextView = new TextView(getActivity());
		titleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView instructionTextView = new TextView(getActivity());
		instructionTextView.setText("Touch the variables to change their values(scroll for small screens).");
		instructionTextView.setTextSize(15);
		titleTextView.setTextSize(20);
		titleTextView.setText("PRESSURE");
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
		// Minimum and maximum width are both 1200 pixels, which fixes the legend's width; the
		// HorizontalScrollView around it lets narrower screens scroll to the rest.
		resultView.setMinimumWidth(1200);
		resultView.setMaxWidth(1200);
		resultsLayout.addView(resultView);
		//setup clear and solve buttons
		clearButton.setOnClickListener(new PressureClickHandler4(this));	
		solveButton.setOnClickListener(new PressureClickHandler5(this));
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

		// The add order here fixes both the displayed equation P = F / A and the index order in
		// variables that hasOneEmptyVariable depends on.
		variables.add(pressureVar);
    	pressureVar.setName("P");
    	pressureVar.setUnite("Pascal");
    	equationLayout.addView(pressureVar);
    	pressureVar.setColoneBackgroundColor(Color.rgb(100, 125, 250));
    	
    	equalsOp = new OperationPhy(getActivity());
		equalsOp.setName("=");
		equationLayout.addView(equalsOp);
		
    	variables.add(forceVar);
    	forceVar.setName("F");
    	forceVar.setUnite("N");
    	equationLayout.addView(forceVar);
    	forceVar.setColoneBackgroundColor(Color.rgb(255, 255, 151));

    	divideOp = new OperationPhy(getActivity());
		divideOp.setName("/");
		equationLayout.addView(divideOp);
		
    	variables.add(areaVar);
    	areaVar.setName("A");
    	areaVar.setUnite("m\u00B2");
    	equationLayout.addView(areaVar);
    	areaVar.setColoneBackgroundColor(Color.rgb(144, 238, 144)); 
    	
    	resultView.setTextSize(18);
    	resultView.setText("P:Pressure  F:Force  A:Area where the force is applied");
    	//add all to scroll view
	    contentLayout.addView(titleLayout);
	    contentLayout.addView(titleLayout2);	
	    contentLayout.addView(equationScrollView);
	    contentLayout.addView(buttonsLayout);
	    contentLayout.addView(resultsScrollView);
	    
	    // The inflated layout must have a LinearLayout root and contain a view with id adView,
	    // because both casts here depend on it.
	    LinearLayout adMobLayout = (LinearLayout) ((LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout, null);
	    adMobLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    contentLayout.addView(adMobLayout);
	    
	    adView = (AdView) adMobLayout.findViewById(R.id.adView);	     
	    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
	    adView.loadAd(adRequest);
	    
	    scrollView.addView(contentLayout);
	    // Must run after contentLayout has been added, because findViewById on scrollView reaches
	    // the value views only once they are in its tree.
	    setupClickListeners(scrollView);
	    return scrollView;
	}
	
	//admob
	@Override
    public void onDestroy() {
		// adView is assigned only in onCreateView, so the null check covers a fragment that is
		// destroyed before its view was built.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		if (adView != null) {
			// Ads are paused before the superclass call here, and onResume resumes them after its
			// superclass call.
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
