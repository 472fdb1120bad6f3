/*
 * Click handler that hands the normality fragment's firstCell to the fragment's listener through
 * accept on each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AcidNormalityClickFirst implements View.OnClickListener {

    final AcidNormality fragment;

    AcidNormalityClickFirst(AcidNormality fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.accept(fragment.firstCell);
    }
}
