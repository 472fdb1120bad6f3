package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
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

/**
 * Fragment that converts a pressure between two units the user chooses. The user fills one value,
 * picks both units, and Solve computes the other.
 */
public class ConversionPressure extends Fragment {
  ValueReceiver listener;
  ColoneGeo inputFirst, inputSecond;
  int minWidth = 400, minHeight = 800;

  /**
   * The units the pickers offer and their values in Pa, in the same order. A value converts as
   * value * FACTORS[from] / FACTORS[to].
   */
  static final String[] UNITS = {"Pa", "hPa", "kPa", "MPa", "mbar", "bar", "atm", "at", "Torr", "mmHg", "inHg", "psi"};
  static final double[] FACTORS = {1, 100, 1000, 1e6, 100, 1e5, 101325, 98066.5, 101325.0 / 760, 133.322387415, 3386.388640341, 6894.757293168361};

  /**
   * Indexes in UNITS of the units chosen for the first and second column; -1 until chosen.
   */
  int fromUnit = -1, toUnit = -1;

  void setUnit(int column, int unit) {
    if (column == 1) {
      fromUnit = unit;
      inputFirst.setUnite(UNITS[unit]);
    } else {
      toUnit = unit;
      inputSecond.setUnite(UNITS[unit]);
    }
  }

  public ConversionPressure() {
    // Required empty public constructor
  }

  public void convertMissing() {
    boolean firstEmpty = inputFirst.valueView.getText().length() == 0;
    boolean secondEmpty = inputSecond.valueView.getText().length() == 0;
    if (firstEmpty == secondEmpty || fromUnit < 0 || toUnit < 0) {
      Toast.makeText(getActivity(), "Please leave one empty pressure value and choose the units!", Toast.LENGTH_SHORT).show();
      return;
    }
    // Example: 1 atm in bar gives 1 * 101325 / 100000 = 1.01325.
    if (firstEmpty)
      inputFirst.setVariable(inputSecond.getVariable() * FACTORS[toUnit] / FACTORS[fromUnit]);
    else
      inputSecond.setVariable(inputFirst.getVariable() * FACTORS[fromUnit] / FACTORS[toUnit]);
  }

  public void reset() {
    inputFirst.clear();
    inputSecond.clear();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      listener = (ValueReceiver) getActivity();
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement ValueReceiver");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    LinearLayout content = new LinearLayout(getActivity());
    content.setGravity(Gravity.CENTER_HORIZONTAL);
    content.setBackgroundColor(Color.rgb(200, 200, 200));
    content.setOrientation(LinearLayout.VERTICAL);
    content.setMinimumWidth(minWidth);
    content.setMinimumHeight(minHeight);

    TextView title = new TextView(getActivity());
    title.setTextSize(20f);
    title.setText("PRESSURE CONVERSION");
    content.addView(title);
    TextView description = new TextView(getActivity());
    description.setTextSize(15f);
    description.setText("Touch the pressures and units buttons to change their values.");
    content.addView(description);

    HorizontalScrollView formulaScroller = new HorizontalScrollView(getActivity());
    LinearLayout formula = new LinearLayout(getActivity());
    formulaScroller.addView(formula);
    content.addView(formulaScroller);
    // A new view shows the "Unit" labels again, so no unit is chosen.
    fromUnit = toUnit = -1;
    inputFirst = addColumn(formula, "Unit 1", Color.rgb(100, 125, 250), 1);
    OperationGeo operation = new OperationGeo(getActivity());
    operation.setName("=");
    formula.addView(operation);
    inputSecond = addColumn(formula, "Unit 2", Color.rgb(255, 255, 151), 2);

    LinearLayout buttons = new LinearLayout(getActivity());
    // 25 dp of top padding converted to pixels.
    buttons.setPadding(0, (int) (25 * getActivity().getResources().getDisplayMetrics().density), 0, 0);
    buttons.setGravity(Gravity.CENTER_HORIZONTAL);
    Button reset = new Button(getActivity());
    reset.setText("Reset");
    reset.setOnClickListener(new PressureConversionResetClickListener(this));
    buttons.addView(reset);
    Button solve = new Button(getActivity());
    solve.setText("Solve");
    solve.setOnClickListener(new PressureConversionSolveClickListener(this));
    buttons.addView(solve);
    content.addView(buttons);

    HorizontalScrollView legendScroller = new HorizontalScrollView(getActivity());
    TextView legend = new TextView(getActivity());
    legend.setBackgroundColor(Color.rgb(255, 210, 179));
    legend.setMinimumWidth(1200);
    legend.setMaxWidth(1200);
    legend.setTextSize(18f);
    legend.setText(Html.fromHtml(
        "Pa\tpascal\t1 Pa<br>"
        + "hPa\thectopascal\t100 Pa<br>"
        + "kPa\tkilopascal\t1000 Pa<br>"
        + "MPa\tmegapascal\t1000000 Pa<br>"
        + "mbar\tmillibar\t100 Pa<br>"
        + "bar\tbar\t100000 Pa<br>"
        + "atm\tstandard atmosphere\t101325 Pa<br>"
        + "at\ttechnical atmosphere (kgf/cm²)\t98066.5 Pa<br>"
        + "Torr\ttorr (1/760 atm)\t133.3223684 Pa<br>"
        + "mmHg\tmillimetre of mercury\t133.322387415 Pa<br>"
        + "inHg\tinch of mercury\t3386.388640 Pa<br>"
        + "psi\tpound-force per square inch\t6894.757293 Pa<br>"));
    legendScroller.addView(legend);
    content.addView(legendScroller);

    ScrollView root = new ScrollView(getActivity());
    root.addView(content);
    return root;
  }

  private ColoneGeo addColumn(LinearLayout formula, String unit, int color, int index) {
    ColoneGeo column = new ColoneGeo(getActivity());
    column.setName("Pressure\nin");
    column.setUnite(unit);
    column.setColoneBackgroundColor(color);
    column.valueView.setOnClickListener(new PressureConversionVariableClickListener(this, column));
    column.unitView.setOnClickListener(new PressureConversionUnitClickListener(this, index));
    formula.addView(column);
    return column;
  }
}
