/*
 * Shows the area-expansion formula ΔA = 2·α·A·ΔT as a row of four editable value columns with
 * operator labels between them, and solves for the one column the user leaves blank. onCreate
 * creates the four columns and gives their text fields fixed ids. onCreateView lays the columns
 * out, registers them in colones in formula order, and builds reset and solve buttons, a legend
 * and an ad. It then calls attachListeners, which finds the text fields again through those ids.
 * The button listeners receive this fragment, and the ad view is paused, resumed and destroyed
 * along with the fragment's lifecycle.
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

public class SuperficialExpansivityFunctu0394tGoodApproximation extends Fragment{

	//SETTING THE x AND y OFFSET(dp)
	//this is necessary since we cannot set text position directly
	private int topMargin =0;
	/**
	 * Both margins are applied to layoutParams in onCreateView; at zero they add no offset.
	 */
	private int leftMargin =0;

	//the main layout that will hold the other widgets(e.g. text view, buttons).
	private LinearLayout mainLayout;


	/**
	 * Holds the four columns in formula order ΔA, α, A, ΔT, added in onCreateView;
	 * hasExactlyThreeValues reads indices 0 to 3, so the list needs four entries before any solve.
	 */
	private LinkedList colones = new LinkedList();


	private LinearLayout.LayoutParams layoutParams;


	/**
	 * The column fields are package-visible and created in onCreate, so they exist before
	 * onCreateView places them.
	 */
	ColonePhy deltaAField;
	private OperationPhy equalsOperator;
	private OperationPhy twoTimesOperator;
	ColonePhy alphaField;
	private OperationPhy firstTimesOperator;
	ColonePhy areaField;
	private OperationPhy secondTimesOperator;
	ColonePhy deltaTField;


	/**
	 * Legend of the symbols; its width is fixed at 1200, so it sits inside a horizontal scroll
	 * view.
	 */
	TextView legendView;


	/**
	 * Set in onAttach from the host activity, which must implement ValueReceiver.
	 */
	ValueReceiver listener;


	//minimum context width and height
	int minWidth = 400;
	/**
	 * Minimum width and height, passed to setMinimumWidth and setMinimumHeight, which take pixels.
	 */
	int minHeight = 800;

	//Is it necessary to have an activity as an attribute of the class?
	private FragmentActivity activity;


	ScrollView scrollView;

	/**
	 * Assigned only in onCreateView, so the lifecycle methods check it for null before use.
	 */
	private AdView adView;

	/**
	 * Counts columns whose text is non-empty and returns true only for exactly three, so both "all
	 * four filled" and "two or more blank" are refused. The test is on raw text length, so a field
	 * holding only a space counts as filled.
	 */
	public boolean hasExactlyThreeValues(){
		int numberOfValues =0;

		for(int i=0;i<4;i++){
			ColonePhy colone =(ColonePhy)colones.get(i);
			if(colone.variableField.getText().toString().length()!=0 ){
				numberOfValues++;
			}			
		}

		if(numberOfValues==3){
			return true;
		}else{
			return false;
		}
	}




	/**
	 * Reads all four values first, then, if exactly one text field is blank, computes that one
	 * from the other three. Because exactly one is blank, only one of the four branches below
	 * runs. Each branch needs its three known values to be strictly positive; zero or negative
	 * input shows the invalid-input toast instead of a result.
	 */
	public void solveForEmptyVariable(){

		double deltaA = deltaAField.getVariable();
		double alpha = alphaField.getVariable();
		double area = areaField.getVariable();
		double deltaT = deltaTField.getVariable();


		if(hasExactlyThreeValues()){
			if(deltaAField.variableField.getText().toString().length()==0){
				if(alpha>0&&area>0&&deltaT>0){
					// Example: α = 1.2e-5 1/K, A = 2 m², ΔT = 50 K gives ΔA = 2 · 1.2e-5 · 2 · 50
					// = 0.0024 m².
					deltaAField.setVariable(2* alpha* area*deltaT);
				}else{
					showInvalidInputToast();
				}
			}

			if(alphaField.variableField.getText().toString().length()==0){
				if(area>0&&deltaA>0&&deltaT>0){
					// Rearranged formula; with ΔA = 0.0024, A = 2 and ΔT = 50 it gives 0.0024 /
					// 200 = 1.2e-5, recovering α from the example above.
					alphaField.setVariable(deltaA/(2*area*deltaT));
				}else{
					showInvalidInputToast();
				}
			}

			if(areaField.variableField.getText().toString().length()==0){
				if(alpha>0&&deltaA>0&&deltaT>0){
					// Same rearrangement solved for A; the positivity check guarantees a non-zero
					// divisor.
					areaField.setVariable(deltaA/(deltaT*(2*alpha)));
				}else{
					showInvalidInputToast();
				}
			}

			if(deltaTField.variableField.getText().toString().length()==0){
				if(alpha>0&&area>0&&deltaA>0){
					// Same rearrangement solved for ΔT, again with a non-zero divisor guaranteed
					// by the check above.
					deltaTField.setVariable(deltaA/(alpha*(area*2)));
				}else{
					showInvalidInputToast();
				}
			}
		}else{
			// Reached when zero, one, two or four fields hold text.
			Toast.makeText(getActivity(),"Please leave one empty variable!",Toast.LENGTH_SHORT).show();
		}



	}


	//function to clear all fields
	public void clearFields(){
		deltaAField.clear();
		alphaField.clear();
		areaField.clear();
		deltaTField.clear();


	}

	//attach listeners to the input pads (where the formula variables are contained)
	void attachListeners(ViewGroup clickables){

		// The ids searched here are those given in onCreate, so the lookup succeeds only once the
		// columns sit under clickables; onCreateView therefore calls this method last. Each click
		// listener receives this fragment.
		TextView deltaATextView =(TextView)clickables.findViewById(11);
		deltaATextView.setOnClickListener (new DeltaAClickListener(this));

		TextView deltaTTextView =(TextView)clickables.findViewById(111);
		deltaTTextView.setOnClickListener (new DeltaTClickListener(this));		

		TextView areaTextView =(TextView)clickables.findViewById(1111);
		areaTextView.setOnClickListener (new AreaClickListener(this));	

		TextView alphaTextView =(TextView)clickables.findViewById(11111);
		alphaTextView.setOnClickListener (new AlphaClickListener(this));


		// The outer container spans the full width while its height follows its content.
		ViewGroup.LayoutParams ap = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT  );

		clickables.setLayoutParams(ap);


	}





	public void showInvalidInputToast(){


		Toast.makeText(getActivity(),"Please check the variables!",Toast.LENGTH_SHORT).show();


	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);                

		try {
			// If the host does not implement ValueReceiver, the cast fails and is rethrown with
			// the host's name in the message.
			listener = (ValueReceiver) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");
		}




	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//set the ids of the colones' text fields (looked up in attachListeners)
		deltaAField = new ColonePhy(getActivity());
		// Each of the four ids is distinct, so findViewById returns the intended field.
		deltaAField.variableField.setId(11);

		deltaTField= new ColonePhy(getActivity());
		deltaTField.variableField.setId(111);

		areaField = new ColonePhy(getActivity());
		areaField.variableField.setId(1111);

		alphaField= new ColonePhy(getActivity());
		alphaField.variableField.setId(11111);


	}



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

		scrollView = new ScrollView(getActivity());

		activity = super.getActivity(); 

		// Forces landscape each time the view is built, which gives the wide formula row more
		// room.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin,topMargin,0,0);

		//set up the layout
		mainLayout = new LinearLayout(getActivity());
		mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		mainLayout.setBackgroundColor (Color.rgb(200,200,200));
		mainLayout.setOrientation (LinearLayout.VERTICAL);
		mainLayout.setMinimumWidth(minWidth);
		mainLayout.setMinimumHeight(minHeight);

		//TextView:main title
		TextView mainTextView =new TextView(getActivity());
		mainTextView.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView tipTextView =new TextView(getActivity());
		tipTextView.setText("Touch the variables to change their values(scroll for small screens).");
		tipTextView.setTextSize(15);
		mainTextView.setTextSize (20);
		mainTextView.setText("SUPERFICIAL EXPANSIVITY Funct(\u0394T) (GOOD APPROXIMATION)");
		mainTextView.setClickable(false);

		LinearLayout mainTextViewLinearLayout = new LinearLayout (getActivity());

		mainTextViewLinearLayout.setOrientation (LinearLayout.HORIZONTAL);
		mainTextViewLinearLayout.setMinimumWidth(minWidth);
		mainTextViewLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		mainTextViewLinearLayout.addView (mainTextView);

		LinearLayout tipTextViewLinearLayout = new LinearLayout (getActivity());
		tipTextViewLinearLayout.setMinimumWidth(minWidth);
		tipTextViewLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		tipTextViewLinearLayout.addView (tipTextView);


		Button resetButton =new Button(getActivity());
		Button solveButton =new Button(getActivity());
		resetButton.setText("Reset");  
		solveButton.setText("Solve");

		LinearLayout linearLayoutContainer= new LinearLayout(getActivity());           
		linearLayoutContainer.setMinimumWidth(minWidth);
		linearLayoutContainer.setOrientation(LinearLayout.HORIZONTAL);
		linearLayoutContainer.setGravity(Gravity.CENTER_HORIZONTAL);            
		linearLayoutContainer.addView(resetButton);
		linearLayoutContainer.addView(solveButton);     

		LinearLayout noteLinearLayout = new LinearLayout(getActivity()); 
		// The legend gets its own horizontal scroll view so its fixed 1200 width can be scrolled
		// on narrow screens.
		HorizontalScrollView noteScrollView = new HorizontalScrollView(activity);
		noteScrollView.setLayoutParams(new LayoutParams (LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));	

		noteScrollView.addView(noteLinearLayout); 
		noteLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		
		
		
		
		legendView = new TextView(getActivity());
		legendView.setBackgroundColor (Color.rgb(255,210,179));

		legendView.setMinimumWidth(1200);
		
		legendView.setMaxWidth(1200);
		
		noteLinearLayout.addView(legendView);

		//set up event handlers for the reset and solve button clicks
		resetButton.setOnClickListener(new ResetClickListener2(this));
		solveButton.setOnClickListener(new SolveClickListener2(this));


		//fill the linearlayout with the colone instances(ColonePhy) and the opetators(OperationPhy)

		//add the first colone

		HorizontalScrollView horizontalScrollView = new HorizontalScrollView(activity);
		// The formula row sits in its own horizontal scroll view, so the row may be wider than the
		// screen.
		horizontalScrollView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));

		LinearLayout innerLayoutContainer= new LinearLayout(getActivity());
		horizontalScrollView.addView(innerLayoutContainer);
		innerLayoutContainer.setGravity(Gravity.CENTER_HORIZONTAL);


		//colones are added to the LinkedList *colones*

		colones.add(deltaAField);
		deltaAField.setName("\u0394A");
		deltaAField.setUnite("m\u00B2");




		// Columns go into colones and innerLayoutContainer in the same order; the solver reads
		// only the list and the screen shows only the container, so both orders must stay in step.
		innerLayoutContainer.addView(deltaAField);


		//set the color of the first colone
		int deltaAColor =Color.rgb(100,125,250);
		deltaAField.setColoneBackgroundColor (deltaAColor);	

		//add the equals operator

		equalsOperator = new OperationPhy(getActivity());
		equalsOperator.setName("=");
		innerLayoutContainer.addView(equalsOperator);

		twoTimesOperator = new OperationPhy(getActivity());
		twoTimesOperator.setName("2*");
		innerLayoutContainer.addView(twoTimesOperator);

		//add the second colone

		colones.add(alphaField);
		alphaField.setName("\u03B1") ;  
		alphaField.setUnite("1/K");

		innerLayoutContainer.addView(alphaField);


		//set the color of the second colone
		int alphaColor = Color.rgb(255,255,151);
		alphaField.setColoneBackgroundColor (alphaColor);


		firstTimesOperator = new OperationPhy(getActivity());
		firstTimesOperator.setName("*");
		innerLayoutContainer.addView(firstTimesOperator);

		colones.add(areaField);
		areaField.setName("A") ;
		areaField.setUnite("m\u00B2");
		innerLayoutContainer.addView(areaField);

		//set the color of the third colone
		int areaColor = Color.rgb(144,238,144);
		areaField.setColoneBackgroundColor (areaColor);

		//add the adequate opetator
		secondTimesOperator = new OperationPhy(getActivity());
		secondTimesOperator.setName("*");
		innerLayoutContainer.addView(secondTimesOperator);

		//add the last colone


		colones.add(deltaTField);

		deltaTField.setName("\u0394T");
		deltaTField.setUnite("K");

		innerLayoutContainer.addView(deltaTField);


		//set the color of the fourth colone
		int deltaTColor = Color.rgb(100,125,250);
		// ΔT reuses the same blue as ΔA.
		deltaTField.setColoneBackgroundColor (deltaTColor);
		legendView.setTextSize(18);
		legendView.setText("\u0394A:Area variation  \u03B1:LINEAR EXPANSIVITY  A:Area  \u0394T:Variation in temperature" );

		// Vertical page order: title, tip, formula row, buttons, legend, then the ad.
		mainLayout.addView (mainTextViewLinearLayout);

		mainLayout.addView (tipTextViewLinearLayout);

		mainLayout.addView(horizontalScrollView);
		mainLayout.addView(linearLayoutContainer);

		mainLayout.addView(noteScrollView);

		LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService
				(Context.LAYOUT_INFLATER_SERVICE);



		// The ad layout is inflated without a parent and then appended as the last row.
		LinearLayout adLayout = (LinearLayout) inflater2.inflate(
				R.layout.admob_layout, null);
		adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		mainLayout.addView(adLayout);

		// Look up the AdView as a resource and load a request.
		adView = (AdView) adLayout.findViewById(R.id.adView);
		// The request marks the emulator and the listed device id as test devices.
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice("TEST_DEVICE_ID")
		.build();
		adView.loadAd(adRequest);
		
		scrollView.addView(mainLayout);
		
		// Runs after the whole tree is assembled, searching from the scroll view root.
		attachListeners(scrollView);

		return scrollView;


	}
	
	/* Called before the activity is destroyed */
	@Override
	public void onDestroy() {
		// Destroy the AdView.
		if (adView != null) {
			// Releases the ad view before the fragment itself is destroyed.
			adView.destroy();
		}
		super.onDestroy();
	}

	/* Called when leaving the activity */
	@Override
	public void onPause() {
		if (adView != null) {
			// The ad is paused before the fragment pauses.
			adView.pause();
		}
		super.onPause();
	}

	/* Called when resuming the activity */
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			// The ad resumes only after the fragment has resumed.
			adView.resume();
		}
	}









}
