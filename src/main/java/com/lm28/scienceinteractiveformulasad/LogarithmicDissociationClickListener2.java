/*
 * Each tap hands kCell of the held LogarithmicDissociationConstantPk to its listener's
 * insertVariable, reading both fields at that moment.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class LogarithmicDissociationClickListener2 implements View.OnClickListener {

    final LogarithmicDissociationConstantPk fragment;

    LogarithmicDissociationClickListener2(LogarithmicDissociationConstantPk fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.kCell);
    }
}
