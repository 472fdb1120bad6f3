package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class NewtonsSecondLawOfMotionClickLoadM implements View.OnClickListener {

    final NewtonsSecondLawOfMotion fragment;

    NewtonsSecondLawOfMotionClickLoadM(NewtonsSecondLawOfMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.thirdVariable);
    }
}
