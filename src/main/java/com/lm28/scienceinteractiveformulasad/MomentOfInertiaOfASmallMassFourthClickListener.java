/*
 * Calls reset() on the MomentOfInertiaOfASmallMass fragment kept from construction each time its
 * view is clicked; the view argument is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentOfInertiaOfASmallMassFourthClickListener implements View.OnClickListener {

    final MomentOfInertiaOfASmallMass fragment;

    MomentOfInertiaOfASmallMassFourthClickListener(MomentOfInertiaOfASmallMass fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
