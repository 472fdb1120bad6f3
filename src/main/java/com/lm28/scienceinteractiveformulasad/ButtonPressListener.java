package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * The host activity of a formula screen whose cells report touches as button presses.
 */
public interface ButtonPressListener {

    void accept(Object holder);

    void insertVariable(Object holder);

    void select(Object holder);

    void send(Object holder);

    void buttonPressed(String className, int viewId);

    void onButtonPressed(View view);
}
