package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class NewtonsSecondLawOfMotionClickLoadK implements View.OnClickListener {

    final NewtonsSecondLawOfMotion fragment;

    NewtonsSecondLawOfMotionClickLoadK(NewtonsSecondLawOfMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.secondVariable);
    }
}
