/*
 * On each click, passes the lightSpeedVariable of the
 * TheoryOfRelativityAtRestLengthSeenWhenTravelingAtV fragment to that fragment's listener through
 * insertVariable, both fields being read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RelativitySecondVariableClickListener implements View.OnClickListener {

    final TheoryOfRelativityAtRestLengthSeenWhenTravelingAtV fragment;

    RelativitySecondVariableClickListener(TheoryOfRelativityAtRestLengthSeenWhenTravelingAtV fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.lightSpeedVariable);
    }
}
