/*
 * Builds a solver screen for Etk = m*v²/2 + I*ω²/2: the user fills four of five cells, and solve
 * computes the fifth, checking each case's inputs before computing. onCreate creates the five
 * cells and gives their fields fixed ids. onCreateView lays them out with operator symbols, Reset
 * and Solve buttons, a legend and an ad row inside a vertical ScrollView. setupClickListeners then
 * finds the fields by those ids and attaches listeners. The cells list keeps the cells in display
 * order for hasOneEmptyVariable, and the ad view follows the fragment's pause, resume and destroy
 * calls.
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

public class TotalKineticEnergy extends Fragment {
  TextView legend;
  ButtonPressListener buttonListener;
  ScrollView scrollView;

  private LinearLayout content;
  private AdView adView;

  private FragmentActivity activity;
  private LinearLayout.LayoutParams marginParams;
  private int marginTop = 0;
  private int marginLeft = 0;
  /**
   * onCreateView fills this list in display order: total, mass, speed, moment, angular velocity.
   * This differs from the order in which onCreate assigns ids, and hasOneEmptyVariable reads
   * indexes 0 to 4.
   */
  private LinkedList cells = new LinkedList();

  /**
   * These are minimum widths and heights in pixels, given to the title, instruction and button
   * rows and to the content layout.
   */
  int minWidth = 400;
  int minHeight = 800;

  ColonePhy totalKineticCell;
  ColonePhy massCell;
  ColonePhy speedCell;
  ColonePhy momentCell;
  ColonePhy angularVelocityCell;
  private OperationPhy productOperation;
  private OperationPhy multiplyOperation;
  private OperationPhy plusOperation;
  private OperationPhy squareOperation;
  private OperationPhy secondSquareOperation;
  private OperationPhy halfOperation;
  private OperationPhy secondHalfOperation;
  private OperationPhy equalsOperation;

  /**
   * Finds the five fields by the ids set in onCreate and gives each its own listener. It must run
   * after the cells are attached under rootView, or a lookup finds nothing and the following call
   * throws.
   */
  void setupClickListeners(ViewGroup rootView) {
    TextView totalKineticCell = (TextView) rootView.findViewById(11);
    TextView angularVelocityCell = (TextView) rootView.findViewById(111);
    TextView momentCell = (TextView) rootView.findViewById(1111);
    TextView speedCell = (TextView) rootView.findViewById(11111);
    TextView massCell = (TextView) rootView.findViewById(111111);

    totalKineticCell.setOnClickListener(new TotalKineticEnergyClickListener1(this));
    angularVelocityCell.setOnClickListener(new TotalKineticEnergyClickListener2(this));
    momentCell.setOnClickListener(new TotalKineticEnergyClickListener3(this));
    speedCell.setOnClickListener(new TotalKineticEnergyClickListener4(this));
    massCell.setOnClickListener(new TotalKineticEnergyClickListener5(this));

    rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }


  /**
   * Counts how many of the first five cells have non-empty text and returns true only when exactly
   * four are filled, meaning exactly one is empty.
   */
  public boolean hasOneEmptyVariable()
  {
    int filledVariables = 0;
    for (int i = 0; i < 5; i++) {
      if (((ColonePhy)cells.get(i)).variableField.getText().toString().length() != 0)
        filledVariables++;
    }
    return filledVariables == 4;
  }

  public void solve()
  {
    // All five values are read before the check, including the one from the empty field; the
    // branch for that field uses only the other four.
    double totalKinetic = totalKineticCell.getVariable();
    double mass = massCell.getVariable();
    double speed = speedCell.getVariable();
    double moment = momentCell.getVariable();
    double angularVelocity = angularVelocityCell.getVariable();

    // The guard ensures exactly one field is empty when these checks begin. Each branch then
    // checks its own inputs and calls showCheckError instead of setting a value when they fail.
    if (hasOneEmptyVariable()) {
      if (totalKineticCell.variableField.getText().toString().length() == 0)  // Total Kinetic Energy
      {
        // Requires positive mass and moment even though this formula has no division. With m 2, v
        // 3, I 4 and ω 1 it gives 2*9/2 + 4*1/2 = 9 + 2 = 11.
        if (moment > 0 && mass > 0) {
          totalKineticCell.setVariable(mass * speed * speed / 2 + moment * angularVelocity * angularVelocity / 2);
        }
        else showCheckError();
      }
      if (massCell.variableField.getText().toString().length() == 0)  // Mass
      {
        // Subtracts the rotational part I*ω²/2 from the total and divides the remainder by v²/2,
        // so v must be nonzero and the remainder positive. With Etk 11, I 4, ω 1 and v 3 it gives
        // (11 - 2) * 2 / 9 = 2.
        if (speed != 0 && totalKinetic - moment * angularVelocity * angularVelocity / 2 > 0) {
          massCell.setVariable((totalKinetic - moment * angularVelocity * angularVelocity / 2) * 2 / (speed * speed));
        }
        else showCheckError();
      }
      if (speedCell.variableField.getText().toString().length() == 0)  // Speed
      {
        // Uses the same remainder as the mass case, divided by m/2 and then square-rooted. A
        // positive mass and a positive remainder keep the root's argument positive. With Etk 11, I
        // 4, ω 1 and m 2 it gives sqrt(9 * 2 / 2) = 3.
        if (mass > 0 && totalKinetic - moment * angularVelocity * angularVelocity / 2 > 0) {
          speedCell.setVariable(Math.sqrt((totalKinetic - moment * angularVelocity * angularVelocity / 2)*2/(mass)));
        }
        else showCheckError();
      }
      if (momentCell.variableField.getText().toString().length() == 0)  // Moment of inertia
      {
        // Subtracts the linear part m*v²/2 and divides the remainder by ω²/2, so ω must be nonzero
        // and the remainder positive. With Etk 11, m 2, v 3 and ω 1 it gives (11 - 9) * 2 / 1 = 4.
        if (angularVelocity != 0 && totalKinetic - mass * speed * speed / 2 > 0) {
          momentCell.setVariable((totalKinetic - mass * speed * speed / 2) * 2 / (angularVelocity * angularVelocity));
        }
        else showCheckError();
      }
      if (angularVelocityCell.variableField.getText().toString().length() == 0) // Angular velocity
      {
        // Uses the same remainder as the moment case, divided by I/2 and then square-rooted; a
        // positive moment and a positive remainder keep the root's argument positive. With Etk 11,
        // m 2, v 3 and I 4 it gives sqrt(2 * 2 / 4) = 1.
        if (moment > 0 && totalKinetic - mass * speed * speed / 2 > 0) {
          angularVelocityCell.setVariable(Math.sqrt((totalKinetic - mass * speed * speed / 2)*2/(moment)));
        }
        else showCheckError();
      }
    }
    else {
      // With no empty field, or with more than one, nothing is computed and only this message
      // appears.
      Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
    }
  }

  public void reset(){
    totalKineticCell.clear();
    massCell.clear();
    speedCell.clear();
    momentCell.clear();
    angularVelocityCell.clear();
  }

  /**
   * solve calls this when the input check for the empty cell fails, so no value is written in that
   * case.
   */
  public void showCheckError(){
    Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
  }

  /**
   * Requires the host activity to implement ButtonPressListener and keeps it in buttonListener.
   * Any other activity makes this throw a ClassCastException naming that activity, so the attach
   * fails at once.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      buttonListener = (ButtonPressListener) getActivity();
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString()
                                   + " must implement onButtonPressed");
    }
  }

  /**
   * The cells must exist before onCreateView lays them out. The ids run total 11, angular velocity
   * 111, moment 1111, speed 11111 and mass 111111, the same pairing setupClickListeners relies on.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    totalKineticCell = new ColonePhy(getActivity());
    totalKineticCell.variableField.setId(11);
    angularVelocityCell = new ColonePhy(getActivity());
    angularVelocityCell.variableField.setId(111);
    momentCell = new ColonePhy(getActivity());
    momentCell.variableField.setId(1111);
    speedCell = new ColonePhy(getActivity());
    speedCell.variableField.setId(11111);
    massCell = new ColonePhy(getActivity());
    massCell.variableField.setId(111111);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup rootView,
                           Bundle savedInstanceState) {

    scrollView = new ScrollView(this.getActivity());
    activity = super.getActivity();
    // Forces landscape orientation every time the view is built.
    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    marginParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
    marginParams.setMargins(marginLeft, marginTop, 0, 0);

    TextView title = new TextView(getActivity());
    title.setGravity(Gravity.CENTER_HORIZONTAL);
    TextView instruction = new TextView(getActivity());
    instruction.setText("Touch the variables to change their values(scroll for small screens).");
    instruction.setTextSize(15);
    title.setTextSize(20);
    title.setText("TOTAL KINETIC ENERGY");
    title.setClickable(false);
    LinearLayout hLayout = new LinearLayout(getActivity());
    hLayout.setOrientation(LinearLayout.HORIZONTAL);
    hLayout.setMinimumWidth(minWidth);
    hLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    hLayout.addView(title);
    LinearLayout hLayoutInstruction = new LinearLayout(getActivity());
    hLayoutInstruction.setMinimumWidth(minWidth);
    hLayoutInstruction.setGravity(Gravity.CENTER_HORIZONTAL);
    hLayoutInstruction.addView(instruction);
    Button reset = new Button(getActivity());
    Button solve = new Button(getActivity());
    reset.setText("Reset");
    solve.setText("Solve");
    LinearLayout hLayout0 = new LinearLayout(getActivity());
    hLayout0.setMinimumWidth(minWidth);
    hLayout0.setOrientation(LinearLayout.HORIZONTAL);
    hLayout0.setGravity(Gravity.CENTER_HORIZONTAL);
    hLayout0.addView(reset);
    hLayout0.addView(solve);
    LinearLayout hLayout1 = new LinearLayout(getActivity());
    HorizontalScrollView hScrollView1 = new HorizontalScrollView(getActivity());
    hScrollView1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    hScrollView1.addView(hLayout1);
    hLayout1.setGravity(Gravity.CENTER_HORIZONTAL);
    legend = new TextView(getActivity());
    legend.setBackgroundColor(Color.rgb(255 , 210, 179));
    // The legend is fixed at 1200 pixels wide inside a horizontal scroll view, so narrow screens
    // scroll it sideways.
    legend.setMinimumWidth(1200);
    legend.setMaxWidth(1200);
    hLayout1.addView(legend);


    reset.setOnClickListener(new TotalKineticEnergyClickListener6(this));
    solve.setOnClickListener(new TotalKineticEnergyClickListener7(this));

    content = new LinearLayout(getActivity());
    content.setGravity(Gravity.CENTER_HORIZONTAL);
    content.setBackgroundColor(Color.rgb(200, 200, 200));
    content.setOrientation(LinearLayout.VERTICAL);
    content.setMinimumWidth(minWidth);
    content.setMinimumHeight(minHeight);

    // Holds the formula row, whose views are added in reading order: Etk = m * v ² /2 + I * ω ²
    // /2. Each cell also goes into cells in that same order, which is the order
    // hasOneEmptyVariable counts.
    HorizontalScrollView emptyHScrollView = new HorizontalScrollView(getActivity());
    emptyHScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    LinearLayout hLayout2 = new LinearLayout(getActivity());
    emptyHScrollView.addView(hLayout2);
    hLayout2.setGravity(Gravity.CENTER_HORIZONTAL);
    cells.add(totalKineticCell);
    totalKineticCell.setName("Etk");
    totalKineticCell.setUnite("J");
    hLayout2.addView(totalKineticCell);
    totalKineticCell.setColoneBackgroundColor(Color.rgb(100,125,250));
    equalsOperation = new OperationPhy(getActivity());
    equalsOperation.setName("=");
    hLayout2.addView(equalsOperation);
    cells.add(massCell);
    massCell.setName("m");
    massCell.setUnite("kg");
    hLayout2.addView(massCell);
    massCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
    multiplyOperation = new OperationPhy(getActivity());
    multiplyOperation.setName("*");
    hLayout2.addView(multiplyOperation);
    cells.add(speedCell);
    speedCell.setName("v");
    speedCell.setUnite("m/s");
    hLayout2.addView(speedCell);
    speedCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
    squareOperation = new OperationPhy(getActivity());
    squareOperation.setName("²");
    hLayout2.addView(squareOperation);
    halfOperation = new OperationPhy(getActivity());
    halfOperation.setName("/2");
    hLayout2.addView(halfOperation);
    plusOperation = new OperationPhy(getActivity());
    plusOperation.setName("+");
    hLayout2.addView(plusOperation);
    cells.add(momentCell);
    momentCell.setName("I");
    momentCell.setUnite("kg*m²");
    hLayout2.addView(momentCell);
    momentCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
    productOperation = new OperationPhy(getActivity());
    productOperation.setName("*");
    hLayout2.addView(productOperation);
    cells.add(angularVelocityCell);
    angularVelocityCell.setName("ω");
    angularVelocityCell.setUnite("rad/s");
    hLayout2.addView(angularVelocityCell);
    angularVelocityCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
    secondSquareOperation = new OperationPhy(getActivity());
    secondSquareOperation.setName("²");
    hLayout2.addView(secondSquareOperation);
    secondHalfOperation = new OperationPhy(getActivity());
    secondHalfOperation.setName("/2");
    hLayout2.addView(secondHalfOperation);
    legend.setTextSize(18);
    legend.setText("Etk:Total kinetic energy  m:Mass  v:Speed  I:Moment of inertia  ω:Angular velocity");

    // Rows stack from top to bottom: title, instruction, formula, buttons, legend, then the ad
    // row.
    content.addView(hLayout);
    content.addView(hLayoutInstruction);
    content.addView(emptyHScrollView);
    content.addView(hLayout0);
    content.addView(hScrollView1);

		// Banner ad row.
		LinearLayout adLayout = (LinearLayout) ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
			.inflate(R.layout.admob_layout, null);
		adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    content.addView(adLayout);

    // Look up the AdView as a resource and load a request.
		adView = (AdView) adLayout.findViewById(R.id.adView);

		// The request registers the emulator and one more device id as test devices before the
		// banner loads.
		final AdRequest.Builder adBuilder = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.addTestDevice("TEST_DEVICE_ID");
		AdRequest adRequest = adBuilder.build();
		adView.loadAd(adRequest);

		// The content must be inside scrollView before setupClickListeners searches it for the
		// five field ids.
		scrollView.addView(content);

    setupClickListeners(scrollView);
    return scrollView;
  }

	@Override
	public void onDestroy() {
		// adView is assigned only in onCreateView, so it stays null until a view exists; this
		// check and those in onPause and onResume skip the ad in that case.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			// The ad is paused before the fragment's own pause.
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The ad resumes only after the fragment has resumed, the reverse of the order in onPause.
		if (adView != null) {
			adView.resume();
		}
	}
}
