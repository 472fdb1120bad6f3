/*
 * Each tap hands pKCell of the held LogarithmicDissociationConstantPk to its listener's
 * insertVariable, reading both fields at that moment.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class LogarithmicDissociationClickListener1 implements View.OnClickListener {

    final LogarithmicDissociationConstantPk fragment;

    LogarithmicDissociationClickListener1(LogarithmicDissociationConstantPk fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.pKCell);
    }
}
