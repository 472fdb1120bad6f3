/*
 * Click handler that passes the area conversion fragment's areaColumn1 to insertVariable on that
 * fragment's listener on each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AreaColumnClickListener1 implements View.OnClickListener {

    final ConversionArea fragment;

    AreaColumnClickListener1(ConversionArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.areaColumn1);
    }
}
