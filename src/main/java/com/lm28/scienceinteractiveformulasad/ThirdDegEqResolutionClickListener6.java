/*
 * Click listener that, on each click, reads the ThirdDegEqResolutionMainActivity fragment's
 * current solutionField and passes it to fragment.buttonListener.send, not to insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThirdDegEqResolutionClickListener6 implements View.OnClickListener {

    final ThirdDegEqResolutionMainActivity fragment;

    ThirdDegEqResolutionClickListener6(ThirdDegEqResolutionMainActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.buttonListener.send(fragment.solutionField);
    }
}
