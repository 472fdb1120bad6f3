/*
 * Each click hands the fragment's speedVar to insertVariable on the fragment's listener, which is
 * read from the fragment at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentumLinearFirstClickListener implements View.OnClickListener {

    final MomentumLinear fragment;

    MomentumLinearFirstClickListener(MomentumLinear fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.speedVar);
    }
}
