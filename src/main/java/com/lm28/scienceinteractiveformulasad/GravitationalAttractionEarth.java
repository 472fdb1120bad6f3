/*
 * Shows an interactive form of F = G·M·m/r² as a horizontal row of five value columns separated by
 * operator symbols, with G and M preset as constants, and solves for whichever of F, m or r the
 * user leaves empty. onCreate makes the columns and gives their value views fixed ids.
 * onCreateView lays them out, registers them in variableFields and then binds per-field click
 * handlers by those ids, so it must have run before solve or hasOneEmptyVariable are called. The
 * Reset and Solve buttons get listener objects holding this fragment, and the banner ad view
 * follows the fragment's pause, resume and destroy.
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

public class GravitationalAttractionEarth extends Fragment {
	private int marginTop=0;
	private int marginLeft=0;
	private LinearLayout.LayoutParams params;
    ButtonPressListener listener;
    ColonePhy forceField,distanceField,m1Field,m2Field,
    constantField;

    private OperationPhy equalsField,times1Field,times2Field,divideField,
    squareField;

	/**
	 * Filled in onCreateView in the order F, G, M, m, r; hasOneEmptyVariable reads exactly indexes
	 * 0 to 4, so it throws if called before the view has been built.
	 */
	private LinkedList variableFields = new LinkedList();

	/**
	 * Minimum sizes in pixels, applied to the title, instruction, button and main layouts.
	 */
	int maxHeight = 800;
	int maxWidth = 400;
	private FragmentActivity mCurrentActivity;

	TextView sign_view;
	private LinearLayout mainLayout;
	private AdView mAdView;
	/**
	 * Looks up the five value views by the ids set in onCreate and attaches a click listener to
	 * each; the views must already be descendants of the given group, or findViewById returns null
	 * and setOnClickListener throws. Id 1111 belongs to m2Field (object mass m) and 11111 to
	 * m1Field (Earth mass M), so the local names m1 and m2 here are the other way round, while
	 * each listener still matches its field.
	 */
	void bindClickListeners(ViewGroup mainLayout){
        TextView force = (TextView) mainLayout.findViewById(11);
        TextView distance = (TextView) mainLayout.findViewById(111);
        TextView m1 = (TextView) mainLayout.findViewById(1111);
        TextView m2 = (TextView) mainLayout.findViewById(11111);
        TextView constant = (TextView) mainLayout.findViewById(111111);
        force.setOnClickListener(new EarthForceClickListener(this));
        distance.setOnClickListener(new EarthDistanceClickListener(this));
        m1.setOnClickListener(new EarthObjectMassClickListener(this));
        m2.setOnClickListener(new EarthMassClickListener(this));
        constant.setOnClickListener(new EarthConstantClickListener(this));
        // Replaces the group's layout params so it fills the parent's width and wraps its height.
        mainLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
	}

	// true when exactly four of the five fields are filled in
	public boolean hasOneEmptyVariable(){
		// Only the text length is tested, so a field holding just spaces still counts as filled.
		int counter=0;
		for(int i=0;i<5;i++){
			ColonePhy theVar=(ColonePhy) (this.variableFields.get(i));
			String theVarVal = theVar.valueView.getText().toString();
			if(theVarVal.length()!=0)counter++;
		}
		if(counter==4)return true;
		else return false;
	}

	/**
	 * All five values are read before the check, including the empty one; only the branch for the
	 * empty field uses them. Only F, m and r have branches, so if G or M is the empty field,
	 * nothing is computed and no toast appears.
	 */
	public void solve(){
		double force = forceField.getVariable(),constant = constantField.getVariable(),
		m1 = m1Field.getVariable(),m2 = m2Field.getVariable(),
		distance = distanceField.getVariable();

		if(hasOneEmptyVariable()==false){Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();return;}
		else{
			// Solve for F. Example: G 6.6732E-11, M 5.976E24, m 1, r 1E7 gives 6.6732E-11 ×
			// 5.976E24 / 1E14 ≈ 3.988 N. Here m must be positive and r must exceed 6300, otherwise
			// the check-variables toast is shown.
			if(forceField.valueView.getText().toString().length()==0){
				if(m2>0&&distance>6300){force = ((constant*m1*m2)/(distance*distance));forceField.setVariable(force);}
				else showCheckVariablesToast();
			}
			// Solve for m as F·r²/(G·M); only F and r are range-checked here, with the same r >
			// 6300 limit as the force branch.
			if(m2Field.valueView.getText().toString().length()==0){
				if(force>0 && distance>6300){m2 = ((force*distance*distance)/(constant*m1));m2Field.setVariable(m2);}
				else showCheckVariablesToast();
			}
			// Solve for r as the square root of G·M·m/F; the computed distance itself is not
			// compared with 6300.
			if(distanceField.valueView.getText().toString().length()==0){
				if(m2>0&&force>0){distance = Math.sqrt((constant*m1*m2)/(force));distanceField.setVariable(distance);}
				else showCheckVariablesToast();
			}
	
		}
	}
	/**
	 * Clears all five fields, including G and M, which onCreateView set as constants.
	 */
	public void resetVariables(){
		forceField.clear();constantField.clear();m1Field.clear();m2Field.clear();distanceField.clear();
	}

	ScrollView scrollView;

	public void showCheckVariablesToast(){
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The host activity must implement ButtonPressListener; a failed cast is rethrown with
			// the activity's name in the message, so the fragment cannot attach to any other host.
			listener = (ButtonPressListener) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString () + " must implement onButtonPressed");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The ids set here are the keys bindClickListeners later uses to find each value view, so
        // the two lists of numbers must match.
        forceField = new ColonePhy(getActivity());
        forceField.valueView.setId(11);
		
		distanceField = new ColonePhy(getActivity());
        distanceField.valueView.setId(111);

		m2Field = new ColonePhy(getActivity());
        m2Field.valueView.setId(1111);

		m1Field = new ColonePhy(getActivity());
        m1Field.valueView.setId(11111);
        
        constantField = new ColonePhy(getActivity());
        constantField.valueView.setId(111111);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup parent, Bundle savedInstanceState) {
		
		scrollView = new ScrollView(getActivity());
		
		mCurrentActivity = super.getActivity();
		// Locks the host activity to landscape when this view is built.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		params=new LinearLayout.LayoutParams(
	             LinearLayout.LayoutParams.WRAP_CONTENT,
	             LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(marginLeft, marginTop, 0, 0);
		
		TextView AppName = new TextView(getActivity());
		AppName.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView instructions = new TextView(getActivity());
		instructions.setText("Touch the variables to change their values(scroll for small screens).");
		instructions.setTextSize(15);
		AppName.setTextSize(20);
		AppName.setText("GRAVITATIONAL ATTRACTION (EARTH)");
		AppName.setClickable(false);
		
		LinearLayout frmNm= new LinearLayout(getActivity());
		frmNm.setOrientation(LinearLayout.HORIZONTAL);
		frmNm.setMinimumWidth(maxWidth);
		frmNm.setGravity(Gravity.CENTER_HORIZONTAL);
		frmNm.addView(AppName);
		
		LinearLayout instrctn= new LinearLayout(getActivity());
		instrctn.setMinimumWidth(maxWidth);
		instrctn.setGravity(Gravity.CENTER_HORIZONTAL);
		instrctn.addView(instructions);
		
		Button reset_btn=new Button(getActivity());
		Button solve_btn=new Button(getActivity());
		reset_btn.setText("Reset");
		solve_btn.setText("Solve");
		
		LinearLayout buttonsLayout= new LinearLayout(getActivity());
		buttonsLayout.setMinimumWidth(maxWidth);
		buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonsLayout.addView(reset_btn);
		buttonsLayout.addView(solve_btn);
		
		LinearLayout varSignsLayout= new LinearLayout(getActivity());
		HorizontalScrollView hszc = new HorizontalScrollView(getActivity());
		hszc.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		hszc.addView(varSignsLayout);
		varSignsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		// Legend strip held at exactly 1200 pixels by equal minimum and maximum widths; its
		// horizontal scroller lets it be wider than the screen.
		sign_view = new TextView(getActivity());
		sign_view.setBackgroundColor(Color.rgb(255,210,179));
		sign_view.setMinimumWidth(1200);
		sign_view.setMaxWidth(1200);
		varSignsLayout.addView(sign_view);
		
		
		reset_btn.setOnClickListener(new EarthResetClickListener(this));
		solve_btn.setOnClickListener(new EarthSolveClickListener(this));

		mainLayout = new LinearLayout(getActivity());
		mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		mainLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		mainLayout.setMinimumWidth(maxWidth);
		mainLayout.setMinimumHeight(maxHeight);
		

		HorizontalScrollView hszv = new HorizontalScrollView(getActivity());
		hszv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));


		LinearLayout frameLayout = new LinearLayout(getActivity());
		hszv.addView(frameLayout);
		frameLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		// Columns and operator symbols are added left to right as F = G * M * m / r ²; the
		// variableFields.add calls fix the order that hasOneEmptyVariable walks.
		variableFields.add(forceField);
		forceField.setName("F");
    	forceField.setUnite("N");
		frameLayout.addView(forceField);
		forceField.setColoneBackgroundColor(Color.rgb(100,125,250));
	
		equalsField = new OperationPhy(getActivity());
		equalsField.setName("=");
		frameLayout.addView(equalsField);

		variableFields.add(constantField);
		constantField.setName("G");
    	constantField.setUnite("N*m²/kg²");
		frameLayout.addView(constantField);
		constantField.setColoneBackgroundColor(Color.rgb(255,255,151));
		
		times1Field = new OperationPhy(getActivity());
		times1Field.setName("*");
		frameLayout.addView(times1Field);
		
		
		variableFields.add(m1Field);
		m1Field.setName("M");
    	m1Field.setUnite("kg");
		frameLayout.addView(m1Field);
		m1Field.setColoneBackgroundColor(Color.rgb(144,238,144));
	
		times2Field = new OperationPhy(getActivity());
		times2Field.setName("*");
		frameLayout.addView(times2Field);
		
		variableFields.add(m2Field);
		m2Field.setName("m");
    	m2Field.setUnite("kg");
		frameLayout.addView(m2Field);
		m2Field.setColoneBackgroundColor(Color.rgb(100,125,250));
		
		divideField = new OperationPhy(getActivity());
		divideField.setName("/");
		frameLayout.addView(divideField);

		variableFields.add(distanceField);
		distanceField.setName("r");
		distanceField.setUnite("m");
		frameLayout.addView(distanceField);
		distanceField.setColoneBackgroundColor(Color.rgb(255,255,151));
		
		squareField = new OperationPhy(getActivity());
		squareField.setName("²");
		frameLayout.addView(squareField);

		
		// G and M are preset and marked constant, so an Earth problem normally leaves one of F, m
		// or r as the unknown.
		constantField.setConstant(true,6.6732E-11);
		m1Field.setConstant(true,5.976E24); 
		
		sign_view.setTextSize(18);
		sign_view.setText(
				"F:Gravitational force" +
				"  G:Earth gravitational constant" +
				"  M:Earth mass" +
				"  m:Object mass" +
				"  r:Distance between the centers of the 2 masses");

		mainLayout.addView(frmNm);
		mainLayout.addView(instrctn);
		mainLayout.addView(hszv);
		mainLayout.addView(buttonsLayout);

		mainLayout.addView(hszc);
		
		// Inflates the banner layout; R.id.adView must exist in admob_layout, or the lookup below
		// returns null and loadAd throws.
		LinearLayout mAdLayoutGDC=(LinearLayout)((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout, null);
		mAdLayoutGDC.setGravity(Gravity.CENTER_HORIZONTAL);
		mainLayout.addView(mAdLayoutGDC);
		mAdView = (AdView) mAdLayoutGDC.findViewById(R.id.adView);
		// Emulators and the listed test device id receive test ads instead of live ones.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("TEST_DEVICE_ID")
				.build();
		mAdView.loadAd(adRequest);
		scrollView.addView(mainLayout);
		// Binding happens only after mainLayout is inside scrollView, because the id lookups
		// search the scroll view's descendants.
		bindClickListeners(scrollView);
		return scrollView;
	}
	
	@Override
	public void onDestroy() {
		// mAdView is assigned only in onCreateView, so it is null if the view was never created.
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The ad resumes after the superclass call, the reverse of onPause, which pauses it first.
		if (mAdView != null) {
			mAdView.resume();
		}
	}
}
