/*
 * Builds a landscape calculator screen for Charles' law at constant pressure, V2 / V1 = T2 / T1,
 * with four value cells, operator labels, Reset and Solve buttons, a legend and a banner ad.
 * onCreate creates the four cells and gives each text field a fixed numeric id. onCreateView lays
 * them out, records them in cells in the order V2, V1, T2, T1, and then setupListeners finds the
 * fields by those ids to attach per-variable click listeners. The Solve and Reset listeners call
 * back into solve and reset, and solve fills in the single empty cell. The ad view is paused,
 * resumed and destroyed along with the fragment.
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.LinkedList;

public class CharlesLawPconstant extends Fragment {
	ScrollView scrollView;
	
	TextView legend;
	
	private FragmentActivity activity;
	
	private LinearLayout.LayoutParams layoutParams;
	private int topMargin = 0;
	private int leftMargin = 0;
	/**
	 * Cells in on-screen equation order, filled by onCreateView; isOneVariableEmpty reads them by
	 * index, so it needs that method to have run first or get(i) throws.
	 */
	private LinkedList cells = new LinkedList();
	ValueReceiver listener;
	// size
	int minWidth = 400;
	/**
	 * Both sizes go to setMinimumWidth and setMinimumHeight on the rows and the content layout, so
	 * they are pixel values.
	 */
	int minHeight = 800;

	// cells
	ColonePhy volume2;
	private OperationPhy firstOperation;
	ColonePhy volume1;
	private OperationPhy secondOperation;
	
	ColonePhy temperature2;
	private OperationPhy thirdOperation;
	ColonePhy temperature1;

	// admob
	private AdView adView;

	private LinearLayout content; 

	/**
	 * Looks up the four value fields by the ids set in onCreate and attaches one click listener
	 * per variable: 11 is V2, 111 is T1, 1111 is T2 and 11111 is V1, so each listener below must
	 * pair with the matching id. The fields must already sit under viewGroup, which is why
	 * onCreateView calls this only after adding content; a field not found gives null and
	 * setOnClickListener then fails.
	 */
	void setupListeners(ViewGroup viewGroup) {
		TextView cell1 = (TextView) viewGroup.findViewById(11);
		TextView cell2 = (TextView) viewGroup.findViewById(111);
		TextView cell3 = (TextView) viewGroup.findViewById(1111);
		TextView cell4 = (TextView) viewGroup.findViewById(11111);

		cell1.setOnClickListener(new CharlesLawVolume2ClickListener(this));
		cell3.setOnClickListener(new CharlesLawTemperature2ClickListener(this));
		cell4.setOnClickListener(new CharlesLawVolume1ClickListener(this));
		cell2.setOnClickListener(new CharlesLawTemperature1ClickListener(this));

		viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

	}

	// Control
	public boolean isOneVariableEmpty() {
		// Counts the cells whose text is non-empty; the result is true only when exactly three of
		// the four hold text, so screens with nothing, two or four cells filled are all rejected
		// by solve.
		int t = 0;
		for (int i = 0; i < 4; i++) {
			ColonePhy ee = (ColonePhy) cells.get(i);
			if (ee.valueText.getText().toString().length() != 0)
				t++;
		}
		return (t == 3);
	}

	public void solve() {
		// All four values are read up front, including the empty one; each branch below uses only
		// the three it needs.
		double cell0 = volume2.getVariable();
		double cell1 = volume1.getVariable();
		double cell2 = temperature2.getVariable();
		double cell3 = temperature1.getVariable();
		// With exactly one empty cell, exactly one of the four branches runs. Each branch requires
		// its three inputs to be strictly positive, so a zero or negative entry shows the
		// check-error toast instead of dividing by zero.
		if (isOneVariableEmpty()) {
			if (volume2.valueText.getText().toString().length() == 0) {
				// V2 = V1 * T2 / T1; for example V1 = 2, T2 = 600, T1 = 300 gives V2 = 4.
				if ((cell1>0)&&(cell3>0)&&(cell2>0)) volume2.setVariable((cell1 * cell2 / cell3));
				else showCheckError();
			}
			if (volume1.valueText.getText().toString().length() == 0) 
			{
				// V1 = V2 * T1 / T2; with V2 = 4, T1 = 300, T2 = 600 this gives V1 = 2.
				if ((cell0>0)&&(cell3>0)&&(cell2>0)) volume1.setVariable((cell0 * cell3 / cell2));
				else showCheckError();	
			}
			if (temperature2.valueText.getText().toString().length() == 0) {
				// T2 = V2 * T1 / V1; with V2 = 4, T1 = 300, V1 = 2 this gives T2 = 600.
				if ((cell0>0)&&(cell3>0)&&(cell1>0)) temperature2.setVariable((cell0 * cell3 / cell1));
				else showCheckError();
			}
			if (temperature1.valueText.getText().toString().length() == 0) 
			{
				// T1 = V1 * T2 / V2; with V1 = 2, T2 = 600, V2 = 4 this gives T1 = 300.
				if ((cell0>0)&&(cell1>0)&&(cell2>0)) temperature1.setVariable(cell1 * cell2 / cell0);		
				else showCheckError();
			}
		} else {
			// Reached when zero, two or more cells are empty; nothing is computed.
			Toast toast = Toast
					.makeText(getActivity(),
							"Please leave one empty variable!", Toast.LENGTH_SHORT);
			toast.show();
		}
	}

	/**
	 * Empties every cell so a fresh set of values can be entered.
	 */
	public void reset() {
		volume2.clear();
		volume1.clear();
		temperature2.clear();
		temperature1.clear();
	}

	public void showCheckError()
	{
		Toast toast = Toast.makeText(getActivity(), "Please check the variables!",
			Toast.LENGTH_SHORT);
		toast.show();
	}
	// Life
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The host activity must implement ValueReceiver; otherwise attaching fails with a
			// ClassCastException naming the activity.
			listener = (ValueReceiver) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Cells are made here, before any view exists, so their ids are already set when
		// onCreateView adds them and setupListeners looks them up.
		volume2 = new ColonePhy(getActivity());
		volume2.valueText.setId(11);
		temperature1 = new ColonePhy(getActivity());
		temperature1.valueText.setId(111);
		temperature2 = new ColonePhy(getActivity());
		temperature2.valueText.setId(1111);
		volume1 = new ColonePhy(getActivity());
		volume1.valueText.setId(11111);
	

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		scrollView = new ScrollView(getActivity());
			// force landscape
			activity = super.getActivity();
			// Requests landscape orientation on the host activity each time the view is built.
			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

			layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(leftMargin, topMargin, 0, 0);

			TextView title = new TextView(getActivity());
			title.setGravity(Gravity.CENTER_HORIZONTAL);
			TextView toucheHint = new TextView(getActivity());
			toucheHint.setText("Touch the variables to change their values(scroll for small screens).");
			toucheHint.setTextSize(15);
			title.setTextSize(20);
			title.setText("CHARLES' LAW (P=CONSTANT)");
			title.setClickable(false);
			LinearLayout t = new LinearLayout(getActivity());
			t.setOrientation(LinearLayout.HORIZONTAL);
			t.setMinimumWidth(minWidth);
			t.setGravity(Gravity.CENTER_HORIZONTAL);
			t.addView(title);
			LinearLayout toucheAndButtonsss = new LinearLayout(getActivity());
			toucheAndButtonsss.setMinimumWidth(minWidth);
			toucheAndButtonsss.setGravity(Gravity.CENTER_HORIZONTAL);
			toucheAndButtonsss.addView(toucheHint);
			Button reset = new Button(getActivity());
			Button solve = new Button(getActivity());
			reset.setText("Reset");
			solve.setText("Solve");

			LinearLayout buttons = new LinearLayout(getActivity());
			buttons.setMinimumWidth(minWidth);
			buttons.setOrientation(LinearLayout.HORIZONTAL);
			buttons.setGravity(Gravity.CENTER_HORIZONTAL);
			buttons.addView(reset);
			buttons.addView(solve);
			// legende
			LinearLayout legendLayout = new LinearLayout(getActivity());
			HorizontalScrollView l = new HorizontalScrollView(getActivity());
			l.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			l.addView(legendLayout);
			legendLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			legend = new TextView(getActivity());
			legend.setBackgroundColor(Color.rgb(255, 210, 179));
			// Fixed minimum and maximum width of 1200 pixels; the legend sits in a horizontal
			// scroll view so it can be scrolled sideways on narrow screens.
			legend.setMinimumWidth(1200);
			legend.setMaxWidth(1200);
			legendLayout.addView(legend);

			reset.setOnClickListener(new CharlesLawResetClickListener(this));
			solve.setOnClickListener(new CharlesLawSolveClickListener(this));
			content = new LinearLayout(getActivity());
			content.setGravity(Gravity.CENTER_HORIZONTAL);
			
			content.setBackgroundColor(Color.rgb(200, 200, 200));
			
			content.setOrientation(LinearLayout.VERTICAL);
			content.setMinimumWidth(minWidth);
			content.setMinimumHeight(minHeight);
			// equation line
			HorizontalScrollView equationLine = new HorizontalScrollView(getActivity());
			equationLine.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			LinearLayout equationLineLayout = new LinearLayout(getActivity());
			equationLine.addView(equationLineLayout);
			equationLineLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			
			// Each cell is appended to cells in the same order it appears on screen, which is the
			// order isOneVariableEmpty walks.
			cells.add(volume2);
			volume2.setName("V2");
			volume2.setUnite("m\u00B3");
			equationLineLayout.addView(volume2);
			volume2.setColoneBackgroundColor(Color.rgb(100, 125, 250));
			firstOperation = new OperationPhy(getActivity());
			firstOperation.setName("/");
			equationLineLayout.addView(firstOperation);
			cells.add(volume1);
			volume1.setName("V1");
			volume1.setUnite("m\u00B3");
			equationLineLayout.addView(volume1);
			volume1.setColoneBackgroundColor(Color.rgb(255, 255, 151));

			secondOperation = new OperationPhy(getActivity());
			secondOperation.setName("=");
			equationLineLayout.addView(secondOperation);
			cells.add(temperature2);
			temperature2.setName("T2");
			temperature2.setUnite("\u00B0K");
			equationLineLayout.addView(temperature2);
			temperature2.setColoneBackgroundColor(Color.rgb(144, 238, 144));
			thirdOperation = new OperationPhy(getActivity());
			thirdOperation.setName("/");
			equationLineLayout.addView(thirdOperation);
			cells.add(temperature1);
			temperature1.setName("T1");
			temperature1.setUnite("\u00B0K");
			equationLineLayout.addView(temperature1);
			temperature1.setColoneBackgroundColor(Color.rgb(100, 125, 250));
			
			legend.setTextSize(18);
			legend
					.setText("V2:Volume 2  V1:Volume 1  T2:Temperature 2  T1:Temperature 1");

			// Rows stack top to bottom: title, hint, equation, buttons, legend, then the ad
			// layout.
			content.addView(t);
			content.addView(toucheAndButtonsss);
			content.addView(equationLine);
			content.addView(buttons);
			content.addView(l);

			LayoutInflater adinflater = (LayoutInflater) getActivity().getSystemService(
			      Context.LAYOUT_INFLATER_SERVICE
			    );
			LinearLayout adview = (LinearLayout) adinflater.inflate(R.layout.admob_layout, null);
			adview.setGravity(Gravity.CENTER_HORIZONTAL);
			content.addView(adview);

			// Look up the AdView as a resource and load a request.
			adView = (AdView) adview.findViewById(R.id.adView);
			// The request marks the emulator and one more device id as test devices before the ad
			// is loaded.
			AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.addTestDevice("TEST_DEVICE_ID")
			.build();
			adView.loadAd(adRequest);
			
			
			scrollView.addView(content);
			
			// Must follow addView(content), since findViewById only finds views already beneath
			// the scroll view.
			setupListeners(scrollView);
			return scrollView;
	}
	
	@Override
	public void onDestroy() {
		// Destroy the AdView.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Pause the AdView.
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
