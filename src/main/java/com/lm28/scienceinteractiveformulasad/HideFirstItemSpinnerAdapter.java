/*
 * Builds drop-down rows for a spinner from a list of strings, using the layout resource i that is
 * passed to ArrayAdapter. The row at position 0 is replaced by an invisible placeholder.
 */
package com.lm28.scienceinteractiveformulasad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

class HideFirstItemSpinnerAdapter extends ArrayAdapter {

    final MatrixOperations owner;

    HideFirstItemSpinnerAdapter(MatrixOperations owner, Context context, int i, List<String> dimensions) {
        super(context, i, dimensions);
        this.owner = owner;
    }

    // Hides the first item
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v;

        // Position 0 gets a new zero-height TextView marked GONE, so it takes no space in the open
        // list. getView is not overridden, so the closed spinner can still display that entry.
        if (position == 0) {
            TextView tv = new TextView(getContext());
            tv.setHeight(0);
            tv.setVisibility(View.GONE);
            v = tv;
        } else {
            // Pass convertView as null to prevent reuse of special case views
            v = super.getDropDownView(position, null, parent);
        }

        // Runs on every row request, turning the parent's vertical scroll bar back on each time a
        // row is built.
        parent.setVerticalScrollBarEnabled(true);
        return v;
    }
}
