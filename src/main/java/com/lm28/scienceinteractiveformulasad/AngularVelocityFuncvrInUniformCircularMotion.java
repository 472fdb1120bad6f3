/*
 * Shows the formula ω = v / r as a row of three editable variable columns with operator labels,
 * plus Reset and Solve buttons, a legend and an ad banner, built in code inside a vertical scroll
 * view. onCreate makes the columns and gives their value fields the ids 11 (ω), 111 (r) and 1111
 * (v). onCreateView arranges the columns, appends them to variableList and then calls
 * bindClickListeners, which finds the fields by those ids. Solve works out the one empty field
 * from the other two, and Reset clears all three. The host activity must implement ValueReceiver,
 * and the ad view follows the fragment's pause, resume and destroy.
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
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.LinkedList;

public class AngularVelocityFuncvrInUniformCircularMotion extends Fragment
	{

	ScrollView scrollView;
	/**
	 * Host activity, cast in onAttach so that a host of the wrong type fails there.
	 */
	ValueReceiver buttonListener;

	private FragmentActivity activity;

	private int marginTop = 0;
	private int marginLeft = 0;

	private LinearLayout.LayoutParams marginParams;

	TextView legendText;

	/**
	 * Filled in onCreateView in display order ω, v, r, which differs from the id order ω, r, v.
	 * hasExactlyTwoFilled reads only the first three entries, so it needs the view built first.
	 */
	private LinkedList<ColonePhy> variableList = new LinkedList<ColonePhy>();

	ColonePhy omegaInput;
	ColonePhy radiusInput;
	ColonePhy speedInput;

	private OperationPhy equalsOp;

	private OperationPhy divideOp;

	/**
	 * Minimum sizes, in pixels, for the title, instruction, button and content layouts.
	 */
	int minWidth = 400;
	int minHeight = 800;


	// Attaches the click listeners to the input fields, found by the ids set in onCreate
	void bindClickListeners(ViewGroup v)
		{
		// Ids 11, 111 and 1111 are ω, r and v as set in onCreate, so var2T is the radius field and
		// var3T is the speed field. They are found only because the content is already inside v.
		TextView var1T = (TextView) v.findViewById(11);
		TextView var2T = (TextView) v.findViewById(111);
		TextView var3T = (TextView) v.findViewById(1111);

		var1T.setOnClickListener(new AngularVelocityFuncvrInUniformCircularMotionClickLoadOmega(this));
		var2T.setOnClickListener(new AngularVelocityFuncvrInUniformCircularMotionInput1Listener(this));
		var3T.setOnClickListener(new AngularVelocityFuncvrInUniformCircularMotionInput2Listener(this));

		// Stretches the scroll view to its parent's width while its height follows the content.
		LayoutParams lay = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		v.setLayoutParams(lay);
		}

	/**
	 * Counts non-empty field texts among the three columns and returns true only for exactly two,
	 * e.g. v and r typed with ω blank. Zero, one or three filled fields give false.
	 */
	public boolean hasExactlyTwoFilled()
		{
		int c = 0;

		for(int i = 0; i < 3; i++)
			{
			if(variableList.get(i).valueText.getText().toString().length() != 0)
				{
				c++;
				}
			}

		if(c == 2)
			{
			return true;
			}
		else
			{
			return false;
			}
		}


	// Computes the empty variable from the two filled ones: omega = v / r
	public void solve()
		{

		// All three values are read before the check; the value of the empty field is not used by
		// the branch that fills it.
		double omega = omegaInput.getVariable();
		double speed = speedInput.getVariable();
		double radius = radiusInput.getVariable();


		if(hasExactlyTwoFilled())
			{


			// With exactly two fields filled, only one of the three emptiness checks below
			// matches.
			if(omegaInput.valueText.getText().toString().length() == 0)
				{
				// Requiring r > 0 avoids division by zero; e.g. v = 10 m/s and r = 2 m give ω = 10
				// / 2 = 5 rad/s.
				if(radius > 0)
					{
					omegaInput.setVariable(speed / radius);
					}
				else
					{
					showCheckError();
					}
				}


			if(speedInput.valueText.getText().toString().length() == 0)
				{
				// This branch is also gated on r > 0; e.g. r = 2 m and ω = 5 rad/s give v = 2 * 5
				// = 10 m/s.
				if(radius > 0)
					{
					speedInput.setVariable(radius * omega);
					}
				else
					{
					showCheckError();
					}
				}


			if(radiusInput.valueText.getText().toString().length() == 0)
				{
				// A positive product means v and ω are both non-zero with the same sign, so the
				// division is defined and r comes out positive; e.g. v = 10 and ω = 5 give r = 2
				// m.
				if((speed * omega) > 0)
					{
					radiusInput.setVariable(speed / omega);
					}
				else
					{
					showCheckError();
					}
				}
			}
		else
			{
			// Shown unless exactly two of the three fields hold text.
			Toast.makeText(this.getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
			}

		}


	/**
	 * Clears all three columns, so the next Solve again needs exactly one empty field.
	 */
	public void reset()
		{
		omegaInput.clear();
		speedInput.clear();
		radiusInput.clear();
		}


	public void showCheckError()
		{
		Toast.makeText(this.getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
		}


	@Override
	public void onAttach(final Activity activity)
		{
		super.onAttach(activity);
		try
			{
			// The cast uses getActivity() rather than the parameter. A host lacking ValueReceiver
			// stops attachment with a ClassCastException naming that host.
			buttonListener = (ValueReceiver) getActivity();
			}
		catch(final ClassCastException e)
			{
			throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
			}
		}


	@Override
	public void onCreate(Bundle savedInstanceState)
		{
		super.onCreate(savedInstanceState);

		// The columns and their ids are fixed here, before onCreateView places them and
		// bindClickListeners looks them up.
		omegaInput = new ColonePhy(getActivity());
		omegaInput.valueText.setId(11);

		radiusInput = new ColonePhy(getActivity());
		radiusInput.valueText.setId(111);

		speedInput = new ColonePhy(getActivity());
		speedInput.valueText.setId(1111);

		}


	private LinearLayout contentLayout;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
		{

		scrollView = new ScrollView(getActivity());


		activity = super.getActivity();
		// Locks the host to landscape each time this view is built.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);


		marginParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		marginParams.setMargins(marginLeft, marginTop, 0, 0);

		TextView instructionText = new TextView(getActivity());
		TextView titleText = new TextView(getActivity());
		titleText.setGravity(Gravity.CENTER_HORIZONTAL);


		instructionText.setText("Touch the variables to change their values(scroll for small screens).");
		instructionText.setTextSize(15);
		titleText.setTextSize(20);

		titleText.setText("ANGULAR VELOCITY Func(v,r) IN UNIFORM CIRCULAR MOTION");
		titleText.setClickable(false);

		LinearLayout titleLayout = new LinearLayout(getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minWidth);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		titleLayout.addView(titleText);

		LinearLayout instructionLayout = new LinearLayout(getActivity());

		instructionLayout.setMinimumWidth(minWidth);

		instructionLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		instructionLayout.addView(instructionText);

		Button resetButton = new Button(getActivity());
		Button calculateButton = new Button(getActivity());

		resetButton.setText("Reset");
		calculateButton.setText("Solve");

		LinearLayout buttonLayout = new LinearLayout(getActivity());

		buttonLayout.setMinimumWidth(minWidth);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonLayout.addView(resetButton);
		buttonLayout.addView(calculateButton);

		LinearLayout legendLayout = new LinearLayout(getActivity());

		// The legend is fixed at 1200 pixels wide, so a horizontal scroll view keeps it reachable
		// on narrow screens.
		HorizontalScrollView hsv = new HorizontalScrollView(getActivity());

		LayoutParams LayoutParamsHorizontal = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		hsv.setLayoutParams(LayoutParamsHorizontal);

		hsv.addView(legendLayout);
		legendLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		legendText = new TextView(getActivity());
		legendText.setBackgroundColor(Color.rgb(255, 210, 179));

		legendText.setMinimumWidth(1200);
		legendText.setMaxWidth(1200);

		legendLayout.addView(legendText);

		// Reset and Solve each get their own listener class, and each listener receives this
		// fragment.
		resetButton.setOnClickListener(new AngularVelocityMotionClickReset(this));

		calculateButton.setOnClickListener(new AngularVelocityMotionClickSolve(this));

		contentLayout = new android.widget.LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);


		// The formula row scrolls sideways; its left-to-right order ω = v / r matches the order of
		// variableList.
		HorizontalScrollView hsv2 = new HorizontalScrollView(getActivity());


		hsv2.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));


		LinearLayout q2 = new LinearLayout(getActivity());

		hsv2.addView(q2);
		q2.setGravity(Gravity.CENTER_HORIZONTAL);

		variableList.add(omegaInput);
		omegaInput.setName("ω");
		omegaInput.setUnite("rad/s");
		q2.addView(omegaInput);
		omegaInput.setColoneBackgroundColor(Color.rgb(100, 125, 250));

		equalsOp = new OperationPhy(getActivity());
		equalsOp.setName("=");
		q2.addView(equalsOp);

		variableList.add(speedInput);

		speedInput.setName("v");
		speedInput.setUnite("m/s");

		q2.addView(speedInput);
		speedInput.setColoneBackgroundColor(Color.rgb(255, 255, 151));

		divideOp = new OperationPhy(getActivity());
		divideOp.setName("/");
		q2.addView(divideOp);

		variableList.add(radiusInput);
		radiusInput.setName("r");
		radiusInput.setUnite("m");

		q2.addView(radiusInput);
		radiusInput.setColoneBackgroundColor(Color.rgb(144, 238, 144));

		legendText.setTextSize(18);
		legendText.setText("ω:Angular velocity  v:Speed  r:Radius");

		// Vertical order: title, instructions, formula row, buttons, legend, then the ad layout.
		contentLayout.addView(titleLayout);
		contentLayout.addView(instructionLayout);
		contentLayout.addView(hsv2);


		contentLayout.addView(buttonLayout);

		contentLayout.addView(hsv);

		// The ad banner comes from the admob_layout resource, which must contain a view with the
		// id adView.
		LayoutInflater inflter = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
		LinearLayout layout = (LinearLayout) inflter.inflate(R.layout.admob_layout, null);

		layout.setGravity(Gravity.CENTER_HORIZONTAL);

		contentLayout.addView(layout);

		adView = (AdView) layout.findViewById(R.id.adView);
		AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
		adView.loadAd(adRequest);

		// The content must be in scrollView before bindClickListeners, which searches scrollView
		// for the three ids.
		scrollView.addView(contentLayout);
		bindClickListeners(scrollView);
		return scrollView;
		}


	@Override
	public void onDestroy()
		{
		// Destroy the AdView.
		if(adView != null)
			{
			// adView is null if no view was ever created, so the destroy call is skipped in that
			// case.
			adView.destroy();
			}
		super.onDestroy();
		}

	/**
	 * Assigned in onCreateView; each lifecycle method checks it for null because it can run
	 * without a view.
	 */
	private AdView adView;

	@Override
	public void onPause()
		{
		if(adView != null)
			{
			// The ad is paused before the fragment's own pause.
			adView.pause();
			}

		super.onPause();
		}


	@Override
	public void onResume()
		{
		super.onResume();
		if(adView != null)
			{
			// The ad resumes only after super.onResume, mirroring the order used in onPause.
			adView.resume();
			}
		}


	}
