/*
 * On each click, the fragment's thirdVariable goes to insertVariable on the fragment's listener,
 * with the listener read at click time rather than cached.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class NewtonsSecondLawOfMotionClickLoadThird implements View.OnClickListener {

    final NewtonsSecondLawOfMotion fragment;

    NewtonsSecondLawOfMotionClickLoadThird(NewtonsSecondLawOfMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.thirdVariable);
    }
}
