package com.lm28.scienceinteractiveformulasad;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * One formula column: the value on top, the name button, and the unit in a scroll view below. It
 * calls back into the owning fragment so the two time columns stay in step.
 */
public class DistanceInUniformlyAcceleratedMotionFuncdt$ColonePhy extends LinearLayout {
    final DistanceInUniformlyAcceleratedMotionFuncdt owner;

    private int marginTop = 0;
    private int marginLeft = 0;

    double variableValue = 0;
    int index = 0;
    String name = new String();
    String syncTag = new String();
    boolean isConstant = false;

    // Layout
    private LinearLayout.LayoutParams marginParams;

    Button nameButton;
    TextViewFontFit valueView;
    ScrollView scrollView;
    TextViewFontFit unitView;

    Context context;

    public DistanceInUniformlyAcceleratedMotionFuncdt$ColonePhy(DistanceInUniformlyAcceleratedMotionFuncdt owner, Context context) {
        super(context);
        this.owner = owner;

        this.context = context;

        valueView = new TextViewFontFit(this.context);
        // The fixed sizes below are later overwritten by the density-based sizeUnit values.
        scrollView = new ScrollView(this.context);
        unitView = new TextViewFontFit(this.context);

        scrollView.addView(unitView);
        unitView.setGravity(Gravity.CENTER);
        unitView.setMaxHeight(70);

        marginParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginParams.setMargins(marginLeft, marginTop, 0, 0);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService (Context.LAYOUT_INFLATER_SERVICE);
        nameButton = (Button)inflater.inflate(R.layout.colone_button_style, null);

        nameButton.setOnClickListener(new VariableButtonClickListener(this));

        valueView.setHeight(100);
        valueView.setTypeface(null, Typeface.BOLD);
        valueView.setWidth(50);
        valueView.setGravity(Gravity.CENTER);

        scrollView.setMinimumHeight(50);
        scrollView.setMinimumWidth(50);
        scrollView.setForegroundGravity(Gravity.CENTER);
        scrollView.setBackgroundColor(Color.BLUE);

        // Size unit derived from the screen density
        int sizeUnit = (int) (getResources().getDisplayMetrics().densityDpi * 0.53 / 2.5);

        // Equal min and max heights fix the unit box at 1.4 units, for example 46 px when the unit
        // is 33.
        unitView.setMaxHeight((int) (sizeUnit * 1.4));
        unitView.setMinHeight((int) (sizeUnit * 1.4));
        unitView.setMinWidth((int) (sizeUnit * 3.0));
        unitView.setTypeface(null, Typeface.BOLD);

        valueView.setHeight(2 * sizeUnit);
        valueView.setWidth((int) (3 * sizeUnit));
        scrollView.setMinimumHeight(sizeUnit);
        scrollView.setMinimumWidth((int) (3 * sizeUnit));

        nameButton.setMinimumWidth((int) (3 * sizeUnit));

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        layout.addView(valueView);
        layout.addView(nameButton);
        layout.addView(scrollView);
        this.addView(layout);
    }

    public void clearIfNotConstant() {
        if (!isConstant) {
            // POSITIVE_INFINITY only marks a cleared value. Emptiness is tested through the empty
            // text.
            variableValue = Double.POSITIVE_INFINITY;
            valueView.setText("");
        }
    }

    public String getUnite() {
        return this.unitView.getText().toString();
    }

    public double getVariable() {
        return this.variableValue;
    }

    public void setColoneBackgroundColor(int color) {
        this.valueView.setBackgroundColor(color);
        this.scrollView.setBackgroundColor(color);
    }

    public void setConstant(boolean isConstant, double constant) {
        this.isConstant = isConstant;
        if (isConstant) {
            // Constant columns cannot be edited from their name button.
            this.nameButton.setClickable(false);
        }
        setVariable(constant);
    }

    public void setConstant(boolean isConstant, double constant, String unite) {
        this.isConstant = isConstant;
        if (isConstant) {
            this.nameButton.setClickable(false);
        }
        setVariable(constant);
        setUnite(unite);
    }

    public void setName(String name) {
        this.name = name;
        this.nameButton.setText(this.name);
    }

    public void setUnite(String unite) {
        this.unitView.setText(unite);
    }

    public void setVariable(double variable) {
        this.variableValue = variable;
        // Shows Java's double text, so 14 appears as "14.0". Then it syncs the paired time column
        // through syncTag.
        this.valueView.setText(variable + "");

        this.owner.syncTimeVariables(syncTag);
    }

    public void setVariable2(double variable) {
        // Same as setVariable but without the sync call, which stops the two time columns from
        // updating each other forever.
        this.variableValue = variable;
        this.valueView.setText(variable + "");
    }
}
