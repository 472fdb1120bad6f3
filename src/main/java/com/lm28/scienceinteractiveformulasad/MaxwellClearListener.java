/*
 * Click handler that runs reset on its Maxwell distribution object for every click, whichever view
 * raised it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MaxwellClearListener implements View.OnClickListener {

    final MaxwellDistribution distribution;

    MaxwellClearListener(MaxwellDistribution distribution) {
        this.distribution = distribution;
    }

    @Override
    public void onClick(View v) {
        distribution.reset();
    }

}
