package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FindClickProbability implements View.OnClickListener {

    final WebViewFragmentPROB fragment;
    private String searched;

    FindClickProbability(WebViewFragmentPROB fragment) {
        this.fragment = fragment;
    }

    /** Marks every hit of the typed word in the page; clicking again with the same word steps to the next hit. */
    @Override
    public void onClick(View view) {
        String keyword = fragment.keywordInput.getText().toString();
        if (keyword.equals(searched)) {
            fragment.webView.findNext(true);
        } else {
            searched = keyword;
            fragment.webView.findAllAsync(keyword);
        }
    }
}
