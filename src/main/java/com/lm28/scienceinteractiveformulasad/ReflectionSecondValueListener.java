/*
 * Click handler that makes the ReflectionOfLight screen's host select that screen's n1bis variable
 * on each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ReflectionSecondValueListener implements View.OnClickListener {
    final ReflectionOfLight light;

    ReflectionSecondValueListener(ReflectionOfLight light) {
        this.light = light;
    }

    @Override
    public void onClick(View v) {
        light.host.selectVariable(light.n1bis);
    }
}
