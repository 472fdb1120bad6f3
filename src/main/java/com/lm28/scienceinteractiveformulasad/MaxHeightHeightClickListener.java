/*
 * On click, hands the fragment's heightVariable to its callback's insertVariable; both fields are
 * read at click time, so the callback must be set by then.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MaxHeightHeightClickListener implements View.OnClickListener {

    final ProjectileMaximumHeight fragment;

    MaxHeightHeightClickListener(ProjectileMaximumHeight fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.heightVariable);
    }
}
