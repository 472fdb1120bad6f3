/*
 * On each click, passes the restLengthVariable of the
 * TheoryOfRelativityAtRestLengthSeenWhenTravelingAtV fragment to that fragment's listener through
 * insertVariable, both fields being read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RelativityFourthVariableClickListener implements View.OnClickListener {

    final TheoryOfRelativityAtRestLengthSeenWhenTravelingAtV fragment;

    RelativityFourthVariableClickListener(TheoryOfRelativityAtRestLengthSeenWhenTravelingAtV fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.restLengthVariable);
    }
}
