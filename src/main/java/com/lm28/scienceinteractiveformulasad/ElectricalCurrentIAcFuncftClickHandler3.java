/*
 * Click handler holding an ElectricalCurrentIAcFuncft; each click passes its frequency to its
 * listener's insertVariable, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalCurrentIAcFuncftClickHandler3 implements View.OnClickListener {

    final ElectricalCurrentIAcFuncft fragment;

    ElectricalCurrentIAcFuncftClickHandler3(ElectricalCurrentIAcFuncft fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.frequency);
    }
}
