/*
 * Shows the general form F = Gp·Mp·m/r² as a horizontal row of five value columns with operator
 * symbols between them, and solves for whichever one of the five the user leaves empty; unlike the
 * Earth screen, no value is preset. onCreate creates the columns and assigns the value-view ids.
 * onCreateView builds the layout, registers the columns in variableFields and then calls
 * bindClickListeners, so solve and hasOneEmptyVariable need the view to have been created. The
 * reset and solve buttons get listener objects holding this fragment, and the embedded banner ad
 * is paused, resumed and destroyed with the fragment.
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

public class GravitationalAttractionPlanetsOrStars extends Fragment {
	private int marginTop=0;
	private int marginLeft=0;
	private LinearLayout.LayoutParams params;
    ButtonPressListener listener;
    ColonePhy forceField,distanceField,m1Field,m2Field,
    constantField;

    private OperationPhy equalsField,times1Field,times2Field,divideField,
    squareField;

	/**
	 * Holds the columns in the order F, Gp, Mp, m, r, as added in onCreateView; only indexes 0 to
	 * 4 are ever read.
	 */
	private LinkedList variableFields = new LinkedList();

	/**
	 * Minimum sizes in pixels for the title, instruction, button and main layouts.
	 */
	int maxHeight = 800;
	int maxWidth = 400;
	private FragmentActivity mCurrentActivity;

	TextView sign_view;
	private LinearLayout mainLayout;
	private AdView mAdView;
	/**
	 * Finds the five value views by the ids set in onCreate; every field must already be attached
	 * under the given group, or a null lookup makes setOnClickListener throw. 1111 is m2Field
	 * (object mass m) and 11111 is m1Field (planet mass Mp).
	 */
	void bindClickListeners(ViewGroup mainLayout){
        TextView force = (TextView) mainLayout.findViewById(11);
        TextView distance = (TextView) mainLayout.findViewById(111);
        TextView m2 = (TextView) mainLayout.findViewById(1111);
        TextView m1 = (TextView) mainLayout.findViewById(11111);
        TextView constant = (TextView) mainLayout.findViewById(111111);
        force.setOnClickListener(new PlanetsForceClickListener(this));
        distance.setOnClickListener(new PlanetsDistanceClickListener(this));
        m2.setOnClickListener(new PlanetsObjectMassClickListener(this));
        m1.setOnClickListener(new PlanetsMassClickListener(this));
        constant.setOnClickListener(new PlanetsConstantClickListener(this));
        // Gives the passed group match-parent width and wrap-content height.
        mainLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
	}

	// true when exactly four of the five fields are filled in
	public boolean hasOneEmptyVariable(){
		// Only the text length is tested, so a field containing only whitespace still counts as
		// filled.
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
	 * Because hasOneEmptyVariable must report exactly four filled fields, exactly one of the five
	 * branches below runs, and filling that field cannot make a later branch run too. Each branch
	 * requires all four known values to be positive; otherwise it shows the check-variables toast
	 * instead of writing a result.
	 */
	public void solve(){
		double force = forceField.getVariable(),constant = constantField.getVariable(),
		m1 = m1Field.getVariable(),m2 = m2Field.getVariable(),
		distance = distanceField.getVariable();

		if(hasOneEmptyVariable()==false){Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();return;}
		else{
			if(forceField.valueView.getText().toString().length()==0){
				// Solve for F as Gp·Mp·m/r². Example: Gp 2, Mp 4, m 5, r 2 gives 2·4·5/4 = 10.
				if(m1>0&&m2>0&&distance>0&&constant>0){force = ((constant*m1*m2)/(distance*distance));forceField.setVariable(force);}
				else showCheckVariablesToast();
			}
			if(constantField.valueView.getText().toString().length()==0){
				// Solve for Gp as F·r²/(Mp·m). With F 10, r 2, Mp 4, m 5 this gives 10·4/20 = 2.
				if(m1>0&&force>0&&distance>0&&m2>0){constant = ((force*distance*distance)/(m1*m2));constantField.setVariable(constant);}
				else showCheckVariablesToast();
			}
			if(m1Field.valueView.getText().toString().length()==0){
				// Solve for Mp as F·r²/(m·Gp). With F 10, r 2, m 5, Gp 2 this gives 40/10 = 4.
				if(m2>0&&force>0&&distance>0&&constant>0){m1 = ((force*distance*distance)/(m2*constant));m1Field.setVariable(m1);}
				else showCheckVariablesToast();
			}
			if(m2Field.valueView.getText().toString().length()==0){
				// Solve for m as F·r²/(Gp·Mp), the same rearrangement with the roles of the two
				// masses swapped.
				if(force>0 && distance>0 && constant>0 && m1>0){m2 = ((force*distance*distance)/(constant*m1));m2Field.setVariable(m2);}
				else showCheckVariablesToast();
			}
			if(distanceField.valueView.getText().toString().length()==0){
				// Solve for r as sqrt(Gp·Mp·m/F). With Gp 2, Mp 4, m 5, F 10 this gives sqrt(4) =
				// 2. The positive checks keep the square root's argument above zero.
				if(m1>0&&force>0&&constant>0&&m2>0){distance = Math.sqrt((constant*m1*m2)/(force));distanceField.setVariable(distance);}
				else showCheckVariablesToast();
			}
	
		}
	}
	/**
	 * Clears all five columns; since this class presets no value, every field is then empty.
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
			// the activity's name in the message, so attaching to any other host fails at once.
			listener = (ButtonPressListener) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString () + " must implement onButtonPressed");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The ids assigned here are the ones bindClickListeners searches for, so the numbers in
        // both places must stay in step.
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
		AppName.setText("GRAVITATIONAL ATTRACTION (PLANETS OR STARS)");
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
		// The legend is held at exactly 1200 pixels by equal minimum and maximum widths, and its
		// horizontal scroller lets it extend past a narrow screen.
		sign_view = new TextView(getActivity());
		sign_view.setBackgroundColor(Color.rgb(255,210,179));
		sign_view.setMinimumWidth(1200);
		sign_view.setMaxWidth(1200);
		varSignsLayout.addView(sign_view);
		
		
		reset_btn.setOnClickListener(new GravitationalStarsResetListener(this));
		solve_btn.setOnClickListener(new GravitationalStarsSolveListener(this));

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

		// Columns and symbols are added left to right as F = Gp * Mp * m / r ²; the
		// variableFields.add calls set the index order used by hasOneEmptyVariable.
		variableFields.add(forceField);
		forceField.setName("F");
    	forceField.setUnite("N");
		frameLayout.addView(forceField);
		forceField.setColoneBackgroundColor(Color.rgb(100,125,250));
	
		equalsField = new OperationPhy(getActivity());
		equalsField.setName("=");
		frameLayout.addView(equalsField);

		variableFields.add(constantField);
		// Unlike the Earth screen, no column here is passed to setConstant, so Gp is entered or
		// solved for like the others.
		constantField.setName("Gp");
    	constantField.setUnite("N*m²/kg²");
		frameLayout.addView(constantField);
		constantField.setColoneBackgroundColor(Color.rgb(255,255,151));
		
		times1Field = new OperationPhy(getActivity());
		times1Field.setName("*");
		frameLayout.addView(times1Field);
		
		
		variableFields.add(m1Field);
		m1Field.setName("Mp");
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

		
		sign_view.setTextSize(18);
		sign_view.setText(
				"F:Gravitational force" +
				"  Gp:Planet gravitational constant" +
				"  Mp:Planet mass" +
				"  m:Object mass" +
				"  r:Distance between the centers of the 2 masses");

		mainLayout.addView(frmNm);
		mainLayout.addView(instrctn);
		mainLayout.addView(hszv);
		mainLayout.addView(buttonsLayout);

		mainLayout.addView(hszc);
		
		// Inflates the banner layout; R.id.adView must be present in admob_layout, or the lookup
		// returns null and loadAd throws.
		LinearLayout mAdLayoutGDC=(LinearLayout)((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout, null);
		mAdLayoutGDC.setGravity(Gravity.CENTER_HORIZONTAL);
		mainLayout.addView(mAdLayoutGDC);
		mAdView = (AdView) mAdLayoutGDC.findViewById(R.id.adView);
		// Emulators and the listed test device id are served test ads instead of live ones.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("TEST_DEVICE_ID")
				.build();
		mAdView.loadAd(adRequest);
		scrollView.addView(mainLayout);
		// Called only after mainLayout is inside scrollView, because findViewById searches that
		// view's descendants.
		bindClickListeners(scrollView);
		return scrollView;
	}
	
	@Override
	public void onDestroy() {
		// mAdView is set only in onCreateView, so this check covers a fragment whose view was
		// never built.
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
		// The ad resumes after the superclass call, mirroring onPause, which pauses it before
		// calling the superclass.
		if (mAdView != null) {
			mAdView.resume();
		}
	}
}
