/*
 * Each tap runs reset on the LogarithmicDissociationConstantPk given at construction, a target
 * that never changes.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class LogarithmicDissociationClickListener3 implements View.OnClickListener {

    final LogarithmicDissociationConstantPk fragment;

    LogarithmicDissociationClickListener3(LogarithmicDissociationConstantPk fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
