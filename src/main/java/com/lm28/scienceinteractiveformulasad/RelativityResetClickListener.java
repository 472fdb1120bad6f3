/*
 * On each click, calls clearValues on the TheoryOfRelativityAtRestLengthSeenWhenTravelingAtV
 * fragment given to the constructor; the tapped view is ignored.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RelativityResetClickListener implements View.OnClickListener {

    final TheoryOfRelativityAtRestLengthSeenWhenTravelingAtV fragment;

    RelativityResetClickListener(TheoryOfRelativityAtRestLengthSeenWhenTravelingAtV fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clearValues();
    }
}
