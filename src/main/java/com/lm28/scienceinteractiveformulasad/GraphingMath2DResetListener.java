/*
 * Click handler that calls the GraphingMath2D screen's reset each time the view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class GraphingMath2DResetListener implements View.OnClickListener {

    final GraphingMath2D fragment;

    GraphingMath2DResetListener(GraphingMath2D fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
