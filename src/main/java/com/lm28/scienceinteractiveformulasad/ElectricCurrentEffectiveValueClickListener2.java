/*
 * Each click passes maxCurrentVariable of the ElectricCurrentEffectiveValue fragment to
 * insertVariable on the fragment's listener, both fields read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricCurrentEffectiveValueClickListener2 implements View.OnClickListener {

    final ElectricCurrentEffectiveValue fragment;

    ElectricCurrentEffectiveValueClickListener2(ElectricCurrentEffectiveValue fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.maxCurrentVariable);
    }
}
