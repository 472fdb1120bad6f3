/*
 * On each tap, reads hydroxideVariable from the held BaseNormality at that moment and hands it to
 * insertVariable on its callbacks.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HydroxideClickListener implements View.OnClickListener {

    final BaseNormality fragment;

    HydroxideClickListener(BaseNormality fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callbacks.insertVariable(fragment.hydroxideVariable);
    }
}
