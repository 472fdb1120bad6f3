/*
 * Handles a click by reading the TheoryOfRelativityMassOfAMovingObject fragment's listener and
 * relativeMassColumn at click time and passing it to insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MassClickListener implements View.OnClickListener {

    final TheoryOfRelativityMassOfAMovingObject fragment;

    MassClickListener(TheoryOfRelativityMassOfAMovingObject fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.relativeMassColumn);
    }
}
