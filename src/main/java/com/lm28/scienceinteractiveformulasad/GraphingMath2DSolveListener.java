/*
 * Click handler that calls the GraphingMath2D screen's solve each time the view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class GraphingMath2DSolveListener implements View.OnClickListener {

    final GraphingMath2D fragment;

    GraphingMath2DSolveListener(GraphingMath2D fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
