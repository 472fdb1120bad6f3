package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ReactanceAngularInductanceSolveClickListener implements View.OnClickListener {

    final ElectricReactanceFuncu03c9lPureInductance fragment;

    ReactanceAngularInductanceSolveClickListener(ElectricReactanceFuncu03c9lPureInductance fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
