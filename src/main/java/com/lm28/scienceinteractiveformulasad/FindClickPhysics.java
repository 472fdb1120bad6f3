/*
 * On click, hands the PHY fragment's web view and typed keyword to FindClick.find.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FindClickPhysics extends FindClick {

    final WebViewFragmentPHY fragment;

    FindClickPhysics(WebViewFragmentPHY fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Reading the field on each click lets a changed word restart the search.
        find(fragment.webView, fragment.keywordInput.getText().toString());
    }
}
