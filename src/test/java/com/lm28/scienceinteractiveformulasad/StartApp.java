/*
 * Builds one activity under Robolectric and dumps what it shows instead of asserting anything.
 * With no title it builds the list activity and prints each adapter item; with a title it builds
 * the detail activity from an "item_id" extra and prints every non-empty text under its window.
 * Either path then draws the window's decor view into a bitmap and saves it as a PNG, so the view
 * must already be laid out with a non-zero size.
 */
package com.lm28.scienceinteractiveformulasad;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric: `mvn -q test -Dtest=StartApp` shows the formula list;
 * with -Dtitle="..." it opens that title's screen the way a phone does. It prints what the screen
 * shows and writes target/start.png. -Dqualifiers=sw800dp-w1280dp-h800dp-land starts it as on a
 * tablet, in two panes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // An empty default selects the list branch below.
        String title = System.getProperty("title", "");
        // The qualifiers are set before any activity is built, so the activity is created under
        // that configuration.
        if (System.getProperty("qualifiers") != null) {
            RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
        }
        View root;
        if (title.isEmpty()) {
            formulaListActivity list = Robolectric.buildActivity(formulaListActivity.class).setup().get();
            ListView rows = list.findViewById(android.R.id.list);
            // Each item is printed through its own toString, one line per row of the list's
            // adapter.
            for (int i = 0; i < rows.getAdapter().getCount(); i++) {
                System.out.println(rows.getAdapter().getItem(i));
            }
            root = list.getWindow().getDecorView();
        } else {
            Intent intent = new Intent().putExtra("item_id", title);
            formulaDetailActivity detail = Robolectric.buildActivity(formulaDetailActivity.class, intent).setup().get();
            root = detail.getWindow().getDecorView();
            print(root, "");
        }
        // Bitmap.createBitmap throws if either size is zero, so this relies on setup() having laid
        // out the window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    /**
     * Depth-first walk in layout order; buttons are TextViews too, so their labels are printed
     * along with the results.
     */
    private static void print(View view, String indent) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            System.out.println(indent + ((android.widget.TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The indent is passed on unchanged, so every printed line shares the same indent
                // whatever its depth.
                print(group.getChildAt(i), indent);
            }
        }
    }
}
