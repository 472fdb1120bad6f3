/*
 * Click listener that, on each click, reads the TheoryOfRelativityTimeContraction fragment's
 * current relativeTimeColumn and passes it to fragment.listener.insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TimeClickListener implements View.OnClickListener {

    final TheoryOfRelativityTimeContraction fragment;

    TimeClickListener(TheoryOfRelativityTimeContraction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.relativeTimeColumn);
    }
}
