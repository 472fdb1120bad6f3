/*
 * Builds a two-column angle screen, degrees then radians separated by an "=" sign, and converts
 * whichever column is empty from the other. onCreateView must run first, because it creates
 * through addColumn the two ColoneGeo columns that convertMissing and reset read. The Reset and
 * Solve buttons call back into reset and convertMissing through their listeners, and tapping
 * either value forwards that column to the shared listener.
 */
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
 * Fragment that converts an angle between degrees and radians: rad = deg * π/180. The user fills
 * one of the two values and Solve computes the other.
 */
public class ConversionDegreesradians extends ToolScreen {
  /**
   * Degree and radian columns; they stay null until onCreateView assigns them, so convertMissing
   * and reset rely on the view having been built.
   */
  ColoneGeo inputFirst, inputSecond;

  public ConversionDegreesradians() {
    // Required empty public constructor
  }

  public void convertMissing() {
    boolean firstEmpty = inputFirst.valueView.getText().length() == 0;
    boolean secondEmpty = inputSecond.valueView.getText().length() == 0;
    // Equal flags mean both columns are empty or both are filled; either way there is no single
    // unknown, so it only shows a toast and changes nothing.
    if (firstEmpty == secondEmpty) {
      Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
      return;
    }
    // Example: 180 ° gives π rad, and π/2 rad gives 90 °.
    if (firstEmpty)
      inputFirst.setVariable(Math.toDegrees(inputSecond.getVariable()));
    else
      inputSecond.setVariable(Math.toRadians(inputFirst.getVariable()));
  }

  public void reset() {
    inputFirst.clear();
    inputSecond.clear();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LinearLayout content = newContent();
    content.addView(newText("DEGREES-RADIANS CONVERSION", 20f));
    content.addView(newText("Touch the angles to change their values.", 15f));

    LinearLayout formula = new LinearLayout(getActivity());
    content.addView(newScroller(formula));
    inputFirst = addColumn(formula, "\u00b0", Color.rgb(100, 125, 250));
    OperationGeo operation = new OperationGeo(getActivity());
    operation.setName("=");
    formula.addView(operation);
    inputSecond = addColumn(formula, "rad", Color.rgb(255, 255, 151));

    LinearLayout buttons = newButtons(new DegreesRadiansResetClickListener(this), new DegreesRadiansSolveClickListener(this));
    // 25 dp of top padding converted to pixels.
    buttons.setPadding(0, (int) (25 * getActivity().getResources().getDisplayMetrics().density), 0, 0);
    content.addView(buttons);

    content.addView(newScroller(newLegend(Html.fromHtml(
        "1 turn = 360 \u00b0 = 2\u03c0 rad<br>"
        + "1 \u00b0 = \u03c0/180 rad \u2248 0.0174533 rad<br>"
        + "1 rad = 180/\u03c0 \u00b0 \u2248 57.2957795 \u00b0"))));

    ScrollView root = new ScrollView(getActivity());
    root.addView(content);
    return root;
  }

  /**
   * Both columns get the same "Angle\nin" label and differ only by unit and color; each gets its
   * own DegreesRadiansVariableClickListener bound to that column.
   */
  private ColoneGeo addColumn(LinearLayout formula, String unit, int color) {
    ColoneGeo column = new ColoneGeo(getActivity());
    column.setName("Angle\nin");
    column.setUnite(unit);
    column.setColoneBackgroundColor(color);
    column.valueView.setOnClickListener(new DegreesRadiansVariableClickListener(this, column));
    formula.addView(column);
    return column;
  }
}
