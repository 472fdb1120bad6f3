/*
 * Click handler that, for any clicked view, passes the concentration's niPhy field to
 * insertVariable on that same object's listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ConcentrationNiClickListener implements View.OnClickListener {

    final MolarConcentration concentration;

    ConcentrationNiClickListener(MolarConcentration concentration) {
        this.concentration =  concentration;
    }

    @Override
    public void onClick(View v) {
        concentration.listener.insertVariable(concentration.niPhy);
    }

}
