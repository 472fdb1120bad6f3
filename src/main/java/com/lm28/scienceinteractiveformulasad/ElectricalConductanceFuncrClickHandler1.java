/*
 * Click handler holding an ElectricalConductanceFuncr; each click passes its conductanceColumn to
 * its listener's insertVariable, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalConductanceFuncrClickHandler1 implements View.OnClickListener {

    final ElectricalConductanceFuncr fragment;

    ElectricalConductanceFuncrClickHandler1(ElectricalConductanceFuncr fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.conductanceColumn);
    }
}
