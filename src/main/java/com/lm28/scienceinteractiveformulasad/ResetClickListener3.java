/*
 * On each click, calls resetVariables on the BaseNormality fragment it holds; the tapped view is
 * unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResetClickListener3 implements View.OnClickListener {

    final BaseNormality fragment;

    ResetClickListener3(BaseNormality fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
