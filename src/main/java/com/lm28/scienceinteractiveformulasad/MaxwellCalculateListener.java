/*
 * Click handler that runs solve on its Maxwell distribution object for every click, whichever view
 * raised it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MaxwellCalculateListener implements View.OnClickListener {

    final MaxwellDistribution distribution;

    MaxwellCalculateListener(MaxwellDistribution distribution) {
        this.distribution = distribution;
    }

    @Override
    public void onClick(View v) {
        distribution.solve();
    }

}
