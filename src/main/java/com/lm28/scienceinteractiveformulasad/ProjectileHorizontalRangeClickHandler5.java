/*
 * On each click, calls resetAll on the ProjectileHorizontalRange fragment given to the
 * constructor, whichever view was tapped.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ProjectileHorizontalRangeClickHandler5 implements View.OnClickListener {

    final ProjectileHorizontalRange fragment;

    ProjectileHorizontalRangeClickHandler5(ProjectileHorizontalRange fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetAll();
    }
}
