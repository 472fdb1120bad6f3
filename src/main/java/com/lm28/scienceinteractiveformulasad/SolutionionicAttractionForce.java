/*
 * Shows an editable formula for the attraction force between a solute ion and a solvent ion, F =
 * Qion*Qsol/(4*π*εr*ε0*d²), and solves it for the single variable the user left blank. onCreate
 * builds six input columns and tags each value text with a numeric id. onCreateView lays the
 * columns out between operator labels, appends them to variableFields in formula order, and then
 * looks them up by those ids to attach per-variable click listeners. solve() first checks the
 * blank count with hasExactlyOneEmpty() and then fills the blank field. The embedded ad view
 * follows the fragment's pause, resume and destroy callbacks.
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

public class SolutionionicAttractionForce extends Fragment
{
	ScrollView scrollView;
	private FragmentActivity hostActivity;
	private LinearLayout contentLayout;

	private int marginTop=0, marginLeft=0;
	private LinearLayout.LayoutParams marginParams;


	/**
	 * Holds the six ColonePhy inputs in formula order (F, Qion, Qsol, εr, ε0, d) and is filled in
	 * onCreateView. hasExactlyOneEmpty reads indices 0 to 5 by position, so the list must hold at
	 * least six entries before it runs.
	 */
	private LinkedList variableFields=new LinkedList();

	ColonePhy forceField;
	private OperationPhy operatorAfterForce;
	
	ColonePhy soluteChargeField;
	private OperationPhy operatorAfterSolute;
	ColonePhy solventChargeField;
	private OperationPhy operatorAfterSolvent;

	ColonePhy relativePermittivityField;
	private OperationPhy operatorAfterPermittivity;
	ColonePhy vacuumPermittivityField;
	private OperationPhy operatorAfterVacuum;

	ColonePhy distanceField;
	private OperationPhy operatorAfterDistance;
	
	TextView formulaText;

	private AdView adView;
	/**
	 * Minimum width in pixels applied to every row layout and to the content layout;
	 * minColumnHeight is the content layout's minimum height.
	 */
	int minRowWidth=400;
	int minColumnHeight=800;

	/**
	 * Finds each value text by the id assigned in onCreate and attaches a separate click listener,
	 * each built with this fragment. The fields must already be inside parentView's tree, or
	 * findViewById returns null and setOnClickListener throws a NullPointerException.
	 */
	void setupClickListeners(ViewGroup parentView)
	{
		
		TextView forceText=(TextView) parentView.findViewById(11);
		TextView soluteIonText=(TextView) parentView.findViewById(111);
		TextView solventIonText=(TextView) parentView.findViewById(1111);
		TextView relativePermittivityText=(TextView) parentView.findViewById(11111);
		TextView vacuumPermittivityText=(TextView) parentView.findViewById(111111);
		TextView interatomicSeparationDistanceText=(TextView) parentView.findViewById(111112);
		
		forceText.setOnClickListener(new ForceValueListener(this));
		soluteIonText.setOnClickListener(new ForceSoluteChargeListener(this));
		solventIonText.setOnClickListener(new ForceSolventChargeListener(this));
		relativePermittivityText.setOnClickListener(new ForceRelativePermittivityListener(this));
		vacuumPermittivityText.setOnClickListener(new ForceVacuumPermittivityListener(this));
		interatomicSeparationDistanceText.setOnClickListener(new AttractionForceInsertDistanceClickListener(this));
		// Gives the view passed in (the root scroll view) full width and content height, replacing
		// any layout params it had.
		parentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	
	
	/**
	 * Counts how many of the first six fields have non-empty text and returns true only when
	 * exactly five do, meaning one blank. Emptiness is judged by text length alone. All six
	 * filled, or two or more blank, gives false.
	 */
	public boolean hasExactlyOneEmpty()
	{
		int numFilled=0;
		for (int i=0; i<6; i++)
		{
			String temp=((ColonePhy) variableFields.get(i)).valueText.getText().toString();
			if (temp.length()!=0) numFilled++;
		}		
		if (numFilled!=5) return false; else return true;
	}
	
	
	/**
	 * All six values are read before the blank check, including the blank one, which the formulas
	 * then overwrite. Each branch is chosen by its own field's text being empty, so with exactly
	 * one blank only one branch runs. There is no branch for ε0, so if ε0 is the blank field
	 * nothing is computed and no toast appears.
	 */
	public void solve()
	{
		double forceIonAttr=forceField.getVariable();
		double chargeSolute=soluteChargeField.getVariable();
		double chargeSolvent=solventChargeField.getVariable(); 
		double relativePermittivity=relativePermittivityField.getVariable(); 
		double vacuumPermittivity=vacuumPermittivityField.getVariable();
		double interatomicSeparationDistance=distanceField.getVariable();
		
		if (hasExactlyOneEmpty()==true)
		{
			String tempForceIonAttr=forceField.valueText.getText().toString();
			if(tempForceIonAttr.length()==0)
			{
				//F=(qSolute*qSolvent)/(4*pi*relativePermittivity*vacuumPermittivity*(d^2))
				if(relativePermittivity>0&&interatomicSeparationDistance>0)
				{
					// Example: Qion = Qsol = 1e-6 C, εr = 1, ε0 = 8.854e-12 and d = 0.1 m give
					// 1e-12 / (4π*8.854e-12*0.01) = 1e-12 / 1.1127e-12 ≈ 0.899 N. The guard does
					// not check the charge signs, so opposite charges give a negative F.
					forceIonAttr=(chargeSolute*chargeSolvent)/(4*Math.PI*relativePermittivity*vacuumPermittivity*interatomicSeparationDistance*interatomicSeparationDistance);
					forceField.setVariable(forceIonAttr);
				}
				else
				{
					// Reached when εr or d is zero or negative; the toast is the only effect and
					// the force field stays blank.
					showCheckError();
				}
			}
			String tempSoluteCharge=soluteChargeField.valueText.getText().toString();
			if(tempSoluteCharge.length()==0)
			{
				//q=(4*pi*relativePermittivity*vacuumPermittivity*(d^2)*F)/(qSolvent)
				if(relativePermittivity>0&&interatomicSeparationDistance>0&&chargeSolvent>0)
				{
					// This is the force formula solved for Qion. The guard requires Qsol > 0, so a
					// zero or negative solvent charge shows the error toast. Example: F ≈ 0.899,
					// Qsol = 1e-6, εr = 1 and d = 0.1 recover Qion ≈ 1e-6 C.
					chargeSolute=(4*Math.PI*relativePermittivity*vacuumPermittivity*interatomicSeparationDistance*interatomicSeparationDistance*forceIonAttr)/(chargeSolvent);
					soluteChargeField.setVariable(chargeSolute);
				}
				else
				{
					showCheckError();
				}
			}
			String tempSolventCharge=solventChargeField.valueText.getText().toString();
			if(tempSolventCharge.length()==0)
			{
				//q=(4*pi*relativePermittivity*vacuumPermittivity*(d^2)*F)/(qSolute)
				if(relativePermittivity>0&&interatomicSeparationDistance>0&&chargeSolute>0)
				{
					// Same as the branch above with the two charges swapped; here Qion must be
					// positive.
					chargeSolvent=(4*Math.PI*relativePermittivity*vacuumPermittivity*interatomicSeparationDistance*interatomicSeparationDistance*forceIonAttr)/(chargeSolute);
					solventChargeField.setVariable(chargeSolvent);
				}
				else
				{
					showCheckError();
				}
			}
			String tempRelativePermittivity=relativePermittivityField.valueText.getText().toString();
			if(tempRelativePermittivity.length()==0)
			{
				//relativePermittivity=(qSolute*qSolvent)/(4*pi*F*vacuumPermittivity*(d^2))
				if(chargeSolute*chargeSolvent*forceIonAttr>0&&interatomicSeparationDistance>0)
				{
					// The guard multiplies Qion*Qsol*F, so the charge product and the force must
					// share a sign. Two negative charges with a positive F pass. One negative
					// charge with a positive F, or any zero, shows the error.
					relativePermittivity=(chargeSolute*chargeSolvent)/(4*Math.PI*forceIonAttr*vacuumPermittivity*interatomicSeparationDistance*interatomicSeparationDistance);
					relativePermittivityField.setVariable(relativePermittivity);
				}
				else
				{
					showCheckError();
				}
			}
			String tempDistance=distanceField.valueText.getText().toString();
			if(tempDistance.length()==0)
			{
				//d=sqrt((qSolute*qSolvent)/(F*(4*pi*relativePermittivity*vacuumPermittivity)))
				if(chargeSolute*chargeSolvent*forceIonAttr>0&&relativePermittivity>0)
				{
					// The same sign rule keeps the square-root argument positive while ε0 is
					// positive. Example: Qion = Qsol = 1e-6, F = 0.899 and εr = 1 give sqrt(1e-12
					// / (0.899*1.1127e-10)) ≈ sqrt(0.01) = 0.1 m.
					interatomicSeparationDistance=Math.sqrt((chargeSolute*chargeSolvent)/(forceIonAttr*(4*Math.PI*relativePermittivity*vacuumPermittivity)));
					distanceField.setVariable(interatomicSeparationDistance);
				}
				else
				{
					showCheckError();
				}
			}
			
			
		}
		else
		{
			// Shown when no field is blank or when two or more are.
			Toast toastDebug=Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT);
			 toastDebug.show(); 
		}
	}
	
	/**
	 * Clears all six columns through ColonePhy.clearValue, ε0 included; variableFields itself is
	 * left as it is.
	 */
	public void reset()
	{
		forceField.clearValue();
    	soluteChargeField.clearValue();
    	solventChargeField.clearValue();
    	relativePermittivityField.clearValue();
    	vacuumPermittivityField.clearValue();
    	distanceField.clearValue();
	}

	public void showCheckError()
	{
		Toast toastDebug=Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT);
   	 	toastDebug.show();
	}
	
	
	//the listener
	ValueReceiver listener;
	
	@Override
	public void onAttach(Activity activity) 
	{
		super.onAttach(activity);
		try
		{
			// Casts the host activity to ValueReceiver, so a host that does not implement it fails
			// as soon as the fragment attaches. The rethrown exception carries only the host's
			// description, not the original exception as its cause.
			listener=(ValueReceiver)getActivity();
		}catch(ClassCastException error)
		{
			throw new ClassCastException(activity.toString()+" must implement onButtonPressed");
		}
	}



	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// Creates the six columns once per fragment instance, before any view exists.
		// setupClickListeners relies on these exact ids, so an id changed here must be changed
		// there too.
		forceField=new ColonePhy(getActivity());
		forceField.valueText.setId(11);
		soluteChargeField=new ColonePhy(getActivity());
		soluteChargeField.valueText.setId(111);
		solventChargeField=new ColonePhy(getActivity());
		solventChargeField.valueText.setId(1111);
		relativePermittivityField=new ColonePhy(getActivity());
		relativePermittivityField.valueText.setId(11111);
		vacuumPermittivityField=new ColonePhy(getActivity());
		vacuumPermittivityField.valueText.setId(111111);
		distanceField=new ColonePhy(getActivity());
		distanceField.valueText.setId(111112);
	}
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		scrollView=new ScrollView(getActivity());
		
		hostActivity=super.getActivity();
		
		// Requests landscape on the host activity each time the view is built; the setting belongs
		// to the activity, not to this fragment.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		//new layout parameters specifying margins
		marginParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		marginParams.setMargins(marginLeft, marginTop, 0, 0);
		
		
		TextView titleText=new TextView(getActivity());
		titleText.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView explanationText=new TextView(getActivity());
		explanationText.setText("Touch the variables to change their values(scroll for small screens).");
		explanationText.setTextSize(15f);
		titleText.setTextSize(20f);
		titleText.setText("SOLUTION-IONIC ATTRACTION FORCE");
		titleText.setClickable(false);
		
		
		LinearLayout titleLayout=new LinearLayout(getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minRowWidth);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(titleText);

		LinearLayout explanationLayout=new LinearLayout(getActivity());
		explanationLayout.setMinimumWidth(minRowWidth);
		explanationLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		explanationLayout.addView(explanationText);

		//adding the reset and solve buttons
		Button clearButton=new Button(getActivity());
		// Despite its name, this button gets the Solve label and the solve listener; clearButton
		// is Reset.
		Button deleteButton=new Button(getActivity());
		clearButton.setText("Reset");
		deleteButton.setText("Solve");
		LinearLayout clearDeleteLayout=new LinearLayout(getActivity());
		clearDeleteLayout.setMinimumWidth(minRowWidth);
		clearDeleteLayout.setOrientation(LinearLayout.HORIZONTAL);
		clearDeleteLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		clearDeleteLayout.addView(clearButton);
		clearDeleteLayout.addView(deleteButton);
		
		LinearLayout formulaLayout=new LinearLayout(getActivity());
		HorizontalScrollView formulaLayoutScroller=new HorizontalScrollView(getActivity());
		formulaLayoutScroller.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		formulaLayoutScroller.addView(formulaLayout);
		formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		formulaText=new TextView(getActivity());
		formulaText.setBackgroundColor(Color.rgb(255, 210, 179));
		// Fixed at 1200 pixels wide; the legend sits in its own horizontal scroller so narrow
		// screens can scroll it.
		formulaText.setMinimumWidth(1200);
		formulaText.setMaxWidth(1200);
		
		formulaLayout.addView(formulaText);
		
		clearButton.setOnClickListener(new AttractionForceClearClickListener(this));
		deleteButton.setOnClickListener(new AttractionForceSolveClickListener(this));
		
		
		
		contentLayout=new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minRowWidth);
		contentLayout.setMinimumHeight(minColumnHeight);

		HorizontalScrollView scroller=new HorizontalScrollView(getActivity());
		scroller.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		LinearLayout fieldsLayout=new LinearLayout(getActivity());
		scroller.addView(fieldsLayout);
		fieldsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		
		
		// Each field is appended to variableFields in the same order it appears on screen, between
		// operator labels, so the row reads as the formula and the list order matches
		// hasExactlyOneEmpty's indices.
		variableFields.add(forceField);
		forceField.setName("F");
		forceField.setUnite("N");
		fieldsLayout.addView(forceField);
		forceField.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		operatorAfterForce=new OperationPhy(getActivity());
		operatorAfterForce.setName("=");
		fieldsLayout.addView(operatorAfterForce);
		
		
		variableFields.add(soluteChargeField);
		soluteChargeField.setName("Qion");
		soluteChargeField.setUnite("C");
		fieldsLayout.addView(soluteChargeField);
		soluteChargeField.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		operatorAfterSolute=new OperationPhy(getActivity());
		operatorAfterSolute.setName("*");
		fieldsLayout.addView(operatorAfterSolute);
		
		variableFields.add(solventChargeField);
		solventChargeField.setName("Qsol");
		solventChargeField.setUnite("C");
		fieldsLayout.addView(solventChargeField);
		solventChargeField.setColoneBackgroundColor(Color.rgb(144, 238, 144));

		operatorAfterSolvent=new OperationPhy(getActivity());
		operatorAfterSolvent.setName("/(4*π*");
		fieldsLayout.addView(operatorAfterSolvent);
		
		variableFields.add(relativePermittivityField);
		relativePermittivityField.setName("εr");
		relativePermittivityField.setUnite("no/dim");
		fieldsLayout.addView(relativePermittivityField);
		relativePermittivityField.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		operatorAfterPermittivity=new OperationPhy(getActivity());
		operatorAfterPermittivity.setName("*");
		fieldsLayout.addView(operatorAfterPermittivity);
		
		variableFields.add(vacuumPermittivityField);
		vacuumPermittivityField.setName("ε0");
		vacuumPermittivityField.setUnite("C"+(char)178+"/(N*m"+(char)178+")");
		fieldsLayout.addView(vacuumPermittivityField);
		vacuumPermittivityField.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		operatorAfterVacuum=new OperationPhy(getActivity());
		operatorAfterVacuum.setName("*");
		fieldsLayout.addView(operatorAfterVacuum);
		
		variableFields.add(distanceField);
		distanceField.setName("d");
		distanceField.setUnite("m");
		fieldsLayout.addView(distanceField);
		distanceField.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		
		operatorAfterDistance=new OperationPhy(getActivity());
		operatorAfterDistance.setName((char)178+")");
		fieldsLayout.addView(operatorAfterDistance);
		
		// Gives ε0 its constant vacuum-permittivity value; solve never computes ε0, so it only
		// ever serves as an input.
		vacuumPermittivityField.setConstant(true, 8.854e-12);
		
		formulaText.setTextSize(18);
		formulaText.setText("F:Force"+"  "+"Qion:Solute"+" "+"ion charge"+"  "+
				"Qsol:Solvent"+" "+"ion charge"+"  εr:Relative permittivity of the medium(=1 in vacuum)"+
				"  ε0:Permittivity of vacuum"+"  d:Interatomic separation distance");
		
		
		contentLayout.addView(titleLayout);
		contentLayout.addView(explanationLayout);
		contentLayout.addView(scroller);
		contentLayout.addView(clearDeleteLayout);
		contentLayout.addView(formulaLayoutScroller);

		//admob advert
	    LayoutInflater inflaterAdmob=(LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    // Inflated with no parent, so contentLayout supplies default layout parameters when it
	    // adds this view.
	    LinearLayout admobLayout=(LinearLayout) inflaterAdmob.inflate(R.layout.admob_layout, null);
	    admobLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(admobLayout);
	    
	    // adView is kept for the lifecycle callbacks below. The request registers the emulator and
	    // one named device as test devices.
	    adView=(AdView) admobLayout.findViewById(R.id.adView);
	    // Create an ad request.
	    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
	    // Start loading the ad.
	    adView.loadAd(adRequest);
	    
		

		// contentLayout must be inside scrollView before setupClickListeners searches that tree
		// for the field ids.
		scrollView.addView(contentLayout);
		//adding onclicklisteners for the colone
		setupClickListeners(scrollView);
		
		return scrollView;
	}
	
	
	


	@Override
	public void onDestroy() 
	{
		// adView is still null if onCreateView never ran, hence the checks here and in onPause and
		// onResume.
		if (adView != null) {
		      adView.destroy();
		    }
		super.onDestroy();
	}

	@Override
	public void onPause() 
	{
		// Pause the AdView.
	    if (adView != null) {
	      // The ad pauses before the fragment's own pause; onResume uses the mirror order and
	      // resumes it after super.onResume.
	      adView.pause();
	    }
		super.onPause();
	}

	@Override
	public void onResume() 
	{
		// Resume the AdView
		super.onResume();
	    if (adView != null) {
	      adView.resume();
	    }
	}

}
