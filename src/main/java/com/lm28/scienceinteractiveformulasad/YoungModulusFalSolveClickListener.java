/*
 * Button handler for the YoungModulusFuncfal screen: a click calls the fragment's solveMissing and
 * ignores the clicked view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class YoungModulusFalSolveClickListener implements View.OnClickListener {

    final YoungModulusFuncfal fragment;

    YoungModulusFalSolveClickListener(YoungModulusFuncfal fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveMissing();
    }
}
