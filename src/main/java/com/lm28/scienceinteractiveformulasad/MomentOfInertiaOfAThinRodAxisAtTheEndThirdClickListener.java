/*
 * On each click, passes the fragment's massVariable to insertVariable on the fragment's listener,
 * which is looked up anew for every click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentOfInertiaOfAThinRodAxisAtTheEndThirdClickListener implements View.OnClickListener {

    final MomentOfInertiaOfAThinRodAxisAtTheEnd fragment;

    MomentOfInertiaOfAThinRodAxisAtTheEndThirdClickListener(MomentOfInertiaOfAThinRodAxisAtTheEnd fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.massVariable);
    }
}
