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
 * Solver screen for Ee = C·θ²/2. The user fills two of the three fields and Solve computes the
 * third. Each field is a ColonePhy whose valueView carries a fixed id, so it can be found again
 * when the click handlers are bound.
 */
public class PotentialEnergyTorsion extends Fragment {

	private int marginTop = 0, marginLeft = 0;

	/**
	 * The bottom scroll view for small screen devices
	 */
	ScrollView scrollView ;

	ValueReceiver listener;
	/**
	 * This variable refers to the layout parameters
	 */
	private LinearLayout.LayoutParams layoutParams;
	private FragmentActivity hostActivity;
	/**
	 * This array will hold the variables such that we can iterate over them and get the info needed
	 */
	private LinkedList variables = new LinkedList();
	/**
	 * The big content linear layout to hold the fragment contents
	 */
	private LinearLayout contentLayout;
	/**
	 * ad view
	 */
	private AdView adView;
	/**
	 * Formula written in text view
	 */
	TextView formulaView;
	/**
	 *Colone variables
	 */
	ColonePhy torsionVariable, energyVariable, angleVariable;

	/**
	 * Operation variables
	 */
	private OperationPhy equalsOperator,multiplyOperator,halfOperator,
			squareOperator;
	/**
	 * Minimum width and height for the content of this view.
	 */
	int minWidth = 400;
	int minHeight = 800;


	/**
	 * This method is used to bind the listeners to the write view
	 * @param root viewoup used to collect the views
	 */
	 void bindClickListeners(ViewGroup root)
	{
		// These are the ids set in onCreate: 11 is the Ee field, 111 the θ field and 1111 the C
		// field. So handler 1 serves Ee, handler 2 serves θ and handler 3 serves C. findViewById
		// returns null for an id not in the tree, so this runs only after contentLayout, which
		// holds the fields, is inside root.
		TextView v = (TextView) root.findViewById(11);
		TextView v1 = (TextView) root.findViewById(111);
		TextView v2 = (TextView) root.findViewById(1111);
		//bind the listeners
		v.setOnClickListener(new PotentialEnergyTorsionClickHandler1(this));
		v1.setOnClickListener(new PotentialEnergyTorsionClickHandler2(this));
		v2.setOnClickListener(new PotentialEnergyTorsionClickHandler3(this));
		root.setLayoutParams(new ViewGroup.LayoutParams
				(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	/**
	 * This method will return true if one of the variables is not known
	 * @return true if one variables unknown, false otherwise
	 */
	public boolean isOneVariableEmpty()
	{
		// Relies on variables holding exactly the three fields added in onCreateView; before that,
		// get(i) throws. A field counts as filled when its text has any characters, so two filled
		// out of three means exactly one is blank.
		int count = 0;
		for(int i=0 ; i<3 ; i++)
			//count the filled variables
			count =(
					((ColonePhy)variables.get(i)).valueView.getText().
					toString().length()==0
			)?count:(count+1) ;
		//return true if exactly one variable is empty
		return count == 2;
	}
	/**
	 * This function will try to solve for the missing variable
	 * if the above function returns true
	 */
	public void solve(){
		// Values are read before the blank check. Each branch below only uses the two filled
		// fields, never the blank one. Example: C = 2, θ = 3 gives Ee = 2·9/2 = 9; Ee = 9, θ = 3
		// gives C = 18/9 = 2; Ee = 9, C = 2 gives θ = √(18/2) = 3.
		double ee = energyVariable.getVariable(), C = torsionVariable.getVariable(),
		 theta = angleVariable.getVariable();
		if(isOneVariableEmpty())
		{
			// Only one of these three checks can match, since a single field is blank. For Ee only
			// C must be positive: θ is squared, so its sign does not matter and θ = 0 gives zero
			// energy.
			if(energyVariable.valueView.getText().toString().length()==0)
				if(C>0)
					energyVariable.setVariable(C*theta*theta/2);
				else
					showError();
			// θ must be non-zero because θ² is the divisor, and Ee positive so the computed C is
			// positive.
			if(torsionVariable.valueView.getText().toString().length()==0)
				if(!(theta==0) && ee>0)
					torsionVariable.setVariable(ee*2/(theta*theta));
				else
					showError();
			// Both must be positive so the square root gets a positive argument and C is never a
			// zero divisor. The result is always the non-negative root.
			if(angleVariable.valueView.getText().toString().length()==0)
				if(C>0 && ee>0)
					angleVariable.setVariable(Math.sqrt(ee*2/C));
				else
					showError();
		}
		else
		{
			Toast.makeText(this.getActivity(), "Please leave one " +
					"empty variable!",Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * This function will call a clear method foreach member
	 * variable under focus in this view
	 */
	public void clearVariables()
	{
		energyVariable.clear();
		torsionVariable.clear();
		angleVariable.clear();
	}
	/**
	 * This method will be used to report the user of errors
	 * 
	 */
	public void showError()
	{
		//alert the user
		Toast.makeText(this.getActivity(), "Please check the " +
				"variables!",Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		try
		{
			// The host activity must implement ValueReceiver. A failed cast is rethrown with the
			// activity named in the message.
			listener = (ValueReceiver) getActivity();
		}
		catch(ClassCastException e)
		{
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// create the colone displays
		energyVariable = new ColonePhy(this.getActivity());
		// bindClickListeners looks these ids up again, so a change here must be mirrored there.
		// They are set before the views are placed in any layout.
		energyVariable.valueView.setId(11);
		
		angleVariable = new ColonePhy(this.getActivity());
		angleVariable.valueView.setId(111);

		torsionVariable = new ColonePhy(this.getActivity());
		torsionVariable.valueView.setId(1111);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// The host activity is forced to landscape just below. If it is in portrait, the request
		// can cause a configuration change that recreates it.
		this.scrollView = new ScrollView(this.getActivity());
		// we load the interface using linear layout view
		hostActivity = super.getActivity();
		//fix orientation
		this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		layoutParams.setMargins(marginLeft, marginTop,
				0, 0);

		// add widgets to this linear layout



		final TextView titleView = new TextView(this.getActivity());
		titleView.setGravity(Gravity.CENTER_HORIZONTAL);
		final TextView sscrollViewMessageView = new TextView(this.getActivity());
		//add the scroll hint text
		sscrollViewMessageView.setText
				("Touch the variables to change their values" +
						"(scroll for small screens).");
		sscrollViewMessageView.setTextSize(15);
		//set text size
		titleView.setTextSize(20);
		//add the title
		titleView.setText("POTENTIAL ENERGY (TORSION)");
		//make it unclickable
		titleView.setClickable(false);

		// add title view to parent
		final LinearLayout titleLayout = new LinearLayout(this.getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(this.minWidth);

		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(titleView);

		final LinearLayout scrollViewMessageLayout = new LinearLayout(this.getActivity());
		scrollViewMessageLayout.setMinimumWidth(this.minWidth);
		scrollViewMessageLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		scrollViewMessageLayout.addView(sscrollViewMessageView);

		final Button resetButton = new Button(this.getActivity());
		final Button solveButton = new Button(this.getActivity());

		resetButton.setText("Reset");
		solveButton.setText("Solve");

		/**
		 *buttons layout
		 */
		final LinearLayout buttonLayout = new LinearLayout(this.getActivity());
		buttonLayout.setMinimumWidth(this.minWidth);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonLayout.addView(resetButton);
		buttonLayout.addView(solveButton);

		/**
		 * formula layout
		 */
		LinearLayout formulaLayout = new LinearLayout(this.getActivity());
		HorizontalScrollView formulaScrollView = new
				HorizontalScrollView(this.getActivity());

		formulaScrollView.setLayoutParams( new
				ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		formulaScrollView.addView(formulaLayout);
		formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		formulaView = new TextView(this.getActivity());
		/**
		 * Background color ffffd2b3
		 */
		formulaView.
				setBackgroundColor(Color.rgb(255, 210, 179));
		// Equal minimum and maximum pin the legend at 1200 pixels. The horizontal scroll view
		// around it lets narrower screens scroll across.
		formulaView.setMinimumWidth(1200);
		formulaView.setMaxWidth(1200);
		formulaLayout.addView(formulaView);

		//the on click listeners for the buttons
		resetButton.setOnClickListener
				(new PotentialEnergyTorsionClickHandler4(this));
		solveButton.
				setOnClickListener(new PotentialEnergyTorsionClickHandler5(this));

		/**
		 * Add everything to the content
		 */
		this.contentLayout = new LinearLayout(this.getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(this.minWidth);
		contentLayout.setMinimumHeight(this.minHeight);


		/**
		 * the linear layout where we set the variables
		 * This one is the layout which will contain the variables
		 * for the formulas, it is also a horizontal scroll view as the below
		 * one
		 */
		final HorizontalScrollView variablessrollView = new HorizontalScrollView(this.getActivity());
		variablessrollView.setLayoutParams(new ViewGroup.LayoutParams
				(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
		LinearLayout variablesLayout = new LinearLayout(this.getActivity());
		variablessrollView.addView(variablesLayout);
		variablesLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		//add all wewant to be in the colone

		// energy variable
		variables.add(this.energyVariable);
		// The order of the variables.add calls sets the indices isOneVariableEmpty walks: 0 is Ee,
		// 1 is C, 2 is θ. The addView order, separately, lays the formula out left to right as Ee
		// = C * θ ² /2.
		energyVariable.setName("Ee");
		energyVariable.setUnite("J");
		variablesLayout.addView(energyVariable);
		energyVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));

		//add equality operator
		this.equalsOperator = new OperationPhy(this.getActivity());
		this.equalsOperator.setName("=");
		variablesLayout.addView(this.equalsOperator);

		//add torsion variable
		this.variables.add(this.torsionVariable);
		this.torsionVariable.setName("C");
		torsionVariable.setUnite("N/rad");
		variablesLayout.addView(torsionVariable);
		torsionVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));

		//add  operator
		this.multiplyOperator = new OperationPhy(this.getActivity());
		this.multiplyOperator.setName("*");
		variablesLayout.addView(this.multiplyOperator);


		//add angle variable
		this.variables.add(this.angleVariable);
		this.angleVariable.setName("\u03b8");
		angleVariable.setUnite("rad");
		variablesLayout.addView(angleVariable);
		angleVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));

		//add operator
		this.squareOperator = new OperationPhy(this.getActivity());
		this.squareOperator.setName("\u00b2");
		variablesLayout.addView(this.squareOperator);

		//add op[erator
		this.halfOperator = new OperationPhy(this.getActivity());
		this.halfOperator.setName("/2");
		variablesLayout.addView(this.halfOperator);

		/**
		 * Add the text
		 */
		this.formulaView.setTextSize(18);
		this.formulaView.setText("Ee:POTENTIAL ENERGY " +
						" C:Elastic torsion constant of the material  " +
						"\u03b8:Torsion angle");

		/**
		 * Add the other things in the content layout
		 */
		contentLayout.addView(titleLayout);
		contentLayout.addView(scrollViewMessageLayout);
		contentLayout.addView(variablessrollView);
		contentLayout.addView(buttonLayout);
		contentLayout.addView(formulaScrollView);

		//add AdMob object
		LinearLayout adLayout;
		LayoutInflater inflater2 = (LayoutInflater)getActivity().
				getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a null root, the layout_ attributes on the root element of admob_layout are not
		// applied. The layout must hold a view with id adView, or loadAd below hits a null
		// reference.
		adLayout = (LinearLayout) inflater2.inflate
				(R.layout.admob_layout, null);
		//set gravity
		adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(adLayout);//add layout
		//set ad and view
		adView = (com.google.android.gms.ads.AdView)adLayout.findViewById(R.id.adView);

		// Initiate a generic request to load it with an add
		com.google.android.gms.ads.AdRequest adRequest = new
				AdRequest.Builder().addTestDevice(com.google.android.gms.ads.AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID")
				.build();
		adView.loadAd(adRequest);

		//add layout to scrollview
		this.scrollView.addView(contentLayout);

		//set binding of listeners
		this.bindClickListeners(scrollView);


		return this.scrollView;


	}

	@Override
	public void onDestroy() {

		// adView is assigned only in onCreateView and stays null if the view was never built. The
		// null checks here and in onPause and onResume cover that case.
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
		// Resume the AdView.
		if (adView != null) {
			adView.resume();
		}
	}
}
