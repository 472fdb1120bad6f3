/*
 * On each click, passes the ProjectileHorizontalRange fragment's angleCell to the fragment's
 * listener through insertVariable, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ProjectileHorizontalRangeClickHandler3 implements View.OnClickListener {

    final ProjectileHorizontalRange fragment;

    ProjectileHorizontalRangeClickHandler3(ProjectileHorizontalRange fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.angleCell);
    }
}
