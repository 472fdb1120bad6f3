/*
 * On each click, passes the ArchimedessPrinciple fragment's ufVariable to insertVariable on that
 * fragment's listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class UfClickListener implements View.OnClickListener {

    final ArchimedessPrinciple fragment;

    UfClickListener(ArchimedessPrinciple fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.ufVariable);
    }
}
