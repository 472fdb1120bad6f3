/*
 * Click listener that, on each click, reads the ThirdDegEqResolutionMainActivity fragment's
 * current x3Field and passes it to fragment.buttonListener.insertVariable, the listener held by
 * that fragment.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThirdDegEqResolutionClickListener1 implements View.OnClickListener {

    final ThirdDegEqResolutionMainActivity fragment;

    ThirdDegEqResolutionClickListener1(ThirdDegEqResolutionMainActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.buttonListener.insertVariable(fragment.x3Field);
    }
}
