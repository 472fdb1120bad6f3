/*
 * Click handler that passes the distribution's tVariable to insertVariable on that object's
 * listener, whichever view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MaxwellInsertSecondListener implements View.OnClickListener {

    final MaxwellDistribution distribution;

    MaxwellInsertSecondListener(MaxwellDistribution distribution) {
        this.distribution = distribution;
    }

    @Override
    public void onClick(View v) {
        distribution.listener.insertVariable(distribution.tVariable);
    }

}
