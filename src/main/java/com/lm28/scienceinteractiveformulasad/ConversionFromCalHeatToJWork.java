/*
 * Shows the heat-to-work formula W (J) = 4.19 × H (cal) as a fragment in which the user fills one
 * side and solves for the other. onCreate creates the work and heat columns and gives their value
 * views fixed ids. onCreateView builds the screen inside a ScrollView: a title, a description, the
 * formula row, Reset and Solve buttons, a legend and an ad banner. It then calls
 * bindClickListeners, which finds the value views by those ids and attaches click handlers.
 * convertMissing fills the one empty column from the other and reset clears both, while the ad
 * view is paused, resumed and destroyed along with the fragment.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.LinkedList;

/**
 * The host activity must implement ValueReceiver, which onAttach checks. The columns exist from
 * onCreate, but the inputs list and layout exist only after onCreateView, so the public methods
 * depend on the view having been built.
 */
public class ConversionFromCalHeatToJWork extends Fragment  {
  ScrollView scrollView;
  ValueReceiver listener;
  /**
   * Holds the work and heat columns once onCreateView has added them. hasSingleValue reads indices
   * 0 and 1, so calling it before then throws IndexOutOfBoundsException.
   */
  private LinkedList<ColonePhy> inputs = new LinkedList<>();

  private OperationPhy equalsOperation;
  private LinearLayout content;
  int minWidth = 400;
  int minHeight = 800;
  TextView legendView;
  ColonePhy workInput;
  ColonePhy heatInput;

  private LinearLayout.LayoutParams rowParams;

  private FragmentActivity host;
  private int marginTop = 0, marginLeft = 0;
  private AdView adView;

  public ConversionFromCalHeatToJWork() {
    // Required empty public constructor
  }

  /**
   * Must run after the columns are inside parent. findViewById only searches parent's descendants
   * for ids 11 and 111, and a view that is not found comes back null and fails at
   * setOnClickListener.
   */
  void bindClickListeners(final ViewGroup parent) {


    TextView work = (TextView) parent.findViewById(11);
    TextView heat = (TextView) parent.findViewById(111);


    work.setOnClickListener(new HeatWorkFirstVariableClickListener(this));
    heat.setOnClickListener(new HeatWorkSecondVariableClickListener(this));

    // Set some LayoutParams, e.g.

    parent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

  }

  /**
   * True only when exactly one of the first two columns has text. W empty and H "10" gives k = 1.
   * Both filled gives 2 and both empty gives 0, and either of those sends convertMissing to the
   * "leave one empty" toast.
   */
  public boolean hasSingleValue() {
    int k = 0;
    for (int i = 0; i < 2; i++)
      if (inputs.get(i).valueView.getText().toString().length() != 0)
        k++;
    return k == 1;
  }

  /**
   * Both numbers are read before checking which field is empty, and only the filled one is then
   * used. With H = 10 cal the work becomes 10 * 4.19 = 41.9 J, and with W = 41.9 J the heat
   * becomes 41.9 / 4.19 = 10 cal.
   */
  public void convertMissing() {
    double work = workInput.getVariable();
    double heat = heatInput.getVariable();


    if (hasSingleValue()) {
      // W (J) = 4.19 * H (cal)
      if (workInput.valueView.getText().toString().length() == 0) {
        // A zero heat is refused with the "check the variables" toast instead of writing W = 0.
        // The division branch below treats a zero work the same way.
        if (heat != 0)
          workInput.setVariable(heat * 4.19);
        else
          showCheckError();

      }

      // This is a separate if, not an else. Because hasSingleValue allowed only one empty field,
      // at most one of the two branches writes a value.
      if (heatInput.valueView.getText().toString().length() == 0) {
        if (work != 0)
          heatInput.setVariable(work / 4.19);
        else
          showCheckError();
      }

    }
    else {
      Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Clears only the two column values. The formula row, legend and click listeners stay in place
   * for the next calculation.
   */
  public void reset() {
    workInput.clear();
    heatInput.clear();


  }

  public void showCheckError() {
    Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
  }


  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If the host activity is not a ValueReceiver, the cast fails and a new ClassCastException
    // naming the activity is thrown, which stops the attach.
    try {
      listener = (ValueReceiver) getActivity();
    }
    catch (ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // the ids are used by bindClickListeners to find the value views
    workInput = new ColonePhy(getActivity());
    workInput.valueView.setId(11);

    heatInput = new ColonePhy(getActivity());
    heatInput.valueView.setId(111);

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // This ScrollView becomes the root returned to the framework, and every view built below ends
    // up inside it.
    scrollView = new ScrollView(getActivity());

    host = super.getActivity();

    // The landscape request applies to the whole host activity, not just to this fragment's views.
    this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    rowParams.setMargins(marginLeft, marginTop, 0, 0);

    TextView title = new TextView(getActivity());
    title.setGravity(Gravity.CENTER_HORIZONTAL);

    TextView description = new TextView(getActivity());
    description.setText("Touch the variables to change their values(scroll for small screens).");
    description.setTextSize(15f);

    title.setTextSize(20f);
    title.setText("CONVERSION FROM cal (HEAT) TO J (WORK)");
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

    // With minimum and maximum both set to 1200 px the legend keeps a fixed width. It sits in a
    // horizontal scroll view, so on narrower screens it scrolls sideways.
    legendView = new TextView(getActivity());
    legendView.setBackgroundColor(Color.rgb(255, 210, 179));
    legendView.setMinimumWidth(1200);
    legendView.setMaxWidth(1200);

    legendLayout.addView(legendView);

    reset.setOnClickListener(new PhysicsResetClickListener(this));


    solve.setOnClickListener(new PhysicsSolveClickListener(this));

    content = new LinearLayout(getActivity());
    content.setGravity(Gravity.CENTER_HORIZONTAL);
    content.setBackgroundColor(Color.rgb(200, 200, 200));
    content.setOrientation(LinearLayout.VERTICAL);
    content.setMinimumWidth(minWidth);
    content.setMinimumHeight(minHeight);

    // The formula row has its own horizontal scroll view, so its columns can be scrolled sideways
    // when the screen is narrower than the row.
    HorizontalScrollView hs1 = new HorizontalScrollView(getActivity());
    hs1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    LinearLayout formula = new LinearLayout(getActivity());
    hs1.addView(formula);
    formula.setGravity(Gravity.CENTER_HORIZONTAL);

    // The addView calls fix the left-to-right order W, "=4.19*", H, which matches the formula that
    // convertMissing applies.
    inputs.add(workInput);
    workInput.setName("W");
    workInput.setUnite("J");
    formula.addView(workInput);
    workInput.setColoneBackgroundColor(Color.rgb(100, 125, 250));
    equalsOperation = new OperationPhy(getActivity());
    equalsOperation.setName("=4.19*");
    formula.addView(equalsOperation);
    inputs.add(heatInput);
    heatInput.setName("H");
    heatInput.setUnite("cal");
    formula.addView(heatInput);
    heatInput.setColoneBackgroundColor(Color.rgb(255, 255, 151));

    legendView.setTextSize(18f);
    legendView.setText("W:Work  H:Heat");

    content.addView(titleLayout);
    content.addView(descriptionLayout);
    content.addView(hs1);
    content.addView(resSol);
    content.addView(legendScrollView);

    LayoutInflater inf1 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflated with no parent, so the layout's root params take effect only when the banner is
    // added to content below.
    LinearLayout banner = (LinearLayout) inf1.inflate(R.layout.admob_layout, null);
    banner.setGravity(Gravity.CENTER_HORIZONTAL);
    // Look up the AdView as a resource and load a request.
    adView = (AdView)banner.findViewById(R.id.adView);
    // Requests from the emulator and from the listed device id are marked as test requests, so
    // those devices get test ads.
    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
    adView.loadAd(adRequest);

    content.addView(banner);

    scrollView.addView(content);
    // Called last, after content is inside scrollView, so the id lookups can reach the value
    // views.
    bindClickListeners(scrollView);

    return scrollView;
  }
  /**
   * adView stays null if onCreateView never ran, which is why this method, onPause and onResume
   * all check it. destroy releases the ad before the fragment is torn down.
   */
  @Override
  public void onDestroy() {
    // Destroy the AdView.
    if (adView != null) {
      adView.destroy();
    }
    super.onDestroy();
  }
  /**
   * The ad is paused before the superclass call, and onResume resumes it after super, so the two
   * run in mirrored order.
   */
  @Override
  public void onPause() {
    if (adView != null) {
      adView.pause();
    }
    super.onPause();
  }
  @Override
  public void onResume() {
    super.onResume();
    if (adView != null) {
      adView.resume();
    }
  }
}
