/*
 * Click handler that passes the distribution's rgVariable to insertVariable on that object's
 * listener, whichever view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MaxwellInsertThirdListener implements View.OnClickListener {

    final MaxwellDistribution distribution;

    MaxwellInsertThirdListener(MaxwellDistribution distribution) {
        this.distribution = distribution;
    }

    @Override
    public void onClick(View v) {
        distribution.listener.insertVariable(distribution.rgVariable);
    }
}
