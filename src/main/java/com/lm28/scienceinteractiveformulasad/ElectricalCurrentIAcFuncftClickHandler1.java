/*
 * Click handler holding an ElectricalCurrentIAcFuncft; each click passes its current to its
 * listener's insertVariable, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalCurrentIAcFuncftClickHandler1 implements View.OnClickListener {

    final ElectricalCurrentIAcFuncft fragment;

    ElectricalCurrentIAcFuncftClickHandler1(ElectricalCurrentIAcFuncft fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.current);
    }
}
