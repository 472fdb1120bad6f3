/*
 * Click handler that passes the TheoryOfRelativityTimeContraction fragment's velocityColumn to
 * insertVariable on its listener whenever the view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TimeVelocityClickListener implements View.OnClickListener {

    final TheoryOfRelativityTimeContraction fragment;

    TimeVelocityClickListener(TheoryOfRelativityTimeContraction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.velocityColumn);
    }
}
