/*
 * On each click, calls solveEmptyVariable on the ElectricReactanceFuncflPureInductance fragment it
 * holds; the tapped view is not used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ReactanceInductanceClickListener6 implements View.OnClickListener {

    final ElectricReactanceFuncflPureInductance fragment;

    ReactanceInductanceClickListener6(ElectricReactanceFuncflPureInductance fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveEmptyVariable();
    }
}
