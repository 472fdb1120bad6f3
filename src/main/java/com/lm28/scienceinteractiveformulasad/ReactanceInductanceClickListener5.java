/*
 * On each click, calls resetVariables on the ElectricReactanceFuncflPureInductance fragment it
 * holds; the tapped view is not used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ReactanceInductanceClickListener5 implements View.OnClickListener {

    final ElectricReactanceFuncflPureInductance fragment;

    ReactanceInductanceClickListener5(ElectricReactanceFuncflPureInductance fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
