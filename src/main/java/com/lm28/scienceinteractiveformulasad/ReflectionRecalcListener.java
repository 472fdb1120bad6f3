/*
 * Click handler that calls solve on the ReflectionOfLight screen each time its view is tapped.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ReflectionRecalcListener implements View.OnClickListener {
    final ReflectionOfLight light;

    ReflectionRecalcListener(ReflectionOfLight light) {
        this.light = light;
    }

    @Override
    public void onClick(View v) {
        light.solve();
    }
}
