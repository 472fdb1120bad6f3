/*
 * Lets the user solve B = μr·μ0·I·N/l for whichever one of its six quantities is left blank.
 * onCreate makes six ColonePhy columns and gives their value text views fixed ids. onCreateView
 * lays the columns out as a formula row with operator symbols between them, records them in
 * variables, fixes μ0 as a constant, and then attaches a click listener to each column by looking
 * up those ids. The Reset and Solve buttons get listener objects built with this fragment: solve
 * fills the single blank column from the other five, and reset clears them all. An ad view sits at
 * the bottom and follows the fragment's pause, resume and destroy.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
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

/* This class implements the Phy Magnetic field of a solenoid
 * 
 */
public class MagneticInductionInductedByASolenoid extends Fragment {

	private FragmentActivity activity;
	private LinearLayout.LayoutParams layoutParams;
	private TextView infoText;

	private LinearLayout contentLayout;
	private OperationPhy firstOperation,secondOperation,thirdOperation,fourthOperation,fifthOperation;

	/**
	 * Filled in onCreateView in on-screen order B, μr, μ0, I, N, l. hasExactlyOneEmpty reads the
	 * first six entries by index, so onCreateView must have run before it is called.
	 */
	private LinkedList variables=new LinkedList();

	private AdView adView;

	/**
	 * Created in onCreate, before any view exists, so their ids are already set when onCreateView
	 * wires the listeners.
	 */
	ColonePhy fluxDensity;
	ColonePhy relativePermeability;
	ColonePhy permeabilityOfFreeSpace;
	ColonePhy current;
	ColonePhy turns;
	ColonePhy length;

	ScrollView scrollView;
	/**
	 * The host activity cast to ValueReceiver in onAttach.
	 */
	ValueReceiver listener;

	private int marginTop=0;
	private int marginLeft=0;

  	/**
  	 * Minimum width and height, in pixels, for the header, description, button and content
  	 * layouts.
  	 */
  	int minWidth=400;
  	int minHeight=800;
	
   
    @Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Casting here makes a host that does not implement ValueReceiver fail as soon as the
		// fragment attaches, and the error message names that host.
		try{
			listener=(ValueReceiver)getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");
		}
	}

	/**
	 * Finds each column's value text by the id set in onCreate: 11 is B, 111 is l, 1111 is N,
	 * 11111 is I, 111111 is μ0 and 1111111 is μr. It gives each one its own listener built with
	 * this fragment. The columns must already be inside v, or findViewById returns null and
	 * setOnClickListener throws.
	 */
	void attachListeners(ViewGroup v){

		TextView t1=(TextView) v.findViewById(11);
		TextView t2=(TextView) v.findViewById(111);
		TextView t3=(TextView) v.findViewById(1111);
		TextView t4=(TextView) v.findViewById(11111);
		TextView t5=(TextView) v.findViewById(111111);
		TextView t6=(TextView) v.findViewById(1111111);

		
		t1.setOnClickListener(new MagneticInductionSolenoidClick1(this));

		t2.setOnClickListener(new MagneticInductionSolenoidClick2(this));

		t3.setOnClickListener(new MagneticInductionSolenoidClick3(this));

		t5.setOnClickListener(new MagneticInductionSolenoidClick4(this));

		t4.setOnClickListener(new MagneticInductionSolenoidClick5(this));
		
		t6.setOnClickListener(new MagneticInductionSolenoidClick6(this));

		// Makes the given group, here the outer scroll view, match its parent's width and wrap its
		// content's height.
		ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		v.setLayoutParams(layoutParams);

	}

	/**
	 * Adds 1 for each column with non-empty text and returns true only when the total is five. For
	 * example, B blank and the other five typed gives 5, so true; two blanks give 4, so false.
	 */
	public boolean hasExactlyOneEmpty(){
		int a=0;
		for(int i=0;i<6;i++)a+=((ColonePhy)variables.get(i)).valueText.getText().toString().length()!=0?1:0;
		return a==5?true:false;
	}

	/**
	 * Reads all six values up front, including the blank one, and each branch uses only the five
	 * it needs. Each branch tests its own column's text, so with one blank column only that
	 * column's branch runs. μ0 has no branch because onCreateView fixes it as a constant. A failed
	 * guard shows a toast and leaves the blank column unset.
	 */
	public void solve(){

		double B=fluxDensity.getVariable();
		double miuR	=relativePermeability.getVariable();
		double miu0	=permeabilityOfFreeSpace.getVariable();
		double I=current.getVariable();
		double N=turns.getVariable();
		double l=length.getVariable();
	 
		if(hasExactlyOneEmpty()){
			if(fluxDensity.valueText.getText().toString().length()==0){//solve for flux density
					// Example: μr=1, μ0=1.2566e-6, I=2 A, N=100 and l=0.5 m give B =
					// 1.2566e-6·2·100/0.5 ≈ 5.027e-4 T. l>0 prevents division by zero, and N and
					// μr must also be positive.
					if(N>0 && l>0 && miuR>0)fluxDensity.setVariable(miuR*miu0*I*N/l);
					else showInvalidVariablesMessage();
				}

		 	if(relativePermeability.valueText.getText().toString().length()==0){//solve for relative permeability
		 			if(N>0 && l>0 && I*B>0)relativePermeability.setVariable(B*l/(miu0*I*N));
		 			else showInvalidVariablesMessage();
		 		}
			if(current.valueText.getText().toString().length()==0){//solve for current
				// I = B·l/(N·μr·μ0). N>0 and μr>0 keep the divisor non-zero. B is not checked
				// here, so a zero or negative B gives a zero or negative current.
				if(N>0 && l>0 && miuR>0)current.setVariable(B*l/(N*miuR*miu0));
				else showInvalidVariablesMessage();
			}
			if(turns.valueText.getText().toString().length()==0){//solve for Turns
				// N = B·l/(I·μr·μ0). I·B>0 rules out a zero current in the divisor and, with l>0,
				// makes N positive.
				if(I*B>0 && l>0 && miuR>0)turns.setVariable(B*l/(I*miuR*miu0));
				else showInvalidVariablesMessage();
			}
			if(length.valueText.getText().toString().length()==0){//solve for Length
				// l = μr·μ0·I·N/B. I·B>0 rules out B=0 and, with N and μr positive, makes the
				// length positive.
				if(I*B>0 && N>0 && miuR>0)length.setVariable(miuR*miu0*I*N/B);
				else showInvalidVariablesMessage();
			}
		}else{		    Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();}
	}
	
	/**
	 * Clears every column, including the constant μ0.
	 */
	public void reset(){
		fluxDensity.clear();
		relativePermeability.clear();
		permeabilityOfFreeSpace.clear();
		current.clear();
		turns.clear();
		length.clear();
	}

	public void showInvalidVariablesMessage(){Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

	    // Each value text gets a fixed id that attachListeners looks up later. These ids must stay
	    // distinct within this fragment and must match the ones attachListeners uses.
	    fluxDensity=new ColonePhy(getActivity());
	    fluxDensity.valueText.setId(11);
	    length=new ColonePhy(getActivity());
	    length.valueText.setId(111);
	    turns=new ColonePhy(getActivity());
	    turns.valueText.setId(1111);
	    current=new ColonePhy(getActivity());
	    current.valueText.setId(11111);
	    permeabilityOfFreeSpace=new ColonePhy(getActivity());
	    permeabilityOfFreeSpace.valueText.setId(111111);
	    relativePermeability=new ColonePhy(getActivity());
	    relativePermeability.valueText.setId(1111111);
	    

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState){
		// The whole page sits inside a vertical scroll view so content below the screen can be
		// reached.
		scrollView=new ScrollView(getActivity());
		 activity=super.getActivity();
		// This inflater is used only for the ad layout further down.
		LayoutInflater Linflater=(LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);

		// Requests landscape orientation for the whole host activity, not just this fragment.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		layoutParams= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
	    layoutParams.setMargins(marginLeft, marginTop, 0, 0);

	    final TextView header=new TextView(getActivity());
		TextView description=new TextView(getActivity());

		header.setGravity(Gravity.CENTER_HORIZONTAL);
		description.setText("Touch the variables to change their values(scroll for small screens).");
		description.setTextSize(15);

		header.setTextSize(20);
		header.setText("MAGNETIC INDUCTION INDUCTED BY A SOLENOID");
		header.setClickable(false);

		

		LinearLayout headerLayout=new LinearLayout(getActivity());
		headerLayout.setOrientation(LinearLayout.HORIZONTAL);
		headerLayout.setMinimumWidth(minWidth);
		headerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		headerLayout.addView(header);

		LinearLayout descriptionLayout=new LinearLayout(getActivity());

		descriptionLayout.setMinimumWidth(minWidth);
		descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		descriptionLayout.addView(description);

		Button btnReset=new Button(getActivity());
		Button btnSolve=new Button(getActivity());
		btnReset.setText("Reset");
		btnSolve.setText("Solve");
		

		
		LinearLayout buttonLayout=new LinearLayout(getActivity());
		buttonLayout.setMinimumWidth(minWidth);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonLayout.addView(btnReset);
		buttonLayout.addView(btnSolve);
		
		// infoText has its own horizontal scroll view. Its width is fixed at 1200 px, so on
		// narrower screens it scrolls sideways instead of wrapping.
		LinearLayout textHorizontalLayout=new LinearLayout(getActivity());
    	HorizontalScrollView textHorizontalScrollView=new HorizontalScrollView(getActivity());
		textHorizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	    textHorizontalScrollView.addView(textHorizontalLayout);
	    textHorizontalLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    
	    infoText=new TextView(getActivity());
	    
	    infoText.setBackgroundColor(Color.rgb(255,210,179));
	    infoText.setMinimumWidth(1200);
	    infoText.setMaxWidth(1200);
	    textHorizontalLayout.addView(infoText);

	
		// Both listeners are built with this fragment, whose reset and solve methods do the work.
		btnReset.setOnClickListener(new MagneticInductionSolenoidClick7(this));
		btnSolve.setOnClickListener(new MagneticInductionSolenoidClick8(this));
		
		contentLayout=new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200,200,200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);
		
		HorizontalScrollView horizontalScrollView;
		LinearLayout linearLayout;
		
		horizontalScrollView=new HorizontalScrollView(getActivity());
		horizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		// The formula row alternates columns with OperationPhy symbols so it reads B = μr * μ0 * I
		// * N / l, and it can scroll sideways.
		linearLayout=new LinearLayout(getActivity());
		horizontalScrollView.addView(linearLayout);
		linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		// Each column is appended to variables as it is laid out, so the list order matches the
		// on-screen order.
		variables.add(fluxDensity);	
		fluxDensity.setName("B");
		fluxDensity.setUnite("T");
		linearLayout.addView(fluxDensity);
		fluxDensity.setColoneBackgroundColor(Color.rgb(100,125,250));
		firstOperation=new OperationPhy(getActivity());
	    firstOperation.setName("=");
	    linearLayout.addView(firstOperation);
	    
	    variables.add(relativePermeability);	    
	    relativePermeability.setName("\u03BCr");
	    relativePermeability.setUnite("no/dim");//relative permeability nu e constanta doar formula
	    linearLayout.addView(relativePermeability);
	    relativePermeability.setColoneBackgroundColor(Color.rgb(255,255,151));
	    secondOperation=new OperationPhy(getActivity());
	    secondOperation.setName("*");
	    linearLayout.addView(secondOperation);
	    
	    variables.add(permeabilityOfFreeSpace);   
	    permeabilityOfFreeSpace.setName("\u03BC0");
	    permeabilityOfFreeSpace.setUnite("H/m");
	    linearLayout.addView(permeabilityOfFreeSpace);
	    permeabilityOfFreeSpace.setColoneBackgroundColor(Color.rgb(144,238,144));
	    
	    thirdOperation=new OperationPhy(getActivity());
	    thirdOperation.setName("*");
	    linearLayout.addView(thirdOperation);
	    
	    variables.add(current);   
	    current.setName("I");
	    current.setUnite("A");
	    linearLayout.addView(current);
	    current.setColoneBackgroundColor(Color.rgb(100,125,250));
	    
	    fourthOperation=new OperationPhy(getActivity());
	    fourthOperation.setName("*");
	    linearLayout.addView(fourthOperation);
	    
	    variables.add(turns);   
	    turns.setName("N");
	    turns.setUnite("no/dim");//turns nu e constanta doar formula
	    linearLayout.addView(turns);
	    turns.setColoneBackgroundColor(Color.rgb(255,255,151));
	    
	    fifthOperation=new OperationPhy(getActivity());
	    fifthOperation.setName("/");
	    linearLayout.addView(fifthOperation);
	    
	    variables.add(length);   
	    length.setName("l");
	    length.setUnite("m");
	    linearLayout.addView(length);
	    length.setColoneBackgroundColor(Color.rgb(144,238,144));
	    
	    // μ0 is fixed at 4π×10⁻⁷ H/m, the SI value that every formula in solve reads back as miu0.
	    permeabilityOfFreeSpace.setConstant(true, 1.2566370614359173E-6);//constant,value
	    
		infoText.setTextSize(18);
		infoText.setText("B:MAGNETIC INDUCTION or magnetic flux density  \u03BCr:Relative permeability of the medium(=1 in free space)  " +
				"\u03BC0:Permeability of free space  I:ELECTRIC CURRENT  N:Number of loops  l:Length of the solenoid");
		

		contentLayout.addView(headerLayout);
		contentLayout.addView(descriptionLayout);
		contentLayout.addView(horizontalScrollView);
		contentLayout.addView(buttonLayout);
		contentLayout.addView(textHorizontalScrollView);
		
		
	    // Inflated with no parent, so the layout's own root is returned; it can then be cast to
	    // LinearLayout and added to contentLayout.
	    LinearLayout adLayout=(LinearLayout) Linflater.inflate(R.layout.admob_layout, null);
	    adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    
	    contentLayout.addView(adLayout);
	    
	    adView = (AdView)adLayout.findViewById(R.id.adView);
    	// Requests from the emulator and from the listed test device id get test ads.
    	AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
    	adView.loadAd(adRequest);

    	// The content must be inside scrollView before attachListeners runs, because it finds the
    	// value texts through this view.
    	scrollView.addView(contentLayout);
        attachListeners(scrollView);
		return scrollView;
	}
	
	@Override
    public void onPause() {
    	// adView is set only in onCreateView, so it is null if the view was never built.
    	if(adView != null){
            adView.pause();

        }
      
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumed after super.onResume, which mirrors pausing it before super.onPause.
        if(adView != null){ adView.resume();}
    }

    @Override
	public void onDestroy() {
		// Destroyed before super.onDestroy, while the fragment is still alive.
		if(adView != null){ adView.destroy();}
		
        super.onDestroy();
    }

}
