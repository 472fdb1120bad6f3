package com.lm28.scienceinteractiveformulasad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.util.LinkedList;

/**
 * Fragment that solves a formula for whichever of its columns is left empty. The user fills all
 * columns but one, and Solve computes that one. A subclass gives the columns, the solution and the
 * texts.
 */
abstract class FormulaScreen extends ToolScreen {

    /**
     * The columns in the order of the formula.
     */
    LinkedList<ColonePhy> variables;
    LinearLayout formulaLayout;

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout content = newContent();
        content.addView(newText(title, 20));
        content.addView(newText("Touch the variables to change their values(scroll for small screens).", 15));
        content.addView(newScroller(newFormula()));
        content.addView(newButtons());
        content.addView(newScroller(newLegend(legend)));

        LinearLayout adLayout = newAdLayout(inflater);
        content.addView(adLayout);
        loadAd(adLayout);

        ScrollView root = new ScrollView(getActivity());
        root.addView(content);
        return root;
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
        return newButtons(new FormulaScreenResetClickListener(this), new FormulaScreenSolveClickListener(this));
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
}
