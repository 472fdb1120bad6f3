/*
 * Shows the thin-ring relation I = m·r² as a row of editable entries and fills in whichever one of
 * the three quantities the user left blank. onCreate builds the three ColonePhy widgets and gives
 * their entries the ids 11, 111 and 1111. onCreateView places them in the equation row, records
 * them in `variables` in the order I, m, r, and then looks the ids up again to attach a click
 * listener to each entry. solve() reads all three values, requires exactly two filled entries, and
 * computes the missing one from the other two; reset() resets all three widgets. The banner ad
 * created in onCreateView is paused, resumed and destroyed along with the fragment's own
 * lifecycle.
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

public class MomentOfInertiaOfAThinRingOrTubeAxisAtTheCenter extends Fragment {

	private int marginTop = 0, marginLeft = 0;

	private LinearLayout.LayoutParams layoutParams;
	
	private OperationPhy equalsSign, timesSign, squareSign;
	
	ColonePhy inertiaVariable;
	
	ColonePhy massVariable;
	
	ColonePhy radiusVariable;
	
	/**
	 * Holds the three variable widgets in the order I, m, r once onCreateView has run;
	 * hasTwoVariablesFilled reads indices 0 to 2, so it must not be called before the view is
	 * built.
	 */
	private LinkedList variables = new LinkedList();
	
	/**
	 * Set in onAttach to the host activity, which has to implement ValueReceiver.
	 */
	ValueReceiver listener;
	
	TextView descriptionView;
	
	private LinearLayout contentLayout;
	
	/**
	 * Minimum sizes in pixels for the title, hint, button and content layouts, so these keep a
	 * usable width even when their children are narrower.
	 */
	int minWidth = 400, minHeight = 800;
	
	ScrollView scrollView;
	
	private AdView adView;
	
	private FragmentActivity activity;
	
	/**
	 * Finds the entries by the ids set in onCreate, so it only works after contentLayout has been
	 * added to `views`; called earlier, findViewById returns null and the setOnClickListener calls
	 * throw. Id 11 is the inertia entry, 111 the radius entry and 1111 the mass entry, matching
	 * the listener each one receives.
	 */
	void setupClickListeners(ViewGroup views){
		// ids assigned to the variable entries in onCreate
		TextView firstColone = (TextView)views.findViewById(11);
		TextView secondColone = (TextView)views.findViewById(111);
		TextView thirdColone = (TextView)views.findViewById(1111);
		
		firstColone.setOnClickListener(new RingInertiaClickListener(this));
		secondColone.setOnClickListener(new RingRadiusClickListener(this));
		thirdColone.setOnClickListener(new RingMassClickListener(this));
		
		// Makes the outer scroll view as wide as its parent while taking only the height its
		// content needs.
		views.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	

	public boolean hasTwoVariablesFilled(){
		int filledVariables = 0;
		
		for(int index = 0; index < 3; index++)
			if(((ColonePhy) variables.get(index)).entry.getText().toString().length() != 0)
				filledVariables ++;
		
		if(filledVariables == 2) return true;
		else return false;
	}
	
	/**
	 * All three values are read up front, but each branch below uses only the two entries that
	 * hold text. With exactly two filled, only one of the three empty-text checks can be true.
	 */
	public void solve(){
		double inertia = inertiaVariable.getVariable();
		double mass = massVariable.getVariable();
		double radius = radiusVariable.getVariable();
		
		
		if(hasTwoVariablesFilled()){
			// Missing inertia, I = m·r²: m = 2, r = 3 gives 2·3·3 = 18. Both inputs must be
			// positive; zero or a negative value shows the check-variables toast and sets nothing.
			if(inertiaVariable.entry.getText().toString().length() == 0){
				if(mass > 0 && radius > 0)
					inertiaVariable.setVariable(mass * radius * radius);
				else
					showInvalidVariablesToast();		
			}
			// Missing mass, m = I / r²: I = 18, r = 3 gives 18 / 9 = 2. Requiring r > 0 keeps the
			// divisor away from zero.
			if(massVariable.entry.getText().toString().length() == 0){
				if(inertia > 0 && radius > 0)
					massVariable.setVariable(inertia / (radius * radius));
				else
					showInvalidVariablesToast();
			}
			// Missing radius, r = √(I / m): I = 18, m = 2 gives √9 = 3. Requiring both values to
			// be positive keeps the division defined and the square root real.
			if(radiusVariable.entry.getText().toString().length() == 0){
				if(mass > 0 && inertia > 0)
					radiusVariable.setVariable(Math.sqrt(inertia/mass));
				else
					showInvalidVariablesToast();
			}

		}else{
			// Reached when zero, one or all three entries are filled.
			Toast toast = Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT);
			toast.show();
		}		
	}
	
	/**
	 * Resets each of the three widgets; the contents of `variables` are left as they are.
	 */
	public void reset(){
		inertiaVariable.reset();
		massVariable.reset();
		radiusVariable.reset();
		
	}
	
	/**
	 * Shown by any branch of solve whose inputs are zero or negative.
	 */
	public void showInvalidVariablesToast(){
		Toast toast = Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT);
		toast.show();
	}
	
    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        try {
        	// A host activity that does not implement ValueReceiver fails here with a
        	// ClassCastException whose message names that activity.
        	listener = (ValueReceiver)getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The widgets and their entry ids exist before any view is built, so onCreateView can add
        // them and setupClickListeners can find them by id. The radius entry gets 111 and the mass
        // entry 1111, even though mass appears before radius in the equation row.
        inertiaVariable = new ColonePhy(getActivity());
        inertiaVariable.entry.setId(11);
        
        radiusVariable = new ColonePhy(getActivity());
        radiusVariable.entry.setId(111);
        
        massVariable = new ColonePhy(getActivity());
        massVariable.entry.setId(1111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	scrollView = new ScrollView(getActivity());
    	
    	activity = super.getActivity();
    	// Forces landscape on the hosting activity each time the view is built.
    	activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    	
    	layoutParams = new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    	layoutParams.setMargins(marginLeft, marginTop, 0, 0);

		TextView titleView = new TextView(getActivity());
		titleView.setGravity(Gravity.CENTER_HORIZONTAL);

		TextView touchHintView = new TextView(getActivity());
		touchHintView.setText("Touch the variables to change their values(scroll for small screens).");
		touchHintView.setTextSize(15);
		titleView.setTextSize(20);
    	titleView.setText("MOMENT OF INERTIA OF A THIN RING OR TUBE (AXIS AT THE CENTER)");
    	titleView.setClickable(false);
    	
    	LinearLayout titleLayout = new LinearLayout(getActivity());
    	titleLayout.setOrientation(LinearLayout.HORIZONTAL);
    	titleLayout.setMinimumWidth(minWidth);
    	
    	titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    	titleLayout.addView(titleView);
    	
    	LinearLayout touchHintLayout = new LinearLayout(getActivity());
    	touchHintLayout.setMinimumWidth(minWidth);
    	touchHintLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    	touchHintLayout.addView(touchHintView);
    	
    	Button resetButton = new Button(getActivity());
    	Button submitButton = new Button(getActivity());
    	resetButton.setText("Reset");
    	submitButton.setText("Solve");
    	
    	LinearLayout buttonLinearLayout = new LinearLayout(getActivity());
    	buttonLinearLayout.setMinimumWidth(minWidth);
        buttonLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonLinearLayout.addView(resetButton);
        buttonLinearLayout.addView(submitButton);
        
        /*
     * Description view
     */

    	LinearLayout descriptionFrame = new LinearLayout(getActivity());

		HorizontalScrollView descriptionScrollView = new HorizontalScrollView(getActivity());
		descriptionScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		descriptionScrollView.addView(descriptionFrame);

		descriptionFrame.setGravity(Gravity.CENTER_HORIZONTAL);

    	descriptionView = new TextView(getActivity());
    	
    	descriptionView.setBackgroundColor(Color.rgb(255, 210, 179));
    	// Setting both the minimum and the maximum width pins the description at 1200 pixels; on
    	// narrower screens the surrounding horizontal scroll view lets the user pan across it.
    	descriptionView.setMinimumWidth(1200);
    	descriptionView.setMaxWidth(1200);
    	
    	descriptionFrame.addView(descriptionView);
     	
    	// Both button listeners are constructed with this fragment.
    	resetButton.setOnClickListener(new RingResetClickListener(this));
        
        submitButton.setOnClickListener(new RingSolveClickListener(this));
        
    	contentLayout = new LinearLayout(getActivity());
    	contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    	contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));

		contentLayout.setOrientation(LinearLayout.VERTICAL);
    	contentLayout.setMinimumWidth(minWidth);
    	contentLayout.setMinimumHeight(minHeight);

		// The equation row scrolls horizontally so that the whole I = m * r ² sequence stays
		// reachable on small screens.
		HorizontalScrollView variablesScrollView = new HorizontalScrollView(getActivity());
		variablesScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		LinearLayout equationFrame = new LinearLayout(getActivity());
		variablesScrollView.addView(equationFrame);

		equationFrame.setGravity(Gravity.CENTER_HORIZONTAL);

    	// This add order (I, then m, then r) fixes the indices that hasTwoVariablesFilled walks.
    	variables.add(inertiaVariable);
    	inertiaVariable.setName("I");
    	inertiaVariable.setUnite("kg*m\u00B2");
    	equationFrame.addView(inertiaVariable);

    	inertiaVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
    	
    	equalsSign = new OperationPhy(getActivity());
    	equalsSign.setName("=");
    	equationFrame.addView(equalsSign);
    	
    	variables.add(massVariable);
    	massVariable.setName("m");
    	massVariable.setUnite("kg");
    	equationFrame.addView(massVariable);

    	massVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));
    	
    	timesSign = new OperationPhy(getActivity());
    	timesSign.setName("*");
    	equationFrame.addView(timesSign);
    	
    	variables.add(radiusVariable);
    	radiusVariable.setName("r");
    	radiusVariable.setUnite("m");
    	equationFrame.addView(radiusVariable);

    	radiusVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));
    	
    	squareSign = new OperationPhy(getActivity());
    	squareSign.setName("\u00B2");
    	equationFrame.addView(squareSign);

		descriptionView.setTextSize(18);
		descriptionView.setText("I:Moment of inertia  " + "m:Mass of the ring  " +
				"r:Radius of the ring");
    	
		// Top-to-bottom order of the page: title, hint, equation row, buttons and description,
		// with the ad banner added last.
		contentLayout.addView(titleLayout);
		contentLayout.addView(touchHintLayout);
		contentLayout.addView(variablesScrollView);
		contentLayout.addView(buttonLinearLayout);
		contentLayout.addView(descriptionScrollView);

		// Inflated with no parent and then added to contentLayout by hand; the view with id adView
		// inside it must be an AdView, or the cast below fails.
		LinearLayout adMobLinearLayout = (LinearLayout) ((LayoutInflater)getActivity().getSystemService
				(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout, null);

		adMobLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(adMobLinearLayout);

		adView = (AdView)adMobLinearLayout.findViewById(R.id.adView);

		// Request for Ads
		AdRequest adRequest = new AdRequest.Builder()

				// Add a test device to show Test Ads
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("TEST_DEVICE_ID")
				.build();

		// Load ads into Banner Ads
		adView.loadAd(adRequest);

		// The content has to be attached to scrollView before setupClickListeners runs, because
		// that method searches scrollView for the entry ids.
		scrollView.addView(contentLayout);

		setupClickListeners(scrollView);
    	
    	return scrollView;
    }
    
    @Override
    public void onDestroy() {
    	// adView stays null if onCreateView never ran, which is why this method, onPause and
    	// onResume all check it first.
    	if (adView != null) {
    		adView.destroy();
    	}
    	super.onDestroy();
    }
    
    @Override
    public void onPause() {
    	// The ad is paused before the fragment itself pauses, and onResume resumes it only after
    	// super.onResume, so the two calls mirror each other.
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
