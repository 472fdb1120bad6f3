/*
 * Click handler for the YoungModulusFuncu03c3l screen: each click passes the fragment's
 * youngModulus holder to insertVariable on its listener, whatever view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class YoungModulusStressModulusClickListener implements View.OnClickListener {

    final YoungModulusFuncu03c3l fragment;

    YoungModulusStressModulusClickListener(YoungModulusFuncu03c3l fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.youngModulus);
    }
}
