/*
 * Click handler that passes the acid fragment's acidConcentration field to insertVariable on that
 * fragment's listener, with both fields read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AcidClickListener implements View.OnClickListener {

    final AcidDissociationConstantAcidionizationConstant fragment;

    AcidClickListener(AcidDissociationConstantAcidionizationConstant fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.acidConcentration);
    }
}
