/*
 * Click handler holding an ElectricalConductanceFunciv; each click passes its voltageColumn to its
 * listener's insertVariable, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalConductanceFunDivClickHandler2 implements View.OnClickListener {

    final ElectricalConductanceFunciv fragment;

    ElectricalConductanceFunDivClickHandler2(ElectricalConductanceFunciv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.voltageColumn);
    }
}
