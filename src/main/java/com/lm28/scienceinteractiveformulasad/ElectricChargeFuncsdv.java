/*
 * Builds a landscape screen for the formula Q = εr * ε0 * S * V / d, with each variable shown as a
 * ColonePhy cell and OperationPhy symbols between them. onCreate makes the six cells and gives
 * their value views fixed numeric ids. onCreateView lays the cells out in a scrolling view,
 * records them in a list in formula order, and then finds them again by those ids to attach one
 * click listener per variable. solve needs exactly one cell left blank and computes it from the
 * filled ones, while resetCells clears all six. An AdView below the layout is loaded when the view
 * is built and follows the fragment's pause, resume and destroy calls.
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
 * Fragment used to solve the electric charge formula Q = εr * ε0 * S * V / d.
 *
 */
public class ElectricChargeFuncsdv extends Fragment {

    /**
     * Set in onAttach from the hosting activity; the cast there fails if the activity is not a
     * ValueReceiver.
     */
    ValueReceiver listener;
    /**
     * Both margins are zero, so the layoutParams built from them carry no offset.
     */
    private int topMargin = 0;
    private int leftMargin = 0;
    private FragmentActivity activity;
    private LinearLayout.LayoutParams layoutParams;
    ScrollView scrollView;
    LinearLayout rootLayout;
    private AdView adView;
    /**
     * Raw list holding the cells in the order onCreateView adds them (Q, εr, ε0, S, V, d).
     * hasOneEmptyCell reads indices 0 to 5 from it, so the list is only usable once the view has
     * been built.
     */
    private LinkedList cells = new LinkedList();
    ColonePhy chargeCell;
    ColonePhy relativePermittivityCell;
    ColonePhy vacuumPermittivityCell;
    ColonePhy areaCell;
    ColonePhy voltageCell;
    ColonePhy distanceCell;
    TextView formulaText; // Shows the meaning of the variables
    private OperationPhy timesOperator;
    private OperationPhy equalsOperator;
    private OperationPhy timesOperator2;
    private OperationPhy timesOperator3;
    private OperationPhy divideOperator;
    /**
     * Pixel minimums passed to setMinimumWidth and setMinimumHeight of the rows and the root
     * layout.
     */
    int minWidth = 400;
    int minHeight = 800;

    /**
     * Gives the onClick functions to the text views in the mainLayout
     *
     * @param mainLayout the layout containing the text views.
     */
    void bindClickListeners(ViewGroup mainLayout) {
        // Each id matches one set in onCreate: 11 charge, 111 voltage, 1111 area, 11111 vacuum
        // permittivity, 111111 relative permittivity, 1111111 distance. A lookup only finds its
        // view once the cell is inside mainLayout; otherwise it returns null and the
        // setOnClickListener call below throws.
        TextView t1 = (TextView) mainLayout.findViewById(11);
        TextView t2 = (TextView) mainLayout.findViewById(111);
        TextView t3 = (TextView) mainLayout.findViewById(1111);
        TextView t4 = (TextView) mainLayout.findViewById(11111);
        TextView t5 = (TextView) mainLayout.findViewById(111111);
        TextView t6 = (TextView) mainLayout.findViewById(1111111);

        // Listeners follow the id table above rather than the layout order, so t4 goes to vacuum
        // permittivity and t5 to relative permittivity.
        t1.setOnClickListener(new ChargeCellClickListener(this));
        t2.setOnClickListener(new VoltageCellClickListener(this));
        t4.setOnClickListener(new VacuumPermittivityClickListener(this));
        t5.setOnClickListener(new RelativePermittivityClickListener(this));
        t3.setOnClickListener(new AreaCellClickListener(this));
        t6.setOnClickListener(new DistanceCellClickListener(this));

        // onCreateView passes the outer ScrollView here, so it fills its parent's width and wraps
        // its height.
        mainLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Checks if there is 1 empty var cell
     *
     * @return true if there is one,false if there is more then one.
     */

    public boolean hasOneEmptyCell() {

        // Counts the filled cells rather than the blank ones. With six cells, five filled means
        // exactly one is blank. For example, with only d blank the count is 5 and the result is
        // true. With all six filled (6), or with two blanks (4), the result is false.
        int nrNonEmpty = 0;

        // The bound of 6 matches the six cells added in onCreateView; called before then,
        // cells.get throws IndexOutOfBoundsException.
        for (int i = 0; i < 6; i++) {
            ColonePhy cell = (ColonePhy) cells.get(i);
            String nsa = cell.valueText.getText().toString();

            if (nsa.length() != 0) {
                nrNonEmpty++;
            }
        }
        return (nrNonEmpty == 5);
    }

    /**
     * Solves the equation and sets the result to the fitted cell.
     * Shows a toast with a notice if the cells are not fit for solving.
     */
    public void solve() {

        // All six values are read before the blank check, the blank cell's included. Each branch
        // below uses only the filled values its rearranged formula needs.
        double chargeValue = chargeCell.getVariable();
        double relativePermittivity = relativePermittivityCell.getVariable();
        double vacuumPermittivity = vacuumPermittivityCell.getVariable();
        double areaedit = areaCell.getVariable();
        double voltege = voltageCell.getVariable();
        double distance = distanceCell.getVariable();

        // With exactly one blank cell, at most one of the branches below runs, each keyed on its
        // own cell's text being empty. ε0 has no branch; onCreateView makes its cell a constant.
        if (hasOneEmptyCell()) {
            // charge
            String chargeT = chargeCell.valueText.getText().toString();
            if (chargeT.length() == 0) {
                // d is the divisor and must be positive, and εr and S must be positive too, while
                // V may have any sign. Example: εr=2, ε0=8.854E-12, S=0.5, V=10, d=0.01 gives
                // 2*8.854E-12*0.5*10/0.01 = 8.854E-9 C.
                if (distance > 0 && relativePermittivity > 0 && areaedit > 0)
                    chargeCell.setVariable((relativePermittivity * vacuumPermittivity * areaedit * voltege) / distance);
                else {
                    showCheckError();
                }
            }
            //rel perm
            String rel_permit = relativePermittivityCell.valueText.getText().toString();
            if (rel_permit.length() == 0) {
                // Rearranged as εr = Q*d / (S*V*ε0). The guard keeps the S and V factors of the
                // divisor away from zero.
                if (distance > 0 && voltege != 0 && areaedit > 0) {
                    relativePermittivityCell.setVariable((chargeValue * distance) / (areaedit * voltege * vacuumPermittivity));
                } else {
                    showCheckError();
                }
            }
            // area
            String areaT = areaCell.valueText.getText().toString();
            if (areaT.length() == 0) {
                // Rearranged as S = Q*d / (εr*ε0*V), so εr and V are the divisor factors the guard
                // checks.
                if (distance > 0 && relativePermittivity > 0 && voltege != 0) {
                    areaCell.setVariable((chargeValue * distance) / ((relativePermittivity * vacuumPermittivity * voltege)));
                } else {
                    showCheckError();
                }
            }

            // voltage
            String voltageT = voltageCell.valueText.getText().toString();
            if (voltageT.length() == 0) {
                // Rearranged as V = d*Q / (εr*ε0*S). With Q=8.854E-9, d=0.01, εr=2 and S=0.5, this
                // is 8.854E-11 / 8.854E-12 = 10 V.
                if (distance > 0 && relativePermittivity > 0 && areaedit > 0) {
                    voltageCell.setVariable((distance * chargeValue) / (relativePermittivity *
                            vacuumPermittivity *
                            areaedit));
                } else {
                    showCheckError();
                }
            }
            // distance
            String distanceT = distanceCell.valueText.getText().toString();

            if (distanceT.length() == 0) {
                // Rearranged as d = εr*ε0*S*V / Q, so Q must be non-zero. Reversing the charge
                // example, Q=8.854E-9 with V=10 gives d = 0.01 m.
                if (areaedit > 0 && relativePermittivity > 0 && chargeValue !=0) {
                    distanceCell.setVariable((relativePermittivity * vacuumPermittivity * areaedit * voltege) / chargeValue);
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
        // Clears each of the six cells in turn; the fragment keeps no other solve state, so
        // nothing else needs clearing.
        chargeCell.reset();
        relativePermittivityCell.reset();
        vacuumPermittivityCell.reset();
        areaCell.reset();
        voltageCell.reset();
        distanceCell.reset();
    }

    /**
     * Shows a toast with and error notice.
     */
    public void showCheckError() {
        // Shared by every solve branch whose guard fails.
        Toast.makeText(getActivity(), "Please check the variables!",
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps the hosting activity as the listener; it has to implement ValueReceiver.
     *
     * @param activity the current activity containing the fragment
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // super.onAttach has just run, so getActivity() returns the activity passed in. If
            // that activity is not a ValueReceiver, the cast fails and is rethrown with the
            // activity's text in the message.
            listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }

    /**
     * Runs before onCreateView, so the cells and their distinct ids already exist when the layout
     * is built and bindClickListeners searches it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        chargeCell = new ColonePhy(getActivity());
        chargeCell.valueText.setId(11);
        voltageCell = new ColonePhy(getActivity());
        voltageCell.valueText.setId(111);
        areaCell = new ColonePhy(getActivity());
        areaCell.valueText.setId(1111);
        vacuumPermittivityCell = new ColonePhy(getActivity());
        vacuumPermittivityCell.valueText.setId(11111);
        relativePermittivityCell = new ColonePhy(getActivity());
        relativePermittivityCell.valueText.setId(111111);
        distanceCell = new ColonePhy(getActivity());
        distanceCell.valueText.setId(1111111);
    }

    /**
     * Creates the fragment,makes the rootLayout and binds the onClick buttons.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The returned root view. It holds rootLayout, which stacks, from top to bottom, the
        // title, hint, formula row, buttons, legend and ad.
        scrollView = new ScrollView(getActivity());

        activity = super.getActivity();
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
        formulaname.setText("ELECTRIC CHARGE Func(S,d,V)");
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
        // Puts the legend row in a horizontal scroller, so the 1200-pixel legend can be scrolled
        // sideways on narrower screens.
        HorizontalScrollView x = new HorizontalScrollView(getActivity());
        x.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        x.addView(formulaTxtRow);

        formulaTxtRow.setGravity(Gravity.CENTER_HORIZONTAL);
        formulaText = new TextView(getActivity());

        formulaText.setBackgroundColor(Color.rgb(255, 210, 179));

        // Equal minimum and maximum fix the legend at 1200 pixels wide, so longer text wraps onto
        // more lines instead of widening the view.
        formulaText.setMinimumWidth(1200);
        formulaText.setMaxWidth(1200);
        formulaTxtRow.addView(formulaText);

        rstBtn.setOnClickListener(new ChargeFuncsResetListener(this));
        slvBtn.setOnClickListener(new ChargeFuncsSolveListener(this));

        rootLayout = new LinearLayout(getActivity());
        rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        rootLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setMinimumWidth(minWidth);
        rootLayout.setMinimumHeight(minHeight);

        // Uses the same horizontal scroller for the formula row, whose eleven cell and operator
        // views can be wider than the screen.
        HorizontalScrollView xa = new HorizontalScrollView(getActivity());
        xa.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout formulaRow = new LinearLayout(getActivity());

        xa.addView(formulaRow);

        formulaRow.setGravity(Gravity.CENTER_HORIZONTAL);

        // The order of the cells.add calls fixes the list indices hasOneEmptyCell reads: Q 0, εr
        // 1, ε0 2, S 3, V 4, d 5.
        cells.add(chargeCell);
        chargeCell.setName("Q");
        chargeCell.setUnite("C");
        formulaRow.addView(chargeCell);
        chargeCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        equalsOperator = new OperationPhy(getActivity());
        equalsOperator.setName("=");
        formulaRow.addView(equalsOperator);

        cells.add(relativePermittivityCell);
        relativePermittivityCell.setName("\u03b5r");
        relativePermittivityCell.setUnite("no/dim");
        formulaRow.addView(relativePermittivityCell);
        relativePermittivityCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        timesOperator = new OperationPhy(getActivity());
        timesOperator.setName("*");
        formulaRow.addView(timesOperator);

        cells.add(vacuumPermittivityCell);
        vacuumPermittivityCell.setName("\u03b50");
        vacuumPermittivityCell.setUnite("C\u00b2/(N*m\u00b2)");
        formulaRow.addView(vacuumPermittivityCell);
        vacuumPermittivityCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));

        timesOperator2 = new OperationPhy(getActivity());
        timesOperator2.setName("*");
        formulaRow.addView(timesOperator2);

        cells.add(areaCell);
        areaCell.setName("S");
        areaCell.setUnite("m\u00b2");
        formulaRow.addView(areaCell);
        areaCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        timesOperator3 = new OperationPhy(getActivity());
        timesOperator3.setName("*");
        formulaRow.addView(timesOperator3);

        cells.add(voltageCell);
        voltageCell.setName("V");
        voltageCell.setUnite("V");
        formulaRow.addView(voltageCell);
        voltageCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        divideOperator = new OperationPhy(getActivity());
        divideOperator.setName("/");
        formulaRow.addView(divideOperator);

        cells.add(distanceCell);
        distanceCell.setName("d");
        distanceCell.setUnite("m");
        formulaRow.addView(distanceCell);
        distanceCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));

        // Gives ε0 the fixed value 8.854E-12, which is why solve reads it but never computes it.
        vacuumPermittivityCell.setConstant(true, 8.854E-12);

        formulaText.setTextSize(18);
        formulaText.setText(
                "Q:ELECTRIC CHARGE  " +
                "\u03b5r:Relative permittivity of the medium(=1 in vacuum)  " +
                "\u03b50:Permittivity of vacuum  " +
                "S:Common area  " +
                "V:ELECTRIC VOLTAGE (Electric potential difference)  " +
                "d:Distance");

        rootLayout.addView(formulanameRow);
        rootLayout.addView(usageHintRow);
        rootLayout.addView(xa);
        rootLayout.addView(butnsRow);
        rootLayout.addView(x);

        // Inflates the ad layout with no parent. Its root must be a LinearLayout for the cast
        // below, and it must contain an AdView with id adView.
        LayoutInflater layoutInflater
                = (LayoutInflater) getActivity()
                .getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.admob_layout, null);
        LinearLayout adLayout = (LinearLayout) popupView;
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        rootLayout.addView(adLayout);
        adView = (AdView) adLayout.findViewById(R.id.adView);

        // Marks requests from the emulator and from the listed device id as test requests.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();
        adView.loadAd(adRequest);

        // bindClickListeners runs only after rootLayout is inside scrollView, because its id
        // lookups search from scrollView down.
        scrollView.addView(rootLayout);
        bindClickListeners(scrollView);
        return scrollView;
    }

    @Override
    public void onDestroy() {
        // adView is only assigned in onCreateView, so the null check covers a fragment destroyed
        // before its view was built.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The ad pauses before the fragment's own pause, and it resumes after super.onResume.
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
