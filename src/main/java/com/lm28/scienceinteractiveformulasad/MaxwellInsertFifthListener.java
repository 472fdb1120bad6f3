/*
 * Click handler that passes the distribution's n0Variable to insertVariable on that object's
 * listener, whichever view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MaxwellInsertFifthListener implements View.OnClickListener {

    final MaxwellDistribution distribution;

    MaxwellInsertFifthListener(MaxwellDistribution distribution) {
        this.distribution = distribution;
    }

    @Override
    public void onClick(View v) {
        distribution.listener.insertVariable(distribution.n0Variable);
    }

}
