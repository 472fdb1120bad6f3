/*
 * Builds a screen for density ρ = m/V and fills in whichever of ρ, m or V the user leaves blank.
 * onCreate makes the three columns with value-view ids 11, 111 and 1111. onCreateView lays out the
 * formula row, records the columns in listColone and calls bindListeners to attach a click
 * listener to each one by id. It also loads a banner ad, whose AdView follows the fragment through
 * pause, resume and destroy. The Reset and Solve listeners call back into resetVariables and
 * solveEmptyVariable.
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

/**Density(volumetric mass density) is a class that builds the whole content
 *  for Density(volumetric mass density) formula.
 * Its extends a Fragment. rho=(m/v).
 */
public class DensityVolumetricMassDensity extends Fragment {
	ScrollView scrollView;
	ValueReceiver callback;
	private LinearLayout.LayoutParams layoutParams;
	private FragmentActivity hostActivity;
	private int marginTop = 0;
	private int marginLeft = 0;
	/**
	 * The three columns. Their ids follow the same order as their display: ρ 11, m 111, V 1111.
	 */
	ColonePhy density, mass, volume;
	private OperationPhy o1, o2;
	/**
	 * Holds ρ, m, V in that order. hasOneEmptyVariable reads indexes 0 to 2, so the list needs all
	 * three entries.
	 */
	private LinkedList<ColonePhy> listColone = new LinkedList<ColonePhy>();
	int minWidth = 400;
	int minHeight = 800;
	TextView t1;

	/**
	 * Finds the three value views by id inside rootView, so it must run after the formula row has
	 * been placed there.
	 */
	void bindListeners(ViewGroup rootView) {
		// the column value views carry the ids given in onCreate
		TextView tv1 = (TextView) rootView.findViewById(11);
		TextView tv2 = (TextView) rootView.findViewById(111);
		TextView tv3 = (TextView) rootView.findViewById(1111);
		tv1.setOnClickListener(new DensityDensityClickListener(this));
		tv2.setOnClickListener(new DensityMassClickListener(this));
		tv3.setOnClickListener(new DensityVolumeClickListener(this));
		rootView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));

	}

	/**
	 * Returns true only when exactly two of the three columns have non-empty value text. For
	 * example, m and V filled with ρ blank gives n=2 and true, while all three filled gives 3 and
	 * false.
	 */
	public boolean hasOneEmptyVariable() {
		int n = 0;
		for (int i = 0; i < 3; i++) {
			ColonePhy c = listColone.get(i);
			if (c.valueView.getText().toString().length() != 0) {
				n++;
			}
		}
		if (n == 2)
			return true;
		else
			return false;
	}

	/**
	 * With no constant column here, any of the three can be the blank one. Each branch solves it
	 * from the other two, provided hasOneEmptyVariable passes.
	 */
	public void solveEmptyVariable() {
		double p = density.getVariable(), m = mass.getVariable(), v = volume.getVariable();
		boolean h1 = hasOneEmptyVariable();

		if (h1) {
			if (density.valueView.getText().toString().length() == 0) {
				// A zero or negative mass or volume shows the check error. Example: m=10 kg and
				// V=2 m³ give ρ = 5 kg/m³.
				if ((m > 0) & (v > 0)) {
					density.setVariable(m / v);
				} else
					showCheckError();

			}
			if (mass.valueView.getText().toString().length() == 0) {
				// Uses m = V·ρ. With V=2 and ρ=5 this gives 10.
				if ((p > 0) & (v > 0))
					mass.setVariable(v * p);
				else
					showCheckError();
			}
			if (volume.valueView.getText().toString().length() == 0) {
				// Uses V = m/ρ. With m=10 and ρ=5 this gives 2.
				if ((p > 0) & (m > 0))
					volume.setVariable(m / p);
				else
					showCheckError();
			}
		} else
			Toast.makeText(getActivity(),
					"Please leave one empty variable!", Toast.LENGTH_SHORT)
					.show();
	}

	/**
	 * Clears all three columns.
	 */
	public void resetVariables() {
		density.clearValue();
		mass.clearValue();
		volume.clearValue();
	}

	public void showCheckError() {
		Toast.makeText(getActivity(), "Please check the variables!",
				Toast.LENGTH_SHORT).show();
	}

	private LinearLayout mainLayout;

	/**
	 * Stores the host as ValueReceiver in callback. A host that does not implement it makes
	 * attaching fail with a ClassCastException that names the host.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			callback = (ValueReceiver) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");
		}
	}

	/**
	 * The ids are set here, before onCreateView, so bindListeners can find the value views later.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		density = new ColonePhy(getActivity());
		density.valueView.setId(11);
		mass = new ColonePhy(getActivity());
		mass.valueView.setId(111);
		volume = new ColonePhy(getActivity());
		volume.valueView.setId(1111);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		scrollView = new ScrollView(getActivity());
		hostActivity = (FragmentActivity) super.getActivity();
		// Forces landscape each time the view is created.
		getActivity().setRequestedOrientation(
				ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(marginLeft, marginTop, 0, 0);

		TextView title = new TextView(getActivity());
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView instructions = new TextView(getActivity());
		instructions
				.setText("Touch the variables to change their values(scroll for small screens).");
		instructions.setTextSize(15);
		title.setTextSize(20);
		title.setText("DENSITY (volumetric mass density) ");
		title.setClickable(false);

		LinearLayout titleLayout = new LinearLayout(getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minWidth);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(title);
		LinearLayout instructionLayout = new LinearLayout(getActivity());
		instructionLayout.setMinimumWidth(minWidth);
		instructionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		instructionLayout.addView(instructions);
		Button reset = new Button(getActivity());
		Button solve = new Button(getActivity());
		reset.setText("Reset");
		solve.setText("Solve");
		LinearLayout buttonLayout = new LinearLayout(getActivity());
		buttonLayout.setMinimumWidth(minWidth);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonLayout.addView(reset);
		buttonLayout.addView(solve);
		LinearLayout legend = new LinearLayout(getActivity());
		HorizontalScrollView horizontalScrollView1 = new HorizontalScrollView(
				getActivity());
		horizontalScrollView1.setLayoutParams(new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		horizontalScrollView1.addView(legend);
		legend.setGravity(Gravity.CENTER_HORIZONTAL);
		// The legend is fixed at 1200 pixels wide, so its horizontal scroll view lets narrow
		// screens scroll it.
		t1 = new TextView(getActivity());
		t1.setBackgroundColor(Color.rgb(255, 210, 179));
		t1.setMinimumWidth(1200);
		t1.setMaxWidth(1200);
		legend.addView(t1);

		// Each listener receives this fragment so it can call resetVariables or
		// solveEmptyVariable.
		reset.setOnClickListener(new DensityResetListener(this));
		solve.setOnClickListener(new DensitySolveListener(this));

		mainLayout = new LinearLayout(getActivity());
		mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		mainLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		mainLayout.setMinimumWidth(minWidth);
		mainLayout.setMinimumHeight(minHeight);

		HorizontalScrollView horizontalScrollView = new HorizontalScrollView(
				getActivity());
		horizontalScrollView.setLayoutParams(new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		LinearLayout formulLayout = new LinearLayout(getActivity());
		horizontalScrollView.addView(formulLayout);
		formulLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		// Columns and operator views are added in display order, so the row reads ρ = m / V.
		listColone.add(density);
		density.setName("ρ");
		density.setUnite("Kg/m³");
		formulLayout.addView(density);
		density.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		o1 = new OperationPhy(getActivity());
		o1.setName("=");
		formulLayout.addView(o1);
		listColone.add(mass);
		mass.setName("m");
		mass.setUnite("Kg");
		formulLayout.addView(mass);
		mass.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		o2 = new OperationPhy(getActivity());
		o2.setName("/");
		formulLayout.addView(o2);
		listColone.add(volume);
		volume.setName("V");
		volume.setUnite("m³");
		formulLayout.addView(volume);
		volume.setColoneBackgroundColor(Color.rgb(144, 238, 144));

		// Sets the legend text that spells out the three symbols.
		t1.setTextSize(18);
		t1.setText("ρ:Density of the material  m:Mass of the material  V:Volume of the material");

		mainLayout.addView(titleLayout);
		mainLayout.addView(instructionLayout);
		mainLayout.addView(horizontalScrollView);
		mainLayout.addView(buttonLayout);
		mainLayout.addView(horizontalScrollView1);

		LayoutInflater adInflater = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		LinearLayout addLayout = (LinearLayout) adInflater.inflate(
				R.layout.admob_layout, null);
		addLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		mainLayout.addView(addLayout);
		// The AdView is found inside the inflated ad layout; the lifecycle overrides below pause,
		// resume and destroy it.
		adView = (AdView) addLayout.findViewById(R.id.adView);

		// The emulator and one more device are marked as test devices, so the AdMob SDK serves
		// them test ads.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("TEST_DEVICE_ID")// An example device ID
				.build();
		adView.loadAd(adRequest);

		// The scrollView field wraps mainLayout. It is the root searched by bindListeners and the
		// view returned.
		scrollView.addView(mainLayout);
		bindListeners(scrollView);
		return scrollView;
	}

	/**
	 * Set only in onCreateView, so it is null until a view has been built; the lifecycle overrides
	 * check for that.
	 */
	private AdView adView;

	/** Called when the fragment is paused */
	@Override
	public void onPause() {
		// The ad is paused before the fragment pauses.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/** Called when the fragment is resumed */
	@Override
	public void onResume() {
		super.onResume();
		// The ad resumes after the fragment has resumed.
		if (adView != null) {
			adView.resume();
		}
	}

	/** Called before the fragment is destroyed */
	@Override
	public void onDestroy() {
		// Destroys the ad view before the fragment's own onDestroy runs.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
}
