/*
 * Click listener that calls reset() on the TheoryOfRelativityTimeContraction fragment given at
 * construction, once for each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TimeResetClickListener implements View.OnClickListener {

    final TheoryOfRelativityTimeContraction fragment;

    TimeResetClickListener(TheoryOfRelativityTimeContraction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
