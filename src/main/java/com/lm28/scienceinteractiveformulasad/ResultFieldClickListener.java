/*
 * On each click, sends the TdistibutionActivity's resultField through its listener.send, reading
 * both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResultFieldClickListener implements View.OnClickListener {

    final TdistibutionActivity fragment;

    ResultFieldClickListener(TdistibutionActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.send(fragment.resultField);
    }
}
