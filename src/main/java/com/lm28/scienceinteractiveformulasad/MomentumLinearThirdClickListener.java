/*
 * Each click hands the fragment's massVar to insertVariable on the fragment's listener, which is
 * read from the fragment at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentumLinearThirdClickListener implements View.OnClickListener {

    final MomentumLinear fragment;

    MomentumLinearThirdClickListener(MomentumLinear fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.massVar);
    }
}
