/*
 * On each click, calls solve on the ProjectileHorizontalRange fragment given to the constructor;
 * the tapped view is ignored.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ProjectileHorizontalRangeClickHandler6 implements View.OnClickListener {

    final ProjectileHorizontalRange fragment;

    ProjectileHorizontalRangeClickHandler6(ProjectileHorizontalRange fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
