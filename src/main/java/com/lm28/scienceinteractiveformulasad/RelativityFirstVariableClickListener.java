/*
 * On each click, passes the relativeLengthVariable of the
 * TheoryOfRelativityAtRestLengthSeenWhenTravelingAtV fragment to that fragment's listener through
 * insertVariable, both fields being read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RelativityFirstVariableClickListener implements View.OnClickListener {

    final TheoryOfRelativityAtRestLengthSeenWhenTravelingAtV fragment;

    RelativityFirstVariableClickListener(TheoryOfRelativityAtRestLengthSeenWhenTravelingAtV fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.relativeLengthVariable);
    }
}
