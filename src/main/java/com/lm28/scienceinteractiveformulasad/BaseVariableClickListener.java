/*
 * Click handler that passes the normality fragment's baseVariable to insertVariable on that
 * fragment's callbacks on each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class BaseVariableClickListener implements View.OnClickListener {

    final BaseNormality fragment;

    BaseVariableClickListener(BaseNormality fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callbacks.insertVariable(fragment.baseVariable);
    }
}
