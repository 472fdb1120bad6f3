/*
 * Hands the dPressureVar cell of its Compressibility fragment to insertVariable on the fragment's
 * listener on each click, reading the field at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CompressDPressureClickListener implements View.OnClickListener {

    final Compressibility fragment;

    CompressDPressureClickListener(Compressibility fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.dPressureVar);
    }
}
