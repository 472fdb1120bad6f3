/*
 * Click listener that calls solveEquation() on the ThirdDegEqResolutionMainActivity fragment given
 * at construction, once for each click on its view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThirdDegEqResolutionClickListener5 implements View.OnClickListener {

    final ThirdDegEqResolutionMainActivity fragment;

    ThirdDegEqResolutionClickListener5(ThirdDegEqResolutionMainActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveEquation();
    }
}
