/*
 * Builds a solver screen for the relation Et = Ep + Ek: the user fills any two of three value
 * cells, and solve computes the third. onCreate creates the three cells and gives their fields
 * fixed ids. onCreateView lays the cells out with the equals and plus symbols, Reset and Solve
 * buttons, a legend and an ad row inside a vertical ScrollView. setupClickListeners then finds the
 * fields by those ids and attaches their listeners. The cells list keeps the cells in display
 * order, and hasOneEmptyVariable reads it by index, while the ad view follows the fragment's
 * pause, resume and destroy calls.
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

public class TotalEnergy extends Fragment {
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
   * onCreateView fills this list in display order: total, potential, kinetic. hasOneEmptyVariable
   * reads indexes 0 to 2, so the list must already hold those three cells when that check runs.
   */
  private LinkedList cells = new LinkedList();

  /**
   * These are minimum widths and heights in pixels, given to the title, instruction and button
   * rows and to the content layout.
   */
  int minWidth = 400;
  int minHeight = 800;

  ColonePhy totalEnergyCell;
  ColonePhy potentialEnergyCell;
  ColonePhy kineticEnergyCell;
  private OperationPhy plusOperation;
  private OperationPhy equalsOperation;

  /**
   * Looks up the three fields by the ids set in onCreate, so the ids must match. It has to run
   * after the cells are attached under rootView; otherwise findViewById finds nothing and the
   * setOnClickListener call throws. It also makes rootView fill its parent's width and wrap its
   * content's height.
   */
  void setupClickListeners(ViewGroup rootView) {
    TextView totalEnergyCell = (TextView) rootView.findViewById(11);
    TextView kineticEnergyCell = (TextView) rootView.findViewById(111);
    TextView potentialEnergyCell = (TextView) rootView.findViewById(1111);

    totalEnergyCell.setOnClickListener(new TotalEnergyClickListener1(this));
    kineticEnergyCell.setOnClickListener(new TotalEnergyClickListener2(this));
    potentialEnergyCell.setOnClickListener(new TotalEnergyClickListener3(this));

    rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  /**
   * Counts how many of the first three cells have non-empty field text, whatever that text
   * contains. It returns true only when exactly two are filled, which means exactly one is empty.
   */
  public boolean hasOneEmptyVariable()
  {
    int filledVariables = 0;
    for (int i = 0; i < 3; i++) {
      if (((ColonePhy)cells.get(i)).variableField.getText().toString().length() != 0)
        filledVariables++;
    }
    return filledVariables == 2;
  }
  
  public void solve()
  {
    // All three values are read before the check, including the one from the empty field; only the
    // two filled values feed the branch that applies.
    double totalEnergy = totalEnergyCell.getVariable();
    double potentialEnergy = potentialEnergyCell.getVariable();
    double kineticEnergy = kineticEnergyCell.getVariable();

    // The guard ensures exactly one field is empty when these checks begin, and that field is
    // computed from the other two. For example, Ep 30 and Ek 20 give Et 50, and Et 50 with Ek 20
    // gives Ep 30.
    if (hasOneEmptyVariable()) {
      if (totalEnergyCell.variableField.getText().toString().length() == 0)  // Total Energy
        totalEnergyCell.setVariable(potentialEnergy + kineticEnergy);
      if (potentialEnergyCell.variableField.getText().toString().length() == 0)  // Potential Energy
        potentialEnergyCell.setVariable(totalEnergy - kineticEnergy);
      if (kineticEnergyCell.variableField.getText().toString().length() == 0)  // Kinetic Energy
        kineticEnergyCell.setVariable(totalEnergy - potentialEnergy);
    }
    else {
      // With no empty field, or with two or three empty fields, nothing is computed and only this
      // message appears.
      Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
    }
  }

  public void reset(){
    totalEnergyCell.clear();
    potentialEnergyCell.clear();
    kineticEnergyCell.clear();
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
   * The cells must exist before onCreateView adds them to the layout. The ids 11, 111 and 1111 set
   * here are the ones setupClickListeners looks up.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    totalEnergyCell = new ColonePhy(getActivity());
    totalEnergyCell.variableField.setId(11);
    kineticEnergyCell = new ColonePhy(getActivity());
    kineticEnergyCell.variableField.setId(111);
    potentialEnergyCell = new ColonePhy(getActivity());
    potentialEnergyCell.variableField.setId(1111);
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
    title.setText("TOTAL ENERGY");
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
    // The legend is fixed at 1200 pixels wide and sits in a horizontal scroll view, so a narrower
    // screen can scroll it sideways.
    legend = new TextView(getActivity());
    legend.setBackgroundColor(Color.rgb(255 , 210, 179));
    legend.setMinimumWidth(1200);
    legend.setMaxWidth(1200);
    hLayout1.addView(legend);
    
    reset.setOnClickListener(new TotalEnergyClickListener4(this));
    solve.setOnClickListener(new TotalEnergyClickListener5(this));

    content = new LinearLayout(getActivity());
    content.setGravity(Gravity.CENTER_HORIZONTAL);
    content.setBackgroundColor(Color.rgb(200, 200, 200));
    content.setOrientation(LinearLayout.VERTICAL);
    content.setMinimumWidth(minWidth);
    content.setMinimumHeight(minHeight);

    // Holds the formula row. Cells and operator symbols are added in the order they read, Et = Ep
    // + Ek, and each cell is also appended to cells in that same order.
    HorizontalScrollView emptyHScrollView = new HorizontalScrollView(getActivity());
    emptyHScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    LinearLayout hLayout2 = new LinearLayout(getActivity());
    emptyHScrollView.addView(hLayout2);
    hLayout2.setGravity(Gravity.CENTER_HORIZONTAL);
    cells.add(totalEnergyCell);
    totalEnergyCell.setName("Et");
    totalEnergyCell.setUnite("J");
    hLayout2.addView(totalEnergyCell);
    totalEnergyCell.setColoneBackgroundColor(Color.rgb(100,125,250));
    equalsOperation = new OperationPhy(getActivity());
    equalsOperation.setName("=");
    hLayout2.addView(equalsOperation);
    cells.add(potentialEnergyCell);
    potentialEnergyCell.setName("Ep");
    potentialEnergyCell.setUnite("J");
    hLayout2.addView(potentialEnergyCell);
    potentialEnergyCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
    plusOperation = new OperationPhy(getActivity());
    plusOperation.setName("+");
    hLayout2.addView(plusOperation);
    cells.add(kineticEnergyCell);
    kineticEnergyCell.setName("Ek");
    kineticEnergyCell.setUnite("J");
    hLayout2.addView(kineticEnergyCell);
    kineticEnergyCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));

    legend.setTextSize(18);
    legend.setText("Et:Total energy  Ep:Potential energy  Ek:Kinetic energy");
    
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
		// field ids.
		scrollView.addView(content);

    setupClickListeners(scrollView);
    return scrollView;
  }

	@Override
	public void onDestroy() {
		// adView is assigned only in onCreateView, so it stays null until a view has been built;
		// these checks and the ones in onPause and onResume cover that case.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// The ad is paused before the fragment's own pause.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The ad resumes after the fragment has resumed, the reverse of the order in onPause.
		if (adView != null) {
			adView.resume();
		}
	}
}
