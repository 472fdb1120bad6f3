/*
 * On each click, the fragment's secondVariable goes to insertVariable on the fragment's listener,
 * with the listener read at click time rather than cached.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class NewtonsSecondLawOfMotionClickLoadSecond implements View.OnClickListener {

    final NewtonsSecondLawOfMotion fragment;

    NewtonsSecondLawOfMotionClickLoadSecond(NewtonsSecondLawOfMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.secondVariable);
    }
}
