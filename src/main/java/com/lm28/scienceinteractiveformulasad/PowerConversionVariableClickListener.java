package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PowerConversionVariableClickListener implements View.OnClickListener {

    final ConversionPower fragment;
    final ColoneGeo column;

    PowerConversionVariableClickListener(ConversionPower fragment, ColoneGeo column) {
        this.fragment = fragment;
        this.column = column;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(column);
    }
}
