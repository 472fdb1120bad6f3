/*
 * Builds a landscape screen for I = Q / t, with ColonePhy cells for current, charge and time
 * separated by "=" and "/" OperationPhy views. onCreate creates the cells and tags their value
 * views with ids 11, 111 and 1111. onCreateView lays the cells out in a scrolling view, stores
 * them in a list in formula order, then finds them by id to attach click listeners. solve needs
 * exactly one blank cell and computes it from the other two, and resetCells clears all three. An
 * AdView under the layout is loaded with the view and follows pause, resume and destroy.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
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
 * Fragment used to solve formulas containing the electric current.
 *
 */
public class ElectricCurrent extends Fragment {

    ScrollView scrollView;
    LinearLayout rootLayout;
    private AdView adView;
    private LinearLayout.LayoutParams layoutParams;
    private int topMargin = 0;
    private int leftMargin = 0;
    private FragmentActivity thisActivity;
    /**
     * Raw list holding the cells in the order onCreateView adds them (current, charge, time);
     * hasOneEmptyCell reads indices 0 to 2.
     */
    private LinkedList cells = new LinkedList();
    ColonePhy currentCell;
    ColonePhy chargeCell;
    ColonePhy timeCell;
    TextView formulaText;
    ValueReceiver listener;
    private OperationPhy equalsOperator;
    private OperationPhy divideOperator;
    /**
     * Pixel minimums for the rows and the root layout.
     */
    int minWidth = 400;
    int minHeight = 800;

    /**
     * Gives the onClick functions to the text views in the mainLayout
     *
     * @param mainLayout the layout containing the text views.
     */
    void bindClickListeners(ViewGroup mainLayout) {
        // These ids match the ones set in onCreate: 11 current, 111 time, 1111 charge. Each lookup
        // needs the cell to be inside mainLayout already, or it returns null.
        TextView t1 = (TextView) mainLayout.findViewById(11);
        TextView t2 = (TextView) mainLayout.findViewById(111);
        TextView t3 = (TextView) mainLayout.findViewById(1111);

        // t2 is the time cell and t3 the charge cell, following the ids rather than the on-screen
        // order.
        t1.setOnClickListener(new CurrentCellClickListener(this));
        t2.setOnClickListener(new CurrentTimeCellClickListener(this));
        t3.setOnClickListener(new CurrentChargeCellClickListener(this));

        mainLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Checks if there is 1 empty var cell
     *
     * @return true if there is one,false if there is more then one.
     */

    public boolean hasOneEmptyCell() {

        int nrNonEmpty = 0;

        // The bound of 3 matches the three cells added in onCreateView; called earlier, cells.get
        // throws IndexOutOfBoundsException.
        for (int i = 0; i < 3; i++) {
            ColonePhy cell = (ColonePhy) cells.get(i);
            String nsa = cell.valueText.getText().toString();

            if (nsa.length() != 0) {
                nrNonEmpty++;
            }
        }
        return (nrNonEmpty == 2);
    }

    /**
     * Solves the equation and sets the result to the fitted cell.
     * Shows a toast with a notice if the cells are not fit for solving.
     */

    public void solve() {

        // All three values are read before the blank check; each branch uses only the two filled
        // ones.
        double currentEdit = currentCell.getVariable();
        double chargeT = chargeCell.getVariable();
        double timeE = timeCell.getVariable();
        
        // With exactly one blank cell, at most one of the three branches below runs.
        if (hasOneEmptyCell()) {


            String imper = currentCell.valueText.getText().toString();
            if (imper.length() == 0) {

                // Computes I = Q / t with t positive and Q non-zero: Q=6 C and t=2 s give I=3 A. A
                // charge of zero takes the error path instead of giving zero current.
                if (timeE > 0 && chargeT != 0) {
                    currentCell.setVariable(chargeT / timeE);
                } else {
                    showCheckError();
                }
            }

            String inste = chargeCell.valueText.getText().toString();
            if (inste.length() == 0) {
                if (timeE > 0 && currentEdit != 0) {
                    chargeCell.setVariable(timeE * currentEdit);
                } else {
                    showCheckError();
                }
            }

            String irme = timeCell.valueText.getText().toString();
            if (irme.length() == 0) {
                // Requiring Q*I > 0 means both are non-zero with the same sign, so t = Q/I is
                // positive. For example, Q=-6 and I=-3 give 18 and t=2 s, while Q=6 and I=-3 give
                // -18 and the error toast.
                if (chargeT * currentEdit > 0) {
                    timeCell.setVariable(chargeT / currentEdit);
                } else {
                    showCheckError();
                }
            }
        } else {
            //Show notice
            Toast.makeText(getActivity(), "Please leave one empty variable!",
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Clears all cells from data.
     */
    public void resetCells() {
        // Clears the three cells; no other solve state is kept in the fragment.
        currentCell.reset();
        chargeCell.reset();
        timeCell.reset();
    }

    /**
     * Shows a toast with and error notice.
     */
    public void showCheckError() {
        // Shared by every solve branch whose guard fails.
        Toast.makeText(getActivity(), "Please check the variables!",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host activity that is not a ValueReceiver makes this cast fail, and the exception
            // is rethrown with the activity's text in the message.
            listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before onCreateView, so the cells and their ids exist when bindClickListeners
        // searches the built layout.
        super.onCreate(savedInstanceState);

        currentCell = new ColonePhy(getActivity());
        currentCell.valueText.setId(11);
        timeCell = new ColonePhy(getActivity());
        timeCell.valueText.setId(111);
        chargeCell = new ColonePhy(getActivity());
        chargeCell.valueText.setId(1111);
    }

    /**
     * Creates the fragment,makes the rootLayout and binds the onClick buttons.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The returned root view, holding rootLayout with the title, hint, formula row, buttons,
        // legend and ad stacked vertically.
        scrollView = new ScrollView(getActivity());

        thisActivity = super.getActivity();
        // Asks the host activity for landscape orientation each time this view is built.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);


        layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(leftMargin, topMargin, 0, 0);

        TextView formulaname = new TextView(getActivity());
        formulaname.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView usageHint = new TextView(getActivity());
        usageHint.setText("Touch the variables to change their values(scroll for small screens).");
        usageHint.setTextSize(15);

        formulaname.setTextSize(20);
        formulaname.setText("ELECTRIC CURRENT");
        formulaname.setClickable(false);
        LinearLayout formulanameRow = new LinearLayout(getActivity());
        formulanameRow.setOrientation(LinearLayout.HORIZONTAL);
        formulanameRow.setMinimumWidth(minWidth);
        formulanameRow.setGravity(Gravity.CENTER_HORIZONTAL);
        formulanameRow.addView(formulaname);
        LinearLayout usageHintRow = new LinearLayout(getActivity());
        usageHintRow.setMinimumWidth(minWidth);
        usageHintRow.setGravity(Gravity.CENTER_HORIZONTAL);
        usageHintRow.addView(usageHint);

        Button rstBtn = new Button(getActivity());
        Button slvBtn = new Button(getActivity());

        rstBtn.setText("Reset");
        slvBtn.setText("Solve");
        LinearLayout butnsRow = new LinearLayout(getActivity());
        butnsRow.setMinimumWidth(minWidth);
        butnsRow.setOrientation(LinearLayout.HORIZONTAL);
        butnsRow.setGravity(Gravity.CENTER_HORIZONTAL);
        butnsRow.addView(rstBtn);
        butnsRow.addView(slvBtn);

        LinearLayout formulaTxtRow = new LinearLayout(getActivity());
        // Lets the 1200-pixel legend scroll sideways on narrow screens.
        HorizontalScrollView x = new HorizontalScrollView(getActivity());
        x.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        x.addView(formulaTxtRow);

        formulaTxtRow.setGravity(Gravity.CENTER_HORIZONTAL);
        formulaText = new TextView(getActivity());

        formulaText.setBackgroundColor(Color.rgb(255, 210, 179));

        // Equal minimum and maximum fix the legend at 1200 pixels wide, so longer text wraps onto
        // more lines.
        formulaText.setMinimumWidth(1200);
        formulaText.setMaxWidth(1200);
        formulaTxtRow.addView(formulaText);

        rstBtn.setOnClickListener(new CurrentResetListener(this));
        slvBtn.setOnClickListener(new CurrentSolveListener(this));

        rootLayout = new LinearLayout(getActivity());
        rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        rootLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setMinimumWidth(minWidth);
        rootLayout.setMinimumHeight(minHeight);

        // Puts the formula row's five views (I, =, Q, /, t) in their own horizontal scroller.
        HorizontalScrollView xa = new HorizontalScrollView(getActivity());
        xa.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout formulaRow = new LinearLayout(getActivity());

        xa.addView(formulaRow);

        formulaRow.setGravity(Gravity.CENTER_HORIZONTAL);

        // The order of the cells.add calls fixes the list indices hasOneEmptyCell reads: I 0, Q 1,
        // t 2.
        cells.add(currentCell);
        currentCell.setName("I");
        currentCell.setUnite("A");
        formulaRow.addView(currentCell);
        currentCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        equalsOperator = new OperationPhy(getActivity());
        equalsOperator.setName("=");
        formulaRow.addView(equalsOperator);

        cells.add(chargeCell);
        chargeCell.setName("Q");
        chargeCell.setUnite("C");
        formulaRow.addView(chargeCell);
        chargeCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        divideOperator = new OperationPhy(getActivity());
        divideOperator.setName("/");
        formulaRow.addView(divideOperator);

        cells.add(timeCell);
        timeCell.setName("t");
        timeCell.setUnite("s");
        formulaRow.addView(timeCell);
        timeCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));

        formulaText.setTextSize(18);
        formulaText.setText("I:ELECTRIC CURRENT  Q:ELECTRIC CHARGE  t:time");

        rootLayout.addView(formulanameRow);
        rootLayout.addView(usageHintRow);
        rootLayout.addView(xa);
        rootLayout.addView(butnsRow);
        rootLayout.addView(x);


        // Inflates the ad layout with no parent. Its root must be a LinearLayout for the cast, and
        // it must contain an AdView with id adView.
        LayoutInflater layoutInflater
                = (LayoutInflater) getActivity()
                .getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.admob_layout, null);
        LinearLayout adLayout = (LinearLayout) popupView;
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        rootLayout.addView(adLayout);
        adView = (AdView) adLayout.findViewById(R.id.adView);

        // Marks requests from the emulator and the listed device id as test requests.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();
        adView.loadAd(adRequest);

        // Click listeners are bound only after rootLayout is inside scrollView, so the id lookups
        // can reach the cells.
        scrollView.addView(rootLayout);
        bindClickListeners(scrollView);

        return scrollView;
    }

    @Override
    public void onDestroy() {
        // adView is set only in onCreateView, so the null check covers a fragment destroyed before
        // its view existed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The ad pauses before the fragment's own pause.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad resumes after super.onResume, mirroring the pause order.
        if (adView != null) {
            adView.resume();
        }
    }
}
