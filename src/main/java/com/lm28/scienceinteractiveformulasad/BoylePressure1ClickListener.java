/*
 * Click handler that passes the Boyle fragment's pressure1Cell to insertVariable on that
 * fragment's host on each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class BoylePressure1ClickListener implements View.OnClickListener {

    final BoylesLawTconstant fragment;

    BoylePressure1ClickListener(BoylesLawTconstant fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.host.insertVariable(fragment.pressure1Cell);
    }
}
