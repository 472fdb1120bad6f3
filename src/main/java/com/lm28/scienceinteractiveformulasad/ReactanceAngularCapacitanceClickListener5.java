/*
 * On each click, calls solveEmptyVariable on the ElectricReactanceFuncu03c9cPureCapacitance
 * fragment given to the constructor; the tapped view is not consulted.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ReactanceAngularCapacitanceClickListener5 implements View.OnClickListener {

    final ElectricReactanceFuncu03c9cPureCapacitance fragment;

    ReactanceAngularCapacitanceClickListener5(ElectricReactanceFuncu03c9cPureCapacitance fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveEmptyVariable();
    }
}
