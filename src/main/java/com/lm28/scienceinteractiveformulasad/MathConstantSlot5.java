/*
 * On click, hands owner.constantField5 to owner.listener.select. Both fields are read at click
 * time, not captured at construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MathConstantSlot5 implements View.OnClickListener {

    final MathematicalConstants owner;

    MathConstantSlot5(MathematicalConstants owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.listener.select(this.owner.constantField5);
    }
}
