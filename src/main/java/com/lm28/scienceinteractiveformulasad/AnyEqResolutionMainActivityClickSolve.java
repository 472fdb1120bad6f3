package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AnyEqResolutionMainActivityClickSolve implements View.OnClickListener {

    final AnyEqResolutionMainActivity fragment;

    AnyEqResolutionMainActivityClickSolve(AnyEqResolutionMainActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Solves with the method of the checked radio button; with none checked nothing happens.
        if (fragment.bisectionButton.isChecked()) fragment.solveBisection();
        else if (fragment.newtonXiButton.isChecked()) fragment.solveNewton(1);
        else if (fragment.newtonXfButton.isChecked()) fragment.solveNewton(2);
    }
}
