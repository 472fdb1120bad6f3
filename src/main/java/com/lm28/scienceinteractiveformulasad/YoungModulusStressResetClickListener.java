/*
 * Reset button handler for the YoungModulusFuncu03c3l screen: a click calls the fragment's
 * resetFields and ignores the clicked view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class YoungModulusStressResetClickListener implements View.OnClickListener {

    final YoungModulusFuncu03c3l fragment;

    YoungModulusStressResetClickListener(YoungModulusFuncu03c3l fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetFields();
    }
}
