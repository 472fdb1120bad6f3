/*
 * Click handler that empties the equation screen's function, solution and both bound inputs, then
 * restores the tolerance input.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AnyEqResolutionMainActivityClickHandler1 implements View.OnClickListener {

    final AnyEqResolutionMainActivity fragment;

    AnyEqResolutionMainActivityClickHandler1(AnyEqResolutionMainActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Nothing is read or checked before clearing, so any text typed into these fields is
        // discarded.
        fragment.functionInput.setText("");
        fragment.solutionField.setText("");
        fragment.lowerBoundInput.setText("");
        fragment.upperBoundInput.setText("");
        // The tolerance goes back to the default onCreateView sets.
        fragment.errorToleranceInput.setText("0.0000001");
    }
}
