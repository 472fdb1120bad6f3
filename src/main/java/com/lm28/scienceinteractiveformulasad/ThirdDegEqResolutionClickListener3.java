/*
 * Click listener that, on each click, reads the ThirdDegEqResolutionMainActivity fragment's
 * current xField and passes it to fragment.buttonListener.insertVariable, the listener that
 * fragment holds.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ThirdDegEqResolutionClickListener3 implements View.OnClickListener {

    final ThirdDegEqResolutionMainActivity fragment;

    ThirdDegEqResolutionClickListener3(ThirdDegEqResolutionMainActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.buttonListener.insertVariable(fragment.xField);
    }
}
