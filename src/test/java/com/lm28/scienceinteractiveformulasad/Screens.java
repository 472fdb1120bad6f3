package com.lm28.scienceinteractiveformulasad;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens screens the way a phone user reaches them and finds their views.
 */
final class Screens {

    private Screens() {
    }

    /** The detail screen of a list title, as a touched title opens it on a phone. */
    static formulaDetailActivity open(String title) {
        Intent intent = new Intent().putExtra("item_id", title);
        formulaDetailActivity activity = Robolectric.buildActivity(formulaDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static View root(formulaDetailActivity activity) {
        return activity.findViewById(R.id.formula_detail_container);
    }

    /** Every view of the given type under root, in layout order. */
    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, found);
            }
        }
    }

    /** The first button under root whose label is text. */
    static Button button(View root, String text) {
        for (Button button : all(root, Button.class)) {
            if (button.getText().toString().equals(text)) {
                return button;
            }
        }
        throw new AssertionError("no button " + text);
    }

    static void click(View root, String text) {
        button(root, text).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The first text view under root whose text starts with prefix. */
    static TextView text(View root, String prefix) {
        for (TextView view : all(root, TextView.class)) {
            if (view.getText().toString().startsWith(prefix)) {
                return view;
            }
        }
        throw new AssertionError("no text " + prefix);
    }
}
