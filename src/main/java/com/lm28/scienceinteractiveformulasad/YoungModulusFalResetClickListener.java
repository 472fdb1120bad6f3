/*
 * Reset button handler for the YoungModulusFuncfal screen: a click calls the fragment's
 * resetFields and ignores the clicked view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class YoungModulusFalResetClickListener implements View.OnClickListener {

    final YoungModulusFuncfal fragment;

    YoungModulusFalResetClickListener(YoungModulusFuncfal fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetFields();
    }
}
