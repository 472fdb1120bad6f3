/*
 * Click handler for the YoungModulusFuncfal screen: each click passes the fragment's
 * lengthVariation holder to insertVariable on its listener, whatever view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class YoungModulusFalLengthVariationClickListener implements View.OnClickListener {

    final YoungModulusFuncfal fragment;

    YoungModulusFalLengthVariationClickListener(YoungModulusFuncfal fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.lengthVariation);
    }
}
