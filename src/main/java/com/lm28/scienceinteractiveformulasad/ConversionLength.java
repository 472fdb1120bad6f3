/*
 * Shows a length converter fragment: two columns joined by "=", each with a value and a unit
 * label, plus Reset and Solve buttons and a legend of length units. onCreate creates both columns
 * and gives their value and unit views fixed ids. onCreateView lays out the screen in a ScrollView
 * and then calls bindClickListeners, which finds those four views by id and attaches listeners.
 * convertMissing fills the one empty value by scaling the other with fromFactor and toFactor. It
 * runs only once both unit labels differ from their placeholders.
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
 * The host activity must implement ValueReceiver, which onAttach checks. hasSingleValue and
 * convertMissing rely on the inputs list and the unit labels that onCreateView sets up.
 */
public class ConversionLength extends Fragment  {
  ScrollView scrollView;
  ValueReceiver listener;
  /**
   * Receives the first and second columns in onCreateView. hasSingleValue reads indices 0 and 1,
   * so using it before the view exists throws IndexOutOfBoundsException.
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

  public ConversionLength() {
    // Required empty public constructor
  }


  /**
   * Both factors default to 0.0 and no code here assigns them. convertMissing multiplies by one
   * and divides by the other, so both must be non-zero to give a finite length.
   */
  double fromFactor, toFactor;

  /**
   * Looks up the four views by the ids set in onCreate, which requires them to already be inside
   * parent. The same unit listener class serves both unit views and is built with 1 for the first
   * column and 2 for the second.
   */
  void bindClickListeners(final ViewGroup parent) {


    TextView first = (TextView) parent.findViewById(11);
    TextView second = (TextView) parent.findViewById(111);


    final TextView unit1 = (TextView) parent.findViewById(1111);
    final TextView unit2 = (TextView) parent.findViewById(11111);
    unit1.setOnClickListener(new LengthUnitClickListener(this,1));
    unit2.setOnClickListener(new LengthUnitClickListener(this,2));

    first.setOnClickListener(new LengthFirstVariableClickListener(this));
    second.setOnClickListener(new LengthSecondVariableClickListener(this));


    // Set some LayoutParams, e.g.

    parent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

  }

  /**
   * Counts non-empty value texts in the first two columns and is true only for exactly one. Both
   * filled (2) or both empty (0) leads convertMissing to its toast.
   */
  public boolean hasSingleValue() {
    int k = 0;
    for (int i = 0; i < 2; i++)
      if (inputs.get(i).valueView.getText().toString().length() != 0)
        k++;
    return k == 1;
  }

  /**
   * The guard also requires both unit labels to have changed from the "Unit 1" and "Unit 2"
   * placeholders that onCreateView sets. If any check fails, one toast asks for an empty length
   * and chosen units.
   */
  public void convertMissing() {
    double first = inputFirst.getVariable();
    double second = inputSecond.getVariable();


    if (hasSingleValue()&&!inputFirst.getUnite().equals("Unit 1")&&!inputSecond.getUnite().equals("Unit 2")) {

      // Filling the first value requires second > 0. When the second value is zero or negative,
      // nothing is written and no toast is shown. Example: second = 2000, toFactor = 1, fromFactor
      // = 1000 gives 2000 * 1 / 1000 = 2.
      if (inputFirst.valueView.getText().toString().length() == 0&&second>0
              )
        inputFirst.setVariable(second * toFactor / fromFactor);
      // This direction has no sign check. first = 2 with fromFactor = 1000 and toFactor = 1 gives
      // 2 * 1000 / 1 = 2000.
      if (inputSecond.valueView.getText().toString().length() == 0)
        inputSecond.setVariable(first * fromFactor / toFactor);
    }
    else {
      Toast.makeText(getActivity(), "Please leave one empty length and choose the units!", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Clears the two columns only. fromFactor and toFactor are not touched here, so they keep their
   * last values.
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
      // naming the activity is thrown, which aborts the attach.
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
    // The unit view ids differ from the value ids because all four are looked up in the same view
    // tree.
    inputFirst.unitView.setId(1111);//uni.1
    inputSecond.unitView.setId(11111);//uni.2

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    context = getActivity();

    scrollView = new ScrollView(getActivity());

    host = super.getActivity();


    // The landscape request applies to the whole host activity while this fragment's view is being
    // created.
    this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    rowParams.setMargins(marginLeft, marginTop, 0, 0);

    TextView title = new TextView(getActivity());
    title.setGravity(Gravity.CENTER_HORIZONTAL);

    TextView description = new TextView(getActivity());
    description.setText("Touch the lengths and units buttons to change their values.");
    description.setTextSize(15f);

    title.setTextSize(20f);
    title.setText("LENGTH CONVERSION");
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
    // Sets 25 dp of top padding in pixels. At density 2.0 that is (int)(25 * 2.0) = 50 px. At 1.33
    // it is 33.25, which the cast truncates to 33.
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

    // The legend is held at exactly 1200 px wide inside a horizontal scroll view, so narrow
    // screens scroll it sideways.
    legendView.setMinimumWidth(1200);
    legendView.setMaxWidth(1200);

    legendLayout.addView(legendView);

    // Both buttons get listener objects built with this fragment. reset and convertMissing are the
    // public operations on it.
    reset.setOnClickListener(new LengthResetClickListener(this));


    solve.setOnClickListener(new LengthSolveClickListener(this));

    content = new LinearLayout(getActivity());
    content.setGravity(Gravity.CENTER_HORIZONTAL);
    content.setBackgroundColor(Color.rgb(200, 200, 200));
    content.setOrientation(LinearLayout.VERTICAL);
    content.setMinimumWidth(minWidth);
    content.setMinimumHeight(minHeight);

    // The formula row can scroll sideways when the two columns and "=" are wider than the screen.
    HorizontalScrollView hs1 = new HorizontalScrollView(getActivity());
    hs1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    LinearLayout formula = new LinearLayout(getActivity());
    hs1.addView(formula);
    formula.setGravity(Gravity.CENTER_HORIZONTAL);

    inputs.add(inputFirst);
    inputFirst.setName("Length\nin");
    // "Unit 1" and "Unit 2" are placeholder labels. convertMissing refuses to run until both have
    // been replaced with real units.
    inputFirst.setUnite("Unit 1");
    formula.addView(inputFirst);
    inputFirst.setColoneBackgroundColor(Color.rgb(100, 125, 250));
    operation = new OperationGeo(getActivity());
    operation.setName("=");
    formula.addView(operation);
    inputs.add(inputSecond);
    inputSecond.setName("Length\nin");
    inputSecond.setUnite("Unit 2");
    formula.addView(inputSecond);
    inputSecond.setColoneBackgroundColor(Color.rgb(255, 255, 151));

    legendView.setTextSize(18f);
    // Html.fromHtml turns each <br> into a line break and renders the <sup><small> parts as small
    // raised exponents, such as the -15 in 10^-15 m.
    legendView.setText(Html.fromHtml
                    (
                            "Spell meter for the USA.<br>" +
                            "fm\tfemtometre\t10<sup><small>-15</small></sup> m<br>" +
                            " pm\tpicometre\t10<sup><small>-12</small></sup> m<br>" +
                            " \u00c5\t\u00e5ngstr\u00f6m\t10<sup><small>-10</small></sup> m<br>" +
                            " nm\tnanometre\t10<sup><small>-9</small></sup> m<br>" +
                            " \u03bc\tmicrometre(or micron)\t0.000001 m<br>" +
                            " mm\tmillimetre\t0.001 m<br>" +
                            " cm\tcentimetre\t0.01 m<br>" +
                            " dm\tdecimetre\t0.1 m<br>" +
                            " dam\tdecametre\t10 m<br>" +
                            " hm\thectometre\t100 m<br>" +
                            " km\tkilometre\t1000 m<br>" +
                            " <br>" +
                            " line=(1/12 of an inch)<br>" +
                            " inch=0.0254 m <br>" +
                            " foot=0.3048 m <br>" +
                            " yard=0.9144 m <br>" +
                            " Terrestrial mile=1609.344 m <br>" +
                            " Nautical mile=1852 m <br>" +
                            " league=3 miles (ter)<br>" +
                            " <br>" +
                            " ua \tastronomical unit   \t149597870700 m<br>" +
                            " ly\tlight year\t   9460730472580800 m<br>" +
                            " pc \tparsec\t\t30856775814671900 m<br>"

                    ));

    content.addView(titleLayout);
    content.addView(descriptionLayout);
    content.addView(hs1);
    content.addView(resSol);
    content.addView(legendScrollView);


    // This local ScrollView, not the scrollView field assigned earlier, holds content and is
    // returned as the fragment's root.
    ScrollView scrollView = new ScrollView(getActivity());
    scrollView.addView(content);
    // Must come after content is added, so findViewById on this root can reach all four id-tagged
    // views.
    bindClickListeners(scrollView);
    return scrollView;
  }
}
