/*
 * On click, hands the PROB fragment's web view and typed keyword to FindClick.find.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FindClickProbability extends FindClick {

    final WebViewFragmentPROB fragment;

    FindClickProbability(WebViewFragmentPROB fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The keyword is read at click time; repeating it moves to the next match.
        find(fragment.webView, fragment.keywordInput.getText().toString());
    }
}
