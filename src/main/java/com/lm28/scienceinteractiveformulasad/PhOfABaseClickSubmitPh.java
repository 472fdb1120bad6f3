/*
 * Click handler that passes the PhOfABase fragment's phVariable to insertVariable on the
 * fragment's listener, reading both from the fragment at each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhOfABaseClickSubmitPh implements View.OnClickListener {

    final PhOfABase fragment;

    PhOfABaseClickSubmitPh(PhOfABase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.phVariable);
    }
}
