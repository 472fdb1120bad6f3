/*
 * Shows a mass converter fragment: two columns joined by "=", each with a value and a unit label,
 * plus Reset and Solve buttons and a legend of mass units. onCreate creates both columns and tags
 * their value and unit views with ids. onCreateView builds the layout in a ScrollView and finishes
 * by calling bindClickListeners, which finds those four views by id and attaches the variable and
 * unit listeners. convertMissing computes whichever value is empty from the other through
 * fromFactor and toFactor. It does so only when exactly one value is given and both unit labels
 * differ from their placeholders.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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

import java.util.LinkedList;

/**
 * Needs a host activity implementing ValueReceiver, which onAttach enforces. The inputs list and
 * placeholder unit labels are only in place after onCreateView.
 */
public class ConversionMass extends Fragment  {

  ScrollView scrollView;
  ValueReceiver listener;
  /**
   * Gets the first and second columns in onCreateView. hasSingleValue indexes 0 and 1, so it
   * throws IndexOutOfBoundsException if called earlier.
   */
  private LinkedList<ColoneGeo> inputs = new LinkedList<>();

  private OperationGeo operation;
  private LinearLayout content;
  int minWidth = 400;
  int minHeight = 800;
  TextView legendView;
  ColoneGeo inputFirst;
  ColoneGeo inputSecond;

  Context context;

  private LinearLayout.LayoutParams rowParams;

  private FragmentActivity host;
  private int marginTop = 0, marginLeft = 0;

  public ConversionMass() {
  }


  /**
   * Both factors start at 0.0 and nothing in this class assigns them. convertMissing divides by
   * one of them, so each must be non-zero for a finite mass.
   */
  double fromFactor, toFactor;

  /**
   * All four lookups need the columns to be inside parent already. The two unit views share
   * MassUnitClickListener, built with 1 for the first column and 2 for the second.
   */
  void bindClickListeners(final ViewGroup parent) {


    TextView first = (TextView) parent.findViewById(11);
    TextView second = (TextView) parent.findViewById(111);
    final TextView unit1 = (TextView) parent.findViewById(1111);
    final TextView unit2 = (TextView) parent.findViewById(11111);
    unit1.setOnClickListener(new MassUnitClickListener(this, 1));
    unit2.setOnClickListener(new MassUnitClickListener(this, 2));
    first.setOnClickListener(new MassFirstVariableClickListener(this));
    second.setOnClickListener(new MassSecondVariableClickListener(this));


    // Set some LayoutParams, e.g.

    parent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

  }

  /**
   * True only when exactly one of the two value texts is non-empty. For example, first "5" and
   * second empty gives k = 1, while both filled gives 2 and both empty gives 0.
   */
  public boolean hasSingleValue() {
    int k = 0;
    for (int i = 0; i < 2; i++)
      if (inputs.get(i).valueView.getText().toString().length() != 0)
        k++;
    return k == 1;
  }

  /**
   * Requires exactly one filled mass and both unit labels changed from "Unit 1" and "Unit 2". If
   * either check fails, a single toast covers both problems.
   */
  public void convertMissing() {
    double first = inputFirst.getVariable();
    double second = inputSecond.getVariable();


    if (hasSingleValue()&&!inputFirst.getUnite().equals("Unit 1")&&!inputSecond.getUnite().equals("Unit 2")) {

      // The first mass is filled only when second > 0, so a zero or negative second value leaves
      // it empty with no message. Example: second = 3000, toFactor = 1, fromFactor = 1000 gives
      // 3000 * 1 / 1000 = 3.
      if (inputFirst.valueView.getText().toString().length() == 0&&second>0
              )
        inputFirst.setVariable(second * toFactor / fromFactor);
      // There is no sign check in this direction. first = 3 with fromFactor = 1000 and toFactor =
      // 1 gives 3 * 1000 / 1 = 3000.
      if (inputSecond.valueView.getText().toString().length() == 0)
        inputSecond.setVariable(first * fromFactor / toFactor);
    }
    else {
      Toast.makeText(getActivity(), "Please leave one empty mass and choose the units!", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Clears the two values only, and fromFactor and toFactor keep whatever they last held.
   */
  public void reset() {
    inputFirst.clear();
    inputSecond.clear();


  }


  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      // If the host activity is not a ValueReceiver, the cast fails and a ClassCastException
      // naming the activity is thrown, which ends the attach.
      listener = (ValueReceiver) getActivity();
    }
    catch (ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // the ids are used by bindClickListeners to find the value and unit views
    inputFirst = new ColoneGeo(getActivity());
    inputFirst.valueView.setId(11);
    inputSecond = new ColoneGeo(getActivity());
    inputSecond.valueView.setId(111);
    // The unit ids must differ from the value ids, since all four are found by id in one tree.
    inputFirst.unitView.setId(1111);//uni.1
    inputSecond.unitView.setId(11111);//uni.2

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    context = getActivity();

    scrollView = new ScrollView(getActivity());

    host = super.getActivity();


    // Requests landscape for the whole host activity each time this view is created.
    this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    rowParams.setMargins(marginLeft, marginTop, 0, 0);

    TextView title = new TextView(getActivity());
    title.setGravity(Gravity.CENTER_HORIZONTAL);

    TextView description = new TextView(getActivity());
    description.setText("Touch the masses and units buttons to change their values.");
    description.setTextSize(15f);

    title.setTextSize(20f);
    title.setText("MASS CONVERSION");
    title.setClickable(false);

    LinearLayout titleLayout = new LinearLayout(getActivity());
    titleLayout.setOrientation(LinearLayout.HORIZONTAL);
    titleLayout.setMinimumWidth(minWidth);
    titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    titleLayout.addView(title);


    LinearLayout descriptionLayout = new LinearLayout(getActivity());
    descriptionLayout.setMinimumWidth(minWidth);
    descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    descriptionLayout.addView(description);

    Button reset = new Button(getActivity());
    Button solve = new Button(getActivity());

    reset.setText("Reset");
    solve.setText("Solve");

    LinearLayout resSol = new LinearLayout(getActivity());
    // Converts 25 dp of top padding to pixels, truncating any fraction. At density 3.0 that is 75
    // px, and at 1.5 it is 37 px from 37.5.
    resSol.setPadding(0,(int)(25*getActivity().getResources().getDisplayMetrics().density),0,0);
    resSol.setMinimumWidth(minWidth);
    resSol.setOrientation(LinearLayout.HORIZONTAL);
    resSol.setGravity(Gravity.CENTER_HORIZONTAL);
    resSol.addView(reset);
    resSol.addView(solve);

    LinearLayout legendLayout = new LinearLayout(getActivity());
    HorizontalScrollView legendScrollView = new HorizontalScrollView(this.getActivity());
    legendScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    legendScrollView.addView(legendLayout);

    legendLayout.setGravity(Gravity.CENTER_HORIZONTAL);

    legendView = new TextView(getActivity());
    legendView.setBackgroundColor(Color.rgb(255, 210, 179));
    // Equal minimum and maximum widths pin the legend at 1200 px. Its horizontal scroll view lets
    // narrow screens reach the rest.
    legendView.setMinimumWidth(1200);
    legendView.setMaxWidth(1200);

    legendLayout.addView(legendView);

    // Both button listeners are built with this fragment, whose reset and convertMissing are
    // public.
    reset.setOnClickListener(new MassResetClickListener2(this));


    solve.setOnClickListener(new MassSolveClickListener2(this));

    content = new LinearLayout(getActivity());
    content.setGravity(Gravity.CENTER_HORIZONTAL);
    content.setBackgroundColor(Color.rgb(200, 200, 200));
    content.setOrientation(LinearLayout.VERTICAL);
    content.setMinimumWidth(minWidth);
    content.setMinimumHeight(minHeight);

    // Wraps the formula row so the two mass columns and "=" can scroll sideways on narrow screens.
    HorizontalScrollView hs1 = new HorizontalScrollView(getActivity());
    hs1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    LinearLayout formula = new LinearLayout(getActivity());
    hs1.addView(formula);
    formula.setGravity(Gravity.CENTER_HORIZONTAL);

    inputs.add(inputFirst);
    inputFirst.setName("Mass\nin");
    // convertMissing compares against these placeholder labels and will not convert while either
    // one is still showing.
    inputFirst.setUnite("Unit 1");
    formula.addView(inputFirst);
    inputFirst.setColoneBackgroundColor(Color.rgb(100, 125, 250));
    operation = new OperationGeo(getActivity());
    operation.setName("=");
    formula.addView(operation);
    inputs.add(inputSecond);
    inputSecond.setName("Mass\nin");
    inputSecond.setUnite("Unit 2");
    formula.addView(inputSecond);
    inputSecond.setColoneBackgroundColor(Color.rgb(255, 255, 151));

    legendView.setTextSize(18f);
    // Html.fromHtml turns <br> into line breaks and <sup><small> into small raised exponents for
    // the powers of ten.
    legendView.setText(Html.fromHtml(
            "fg\tfemtogram\t10<sup><small>-15</small></sup> g<br>" +
                    " pg\tpicogram\t10<sup><small>-12</small></sup> g<br>" +
                    " ng\tnanogram\t10<sup><small>-9</small></sup> g<br>" +
                    " \u03bcg\tmicrogram\t0.000001 g<br>" +
                    " mg\tmilligram\t0.001 g<br>" +
                    " cg\tcentigram\t0.01 g<br>" +
                    " dg\tdecigram\t0.1 g<br>" +
                    " dag\tdecagram\t10 g<br>" +
                    " hg\thectogram\t100 g<br>" +
                    " kg\tkilogram\t1000 g<br>" +
                    " <br>" +
                    " tonne \t\t\t1000 kg or 10<sup><small>6</small></sup> g<br>" +
                    " <br>" +
                    " u (atomic mass unit) or Da (Dalton)  \t1.66*10<sup><small>-27</small></sup> kg<br>" +
                    " <br>" +
                    " oz\tInternational avoirdupois ounce\t\t28.349523125 g<br>" +
                    " <br>" +
                    " oz\tInternational troy ounce\t\t31.1034768 g<br>" +
                    " <br>" +
                    " lb\t\tpound\t\t0.45359237 Kg <br>" +
                    " sl\t\tslug\t\t14.6 kg"))
    ;
    content.addView(titleLayout);
    content.addView(descriptionLayout);
    content.addView(hs1);
    content.addView(resSol);
    content.addView(legendScrollView);

    // This local ScrollView, not the scrollView field assigned earlier, receives content and
    // becomes the returned root.
    ScrollView scrollView = new ScrollView(getActivity());
    scrollView.addView(content);
    // Runs after content is attached, so the id lookups inside bindClickListeners can find all
    // four views.
    bindClickListeners(scrollView);
    return scrollView;
  }
}
