/*
 * Click handler that makes the ReflectionOfLight screen's host select that screen's i0 variable on
 * each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ReflectionSixthValueListener implements View.OnClickListener {
    final ReflectionOfLight light;

    ReflectionSixthValueListener(ReflectionOfLight light) {
        this.light = light;
    }

    @Override
    public void onClick(View v) {
        light.host.selectVariable(light.i0);
    }
}
