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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.LinkedList;

/**
 * Fragment that solves c² = a² + b² for whichever of the three sides the user leaves empty. A
 * triangle picture is shown in front of the formula.
 */
public class PythagoreanTheorem extends Fragment{

    ScrollView scrollRoot;
    // Our class for the colone with the name and a variable
    ColoneGeo hypotenuseCell;
    ColoneGeo sideACell;
    ColoneGeo sideBCell;
    // The legend shown under the formula
    TextView formulaLegend;
    // Our class for the colone with a symbol operator
    private OperationGeo hypotenuseSquareOperator;
    private OperationGeo sideASquareOperator;
    private OperationGeo sideBSquareOperator;
    private OperationGeo equalsOperator;
    private OperationGeo plusOperator;
    // The layout of the formulas that will be used to add the cells
    private LinearLayout contentLayout;
    // The top and left margins of the layout
    private int topMargin = 0;
    private int leftMargin = 0;
    // The layout parameters holding the margins
    private LinearLayout.LayoutParams marginParams;
    // The list of cells we will add to the content layout (list of ColoneGeo type elements)
    private LinkedList cells = new LinkedList();
    // The activity the fragment is attached to
    private FragmentActivity activity;
    // The communication device the fragment will use to interact with the main activity
    ButtonPressListener listener;

    // Minimum size of the content layout
    int minWidth = 400;
    /**
     * Both sizes are in pixels. The title, message and button rows get the same minimum width, so
     * they all centre across the same span.
     */
    int minHeight = 800;

    // Method that associates the cells with anchors
    void attachClickListeners(ViewGroup layout){
        // The ids 11, 111 and 1111 are set on the variable views of c, a and b in onCreate. This
        // lookup has to run after those cells are in the tree, otherwise findViewById returns null
        // and setOnClickListener throws. The cast needs each variable view to be a TextView.
        TextView cellToChange1 = (TextView)layout.findViewById(11);
        TextView cellToChange2 = (TextView)layout.findViewById(111);
        TextView cellToChange3 = (TextView)layout.findViewById(1111);
        cellToChange1.setOnClickListener(new PythagoreanHypotenuseListener(this));
        cellToChange2.setOnClickListener(new PythagoreanSideAListener(this));
        cellToChange3.setOnClickListener(new PythagoreanSideBListener(this));
        // Let the root fill the width and wrap its content
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    // Checks that exactly one of the cells is left empty
    public boolean hasOneEmptyVariable(){
        // Any non-empty text counts as a full cell, and whether it parses as a number is left to
        // getVariable. Indexes 0 to 2 must already hold c, a and b, which onCreateView adds.
        int fullCells = 0;
        for (int i = 0; i < 3; i++)
            if (((ColoneGeo)cells.get(i)).variableView.getText().toString().length() != 0)
                fullCells++;
        // Exactly two full cells means exactly one side is unknown.
        return (fullCells == 2);
    }

    // Solve the formula for the cell that is left empty
    public void solve(){
        // All three values are read once, before any branch writes, so a side computed by one
        // branch is never used by another. Only one branch below can match, so at most one toast
        // appears.
        double hypotenuseValue = hypotenuseCell.getVariable();
        double sideAValue = sideACell.getVariable();
        double sideBValue = sideBCell.getVariable();
        // If every cell is full except one
        if (hasOneEmptyVariable()){
            if (hypotenuseCell.variableView.getText().toString().length() == 0){
                // Both legs must be positive. Example: a = 3 and b = 4 give c = sqrt(9 + 16) = 5.
                if (sideAValue > 0 && sideBValue > 0){
                    hypotenuseCell.setVariable( Math.sqrt(sideAValue*sideAValue + sideBValue*sideBValue) );
                } else {
                    showCheckError();
                }
            }
            if (sideACell.variableView.getText().toString().length() == 0){
                // c must be larger than b, otherwise c² - b² would be zero or negative and sqrt
                // would give 0 or NaN. Example: c = 5 and b = 4 give a = sqrt(25 - 16) = 3.
                if (hypotenuseValue > 0 && sideBValue > 0 && hypotenuseValue > sideBValue){
                    sideACell.setVariable( Math.sqrt(hypotenuseValue*hypotenuseValue - sideBValue*sideBValue) );
                } else {
                    showCheckError();
                }
            }
            if (sideBCell.variableView.getText().toString().length() == 0){
                // c must be larger than a for the same reason. Example: c = 5 and a = 3 give b =
                // sqrt(25 - 9) = 4.
                if (hypotenuseValue > 0 && sideAValue > 0 && hypotenuseValue > sideAValue){
                    sideBCell.setVariable( Math.sqrt(hypotenuseValue*hypotenuseValue - sideAValue*sideAValue) );
                } else {
                    showCheckError();
                }
            }
        } else {
            // Reached when none, two or all three of the sides are empty, and nothing is computed
            // or changed.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
    }

    // Reset the cells of the formula
    public void reset(){
        // All three sides are cleared, so solve refuses to run until two of them are filled again.
        hypotenuseCell.clear();
        sideACell.clear();
        sideBCell.clear();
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
        hypotenuseCell = new ColoneGeo(getActivity());
        // The ids are set here, before onCreateView runs, because attachClickListeners finds c, a
        // and b by these numbers. They only need to be unique inside this fragment's view tree.
        hypotenuseCell.variableView.setId(11);
        sideACell = new ColoneGeo(getActivity());
        sideACell.variableView.setId(111);
        sideBCell = new ColoneGeo(getActivity());
        sideBCell.variableView.setId(1111);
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
        messageForUser.setText("Touch the variables to change their values (scroll for small screens).");
        messageForUser.setTextSize(15);
        // Setting the fonts size of the title
        capacitorTitle.setTextSize(20);
        capacitorTitle.setText("PYTHAGOREAN THEOREM");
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
        // Minimum and maximum are both 1200 pixels, which fixes the legend width. The horizontal
        // scroll view lets narrow screens reach the whole legend.
        formulaLegend.setMinimumWidth(3 * 400);
        formulaLegend.setMaxWidth(3 * 400);
        // Adding the legend to its layout
        formulaLegendLayout.addView(formulaLegend);
        // Setting the functionality of the reset button
        planckResetButton.setOnClickListener(new PythagoreanResetListener(this));
        // Setting the functionality of the solve button
        planckSolveButton.setOnClickListener(new PythagoreanSolveListener(this));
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
        // Opening the triangle picture
        ImageView pythagSchema = new ImageView(getActivity());
        // Setting the image to be the formula
        pythagSchema.setImageDrawable(getResources().getDrawable(R.drawable.trianglerec));
        // The picture is the first child of the formula row, so it appears to the left of the
        // cells.
        pythagSchema.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        uiWrapper.addView(pythagSchema);
        // Adding to the cell list
        cells.add(hypotenuseCell);
        // Setting the details of ColoneGeo
        hypotenuseCell.setName("c");
        hypotenuseCell.setUnite("m");
        // Each side is put in the cells list just before it joins the row, so the list order is c,
        // a, b.
        uiWrapper.addView(hypotenuseCell);
        // Setting the colour of cell
        hypotenuseCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        // Adding the square sign to the body of the formula
        hypotenuseSquareOperator = new OperationGeo(getActivity());
        // The ² after each side is only a label on screen, and solve does the squaring itself.
        hypotenuseSquareOperator.setName("²");
        uiWrapper.addView(hypotenuseSquareOperator);
        // Adding the equals sign to the body of the formula
        equalsOperator = new OperationGeo(getActivity());
        equalsOperator.setName("=");
        uiWrapper.addView(equalsOperator);
        // Adding to the cell list
        cells.add(sideACell);
        // Setting the details of ColoneGeo
        sideACell.setName("a");
        sideACell.setUnite("m");
        uiWrapper.addView(sideACell);
        // Setting the colour of cell
        sideACell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
        // Adding an operator to the formula
        sideASquareOperator = new OperationGeo(getActivity());
        sideASquareOperator.setName("²");
        uiWrapper.addView(sideASquareOperator);
        // Adding an operator to the formula
        plusOperator = new OperationGeo(getActivity());
        plusOperator.setName("+");
        uiWrapper.addView(plusOperator);
        // Adding to the cell list
        cells.add(sideBCell);
        // Setting the details of ColoneGeo
        sideBCell.setName("b");
        sideBCell.setUnite("m");
        uiWrapper.addView(sideBCell);
        // Setting the colour of cell
        sideBCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
        // Adding an operator to the formula
        sideBSquareOperator = new OperationGeo(getActivity());
        sideBSquareOperator.setName("²");
        uiWrapper.addView(sideBSquareOperator);
        // Setting the legend for the formula
        formulaLegend.setTextSize(18);
        formulaLegend.setText("c:Hypotenuse  a:Side  b:Side");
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
        // Adding the content layout to a root scroll view
        ScrollView root = new ScrollView(getActivity());
        // Vertical scrolling lets the whole column, at least 800 pixels tall, be reached on short
        // landscape screens. attachClickListeners must come after this line, because it searches
        // this tree.
        root.addView(contentLayout);
        // Associating variables with anchors
        this.attachClickListeners(root);
        // Returning the root view
        return root;
    }
}
