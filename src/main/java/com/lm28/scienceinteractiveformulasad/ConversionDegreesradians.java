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
 * Fragment that converts an angle between degrees and radians: rad = deg * π/180. The user fills
 * one of the two values and Solve computes the other.
 */
public class ConversionDegreesradians extends Fragment {
  ValueReceiver listener;
  ColoneGeo inputFirst, inputSecond;
  int minWidth = 400, minHeight = 800;

  public ConversionDegreesradians() {
    // Required empty public constructor
  }

  public void convertMissing() {
    boolean firstEmpty = inputFirst.valueView.getText().length() == 0;
    boolean secondEmpty = inputSecond.valueView.getText().length() == 0;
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
    title.setText("DEGREES-RADIANS CONVERSION");
    content.addView(title);
    TextView description = new TextView(getActivity());
    description.setTextSize(15f);
    description.setText("Touch the angles to change their values.");
    content.addView(description);

    HorizontalScrollView formulaScroller = new HorizontalScrollView(getActivity());
    LinearLayout formula = new LinearLayout(getActivity());
    formulaScroller.addView(formula);
    content.addView(formulaScroller);
    inputFirst = addColumn(formula, "\u00b0", Color.rgb(100, 125, 250));
    OperationGeo operation = new OperationGeo(getActivity());
    operation.setName("=");
    formula.addView(operation);
    inputSecond = addColumn(formula, "rad", Color.rgb(255, 255, 151));

    LinearLayout buttons = new LinearLayout(getActivity());
    // 25 dp of top padding converted to pixels.
    buttons.setPadding(0, (int) (25 * getActivity().getResources().getDisplayMetrics().density), 0, 0);
    buttons.setGravity(Gravity.CENTER_HORIZONTAL);
    Button reset = new Button(getActivity());
    reset.setText("Reset");
    reset.setOnClickListener(new DegreesRadiansResetClickListener(this));
    buttons.addView(reset);
    Button solve = new Button(getActivity());
    solve.setText("Solve");
    solve.setOnClickListener(new DegreesRadiansSolveClickListener(this));
    buttons.addView(solve);
    content.addView(buttons);

    HorizontalScrollView legendScroller = new HorizontalScrollView(getActivity());
    TextView legend = new TextView(getActivity());
    legend.setBackgroundColor(Color.rgb(255, 210, 179));
    legend.setMinimumWidth(1200);
    legend.setMaxWidth(1200);
    legend.setTextSize(18f);
    legend.setText(Html.fromHtml(
        "1 turn = 360 \u00b0 = 2\u03c0 rad<br>"
        + "1 \u00b0 = \u03c0/180 rad \u2248 0.0174533 rad<br>"
        + "1 rad = 180/\u03c0 \u00b0 \u2248 57.2957795 \u00b0"));
    legendScroller.addView(legend);
    content.addView(legendScroller);

    ScrollView root = new ScrollView(getActivity());
    root.addView(content);
    return root;
  }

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
