package com.lm28.scienceinteractiveformulasad;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Narrows the formula list to the titles that contain the text typed in the search field.
 */
class SearchTextWatcher implements TextWatcher {

    final formulaListFragment fragment;

    SearchTextWatcher(formulaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ((FormulaListAdapter) fragment.getListAdapter()).show(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
