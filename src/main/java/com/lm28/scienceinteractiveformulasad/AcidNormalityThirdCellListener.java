/*
 * Click handler that hands the normality fragment's thirdCell to the fragment's listener through
 * accept on each click, ignoring the view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AcidNormalityThirdCellListener implements View.OnClickListener {

    final AcidNormality fragment;

    AcidNormalityThirdCellListener(AcidNormality fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.accept(fragment.thirdCell);
    }
}
