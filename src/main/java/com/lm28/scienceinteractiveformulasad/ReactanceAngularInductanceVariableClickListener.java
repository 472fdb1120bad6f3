package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ReactanceAngularInductanceVariableClickListener implements View.OnClickListener {

    final ElectricReactanceFuncu03c9lPureInductance fragment;
    final ColonePhy column;

    ReactanceAngularInductanceVariableClickListener(ElectricReactanceFuncu03c9lPureInductance fragment, ColonePhy column) {
        this.fragment = fragment;
        this.column = column;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(column);
    }
}
