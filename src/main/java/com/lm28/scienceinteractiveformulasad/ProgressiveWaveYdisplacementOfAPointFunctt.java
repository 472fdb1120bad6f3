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
 * Fragment for y = a*sin(2*π*(t/T - x/λ)). The user fills five of the six cells, and solve()
 * computes the one left empty.
 */
public class ProgressiveWaveYdisplacementOfAPointFunctt extends Fragment{
	//views variables
	private LinearLayout variablesLayout;
	private LinearLayout.LayoutParams marginParams;

	ValueReceiver listener;

	//variable Cells
  ColonePhy yCell,amplitudeCell,timeCell,periodCell,xCell,wavelengthCell;

  //operation sign
  private OperationPhy equalsOp,timesOp,sinOp,openSinOp,divideOp,minusOp,secondDivideOp,closeOp;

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
    // The ids looked up here must match the ones set on each cell's valueText in onCreate, or
    // findViewById returns null and setOnClickListener throws.
    TextView yText,amplitudeText,timeText,periodText,xText,wavelengthText;

    //assigning each phy variable to its own view
    yText = (TextView)handler.findViewById(11);
    wavelengthText = (TextView)handler.findViewById(111);
    xText = (TextView)handler.findViewById(1111);
    periodText = (TextView)handler.findViewById(11111);
    timeText = (TextView)handler.findViewById(111111);
    amplitudeText = (TextView)handler.findViewById(1111111);

    //setting up listeners
    yText.setOnClickListener(new ProgressiveWaveClickHandler1(this));
    wavelengthText.setOnClickListener(new ProgressiveWaveClickHandler2(this));
    xText.setOnClickListener(new ProgressiveWaveClickHandler3(this));
    periodText.setOnClickListener(new ProgressiveWaveClickHandler4(this));
    timeText.setOnClickListener(new ProgressiveWaveClickHandler5(this));
    amplitudeText.setOnClickListener(new ProgressiveWaveClickHandler6(this));

    //setting layout params
    ViewGroup.LayoutParams scrollViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // This runs after scrollView already holds variablesLayout, because findViewById only searches
    // the handler's descendants.
    handler.setLayoutParams(scrollViewParams);

  }
	
	//verify if five of variables are filled
  public boolean isFiveFilled(){
    // Only the first six entries of variableCells are counted, so onCreateView must add the six
    // cells before solve() is used.
    int counter = 0;
    for(int i =0; i<6; i++){
      if(((ColonePhy) variableCells.get(i)).valueText.getText().toString().length()!=0)
        counter++;
    }
    // This is true only when exactly one cell is empty. All six filled, or two or more empty,
    // returns false.
    if(counter == 5)
      return true;
    return false;
  }

  // Switch the opposite operation needed for the empty variable to be solved
  public void solve() {
    // All six values are read up front. Only the value of the cell whose text is empty is ignored
    // by its own branch.
    double aY= yCell.getVariable();
    double aA=amplitudeCell.getVariable();
    double aTime=timeCell.getVariable();
    double aPeriode=periodCell.getVariable();
    double aX=xCell.getVariable();
    double aWave=wavelengthCell.getVariable();

    // The branches below are independent ifs, so with exactly one empty cell only that cell's
    // branch runs.
    if (isFiveFilled() == true) {
      //y
      if (yCell.valueText.getText().toString().length() == 0) {
        // The guard keeps a and T and λ positive and t non-negative. Example: a=2, t=0.25, T=1,
        // x=0, λ=4 gives sin(2π*0.25)=1, so y=2.
        if (aA <= 0 || aTime < 0 || aPeriode <= 0 || aWave <= 0) {
          //error
          showCheckToast();
        } else {
          //correct
          yCell.setVariable(aA * Math.sin(2 * Math.PI * ((aTime / aPeriode) - (aX / aWave))));
        }
      }
      //a
      if (amplitudeCell.valueText.getText().toString().length() == 0) {
        if (aTime < 0 || aPeriode <= 0 || aWave <= 0) {
          //error
          showCheckToast();
        } else {
          //correct
          amplitudeCell.setVariable(aY / Math.sin(2 * Math.PI * ((aTime / aPeriode) - (aX / aWave))));
        }
      }
      //t
      if (timeCell.valueText.getText().toString().length() == 0) {
        // asin returns the principal value in [-π/2, π/2], so t is one solution out of the
        // periodic family. Example: y=2, a=2, T=1, x=0, λ=4 gives asin(1)/(2π)=0.25, so t=0.25. A
        // negative t is rejected.
        if (aA <= 0 || ((aPeriode) * ((Math.asin(aY / aA) / (2 * Math.PI)) + (aX / aWave))) < 0 || aPeriode <= 0 || aWave <= 0) {
          //error
          showCheckToast();
        } else {
          //correct
          timeCell.setVariable(aPeriode * ((Math.asin(aY / aA) / (2 * Math.PI)) + (aX / aWave)));
        }
      }
      //T
      if (periodCell.valueText.getText().toString().length() == 0) {
        // The denominator is asin(y/a)/(2π) + x/λ. Requiring t times it to be greater than 0
        // rejects a zero denominator and a result with a sign other than t's. Example: y=2, a=2,
        // t=0.25, x=0 gives 0.25/0.25, so T=1.
        if (aA <= 0 || aTime < 0 || (aTime) * ((Math.asin(aY / aA) / (2 * Math.PI)) + (aX / aWave)) <= 0 || aWave <= 0) {
          //error
          showCheckToast();
        } else {
          //correct
          periodCell.setVariable(aTime / ((Math.asin(aY / aA) / (2 * Math.PI)) + (aX / aWave)));
        }
      }
      //x
      if (xCell.valueText.getText().toString().length() == 0) {
        // x = λ*(t/T - asin(y/a)/(2π)). Example: y=2, a=2, t=0.5, T=1, λ=4 gives 4*(0.5-0.25), so
        // x=1.
        if (aA <= 0 || aTime < 0 || aPeriode <= 0 || aWave <= 0) {
          //error
          showCheckToast();
        } else {
          //correct
          xCell.setVariable(aWave * ((aTime / aPeriode) - (Math.asin(aY / aA) / (2 * Math.PI))));
        }
      }
      //waveLength
      if (wavelengthCell.valueText.getText().toString().length() == 0) {
        // The denominator is t/T - asin(y/a)/(2π). Requiring x times it to be greater than 0 keeps
        // λ positive and rules out dividing by zero. Example: x=1, t=0.5, T=1, y=2, a=2 gives
        // 1/0.25, so λ=4.
        if (aA <= 0 || aTime < 0 || aPeriode <= 0 || ((aX) * ((aTime / aPeriode) - (Math.asin(aY / aA) / (2 * Math.PI)))) <= 0) {
          //error
          showCheckToast();
        } else {
          //correct
          wavelengthCell.setVariable(aX / ((aTime / aPeriode) - (Math.asin(aY / aA) / (2 * Math.PI))));
        }
      }
    } else {
      Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
    }
  }

  //reset to initial position
  public void resetAll(){
    yCell.reset();
    amplitudeCell.reset();
    timeCell.reset();
    periodCell.reset();
    xCell.reset();
    wavelengthCell.reset();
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
			// The host activity must implement ValueReceiver. Otherwise attaching fails with a
			// ClassCastException naming the activity.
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
    // The cells are built here, before onCreateView, so they exist when the layout adds them. Each
    // valueText id is the key attachListeners later uses to find it.
    yCell = new ColonePhy(getActivity());
    yCell.valueText.setId(11);
    wavelengthCell = new ColonePhy(getActivity());
    wavelengthCell.valueText.setId(111);
    xCell = new ColonePhy(getActivity());
    xCell.valueText.setId(1111);
    periodCell = new ColonePhy(getActivity());
    periodCell.valueText.setId(11111);
    timeCell = new ColonePhy(getActivity());
    timeCell.valueText.setId(111111);
    amplitudeCell= new ColonePhy(getActivity());
    amplitudeCell.valueText.setId(1111111);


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
    textTopLayout.setText("PROGRESSIVE WAVE y-displacement of a point Funct(T)");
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
    // Setting the same minimum and maximum fixes the legend at 1200 px, so labelSV scrolls when
    // the screen is narrower.
    formulaLabel.setMinimumWidth(1200);
    formulaLabel.setMaxWidth(1200);
    labelLayout.addView(formulaLabel);


    //reset layout to initial state
    resetButton.setOnClickListener(new ProgressiveWaveClickHandler7(this));
    //getting the result of the unknown var
    solveButton.setOnClickListener(new ProgressiveWaveClickHandler8(this));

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

    //creation des variables et les operations du formule
    variableCells.add(yCell);
    yCell.setName("y");
    yCell.setUnite("m");
    horizontalLayoutTop.addView(yCell);
    yCell.setColoneBackgroundColor(Color.rgb(100,125,250));

    //equal op
    equalsOp= new OperationPhy(getActivity());
    equalsOp.setName("=");
    horizontalLayoutTop.addView(equalsOp);

    //amplitude
    variableCells.add(amplitudeCell);
    amplitudeCell.setName("a");
    amplitudeCell.setUnite("m");
    horizontalLayoutTop.addView(amplitudeCell);
    amplitudeCell.setColoneBackgroundColor(Color.rgb(255,255,151));

    //times op
    timesOp= new OperationPhy(getActivity());
    timesOp.setName("*");
    horizontalLayoutTop.addView(timesOp);

    //sin op
    sinOp= new OperationPhy(getActivity());
    sinOp.setName("sin");
    horizontalLayoutTop.addView(sinOp);

    //open Sin op
    openSinOp= new OperationPhy(getActivity());
    openSinOp.setName("(2*\u03C0*(");
    horizontalLayoutTop.addView(openSinOp);

    //time
    variableCells.add(timeCell);
    timeCell.setName("t");
    timeCell.setUnite("s");
    horizontalLayoutTop.addView(timeCell);
    timeCell.setColoneBackgroundColor(Color.rgb(144,238,144));

    //devide op
    divideOp= new OperationPhy(getActivity());
    divideOp.setName("/");
    horizontalLayoutTop.addView(divideOp);

    //periode
    variableCells.add(periodCell);
    periodCell.setName("T");
    periodCell.setUnite("s");
    horizontalLayoutTop.addView(periodCell);
    periodCell.setColoneBackgroundColor(Color.rgb(100,125,250));

    //op minus
    minusOp= new OperationPhy(getActivity());
    minusOp.setName("-");
    horizontalLayoutTop.addView(minusOp);

    //x
    variableCells.add(xCell);
    xCell.setName("x");
    xCell.setUnite("m");
    horizontalLayoutTop.addView(xCell);
    xCell.setColoneBackgroundColor(Color.rgb(255,255,151));

    //second divide op
    secondDivideOp= new OperationPhy(getActivity());
    secondDivideOp.setName("/");
    horizontalLayoutTop.addView(secondDivideOp);

    //lambda
    variableCells.add(wavelengthCell);
    wavelengthCell.setName("\u03BB");
    wavelengthCell.setUnite("m");
    horizontalLayoutTop.addView(wavelengthCell);
    wavelengthCell.setColoneBackgroundColor(Color.rgb(144,238,144));

    //op close
    closeOp= new OperationPhy(getActivity());
    closeOp.setName("))");
    horizontalLayoutTop.addView(closeOp);

    formulaLabel.setTextSize(18);
    formulaLabel.setText("y:y-displacement  a:Amplitude  t:time  T:Periode  x:x-displacement  \u03BB:Wavelength");
    //adding the top layout
    variablesLayout.addView(textLayout);
    variablesLayout.addView(helpLayout);
    // The vertical order is: title, help, formula row, buttons, legend, then the ad.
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
    // attachListeners must run after variablesLayout is in scrollView so the id lookups can reach
    // the cells.
    attachListeners(scrollView);

    return scrollView;
	}

  @Override
  public void onDestroy() {
    // adView stays null if onCreateView never ran, so each lifecycle forward checks it first.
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
