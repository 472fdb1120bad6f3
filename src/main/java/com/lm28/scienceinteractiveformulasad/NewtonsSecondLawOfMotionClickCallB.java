package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class NewtonsSecondLawOfMotionClickCallB implements View.OnClickListener {

    final NewtonsSecondLawOfMotion fragment;

    NewtonsSecondLawOfMotionClickCallB(NewtonsSecondLawOfMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
