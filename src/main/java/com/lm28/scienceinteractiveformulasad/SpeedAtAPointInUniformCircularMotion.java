/*
 * Builds a screen for v = r·ω, where the user fills two of the three quantities and solve computes
 * the remaining one. onCreate creates the three ColonePhy fields and tags their text views with
 * fixed IDs. onCreateView builds a scrollable layout of title, formula row, Reset and Solve
 * buttons, legend and ad banner, then attachListeners finds the fields by ID and attaches a click
 * listener to each. solve checks the variables list, which is filled while the view is built, so
 * it needs onCreateView to have run. The lifecycle overrides forward pause, resume and destroy to
 * the ad view.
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
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.LinkedList;

public class SpeedAtAPointInUniformCircularMotion extends Fragment{
	/**
	 * Assigned in onAttach; attaching fails with a ClassCastException if the host does not
	 * implement ValueReceiver.
	 */
	ValueReceiver listener;
	
	private OperationPhy timesOp;
	private OperationPhy equalsOp;
	
	// Speed, Radius, Angular Velocity in rad/s
	ColonePhy speedVar;
	ColonePhy radiusVar;
	ColonePhy omegaVar;
	
	private LinearLayout mainLayout;
	private LayoutParams marginParams;
	TextView formulaText;
	private int marginTop = 0, marginLeft = 0;
	ScrollView scrollView;
	
	/**
	 * Filled in onCreateView in the order speed, radius, omega; isOneVariableEmpty reads indices 0
	 * to 2 by that order.
	 */
	private LinkedList variables = new LinkedList();
	
	int minWidth = 400, minHeight = 800;

	private FragmentActivity hostActivity;
	
	@Override
	public void onAttach(Activity activity) {
	  super.onAttach(activity);
	  try {
	    listener = (ValueReceiver) getActivity();
	  }
	  catch (ClassCastException e) {
	    throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
	  }
	}
	
	@Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    // IDs follow creation order, not list order: 11 is speed, 111 is omega and 1111 is radius.
	    // attachListeners relies on this mapping.
	    speedVar = new ColonePhy(getActivity());
	    speedVar.valueText.setId(11);
	    
	    omegaVar = new ColonePhy(getActivity());
	    omegaVar.valueText.setId(111);
	    
	    radiusVar = new ColonePhy(getActivity());
	    radiusVar.valueText.setId(1111);

	    
	  }
	  
	  @Override
	  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		  
		  scrollView = new ScrollView(getActivity());
		  
		  hostActivity = super.getActivity();
	      // The landscape request is repeated every time the view is built, to fit the wide
	      // formula row and the 1200-pixel legend.
	      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	      marginParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	      marginParams.setMargins(marginLeft, marginTop, 0, 0);
	      
	      TextView mainText = new TextView(getActivity());
	    	mainText.setGravity(Gravity.CENTER_HORIZONTAL);
	    	TextView newL = new TextView(getActivity());
	    	newL.setText("Touch the variables to change their values(scroll for small screens).");
	    	newL.setTextSize(15);
	    	mainText.setTextSize(20);
	    	mainText.setText("SPEED AT A POINT IN UNIFORM CIRCULAR MOTION");
	    	mainText.setClickable(false);
	      LinearLayout textLayout = new LinearLayout(getActivity());
	      textLayout.setOrientation(LinearLayout.HORIZONTAL);
	      textLayout.setMinimumWidth(minWidth);
	      textLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	      textLayout.addView(mainText);
	      
	      LinearLayout newLineLayout = new LinearLayout(getActivity());
	      newLineLayout.setMinimumWidth(minWidth);
	      newLineLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	      newLineLayout.addView(newL);
	      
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
	    	
	    	LinearLayout horizontalLayout = new LinearLayout(getActivity());
	        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(getActivity());
	        horizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	        horizontalScrollView.addView(horizontalLayout);
	        horizontalLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	        // Legend strip fixed at 1200 pixels and placed in its own horizontal scroll view.
	        formulaText = new TextView(getActivity());
	        formulaText.setBackgroundColor(Color.rgb(255, 210, 179));
	        formulaText.setMinimumWidth(1200);
	        formulaText.setMaxWidth(1200);
	        horizontalLayout.addView(formulaText);
	        
	        resetButton.setOnClickListener(new SpeedAtPointClearClickListener(this));
	    	solveButton.setOnClickListener(new SpeedAtPointSolveClickListener(this));
	    	
	    	mainLayout = new LinearLayout(getActivity());
	    	mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    	mainLayout.setBackgroundColor(Color.rgb(200, 200, 200));
	    	mainLayout.setOrientation(LinearLayout.VERTICAL);
	    	mainLayout.setMinimumWidth(minWidth);
	    	mainLayout.setMinimumHeight(minHeight);
	    	
	        HorizontalScrollView horizontalScrollView1 = new HorizontalScrollView(getActivity());
	        horizontalScrollView1.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	        LinearLayout horizontalLayout1 = new LinearLayout(getActivity());
	        horizontalScrollView1.addView(horizontalLayout1);
	        horizontalLayout1.setGravity(Gravity.CENTER_HORIZONTAL);
	    	// The formula row reads v = r * ω. The add order here sets the list indices that
	    	// isOneVariableEmpty iterates over.
	    	variables.add(speedVar);
	    	speedVar.setName("v");
	    	speedVar.setUnite("m/s");
	    	horizontalLayout1.addView(speedVar);
	    	speedVar.setColoneBackgroundColor(Color.rgb(100, 125, 250));
	    	
	    	equalsOp = new OperationPhy(getActivity());
	    	equalsOp.setName("=");
	    	horizontalLayout1.addView(equalsOp);
	    	
	    	variables.add(radiusVar);
	    	radiusVar.setName("r");
	    	radiusVar.setUnite("m");
	    	horizontalLayout1.addView(radiusVar);
	    	radiusVar.setColoneBackgroundColor(Color.rgb(255, 255, 151));
	    	
	    	timesOp = new OperationPhy(getActivity());
	    	timesOp.setName("*");
	    	horizontalLayout1.addView(timesOp);
	    	
	    	variables.add(omegaVar);
	    	omegaVar.setName("\u03c9");
	    	omegaVar.setUnite("rad/s");
	    	horizontalLayout1.addView(omegaVar);
	    	omegaVar.setColoneBackgroundColor(Color.rgb(144, 238, 144));
	    	
	    	formulaText.setTextSize(18);
	    	formulaText.setText("v:Speed  r:Radius  \u03c9:Angular velocity");
	    	
	    	// Stacked top to bottom: title, hint, formula row, buttons, legend, then the ad
	    	// banner.
	    	mainLayout.addView(textLayout);
	    	mainLayout.addView(newLineLayout);
	    	mainLayout.addView(horizontalScrollView1);
	    	mainLayout.addView(buttonLayout);
	    	mainLayout.addView(horizontalScrollView);
	    	
	    	LayoutInflater factory = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with no parent; the cast requires the layout's root to be a LinearLayout
			// that holds an AdView with id adView.
			LinearLayout bottomLayout = (LinearLayout)factory.inflate(R.layout.admob_layout, null);
			bottomLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			mainLayout.addView(bottomLayout);
			adView = (AdView)bottomLayout.findViewById(R.id.adView);
			
			AdRequest adRequest = new AdRequest.Builder()
			        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			        .addTestDevice("TEST_DEVICE_ID")
			        .build();
		    adView.loadAd(adRequest);
	    	
	      // mainLayout must be inside scrollView before attachListeners runs, because the ID
	      // lookups search only below the view passed in.
	      scrollView.addView(mainLayout);
	      
	      attachListeners(scrollView);
	      
	      return scrollView;
	  }
	  
	  // Called from onCreateView to attach the click listeners to the variable fields.
	  void attachListeners(ViewGroup v) {
			// 111 resolves to the omega field and 1111 to the radius field, so the listener pairs
			// below follow the IDs, not the on-screen order.
			TextView textViewI = (TextView)v.findViewById(11);
			TextView textViewM = (TextView)v.findViewById(111);
			TextView textViewK = (TextView)v.findViewById(1111);
			
			textViewI.setOnClickListener(new SpeedAtPointInsertSpeedClickListener(this));
			textViewM.setOnClickListener(new SpeedAtPointInsertOmegaClickListener(this));
			textViewK.setOnClickListener(new SpeedAtPointInsertRadiusClickListener(this));
			v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	  }
	   
	  private AdView adView;
	    
	  // For the solving of the problem
	  public boolean isOneVariableEmpty() {
		  // True only when exactly two of the three fields hold text. Example: speed blank with r
		  // and ω filled gives counter 2, so true; all blank gives 0, so false.
		  int counter = 0;
		  for (int i = 0; i < 3; i++) {
			  ColonePhy cur = (ColonePhy)variables.get(i);
			  if (cur.valueText.getText().toString().length() != 0) {
				  counter++;
			  }
		  }
		  if (counter == 2) {
			  return true;
		  }
		  return false;
	  }
	  
	  public void solve() {
		  // All three values are read before the check; the blank field's value is not used by the
		  // branch that fills it.
		  double v = speedVar.getVariable();
		  double r = radiusVar.getVariable();
		  double omega = omegaVar.getVariable();
		  
		  // With exactly one field blank, only one branch below sees empty text. Each branch
		  // rearranges v = r·ω for that unknown.
		  if (isOneVariableEmpty()) {
			  if (speedVar.valueText.getText().toString().length() == 0) {
				  // Only r is checked; ω may be zero or negative, so v can come out zero or
				  // negative. Example: r = 2, ω = 3 gives v = 6.
				  if (r > 0) {
					  speedVar.setVariable(r * omega);
				  } else {
					  showCheckError();
				  }
			  }
			  if (radiusVar.valueText.getText().toString().length() == 0) {
				  // v * omega > 0 excludes ω = 0 and requires v and ω to share a sign, so r comes
				  // out positive. Example: v = 6, ω = 3 gives r = 2; v = 6, ω = -3 shows the error
				  // toast.
				  if (v * omega > 0) {
					  radiusVar.setVariable(v / omega);
				  } else {
					  showCheckError();
				  }
			  }
			  if (omegaVar.valueText.getText().toString().length() == 0) {
				  // r is the divisor and must be positive; v may have any sign. Example: v = 6, r
				  // = 2 gives ω = 3.
				  if (r > 0) {
					  omegaVar.setVariable(v / r);
				  } else {
					  showCheckError();
				  }
			  }
		  } else {
			  // Shown when zero, two or three fields are blank.
			  Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		  }
	  }
	  
	  // To reset the variables
	  public void reset() {
		  // Leaves all three fields blank, so the next solve shows the one-empty-variable message.
		  speedVar.clear();
		  radiusVar.clear();
		  omegaVar.clear();
	  }
	  
	  public void showCheckError() {
		  Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	  }

	  @Override
	public void onPause() {
		// adView is set only in onCreateView and can still be null here. The ad pauses before the
		// fragment does.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The ad resumes only after the fragment's own onResume.
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onDestroy() {
		// The ad is destroyed before the fragment's own teardown.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
}
