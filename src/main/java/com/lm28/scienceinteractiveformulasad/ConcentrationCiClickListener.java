/*
 * Click handler that, for any clicked view, passes the concentration's ciPhy field to
 * insertVariable on that same object's listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ConcentrationCiClickListener implements View.OnClickListener {

    final MolarConcentration concentration;

    ConcentrationCiClickListener(MolarConcentration concentration) {
        this.concentration =  concentration;
    }

    @Override
    public void onClick(View v) {
        concentration.listener.insertVariable(concentration.ciPhy);
    }

}
