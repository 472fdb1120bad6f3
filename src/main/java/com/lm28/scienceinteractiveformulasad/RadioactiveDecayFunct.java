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
 * Fragment that solves N = N0 * 0.5^(t / T) for whichever of its four cells is left empty. It also
 * loads the ad in its banner and pauses, resumes and destroys it along with the fragment.
 */
public class RadioactiveDecayFunct extends Fragment{

    ScrollView scrollRoot;
    // Our class for the colone with the name and a variable
    ColonePhy nCell;
    ColonePhy n0Cell;
    ColonePhy timeCell;
    ColonePhy periodCell;
    // The legend shown under the formula
    TextView formulaLegend;
    // Our class for the colone with a symbol operator
    private OperationPhy equalsOperator;
    private OperationPhy decayTimesOperator;
    private OperationPhy divideOperator;
    private OperationPhy closeParenOperator;
    // The layout of the formulas that will be used to add the cells
    private LinearLayout contentLayout;
    // The top and left margins of the layout
    private int topMargin = 0;
    private int leftMargin = 0;
    // The layout parameters holding the margins
    private LinearLayout.LayoutParams marginParams;
    // The list of cells we will add to the content layout (list of ColonePhy type elements)
    private LinkedList cells = new LinkedList();
    // The activity the fragment is attached to
    private FragmentActivity activity;
    // The communication device the fragment will use to interact with the main activity
    ButtonPressListener listener;
    // The AdMob adView
    private AdView adView;

    // Minimum size of the content layout
    int minWidth = 400;
    int minHeight = 800;

    // Method that associates the cells with anchors
    void attachClickListeners(ViewGroup layout){
        // The ids are set in onCreate: 11 is N, 111 is T, 1111 is t and 11111 is N0. Each listener
        // must match the cell behind its id, not the order of the cells list.
        TextView cellToChange1 = (TextView)layout.findViewById(11);
        TextView cellToChange2 = (TextView)layout.findViewById(111);
        TextView cellToChange3 = (TextView)layout.findViewById(1111);
        TextView cellToChange4 = (TextView)layout.findViewById(11111);
        cellToChange1.setOnClickListener(new RadioactiveNListener(this));
        cellToChange2.setOnClickListener(new RadioactiveTListener(this));
        cellToChange3.setOnClickListener(new RadioactiveTimeListener(this));
        cellToChange4.setOnClickListener(new RadioactiveN0Listener(this));
        // Let the root fill the width and wrap its content
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    // Checks that exactly one of the cells is left empty
    public boolean hasOneEmptyVariable(){
        int fullCells = 0;
        // There are four cells here, so the loop bound and the required count of 3 must change
        // together if a cell is added or removed. The list order is N, N0, t, T.
        for (int i = 0; i < 4; i++)
            if (((ColonePhy)cells.get(i)).variableView.getText().toString().length() != 0)
                fullCells++;
        return (fullCells == 3);
    }

    // Solve the formula for the cell that is left empty
    public void solve(){
        // All four values are read once, before any branch writes, so a value computed by one
        // branch is never used by another. With exactly one cell empty, only one branch below can
        // match.
        double nValue = nCell.getVariable();
        double n0Value = n0Cell.getVariable();
        double timeValue = timeCell.getVariable();
        double periodValue = periodCell.getVariable();
        // If every cell is full except one
        if (hasOneEmptyVariable()){
            if (nCell.variableView.getText().toString().length() == 0){
                if (n0Value > 0 && periodValue > 0 && timeValue > 0){
                    // Example: N0 = 800, t = 20 and T = 10 give N = 800 * 0.5^2 = 200. T > 0 keeps
                    // the exponent finite.
                    nCell.setVariable( n0Value * Math.pow(0.5 , timeValue/periodValue) );
                } else {
                    showCheckError();
                }
            }
            if (n0Cell.variableView.getText().toString().length() == 0){
                if (nValue > 0 && periodValue > 0 && timeValue > 0){
                    // Example: N = 200, t = 20 and T = 10 give N0 = 200 / 0.5^2 = 200 / 0.25 =
                    // 800.
                    n0Cell.setVariable( nValue / Math.pow(0.5 , timeValue/periodValue) );
                } else {
                    showCheckError();
                }
            }
            if (timeCell.variableView.getText().toString().length() == 0){
                // Requiring N0 > N makes ln(N / N0) negative, so t comes out positive. Example: N
                // = 200, N0 = 800 and T = 10 give t = 10 * ln(0.25) / ln(0.5) = 10 * 2 = 20.
                if (nValue > 0 && periodValue > 0 && n0Value > 0 && n0Value > nValue){
                    timeCell.setVariable( periodValue * Math.log(nValue / n0Value) / Math.log(0.5) );
                } else {
                    showCheckError();
                }
            }
            if (periodCell.variableView.getText().toString().length() == 0){
                // The same guard keeps ln(N / N0) below zero and never equal to it, so the
                // division is defined and T is positive. Example: N = 200, N0 = 800 and t = 20
                // give T = 20 * ln(0.5) / ln(0.25) = 20 * 0.5 = 10.
                if (nValue > 0 && timeValue > 0 && n0Value > 0 && n0Value > nValue){
                    periodCell.setVariable( timeValue * Math.log(0.5) / Math.log(nValue / n0Value) );
                } else {
                    showCheckError();
                }
            }
        } else {
            // Reached when fewer or more than one of the four cells are empty, and nothing is
            // computed or changed.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
    }

    // Reset the cells of the formula
    public void reset(){
        // All four cells are cleared, so solve refuses to run until three of them are filled
        // again.
        nCell.clear();
        n0Cell.clear();
        timeCell.clear();
        periodCell.clear();
    }

    // Called when the user has put in a wrong variable or the formula has no solution
    public void showCheckError(){
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    // Called when the fragment is attached to its activity
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // getActivity() returns the activity just passed to super.onAttach. If that activity does
        // not implement ButtonPressListener, the cast fails and attaching stops with a message
        // naming the activity.
        try {
            // The activity must implement the listener
            listener = (ButtonPressListener)getActivity();
        }
        catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }

    // Creating the fragment
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the cells and giving their text views the ids used to find them
        nCell = new ColonePhy(getActivity());
        // The ids do not follow the list order here: T gets 111 and N0 gets 11111.
        // attachClickListeners depends on exactly this mapping.
        nCell.variableView.setId(11);
        periodCell = new ColonePhy(getActivity());
        periodCell.variableView.setId(111);
        timeCell = new ColonePhy(getActivity());
        timeCell.variableView.setId(1111);
        n0Cell = new ColonePhy(getActivity());
        n0Cell.variableView.setId(11111);
    }

    // Creating the view of the fragment
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root part of the layout
        scrollRoot = new ScrollView(getActivity());
        activity = super.getActivity();
        // Setting the screen orientation to landscape
        this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Setting the margins of the layout
        marginParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        marginParams.setMargins(leftMargin, topMargin, 0, 0);
        // Setting the title of the formula
        TextView capacitorTitle = new TextView(getActivity());
        capacitorTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        // Setting a message for the user
        TextView messageForUser = new TextView(getActivity());
        messageForUser.setText("Touch the variables to change their values(scroll for small screens).");
        messageForUser.setTextSize(15);
        // Setting the fonts size of the title
        capacitorTitle.setTextSize(20);
        capacitorTitle.setText("RADIOACTIVE DECAY Func(T)");
        capacitorTitle.setClickable(false);
        // Adding the title to the title part of the layout
        LinearLayout titleLayout = new LinearLayout(this.getActivity());
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLayout.setMinimumWidth(minWidth);
        titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        titleLayout.addView(capacitorTitle);
        // Adding the message to the message part of the layout
        LinearLayout messageLayout = new LinearLayout(this.getActivity());
        messageLayout.setMinimumWidth(minWidth);
        messageLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        messageLayout.addView(messageForUser);
        // Creating the reset button
        Button planckResetButton = new Button(getActivity());
        // Creating the solve button
        Button planckSolveButton = new Button(getActivity());
        // Setting the text of the reset button
        planckResetButton.setText("Reset");
        // Setting the text of the solve button
        planckSolveButton.setText("Solve");
        // Setting the layout that will hold the buttons
        LinearLayout buttonsLayout = new LinearLayout(getActivity());
        buttonsLayout.setMinimumWidth(minWidth);
        buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonsLayout.addView(planckResetButton);
        buttonsLayout.addView(planckSolveButton);
        // Creating a layout to hold the formula legend.
        LinearLayout formulaLegendLayout = new LinearLayout(getActivity());
        // Putting the formula legend layout in a scroll view in order to be able to scroll
        HorizontalScrollView formulaLegendScrollView = new HorizontalScrollView(getActivity());
        formulaLegendScrollView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        formulaLegendScrollView.addView(formulaLegendLayout);
        // Setting the default gravity of the layout
        formulaLegendLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Setting the body of the formula legend with a minimum width
        formulaLegend = new TextView(getActivity());
        formulaLegend.setBackgroundColor(Color.rgb(255, 210, 179));
        formulaLegend.setMinimumWidth(3 * 400);
        // Minimum and maximum are both 1200 pixels. The long four-variable legend wraps inside
        // that width, and the horizontal scroll view lets narrow screens reach the rest.
        formulaLegend.setMaxWidth(3 * 400);
        // Adding the legend to its layout
        formulaLegendLayout.addView(formulaLegend);
        // Setting the functionality of the reset button
        planckResetButton.setOnClickListener(new RadioactiveResetListener(this));
        // Setting the functionality of the solve button
        planckSolveButton.setOnClickListener(new RadioactiveSolveListener(this));
        // The layout that will hold the formula
        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);
        // Putting the body of the formula in a scroll view in order to be able to scroll
        HorizontalScrollView formulaBodyScrollView = new HorizontalScrollView(getActivity());
        formulaBodyScrollView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout uiWrapper = new LinearLayout(getActivity());
        formulaBodyScrollView.addView(uiWrapper);
        // Setting the default gravity of the body of the formula
        uiWrapper.setGravity(Gravity.CENTER_HORIZONTAL);
        // Adding to the cell list
        cells.add(nCell);
        // Setting the details of ColonePhy
        nCell.setName("N");
        nCell.setUnite("no/dim");
        // Each cell is put in the cells list just before it joins the row, so the list order is N,
        // N0, t, T.
        uiWrapper.addView(nCell);
        // Setting the colour of cell
        nCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        // Adding the equals sign to the body of the formula
        equalsOperator = new OperationPhy(getActivity());
        equalsOperator.setName("=");
        uiWrapper.addView(equalsOperator);
        // Adding to the cell list
        cells.add(n0Cell);
        // Setting the details of ColonePhy
        n0Cell.setName("N0");
        n0Cell.setUnite("no/dim");
        uiWrapper.addView(n0Cell);
        // Setting the colour of cell
        n0Cell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
        // Adding an operator to the formula
        decayTimesOperator = new OperationPhy(getActivity());
        // This single label holds "*(0.5)^(", and the ")" placed after T closes it, so the row
        // reads N = N0 *(0.5)^( t / T ).
        decayTimesOperator.setName("*(0.5)^(");
        uiWrapper.addView(decayTimesOperator);
        // Adding to the cell list
        cells.add(timeCell);
        // Setting the details of ColonePhy
        timeCell.setName("t");
        timeCell.setUnite("s");
        uiWrapper.addView(timeCell);
        // Setting the colour of cell
        timeCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
        // Adding an operator to the formula
        divideOperator = new OperationPhy(getActivity());
        divideOperator.setName("/");
        uiWrapper.addView(divideOperator);
        // Adding to the cell list
        cells.add(periodCell);
        // Setting the details of ColonePhy
        periodCell.setName("T");
        periodCell.setUnite("s");
        uiWrapper.addView(periodCell);
        // Setting the colour of cell
        periodCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        // Adding an operator to the formula
        closeParenOperator = new OperationPhy(getActivity());
        closeParenOperator.setName(")");
        uiWrapper.addView(closeParenOperator);
        // Setting the legend for the formula
        formulaLegend.setTextSize(18);
        formulaLegend.setText("N:Final number of atoms  N0:Initial number of atoms  t:time  T:Radioactive period");
        // Adding the components to the content layout
        contentLayout.addView(titleLayout);
        contentLayout.addView(messageLayout);
        // The order of these addView calls is the order on screen: title, message, formula,
        // buttons, legend, then the ad.
        contentLayout.addView(formulaBodyScrollView);
        contentLayout.addView(buttonsLayout);
        contentLayout.addView(formulaLegendScrollView);
        // Adding the layout with the AdMob banner
        LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The banner is inflated with a null parent, so the width and height in its XML root are
        // not applied and contentLayout gives it default params. The cast needs that root to be a
        // LinearLayout.
        LinearLayout adLayout = (LinearLayout) inflater2.inflate(R.layout.admob_layout, null);
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(adLayout);
        // The banner layout must contain an AdView with the id adView, otherwise loadAd below
        // throws. The view is kept in a field so the lifecycle methods can reach it.
        adView = (AdView) adLayout.findViewById(R.id.adView);
        // The emulator is registered as a test device, so it is served test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();
        adView.loadAd(adRequest);
        // Adding the content layout to a root scroll view
        scrollRoot.addView(contentLayout);
        // Associating variables with anchors
        this.attachClickListeners(scrollRoot);
        // Returning the root view
        return scrollRoot;
    }

    /** Called before the fragment is destroyed. */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            // adView is still null if onCreateView never ran, which is why this method and the two
            // below check for it.
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The ad is paused before the fragment's own pause, and onResume resumes it after the
     * fragment's own resume, so the two calls mirror each other.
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
