/*
 * On each click, passes the ReactionQuotient fragment's qrVariable to that fragment's callbacks
 * object through insertVariable, read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class QrClickListener implements View.OnClickListener {

    final ReactionQuotient fragment;

    QrClickListener(ReactionQuotient fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callbacks.insertVariable(fragment.qrVariable);
    }
}
