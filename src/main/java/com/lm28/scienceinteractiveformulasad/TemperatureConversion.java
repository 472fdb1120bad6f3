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
 * Fragment that converts a temperature between two scales the user chooses. The user fills one
 * value, picks both scales, and Solve computes the other.
 */
public class TemperatureConversion extends Fragment {
  ValueReceiver listener;
  ColoneGeo inputFirst, inputSecond;
  int minWidth = 400, minHeight = 800;

  /**
   * The scales the pickers offer. A value v of scale u is SCALES[u] * v + OFFSETS[u] kelvins.
   */
  static final String[] UNITS = {"\u00b0C", "\u00b0F", "K", "\u00b0R"};
  static final double[] SCALES = {1, 5.0 / 9, 1, 5.0 / 9};
  static final double[] OFFSETS = {273.15, 459.67 * 5 / 9, 0, 0};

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

  public TemperatureConversion() {
    // Required empty public constructor
  }

  public void convertMissing() {
    boolean firstEmpty = inputFirst.valueView.getText().length() == 0;
    boolean secondEmpty = inputSecond.valueView.getText().length() == 0;
    if (firstEmpty == secondEmpty || fromUnit < 0 || toUnit < 0) {
      Toast.makeText(getActivity(), "Please leave one empty temperature value and choose the units!", Toast.LENGTH_SHORT).show();
      return;
    }
    double kelvins = firstEmpty ? SCALES[toUnit] * inputSecond.getVariable() + OFFSETS[toUnit]
        : SCALES[fromUnit] * inputFirst.getVariable() + OFFSETS[fromUnit];
    // Nothing is colder than 0 K. Example: 100 \u00b0C is 373.15 K, which is 212 \u00b0F.
    if (kelvins < 0)
      Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    else if (firstEmpty)
      inputFirst.setVariable((kelvins - OFFSETS[fromUnit]) / SCALES[fromUnit]);
    else
      inputSecond.setVariable((kelvins - OFFSETS[toUnit]) / SCALES[toUnit]);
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
    title.setText("TEMPERATURE CONVERSION");
    content.addView(title);
    TextView description = new TextView(getActivity());
    description.setTextSize(15f);
    description.setText("Touch the temperatures and units buttons to change their values.");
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
    reset.setOnClickListener(new TemperatureConversionResetClickListener(this));
    buttons.addView(reset);
    Button solve = new Button(getActivity());
    solve.setText("Solve");
    solve.setOnClickListener(new TemperatureConversionSolveClickListener(this));
    buttons.addView(solve);
    content.addView(buttons);

    HorizontalScrollView legendScroller = new HorizontalScrollView(getActivity());
    TextView legend = new TextView(getActivity());
    legend.setBackgroundColor(Color.rgb(255, 210, 179));
    legend.setMinimumWidth(1200);
    legend.setMaxWidth(1200);
    legend.setTextSize(18f);
    legend.setText(Html.fromHtml(
        "\u00b0C\tdegree Celsius\tT(K) = t(\u00b0C) + 273.15<br>"
        + "\u00b0F\tdegree Fahrenheit\tT(K) = (t(\u00b0F) + 459.67) * 5/9<br>"
        + "K\tkelvin<br>"
        + "\u00b0R\tdegree Rankine\tT(K) = t(\u00b0R) * 5/9"));
    legendScroller.addView(legend);
    content.addView(legendScroller);

    ScrollView root = new ScrollView(getActivity());
    root.addView(content);
    return root;
  }

  private ColoneGeo addColumn(LinearLayout formula, String unit, int color, int index) {
    ColoneGeo column = new ColoneGeo(getActivity());
    column.setName("Temperature\nin");
    column.setUnite(unit);
    column.setColoneBackgroundColor(color);
    column.valueView.setOnClickListener(new TemperatureConversionVariableClickListener(this, column));
    column.unitView.setOnClickListener(new TemperatureConversionUnitClickListener(this, index));
    formula.addView(column);
    return column;
  }
}
