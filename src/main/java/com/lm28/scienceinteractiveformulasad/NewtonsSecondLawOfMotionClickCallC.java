package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class NewtonsSecondLawOfMotionClickCallC implements View.OnClickListener {

    final NewtonsSecondLawOfMotion fragment;

    NewtonsSecondLawOfMotionClickCallC(NewtonsSecondLawOfMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
