/*
 * Click handler for the TheoryOfRelativityMassOfAMovingObject screen: each click hands that
 * fragment's velocityColumn holder to insertVariable on the fragment's listener, whatever view was
 * clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class VelocityClickListener implements View.OnClickListener {

    final TheoryOfRelativityMassOfAMovingObject fragment;

    VelocityClickListener(TheoryOfRelativityMassOfAMovingObject fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.velocityColumn);
    }
}
