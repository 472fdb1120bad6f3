/*
 * On click, hands the CHE fragment's web view and typed keyword to FindClick.find.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FindClickCHE extends FindClick {

    final WebViewFragmentCHE fragment;

    FindClickCHE(WebViewFragmentCHE fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The text is read per click, so an edited word starts a fresh search.
        find(fragment.webView, fragment.keywordInput.getText().toString());
    }
}
