/*
 * Click handler for the YoungModulusFuncfal screen: each click passes the fragment's area holder
 * to insertVariable on its listener, whatever view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class YoungModulusFalAreaClickListener implements View.OnClickListener {

    final YoungModulusFuncfal fragment;

    YoungModulusFalAreaClickListener(YoungModulusFuncfal fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.area);
    }
}
