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
 * Fragment that converts an energy between two units the user chooses. The user fills one value,
 * picks both units, and Solve computes the other.
 */
public class ConversionEnergy extends Fragment {
  ValueReceiver listener;
  ColoneGeo inputFirst, inputSecond;
  int minWidth = 400, minHeight = 800;

  /**
   * The units the pickers offer and their values in J, in the same order. A value converts as
   * value * FACTORS[from] / FACTORS[to].
   */
  static final String[] UNITS = {"J", "kJ", "MJ", "Wh", "kWh", "cal", "kcal", "eV", "erg", "BTU", "ft·lbf"};
  static final double[] FACTORS = {1, 1000, 1e6, 3600, 3.6e6, 4.1868, 4186.8, 1.602176634e-19, 1e-7, 1055.05585262, 1.3558179483314004};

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

  public ConversionEnergy() {
    // Required empty public constructor
  }

  public void convertMissing() {
    boolean firstEmpty = inputFirst.valueView.getText().length() == 0;
    boolean secondEmpty = inputSecond.valueView.getText().length() == 0;
    if (firstEmpty == secondEmpty || fromUnit < 0 || toUnit < 0) {
      Toast.makeText(getActivity(), "Please leave one empty energy value and choose the units!", Toast.LENGTH_SHORT).show();
      return;
    }
    // Example: 1 kWh in J gives 1 * 3.6e6 / 1 = 3600000.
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
    title.setText("ENERGY CONVERSION");
    content.addView(title);
    TextView description = new TextView(getActivity());
    description.setTextSize(15f);
    description.setText("Touch the energies and units buttons to change their values.");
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
    reset.setOnClickListener(new EnergyConversionResetClickListener(this));
    buttons.addView(reset);
    Button solve = new Button(getActivity());
    solve.setText("Solve");
    solve.setOnClickListener(new EnergyConversionSolveClickListener(this));
    buttons.addView(solve);
    content.addView(buttons);

    HorizontalScrollView legendScroller = new HorizontalScrollView(getActivity());
    TextView legend = new TextView(getActivity());
    legend.setBackgroundColor(Color.rgb(255, 210, 179));
    legend.setMinimumWidth(1200);
    legend.setMaxWidth(1200);
    legend.setTextSize(18f);
    legend.setText(Html.fromHtml(
        "J\tjoule\t1 J<br>"
        + "kJ\tkilojoule\t1000 J<br>"
        + "MJ\tmegajoule\t1000000 J<br>"
        + "Wh\twatt-hour\t3600 J<br>"
        + "kWh\tkilowatt-hour\t3600000 J<br>"
        + "cal\tcalorie (international)\t4.1868 J<br>"
        + "kcal\tkilocalorie\t4186.8 J<br>"
        + "eV\telectronvolt\t1.602176634×10<sup><small>-19</small></sup> J<br>"
        + "erg\terg\t10<sup><small>-7</small></sup> J<br>"
        + "BTU\tBritish thermal unit\t1055.05585262 J<br>"
        + "ft·lbf\tfoot-pound force\t1.3558179483 J<br>"));
    legendScroller.addView(legend);
    content.addView(legendScroller);

    ScrollView root = new ScrollView(getActivity());
    root.addView(content);
    return root;
  }

  private ColoneGeo addColumn(LinearLayout formula, String unit, int color, int index) {
    ColoneGeo column = new ColoneGeo(getActivity());
    column.setName("Energy\nin");
    column.setUnite(unit);
    column.setColoneBackgroundColor(color);
    column.valueView.setOnClickListener(new EnergyConversionVariableClickListener(this, column));
    column.unitView.setOnClickListener(new EnergyConversionUnitClickListener(this, index));
    formula.addView(column);
    return column;
  }
}
