/*
 * On click, passes the fragment's ntCell to its listener's insertVariable; the listener is read at
 * click time and must be set by then.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MoleFractionThirdClickListener implements View.OnClickListener {

    final MoleFraction fragment;

    MoleFractionThirdClickListener(MoleFraction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.ntCell);
    }
}
