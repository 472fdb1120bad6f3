/*
 * Passes the fragment's inertiaVar to insertVariable on the fragment's listener each time the view
 * is clicked; the listener field is read per click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentOfInertiaOfEmptySphereFirstClickListener implements View.OnClickListener {

    final MomentOfInertiaOfEmptySphere fragment;

    MomentOfInertiaOfEmptySphereFirstClickListener(MomentOfInertiaOfEmptySphere fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.inertiaVar);
    }
}
