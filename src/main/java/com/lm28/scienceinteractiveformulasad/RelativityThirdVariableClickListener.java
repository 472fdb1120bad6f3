/*
 * On each click, passes the velocityVariable of the
 * TheoryOfRelativityAtRestLengthSeenWhenTravelingAtV fragment to that fragment's listener through
 * insertVariable, both fields read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RelativityThirdVariableClickListener implements View.OnClickListener {

    final TheoryOfRelativityAtRestLengthSeenWhenTravelingAtV fragment;

    RelativityThirdVariableClickListener(TheoryOfRelativityAtRestLengthSeenWhenTravelingAtV fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.velocityVariable);
    }
}
