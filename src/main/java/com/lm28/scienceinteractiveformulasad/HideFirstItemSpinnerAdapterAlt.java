/*
 * Builds drop-down rows for a spinner from a list of strings, using the layout resource i that is
 * passed to ArrayAdapter. The entry at position 0 is swapped for a blank, collapsed view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

class HideFirstItemSpinnerAdapterAlt extends ArrayAdapter {

    final MatrixOperations owner;

    HideFirstItemSpinnerAdapterAlt(MatrixOperations owner, Context context, int i, List<String> algebraicUnknown) {
        super(context, i, algebraicUnknown);
        this.owner = owner;
    }

    // Hides the first item
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v;

        // The first entry becomes a fresh zero-height TextView with visibility GONE, so it does
        // not show in the open drop-down. The closed spinner's own view still comes from
        // ArrayAdapter's default getView.
        if (position == 0) {
            TextView tv = new TextView(getContext());
            tv.setHeight(0);
            tv.setVisibility(View.GONE);
            v = tv;
        } else {
            // Pass convertView as null to prevent reuse of special case views
            v = super.getDropDownView(position, null, parent);
        }

        // Sets the parent's vertical scroll bar to enabled again each time any row is requested.
        parent.setVerticalScrollBarEnabled(true);
        return v;
    }
}
