/*
 * Click handler for the YoungModulusFuncu03c3l screen: each click passes the fragment's stress
 * holder to insertVariable on its listener, ignoring the view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class YoungModulusStressSigmaClickListener implements View.OnClickListener {

    final YoungModulusFuncu03c3l fragment;

    YoungModulusStressSigmaClickListener(YoungModulusFuncu03c3l fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.stress);
    }
}
