/*
 * On each click, passes the piField of the ElectricReactanceFuncflPureInductance fragment to its
 * callback through insertVariable, both read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ReactanceInductanceClickListener4 implements View.OnClickListener {

    final ElectricReactanceFuncflPureInductance fragment;

    ReactanceInductanceClickListener4(ElectricReactanceFuncflPureInductance fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.piField);
    }
}
