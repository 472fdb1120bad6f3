/*
 * On click, passes the fragment's xiCell to its listener's insertVariable; the listener is read at
 * click time and must be set by then.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MoleFractionFirstClickListener implements View.OnClickListener {

    final MoleFraction fragment;

    MoleFractionFirstClickListener(MoleFraction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.xiCell);
    }
}
