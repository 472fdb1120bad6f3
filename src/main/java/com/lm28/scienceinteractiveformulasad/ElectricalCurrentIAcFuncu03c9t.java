/*
 * Shows the AC current relation I = I0 * sin(ω*t) as editable columns and solves it for the one
 * quantity the user leaves blank. onCreate creates the four columns and gives their text views
 * fixed ids, which attachClickListeners later uses to find them. onCreateView places the columns
 * between operator labels, stores them in variables in the order I, I0, ω, t, and connects the
 * reset and solve buttons. solve reads every value, checks that exactly three fields have text,
 * computes the missing one from the other three, and shows a toast when the input is out of range.
 * An ad banner is loaded at the bottom and follows the fragment's pause, resume and destroy calls.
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

public class ElectricalCurrentIAcFuncu03c9t extends Fragment
{

	/**
	 * Columns for t, I, ω and I0, created in onCreate so they exist before onCreateView lays them
	 * out.
	 */
	ColonePhy time;
	ColonePhy current;
	ColonePhy angularFrequency;
	ColonePhy maxCurrent;
	TextView formulaText;
	ScrollView scrollView;
	private int marginTop = 0;
	private int marginLeft = 0;

	private LinearLayout.LayoutParams lp;
	/**
	 * Holds the columns as I, I0, ω, t. exactlyThreeFilled reads indexes 0 to 3 only, so the four
	 * entries that onCreateView adds must already be there.
	 */
	private LinkedList variables = new LinkedList();
	private LinearLayout contentLayout;
	private FragmentActivity activity;
	/**
	 * Operator labels that only display the formula's symbols.
	 */
	private OperationPhy equalsSign;
	private OperationPhy timesSignOne;
	private OperationPhy sinPrefix;
	private OperationPhy timesSignTwo;
	private OperationPhy closeParen;
	/**
	 * The host activity, cast in onAttach.
	 */
	ValueReceiver listener;
	int minWidth = 400; // Default minimum width of the layout
	int minHeight = 800; // Default minimum height of the layout
	private AdView adView;

	/**
	 * Looks up each value text view by its onCreate id (11 for I, 111 for t, 1111 for ω, 11111 for
	 * I0) and attaches a click handler that holds this fragment. Any id that is missing from
	 * layout gives null, and the following setOnClickListener call then fails.
	 */
	void attachClickListeners(ViewGroup layout)
	{
		TextView currentTextView;
		currentTextView=(TextView) layout.findViewById(11);

		TextView timeTextView;
		timeTextView=(TextView) layout.findViewById(111);
		
		TextView angularFrequencyTextView;
		angularFrequencyTextView=(TextView) layout.findViewById(1111);
		
		TextView maxCurrentTextView;
		maxCurrentTextView=(TextView) layout.findViewById(11111);

		currentTextView.setOnClickListener(new ElectricalCurrentIAcFuncu03c9tClickHandler1(this));
		timeTextView.setOnClickListener(new ElectricalCurrentIAcFuncu03c9tClickHandler2(this));
		angularFrequencyTextView.setOnClickListener(new ElectricalCurrentIAcFuncu03c9tClickHandler3(this));
		maxCurrentTextView.setOnClickListener(new ElectricalCurrentIAcFuncu03c9tClickHandler4(this));
		
		// The root passed in takes the full parent width and wraps its content's height.
		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public boolean exactlyThreeFilled()
	{
		int numberFilled=0;
		
		for(int i=0; i<4; i++)
		{
			numberFilled=(((ColonePhy) (variables.get(i))).valueText.getText().toString().length() != 0) ? (numberFilled+1) : numberFilled;
		}
		
		return (numberFilled==3);
	}

	/**
	 * Once exactlyThreeFilled passes, one blank column is left, so exactly one branch below does
	 * work. It either stores a value or shows the invalid-input toast.
	 */
	public void solve() // Solves for the one empty variable
	{
		
		//Grabbing all the variables for later use
		double I = current.getVariable();
		// All four values are fetched up front, including the blank column's, which its own branch
		// does not use.
		double Imax = maxCurrent.getVariable();
		double omega = angularFrequency.getVariable();
		double t = time.getVariable();

		//Only three fields can be filled
		if(exactlyThreeFilled())
		{
			
			//Solve for instant current
			if(current.valueText.getText().toString().length() == 0)
			{
				// I = I0*sin(ωt). Example: I0=10, ω=100π, t=0.005 gives sin(π/2)=1, so I=10. A t
				// of zero or less, or a zero I0 or ω, shows the toast instead.
				if(t>0 && Imax!=0 && omega!=0)
				current.setVariable(Imax*Math.sin(omega*t));
				
				else
				{
					showInvalidInput();
				}
			}

			//Solve for max electric current
			if(maxCurrent.valueText.getText().toString().length() == 0)
			{
				// I0 = I/sin(ωt), which needs t>0 and a nonzero ω and I. Example: I=5, ω=π, t=1/6
				// gives sin(π/6)=0.5, so I0=10.
				if(t>0 && omega!=0 && I!=0)
				maxCurrent.setVariable(I/Math.sin(omega*t)); // Solve for I0
				
				else
				{
					showInvalidInput();
				}
			}

			//Solve for angular frequency
			if(angularFrequency.valueText.getText().toString().length() == 0)
			{
				// ω = asin(I/I0)/t. The ratio must stay within [-1, 1], the domain of asin, and
				// asin returns the principal angle in [-π/2, π/2]. Example: I=5, I0=10, t=0.5
				// gives (π/6)/0.5 = π/3 ≈ 1.047.
				if(t>0 && (I/Imax >= -1 && I/Imax <= 1) && Imax!=0)
				angularFrequency.setVariable(Math.asin(I/Imax)/t);
				
				else
				{
					showInvalidInput();
				}
			}


			//Solve for time
			if(time.valueText.getText().toString().length() == 0)
			{
				// t = asin(I/I0)/ω, kept only when positive, so a ratio and ω of opposite signs is
				// rejected. The quotient is computed before the zero tests, but double division by
				// zero does not throw. Example: I=10, I0=10, ω=π gives (π/2)/π = 0.5 s.
				if(Math.asin(I/Imax)/omega>0 && (I/Imax >= -1 && I/Imax <= 1) && Imax!=0 && omega!=0)
				time.setVariable(Math.asin(I/Imax)/omega);
				
				else
				{
					showInvalidInput();
				}
			}

		}

		else // If too many or too few colones are filled
		{
			// Shown whenever the count of filled fields is anything but three.
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT)
					.show();
		}

	}

	/**
	 * Only the four value columns are cleared; the labels and the legend keep their text.
	 */
	public void reset() //Reset all the variables
	{

		current.clear();
		maxCurrent.clear();
		angularFrequency.clear();
		time.clear();

	}

	/**
	 * The single error message used by every failing solve branch.
	 */
	public void showInvalidInput() //If the input is invalid display this message
	{
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Attaching to an activity that does not implement ValueReceiver throws a ClassCastException
	 * naming that activity.
	 */
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		try
		{
			listener = (ValueReceiver) getActivity();
		}
		catch (ClassCastException e)
		{
			throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
		}
	}

	/**
	 * The columns are created before any view and tagged with the ids that attachClickListeners
	 * looks up. Those ids have to stay unique within the scroll view's tree.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		current = new ColonePhy(getActivity());
		current.valueText.setId(11);
        time = new ColonePhy(getActivity());
		time.valueText.setId(111);
		angularFrequency = new ColonePhy(getActivity());
		angularFrequency.valueText.setId(1111);
		maxCurrent = new ColonePhy(getActivity());
		maxCurrent.valueText.setId(11111);

		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Vertical scroll root that onCreateView returns as the fragment's view.
		scrollView = new ScrollView(getActivity()); // Global scroll view
		activity = super.getActivity();
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // Force
																							// the
																							// screen
																							// to
																							// be
																							// in
																							// landscape
																							// orientation
		// Set the layout parameters
		lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		// Set the margins for the linearLayout parameters and pass the integers
		// MUST PASS PIXEL INTEGERS!!!
		lp.setMargins(marginLeft, marginTop, 0, 0);

		// Views local to this method; after it returns they are reachable only through the view
		// tree.
		TextView titleTextView;
		TextView instructionsTextView;
		Button resetButton;
		Button solveButton;
		LinearLayout titleLinearLayout;
		LinearLayout instructionsLinearLayout;
		LinearLayout buttonLinearLayout;
		LinearLayout formulaLinearLayout;
	

		titleTextView = new TextView(getActivity());
		titleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
		
		instructionsTextView = new TextView(getActivity());
		instructionsTextView.setText("Touch the variables to change their values(scroll for small screens).");
		instructionsTextView.setTextSize(15);

		titleTextView.setTextSize(20);
		titleTextView.setText("ELECTRICAL CURRENT I (AC) Func(\u03C9,t)");
		titleTextView.setClickable(false); // Not clickable because it's just a
											// title and not a variable

		titleLinearLayout = new LinearLayout(getActivity());
		titleLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLinearLayout.setMinimumWidth(minWidth);
		titleLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLinearLayout.addView(titleTextView );

		instructionsLinearLayout = new LinearLayout(getActivity());
		instructionsLinearLayout.setMinimumWidth(minWidth);
		instructionsLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		instructionsLinearLayout.addView(instructionsTextView);
		
		
		resetButton = new Button(getActivity());
		solveButton = new Button(getActivity());
		resetButton.setText("Reset");
		solveButton.setText("Solve");

		buttonLinearLayout = new LinearLayout(getActivity());
		buttonLinearLayout.setMinimumWidth(minWidth);
		buttonLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonLinearLayout.addView(resetButton);
		buttonLinearLayout.addView(solveButton);
		
		formulaLinearLayout = new LinearLayout(getActivity());
	    // The legend is pinned to 1200 pixels wide, so it scrolls horizontally when the screen is
	    // narrower.
	    HorizontalScrollView formulaScrollView =  new HorizontalScrollView(getActivity());  
	    formulaScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));	
	    formulaScrollView.addView(formulaLinearLayout);
		formulaLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		formulaText=new TextView(getActivity());
		formulaText.setBackgroundColor(Color.rgb(255, 210, 179));
		formulaText.setMinimumWidth(1200);
		formulaText.setMaxWidth(1200);
		formulaLinearLayout.addView(formulaText);
		
		// Reset and solve
		resetButton.setOnClickListener(new ElectricalCurrentIAcFuncu03c9tClickHandler5(this));
		// Both button handlers are given this fragment to call back into.
		solveButton.setOnClickListener(new ElectricalCurrentIAcFuncu03c9tClickHandler6(this));

		// Forming the contentLayout
		contentLayout = new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);
		
		// The formula row can be scrolled sideways when it is wider than the screen.
		HorizontalScrollView variablesScrollView =  new HorizontalScrollView(getActivity());  
		variablesScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	    LinearLayout variableLayout = new LinearLayout(getActivity());
	    variablesScrollView.addView(variableLayout);
		variableLayout.setGravity(Gravity.CENTER_HORIZONTAL); // Center formula

		// Colones of formula

		variables.add( current );
		// The variables.add order fixes the indexes that exactlyThreeFilled reads, while the
		// addView order spells I = I0 * sin(ω * t) on screen.
		current.setName("I");
		current.setUnite("I");
		variableLayout.addView( current );
		current.setColoneBackgroundColor(Color.rgb(100, 125, 250));

		equalsSign = new OperationPhy(getActivity());
		equalsSign.setName("=");
		variableLayout.addView(equalsSign);

		variables.add( maxCurrent );
		maxCurrent.setName("I0");
		maxCurrent.setUnite("I");
		variableLayout.addView( maxCurrent );
		maxCurrent.setColoneBackgroundColor(Color.rgb(255, 255, 151));

		timesSignOne = new OperationPhy(getActivity());
		timesSignOne.setName("*");
		variableLayout.addView(timesSignOne);
		
		sinPrefix = new OperationPhy(getActivity());
		// Unlike the frequency form, the label is just "sin(", because ω already includes the 2π
		// factor.
		sinPrefix.setName("sin(");
		variableLayout.addView(sinPrefix);

		variables.add( angularFrequency );
		angularFrequency.setName("\u03C9");
		angularFrequency.setUnite("Hz");
		variableLayout.addView( angularFrequency );
		angularFrequency.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		
		timesSignTwo = new OperationPhy(getActivity());
		timesSignTwo.setName("*");
		variableLayout.addView(timesSignTwo);
		
		variables.add( time );
		time.setName("t");
		time.setUnite("s");
		variableLayout.addView( time);
		time.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		closeParen = new OperationPhy(getActivity());
		closeParen.setName(")");
		variableLayout.addView(closeParen);
		
		formulaText.setTextSize(18);
		formulaText.setText("I:INSTANT ELECTRIC CURRENT  I0:MAXIMUM ELECTRIC CURRENT  \u03C9:Angular Frequency  t:time");

		
		// Rows are stacked as title, instructions, formula row, buttons, legend and then the ad.
		contentLayout.addView(titleLinearLayout);
		contentLayout.addView(instructionsLinearLayout);
		contentLayout.addView(variablesScrollView);
		contentLayout.addView(buttonLinearLayout);
		contentLayout.addView(formulaScrollView);
		
		//Adding Admob Banner and initializing it here
		LayoutInflater inflate = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent, so contentLayout supplies the banner's layout params when it
		// adds it.
		LinearLayout adLinearLayout = (LinearLayout)inflate.inflate(R.layout.admob_layout, null);
		adLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(adLinearLayout);
		
		// Look up the AdView as a resource and load a request.
	    adView = (AdView) adLinearLayout.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder()
	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR) // All emulators
	    .addTestDevice("TEST_DEVICE_ID")  // An example device ID
	    .build();
	    adView.loadAd(adRequest);
		
		// The content has to be inside scrollView before attachClickListeners searches it for the
		// ids.
		scrollView.addView(contentLayout); // Adding all the content to the scroll
											// view
		attachClickListeners(scrollView); // Adding all the click listeners

		return scrollView;
	}

	   /** Called before the fragment is destroyed. */
	   @Override
	   public void onDestroy() {
	      // Destroy the AdView.
	      if (adView != null) {
	         // The banner is destroyed before the fragment finishes its own teardown.
	         adView.destroy();
	      }
	      super.onDestroy();
	   }

	   /** Called when the fragment resumes */
	   @Override
	   public void onResume() {
	      super.onResume();
	      if (adView != null) {
	         // The banner resumes after the fragment's own resume.
	         adView.resume();
	      }
	   }

	   /** Called when the fragment is paused */
	   @Override
	   public void onPause() {
	      if (adView != null) {
	         // The banner pauses ahead of the fragment's pause.
	         adView.pause();
	      }
	      super.onPause();
	   }

}
