/*
 * Click handler that makes the ReflectionOfLight screen's host select that screen's ir variable on
 * each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ReflectionFirstValueListener implements View.OnClickListener {
    final ReflectionOfLight light;

    ReflectionFirstValueListener(ReflectionOfLight light) {
        this.light = light;
    }

    @Override
    public void onClick(View v) {
        light.host.selectVariable(light.ir);
    }
}
