/*
 * On click, passes the BaseNormality fragment's molarityVariable to its callbacks' insertVariable;
 * callbacks is read at click time and must be set by then.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MolarityClickListener implements View.OnClickListener {

    final BaseNormality fragment;

    MolarityClickListener(BaseNormality fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callbacks.insertVariable(fragment.molarityVariable);
    }
}
