/*
 * On click, hands owner.constantField28 to owner.listener.select. Both fields are read at click
 * time, not captured at construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MathConstantSlot28 implements View.OnClickListener {

    final MathematicalConstants owner;

    MathConstantSlot28(MathematicalConstants owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.listener.select(this.owner.constantField28);
    }
}
