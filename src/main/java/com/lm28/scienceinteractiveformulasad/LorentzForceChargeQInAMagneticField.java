/*
 * Shows an interactive screen for the Lorentz force F = Q*v*B*sin(α), built in code as a
 * support-library fragment. onCreate creates the five ColonePhy cells and gives their value views
 * numeric ids. onCreateView lays the cells out in one sideways-scrolling row between operator
 * labels, stores them in colones in the order F, Q, v, B, α, and only then calls
 * setupClickListeners, which looks those ids up again in the finished tree. Separate listener
 * objects wire the Solve and Reset buttons to solve() and reset(), and solve() fills the one blank
 * cell from the other four. The host activity must implement ValueReceiver, and the ad banner
 * follows the fragment's pause, resume and destroy callbacks.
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

public class LorentzForceChargeQInAMagneticField extends Fragment 
{
	/**
	 * The five variable cells are created in onCreate, so they exist before onCreateView places
	 * them and before any listener reads them.
	 */
	ColonePhy forceColone;
	ColonePhy chargeColone;
	ColonePhy speedColone;
	ColonePhy fieldColone;
	ColonePhy angleColone;
	
	private OperationPhy equalsOperation;
	private OperationPhy multiplyOperation1;
	private OperationPhy multiplyOperation2;
	private OperationPhy multiplyOperation3;
	private OperationPhy sinOperation;
	private OperationPhy closeParenOperation;
	
	private LinearLayout.LayoutParams layoutParams;
	
	private int marginTop=0;
	private int marginLeft=0;
	
	TextView formulaText;

	private LinearLayout contentLayout;
	private AdView adView;

	private FragmentActivity hostActivity;
	/**
	 * Holds the cells in equation order F, Q, v, B, α. hasExactlyOneEmpty reads indexes 0 to 4, so
	 * it can only run after onCreateView has filled this list.
	 */
	private LinkedList colones=new LinkedList();
	
	
	ScrollView scrollView;
	
	/**
	 * Pixel minimums for the title, hint, button and content layouts.
	 */
	int minWidth=400;
	int minHeight=800;
	

	ValueReceiver valueReceiver;
	
	/**
	 * Must run after the cells are inside layout, because findViewById searches only below layout;
	 * an id it cannot find gives null, and setOnClickListener then fails. The ids map as 11 force,
	 * 111 angle, 1111 charge, 11111 field and 111111 speed.
	 */
	void setupClickListeners(ViewGroup layout)
	{

		// the ids are the ones given to the value views in onCreate
		TextView f=(TextView) layout.findViewById(11);
		TextView angle=(TextView) layout.findViewById(111);
		TextView charge=(TextView) layout.findViewById(1111);
		TextView field=(TextView) layout.findViewById(11111);
		TextView speed=(TextView) layout.findViewById(111111);
		

		
		f.setOnClickListener(new LorentzForceClickListener1(this));
		angle.setOnClickListener(new LorentzForceClickListener2(this));
		charge.setOnClickListener(new LorentzForceClickListener3(this));
		field.setOnClickListener(new LorentzForceClickListener4(this));
		speed.setOnClickListener(new LorentzForceClickListener5(this));

		
		// The outer scroll view fills the parent's width and wraps its content's height.
		layout.setLayoutParams(new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)); 

		
	}
    
	/**
	 * Counts the cells whose value text is not empty and accepts exactly four. With F blank and Q,
	 * v, B, α filled the count is 4, giving true. All five filled gives 5 and two blanks give 3,
	 * both false.
	 */
	public boolean hasExactlyOneEmpty()
	{
		int nonEmpty=0;
		for(int i=0;i<5;i++)
		{
			if(((ColonePhy)colones.get(i)).valueView.getText().toString().length()!=0)
				nonEmpty++;
		}
		if(nonEmpty==4)
			return true;
		else
			return false;

	}
	
	/**
	 * All five values are read first, including the blank one. Its value is never used in the
	 * branch that solves for it. Because of hasExactlyOneEmpty, only the branch whose text is
	 * empty does any work.
	 */
	public void solve() {
		double force=forceColone.getVariable();
		double charge=chargeColone.getVariable();
		double speed=speedColone.getVariable();
		double field=fieldColone.getVariable();
		double angle=angleColone.getVariable();
			
		if(hasExactlyOneEmpty()){ 

			if(forceColone.valueView.getText().toString().length()==0)
			{
				// The angle must lie in [0, 2π] radians. Example: Q=2 C, v=3 m/s, B=0.5 T and
				// α=π/2 give F = 2*3*0.5*1 = 3 N.
				if(angle>=0 && angle<=2*Math.PI){
					forceColone.setVariable(charge*speed*field*Math.sin(angle));
				}
				else
					showCheckVariablesMessage();

			}

			if(chargeColone.valueView.getText().toString().length()==0)
			{
				if(angle>=0 && angle<=2*Math.PI){
					// At α = 0, sin is exactly 0. At π or 2π it is a tiny rounding residue, such
					// as sin(π) ≈ 1.2e-16. The double division then yields Infinity, NaN or a huge
					// number rather than throwing.
					chargeColone.setVariable(force/(speed*field*Math.sin(angle)));
				}
				else
					showCheckVariablesMessage();
			}
			if(speedColone.valueView.getText().toString().length()==0)
			{
				if(angle>=0 && angle<=2*Math.PI){
					// Inverts the same product, v = F/(Q*B*sin α). For example, F=3, Q=2, B=0.5
					// and α=π/2 give 3/1 = 3 m/s.
					speedColone.setVariable(force/(charge*field*Math.sin(angle)));
				}
				else
					showCheckVariablesMessage();
			}
			if(fieldColone.valueView.getText().toString().length()==0)
			{
				if(angle>=0 && angle<=2*Math.PI){
					fieldColone.setVariable(force/(Math.sin(angle)*(charge*speed)));
				}
				else
					showCheckVariablesMessage();
			}
			if(angleColone.valueView.getText().toString().length()==0)
			{
				// Math.asin accepts only [-1, 1], so the ratio F/(Q*v*B) is tested first. Its
				// result lies in [-π/2, π/2], so an angle above π/2 is never returned. Example:
				// F=1.5, Q=2, v=3, B=0.5 give 0.5, so α = π/6 ≈ 0.5236 rad.
				if((force)/(charge*speed*field)>=-1 && (force)/(charge*speed*field)<=1){
					angleColone.setVariable(Math.asin(force/(charge*speed*field)));
				}
				else
					showCheckVariablesMessage();
			}
		}	
		else
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
	}
	
	public void reset()
	{
		forceColone.reset();
		chargeColone.reset();
		speedColone.reset();
		fieldColone.reset();
		angleColone.reset();
			
	}
	
	public void showCheckVariablesMessage()
	{
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * The host is cast to ValueReceiver after super.onAttach. A host without that interface fails
	 * here with a ClassCastException carrying the activity's name.
	 */
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		try 
		{
			valueReceiver=(ValueReceiver)getActivity();
		}
		catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		// Ids are assigned before any view tree exists so that setupClickListeners can find the
		// value views later. They are not given in equation order: the angle gets 111 and the
		// charge 1111.
		super.onCreate(savedInstanceState);

		forceColone = new ColonePhy(getActivity());
		forceColone.valueView.setId(11);
		angleColone = new ColonePhy(getActivity());
		angleColone.valueView.setId(111);
		chargeColone = new ColonePhy(getActivity());
		chargeColone.valueView.setId(1111);
		fieldColone = new ColonePhy(getActivity());
		fieldColone.valueView.setId(11111);
		speedColone = new ColonePhy(getActivity());
		speedColone.valueView.setId(111111);


	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		
	
		// Everything except the ad banner is built in code, and the host activity is switched to
		// landscape.
		scrollView=new ScrollView(getActivity());
    	hostActivity=super.getActivity();
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);


    	layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);
  
    	TextView viewmessage=new TextView(getActivity());
    	
    	viewmessage.setGravity(Gravity.CENTER_HORIZONTAL);
    	
    	TextView titlehint=new TextView(getActivity());
    	
    	titlehint.setText("Touch the variables to change their values(scroll for small screens)."); 
    	titlehint.setTextSize(15);
    	viewmessage.setTextSize(20);
		viewmessage.setText("LORENTZ FORCE (CHARGE Q IN A MAGNETIC FIELD)");
		viewmessage.setClickable(false);
       	LinearLayout viewmessageLayout=new LinearLayout(getActivity());

		viewmessageLayout.setOrientation(LinearLayout.HORIZONTAL);
		
		
		viewmessageLayout.setMinimumWidth(minWidth);
		viewmessageLayout.setGravity(Gravity.CENTER_HORIZONTAL); 
		viewmessageLayout.addView(viewmessage);
		
		LinearLayout hintLayout=new LinearLayout(getActivity());
		
		hintLayout.setMinimumWidth(minWidth);
		hintLayout.setGravity(Gravity.CENTER_HORIZONTAL); 
       	hintLayout.addView(titlehint);
       	
		Button reset=new Button(getActivity());
		Button solve=new Button(getActivity());
		reset.setText("Reset");
		solve.setText("Solve");
		
		LinearLayout buttonsLayout=new LinearLayout(getActivity());
		
		buttonsLayout.setMinimumWidth(minWidth);
		buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL); 
		buttonsLayout.addView(reset);
		buttonsLayout.addView(solve);
		
		
		LinearLayout formulaLayout=new LinearLayout(getActivity());
		
		HorizontalScrollView formulascroll=new HorizontalScrollView(getActivity());
		formulascroll.setLayoutParams(new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)); 
		formulascroll.addView(formulaLayout);

		formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		formulaText=new TextView(getActivity());
		formulaText.setBackgroundColor(Color.rgb(255, 210, 179));
		// With equal minimum and maximum widths, the legend always wraps at 1200 pixels, and
		// formulascroll lets narrower screens scroll it sideways.
		formulaText.setMinimumWidth(1200);
		formulaText.setMaxWidth(1200);
		
		
       	formulaLayout.addView(formulaText);
		
		reset.setOnClickListener(new LorentzForceClickListener6(this));
		solve.setOnClickListener(new LorentzForceClickListener7(this));
		
		contentLayout=new LinearLayout(getActivity());
		
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL); 
       	contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);
		
		LinearLayout mainEquationLayout=new LinearLayout(getActivity());
		
		HorizontalScrollView equationscroll=new HorizontalScrollView(getActivity());
		equationscroll.setLayoutParams(new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)); 
		equationscroll.addView(mainEquationLayout);
		
		mainEquationLayout.setGravity(Gravity.CENTER_HORIZONTAL); 
		
		
		// Each cell joins colones just before it joins the row, keeping list order equal to
		// on-screen order.
		colones.add(forceColone);
		
		forceColone.setName("F");
		forceColone.setUnite("N");
		mainEquationLayout.addView(forceColone);
		forceColone.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		equalsOperation=new OperationPhy(getActivity());
		equalsOperation.setName("=");
		mainEquationLayout.addView(equalsOperation);
		
		colones.add(chargeColone);
		chargeColone.setName("Q");
		chargeColone.setUnite("C");
		mainEquationLayout.addView(chargeColone);
		chargeColone.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		multiplyOperation1=new OperationPhy(getActivity());
		multiplyOperation1.setName("*");
		mainEquationLayout.addView(multiplyOperation1);
		
		colones.add(speedColone);
		speedColone.setName("v");
		speedColone.setUnite("m/s");
		mainEquationLayout.addView(speedColone);
		speedColone.setColoneBackgroundColor(Color.rgb(144, 238, 144));

		
		multiplyOperation2=new OperationPhy(getActivity());
		multiplyOperation2.setName("*");
		mainEquationLayout.addView(multiplyOperation2);
		
		colones.add(fieldColone);
		fieldColone.setName("B");
		fieldColone.setUnite("T");
		mainEquationLayout.addView(fieldColone);
		fieldColone.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		

		multiplyOperation3=new OperationPhy(getActivity());
		multiplyOperation3.setName("*");
		mainEquationLayout.addView(multiplyOperation3);
		
		sinOperation=new OperationPhy(getActivity());
		sinOperation.setName("sin(");
		mainEquationLayout.addView(sinOperation);
		
		colones.add(angleColone);
		angleColone.setName("α");
		// Radians match the [0, 2π] check and the Math.sin and Math.asin calls in solve().
		angleColone.setUnite("rad");
		mainEquationLayout.addView(angleColone);
		angleColone.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		closeParenOperation=new OperationPhy(getActivity());
		closeParenOperation.setName(")");
		mainEquationLayout.addView(closeParenOperation);
		
		
		
		//formula

		
		formulaText.setTextSize(18);
		formulaText.setText("F:Force  Q:ELECTRIC CHARGE  v:Speed  B:MAGNETIC INDUCTION or magnetic flux density  α:Angle between v and B");
		
		// On screen, from top to bottom: title, hint, equation row, buttons, legend, then the ad.
		contentLayout.addView(viewmessageLayout);
		contentLayout.addView(hintLayout);
		contentLayout.addView(equationscroll);
		contentLayout.addView(buttonsLayout);
		
		contentLayout.addView(formulascroll);
		
		
		LayoutInflater adinflater = (LayoutInflater) getActivity( )
		        .getSystemService( Activity.LAYOUT_INFLATER_SERVICE );
		
		// Inflated without a parent, so it is attached explicitly just below.
		LinearLayout adLayout=(LinearLayout) adinflater.inflate(R.layout.admob_layout, null);
		adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(adLayout);
		
		adView = (AdView) adLayout.findViewById(R.id.adView);
		// The emulator and the one listed device id are marked as test devices for this request.
		AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR) // emulator
        .addTestDevice("TEST_DEVICE_ID")
        .build();

		adView.loadAd(adRequest);
		
		scrollView.addView(contentLayout);
		
		// Runs last, once contentLayout is inside scrollView, so the id lookups reach the value
		// views.
		setupClickListeners(scrollView);
		return scrollView;

	}
	
	@Override
	public void onDestroy() {
		// adView is assigned only in onCreateView, so it is null if no view was ever created.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause(); 
	}

	@Override
	public void onResume() {
		super.onResume();
		// Resumes the ad after super.onResume, mirroring onPause, which pauses it before
		// super.onPause.
		if (adView != null) {
			adView.resume();
		}
	}

	
}
