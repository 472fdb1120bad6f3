/*
 * Click handler holding an ElectricalConductanceFunciv; each click passes its conductanceColumn to
 * its listener's insertVariable, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalConductanceFunDivClickHandler1 implements View.OnClickListener {

    final ElectricalConductanceFunciv fragment;

    ElectricalConductanceFunDivClickHandler1(ElectricalConductanceFunciv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.conductanceColumn);
    }
}
