/*
 * Click handler that passes the buoyancy fragment's volumeVariable to insertVariable on that
 * fragment's listener on each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ArchimedessPrincipleClickListener1 implements View.OnClickListener {

    final ArchimedessPrinciple fragment;

    ArchimedessPrincipleClickListener1(ArchimedessPrinciple fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.volumeVariable);
    }
}
