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
 * Solver screen for P = W/t. The user fills two of the three fields and Solve computes the third.
 * Each field's valueView gets a fixed id in onCreate so its click handler can be bound after the
 * layout is built.
 */
public class Power extends Fragment {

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
	ColonePhy workVariable, timeVariable, powerVariable;

	/**
	 * Operation variables
	 */
	private
	OperationPhy equalsOperator,divideOperator;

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
		// Ids from onCreate: 11 is the P field, 111 the t field and 1111 the W field. So handler 1
		// serves P, handler 2 serves t and handler 3 serves W. A lookup that misses returns null,
		// so this must follow attaching contentLayout to root.
		TextView v = (TextView) root.findViewById(11);
		TextView v1 = (TextView) root.findViewById(111);
		TextView v2 = (TextView) root.findViewById(1111);
		//bind the listeners
		v.setOnClickListener(new PowerClickHandler1(this));
		v1.setOnClickListener(new PowerClickHandler2(this));
		v2.setOnClickListener(new PowerClickHandler3(this));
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
		// Needs the three fields already in variables, which only onCreateView adds. Any non-empty
		// text counts as filled, so a count of 2 means exactly one field is blank.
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
		
		// Read before the blank check, but each branch uses only the two filled values. Example: W
		// = 100, t = 4 gives P = 25; P = 25, t = 4 gives W = 100; W = 100, P = 25 gives t = 4.
		double p =powerVariable.getVariable(),
			w = workVariable.getVariable(),
			t = timeVariable.getVariable();
		
		
		if(isOneVariableEmpty())
		{
			// A single blank field means only one of these branches runs. t must be positive,
			// which also keeps the division off zero.
			if(powerVariable.valueView.getText().toString().length()==0)
				if(	t>0)
					powerVariable.setVariable((w)/t);
				else
					showError();
			// Only t is checked here, so a negative P is accepted and gives negative work.
			if(workVariable.valueView.getText().toString().length()==0)
				if(t>0)
					workVariable.setVariable(p*t);
				else
					showError();
			// p*w > 0 means both are non-zero with the same sign. That keeps p off zero as a
			// divisor and makes the computed time always positive.
			if(timeVariable.valueView.getText().toString().length()==0)
				if(p*w>0)
					timeVariable.setVariable((w)/p);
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
		workVariable.clear();
		timeVariable.clear();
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
		// bindClickListeners finds the fields by these ids, so both places must change together.
		powerVariable.valueView.setId(11);
		
		timeVariable = new ColonePhy(this.getActivity());
		timeVariable.valueView.setId(111);

		workVariable = new ColonePhy(this.getActivity());
		workVariable.valueView.setId(1111);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// Landscape is requested just below. On a portrait host this can trigger a configuration
		// change and recreate the activity.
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
		titleView.setText("POWER");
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
		// Pinning minimum and maximum to 1200 pixels fixes the legend width. The enclosing
		// horizontal scroll view handles narrower screens.
		formulaView.setMinimumWidth(1200);
		formulaView.setMaxWidth(1200);
		formulaLayout.addView(formulaView);
		
		//the on click listeners for the buttons
		resetButton.setOnClickListener
				(new PowerClickHandler4(this));
		solveButton.
				setOnClickListener(new PowerClickHandler5(this));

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

		// power variable
		variables.add(this.powerVariable);
		// The variables.add order sets the indices used by isOneVariableEmpty: 0 is P, 1 is W, 2
		// is t. The addView order draws the formula as P = W / t.
		powerVariable.setName("P");
		powerVariable.setUnite("W");
		variablesLayout.addView(powerVariable);
		powerVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		//add equality operator
		this.equalsOperator = new OperationPhy(this.getActivity());
		this.equalsOperator.setName("=");
		variablesLayout.addView(this.equalsOperator);

		//add work variable
		this.variables.add(this.workVariable);
		this.workVariable.setName("W");
		workVariable.setUnite("J");
		variablesLayout.addView(workVariable);
		workVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		//add  operator
		this.divideOperator = new OperationPhy(this.getActivity());
		this.divideOperator.setName("/");
		variablesLayout.addView(this.divideOperator);
		
		
		//add time variable
		this.variables.add(this.timeVariable);
		this.timeVariable.setName("t");
		timeVariable.setUnite("s");
		variablesLayout.addView(timeVariable);
		timeVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));

		/**
		 * Add the text 
		 */
		this.formulaView.setTextSize(18);
		this.formulaView.setText("P:POWER " +
				" W:Work  t:Time");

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
		// A null root drops the layout_ attributes of admob_layout's root element. The layout must
		// contain a view with id adView for loadAd below to work.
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

		// adView is set only in onCreateView, so it is null when no view was created. Each
		// lifecycle method guards for that.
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
