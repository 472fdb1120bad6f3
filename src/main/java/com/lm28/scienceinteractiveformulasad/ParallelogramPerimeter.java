/*
 * Shows the parallelogram perimeter formula P = 2 * (a + b) as a row of three editable value cells
 * between operator labels, and solves for whichever one of the three the user leaves empty.
 * onCreate builds the three cells and gives their value text views the ids 11, 111 and 1111.
 * onCreateView lays the cells out and records them in the cells list, then calls bindListeners,
 * which finds those ids in the finished view tree and attaches a number-entry dialog to each. The
 * Solve button runs solve, which relies on hasTwoFilledCells, and Reset clears the three cells.
 * The cells must exist before onCreateView runs, which the fragment lifecycle ensures by calling
 * onCreate first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.LinkedList;

/**
 * Fragment for one formula screen; it requests landscape orientation and requires its host
 * activity to implement ButtonPressListener.
 */
public class ParallelogramPerimeter extends Fragment {

	TextView formulaText;
	private FragmentActivity activity;
	private LinearLayout contentLayout;
	private LayoutParams layoutParams;
	private int marginTop = 0;
	private int marginLeft = 0;
	ScrollView scrollView;
	/**
	 * Holds the value cells in the order P, a, b, as they are added in onCreateView;
	 * hasTwoFilledCells reads indices 0 to 2, so this list must be filled before Solve can be
	 * pressed.
	 */
	private LinkedList cells = new LinkedList();
	/**
	 * Created in onCreate rather than onCreateView, so they already exist when the layout code
	 * adds them and when bindListeners looks up their value views by id.
	 */
	ColoneGeo perimeterCell;
	ColoneGeo sideACell;
	ColoneGeo sideBCell;
	ButtonPressListener callback;

	/**
	 * Minimum sizes in pixels for the title, description, button and content layouts, so the
	 * screen keeps a base size on small displays.
	 */
	int minWidth = 400;
	int minHeight = 800;
	private OperationGeo equalsOp;
	private OperationGeo twoOp;
	private OperationGeo timesOp;
	private OperationGeo openParenOp;
	private OperationGeo plusOp;
	private OperationGeo closeParenOp;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		scrollView = new ScrollView(getActivity());
		activity = super.getActivity();
		// Landscape is requested every time the view is built, because the formula row is laid out
		// horizontally and tends to be wide.
		this.getActivity().setRequestedOrientation(
				ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		// These params are built with zero margins but are not applied to any view below.
		layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT); 
		layoutParams.setMargins(marginLeft, marginTop, 0, 0);

		final TextView title = new TextView(getActivity());
		title.setGravity(Gravity.CENTER_HORIZONTAL);

		final TextView description = new TextView(getActivity());
		description.setText("Touch the variables to change their values (scroll for small screens).");
		description.setTextSize(15);

		title.setTextSize(20);
		title.setText("PARALLELOGRAM PERIMETER");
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
		// The legend sits in a horizontal scroll view because formulaText is fixed at 1200 pixels
		// wide (minimum and maximum), which is wider than many screens.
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

		// The buttons only delegate. All state lives in the cells, so reset and solve need no
		// arguments.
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
		// Vertical grey container that stacks every section of the screen and is wrapped in the
		// outer ScrollView at the end.
		contentLayout = new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);
		

		// The formula row scrolls horizontally so that the picture plus P = 2 * ( a + b ) can
		// exceed the screen width.
		HorizontalScrollView scrollViewH2 = new HorizontalScrollView(
				getActivity());
		scrollViewH2.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
		LinearLayout varLayout = new LinearLayout(getActivity());
		scrollViewH2.addView(varLayout);
		varLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		

		ImageView variablesImg = new ImageView(getActivity());
		variablesImg.setImageDrawable(getResources().getDrawable(
				R.drawable.parallelogram2));
		variablesImg.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		varLayout.addView(variablesImg);
		
		
		// The add order here fixes index 0 as P, 1 as a and 2 as b. hasTwoFilledCells only
		// inspects the first three entries, so any further cell would not be counted.
		cells.add(perimeterCell);
		perimeterCell.setName("P");
		perimeterCell.setUnite("m");
		varLayout.addView(perimeterCell);
		perimeterCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		equalsOp = new OperationGeo(getActivity());
		equalsOp.setName("=");
		varLayout.addView(equalsOp);

		twoOp = new OperationGeo(getActivity());
		twoOp.setName("2");
		varLayout.addView(twoOp);

		timesOp = new OperationGeo(getActivity());
		timesOp.setName("*");
		varLayout.addView(timesOp);

		openParenOp = new OperationGeo(getActivity());
		openParenOp.setName("(");
		varLayout.addView(openParenOp);
		
		cells.add(sideACell);
		sideACell.setName("a");
		sideACell.setUnite("m");
		varLayout.addView(sideACell);
		sideACell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		plusOp = new OperationGeo(getActivity());
		plusOp.setName("+");
		varLayout.addView(plusOp);

		cells.add(sideBCell);
		sideBCell.setName("b");
		sideBCell.setUnite("m");
		varLayout.addView(sideBCell);
		sideBCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		
		closeParenOp = new OperationGeo(getActivity());
		closeParenOp.setName(")");
		varLayout.addView(closeParenOp);
		
		
		formulaText.setTextSize(18);
		formulaText.setText("P:PERIMETER  a:side  b:side");
		// Screen order from top to bottom: title, description, formula row, buttons, legend, then
		// the ad block.
		contentLayout.addView(titleLayout);
		contentLayout.addView(descLayout);
		contentLayout.addView(scrollViewH2);
		contentLayout.addView(buttonsLayout);
		contentLayout.addView(scrollViewH);
		// The ad block is inflated from the admob_layout resource and added as is; this screen
		// loads no ad request itself.
		LayoutInflater inflater2 = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout adLayout = (LinearLayout) inflater2.inflate(
				R.layout.admob_layout, null);
		adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(adLayout);
		ScrollView mainScroll = new ScrollView(getActivity());
		mainScroll.addView(contentLayout);
		// bindListeners must run after the cells are inside mainScroll, because its findViewById
		// calls only search that view's descendants. Run earlier, they would return null.
		bindListeners(mainScroll);

		return mainScroll;
	}

	/**
	 * Attaches a tap handler to each of the three value text views, found by the ids set in
	 * onCreate. Each tap opens a dialog with a decimal number field. OK copies the typed text into
	 * the tapped view and gives it the colours of the cell's valueView, and Cancel only closes the
	 * dialog. Finally the passed layout is set to match its parent's width and wrap its height.
	 */
	void bindListeners(final ViewGroup layout) {
		final TextView pt = (TextView) layout.findViewById(11);

		final TextView a = (TextView) layout.findViewById(111);
		final TextView b = (TextView) layout.findViewById(1111);
		
		pt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final AlertDialog.Builder alert = new AlertDialog.Builder(
						activity);
				alert.setTitle("Parallelogram Perimeter");
				alert.setMessage("please enter the perimeter:");

				// Set an EditText view to get user input
				final EditText input = new EditText(activity);
				// Requests a numeric keyboard that allows a decimal point. The signed flag is not
				// set, so the keyboard offers no minus key.
				input.setInputType(InputType.TYPE_CLASS_NUMBER
						| InputType.TYPE_NUMBER_FLAG_DECIMAL);
				alert.setView(input);

				alert.setPositiveButton("ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								// The text is stored as typed, even when empty. solve reads it
								// back later through the cell's getVariable.
								String value = input.getText().toString();
								pt.setText(value);
								pt.setTextColor(perimeterCell.valueView
										.getTextColors());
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
		
		
		
		// Same dialog as for P, but it writes into side a's value view and borrows side a's
		// colours.
		a.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final AlertDialog.Builder alert = new AlertDialog.Builder(
						activity);
				alert.setTitle("Parallelogram Perimeter");
				alert.setMessage("please enter the length of side(a):");

				
				final EditText input = new EditText(activity);
				input.setInputType(InputType.TYPE_CLASS_NUMBER
						| InputType.TYPE_NUMBER_FLAG_DECIMAL);
				alert.setView(input);

				alert.setPositiveButton("ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								String value = input.getText().toString();
								a.setText(value);
								a.setTextColor(sideACell.valueView.getTextColors());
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
		
		
		// Same dialog again for side b, writing into the view that was found by id 1111.
		b.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final AlertDialog.Builder alert = new AlertDialog.Builder(
						activity);
				alert.setTitle("Parallelogram Perimeter");
				alert.setMessage("please enter the length of side(b):");

				final EditText input = new EditText(activity);
				input.setInputType(InputType.TYPE_CLASS_NUMBER
						| InputType.TYPE_NUMBER_FLAG_DECIMAL);
				alert.setView(input);

				alert.setPositiveButton("ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								String value = input.getText().toString();
								b.setText(value);
								b.setTextColor(sideBCell.valueView.getTextColors());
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

		layout.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));

	}

	/**
	 * Counts the cells whose value text is non-empty and returns true only when exactly two are
	 * filled, leaving one unknown. With P empty and a and b filled the count is 2, giving true.
	 * With all three filled the count is 3, and with all three empty it is 0; both give false.
	 */
	public boolean hasTwoFilledCells() {
		int emptyCellsCount = 0;
		for (int i = 0; i < 3; i++) {

			if (!(((ColoneGeo) this.cells.get(i)).valueText.getText().toString()
					.length() == 0)) {
				emptyCellsCount++;
			}

		}

		return emptyCellsCount == 2;
	}

	/**
	 * Reads all three numbers first. If exactly one cell is empty, it computes that cell from the
	 * other two, or shows an error toast when a value it needs is not positive. Example: P empty
	 * with a = 3 and b = 5 gives (3 + 5) * 2 = 16. When hasTwoFilledCells is false, a toast asks
	 * the user to leave one variable empty.
	 */
	public void solve() { 
		double P = this.perimeterCell.getVariable();
		double a = this.sideACell.getVariable();
		double b = this.sideBCell.getVariable();
		
		if (this.hasTwoFilledCells()) {
			// Blank text, not the number read above, decides which cell is the unknown. With
			// exactly two cells filled, only one of the three blank checks can match on entry.
			if (perimeterCell.valueText.getText().toString().length() == 0) {
				if (a<=0 || b<=0) {
					this.showInputError();
				} else {
					this.perimeterCell.setVariable((a + b) * 2);
				}
			}

			if (sideACell.valueText.getText().toString().length() == 0) {

				// Side a = P / 2 - b must come out positive. P = 16 and b = 5 give 8 - 5 = 3,
				// while P = 8 and b = 5 give 4 - 5 = -1, which shows the error toast.
				if (P<=0 || b<=0 ||  P / 2 -b <= 0) {
					this.showInputError();
				} else {
					this.sideACell.setVariable(P / 2 -b);
				}

			}

			if (sideBCell.valueText.getText().toString().length() == 0) {

				// The same rule with a and b swapped: P = 16 and a = 3 give b = 8 - 3 = 5.
				if (a<=0 ||P<=0 ||  P / 2 -a <= 0) {
					this.showInputError();
				} else {
					this.sideBCell.setVariable(P / 2 -a);
				}
			}
		} else {

			Toast.makeText(getActivity(), "Please leave one empty variable!",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Delegates to each cell's clear. The formula row, the ids and the tap listeners stay in
	 * place, so values can be entered again straight away.
	 */
	public void reset() {
		this.perimeterCell.clear();
		this.sideACell.clear();
		this.sideBCell.clear();
	}

	/**
	 * Shared by every invalid-input branch of solve; it shows a short toast and changes no cell.
	 */
	public void showInputError() {
		Toast.makeText(getActivity(), "Please check the variables!",
				Toast.LENGTH_SHORT).show();

	}

	/**
	 * Fails at attach time with a ClassCastException if the host activity does not implement
	 * ButtonPressListener, rather than failing later when callback would be used.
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
	 * The three ids must differ from one another, so that each findViewById in bindListeners
	 * returns a different cell's text view. A new cell would need its own unused id.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// these ids are used by bindListeners to find the value views
		perimeterCell = new ColoneGeo(getActivity());
		perimeterCell.valueText.setId(11);
		
		sideACell = new ColoneGeo(getActivity());
		sideACell.valueText.setId(111);
		
		sideBCell = new ColoneGeo(getActivity());
		sideBCell.valueText.setId(1111);
		
	}

}
