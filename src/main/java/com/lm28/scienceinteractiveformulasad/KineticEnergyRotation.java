/*
 * Shows the rotational kinetic energy formula Ek = I·ω²/2 with three editable value cells and
 * computes whichever one the user leaves blank. onCreate creates the cells and assigns fixed ids
 * to their value text views. onCreateView arranges the cells with the sign views, Reset and Solve
 * buttons, a legend and an ad, then bindClickListeners uses those ids to pass each tap on a cell
 * to the host activity through ButtonPressListener. solveMissing depends on hasOneEmptyCell, which
 * reads the cells list in the order Ek, I, ω in which onCreateView adds them; the Reset button
 * clears all three cells.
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
import android.view.View.OnClickListener;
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

public class KineticEnergyRotation extends Fragment {

	ScrollView scrollView;
	/**
	 * Value cells in display order Ek, I, ω, filled by onCreateView; hasOneEmptyCell indexes into
	 * this list, so calling it before the view is built throws.
	 */
	private LinkedList cells;
	private AdView adView;
	private LinearLayout contentLayout;
	/**
	 * The three value cells; in solveMissing the local m holds the inertia value.
	 */
	ColonePhy ekCell; 
	ColonePhy inertiaCell;
	ColonePhy omegaCell;
	private OperationPhy equalsSign;
	private OperationPhy timesSign;
	private OperationPhy squareSign;
    private OperationPhy divideSign;
    
    TextView formulaText;
    
    // Container Activity must implement this interface
    ButtonPressListener solverCallback;
    private FragmentActivity hostActivity;
    
	private LinearLayout.LayoutParams layoutParams;
	private int marginTop = 0;
	private int marginLeft = 0;
	
	int minWidth = 400;
	int minHeight = 800;
	
	
	public KineticEnergyRotation(){
		super();
		cells = new LinkedList();
	}
	
	/**
	 * Finds the three value text views by the ids given in onCreate and forwards each tap to
	 * buttonPressed. Call it only after the cells sit in group; otherwise a lookup returns null
	 * and setting its listener throws.
	 */
	void bindClickListeners(ViewGroup group) {
	    TextView v1 = (TextView)group.findViewById(11);
	    TextView v2 = (TextView)group.findViewById(111);
	    TextView v3 = (TextView)group.findViewById(1111);
	    
	    v1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {	
			       // The simple name of the runtime class identifies this screen to the host;
			       // getClass cannot be overridden, so calling it through super makes no
			       // difference.
			       solverCallback.buttonPressed(KineticEnergyRotation.super.getClass().getSimpleName(),ekCell.valueText.getId());
			}
	    });
	    v2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				solverCallback.buttonPressed(KineticEnergyRotation.super.getClass().getSimpleName(),omegaCell.valueText.getId());
			}
		 });
	    v3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				solverCallback.buttonPressed(KineticEnergyRotation.super.getClass().getSimpleName(),inertiaCell.valueText.getId());
			}});
	    // Match the parent's width and wrap the content's height
	    group.setLayoutParams(new ViewGroup.LayoutParams(
	            ViewGroup.LayoutParams.MATCH_PARENT,
	            ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	
	/**
	 * True only if exactly two of the three cells have text; three filled cells, or two or more
	 * empty ones, give false.
	 */
	public boolean hasOneEmptyCell() {
	    int counter = 0;
	    for (int i=0; i < 3; i++) {
	    	if(((ColonePhy)cells.get(i)).valueText.getText().toString().length()!=0){
	    		counter++;
	    	}
	    }
	    if(counter == 2){
	    	return true;
	    } else {
	    	return false;
	    }
	}
	
	/**
	 * Reads the three values and fills the single empty cell by rearranging Ek = I·ω²/2. When the
	 * needed inputs fail their checks, the cell stays empty and an error toast is shown.
	 */
	public void solveMissing(){
		
		// kinetic energy - moment of inertia - omega
		double ek = ekCell.getVariable();
		double m = inertiaCell.getVariable();
		double omega = omegaCell.getVariable();
		
		if(hasOneEmptyCell()){
			if(ekCell.valueText.getText().toString().length()==0){
				if(m > 0){
					// Example: I = 2, ω = 3 gives 2·9/2 = 9 J; ω is not checked here because it is
					// squared.
					ekCell.setVariable((m*omega*omega)/2);
				} else {
					showCheckError();
				}
			}
			if(inertiaCell.valueText.getText().toString().length()==0){
				if(omega !=0 && ek > 0){
					// I = 2·Ek/ω²; the ω ≠ 0 check keeps the divisor non-zero. Ek = 9 and ω = 3
					// give 18/9 = 2 kg·m².
					inertiaCell.setVariable((2*ek)/(omega*omega));
				} else {
					showCheckError();
				}
			}
			if(omegaCell.valueText.getText().toString().length()==0){
				if(m > 0 && ek > 0){
					// ω = √(2·Ek/I); Ek = 9 and I = 2 give √9 = 3 rad/s. Requiring both values to
					// be positive keeps the root real and finite, and only the non-negative root
					// is returned.
					omegaCell.setVariable(Math.sqrt((2*ek)/(m)));
				} else {
					showCheckError();
				}
			}
		} else {
			// Any count of empty cells other than one ends up here.
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}
	}
	
	public void resetCells(){
		ekCell.clear();
		inertiaCell.clear();
		omegaCell.clear();
	}
	
	public void showCheckError(){
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onAttach(Activity activity) {
	    super.onAttach(activity);
	    // This makes sure that the container activity has implemented
	    // the callback interface. If not, it throws an exception
	    try {
	        // The cast fails unless the host activity implements ButtonPressListener; the new
	        // exception names the activity.
	        solverCallback = (ButtonPressListener) getActivity();
	    } catch (ClassCastException e) {
	        throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
	    }
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Ids 11, 111 and 1111 are set before the view exists and must match those looked up in
		// bindClickListeners; they only need to be unique within this fragment's view tree.
		ekCell = new ColonePhy(getActivity());
		ekCell.valueText.setId(11);
		omegaCell= new ColonePhy(getActivity());
		omegaCell.valueText.setId(111);
		inertiaCell= new ColonePhy(getActivity());
		inertiaCell.valueText.setId(1111);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		scrollView = new ScrollView(getActivity());
		hostActivity = super.getActivity();
		// Landscape is requested every time the view is created.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		// defining the layout params
		layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(marginLeft, marginTop, 0, 0);
		TextView title = new TextView(getActivity());
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		
		// Hint text
		TextView hint = new TextView(getActivity());
		
		hint.setText("Touch the variables to change their values(scroll for small screens).");
		hint.setTextSize(15);
		title.setTextSize(20);
		title.setText("KINETIC ENERGY (ROTATION)");
		title.setClickable(false);
		
		LinearLayout ll = new LinearLayout(getActivity());
	    ll.setOrientation(ll.HORIZONTAL);
	    ll.setMinimumWidth(minWidth);
	    ll.setGravity(Gravity.CENTER_HORIZONTAL);
	    ll.addView(title);
	    
	    LinearLayout lhint = new LinearLayout(getActivity());
	    lhint.setMinimumWidth(minWidth);
	    lhint.setGravity(Gravity.CENTER_HORIZONTAL);
	    lhint.addView(hint);
	    
	    // Creating the two buttons
	    Button reset = new Button(getActivity());
	    Button solve = new Button(getActivity());
	    reset.setText("Reset");
	    solve.setText("Solve");
	    
	    LinearLayout llb = new LinearLayout(getActivity());
	    llb.setMinimumWidth(minWidth);
	    llb.setOrientation(llb.HORIZONTAL);
		llb.setGravity(Gravity.CENTER_HORIZONTAL);
        llb.addView(reset);
        llb.addView(solve);
        
	    LinearLayout lf = new LinearLayout(getActivity());
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(getActivity());
        horizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        horizontalScrollView.addView(lf);
        
        lf.setGravity(Gravity.CENTER_HORIZONTAL);
	    formulaText = new TextView(getActivity());
	    formulaText.setBackgroundColor(Color.rgb(255, 210, 179));
	    // Fixing both width bounds at 1200 pixels keeps the legend that wide; its horizontal
	    // scroll view lets smaller screens scroll across it.
	    formulaText.setMinimumWidth(1200);
	    formulaText.setMaxWidth(1200);
	    lf.addView(formulaText);
	    
	    // button listeners
	    reset.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				resetCells();
			}
	    });
	    solve.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				solveMissing();
			}
	    });
	    
		// Creating the main content layout
		contentLayout = new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);
		
        HorizontalScrollView horizontalScrollView1 = new HorizontalScrollView(getActivity());
        horizontalScrollView1.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout l = new LinearLayout(getActivity());
        horizontalScrollView1.addView(l);
		l.setGravity(Gravity.CENTER_HORIZONTAL);
		
		// Creating the boxes and adding them to the layout
		cells.add(ekCell);
		ekCell.setName("Ek");
		ekCell.setUnite("J");
		l.addView(ekCell);
		ekCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
	    
		equalsSign = new OperationPhy(getActivity());
		equalsSign.setName("=");
		l.addView(equalsSign);
		
		cells.add(inertiaCell);
		inertiaCell.setName("I");
		inertiaCell.setUnite("kg*m\u00B2");
		l.addView(inertiaCell);
		inertiaCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
	    timesSign = new OperationPhy(getActivity());
	    timesSign.setName("*");
	    l.addView(timesSign);
		
		cells.add(omegaCell);
		omegaCell.setName("\u03c9");
		omegaCell.setUnite("rad/s");
		l.addView(omegaCell);
		omegaCell.setColoneBackgroundColor(Color.rgb(144,238,144));
		
	    squareSign = new OperationPhy(getActivity());
	    squareSign.setName("\u00B2");
	    l.addView(squareSign);
	    
	    divideSign = new OperationPhy(getActivity());
	    divideSign.setName("/2");
	    l.addView(divideSign);
	    
	    formulaText.setTextSize(18);
	    formulaText.setText("Ek:KINETIC ENERGY  I:Moment of inertia  \u03c9:Angular velocity");

		// adding the various views to the content layout (which is the main scrolled one)
		contentLayout.addView(ll);
		contentLayout.addView(lhint);
		contentLayout.addView(horizontalScrollView1);
		contentLayout.addView(llb);
		contentLayout.addView(horizontalScrollView);
		
		LayoutInflater inflater0 = (LayoutInflater) getActivity().getSystemService
			      (Context.LAYOUT_INFLATER_SERVICE);
		
		// No parent is passed, so the inflated ad layout is attached to contentLayout explicitly
		// before the ad view is looked up inside it.
		LinearLayout forms = (LinearLayout) inflater0.inflate(R.layout.admob_layout, null);
		
		forms.setGravity(Gravity.CENTER_HORIZONTAL);
		
		contentLayout.addView(forms);
		
		adView = (AdView)forms.findViewById(R.id.adView);
		AdRequest request = new AdRequest.Builder()
		  .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		  // Add a test device to show Test Ads
		  .addTestDevice("TEST_DEVICE_ID")
		  .build();
		 adView.loadAd(request);
		
	    scrollView.addView(contentLayout);
	    // Methods for handling action and changes between boxes are set
	    bindClickListeners(scrollView);
		return scrollView;
	}
	
	@Override
	public void onDestroy() {
	    // Null when onCreateView never ran, because the ad view is only assigned there.
	    if (adView != null) {
	      adView.destroy();
	    }
	    super.onDestroy();
	}

	@Override
	public void onPause() {
	    // The ad's pause comes before the fragment's pause, and its resume comes after the
	    // fragment's resume.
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
