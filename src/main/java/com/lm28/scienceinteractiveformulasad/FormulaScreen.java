package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
 * Fragment that solves a formula for whichever of its columns is left empty. The user fills all
 * columns but one, and Solve computes that one. A subclass gives the columns, the solution and the
 * texts.
 */
abstract class FormulaScreen extends Fragment {

    ValueReceiver listener;
    /**
     * The columns in the order of the formula.
     */
    LinkedList<ColonePhy> variables;
    LinearLayout formulaLayout;
    private AdView adView;
    int minWidth = 400, minHeight = 800;

    /**
     * The title and the legend of the columns.
     */
    final String title, legend;

    FormulaScreen(String title, String legend) {
        this.title = title;
        this.legend = legend;
    }

    /**
     * Adds the columns and the operations of the formula to formulaLayout, in order, and sets the
     * constants.
     */
    abstract void addFormula();

    /**
     * Fills the one empty column from the others.
     */
    abstract void compute();

    boolean isEmpty(ColonePhy column) {
        return column.valueView.getText().length() == 0;
    }

    /**
     * True only when exactly one column is empty; a constant column always counts as filled.
     */
    public boolean hasOneEmptyVariable() {
        int filled = 0;
        for (ColonePhy column : variables)
            if (!isEmpty(column))
                filled++;
        return filled == variables.size() - 1;
    }

    /**
     * True when a filled column holds a value the formula refuses before any computing; none here.
     */
    boolean hasRefusedValue() {
        return false;
    }

    public void solve() {
        if (!hasOneEmptyVariable()) {
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (hasRefusedValue()) {
            showCheckError();
            return;
        }
        compute();
    }

    public void reset() {
        for (ColonePhy column : variables)
            column.clear();
    }

    public void showCheckError() {
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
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
        LinearLayout content = newContent();
        content.addView(newText(title, 20));
        content.addView(newText("Touch the variables to change their values(scroll for small screens).", 15));
        content.addView(newScroller(newFormula()));
        content.addView(newButtons());
        content.addView(newScroller(newLegend()));

        LinearLayout adLayout = newAdLayout(inflater);
        content.addView(adLayout);
        adView = (AdView) adLayout.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build());

        ScrollView root = new ScrollView(getActivity());
        root.addView(content);
        return root;
    }

    /**
     * The gray page that holds the screen's rows, one under the other.
     */
    LinearLayout newContent() {
        LinearLayout content = new LinearLayout(getActivity());
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setBackgroundColor(Color.rgb(200, 200, 200));
        content.setOrientation(LinearLayout.VERTICAL);
        content.setMinimumWidth(minWidth);
        content.setMinimumHeight(minHeight);
        return content;
    }

    TextView newText(String text, float size) {
        TextView view = new TextView(getActivity());
        view.setTextSize(size);
        view.setText(text);
        return view;
    }

    HorizontalScrollView newScroller(View child) {
        HorizontalScrollView scroller = new HorizontalScrollView(getActivity());
        scroller.addView(child);
        return scroller;
    }

    /**
     * The row of the formula with its columns.
     */
    LinearLayout newFormula() {
        formulaLayout = new LinearLayout(getActivity());
        variables = new LinkedList<>();
        addFormula();
        return formulaLayout;
    }

    LinearLayout newButtons() {
        LinearLayout buttons = new LinearLayout(getActivity());
        buttons.setGravity(Gravity.CENTER_HORIZONTAL);
        Button reset = new Button(getActivity());
        reset.setText("Reset");
        reset.setOnClickListener(new FormulaScreenResetClickListener(this));
        buttons.addView(reset);
        Button solve = new Button(getActivity());
        solve.setText("Solve");
        solve.setOnClickListener(new FormulaScreenSolveClickListener(this));
        buttons.addView(solve);
        return buttons;
    }

    TextView newLegend() {
        TextView legend = new TextView(getActivity());
        legend.setBackgroundColor(Color.rgb(255, 210, 179));
        legend.setMinimumWidth(1200);
        legend.setMaxWidth(1200);
        legend.setTextSize(18);
        legend.setText(this.legend);
        return legend;
    }

    LinearLayout newAdLayout(LayoutInflater inflater) {
        LinearLayout adLayout = (LinearLayout) inflater.inflate(R.layout.admob_layout, null);
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        return adLayout;
    }

    /**
     * A new column of the kind this screen shows.
     */
    ColonePhy newColumn() {
        return new ColonePhy(getActivity());
    }

    View newOperation(String sign) {
        OperationPhy operation = new OperationPhy(getActivity());
        operation.setName(sign);
        return operation;
    }

    ColonePhy addColumn(String name, String unit, int color) {
        ColonePhy column = newColumn();
        column.setName(name);
        column.setUnite(unit);
        column.setColoneBackgroundColor(color);
        column.valueView.setOnClickListener(new FormulaScreenVariableClickListener(this, column));
        variables.add(column);
        formulaLayout.addView(column);
        return column;
    }

    void addOperation(String sign) {
        formulaLayout.addView(newOperation(sign));
    }

    @Override
    public void onPause() {
        if (adView != null)
            adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null)
            adView.resume();
    }

    @Override
    public void onDestroy() {
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }
}
