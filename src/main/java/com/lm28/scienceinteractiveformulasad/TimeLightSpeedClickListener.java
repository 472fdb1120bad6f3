/*
 * Click listener that, on each click, reads the TheoryOfRelativityTimeContraction fragment's
 * current lightSpeedColumn field and passes it to fragment.listener.insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TimeLightSpeedClickListener implements View.OnClickListener {

    final TheoryOfRelativityTimeContraction fragment;

    TimeLightSpeedClickListener(TheoryOfRelativityTimeContraction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.lightSpeedColumn);
    }
}
