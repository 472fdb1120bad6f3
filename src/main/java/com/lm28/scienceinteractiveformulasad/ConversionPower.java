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
 * Fragment that converts a power between two units the user chooses. The user fills one value,
 * picks both units, and Solve computes the other.
 */
public class ConversionPower extends Fragment {
  ValueReceiver listener;
  ColoneGeo inputFirst, inputSecond;
  int minWidth = 400, minHeight = 800;

  /**
   * The units the pickers offer and their values in W, in the same order. A value converts as
   * value * FACTORS[from] / FACTORS[to].
   */
  static final String[] UNITS = {"mW", "W", "kW", "MW", "GW", "hp", "PS", "BTU/h", "kcal/h", "erg/s", "ft·lbf/s"};
  static final double[] FACTORS = {0.001, 1, 1000, 1e6, 1e9, 745.69987158227022, 735.49875, 0.29307107017222, 1.163, 1e-7, 1.3558179483314004};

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

  public ConversionPower() {
    // Required empty public constructor
  }

  public void convertMissing() {
    boolean firstEmpty = inputFirst.valueView.getText().length() == 0;
    boolean secondEmpty = inputSecond.valueView.getText().length() == 0;
    if (firstEmpty == secondEmpty || fromUnit < 0 || toUnit < 0) {
      Toast.makeText(getActivity(), "Please leave one empty power value and choose the units!", Toast.LENGTH_SHORT).show();
      return;
    }
    // Example: 1 hp in kW gives 1 * 745.69987 / 1000 = 0.74569987.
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
    title.setText("POWER CONVERSION");
    content.addView(title);
    TextView description = new TextView(getActivity());
    description.setTextSize(15f);
    description.setText("Touch the powers and units buttons to change their values.");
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
    reset.setOnClickListener(new PowerConversionResetClickListener(this));
    buttons.addView(reset);
    Button solve = new Button(getActivity());
    solve.setText("Solve");
    solve.setOnClickListener(new PowerConversionSolveClickListener(this));
    buttons.addView(solve);
    content.addView(buttons);

    HorizontalScrollView legendScroller = new HorizontalScrollView(getActivity());
    TextView legend = new TextView(getActivity());
    legend.setBackgroundColor(Color.rgb(255, 210, 179));
    legend.setMinimumWidth(1200);
    legend.setMaxWidth(1200);
    legend.setTextSize(18f);
    legend.setText(Html.fromHtml(
        "mW\tmilliwatt\t0.001 W<br>"
        + "W\twatt\t1 W<br>"
        + "kW\tkilowatt\t1000 W<br>"
        + "MW\tmegawatt\t1000000 W<br>"
        + "GW\tgigawatt\t10<sup><small>9</small></sup> W<br>"
        + "hp\thorsepower (mechanical)\t745.69987158 W<br>"
        + "PS\thorsepower (metric)\t735.49875 W<br>"
        + "BTU/h\tBTU per hour\t0.2930710702 W<br>"
        + "kcal/h\tkilocalorie per hour\t1.163 W<br>"
        + "erg/s\terg per second\t10<sup><small>-7</small></sup> W<br>"
        + "ft·lbf/s\tfoot-pound force per second\t1.3558179483 W<br>"));
    legendScroller.addView(legend);
    content.addView(legendScroller);

    ScrollView root = new ScrollView(getActivity());
    root.addView(content);
    return root;
  }

  private ColoneGeo addColumn(LinearLayout formula, String unit, int color, int index) {
    ColoneGeo column = new ColoneGeo(getActivity());
    column.setName("Power\nin");
    column.setUnite(unit);
    column.setColoneBackgroundColor(color);
    column.valueView.setOnClickListener(new PowerConversionVariableClickListener(this, column));
    column.unitView.setOnClickListener(new PowerConversionUnitClickListener(this, index));
    formula.addView(column);
    return column;
  }
}
