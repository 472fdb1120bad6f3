/*
 * Click handler that calls clearVariables on the ReflectionOfLight screen each time its view is
 * tapped.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ReflectionResetListener implements View.OnClickListener {
    final ReflectionOfLight light;

    ReflectionResetListener(ReflectionOfLight light) {
        this.light = light;
    }

    @Override
    public void onClick(View v) {
        light.clearVariables();
    }
}
