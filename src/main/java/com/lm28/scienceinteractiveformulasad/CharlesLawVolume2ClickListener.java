/*
 * Hands the volume2 cell of its CharlesLawPconstant fragment to insertVariable on the fragment's
 * listener on each click, reading the field at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CharlesLawVolume2ClickListener implements View.OnClickListener {

    final CharlesLawPconstant fragment;

    CharlesLawVolume2ClickListener(CharlesLawPconstant fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.volume2);
    }
}
