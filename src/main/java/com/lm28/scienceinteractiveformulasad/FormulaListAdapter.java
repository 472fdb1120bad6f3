package com.lm28.scienceinteractiveformulasad;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The rows of the formula list: the sorted titles, or those of them that contain the searched text.
 */
class FormulaListAdapter extends ArrayAdapter<String> {

    final String[] titles;

    FormulaListAdapter(formulaListFragment fragment, String[] titles) {
        super(fragment.getActivity(), android.R.layout.simple_list_item_activated_1, android.R.id.text1,
                new ArrayList<String>(Arrays.asList(titles)));
        this.titles = titles;
    }

    /**
     * The list is black (formulaListFragment), so its rows are written in white.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setTextColor(Color.WHITE);
        return row;
    }

    /**
     * Keeps the titles that contain the typed text, whatever its case; an empty text keeps them all.
     */
    void show(CharSequence text) {
        String typed = text.toString().toUpperCase();
        setNotifyOnChange(false);
        clear();
        for (String title : titles) {
            if (title.toUpperCase().contains(typed)) {
                add(title);
            }
        }
        notifyDataSetChanged();
    }
}
