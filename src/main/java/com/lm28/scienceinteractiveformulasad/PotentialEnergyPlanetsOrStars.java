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

/** 
 * PotentialEnergyPlanetsOrStars equation.
 * 
 * 
 *  Ep=Gp*m*Mp/r
 * 
 * Where:
 * Ep=Potential energy(J)
 * 
 * Gp=planet's gravitational constant(N*m^2/kg^2)
 * 
 * m=Mass of the object(kg)
 * 
 * Mp=Mass of the planet(kg)
 * r=The distance between the object's and the planet's centers(m)
 *  
 * 
 * */
public class PotentialEnergyPlanetsOrStars extends Fragment{
	
  
	//swipe
	ScrollView sv;

	ValueReceiver mListener;

	private FragmentActivity parentActivity;

	TextView formulaText;

	private OperationPhy equalOperation;
	
	private OperationPhy firstMultiplyOperation;
	
	private OperationPhy secondMultiplyOperation;
	
	private OperationPhy divideOperation;
	
	//define the colones of this equation:
	
	ColonePhy energyColone;
	ColonePhy gravitationalConstantColone;
	ColonePhy planetMassColone;
	ColonePhy objectMassColone;
	
	ColonePhy distanceColone;
		
	private LinearLayout mainLayout;
	private AdView adView;

	private LinearLayout.LayoutParams lparams;

	private int top= 0 ;
	private int left= 0 ;

	private LinkedList colones= new LinkedList();

	
	//Minimum view width
	int mminwidth=400;
	
	//Minimum view height
	int mminheight=800;

	
	
	
	
	/**
	 * Wires tap handlers by the ids set in onCreate: 11 energy, 111 distance, 1111 object mass,
	 * 11111 planet mass, 111111 Gp. Handlers 1 to 5 follow that id order, not the on-screen order
	 * Ep, Gp, Mp, m, r.
	 */
	void set_button_actions(ViewGroup layout)
	{
		
 
		
		TextView tv1=(TextView) layout.findViewById(11);
		TextView tv2=(TextView) layout.findViewById(111);
		TextView tv3=(TextView) layout.findViewById(1111);
		TextView tv4=(TextView) layout.findViewById(11111);
		
		TextView tv5=(TextView) layout.findViewById(111111);
		 
		tv1.setOnClickListener(new PotentialEnergyPlanetsOrStarsClickHandler1(this));
		
		tv2.setOnClickListener(new PotentialEnergyPlanetsOrStarsClickHandler2(this));
		
		tv3.setOnClickListener(new PotentialEnergyPlanetsOrStarsClickHandler3(this));
		
		tv4.setOnClickListener(new PotentialEnergyPlanetsOrStarsClickHandler4(this));
		
		tv5.setOnClickListener(new PotentialEnergyPlanetsOrStarsClickHandler5(this));
		
		
		 
		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        
		
  
	}
	
	/**
	 * True only when exactly four of the five fields hold text. The indexes follow the add calls
	 * in onCreateView: Ep, Gp, Mp, m, r.
	 */
	public boolean isOneVariableEmpty()
	{
		int counter=0;

		for(int i=0;i<5;i++)
		{
			if(((ColonePhy)colones.get(i)).valueText.getText().toString().length()!=0)
			{
				counter++;
			}
		}

		if((counter)==4)
		{
			return true;
		}

		else
		{
			return false;
		}
	}
	
 //The solve function of PotentialEnergyPlanetsOrStars equation
	
	public void solve()
	{   
	 
		
		        // Uses Ep = Gp*Mp*m/r. All five values are read before the check; with exactly one
		        // field empty, only that field's branch runs and writes a result.
		        double Ep=energyColone.getVariable();
				
				double Gp=gravitationalConstantColone.getVariable();
				
		        double Mp=planetMassColone.getVariable();
		        
		        double m=objectMassColone.getVariable();
		
		        double r=distanceColone.getVariable();
		        
 
			     if(isOneVariableEmpty()==true)
				  {
					  if(energyColone.valueText.getText().toString().length()==0)
					  {
							// Each branch requires the other four values to be strictly positive.
							// This keeps every divisor non-zero and rejects negative inputs.
							// Example: Gp = 2, Mp = 3, m = 4, r = 6 gives Ep = 24 / 6 = 4.
							if(m>0&&r>0&&Gp>0&&Mp>0)
							{
								Ep=( (Gp*Mp*m) /r);
								
								energyColone.setVariable(Ep);

							}
			  
							else
							{ 
								showInvalidVariablesMessage();
							}  
					  
					  }
					  
					  
					  if(gravitationalConstantColone.valueText.getText().toString().length()==0)
					  {
							if(m>0&&Ep>0&&r>0&&Mp>0)
							{
								
								// Example: Ep = 4, r = 6, m = 4, Mp = 3 gives Gp = 24 / 12 = 2.
								Gp=(Ep*r)/(m*Mp);
								
								gravitationalConstantColone.setVariable(Gp);
 

							}

							else
							{ 
								showInvalidVariablesMessage();
							}  
					    } 
					  
					  
					  if(planetMassColone.valueText.getText().toString().length()==0)
					  {
							if(m>0&&Ep>0&&r>0&&Gp>0)
							{
								
								// Example: Ep = 4, r = 6, m = 4, Gp = 2 gives Mp = 24 / 8 = 3.
								Mp =(Ep*r)/(m*Gp);
								
								planetMassColone.setVariable(Mp);

							}

							else
							{
								showInvalidVariablesMessage();
							}  
					  
					  }
					  
					  if(objectMassColone.valueText.getText().toString().length()==0)
					  {

							if(Ep>0&&r>0&&Gp>0&&Mp>0)
							{
								// Example: Ep = 4, r = 6, Gp = 2, Mp = 3 gives m = 24 / 6 = 4.
								m=(Ep*r)/(Gp*Mp);
								
								objectMassColone.setVariable(m);

							}

							else
							{
								showInvalidVariablesMessage();
							}  
					    } 
					  
					  
					  if(distanceColone.valueText.getText().toString().length()==0)
					  {

							if(m>0&&Ep>0&&Gp>0&&Mp>0)
							{
								// Example: Gp = 2, Mp = 3, m = 4, Ep = 4 gives r = 24 / 4 = 6.
								r=((Gp*Mp*m) /Ep);
								
								distanceColone.setVariable(r);

							}

							else
							{
								showInvalidVariablesMessage();
							}  
					    } 
				  }
				  
				  else
				  {
					  Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
				 
				  }
				  
	  
	}

		
		
	public void resetVariables()
	{
		//reset all the variables to empty string
		energyColone.clear();
		
		gravitationalConstantColone.clear();
		
		planetMassColone.clear();
		
		objectMassColone.clear();
		
		distanceColone.clear();
	}

	
	public void showInvalidVariablesMessage()
	{
		//show message
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}

	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must implement ValueReceiver, or attaching fails with a ClassCastException.
		try {
			mListener = (ValueReceiver) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
		}
	}
	
	/**
	 * The ids set here are the ones set_button_actions looks up, so change both together. The
	 * fields are built here so they already exist when onCreateView places them.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		//initialise variables objects
		energyColone=new ColonePhy(getActivity());
		energyColone.valueText.setId(11);
		
		distanceColone=new ColonePhy(getActivity());
		distanceColone.valueText.setId(111);
		
		objectMassColone=new ColonePhy(getActivity());
		objectMassColone.valueText.setId(1111);
		
		planetMassColone=new ColonePhy(getActivity());
		planetMassColone.valueText.setId(11111);

		gravitationalConstantColone=new ColonePhy(getActivity());
		gravitationalConstantColone.valueText.setId(111111);
		
		 
	}
	
 
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		
		sv=new ScrollView(getActivity());
		
		parentActivity=super.getActivity();
	 

		// Forces the host activity into landscape while this screen is shown.
		getActivity().setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		lparams.setMargins(left, top, 0, 0);


		
		
		//creating the title
		
		TextView tv=new TextView(getActivity());
		
		//center horizontally
	 	 
		tv.setGravity(Gravity.CENTER_HORIZONTAL);
 
		  
		TextView tv2=new TextView(getActivity());
		tv2.setText("Touch the variables to change their values(scroll for small screens).");
		//creating the label text view objects
		
		tv2.setTextSize(15);
		

		tv.setTextSize(20);
		tv.setText("POTENTIAL ENERGY (PLANETS OR STARS)");
		
		tv.setClickable(false);
		
		//creating the linear layout that will contain the title
		LinearLayout lt=new LinearLayout(getActivity());
		
		lt.setOrientation(LinearLayout.HORIZONTAL);
		
		//set the min width for it
		lt.setMinimumWidth(mminwidth);
		
		lt.setGravity(Gravity.CENTER_HORIZONTAL);
		
		lt.addView(tv);
		
		
		LinearLayout lins=new LinearLayout(getActivity());
		
		//set the min width for it
		lins.setMinimumWidth(mminwidth);
		
		lins.setGravity(Gravity.CENTER_HORIZONTAL);
		
		lins.addView(tv2);
		
		//creating the buttons
		Button reset=new Button(getActivity());
		 
		Button solve=new Button(getActivity());
		  
		
		reset.setText("Reset");
		 
		solve.setText("Solve");
		
		//setting the buttons in a linear layout
		final LinearLayout lbuttons=new LinearLayout(getActivity());
		
		//set the min width for it
		lbuttons.setMinimumWidth(mminwidth);
		
		lbuttons.setOrientation(LinearLayout.HORIZONTAL);
		
		lbuttons.setGravity(Gravity.CENTER_HORIZONTAL); 

		lbuttons.addView(reset);
		
		lbuttons.addView(solve);
		
		// creating layout for formula text:
		
		final LinearLayout l2=new LinearLayout(getActivity());
		
		
		HorizontalScrollView scr = new HorizontalScrollView(getActivity());
		scr.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));  
		
		scr.addView(l2);
		
		l2.setGravity(Gravity.CENTER_HORIZONTAL); 
		
		formulaText=new TextView(getActivity());
		
		//creating the background color of the formula text view
		formulaText.setBackgroundColor(Color.rgb(255, 210, 179)); 


		//setting min width for the formula text view 
		formulaText.setMinimumWidth(1200);

		//setting max width for the formula text view 
		formulaText.setMaxWidth(1200);

		//adding formula text view into linear layout
		l2.addView(formulaText);

		//set on click with resetVariables method for the reset button
		reset.setOnClickListener(new PotentialEnergyPlanetsOrStarsClickHandler6(this));

		//set on click with solve method for the solve button
		solve.setOnClickListener(new PotentialEnergyPlanetsOrStarsClickHandler7(this));
		
		 
		mainLayout=new LinearLayout(getActivity());
		
		mainLayout.setGravity(Gravity.CENTER_HORIZONTAL); 
		
		//set the background
		mainLayout.setBackgroundColor(Color.rgb(200,200,200));
		
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		
		//set the min width for it
		mainLayout.setMinimumWidth(mminwidth);
		
		//set min height for the content layout
		mainLayout.setMinimumHeight(mminheight);
		
		//add colones to linear layout
		HorizontalScrollView scr2 = new HorizontalScrollView(getActivity());
		scr2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));    
		LinearLayout l3 = new LinearLayout(getActivity());
		scr2.addView(l3);
		l3.setGravity(Gravity.CENTER_HORIZONTAL); 

		//add the first variable
		colones.add(energyColone);
		energyColone.setName("Ep");
		energyColone.setUnite("J");
		l3.addView(energyColone);
		
		energyColone.setColoneBackgroundColor(Color.rgb(100,125,250));

		equalOperation=new OperationPhy(getActivity());
		equalOperation.setName("=");

		l3.addView(equalOperation);

		//add the second variable
		colones.add(gravitationalConstantColone);
		// No field on this screen is made constant; Gp is entered like the other four values.
		gravitationalConstantColone.setName("Gp");
		gravitationalConstantColone.setUnite("N*m\u00b2/kg\u00b2");
		l3.addView(gravitationalConstantColone);
		
		gravitationalConstantColone.setColoneBackgroundColor(Color.rgb(255 ,255, 151));
		

		//add the first operation
		firstMultiplyOperation=new OperationPhy(getActivity());
		firstMultiplyOperation.setName("*");

		l3.addView(firstMultiplyOperation);

		//add the third variable
		colones.add(planetMassColone);
		planetMassColone.setName("Mp");
		planetMassColone.setUnite("kg");
		l3.addView(planetMassColone);
		
		planetMassColone.setColoneBackgroundColor(Color.rgb(144,238,144));

		//add the second operation
		secondMultiplyOperation=new OperationPhy(getActivity());
		secondMultiplyOperation.setName("*");

		l3.addView(secondMultiplyOperation);

		//add the forth variable
		colones.add(objectMassColone);
		objectMassColone.setName("m");
		objectMassColone.setUnite("kg");
		l3.addView(objectMassColone);
		
		objectMassColone.setColoneBackgroundColor(Color.rgb(100,125,250));

		divideOperation=new OperationPhy(getActivity());
		divideOperation.setName("/");

		// The on-screen order is Ep = Gp * Mp * m / r, which matches the product and quotient used
		// in solve.
		l3.addView(divideOperation);

		//add the fifth variable
		colones.add(distanceColone);
		distanceColone.setName("r");
		distanceColone.setUnite("m");
		l3.addView(distanceColone);
		
		distanceColone.setColoneBackgroundColor(Color.rgb(255,255, 151));


		formulaText.setTextSize(18);

		formulaText.setText(""
				+ "Ep:Potential energy  " 
				+ "Gp:Planet gravitational constant  " 
				+ "Mp:Planet mass  "  
				+ "m:Object mass  " 
				+ "r:Distance between the centers of the 2 masses");
 
 
		
		mainLayout.addView(lt);
		
		mainLayout.addView(lins);
		
		mainLayout.addView(scr2);
		
		mainLayout.addView(lbuttons);
				
		mainLayout.addView(scr);
		
	  
		//Get a layout inflater.
		LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		//Inflate our layout from its XML file.
		LinearLayout ll = (LinearLayout)li.inflate(R.layout.admob_layout, null); 	

		//set gravity of the ad layout
		ll.setGravity(Gravity.CENTER_HORIZONTAL);
		
		mainLayout.addView(ll);

		//Get a reference for the AdView in above layout.
		adView = (AdView) ll.findViewById(R.id.adView);

		//Request for Ads.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				// Add a test device to show Test Ads
				.addTestDevice("TEST_DEVICE_ID").build();

		//Load ads into Banner Ads.
		adView.loadAd(adRequest);
		
		
		 
		// Must come before set_button_actions, which finds the five value fields by id through sv;
		// earlier lookups return null and setting a listener throws.
		sv.addView(mainLayout);
		
		//set on click colones handler
		set_button_actions(sv);
		 
		
		return sv;
		
		
	}

	
	@Override
	public void onDestroy() {

		// adView stays null if the view was never created, so each lifecycle call skips the ad
		// then.
		if(adView != null)
			adView.destroy(); 
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// The ad is paused before the fragment pauses, and in onResume it is resumed only after
		// the fragment resumes.
		if(adView != null)
			adView.pause(); 
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if(adView != null)
			adView.resume(); 
	}

}
