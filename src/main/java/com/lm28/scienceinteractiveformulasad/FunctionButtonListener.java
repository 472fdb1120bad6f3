package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * The f(x)= button: opens the function keyboard, whose Done key writes the expression back into
 * the screen's functionInput.
 */
class FunctionButtonListener implements View.OnClickListener {

    final AnyEqResolutionMainActivity fragment;

    FunctionButtonListener(AnyEqResolutionMainActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new FunctionKeyboardDialog(fragment, fragment.context, "", null).show();
    }
}
