/*
 * Click handler that makes the ReflectionOfLight screen's host select that screen's n1 variable on
 * each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ReflectionFourthValueListener implements View.OnClickListener {
    final ReflectionOfLight light;

    ReflectionFourthValueListener(ReflectionOfLight light) {
        this.light = light;
    }

    @Override
    public void onClick(View v) {
        light.host.selectVariable(light.n1);
    }
}
