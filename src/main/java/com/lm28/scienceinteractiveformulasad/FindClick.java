package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.webkit.WebView;

/**
 * Find button of a web doc; a subclass per doc fragment hands over its page and typed word.
 */
abstract class FindClick implements View.OnClickListener {

    private String searched;

    /** Marks every hit of the typed word in the page; clicking again with the same word steps to the next hit. */
    void find(WebView webView, String keyword) {
        if (keyword.equals(searched)) {
            webView.findNext(true);
        } else {
            searched = keyword;
            webView.findAllAsync(keyword);
        }
    }
}
