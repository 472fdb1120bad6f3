/*
 * On click, passes the friction fragment's normal column to its valueReceiver through accept.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FrictionCoefficientAndForceClickNormal implements View.OnClickListener {

    final FrictionCoefficientAndForce fragment;

    FrictionCoefficientAndForceClickNormal(FrictionCoefficientAndForce fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The receiver and column are taken from the fragment at click time.
        fragment.valueReceiver.accept(fragment.normal);
    }
}
