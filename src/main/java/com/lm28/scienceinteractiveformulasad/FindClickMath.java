/*
 * On click, hands the MATH fragment's web view and typed keyword to FindClick.find.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FindClickMath extends FindClick {

    final WebViewFragmentMATH fragment;

    FindClickMath(WebViewFragmentMATH fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The text is read per click, so the same word steps to the next hit.
        find(fragment.webView, fragment.keywordInput.getText().toString());
    }
}
