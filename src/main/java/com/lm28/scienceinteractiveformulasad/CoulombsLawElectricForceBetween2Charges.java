/*
 * Builds a landscape calculator for Coulomb's law, F = Q1*Q2/(4*π*εr*ε0*r²), shown as a row of six
 * value columns joined by operator labels, with Solve and Reset buttons, a legend and a banner ad.
 * onCreate creates the six ColonePhy columns with fixed IDs. onCreateView arranges them and
 * records them in variables, and bindClickListeners uses the IDs to attach one listener per
 * column. Solve fills the single empty column from the other five, checking signs before each
 * division or square root. The ad view follows the fragment's pause, resume and destroy calls.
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

public class CoulombsLawElectricForceBetween2Charges extends Fragment {

	/**
	 * Root ScrollView, built in onCreateView and returned as the fragment's view.
	 */
	ScrollView scrollView;
	
	/**
	 * Operator labels that spell out the formula between the columns; pow2 closes the bracket that
	 * divide opens.
	 */
	private OperationPhy equalsOp;
	
	private OperationPhy prod1; 
	private OperationPhy prod2; 
	private OperationPhy divide; 
	private OperationPhy prod3; 
	private OperationPhy pow2;

	int minWidth= 400;
	int minHeight= 800;
	
	/**
	 * The six formula operands; onCreateView makes vacuumPermVar a constant of 8.854e-12.
	 */
	ColonePhy charge1Var;
	ColonePhy charge2Var;
	ColonePhy relPermVar;
	ColonePhy vacuumPermVar;
	ColonePhy distanceVar;
	ColonePhy forceVar;
	
	
	TextView resultView;


	private FragmentActivity hostActivity;

	private LinearLayout contentLayout;
	private int marginTop=0;
	private int marginLeft=0;
	private LinearLayout.LayoutParams marginParams;
	/**
	 * Banner ad that onCreateView loads. It stays null until then, which the lifecycle methods
	 * below check.
	 */
	private AdView adView;
	
	ValueReceiver listener;
	
	/**
	 * Columns in the order force, Q1, Q2, εr, ε0, r, added in onCreateView. hasOneEmptyVariable
	 * reads indices 0 to 5, so all six must be present.
	 */
	private LinkedList variables= new LinkedList();
	
	
	// Open the variables' dialog when a variable is clicked
	void bindClickListeners(ViewGroup layout)
	{
		/// TextViews of the 6 clickable ColonePhy-s
		TextView force= (TextView)layout.findViewById(11);
		// These IDs match the ones set in onCreate. 111 is Q2 and 1111111 is Q1, so the ID order
		// differs from the on-screen order.
		TextView charge2= (TextView)layout.findViewById(111);
		TextView relPerm= (TextView)layout.findViewById(1111);
		TextView vacuumPerm= (TextView)layout.findViewById(11111);
		TextView distance= (TextView)layout.findViewById(111111);
		TextView charge1= (TextView)layout.findViewById(1111111);
		
		
		// Each column gets a listener of its own class, and each listener is handed this fragment.
		force.setOnClickListener(new ForceClickListener(this));
		charge2.setOnClickListener(new Charge2ClickListener(this));
		relPerm.setOnClickListener(new RelativePermittivityClickListener(this));
		vacuumPerm.setOnClickListener(new VacuumPermittivityClickListener(this));
		distance.setOnClickListener(new DistanceClickListener(this));
		charge1.setOnClickListener(new Charge1ClickListener(this));
		
		// Sets the layout params of the root itself, giving the returned ScrollView its parent's
		// width and a height that wraps its content.
		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
	
	}

	/**
	 * nFilled counts the fields that hold text, so the result is true only when exactly five of the
	 * six are filled.
	 */
	public boolean hasOneEmptyVariable()
	{
		int nFilled= 0;
		
		// Counts all six columns, ε0 included, so a filled ε0 counts toward the five.
		for (int i=0; i<6; i++)
		{
			if(((ColonePhy)variables.get(i)).valueText.getText().toString().length()!=0)
				nFilled++;
		}
		
		return (nFilled==5);
	}
	
	// Find the empty variable and calculate it
	public void solveEmptyVariable()
	{
		// All six values are read up front, and each branch below uses only values from the five
		// filled columns.
		double force =forceVar.getVariable();
		double charge1=charge1Var.getVariable();
		double charge2=charge2Var.getVariable();
		double permRelat=relPermVar.getVariable();
		double permVacuum=vacuumPermVar.getVariable();
		double distance=distanceVar.getVariable();
		
		// Exactly one column is empty here, so at most one branch below runs. None runs when ε0 is
		// the empty one, and then nothing changes on screen.
		if(hasOneEmptyVariable())
		{
			if (forceVar.valueText.getText().toString().length()==0)
			{
				// Needs εr > 0 and r > 0 for the divisor. Example: Q1 = Q2 = 1e-6 C, εr = 1, ε0 =
				// 8.854e-12 and r = 0.1 m give a divisor of 4π·8.854e-12·0.01 ≈ 1.1127e-12, so F ≈
				// 1e-12/1.1127e-12 ≈ 0.899 N.
				if(permRelat>0&&distance>0)
					forceVar.setVariable(charge1*charge2/(4*Math.PI*permRelat*permVacuum*distance*distance)); 
				else
					showCheckVariablesToast();
			}
			if (charge1Var.valueText.getText().toString().length()==0)
			{
				// Solving for Q1 = 4π·εr·ε0·r²·F/Q2 divides by Q2, so Q2 must be positive. A zero
				// or negative Q2 shows the check toast and leaves Q1 empty.
				if(permRelat>0&&distance>0&&charge2>0)
					charge1Var.setVariable(4*Math.PI*permRelat*permVacuum*distance*distance*force/charge2); 
				else
					showCheckVariablesToast();
			}
			if (charge2Var.valueText.getText().toString().length()==0)
			{
				// Mirror of the Q1 case with the two charges swapped, so it requires Q1 > 0.
				if(permRelat>0&&distance>0&&charge1>0)
					charge2Var.setVariable(4*Math.PI*permRelat*permVacuum*distance*distance*force/charge1); 
				else
					showCheckVariablesToast();
			}

			if (relPermVar.valueText.getText().toString().length()==0)
			{
				// εr = Q1·Q2/(4π·F·ε0·r²). Requiring Q1·Q2·F > 0 rules out a zero force in the
				// divisor and keeps the result positive when ε0 is positive.
				if(charge1*charge2*force>0&&distance>0)	
					relPermVar.setVariable(charge1*charge2/(4*Math.PI*force*permVacuum*distance*distance)); 
				else
					showCheckVariablesToast();
			}
			
			if (distanceVar.valueText.getText().toString().length()==0)
			{
				// r = sqrt(Q1·Q2/(4π·εr·ε0·F)). The positive product keeps the argument of the
				// square root positive when ε0 is positive. Example: Q1 = Q2 = 1e-6, F = 0.8988
				// and εr = 1 give sqrt(1e-12/1.0e-10) = 0.1 m.
				if(charge1*charge2*force>0&&permRelat>0)
				 distanceVar.setVariable(Math.sqrt(charge1*charge2/(force*(4*Math.PI*permRelat*permVacuum)))); 
				
				else
					showCheckVariablesToast();
			}

			// The vacuum permittivity is a constant and is not solved for
		}
		else {
			// Shown whenever the number of filled columns is not exactly five.
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}

	}
	
	/**
	 * Clears all six columns, ε0 included, through ColonePhy.clear.
	 */
	public void clearVariables()
	{
		forceVar.clear();
		charge1Var.clear();
		charge2Var.clear();
		relPermVar.clear();
		vacuumPermVar.clear();
		distanceVar.clear();
	}
	
	/**
	 * Shared message for any branch whose zero or sign checks fail; the target column stays empty.
	 */
	public void showCheckVariablesToast()
	{
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
		
	}
	
	/**
	 * Stores the host activity as the ValueReceiver listener. A host that does not implement it
	 * fails here, before any view exists, with a ClassCastException.
	 */
	@Override
	public void onAttach(Activity activity){
	    super.onAttach(activity);
	    try{
	    	this.listener =(ValueReceiver) getActivity();
	    }

	    catch (ClassCastException e){
	        throw new ClassCastException(activity.toString()
	            + " must implement onButtonPressed");
	    }
	}


	/**
	 * Creates the columns and assigns the IDs 11 to 1111111 that bindClickListeners looks up; this
	 * runs before onCreateView.
	 */
	@Override
	  public void onCreate(Bundle savedInstanceState)
	  {
		super.onCreate(savedInstanceState);
		
		forceVar= new ColonePhy(getActivity());
		forceVar.valueText.setId(11);
		
		charge2Var= new ColonePhy(getActivity());
		charge2Var.valueText.setId(111);
		
		relPermVar= new ColonePhy(getActivity());
		relPermVar.valueText.setId(1111);
		
		vacuumPermVar= new ColonePhy(getActivity());
		vacuumPermVar.valueText.setId(11111);
	    
		distanceVar= new ColonePhy(getActivity());
		distanceVar.valueText.setId(111111);
	    
		charge1Var= new ColonePhy(getActivity());
		charge1Var.valueText.setId(1111111);
	  }
	
	  @Override
	  
	  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	  {
		  
			scrollView= new ScrollView(getActivity());
			hostActivity = super.getActivity();
			
	        // Requests landscape orientation on the host activity each time the view is built.
	        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	        
	        marginParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	        
	        marginParams.setMargins(marginLeft, marginTop, 0, 0);
	        
	        
		    TextView titleView= new TextView(getActivity());

		    
			titleView.setGravity(Gravity.CENTER_HORIZONTAL);

			
	        TextView tip= new TextView(getActivity());
	        tip.setText("Touch the variables to change their values(scroll for small screens).");
	        tip.setTextSize(15f);
	      
	        titleView.setTextSize(20f);
	        titleView.setText("COULOMB's LAW (ELECTRIC FORCE BETWEEN 2 CHARGES)");
	        
	        titleView.setClickable(false);
	        
	        LinearLayout titleLayout= new LinearLayout(getActivity());
	        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
	        titleLayout.setMinimumWidth(minWidth);
	        titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	        
	        titleLayout.addView(titleView);
	        
	        LinearLayout tipLayout= new LinearLayout(getActivity());
	        tipLayout.setMinimumWidth(minWidth);
	        tipLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	        
	        tipLayout.addView(tip);

	        final Button resetButton= new Button(getActivity());
	        final Button solveButton= new Button(getActivity());
	        
		    
	        resetButton.setText("Reset");
	        solveButton.setText("Solve");
	        
	        // Layout that contains the 2 buttons
	        LinearLayout buttonLayout= new LinearLayout(getActivity());
	        
	         buttonLayout.setMinimumWidth(minWidth);
	        
	        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
	        buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	      
	        buttonLayout.addView(resetButton);
	        buttonLayout.addView(solveButton);

	        //  Horizontal scroll for the wide 'resultView' text
	        
	        LinearLayout resultLayout= new LinearLayout(getActivity());
	        
	        HorizontalScrollView resultscroll= new HorizontalScrollView(getActivity()); 
	        resultscroll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	        
	        resultscroll.addView(resultLayout);
	        resultLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	        
	        
	        // Field with the explanation of the variables
	        resultView= new TextView(getActivity());
	        resultView.setBackgroundColor(Color.rgb(255, 210, 179));
	        
	        // Fixed at 1200 px wide; resultscroll lets narrower screens scroll across the legend.
	        resultView.setMinimumWidth(1200);
	        resultView.setMaxWidth(1200);
	        
	        resultLayout.addView(resultView);
	      
	        
	        resetButton.setOnClickListener(new ResetPhyClickListener(this));
	        solveButton.setOnClickListener(new SolvePhyClickListener(this));
	        
	        // Vertical layout holding the whole content
	        contentLayout= new LinearLayout(getActivity());
	        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
	        
	        contentLayout.setOrientation(LinearLayout.VERTICAL);
	        contentLayout.setMinimumWidth(minWidth);
	        contentLayout.setMinimumHeight(minHeight);
	      
	        // Horizontally scrolling case for small-screen devices(eg smartphones)
	        HorizontalScrollView horizontalScrollView= new HorizontalScrollView(getActivity()); 
	    	horizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	    	LinearLayout variablesLayout= new LinearLayout(getActivity());
	    	
	    	horizontalScrollView.addView(variablesLayout);
	    	variablesLayout.setGravity(Gravity.CENTER_HORIZONTAL);

	    	// Add the variables from the formula
	    	variables.add(forceVar);
	    	
	    	// forceVar was added first, so it is index 0 in variables.
	    	forceVar.setName("F");
			forceVar.setUnite("N");
	    	variablesLayout.addView(forceVar);
	    	forceVar.setColoneBackgroundColor(Color.rgb(100, 125, 250));
	    	
	    
	    	equalsOp= new OperationPhy(getActivity());
	    	equalsOp.setName("=");
	    	variablesLayout.addView(equalsOp);

	    	variables.add(charge1Var);
	    	
	    	charge1Var.setName("Q1");
	    	charge1Var.setUnite("C");
			variablesLayout.addView(charge1Var);
	    	charge1Var.setColoneBackgroundColor(Color.rgb(255, 255, 151));
	    	
	    	prod1= new OperationPhy(getActivity());
	    	prod1.setName("*");
	    	variablesLayout.addView(prod1);
	    	
	    	variables.add(charge2Var);
	    	
	    	charge2Var.setName("Q2");
	    	charge2Var.setUnite("C");
			variablesLayout.addView(charge2Var);
	    	charge2Var.setColoneBackgroundColor(Color.rgb(144, 238, 144));

	    	divide= new OperationPhy(getActivity());
	    	divide.setName("/(4*π*");
	    	variablesLayout.addView(divide);
	    	
	    	variables.add(relPermVar);
	    	
	    	relPermVar.setName("εr");
	    	relPermVar.setUnite("no/dim");
			variablesLayout.addView(relPermVar);
	    	relPermVar.setColoneBackgroundColor(Color.rgb(100, 125, 250));
	    	
	    	prod2= new OperationPhy(getActivity());
	    	prod2.setName("*");
	    	variablesLayout.addView(prod2);
	    		
	    	variables.add(vacuumPermVar);
	    	
	    	vacuumPermVar.setName("ε0");
	    	vacuumPermVar.setUnite("C²/(N*m²)");
			variablesLayout.addView(vacuumPermVar);
	    	vacuumPermVar.setColoneBackgroundColor(Color.rgb(255, 255, 151));

	    	prod3= new OperationPhy(getActivity());
	    	prod3.setName("*");
	    	variablesLayout.addView(prod3);
	    		
	    	variables.add(distanceVar);
	    	
	    	distanceVar.setName("r");
	    	distanceVar.setUnite("m");
			variablesLayout.addView(distanceVar);
	    	distanceVar.setColoneBackgroundColor(Color.rgb(144, 238, 144));

	    	pow2= new OperationPhy(getActivity());
	    	pow2.setName("²)");
	    	variablesLayout.addView(pow2);
	    	
	    	// Marks ε0 as a constant with the vacuum value 8.854e-12 C²/(N*m²), after its column
	    	// is already in the layout.
	    	vacuumPermVar.setConstant(true, 8.854e-12);

	        resultView.setTextSize(18f);
	        resultView.setText("F:Force  Q1:ELECTRIC CHARGE 1  Q2:ELECTRIC CHARGE 2  εr:Relative permittivity of the medium(=1 in vacuum)"+
	        "  ε0:Permittivity of vacuum  r:Distance between the 2 charges");
	  
	        
	        contentLayout.addView(titleLayout);
	        contentLayout.addView(tipLayout);
	        contentLayout.addView(horizontalScrollView);
	        contentLayout.addView(buttonLayout);
	        

	        contentLayout.addView(resultscroll);
	        
		  	// Unlike the rest of the screen, the ad banner is inflated from an XML layout; it is
		  	// appended below the legend.
		  	LayoutInflater li = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		  	LinearLayout admobLayout= (LinearLayout)li.inflate(R.layout.admob_layout, null);
		  	admobLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		  	contentLayout.addView(admobLayout); 
		  
		    adView = (AdView)admobLayout.findViewById(R.id.adView);
		    // Builds a request that registers the emulator and one more device ID as test devices,
		    // then starts loading into the banner.
		    AdRequest adRequest = new AdRequest.Builder()
		            .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		            .addTestDevice("TEST_DEVICE_ID")
		            .build();
		    adView.loadAd(adRequest); 
	        
	        // Vertical scrolling for the whole content
	        scrollView.addView(contentLayout);

			// Searches scrollView for the column IDs, so it must run after contentLayout is
			// attached to it.
			bindClickListeners(scrollView);
	    	
	        return scrollView;
	  }
	  
	  /**
	   * Destroys the ad before the fragment itself; the null check covers a fragment whose view
	   * was never built.
	   */
	  @Override
	  public void onDestroy() {
	    if (adView != null) {
	      adView.destroy();
	    }
	    super.onDestroy();
	  }
	 
	  /**
	   * Pauses the ad before the fragment's own pause runs.
	   */
	  @Override
	  public void onPause() {
	    if (adView != null) {
	      adView.pause();
	    }
	    super.onPause();
	  }
	 
	  /**
	   * Resumes the ad only after the fragment has resumed, the reverse of the pause order.
	   */
	  @Override
	  public void onResume() {
	    super.onResume();
	    if (adView != null) {
	      adView.resume();
	    }
	  }
}
