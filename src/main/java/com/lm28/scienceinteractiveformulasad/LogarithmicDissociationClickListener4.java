/*
 * Each tap runs solve on the LogarithmicDissociationConstantPk given at construction, a target
 * that never changes.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class LogarithmicDissociationClickListener4 implements View.OnClickListener {

    final LogarithmicDissociationConstantPk fragment;

    LogarithmicDissociationClickListener4(LogarithmicDissociationConstantPk fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
