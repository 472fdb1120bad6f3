/*
 * Click handler that passes the area conversion fragment's areaColumn2 to insertVariable on that
 * fragment's listener on each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AreaColumnClickListener2 implements View.OnClickListener {

    final ConversionArea fragment;

    AreaColumnClickListener2(ConversionArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.areaColumn2);
    }
}
