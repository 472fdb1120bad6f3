/*
 * Shows the percent concentration by volume formula as three editable cells separated by = and /,
 * and solves for whichever of pv, vs or vt the user leaves empty, using pv = 100 * vs / vt.
 * onCreate builds the cells and gives their value text views the ids 11, 111 and 1111.
 * onCreateView lays them out, records them in the cells list, loads a banner ad and calls
 * bindListeners, which finds those ids in the view tree and attaches a number-entry dialog to
 * each. Solve and Reset work on the cells, and the pause, resume and destroy overrides pass each
 * lifecycle step on to the ad view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.LinkedList;

/**
 * Fragment for one formula screen; it requests landscape orientation, hosts an ad, and requires
 * its host activity to implement ButtonPressListener.
 */
public class PercentConcentrationByVolume extends Fragment {

	TextView formulaText;
	private FragmentActivity activity;
	private LinearLayout contentLayout;
	private LayoutParams layoutParams;
	private int marginTop = 0;
	private int marginLeft = 0;
	ScrollView scrollView;
	/**
	 * Holds the value cells in the order pv, vs, vt as added in onCreateView; hasTwoFilledCells
	 * reads indices 0 to 2 of this list.
	 */
	private LinkedList cells = new LinkedList();
	/**
	 * Created in onCreate, so they exist before onCreateView places them and before bindListeners
	 * searches for their value views by id.
	 */
	ColonePhy pvCell;
	ColonePhy vsCell;
	ColonePhy vtCell;
	ButtonPressListener callback;
	int minWidth = 400;
	int minHeight = 800;
	private OperationPhy equalsOp;
	private OperationPhy divideOp;
	/**
	 * Assigned in onCreateView and null before then, which is why the lifecycle overrides check it
	 * before use.
	 */
	private AdView adView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		scrollView = new ScrollView(getActivity());
		activity = super.getActivity();
		// Landscape is requested every time the view is built, giving the horizontal formula row
		// more room.
		this.getActivity().setRequestedOrientation(
				ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		// These params are built with zero margins but are not applied to any view below.
		layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(marginLeft, marginTop, 0, 0);

		final TextView title = new TextView(getActivity());
		title.setGravity(Gravity.CENTER_HORIZONTAL);

		final TextView description = new TextView(getActivity());
		description.setText("Touch the variables to change their values(scroll for small screens).");
		description.setTextSize(15);

		title.setTextSize(20);
		title.setText("PERCENT CONCENTRATION BY VOLUME");
		title.setClickable(false);
		LinearLayout titleLayout = new LinearLayout(getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minWidth);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(title);
		
		LinearLayout descLayout = new LinearLayout(getActivity());
		descLayout.setMinimumWidth(minWidth);
		descLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		descLayout.addView(description);
		
		Button resetBtn = new Button(getActivity());
		Button solveBtn = new Button(getActivity());
		resetBtn.setText("Reset");
		solveBtn.setText("Solve");

		LinearLayout buttonsLayout = new LinearLayout(getActivity());
		buttonsLayout.setMinimumWidth(minWidth);
		buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonsLayout.addView(resetBtn);
		buttonsLayout.addView(solveBtn);

		LinearLayout formulaZone = new LinearLayout(getActivity());
		// The legend is placed in a horizontal scroll view because formulaText is fixed at 1200
		// pixels wide, which is wider than many screens.
		HorizontalScrollView scrollViewH = new HorizontalScrollView(
				getActivity());
		scrollViewH.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
		scrollViewH.addView(formulaZone);
		formulaZone.setGravity(Gravity.CENTER_HORIZONTAL);

		
		formulaText = new TextView(getActivity());
		formulaText.setBackgroundColor(Color.rgb(255, 210, 179));
		formulaText.setMinimumWidth(1200);
		formulaText.setMaxWidth(1200);
		formulaZone.addView(formulaText);

		// The buttons only delegate to reset and solve, which act on the cells directly.
		resetBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				reset();

			}
		});
		solveBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				solve();

			}
		});
		contentLayout = new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);


		// The formula row scrolls horizontally so that pv = vs / vt with its units can exceed the
		// screen width.
		HorizontalScrollView scrollViewH2 = new HorizontalScrollView(
				getActivity());
		scrollViewH2.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
		LinearLayout varLayout = new LinearLayout(getActivity());
		scrollViewH2.addView(varLayout);
		varLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		// The add order fixes index 0 as pv, 1 as vs and 2 as vt. hasTwoFilledCells only looks at
		// these first three entries.
		cells.add(pvCell);
		pvCell.setName("pv");
		pvCell.setUnite("%");
		varLayout.addView(pvCell);
		pvCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		equalsOp = new OperationPhy(getActivity());
		equalsOp.setName("=");
		varLayout.addView(equalsOp);

		cells.add(vsCell);
		vsCell.setName("vs");
		vsCell.setUnite("m³");
		varLayout.addView(vsCell);
		vsCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		divideOp = new OperationPhy(getActivity());
		divideOp.setName("/");
		varLayout.addView(divideOp);

		cells.add(vtCell);
		vtCell.setName("vt");
		vtCell.setUnite("m³");
		varLayout.addView(vtCell);
		vtCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		formulaText.setTextSize(18);
		formulaText
				.setText("pv:Percent concentration by volume  vs:volume of the solute  vt:volume of the solution");
		// Screen order from top to bottom: title, description, formula row, buttons, legend, then
		// the ad block.
		contentLayout.addView(titleLayout);
		contentLayout.addView(descLayout);
		contentLayout.addView(scrollViewH2);
		contentLayout.addView(buttonsLayout);
		contentLayout.addView(scrollViewH);

		// Look up the AdView as a resource and load a request.
		LayoutInflater inflater2 = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout adLayout = (LinearLayout) inflater2.inflate(
				R.layout.admob_layout, null);
		adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(adLayout);

		// The AdView is kept in a field for the lifecycle overrides. The cast assumes admob_layout
		// contains an AdView with the id adView.
		this.adView = (AdView) adLayout.findViewById(R.id.adView);
		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("TEST_DEVICE_ID").build();
		// Loading starts as soon as the view is built, before the fragment is shown.
		adView.loadAd(adRequest);

		scrollView.addView(contentLayout);
		// bindListeners runs after contentLayout is inside scrollView, because its findViewById
		// calls search that view's descendants. Called earlier, they would return null.
		bindListeners(scrollView);

		return scrollView;
	}

	/**
	 * Attaches a tap handler to each value text view found by the ids set in onCreate. Each tap
	 * opens a dialog with a decimal number field. OK writes the typed text into the tapped view,
	 * and Cancel only closes the dialog. Finally the passed layout is set to match its parent's
	 * width and wrap its height.
	 */
	void bindListeners(final ViewGroup layout) {
		final TextView pv = (TextView) layout.findViewById(11);

		final TextView vs = (TextView) layout.findViewById(111);
		final TextView vt = (TextView) layout.findViewById(1111);

		pv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final AlertDialog.Builder alert = new AlertDialog.Builder(
						activity);
				alert.setTitle("Percent Concentration By Volume");
				alert.setMessage("please enter the percent concentration by volume:");

				final EditText input = new EditText(activity);
				// Requests a numeric keyboard that allows a decimal point. Without the signed flag
				// it offers no minus key.
				input.setInputType(InputType.TYPE_CLASS_NUMBER
						| InputType.TYPE_NUMBER_FLAG_DECIMAL);
				alert.setView(input);

				alert.setPositiveButton("ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								// Stored as typed, even when empty. The number is read later
								// through getVariable in solve.
								String value = input.getText().toString();
								pv.setText(value);
								// Gives the typed value the text colours of the cell's value
								// view.
								pv.setTextColor(pvCell.valueView.getTextColors());
								dialog.cancel();

							}
						});

				alert.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								// Canceled.
								dialog.cancel();
							}
						});

				alert.show();
			}
		});

		// Same dialog for the solute volume, writing into the view found by id 111.
		vs.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final AlertDialog.Builder alert = new AlertDialog.Builder(
						activity);
				alert.setTitle("Percent Concentration By Volume");
				alert.setMessage("please enter the volume of the solute:");

				final EditText input = new EditText(activity);
				input.setInputType(InputType.TYPE_CLASS_NUMBER
						| InputType.TYPE_NUMBER_FLAG_DECIMAL);
				alert.setView(input);

				alert.setPositiveButton("ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								String value = input.getText().toString();
								vs.setText(value);
								vs.setTextColor(vsCell.valueView.getTextColors());
								dialog.cancel();

							}
						});

				alert.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								// Canceled.
								dialog.cancel();
							}
						});

				alert.show();
			}
		});

		// Same dialog for the solution volume, writing into the view found by id 1111.
		vt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final AlertDialog.Builder alert = new AlertDialog.Builder(
						activity);
				alert.setTitle("Percent Concentration By Volume");
				alert.setMessage("please enter the volume of the solution:");

				final EditText input = new EditText(activity);
				input.setInputType(InputType.TYPE_CLASS_NUMBER
						| InputType.TYPE_NUMBER_FLAG_DECIMAL);
				alert.setView(input);

				alert.setPositiveButton("ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								String value = input.getText().toString();
								vt.setText(value);
								vt.setTextColor(vtCell.valueView.getTextColors());
								dialog.cancel();

							}
						});

				alert.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								// Canceled.
								dialog.cancel();
							}
						});

				alert.show();
			}
		});

		layout.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));

	}

	/**
	 * Counts the cells whose value text is non-empty and returns true only when exactly two are
	 * filled. pv empty with vs and vt filled gives 2 and true. All three filled (3) or none filled
	 * (0) gives false.
	 */
	public boolean hasTwoFilledCells() {

		int emptyCellsCount = 0;
		for (int i = 0; i < 3; i++) {

			if (!(((ColonePhy) this.cells.get(i)).valueText.getText().toString()
					.length() == 0)) {
				emptyCellsCount++;
			}

		}

		return emptyCellsCount == 2;
	}

	/**
	 * Reads all three numbers. If exactly one cell is empty, it solves for that cell from the
	 * other two, or shows an error toast when a value it needs is not positive. When
	 * hasTwoFilledCells is false, a toast asks the user to leave one variable empty.
	 */
	public void solve() {
		double pv = this.pvCell.getVariable();
		double vs = this.vsCell.getVariable();
		double vt = this.vtCell.getVariable();
		if (this.hasTwoFilledCells()) {
			// Blank text, not the parsed number, marks the unknown cell. With exactly two cells
			// filled, only one of the three checks can match on entry.
			if (pvCell.valueText.getText().toString().length() == 0) {
				// vt is the divisor here, so requiring it to be positive also rules out dividing
				// by zero.
				if (vs <= 0 || vt <= 0) {
					this.showInputError();
				} else {
					
					// Example: vs = 3 m³ and vt = 12 m³ give 100 * 3 / 12 = 25 %.
					this.pvCell.setVariable(100 * vs / vt);
				}
			}

			if (vsCell.valueText.getText().toString().length() == 0) {

				if (vt <= 0 || pv <= 0) {
					this.showInputError();
				} else {
					// Inverse of the formula: vt = 12 and pv = 25 give 12 * 25 / 100 = 3 m³.
					this.vsCell.setVariable(vt * pv/100);
				}
			}

			if (vtCell.valueText.getText().toString().length() == 0) {

				// pv becomes the divisor here, so it must be positive.
				if (vs <= 0 || pv <= 0) {
					this.showInputError();
				} else {
					// Example: vs = 3 and pv = 25 give 100 * 3 / 25 = 12 m³.
					this.vtCell.setVariable( 100 * vs / pv);
				}
			}
		} else {

			Toast.makeText(getActivity(), "Please leave one empty variable!",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Delegates to each cell's clear. The ids and tap listeners stay in place.
	 */
	public void reset() {
		this.pvCell.clear();
		this.vsCell.clear();
		this.vtCell.clear();
	}

	/**
	 * Shared by every invalid-input branch of solve; it changes no cell.
	 */
	public void showInputError() {
		Toast.makeText(getActivity(), "Please check the variables!",
				Toast.LENGTH_SHORT).show();

	}

	/**
	 * Fails at attach time with a ClassCastException if the host activity does not implement
	 * ButtonPressListener.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			callback = (ButtonPressListener) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");
		}
	}

	/**
	 * The ids must stay distinct so that each findViewById in bindListeners returns a different
	 * cell's text view.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// these ids are used by bindListeners to find the value views
		pvCell = new ColonePhy(getActivity());
		pvCell.valueText.setId(11);

		vsCell = new ColonePhy(getActivity());
		vsCell.valueText.setId(111);

		vtCell = new ColonePhy(getActivity());
		vtCell.valueText.setId(1111);

	}

	/**
	 * The ad is destroyed before the fragment's own teardown. The null check covers a fragment
	 * that never built its view.
	 */
	@Override
	public void onDestroy() {
		// Destroy the AdMob adView
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * The ad is paused before the fragment pauses, so that it stops its work first.
	 */
	@Override
	public void onPause() {
		// Pause the AdMob adView
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/**
	 * The ad resumes only after super.onResume, the reverse of the order used when pausing.
	 */
	@Override
	public void onResume() {
		super.onResume();

		// Resume AdMob adView
		if (adView != null) {
			adView.resume();
		}
	}
	
	
}
