/*
 * Shows the relation Ir = I0·((n2 − n1)/(n2 + n1))² as six tappable columns, with n1 and n2 each
 * appearing twice (n1bis, n2bis). The nested ColonePhy subclass calls syncSymmetricVariable from
 * setVariable, so a value written to one copy is copied to its twin. solve fills whichever of Ir,
 * I0, n2 or n1 is empty once isSolvable accepts the fill pattern. The view also loads an ad
 * banner, and pause, resume and destroy are forwarded to the AdView for as long as it exists.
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

public class ReflectionOfLight extends Fragment {
	private FragmentActivity activity;
	ValueReceiver host;
	private int topMargin = 0;
	private int leftMargin = 0;
	private LinearLayout.LayoutParams layoutParams;
	ColonePhy ir;
	private OperationPhy equalsSign;
	ColonePhy i0;
	private OperationPhy multiplySign;
	ColonePhy n2;
	private OperationPhy minusSign;
	ColonePhy n1;
	private OperationPhy divideSign;
	ColonePhy n2bis;
	private OperationPhy plusSign;
	ColonePhy n1bis;
	private OperationPhy squareSign;
	TextView legend;
	ScrollView scrollView;
	private LinearLayout container;

	/**
	 * Id mapping as set in onCreate: 11 is Ir, 111 is n1bis, 1111 is n2bis, 11111 is n1, 111111 is
	 * n2 and 1111111 is I0. This differs from the on-screen order, and the ordinal in each
	 * listener's name follows the id length.
	 */
	void bindListeners(ViewGroup v) {
		TextView irView, i0View, n2View, n1View, n2bisView, n1bisView;
		irView = (TextView) v.findViewById(11);
		n1bisView = (TextView) v.findViewById(111);
		n2bisView = (TextView) v.findViewById(1111);
		n1View = (TextView) v.findViewById(11111);
		n2View = (TextView) v.findViewById(111111);
		i0View = (TextView) v.findViewById(1111111);

		irView.setOnClickListener(new ReflectionFirstValueListener(this));
		n1bisView.setOnClickListener(new ReflectionSecondValueListener(this));
		n2bisView.setOnClickListener(new ReflectionThirdValueListener(this));
		n1View.setOnClickListener(new ReflectionFourthValueListener(this));
		n2View.setOnClickListener(new ReflectionFifthValueListener(this));
		i0View.setOnClickListener(new ReflectionSixthValueListener(this));
		v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Filled by onCreateView in the order Ir, I0, n2, n1, n2bis, n1bis, at indices 0 to 5.
	 */
	private LinkedList fields = new LinkedList();

	// Keeps the duplicated n1 and n2 columns showing the same value.
	public void syncSymmetricVariable(String key) {
		// matches tests the whole string as a regex; these keys hold only letters and digits, so
		// it acts as equality. The copy goes through setVariable2, which does not call back here,
		// so n1 → n1bis does not bounce back to n1. Ir and I0 are never given a key, so no branch
		// matches for them.
		if (key.matches("n1"))
			n1bis.setVariable2(n1.getVariable());
		else if (key.matches("n1bis"))
			n1.setVariable2(n1bis.getVariable());
		else if (key.matches("n2"))
			n2bis.setVariable2(n2.getVariable());
		else if ((key.matches("n2bis")))
			n2.setVariable2(n2bis.getVariable());
	}

	/**
	 * Accepts three fill patterns. Five of the six filled means one unknown. Four filled counts
	 * when both n1 copies are empty, or when both n2 copies are empty, because one unknown index
	 * then shows in two columns.
	 */
	public boolean isSolvable() {
		int count = 0;
		for (int i = 0; i < 6; ++i) {
			if (((ColonePhy) fields.get(i)).valueView.getText().toString().length() != 0)
				++count;
		}
		// Example: Ir, I0, n2 and n2bis are filled and both n1 columns are empty, so count is 4
		// and the second clause returns true.
		return ((count == 5)
				|| (count == 4 && n1.valueView.getText().toString().length() == 0 && n1bis.valueView.getText().toString().length() == 0) || (count == 4
				&& n2.valueView.getText().toString().length() == 0 && n2bis.valueView.getText().toString().length() == 0));
	}

	public void solve() {
		// At most one of the four blocks below does any work, because every accepted pattern
		// leaves at most one of Ir, I0, n2 and n1 empty. If only n1bis or n2bis is empty, none of
		// them runs.
		double vir = ir.getVariable();
		double vi0 = i0.getVariable();
		double vn2 = n2.getVariable();
		double vn1 = n1.getVariable();

		if (this.isSolvable()) {
			// The factor ((n2 − n1)/(n2 + n1))² is written out as a product. For n1 = 1, n2 = 1.5
			// and I0 = 100, the ratio is 0.5/2.5 = 0.2, the factor is 0.04, and Ir = 4.
			if (ir.valueView.getText().toString().length() == 0) {
				if (vn1 >= 1 && vn2 >= 1 && vi0 > 0) {
					ir.setVariable((vn2 - vn1) / (vn2 + vn1) * vi0 * ((vn2 - vn1) / (vn2 + vn1)));
				} else {
					showCheckError();
				}
			}

			if (i0.valueView.getText().toString().length() == 0) {
				// Divides Ir by the same factor; Ir = 4 with factor 0.04 gives I0 = 100.
				if (vn1 >= 1 && vn2 >= 1 && vir > 0) {
					i0.setVariable(vir / ((vn2 - vn1) / (vn2 + vn1) * ((vn2 - vn1) / (vn2 + vn1))));
				} else {
					showCheckError();
				}
			}

			// Let s = √(Ir/I0). Requiring I0 > Ir > 0 keeps s in (0, 1), so the denominator 1 − s
			// is positive. This picks the root with n2 > n1; for example, n1 = 1, Ir = 4 and I0 =
			// 100 give s = 0.2 and n2 = 1.2/0.8 = 1.5.
			if (n2.valueView.getText().toString().length() == 0) {
				if (vn1 >= 1 && vi0 > vir && vir > 0) {
					n2.setVariable(vn1 * (1 + Math.sqrt(vir / vi0)) / (1 - Math.sqrt(vir / vi0)));
				} else {
					showCheckError();
				}
			}

			if (n1.valueView.getText().toString().length() == 0) {
				// Mirror of the n2 case, returning the smaller index n1 < n2; n2 = 1.5 with s =
				// 0.2 gives 1.5·0.8/1.2 = 1.
				if (vn2 >= 1 && vi0 > vir && vir > 0) {
					n1.setVariable(vn2 * (1 - Math.sqrt(vir / vi0)) / (1 + Math.sqrt(vir / vi0)));
				} else {
					showCheckError();
				}
			}
		} else {
			// Shown whenever isSolvable rejects the current fill pattern.
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Both copies of n1 and n2 are cleared directly, one by one, rather than through the sync.
	 */
	public void clearVariables() {
		ir.clearIfNotConstant();
		i0.clearIfNotConstant();
		n2.clearIfNotConstant();
		n1.clearIfNotConstant();
		n2bis.clearIfNotConstant();
		n1bis.clearIfNotConstant();
	}

	public void showCheckError() {
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}

	/**
	 * The host activity must implement ValueReceiver; on a failed cast the exception is rethrown
	 * with the activity's description.
	 */
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			host = (ValueReceiver) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
		}

	}

	int minWidth = 400;
	int minHeight = 800;

	/**
	 * Each column gets this fragment as its owner so its setVariable can reach
	 * syncSymmetricVariable. The ids set here must match the ones bindListeners looks up.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ir = new ColonePhy(this, getActivity());
		ir.valueView.setId(11);
		n1bis = new ColonePhy(this, getActivity());
		n1bis.valueView.setId(111);
		n2bis = new ColonePhy(this, getActivity());
		n2bis.valueView.setId(1111);
		n1 = new ColonePhy(this, getActivity());
		n1.valueView.setId(11111);
		n2 = new ColonePhy(this, getActivity());
		n2.valueView.setId(111111);
		i0 = new ColonePhy(this, getActivity());
		i0.valueView.setId(1111111);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		// Unlike the coordinates screen, this scrollView field is the root that onCreateView
		// returns.
		scrollView = new ScrollView(getActivity());
		activity = super.getActivity();

		this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin, topMargin, 0, 0);

		TextView mainTitle = new TextView(getActivity());
		mainTitle.setGravity(Gravity.CENTER_HORIZONTAL);

		TextView subtitle = new TextView(getActivity());
		subtitle.setText("Touch the variables to change their values.");
		subtitle.setTextSize(15);

		mainTitle.setTextSize(20);
		mainTitle.setText("REFLECTION OF LIGHT");
		mainTitle.setClickable(false);

		LinearLayout ll0 = new LinearLayout(getActivity());

		ll0.setOrientation(LinearLayout.HORIZONTAL);
		ll0.setMinimumWidth(minWidth);
		ll0.setGravity(Gravity.CENTER_HORIZONTAL);
		ll0.addView(mainTitle);
		LinearLayout ll0bis = new LinearLayout(getActivity());
		ll0bis.setMinimumWidth(minWidth);
		ll0bis.setGravity(Gravity.CENTER_HORIZONTAL);

		ll0bis.addView(subtitle);

		Button reset = new Button(getActivity());
		Button solve = new Button(getActivity());
		reset.setText("Reset");
		solve.setText("Solve");

		LinearLayout ll1bis = new LinearLayout(getActivity());
		ll1bis.setMinimumWidth(minWidth);
		ll1bis.setOrientation(LinearLayout.HORIZONTAL);
		ll1bis.setGravity(Gravity.CENTER_HORIZONTAL);
		ll1bis.addView(reset);
		ll1bis.addView(solve);

		LinearLayout ll2 = new LinearLayout(getActivity());
		HorizontalScrollView h2scrollView = new HorizontalScrollView(getActivity());
		h2scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		h2scrollView.addView(ll2);
		ll2.setGravity(Gravity.CENTER_HORIZONTAL);

		legend = new TextView(getActivity());
		legend.setBackgroundColor(Color.rgb(255, 210, 179));
		legend.setMinimumWidth(1000);
		legend.setMaxWidth(1200);
		ll2.addView(legend);

		reset.setOnClickListener(new ReflectionResetListener(this));
		solve.setOnClickListener(new ReflectionRecalcListener(this));

		container = new LinearLayout(getActivity());
		container.setGravity(Gravity.CENTER_HORIZONTAL);
		container.setBackgroundColor(Color.rgb(200, 200, 200));
		container.setOrientation(LinearLayout.VERTICAL);
		container.setMinimumWidth(minWidth);
		container.setMinimumHeight(minHeight);

		HorizontalScrollView hscrollView = new HorizontalScrollView(getActivity());
		hscrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		LinearLayout ll = new LinearLayout(getActivity());
		hscrollView.addView(ll);
		ll.setGravity(Gravity.CENTER_HORIZONTAL);

		fields.add(ir);
		ir.setName("Ir");
		ir.setUnite("W/m²");
		ll.addView(ir);
		ir.setColoneBackgroundColor(Color.rgb(100, 125, 250));

		equalsSign = new OperationPhy(getActivity());
		equalsSign.setName("=");
		ll.addView(equalsSign);

		fields.add(i0);
		i0.setName("I0");
		i0.setUnite("W/m²");
		ll.addView(i0);
		i0.setColoneBackgroundColor(Color.rgb(255, 255, 151));

		multiplySign = new OperationPhy(getActivity());
		multiplySign.setName("*((");
		ll.addView(multiplySign);

		fields.add(n2);
		n2.setName("n2");
		// Only the four index columns get a key; Ir and I0 keep the default, so setting them
		// copies nothing.
		n2.variableKey = "n2";
		n2.setUnite("no/dim");
		ll.addView(n2);
		n2.setColoneBackgroundColor(Color.rgb(144, 238, 144));

		minusSign = new OperationPhy(getActivity());
		minusSign.setName("-");
		ll.addView(minusSign);

		fields.add(n1);
		n1.setName("n1");
		n1.variableKey = "n1";
		n1.setUnite("no/dim");
		ll.addView(n1);
		n1.setColoneBackgroundColor(Color.rgb(100, 125, 250));

		divideSign = new OperationPhy(getActivity());
		divideSign.setName(")/(");
		ll.addView(divideSign);

		fields.add(n2bis);
		// Labelled "n2" like the first copy; only variableKey tells the two apart.
		n2bis.setName("n2");
		n2bis.variableKey = "n2bis";
		n2bis.setUnite("no/dim");
		ll.addView(n2bis);
		n2bis.setColoneBackgroundColor(Color.rgb(255, 255, 151));

		plusSign = new OperationPhy(getActivity());
		plusSign.setName("+");
		ll.addView(plusSign);

		fields.add(n1bis);
		n1bis.setName("n1");
		n1bis.variableKey = "n1bis";
		n1bis.setUnite("no/dim");
		ll.addView(n1bis);
		n1bis.setColoneBackgroundColor(Color.rgb(144, 238, 144));

		squareSign = new OperationPhy(getActivity());
		squareSign.setName("))²");
		ll.addView(squareSign);

		legend.setTextSize(18);
		legend.setText("Ir:Reflected intensity  I0:Initial intensity  n2:Refraction index of the second medium  n1:Refraction index of the first medium ");

		container.addView(ll0);
		container.addView(ll0bis);
		container.addView(hscrollView);
		container.addView(ll1bis);
		container.addView(h2scrollView);

		LayoutInflater adInflater = (LayoutInflater) ((ReflectionOfLight) this).getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout adLayout = (LinearLayout) adInflater.inflate(R.layout.admob_layout, null);
		adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		container.addView(adLayout);

		// Stored in a field so that onPause, onResume and onDestroy can reach the same AdView.
		adView = (AdView) adLayout.findViewById(R.id.adView);

		// Set up the ad request
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				// All emulators
				.addTestDevice("TEST_DEVICE_ID")
				.build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		// The container goes into the root before bindListeners, so the id lookups can find the
		// columns.
		scrollView.addView(container);

		bindListeners(scrollView);

		return scrollView;
	}

	/**
	 * Stays null until onCreateView runs; each lifecycle override below checks for that before
	 * using it.
	 */
	private AdView adView;

	/** Called before the fragment is destroyed. */
	@Override
	public void onDestroy() {
		// Destroy the AdView.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/** Called when leaving the fragment */
	@Override
	public void onPause() {
		// The ad is paused before the fragment's own pause, and resumed after the fragment's own
		// resume.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/** Called when returning to the fragment */
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	/**
	 * Same-named nested subclass of the package's ColonePhy. Inside this file it is the type used
	 * for all six columns. It adds a back-reference to the fragment and a key, so that writes can
	 * be mirrored to the duplicate column.
	 */
	public static class ColonePhy extends com.lm28.scienceinteractiveformulasad.ColonePhy {

		int count = 0;
		/**
		 * Compared against the four keys in syncSymmetricVariable; any other value leaves the
		 * other columns untouched.
		 */
		String variableKey = new String();
		final ReflectionOfLight owner;

		public ColonePhy(ReflectionOfLight owner, Context c) {
			super(c);

			this.owner = owner;
		}

		/**
		 * Marks the column constant and, when b is true, makes its name button unclickable. It
		 * then writes v through setVariable, so a constant n1 or n2 is also copied to its twin.
		 */
		public void setConstant(boolean b, double v, String unit) {
			constant = b;

			if (b)
				nameButton.setClickable(false);

			this.setVariable(v);
			this.setUnite(unit);
		}

		/**
		 * Stores the number, writes it as text, and asks the owner to copy it to the twin column.
		 */
		public void setVariable(double v) {

			value = v;
			// value + "" uses Double's string form, so 4 shows as "4.0"; the field is then
			// non-empty for the emptiness checks in isSolvable and solve.
			valueView.setText(value + "");
			owner.syncSymmetricVariable(variableKey);

		}

		/**
		 * Same write as setVariable but without the owner callback. syncSymmetricVariable uses it
		 * so that copying never recurses.
		 */
		public void setVariable2(double v) {

			value = v;
			valueView.setText(value + "");

		}

	}
}
