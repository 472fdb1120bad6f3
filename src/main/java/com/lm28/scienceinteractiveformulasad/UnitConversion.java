package com.lm28.scienceinteractiveformulasad;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

/**
 * Fragment that converts a quantity between two units the user chooses. The user fills one value,
 * picks both units, and Solve computes the other. A subclass gives the units and the texts.
 */
abstract class UnitConversion extends ToolScreen {
  ColoneGeo inputFirst, inputSecond;

  /**
   * The units the pickers offer and their values in one reference unit, in the same order. A value
   * converts as value * factors[from] / factors[to]; a subclass that overrides convert may give none.
   */
  final String[] units;
  final double[] factors;
  /**
   * The title, the name of the quantity in the columns, in the messages and in the plural, and the
   * legend of the units in HTML.
   */
  final String title, name, quantity, quantities, legend;

  /**
   * Indexes in units of the units chosen for the first and second column; -1 until chosen.
   */
  int fromUnit = -1, toUnit = -1;

  void setUnit(int column, int unit) {
    if (column == 1) {
      fromUnit = unit;
      inputFirst.setUnite(units[unit]);
    } else {
      toUnit = unit;
      inputSecond.setUnite(units[unit]);
    }
  }

  UnitConversion(String[] units, double[] factors, String title, String name, String quantity, String quantities, String legend) {
    this.units = units;
    this.factors = factors;
    this.title = title;
    this.name = name;
    this.quantity = quantity;
    this.quantities = quantities;
    this.legend = legend;
  }

  public void convertMissing() {
    boolean firstEmpty = inputFirst.valueView.getText().length() == 0;
    boolean secondEmpty = inputSecond.valueView.getText().length() == 0;
    if (firstEmpty == secondEmpty || fromUnit < 0 || toUnit < 0) {
      Toast.makeText(getActivity(), "Please leave one empty " + quantity + " value and choose the units!", Toast.LENGTH_SHORT).show();
      return;
    }
    convert(firstEmpty);
  }

  /**
   * Fills the empty column from the other.
   */
  void convert(boolean firstEmpty) {
    if (firstEmpty)
      inputFirst.setVariable(inputSecond.getVariable() * factors[toUnit] / factors[fromUnit]);
    else
      inputSecond.setVariable(inputFirst.getVariable() * factors[fromUnit] / factors[toUnit]);
  }

  public void reset() {
    inputFirst.clear();
    inputSecond.clear();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LinearLayout content = newContent();
    content.addView(newText(this.title, 20f));
    content.addView(newText("Touch the " + quantities + " and units buttons to change their values.", 15f));

    LinearLayout formula = new LinearLayout(getActivity());
    content.addView(newScroller(formula));
    // A new view shows the "Unit" labels again, so no unit is chosen.
    fromUnit = toUnit = -1;
    inputFirst = addColumn(formula, "Unit 1", Color.rgb(100, 125, 250), 1);
    OperationGeo operation = new OperationGeo(getActivity());
    operation.setName("=");
    formula.addView(operation);
    inputSecond = addColumn(formula, "Unit 2", Color.rgb(255, 255, 151), 2);

    LinearLayout buttons = newButtons(new UnitConversionResetClickListener(this), new UnitConversionSolveClickListener(this));
    // 25 dp of top padding converted to pixels.
    buttons.setPadding(0, (int) (25 * getActivity().getResources().getDisplayMetrics().density), 0, 0);
    content.addView(buttons);

    content.addView(newScroller(newLegend(Html.fromHtml(this.legend))));

    ScrollView root = new ScrollView(getActivity());
    root.addView(content);
    return root;
  }

  private ColoneGeo addColumn(LinearLayout formula, String unit, int color, int index) {
    ColoneGeo column = new ColoneGeo(getActivity());
    column.setName(name + "\nin");
    column.setUnite(unit);
    column.setColoneBackgroundColor(color);
    column.valueView.setOnClickListener(new UnitConversionVariableClickListener(this, column));
    column.unitView.setOnClickListener(new UnitConversionUnitClickListener(this, index));
    formula.addView(column);
    return column;
  }
}
