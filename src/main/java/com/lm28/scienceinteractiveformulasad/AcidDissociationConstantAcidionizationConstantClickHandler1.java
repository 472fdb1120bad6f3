/*
 * Click handler that passes the acid constant fragment's anionConcentration field to
 * insertVariable on the fragment's listener; both fields are read when the click arrives, not at
 * construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AcidDissociationConstantAcidionizationConstantClickHandler1 implements View.OnClickListener {

    final AcidDissociationConstantAcidionizationConstant fragment;

    AcidDissociationConstantAcidionizationConstantClickHandler1(AcidDissociationConstantAcidionizationConstant fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.anionConcentration);
    }
}
