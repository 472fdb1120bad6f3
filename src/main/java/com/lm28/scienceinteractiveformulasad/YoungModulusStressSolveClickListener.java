/*
 * Button handler for the YoungModulusFuncu03c3l screen: a click calls the fragment's solveMissing
 * and ignores the clicked view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class YoungModulusStressSolveClickListener implements View.OnClickListener {

    final YoungModulusFuncu03c3l fragment;

    YoungModulusStressSolveClickListener(YoungModulusFuncu03c3l fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveMissing();
    }
}
