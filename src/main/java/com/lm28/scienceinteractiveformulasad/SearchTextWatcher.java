package com.lm28.scienceinteractiveformulasad;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ListView;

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
        // The list checks a row by position, so the touched title is checked again where it now stands, if it is shown.
        ListView list = fragment.getListView();
        FormulaListAdapter rows = (FormulaListAdapter) fragment.getListAdapter();
        int checked = list.getCheckedItemPosition();
        String touched = checked == ListView.INVALID_POSITION ? null : rows.getItem(checked);
        rows.show(s);
        list.clearChoices();
        int shown = rows.getPosition(touched);
        if (shown >= 0) {
            list.setItemChecked(shown, true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
