/*
 * Click handler that makes the ReflectionOfLight screen's host select that screen's n2 variable on
 * each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ReflectionFifthValueListener implements View.OnClickListener {
    final ReflectionOfLight light;

    ReflectionFifthValueListener(ReflectionOfLight light) {
        this.light = light;
    }

    @Override
    public void onClick(View v) {
        light.host.selectVariable(light.n2);
    }
}
