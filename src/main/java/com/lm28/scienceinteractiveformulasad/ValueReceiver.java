package com.lm28.scienceinteractiveformulasad;

import android.widget.TextView;

/**
 * The host activity of a formula screen: a touched value holder (a column, a matrix cell, a
 * result field or an expression) is handed to it under the name the screen's listeners use.
 */
public interface ValueReceiver {

    void accept(Object holder);

    void insertVariable(Object holder);

    void open(Object holder);

    void select(Object holder);

    void selectVariable(Object holder);

    void send(Object holder);

    void setActiveVarHolder(Object holder);

    void showCalculator(Object holder);

    void launchInputDialog(String name);

    void onAskForValue(String prompt, int slot, TextView target);

    void onValueSelected(int viewId, String name, String unit, String formula);
}
