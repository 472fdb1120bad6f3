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
 * Solver screen for P = 1/f with two fields. The user fills one and Solve computes the other from
 * it.
 */
public class PowerOfALensOrMirror extends Fragment {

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
	ColonePhy powerVariable, focalVariable;

	/**
	 * Operation variables
	 */
	private
	OperationPhy equalsOperator,oneOperator,divideOperator;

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
		// Ids from onCreate: 11 is the P field and 111 the f field, so handler 1 serves P and
		// handler 2 serves f. Handlers 3 and 4 go to the buttons. Root must already contain the
		// fields, or findViewById returns null.
		TextView v = (TextView) root.findViewById(11);
		TextView v1 = (TextView) root.findViewById(111);
		//bind the listeners
		v.setOnClickListener(new PowerOfALensOrMirrorClickHandler1(this));
		v1.setOnClickListener(new PowerOfALensOrMirrorClickHandler2(this));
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
		// With two fields the loop stops at 2, and one filled field means exactly one is blank.
		// Needs variables filled by onCreateView first.
		int count = 0;
		for(int i=0 ; i<2 ; i++)
			//count the filled variables
			count =(
					((ColonePhy)variables.get(i)).valueView.getText().
					toString().length()==0
			)?count:(count+1) ;
		//return true if exactly one variable is empty
		return count == 1;
	}
	/**
	 * This function will try to solve for the missing variable
	 * if the above function returns true
	 */
	public void solve(){
		
		// Read before the blank check, but each branch uses only the filled value. Example: f =
		// 0.5 gives P = 1/0.5 = 2, and P = 2 gives f = 0.5.
		double p = powerVariable.getVariable(),
			f = focalVariable.getVariable();
		
		if(isOneVariableEmpty())
		{
			// Only one branch can run. f must be non-zero, which keeps the division off zero; a
			// zero focal length shows the error instead.
			if(powerVariable.valueView.getText().toString().length()==0)
				if(f!=0)
					powerVariable.setVariable(1/f);
				else
					showError();
			// Same rule the other way: P must be non-zero, so the computed f keeps the sign of P.
			if(focalVariable.valueView.getText().toString().length()==0)
				if(p!=0)
					focalVariable.setVariable(1/p);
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
		powerVariable.clear();
		focalVariable.clear();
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
		powerVariable = new ColonePhy(this.getActivity());
		// bindClickListeners looks these ids up again, so a change here must be mirrored there.
		powerVariable.valueView.setId(11);
		
		focalVariable = new ColonePhy(this.getActivity());
		focalVariable.valueView.setId(111);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// Landscape is requested just below. A portrait host may go through a configuration change
		// and be recreated.
		this.scrollView = new ScrollView(this.getActivity());
		// we load the interface using linear layout view
		hostActivity = super.getActivity();
		//fix orientation
		this.getActivity().setRequestedOrientation(ActivityInfo
				.SCREEN_ORIENTATION_LANDSCAPE);
		layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		layoutParams.setMargins(marginLeft, marginTop,
				0, 0);

		// add widgets to this linear layout



		final TextView titleView = new TextView(this.getActivity());
		titleView.setGravity(Gravity.CENTER_HORIZONTAL);
		final TextView sscrollViewMessageView =
				new TextView(this.getActivity());
		//add the scroll hint text
		sscrollViewMessageView.setText
				("Touch the variables to change their values" +
						"(scroll for small screens).");
		sscrollViewMessageView.setTextSize(15);
		//set text size
		titleView.setTextSize(20);
		//add the title
		titleView.setText("POWER OF A LENS OR MIRROR");
		//make it unclickable
		titleView.setClickable(false);

		// add title view to parent
		final LinearLayout titleLayout = new LinearLayout(this.getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(this.minWidth);

		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(titleView);

		final LinearLayout scrollViewMessageLayout = new
				LinearLayout(this.getActivity());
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
		// Equal minimum and maximum fix the legend at 1200 pixels. The horizontal scroll view lets
		// narrower screens scroll it.
		formulaView.setMinimumWidth(1200);
		formulaView.setMaxWidth(1200);
		formulaLayout.addView(formulaView);
		
		//the on click listeners for the buttons
		resetButton.setOnClickListener
				(new PowerOfALensOrMirrorClickHandler3(this));
		solveButton.
				setOnClickListener
						(new PowerOfALensOrMirrorClickHandler4(this));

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
		final HorizontalScrollView variablessrollView = new
				HorizontalScrollView(this.getActivity());
		variablessrollView.setLayoutParams(new ViewGroup.LayoutParams
				(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
		LinearLayout variablesLayout = new LinearLayout(this.getActivity());
		variablessrollView.addView(variablesLayout);
		variablesLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
			//add all wewant to be in the colone

		// power variable
		variables.add(this.powerVariable);
		// P is added to variables first, then f, giving indices 0 and 1 for isOneVariableEmpty.
		// The addView order with the "1" and "/" operators draws P = 1 / f.
		powerVariable.setName("P");
		powerVariable.setUnite("Dioptre");
		variablesLayout.addView(powerVariable);
		powerVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		//add equality operator
		this.equalsOperator = new OperationPhy(this.getActivity());
		this.equalsOperator.setName("=");
		variablesLayout.addView(this.equalsOperator);

		//add oneoperator
		this.oneOperator = new OperationPhy(this.getActivity());
		this.oneOperator.setName("1");
		variablesLayout.addView(this.oneOperator);

		// operator
		this.divideOperator = new OperationPhy(this.getActivity());
		this.divideOperator.setName("/");
		variablesLayout.addView(this.divideOperator);
		
		
		//add focal variable
		this.variables.add(this.focalVariable);
		this.focalVariable.setName("f");
		focalVariable.setUnite("m");
		variablesLayout.addView(focalVariable);
		focalVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		/**
		 * Add the text 
		 */
		this.formulaView.setTextSize(18);
		this.formulaView.setText("P:Power of the lens " +
						" f:Focal length");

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
		// Inflating with a null root ignores the layout_ attributes of admob_layout's root
		// element. A view with id adView must exist in it for loadAd below.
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

		// adView is assigned only in onCreateView, so the null checks cover a fragment whose view
		// was never created.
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
