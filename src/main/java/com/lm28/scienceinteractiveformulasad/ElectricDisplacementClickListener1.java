/*
 * On each click, displacementVariable of the ElectricDisplacement fragment goes to insertVariable
 * on the fragment's listener, both fields read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricDisplacementClickListener1 implements View.OnClickListener {

    final ElectricDisplacement fragment;

    ElectricDisplacementClickListener1(ElectricDisplacement fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.displacementVariable);
    }
}
