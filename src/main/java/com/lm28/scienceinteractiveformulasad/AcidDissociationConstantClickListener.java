/*
 * Click handler that passes the acid constant fragment's acidConstant field to insertVariable on
 * the fragment's listener, reading both fields each time a click arrives.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AcidDissociationConstantClickListener implements View.OnClickListener {

    final AcidDissociationConstantAcidionizationConstant fragment;

    AcidDissociationConstantClickListener(AcidDissociationConstantAcidionizationConstant fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.acidConstant);
    }
}
