/*
 * Click listener that, on each click, reads the ThirdDegEqResolutionMainActivity fragment's
 * current ConstField and passes it to fragment.buttonListener.insertVariable, the listener held by
 * that fragment.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThirdDegEqResolutionClickListener4 implements View.OnClickListener {

    final ThirdDegEqResolutionMainActivity fragment;

    ThirdDegEqResolutionClickListener4(ThirdDegEqResolutionMainActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.buttonListener.insertVariable(fragment.ConstField);
    }
}
