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
 * PotentialEnergyGravitational equation.
 * 
 * Ep=m*g*h
 * Where:
 * Ep=Potential energy(J)
 * m=Mass(Kg)
 * g=Acceleration of free fall(g=9,81m/s/s on Earth)
 * h=Height or the difference of height between 2 points(m) 
 * 
 * 
 * */
public class PotentialEnergyGravitational extends Fragment{


	//swipe
	ScrollView sv;

	ValueReceiver mListener;

	private FragmentActivity parentActivity;

	TextView formulaText;

	private OperationPhy equalOperation;

	private OperationPhy firstMultiplyOperation;

	private OperationPhy secondMultiplyOperation;

	//define the colones of this equation:

	ColonePhy energyColone;
	ColonePhy massColone;
	ColonePhy gravityColone;
	ColonePhy heightColone;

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
	 * Wires tap handlers to the value fields through the numeric ids set in onCreate: 11 energy,
	 * 111 height, 1111 gravity, 11111 mass. Handlers 1 to 4 follow that id order, not the
	 * on-screen order Ep, m, g, h.
	 */
	void set_button_actions(ViewGroup layout)
	{

 		TextView tv1=(TextView) layout.findViewById(11);
		TextView tv2=(TextView) layout.findViewById(111);
		TextView tv3=(TextView) layout.findViewById(1111);
		TextView tv4=(TextView) layout.findViewById(11111);
		
 
		tv1.setOnClickListener(new PotentialEnergyGravitationalClickHandler1(this));

		tv2.setOnClickListener(new PotentialEnergyGravitationalClickHandler2(this));

		tv3.setOnClickListener(new PotentialEnergyGravitationalClickHandler3(this));

		tv4.setOnClickListener(new PotentialEnergyGravitationalClickHandler4(this));

		// Applied to the root passed in, the ScrollView, making it full width.
		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

  
	}

	/**
	 * True only when exactly three of the four fields hold text, leaving one unknown to solve for.
	 * The indexes follow the add calls in onCreateView: Ep, m, g, h.
	 */
	public boolean isOneVariableEmpty()
	{
		int counter=0;

		for(int i=0;i<4;i++)
		{
			if(((ColonePhy)colones.get(i)).valueText.getText().toString().length()!=0)
			{
				counter++;
			}
		}

		if((counter)==3)
		{
			return true;
		}

		else
		{
			return false;
		}
	}

  
	public void solve()
	{       
		// All four values are read before the emptiness check; only the branch whose field is
		// empty writes a result, and with exactly one empty field only that branch runs.
		double Ep=energyColone.getVariable();
		double m=massColone.getVariable();
		double g=gravityColone.getVariable();
		double h=heightColone.getVariable();
		
		  if(isOneVariableEmpty()==true)
		  {
			  if(energyColone.valueText.getText().toString().length()==0)
			  {
					if(m>0)
					{
						// Example: m = 2, g = 9.81, h = 10 gives Ep = 196.2.
						Ep=(m*g*h);
						
						energyColone.setVariable(Ep);

					}

					else
					{
						showInvalidVariablesMessage();
					}  
			  }
			  
			  
			  
			  if(massColone.valueText.getText().toString().length()==0)
			  {
					// h > 0 keeps zero height out of the divisor, and the quotient test rejects a
					// zero or negative mass. Example: Ep = 196.2, g = 9.81, h = 10 gives m = 2.
					if(h>0&&(Ep/(g*h))>0)
					{
						
						m=(Ep/(h*g));
						
						massColone.setVariable(m);

					}
  
					else
					{ 
						showInvalidVariablesMessage();
					}  
			  
			  } 
			  
			  
			  if(heightColone.valueText.getText().toString().length()==0)
			  {

					if(m>0)
					{
						// Example: Ep = 196.2, m = 2, g = 9.81 gives h = 10.
						h=(Ep/(m*g));
						
						heightColone.setVariable(h);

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
				
				massColone.clear();
				
				gravityColone.clear();
				
				heightColone.clear();
 
	}

 
	
   public void showInvalidVariablesMessage()
	{
		//show message
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}

   	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// After super.onAttach, getActivity() returns the attached activity. The host must
		// implement ValueReceiver, or attaching fails with a ClassCastException.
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

		
		
		heightColone=new ColonePhy(getActivity());
		heightColone.valueText.setId(111);

		gravityColone=new ColonePhy(getActivity());
		gravityColone.valueText.setId(1111);
		
		massColone=new ColonePhy(getActivity());
		massColone.valueText.setId(11111);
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


		tv.setGravity(Gravity.CENTER_HORIZONTAL);
 

		//creating title text

		TextView tv2=new TextView(getActivity());
		tv2.setText("Touch the variables to change their values(scroll for small screens).");
		//creating the label text view objects
		
		tv2.setTextSize(15);
		

		tv.setTextSize(20);
		tv.setText("POTENTIAL ENERGY (GRAVITATIONAL)");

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
		
		//center the view horizontally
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
		// scroll bar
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
		reset.setOnClickListener(new PotentialEnergyGravitationalClickHandler5(this));

		//set on click with solve method for the solve button
		solve.setOnClickListener(new PotentialEnergyGravitationalClickHandler6(this));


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
		
		//set background color
		energyColone.setColoneBackgroundColor(Color.rgb(100,125,250));

		equalOperation=new OperationPhy(getActivity());
		equalOperation.setName("=");

		l3.addView(equalOperation);

		//add the second variable
		colones.add(massColone);
		massColone.setName("m");
		massColone.setUnite("kg");
		l3.addView(massColone);
		
		massColone.setColoneBackgroundColor(Color.rgb(255,255,151));

		//add the first operation
		firstMultiplyOperation=new OperationPhy(getActivity());
		firstMultiplyOperation.setName("*");

		l3.addView(firstMultiplyOperation);

		//add the third variable
		colones.add(gravityColone);
		// Third entry in colones, index 2, which is set further down as a constant of 9.81.
		gravityColone.setName("g");
		gravityColone.setUnite("m/s\u00b2");
		l3.addView(gravityColone);
		
		gravityColone.setColoneBackgroundColor(Color.rgb(144,238,144));

		//add the second operation
		secondMultiplyOperation=new OperationPhy(getActivity());
		secondMultiplyOperation.setName("*");

		l3.addView(secondMultiplyOperation);

		//add the forth variable
		colones.add(heightColone);
		heightColone.setName("h");
		heightColone.setUnite("m");
		l3.addView(heightColone);
		
		heightColone.setColoneBackgroundColor(Color.rgb(100,125,250));

						//g is a constant
						((ColonePhy)colones.get(2)).setConstant(true, 9.81);
		 
								formulaText.setTextSize(18);
		
		formulaText.setText(""
						+ "Ep:POTENTIAL ENERGY  " 
						+ "m:Mass  " 
						+ "g:Acceleration of free fall  "  
						+ "h:Height or the difference of height between 2 points");
		
		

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


	 
		// Must come before set_button_actions, which finds the value fields by id through sv;
		// before this call they are not in its tree, findViewById returns null and setting a
		// listener throws.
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
