/*
 * On each tap, hands lightSpeedColumn of the held TheoryOfRelativityMassOfAMovingObject to its
 * listener's insertVariable, read at that moment.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class LightSpeedClickListener implements View.OnClickListener {

    final TheoryOfRelativityMassOfAMovingObject fragment;

    LightSpeedClickListener(TheoryOfRelativityMassOfAMovingObject fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.lightSpeedColumn);
    }
}
