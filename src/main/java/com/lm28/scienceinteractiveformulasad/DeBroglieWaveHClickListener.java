/*
 * Click handler that passes the DeBroglieWaveAssociatedWithAParticle fragment's planck field to
 * that fragment's callback through insertVariable on every click of its view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DeBroglieWaveHClickListener implements View.OnClickListener {

    final DeBroglieWaveAssociatedWithAParticle fragment;

    DeBroglieWaveHClickListener(DeBroglieWaveAssociatedWithAParticle fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.planck);
    }
}
