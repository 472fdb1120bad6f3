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
 * Fragment that converts a time between two units the user chooses. The user fills one value,
 * picks both units, and Solve computes the other.
 */
public class ConversionTime extends Fragment {
  ValueReceiver listener;
  ColoneGeo inputFirst, inputSecond;
  int minWidth = 400, minHeight = 800;

  /**
   * The units the pickers offer and their values in s, in the same order. A value converts as
   * value * FACTORS[from] / FACTORS[to].
   */
  static final String[] UNITS = {"ns", "μs", "ms", "s", "min", "h", "d", "wk", "yr"};
  static final double[] FACTORS = {1e-9, 1e-6, 0.001, 1, 60, 3600, 86400, 604800, 31557600};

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

  public ConversionTime() {
    // Required empty public constructor
  }

  public void convertMissing() {
    boolean firstEmpty = inputFirst.valueView.getText().length() == 0;
    boolean secondEmpty = inputSecond.valueView.getText().length() == 0;
    if (firstEmpty == secondEmpty || fromUnit < 0 || toUnit < 0) {
      Toast.makeText(getActivity(), "Please leave one empty time value and choose the units!", Toast.LENGTH_SHORT).show();
      return;
    }
    // Example: 2 h in min gives 2 * 3600 / 60 = 120.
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
    title.setText("TIME CONVERSION");
    content.addView(title);
    TextView description = new TextView(getActivity());
    description.setTextSize(15f);
    description.setText("Touch the times and units buttons to change their values.");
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
    reset.setOnClickListener(new TimeConversionResetClickListener(this));
    buttons.addView(reset);
    Button solve = new Button(getActivity());
    solve.setText("Solve");
    solve.setOnClickListener(new TimeConversionSolveClickListener(this));
    buttons.addView(solve);
    content.addView(buttons);

    HorizontalScrollView legendScroller = new HorizontalScrollView(getActivity());
    TextView legend = new TextView(getActivity());
    legend.setBackgroundColor(Color.rgb(255, 210, 179));
    legend.setMinimumWidth(1200);
    legend.setMaxWidth(1200);
    legend.setTextSize(18f);
    legend.setText(Html.fromHtml(
        "ns\tnanosecond\t10<sup><small>-9</small></sup> s<br>"
        + "μs\tmicrosecond\t0.000001 s<br>"
        + "ms\tmillisecond\t0.001 s<br>"
        + "s\tsecond\t1 s<br>"
        + "min\tminute\t60 s<br>"
        + "h\thour\t3600 s<br>"
        + "d\tday\t86400 s<br>"
        + "wk\tweek\t604800 s<br>"
        + "yr\tyear (365.25 d)\t31557600 s<br>"));
    legendScroller.addView(legend);
    content.addView(legendScroller);

    ScrollView root = new ScrollView(getActivity());
    root.addView(content);
    return root;
  }

  private ColoneGeo addColumn(LinearLayout formula, String unit, int color, int index) {
    ColoneGeo column = new ColoneGeo(getActivity());
    column.setName("Time\nin");
    column.setUnite(unit);
    column.setColoneBackgroundColor(color);
    column.valueView.setOnClickListener(new TimeConversionVariableClickListener(this, column));
    column.unitView.setOnClickListener(new TimeConversionUnitClickListener(this, index));
    formula.addView(column);
    return column;
  }
}
