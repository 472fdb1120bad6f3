/*
 * Builds a landscape screen for the relation an = v² / r and solves it for whichever one of its
 * three value cells the user left blank. onCreate creates the three ColonePhy cells with fixed
 * value-view ids. onCreateView places them between "=", "²" and "/" labels with the title,
 * buttons, legend and ad, and then attachClickListeners looks the cells up by id to attach a
 * listener to each. Because variableCells is filled only while the view is built,
 * hasExactlyOneEmpty and solve depend on onCreateView having run.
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
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.LinkedList;

public class CentripetalAccelerationFuncrvInUniformCircularMotion extends Fragment {
	TextView legendView;
	private FragmentActivity activity ;
	ValueReceiver host;
	ScrollView scrollView;
	private LinearLayout.LayoutParams marginParams;
	private int topMargin=0;
	private int leftMargin=0;
	/**
	 * Cells in on-screen order: acceleration, speed, radius. hasExactlyOneEmpty indexes its first
	 * three entries.
	 */
	private LinkedList variableCells=new LinkedList();
	int minWidth=400;
	int minHeight=800;
	private LinearLayout contentLayout;

	private AdView adView;

	ColonePhy accelerationCell;
	ColonePhy speedCell;
	ColonePhy radiusCell;
	private OperationPhy squaredOperator;
	private OperationPhy equalsOperator;
	private OperationPhy divideOperator;

	/**
	 * The ids come from onCreate: 11 is acceleration, 111 is radius, 1111 is speed. A missing view
	 * yields null and the listener call fails, so root must already hold the built content.
	 */
	void attachClickListeners(ViewGroup root)
	{
		TextView tempRoot=(TextView)root.findViewById(11);
		TextView tempRoot3=(TextView)root.findViewById(111);
		TextView tempRoot4=(TextView)root.findViewById(1111);


		tempRoot.setOnClickListener(new CentripetalAccelerationClickListener(this));
		tempRoot3.setOnClickListener(new CentripetalRadiusClickListener(this));
		tempRoot4.setOnClickListener(new CentripetalSpeedClickListener(this));


		root.setLayoutParams(new android.view.ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

	}

	/**
	 * Any text length counts as filled. Two filled out of three means exactly one cell is blank;
	 * all three filled, or two or more blank, returns false.
	 */
	public boolean hasExactlyOneEmpty() {
		int countFilled=0;
		for(int i=0;i<3;i++)
		{
			ColonePhy colonePhy=(ColonePhy) variableCells.get(i);
			if(colonePhy.valueText.getText().toString().length()!=0)
				countFilled++;
		}
		return (countFilled==2);
	}

	/**
	 * All three values are read before any cell is written, and only the blank cell's branch runs.
	 * Examples: v=10, r=5 gives an = 100 / 5 = 20; an=20, r=5 gives v = √(5 × 20) = 10; v=10,
	 * an=20 gives r = 100 / 20 = 5.
	 */
	public void solve() {
		double acceleration=accelerationCell.getVariable();
		double speed=speedCell.getVariable();
		double radius=radiusCell.getVariable();
		if(hasExactlyOneEmpty())
		{
			if(accelerationCell.valueText.getText().toString().length()==0)
			{
				// Requiring both inputs above zero keeps the divisor nonzero and keeps the square
				// root's argument positive. If the check fails, the error toast appears and the
				// cell is left as it was.
				if(radius>0&&speed>0)
					accelerationCell.setVariable((speed*speed)/radius);
				else showCheckError();
			}
			if(speedCell.valueText.getText().toString().length()==0)
			{
				if(acceleration>0&&radius>0)
					speedCell.setVariable(Math.sqrt(radius*acceleration));
				else showCheckError();
			}
			if(radiusCell.valueText.getText().toString().length()==0)
			{
				if(speed>0&&acceleration>0)
					radiusCell.setVariable((speed*speed)/acceleration);
				else showCheckError();
			}
		}
		else Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();

	}

	public void reset() {
		accelerationCell.clear();
		speedCell.clear();
		radiusCell.clear();
	}

	public void showCheckError() {
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();		
	}


	/**
	 * A host that does not implement ValueReceiver fails here, and the exception is thrown again
	 * with the activity's name.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try
		{
			host=(ValueReceiver) getActivity();
		}
		catch(ClassCastException e)
		{
			throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		// Ids are set before the layout exists so attachClickListeners can find these value views
		// later.
		accelerationCell=new ColonePhy(getActivity());
		accelerationCell.valueText.setId(11);
		radiusCell=new ColonePhy(getActivity());
		radiusCell.valueText.setId(111);
		speedCell=new ColonePhy(getActivity());
		speedCell.valueText.setId(1111);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The tree is built again on every call, and the host activity is forced into landscape
		// each time.
		scrollView=new ScrollView(getActivity());

		activity =super.getActivity();

		// Set Orientation of the phone
		getActivity().setRequestedOrientation(
				ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);


		marginParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		marginParams.setMargins(leftMargin, topMargin, 0, 0);

		TextView titleTextView=new TextView(getActivity());
		titleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView tutorialTextView=new TextView(getActivity());
		tutorialTextView.setText("Touch the variables to change their values(scroll for small screens).");
		tutorialTextView.setTextSize(15);
		titleTextView.setTextSize(20);
		titleTextView.setText("CENTRIPETAL ACCELERATION Func(r,v) IN UNIFORM CIRCULAR MOTION");
		titleTextView.setClickable(false);


		LinearLayout titleLinearLayout=new LinearLayout(getActivity());
		titleLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLinearLayout.setMinimumWidth(minWidth);
		titleLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLinearLayout.addView(titleTextView);
		LinearLayout tutiorialLinearLayout=new LinearLayout(getActivity());
		
		tutiorialLinearLayout.setMinimumWidth(minWidth);
		tutiorialLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		tutiorialLinearLayout.addView(tutorialTextView);


		Button resetButton=new Button(getActivity());
		Button solveButton=new Button(getActivity());
		resetButton.setText("Reset");
		solveButton.setText("Solve");
		LinearLayout buttonsLayout=new LinearLayout(getActivity());
		buttonsLayout.setMinimumWidth(minWidth);
		buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonsLayout.addView(resetButton);
		buttonsLayout.addView(solveButton);

		
		
		
		LinearLayout legendLinearLayout=new LinearLayout(getActivity());
		HorizontalScrollView legendHorizontalScrollView=new HorizontalScrollView(getActivity());
		legendHorizontalScrollView.setLayoutParams(new android.view.ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		legendHorizontalScrollView.addView(legendLinearLayout);
		legendLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);


		legendView=new TextView(getActivity());
		legendView.setBackgroundColor(Color.rgb(255, 210, 179));
		// The legend is fixed at 1200 pixels wide and scrolls sideways inside its own
		// HorizontalScrollView on narrower screens.
		legendView.setMinimumWidth(1200);
		legendView.setMaxWidth(1200);
		legendLinearLayout.addView(legendView);
		
		
		
		resetButton.setOnClickListener(new CentripetalResetClickListener(this));
		solveButton.setOnClickListener(new CentripetalSolveClickListener(this));

		contentLayout=new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);

		HorizontalScrollView horizontalScrollView=new HorizontalScrollView(getActivity());
		horizontalScrollView.setLayoutParams(new android.view.ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		
		
		LinearLayout equationLineLayout=new LinearLayout(getActivity());
		horizontalScrollView.addView(equationLineLayout);
		equationLineLayout.setGravity(Gravity.CENTER_HORIZONTAL);

       
		
		// The add order of the cells defines the indexes hasExactlyOneEmpty reads. The "²" and "/"
		// labels sit between speed and radius to show v² / r.
		variableCells.add(accelerationCell);
		accelerationCell.setName("an");
		accelerationCell.setUnite("m/s\u00B2");
		equationLineLayout.addView(accelerationCell);
		accelerationCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		equalsOperator=new OperationPhy(getActivity());
		equalsOperator.setName("=");
		equationLineLayout.addView(equalsOperator);
		variableCells.add(speedCell);
		speedCell.setName("v");
		speedCell.setUnite("rad/s");
		equationLineLayout.addView(speedCell);
		speedCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		squaredOperator=new OperationPhy(getActivity());
		squaredOperator.setName("\u00B2");
		equationLineLayout.addView(squaredOperator);
		divideOperator=new OperationPhy(getActivity());
		divideOperator.setName("/");
		equationLineLayout.addView(divideOperator);
		variableCells.add(radiusCell);
		radiusCell.setName("r");
		radiusCell.setUnite("m");
		equationLineLayout.addView(radiusCell);
		radiusCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		

		legendView.setTextSize(18);
		legendView.setText("an:CENTRIPETAL ACCELERATION  v:Speed  r:Radius");
		contentLayout.addView(titleLinearLayout);	
		contentLayout.addView(tutiorialLinearLayout);		
		contentLayout.addView(horizontalScrollView);
		contentLayout.addView(buttonsLayout);
		contentLayout.addView(legendHorizontalScrollView);
		
		// The inflated ad layout's root must be a LinearLayout containing a view with id adView,
		// or a cast fails.
		LinearLayout myAdLayout=(LinearLayout) ((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout, null);
		myAdLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(myAdLayout);
		
		// Initiate a generic request to load it with an ad
		adView=(AdView) myAdLayout.findViewById(R.id.adView);
		// Registers the emulator and one further device id as test devices for this request.
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID")
		.build();


		adView.loadAd(adRequest);

		scrollView.addView(contentLayout);
		// This must follow the addView into scrollView, since the id lookups search only that
		// subtree.
		attachClickListeners(scrollView);

		return scrollView;
	}
	@Override
	public void onDestroy()
	{
		// adView stays null if onCreateView never ran. Pause and destroy go to the ad before the
		// superclass call; resume goes after it.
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
		if (adView != null) {
			adView.resume();
		}
	}
}
