package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ForceConversionVariableClickListener implements View.OnClickListener {

    final ConversionForce fragment;
    final ColoneGeo column;

    ForceConversionVariableClickListener(ConversionForce fragment, ColoneGeo column) {
        this.fragment = fragment;
        this.column = column;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(column);
    }
}
