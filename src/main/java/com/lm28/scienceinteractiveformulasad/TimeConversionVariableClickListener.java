package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TimeConversionVariableClickListener implements View.OnClickListener {

    final ConversionTime fragment;
    final ColoneGeo column;

    TimeConversionVariableClickListener(ConversionTime fragment, ColoneGeo column) {
        this.fragment = fragment;
        this.column = column;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(column);
    }
}
