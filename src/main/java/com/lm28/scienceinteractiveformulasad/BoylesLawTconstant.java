/*
 * Builds a landscape screen for P1 × V1 = P2 × V2 and fills in whichever one of its four value
 * cells the user left blank. onCreate creates the four ColonePhy cells and gives their value views
 * fixed ids. onCreateView lays the cells out between operator labels, adds the title, buttons,
 * legend and ad, and then attachClickListeners finds the cells again by those ids to attach a
 * listener to each. variableCells is filled only in onCreateView, so hasExactlyOneEmpty and solve
 * rely on the view having been built first.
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

public class BoylesLawTconstant extends Fragment {
	TextView legendView;
	private FragmentActivity activity ;
	ValueReceiver host;
	ScrollView scrollView;
	private LinearLayout.LayoutParams marginParams;
	private int topMargin=0;
	private int leftMargin=0;
	/**
	 * Holds the cells in on-screen order P1, V1, P2, V2, as onCreateView adds them;
	 * hasExactlyOneEmpty reads its first four entries by index.
	 */
	private LinkedList variableCells=new LinkedList();
	int minWidth=400;
	int minHeight=800;
	private LinearLayout contentLayout;

	private AdView adView;

	ColonePhy pressure1Cell;
	ColonePhy volume1Cell;
	ColonePhy pressure2Cell;
	ColonePhy volume2Cell;
	private OperationPhy multiplyOperator1;
	private OperationPhy equalsOperator;
	private OperationPhy multiplyOperator2;

	/**
	 * Each id here matches one set in onCreate: 11 is P1, 111 is V2, 1111 is P2 and 11111 is V1.
	 * The ids are listed in creation order, not equation order, so each listener class must stay
	 * paired with its id. If a lookup finds nothing it returns null, and the setOnClickListener
	 * call then fails.
	 */
	void attachClickListeners(ViewGroup root)
	{
		TextView tempRoot=(TextView)root.findViewById(11);
		TextView tempRoot3=(TextView)root.findViewById(111);
		TextView tempRoot4=(TextView)root.findViewById(1111);
		TextView tempRoot5=(TextView)root.findViewById(11111);


		tempRoot.setOnClickListener(new BoylePressure1ClickListener(this));
		tempRoot3.setOnClickListener(new BoyleVolume2ClickListener(this));
		tempRoot4.setOnClickListener(new BoylePressure2ClickListener(this));
		tempRoot5.setOnClickListener(new BoyleVolume1ClickListener(this));

		root.setLayoutParams(new android.view.ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

	}

	/**
	 * A cell counts as filled when its text has any length, so text made only of spaces also
	 * counts. Three filled out of four means exactly one is blank; four filled, or two or more
	 * blank, gives false.
	 */
	public boolean hasExactlyOneEmpty() {
		int countFilled=0;
		for(int i=0;i<4;i++)
		{
			ColonePhy colonePhy=(ColonePhy) variableCells.get(i);
			if(colonePhy.valueText.getText().toString().length()!=0)
				countFilled++;
		}
		return (countFilled==3);
	}

	/**
	 * All four values are read before any cell is written, so each formula uses only the entered
	 * numbers and never the blank cell's value. Only the blank cell's branch runs, because the
	 * other three cells hold text. Example: P1=100, V1=2, P2=50 with V2 blank gives V2 = (100 × 2)
	 * / 50 = 4.
	 */
	public void solve() {
		double pressure1=pressure1Cell.getVariable();
		double volume1=volume1Cell.getVariable();
		double pressure2=pressure2Cell.getVariable();
		double volume2=volume2Cell.getVariable();
		
		if(hasExactlyOneEmpty())
		{
			if(pressure1Cell.valueText.getText().toString().length()==0)
			{
				// Each branch needs all three known values above zero. This keeps the divisor
				// nonzero and rejects negative input. If the check fails, the error toast is shown
				// and setVariable is not called.
				if(volume1>0&&volume2>0&&pressure2>0)
					pressure1Cell.setVariable((pressure2*volume2)/volume1);
				else showCheckError();
			}
			if(volume1Cell.valueText.getText().toString().length()==0)
			{
				if(pressure1>0&&volume2>0&&pressure2>0)
					volume1Cell.setVariable((pressure2*volume2)/pressure1);
				else showCheckError();
			}
			if(pressure2Cell.valueText.getText().toString().length()==0)
			{
				if(volume1>0&&volume2>0&&pressure1>0)
					pressure2Cell.setVariable((pressure1*volume1)/volume2);
				else showCheckError();
			}
			if(volume2Cell.valueText.getText().toString().length()==0)
			{
				if(volume1>0&&pressure1>0&&pressure2>0)
					volume2Cell.setVariable((pressure1*volume1)/pressure2);
				else showCheckError();
			}
		}
		else Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();

	}

	public void reset() {
		pressure1Cell.clear();
		volume1Cell.clear();
		pressure2Cell.clear();
		volume2Cell.clear();
	}

	public void showCheckError() {
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();		
	}


	/**
	 * The host activity must implement ValueReceiver. If it does not, the ClassCastException is
	 * thrown again with the activity's name in the message.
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


		// Ids are set here, before onCreateView runs, so that attachClickListeners can find these
		// value views once they are in the layout.
		pressure1Cell=new ColonePhy(getActivity());
		pressure1Cell.valueText.setId(11);
		volume2Cell=new ColonePhy(getActivity());
		volume2Cell.valueText.setId(111);
		pressure2Cell=new ColonePhy(getActivity());
		pressure2Cell.valueText.setId(1111);
		volume1Cell=new ColonePhy(getActivity());
		volume1Cell.valueText.setId(11111);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The whole view tree is built again on each call, and the host activity is switched to
		// landscape every time the view is created.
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
		titleTextView.setText("BOYLE's LAW (T=CONSTANT)");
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
		// The legend has a fixed width of 1200 pixels, far wider than minWidth. It is wrapped in
		// its own HorizontalScrollView so narrow screens can scroll across it.
		legendView.setMinimumWidth(1200);
		legendView.setMaxWidth(1200);
		legendLinearLayout.addView(legendView);
		
		
		
		resetButton.setOnClickListener(new BoyleResetClickListener(this));
		solveButton.setOnClickListener(new BoyleSolveClickListener(this));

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




		// The cells and operator labels alternate to spell out the equation. The add order of the
		// cells sets the indexes that hasExactlyOneEmpty reads.
		variableCells.add(pressure1Cell);
		pressure1Cell.setName("P1");
		pressure1Cell.setUnite("PASCAL");
		equationLineLayout.addView(pressure1Cell);
		pressure1Cell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		multiplyOperator1=new OperationPhy(getActivity());
		multiplyOperator1.setName("*");
		equationLineLayout.addView(multiplyOperator1);
		variableCells.add(volume1Cell);
		volume1Cell.setName("V1");
		volume1Cell.setUnite("m\u00B3");
		equationLineLayout.addView(volume1Cell);
		volume1Cell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		equalsOperator=new OperationPhy(getActivity());
		equalsOperator.setName("=");
		equationLineLayout.addView(equalsOperator);
		variableCells.add(pressure2Cell);
		pressure2Cell.setName("P2");
		pressure2Cell.setUnite("PASCAL");
		equationLineLayout.addView(pressure2Cell);
		pressure2Cell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		multiplyOperator2=new OperationPhy(getActivity());
		multiplyOperator2.setName("*");
		equationLineLayout.addView(multiplyOperator2);
		variableCells.add(volume2Cell);
		volume2Cell.setName("V2");
		volume2Cell.setUnite("m\u00B3");
		equationLineLayout.addView(volume2Cell);
		volume2Cell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		

		legendView.setTextSize(18);
		legendView.setText("P1:Pressure 1  V1:Volume 1  P2:Pressure 2  V2:Volume 2");
		contentLayout.addView(titleLinearLayout);	
		contentLayout.addView(tutiorialLinearLayout);		
		contentLayout.addView(horizontalScrollView);
		contentLayout.addView(buttonsLayout);
		contentLayout.addView(legendHorizontalScrollView);
		
		// The ad layout is inflated with no parent, and its root must be a LinearLayout that
		// contains a view with id adView; otherwise a cast fails here or at the lookup below.
		LinearLayout myAdLayout=(LinearLayout) ((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout, null);
		myAdLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(myAdLayout);
		
		// Initiate a generic request to load it with an ad
		adView=(AdView) myAdLayout.findViewById(R.id.adView);
		// Marks the emulator and one further device id as test devices for this request.
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID")
		.build();


		adView.loadAd(adRequest);

		scrollView.addView(contentLayout);
		// This must come after contentLayout is added to scrollView, because the id lookups only
		// search the scroll view's subtree.
		attachClickListeners(scrollView);

		return scrollView;
	}
	@Override
	public void onDestroy()
	{
		// adView is null if onCreateView never ran, hence the check. onDestroy and onPause forward
		// to the ad before the superclass call, while onResume does so after it.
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
