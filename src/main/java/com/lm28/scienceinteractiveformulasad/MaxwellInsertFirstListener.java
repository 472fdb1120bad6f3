/*
 * Click handler that passes the distribution's nVariable to insertVariable on that object's
 * listener, whichever view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MaxwellInsertFirstListener implements View.OnClickListener {

    final MaxwellDistribution distribution;

    MaxwellInsertFirstListener(MaxwellDistribution distribution) {
        this.distribution = distribution;
    }

    @Override
    public void onClick(View v) {
        distribution.listener.insertVariable(distribution.nVariable);
    }

}
