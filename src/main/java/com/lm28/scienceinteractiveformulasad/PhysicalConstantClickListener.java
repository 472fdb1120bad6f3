/*
 * Click handler bound to one ColonePhy column; a tap passes that stored column, not the clicked
 * view, to select on the PhysicalConstants fragment's listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhysicalConstantClickListener implements View.OnClickListener {

    final PhysicalConstants fragment;
    final ColonePhy constant;

    PhysicalConstantClickListener(PhysicalConstants fragment, ColonePhy constant) {
        this.fragment = fragment;
        this.constant = constant;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.select(constant);
    }
}
