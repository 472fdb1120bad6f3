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
 * Fragment for R = v²*sin(2θ)/g with θ in radians. The user fills three of the four cells, and
 * solve() computes the empty one.
 */
public class ProjectileHorizontalRange extends Fragment{
  //views variables
  private LinearLayout variablesLayout;
  private LinearLayout.LayoutParams marginParams;
  ValueReceiver listener;

  //variable Cells
  ColonePhy rangeCell,speedCell,angleCell,gravityCell;

  //operation sign
  private OperationPhy equalsOp,squaredOp,sinOp, divideOp;

  //layout top margin value
  private int topMargin = 0;

  //layout left margin value
  private int leftMargin = 0;

  //Activity attached to the fragment
  private FragmentActivity hostActivity;

  ScrollView scrollView;

  //Contains all the variable cells of the formula
  private LinkedList variableCells = new LinkedList();

  //Formula Label
  TextView formulaLabel;

  //minimum width and height of the layouts
  int minWidth = 400;
  int minHeight = 800;
  
  private AdView adView;

  // Creating on click listeners for each variable
  void attachListeners(ViewGroup handler){
    // These ids must equal those set in onCreate. Only uniqueness within this view tree matters.
    TextView rangeText,speedText,angleText,gravityText;

    //assigning each phy variable to its own view
    rangeText = (TextView)handler.findViewById(11);
    gravityText = (TextView)handler.findViewById(111);
    angleText = (TextView)handler.findViewById(1111);
    speedText = (TextView)handler.findViewById(11111);

    //setting up listeners
    rangeText.setOnClickListener(new ProjectileHorizontalRangeClickHandler1(this));
    gravityText.setOnClickListener(new ProjectileHorizontalRangeClickHandler2(this));
    angleText.setOnClickListener(new ProjectileHorizontalRangeClickHandler3(this));
    speedText.setOnClickListener(new ProjectileHorizontalRangeClickHandler4(this));


    //setting layout params
    ViewGroup.LayoutParams scrollViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    handler.setLayoutParams(scrollViewParams);

  }

  //verify if three of variables are filled
  public boolean isThreeFilled(){
    // Only the first four entries of variableCells are counted. They are filled in onCreateView in
    // the order R, v, θ, g.
    int counter = 0;
    for(int i =0; i<4; i++){
      if(((ColonePhy) variableCells.get(i)).valueText.getText().toString().length()!=0)
        counter++;
    }
    // This is true only when exactly one of the four cells is empty.
    if(counter == 3)
      return true;
    return false;
  }

  // Switch the opposite operation needed for the empty variable to be solved
  public void solve(){
    double aR = rangeCell.getVariable();
    double aV = speedCell.getVariable();
    double aTheta = angleCell.getVariable();
    double aG = gravityCell.getVariable();

    // No branch below handles g, so when g is the empty cell nothing is computed and no message is
    // shown.
    if (isThreeFilled()==true){
      //r
      if(rangeCell.valueText.getText().toString().length() ==0){
        // Keeping 0 < θ < π/2 makes sin(2θ) positive. Example: v=10, θ=π/4, g=9.81 gives
        // 100*1/9.81, so R≈10.19 m.
        if(aV<=0 || aTheta<=0 || aTheta>=Math.PI/2){
          //error
          showCheckToast();
        }else{
          //correct
          rangeCell.setVariable((aV*aV*Math.sin(2*aTheta))/aG);
        }
      }
      //v
      if(speedCell.valueText.getText().toString().length() ==0){
        // θ in (0, π/2) keeps sin(2θ) above zero, so the division is defined. Example: R=10.19,
        // g=9.81, θ=π/4 gives sqrt(≈100), so v≈10 m/s.
        if(aR<=0 || aTheta<=0 || aTheta>=Math.PI/2){
          //error
          showCheckToast();
        }else{
          //correct
          speedCell.setVariable(Math.sqrt((aR*aG)/Math.sin(aTheta*2)));
        }
      }
      //theta
      if(angleCell.valueText.getText().toString().length() ==0){
        // The ratio R*g/v² must lie strictly between 0 and 1 for asin. asin yields the lower of
        // the two complementary launch angles, in (0, π/4). Example: R=5.097, g=9.81, v=10 gives
        // ratio 0.5, so θ=π/12.
        if(aV<=0||((aR*aG)/(aV*aV))<=0||(((aR*aG)/(aV*aV))>=1)||(aR<=0)){
          //error
          showCheckToast();
        }else{
          //correct
          angleCell.setVariable((Math.asin((aR*aG)/(aV*aV))/2));
        }
      }
    } else {
      Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
    }
  }

  //reset to initial position
  public void resetAll(){
    rangeCell.reset();
    speedCell.reset();
    angleCell.reset();
    gravityCell.reset();
  }

  public void showCheckToast(){
    Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
  }

  /*
 * This event is triggered soon after onAttach(Activity).
 * */
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      listener = (ValueReceiver) this.getActivity();
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString()
        + " must implement onButtonPressed");
    }
  }

	/*
	 * Automatically triggered soon after onCreate(Bundle)
	 * */
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // When this method finishes, each field refers to a cell whose valueText carries the id used
    // in attachListeners.
    rangeCell = new ColonePhy(getActivity());
    gravityCell = new ColonePhy(getActivity());
    angleCell = new ColonePhy(getActivity());
    speedCell = new ColonePhy(getActivity());
    rangeCell= new ColonePhy(getActivity());
    rangeCell.valueText.setId(11);
    gravityCell = new ColonePhy(getActivity());
    gravityCell.valueText.setId(111);
    angleCell = new ColonePhy(getActivity());
    angleCell.valueText.setId(1111);
    speedCell = new ColonePhy(getActivity());
    speedCell.valueText.setId(11111);

  }

	/* (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
	 * Automatically triggered by the fragment manager.
	 * It returns the entire layout linked to the fragment
	 * */
  public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                           Bundle savedInstanceState) {
    //Activity to which the fragment is attached
    scrollView = new ScrollView(getActivity());
    hostActivity = super.getActivity();
    // Force landscape mode
    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    // set the view margins
    marginParams= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
      LinearLayout.LayoutParams.WRAP_CONTENT);
    marginParams.setMargins(leftMargin,topMargin, 0,0);

    // new text view
    TextView textTopLayout,helpText;
    textTopLayout =new TextView(getActivity());
    textTopLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    helpText=new TextView(getActivity());

    //help text
    helpText.setText("Touch the variables to change their values(scroll for small screens).");
    helpText.setTextSize(15);
    // set text in the text view and change size
    textTopLayout.setTextSize(20);
    textTopLayout.setText("PROJECTILE (HORIZONTAL RANGE)");
    //making sure the user doesn't click the textView
    textTopLayout.setClickable(false);
    //new layout that will place the label horizontally
    LinearLayout textLayout=new LinearLayout(getActivity());
    textLayout.setOrientation(LinearLayout.HORIZONTAL);
    textLayout.setMinimumWidth(minWidth);
    textLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    //add the label to the label layout
    textLayout.addView(textTopLayout);

    //new layout that will place helpText horizontally
    LinearLayout helpLayout=new LinearLayout(getActivity());
    helpLayout.setMinimumWidth(minWidth);
    helpLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    helpLayout.addView(helpText);

    // new Buttons for reset and solve
    Button resetButton,solveButton;
    resetButton = new Button(getActivity());
    solveButton = new Button(getActivity());

    // setting the buttons text
    resetButton.setText("Reset");
    solveButton.setText("Solve");

    //adding the button to the button layout
    LinearLayout buttonsLayout = new LinearLayout(getActivity());
    buttonsLayout.setMinimumWidth(minWidth);
    buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
    buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    buttonsLayout.addView(resetButton);
    buttonsLayout.addView(solveButton);

    //displaying formula
    LinearLayout labelLayout = new LinearLayout(getActivity());
    HorizontalScrollView labelSV = new HorizontalScrollView(getActivity());
    labelSV.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    labelSV.addView(labelLayout);
    labelLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    formulaLabel = new TextView(getActivity());
    formulaLabel.setBackgroundColor(Color.rgb(255, 210, 179));
    // Setting the same minimum and maximum fixes the legend at 1200 px, so labelSV scrolls
    // horizontally on narrower screens.
    formulaLabel.setMinimumWidth(1200);
    formulaLabel.setMaxWidth(1200);
    labelLayout.addView(formulaLabel);

    //reset layout to initial state
    resetButton.setOnClickListener(new ProjectileHorizontalRangeClickHandler5(this) );
    //getting the result of the unknown var
    solveButton.setOnClickListener(new ProjectileHorizontalRangeClickHandler6(this) );

    variablesLayout = new LinearLayout(getActivity());
    variablesLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    variablesLayout.setBackgroundColor(Color.rgb(200,200,200));
    variablesLayout.setOrientation(LinearLayout.VERTICAL);
    variablesLayout.setMinimumWidth(minWidth);
    variablesLayout.setMinimumHeight(minHeight);

    //permet d'afficher le formule dans une grande chaine de caractere
    HorizontalScrollView mainHorizontalScrollView;
    mainHorizontalScrollView = new HorizontalScrollView(getActivity());
    mainHorizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    //variables Layout
    LinearLayout horizontalLayoutTop = new LinearLayout(getActivity());
    mainHorizontalScrollView.addView(horizontalLayoutTop);
    horizontalLayoutTop.setGravity(Gravity.CENTER_HORIZONTAL);

    // The order of the add calls fixes the order of the four cells that isThreeFilled counts.
    variableCells.add(rangeCell);
    rangeCell.setName("R");
    rangeCell.setUnite("m");
    horizontalLayoutTop.addView(rangeCell);
    rangeCell.setColoneBackgroundColor(Color.rgb(100,125,250));

    //equal op
    equalsOp= new OperationPhy(getActivity());
    equalsOp.setName("=");
    horizontalLayoutTop.addView(equalsOp);

    //v
    variableCells.add(speedCell);
    speedCell.setName("v");
    speedCell.setUnite("m/s");
    horizontalLayoutTop.addView(speedCell);
    speedCell.setColoneBackgroundColor(Color.rgb(255,255,151));

    //squared op
    squaredOp= new OperationPhy(getActivity());
    squaredOp.setName("\u00B2");
    horizontalLayoutTop.addView(squaredOp);

    //sin op
    sinOp= new OperationPhy(getActivity());
    sinOp.setName("*sin(2*");
    horizontalLayoutTop.addView(sinOp);

    //theta
    variableCells.add(angleCell);
    angleCell.setName("\u03B8");
    angleCell.setUnite("rad");
    horizontalLayoutTop.addView(angleCell);
    angleCell.setColoneBackgroundColor(Color.rgb(144,238,144));

    //divide op
    divideOp= new OperationPhy(getActivity());
    divideOp.setName(")/");
    horizontalLayoutTop.addView(divideOp);

    //g
    variableCells.add(gravityCell);
    gravityCell.setName("g");
    gravityCell.setUnite("m/s\u00B2");
    horizontalLayoutTop.addView(gravityCell);
    gravityCell.setColoneBackgroundColor(Color.rgb(100,125,250));
    // g is given 9.81 m/s² through setConstant.
    gravityCell.setConstant(true, 9.81);

    formulaLabel.setTextSize(18);
    formulaLabel.setText("R:Maximum height  v:Speed  \u03B8:Angle of elevation to the horizontal  g:Acceleration of free fall");

    //adding the top layout
    variablesLayout.addView(textLayout);
    variablesLayout.addView(helpLayout);
    variablesLayout.addView(mainHorizontalScrollView);
    variablesLayout.addView(buttonsLayout);
    variablesLayout.addView(labelSV);

    //Watch the ad
    LayoutInflater ai = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    LinearLayout adView1 = (LinearLayout) ai.inflate(
      R.layout.admob_layout, null);
    adView1.setGravity(Gravity.CENTER_HORIZONTAL);
    variablesLayout.addView(adView1);

    // Look up the AdView as a resource and load a request.
    adView = (AdView) adView1.findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder()
      .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
      .addTestDevice("TEST_DEVICE_ID")
      .build();
    adView.loadAd(adRequest);

    //return the view
    scrollView.addView(variablesLayout);
    // This must follow scrollView.addView, because findViewById only searches views already under
    // scrollView.
    attachListeners(scrollView);

    return scrollView;
  }
  
  @Override
  public void onDestroy() {
    // adView is null until onCreateView has run, hence the checks before forwarding each lifecycle
    // call.
    if (adView != null) {
      adView.destroy();
    }
    super.onDestroy();
  }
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
