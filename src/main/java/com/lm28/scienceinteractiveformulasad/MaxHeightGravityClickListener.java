/*
 * On click, hands the fragment's gravityVariable to its callback's insertVariable; both fields are
 * read at click time, so the callback must be set by then.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MaxHeightGravityClickListener implements View.OnClickListener {

    final ProjectileMaximumHeight fragment;

    MaxHeightGravityClickListener(ProjectileMaximumHeight fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.gravityVariable);
    }
}
