/*
 * Click handler that, for any clicked view, passes the concentration's vPhy field to
 * insertVariable on that same object's listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ConcentrationVClickListener implements View.OnClickListener {

    final MolarConcentration concentration;

    ConcentrationVClickListener(MolarConcentration concentration) {
        this.concentration =  concentration;
    }

    @Override
    public void onClick(View v) {
        concentration.listener.insertVariable(concentration.vPhy);
    }

}
