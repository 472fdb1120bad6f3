/*
 * Checks, under Robolectric, the jobs the two host activities do around the formula screens. Those
 * jobs are narrowing the title list by search, opening a title as its own activity on a phone or
 * in one of two panes on a tablet, and moving values between screens through the clipboard dialog
 * or a greying first touch. The tests also cover resizing and theming the panes and the share,
 * rate, credits, help and What's-new menus. The helpers at the top build the list activity, type,
 * touch and press dialog buttons, and each ends by idling the main looper so work posted there has
 * run before the next assertion. Tablet tests set the qualifiers before building the list, because
 * the layout is picked when the activity inflates.
 */
package com.lm28.scienceinteractiveformulasad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ActivityChooserModel;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.ShareActionProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host jobs of formulaListActivity and formulaDetailActivity: search, the phone's detail
 * screen and its Copy/Paste dialog, the two-pane tablet form, the menus and the What's-new dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class HostJobsTest {

    /**
     * Resource qualifiers for a landscape screen with a smallest width of 800dp and a size of 1280
     * by 800 dp. This is wide enough that formulaListActivity inflates its two-pane form with both
     * detail containers, the divider and the theme buttons.
     */
    private static final String TABLET = "sw800dp-w1280dp-h800dp-land";
    /**
     * Both the share text and the rate dialog's link end with this address, so the tests compare
     * against it whole.
     */
    private static final String LINK = "https://play.google.com/store/apps/details?id=com.lm28.scienceinteractiveformulasad";

    /**
     * setup() takes the activity through create, start, resume and visible. Idling afterwards runs
     * what those steps posted, such as the list's first fill and the What's-new dialog, before any
     * test reads them.
     */
    private static formulaListActivity list() {
        formulaListActivity list = Robolectric.buildActivity(formulaListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return list;
    }

    /**
     * The ListView under the platform list id is the one both search fields narrow; its positions
     * count only the rows currently shown.
     */
    private static ListView rows(Activity list) {
        return list.findViewById(android.R.id.list);
    }

    /**
     * setText fires the field's text watcher, but filter results reach the adapter through the
     * looper, so getCount only reflects the new text after the idle.
     */
    private static void type(Activity list, int field, String text) {
        ((EditText) list.findViewById(field)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    /** Touches the shown row at position, as a finger on that row does. */
    private static void touchRow(ListView rows, int position) {
        // performItemClick calls the list's item listener with a position and id and no real view.
        // The position is in the filtered adapter, so the title opened is the one at that shown
        // row.
        rows.performItemClick(null, position, rows.getItemIdAtPosition(position));
        ShadowLooper.idleMainLooper();
    }

    /** Narrows the list to the title with the search field and touches its row. */
    private static void touchTitle(Activity list, int field, String title) {
        // A full title can still leave several rows whose titles merely contain it, so the loop
        // looks for the exact match. It fails the test if the filter hid the title.
        type(list, field, title);
        ListView rows = rows(list);
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItemAtPosition(i).equals(title)) {
                touchRow(rows, i);
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * performClick runs the click listener at once; the idle then runs what the listener posts,
     * such as showing a dialog.
     */
    private static void touch(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String clipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Puts a one-item plain-text clip on the system clipboard, which both the paste branch of a
     * value's dialog and the share text read.
     */
    private static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Value", text));
    }

    private static AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * getButton only returns a button once the dialog has been shown; pressing it runs the
     * dialog's listener, and the idle lets any dismissal or follow-up work finish.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    // Phone: search and the detail screen

    @Test
    public void searchShowsTheTitlesThatContainTheTextAndTouchOpensTheShownTitle() {
        formulaListActivity list = list();
        String[] titles = ((formulaListFragment) list.getSupportFragmentManager()
                .findFragmentById(R.id.formula_list)).formulaNames;
        ListView rows = rows(list);
        // The search is typed in lower case while titles are counted by their upper-cased form, so
        // the equal count shows the filter matches case-insensitively on a substring.
        type(list, R.id.editTextspane, "law");
        int containing = 0;
        for (String title : titles) {
            containing += title.toUpperCase().contains("LAW") ? 1 : 0;
        }
        assertEquals(containing, rows.getCount());
        for (int i = 0; i < rows.getCount(); i++) {
            assertTrue(rows.getItemAtPosition(i).toString().toUpperCase().contains("LAW"));
        }
        // Row 2 of the filtered list is not row 2 of the whole list: the touched row's title opens.
        assertFalse(titles[2].equals(rows.getItemAtPosition(2)));
        touchRow(rows, 2);
        // On a phone, touching a row starts formulaDetailActivity, and the touched title travels
        // in the item_id extra.
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(formulaDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(rows.getItemAtPosition(2), started.getStringExtra("item_id"));

        // No match leaves the list empty; an emptied field shows every title again.
        type(list, R.id.editTextspane, "no such title");
        assertEquals(0, rows.getCount());
        type(list, R.id.editTextspane, "");
        // titles.length counts repeated entries too, so an empty search must bring back every
        // entry of the names array, duplicates included.
        assertEquals(titles.length, rows.getCount());
    }

    @Test
    public void upOnTheDetailScreenGoesBackToTheList() {
        // The home (Up) item starts formulaListActivity again and finishes the detail activity
        // instead of leaving it on the back stack.
        formulaDetailActivity detail = Screens.open("OHM'S LAW");
        shadowOf(detail).clickMenuItem(android.R.id.home);
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(formulaListActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void touchedValueCopiesToAndPastesFromTheClipboard() {
        formulaDetailActivity detail = Screens.open("OHM'S LAW");
        OhmsLaw screen = (OhmsLaw) detail.getSupportFragmentManager()
                .findFragmentById(R.id.formula_detail_container);
        View root = Screens.root(detail);
        // View id 11 shows firstVariable, V. On this screen 1111 shows secondVariable, I, and 111
        // shows thirdVariable, R, as the assertions below bear out.
        screen.firstVariable.setVariable(12.5);
        touch(root.findViewById(11));
        // A touched value asks this question; the positive button copies the value and the
        // negative one pastes the clipboard into it.
        assertEquals("Copy to/paste from clipboard?", shadowOf(latestDialog()).getMessage().toString());
        press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("12.5", clipboard(detail));

        // Paste into I, then Solve uses the pasted value: R = V / I.
        touch(root.findViewById(1111));
        press(latestDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(12.5, screen.secondVariable.getVariable(), 0);
        Screens.click(root, "Solve");
        assertEquals(1.0, screen.thirdVariable.getVariable(), 0);
    }

    @Test
    public void pasteOfTextThatIsNoNumberGivesNaN() {
        formulaDetailActivity detail = Screens.open("OHM'S LAW");
        OhmsLaw screen = (OhmsLaw) detail.getSupportFragmentManager()
                .findFragmentById(R.id.formula_detail_container);
        copy(detail, "V=3");
        touch(Screens.root(detail).findViewById(11));
        press(latestDialog(), AlertDialog.BUTTON_NEGATIVE);
        // The pasted text is kept as typed in the value view, while reading the column as a number
        // gives NaN instead of throwing.
        assertTrue(Double.isNaN(screen.firstVariable.getVariable()));
        assertEquals("V=3", screen.firstVariable.valueView.getText().toString());
    }

    // Tablet: two panes

    private static Fragment pane(formulaListActivity list, int container) {
        return list.getSupportFragmentManager().findFragmentById(container);
    }

    @Test
    public void aTitleOpensInThePaneRadio0Names() {
        // Qualifiers must be set before list() builds the activity, or the one-pane phone layout
        // is inflated.
        RuntimeEnvironment.setQualifiers(TABLET);
        formulaListActivity list = list();
        touchTitle(list, R.id.editTextdpane, "OHM'S LAW");
        assertTrue(pane(list, R.id.formula_detail_container) instanceof OhmsLaw);
        // Until the second radio is chosen, a touched title goes into the first container and the
        // second stays without a fragment.
        assertEquals(null, pane(list, R.id.formula_detail_container2));

        // The radios are reached through their group; child 1 makes the second container the
        // target of the next touched title.
        RadioGroup panes = (RadioGroup) list.findViewById(R.id.radio0).getParent();
        touch(panes.getChildAt(1));
        touchTitle(list, R.id.editTextdpane, "HOOKE's LAW");
        assertTrue(pane(list, R.id.formula_detail_container) instanceof OhmsLaw);
        assertTrue(pane(list, R.id.formula_detail_container2) instanceof HookesLaw);
        // In two-pane form no detail activity is started; both screens are fragments of the list
        // activity.
        assertEquals(null, shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void firstTouchGreysAValueAndSecondCopiesItIntoTheOtherPane() {
        RuntimeEnvironment.setQualifiers(TABLET);
        formulaListActivity list = list();
        touchTitle(list, R.id.editTextdpane, "OHM'S LAW");
        touch(((RadioGroup) list.findViewById(R.id.radio0).getParent()).getChildAt(1));
        touchTitle(list, R.id.editTextdpane, "HOOKE's LAW");
        OhmsLaw ohm = (OhmsLaw) pane(list, R.id.formula_detail_container);
        HookesLaw hooke = (HookesLaw) pane(list, R.id.formula_detail_container2);
        ohm.firstVariable.setVariable(5);
        // The background before the touch is kept so the test can show that a finished copy puts
        // it back.
        int colour = ((ColorDrawable) ohm.firstVariable.valueView.getBackground()).getColor();

        touch(ohm.getView().findViewById(11));
        assertEquals(Color.GRAY, ((ColorDrawable) ohm.firstVariable.valueView.getBackground()).getColor());
        // Id 111 in HookesLaw is its second value; the second touch, in the other pane, copies the
        // greyed 5 there and ends the selection.
        touch(hooke.getView().findViewById(111));
        assertEquals(5.0, hooke.secondVariable.getVariable(), 0);
        assertEquals(colour, ((ColorDrawable) ohm.firstVariable.valueView.getBackground()).getColor());

        // Touching the greyed value again copies nothing and ends the selection; the next pair copies.
        hooke.thirdVariable.setVariable(2);
        touch(hooke.getView().findViewById(1111));
        touch(hooke.getView().findViewById(1111));
        assertEquals(2.0, hooke.thirdVariable.getVariable(), 0);
        touch(hooke.getView().findViewById(1111));
        // Id 111 in OhmsLaw is its third value, R, so the selection started in the Hooke pane
        // delivers 2 into ohm.thirdVariable.
        touch(ohm.getView().findViewById(111));
        assertEquals(2.0, ohm.thirdVariable.getVariable(), 0);
    }

    @Test
    public void aValueHandedByIdIsTakenFromThePaneOfTheScreenThatHandedIt() {
        RuntimeEnvironment.setQualifiers(TABLET);
        formulaListActivity list = list();
        touchTitle(list, R.id.editTextdpane, "DENSITY (volumetric mass density) ");
        touch(((RadioGroup) list.findViewById(R.id.radio0).getParent()).getChildAt(1));
        DensityVolumetricMassDensity density = (DensityVolumetricMassDensity) pane(list, R.id.formula_detail_container);
        int colour = ((ColorDrawable) density.mass.valueView.getBackground()).getColor();
        // The first screen hands its class name with the id, the second its value's name; pane 1 uses the same ids.
        for (String title : new String[] {"KINETIC ENERGY (PLANETS OR STARS)", "ELECTRICAL POTENTIAL V (AC) Func(f,t)"}) {
            touchTitle(list, R.id.editTextdpane, title);
            View screen = pane(list, R.id.formula_detail_container2).getView();
            // The column holding the view with id 111 is looked up from the view, because the two
            // screens keep their value under different field names.
            ColonePhy value = (ColonePhy) ColonePhy.holderOf(screen.findViewById(111));
            value.setVariable(4);
            touch(screen.findViewById(111));
            // One touch only greys the source; the density pane is still untouched, so its mass
            // keeps its own background.
            assertEquals(Color.GRAY, ((ColorDrawable) value.valueView.getBackground()).getColor());
            assertEquals(colour, ((ColorDrawable) density.mass.valueView.getBackground()).getColor());
            touch(density.getView().findViewById(1111));
            assertEquals(4.0, density.volume.getVariable(), 0);
            // Clearing volume lets the second loop pass show that its 4 really came from the newly
            // opened screen.
            density.volume.clear();
        }

        // The same screen in both panes: the value under the finger is the one taken.
        touchTitle(list, R.id.editTextdpane, "KINETIC ENERGY (PLANETS OR STARS)");
        // radio0 sends the next title back to the first container, so both panes end up holding
        // the same screen class with the same view ids.
        touch(list.findViewById(R.id.radio0));
        touchTitle(list, R.id.editTextdpane, "KINETIC ENERGY (PLANETS OR STARS)");
        KineticEnergyPlanetsOrStars one = (KineticEnergyPlanetsOrStars) pane(list, R.id.formula_detail_container);
        KineticEnergyPlanetsOrStars two = (KineticEnergyPlanetsOrStars) pane(list, R.id.formula_detail_container2);
        two.omegaCell.setVariable(4);
        View omega = two.getView().findViewById(111);
        // A down and up pair runs the view's own touch handling, as a finger would. The click that
        // ACTION_UP triggers is posted, which is why the looper is idled before the grey is
        // checked.
        omega.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        omega.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(Color.GRAY, ((ColorDrawable) two.omegaCell.valueView.getBackground()).getColor());
        touch(one.getView().findViewById(1111));
        // The value greyed in the second pane, 4, lands in the first pane's radius (id 1111) and
        // does not come from the same-id view in the first pane.
        assertEquals(4.0, one.radiusCell.getVariable(), 0);
    }

    @Test
    public void onlyTheTouchedTitleStaysHighlightedWhenTheSearchChanges() {
        RuntimeEnvironment.setQualifiers(TABLET);
        formulaListActivity list = list();
        ListView rows = rows(list);
        touchTitle(list, R.id.editTextdpane, "DENSITY (volumetric mass density) ");
        type(list, R.id.editTextdpane, "");
        // After the search is emptied, the checked row is found again by title in the full list
        // rather than by its old filtered position.
        assertEquals("DENSITY (volumetric mass density) ", rows.getItemAtPosition(rows.getCheckedItemPosition()));
        type(list, R.id.editTextdpane, "LAW");
        // Density is filtered out by LAW, so no row is checked, not whichever title now sits at
        // the old position.
        assertEquals(ListView.INVALID_POSITION, rows.getCheckedItemPosition());
    }

    @Test
    public void themeButtonsSetTheBackgroundOfBothPanes() {
        RuntimeEnvironment.setQualifiers(TABLET);
        formulaListActivity list = list();
        // Each row holds a theme button, the one-letter tag it sets on both panes and the drawable
        // whose solid colour becomes their background.
        int[][] themes = {
            {R.id.button2, 'f', R.drawable.app_theme_fir_selected_color_background},
            {R.id.button3, 'e', R.drawable.app_theme_ele_selected_color_background},
            {R.id.button4, 'm', R.drawable.app_theme_mag_selected_color_background},
            {R.id.button1, 'b', R.drawable.app_theme_tab_selected_color_background},
        };
        RadioGroup panes = (RadioGroup) list.findViewById(R.id.radio0).getParent();
        // Each button's listener has one branch for radio0 checked and one for pane 2.
        for (int radio = 0; radio < 2; radio++) {
            touch(panes.getChildAt(radio));
            for (int[] theme : themes) {
                touch(list.findViewById(theme[0]));
                // The pressed theme button is disabled, which marks it as the current theme.
                assertFalse(list.findViewById(theme[0]).isEnabled());
                // The expected colour is read from the drawable resource itself, so the test
                // follows any change to the theme colours.
                int expected = ((GradientDrawable) list.getDrawable(theme[2])).getColor().getDefaultColor();
                for (int container : new int[] {R.id.formula_detail_container, R.id.formula_detail_container2}) {
                    View pane = list.findViewById(container);
                    // Both containers get the tag and background whichever radio is checked.
                    assertEquals(String.valueOf((char) theme[1]), pane.getTag());
                    assertEquals(expected, ((GradientDrawable) pane.getBackground()).getColor().getDefaultColor());
                }
            }
        }
    }

    @Test
    public void draggingTheDividerResizesThePanes() {
        RuntimeEnvironment.setQualifiers(TABLET);
        formulaListActivity list = list();
        View divider = list.findViewById(R.id.divider);
        View one = list.findViewById(R.id.formula_detail_container);
        View two = list.findViewById(R.id.formula_detail_container2);
        // The pass with 0 checks the panes as first laid out; 900 and then 400 drag the divider
        // right and back left.
        for (int release : new int[] {0, 900, 400}) {
            if (release > 0) {
                // Grabbed 6 px inside the divider, released at screen x release.
                divider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 6, 100, 0));
                divider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, release, 100, 0));
                ShadowLooper.idleMainLooper();
                // The grab offset inside the divider is subtracted, so a release at screen x 900
                // puts its left edge at 894.
                assertEquals(release - 6, divider.getLeft());
            }
            assertEquals(one.getRight(), divider.getLeft());
            assertEquals(two.getLeft(), divider.getRight());
            // The second pane always stretches to its parent's right edge, whatever width the drag
            // left it.
            assertEquals(((View) two.getParent()).getWidth(), two.getRight());
        }
    }

    // Menus and the What's-new dialog

    private static String shareText(Activity activity) {
        // ShareActionProvider keeps its share intent in the chooser model of the default history
        // file. Reading that model gets the intent set most recently by whichever activity set it.
        Intent share = ActivityChooserModel.get(activity, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME)
                .getIntent();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void shareHoldsTheClipboardTextAndTheLink() {
        // With nothing on the clipboard the share text is the link alone.
        assertEquals(LINK, shareText(list()));
        assertEquals(LINK, shareText(Screens.open("OHM'S LAW")));
        // The clipboard is one system service, so text copied through the application context
        // reaches both activities.
        copy(RuntimeEnvironment.getApplication(), "42");
        // With text on the clipboard, the share is prefixed with "Clipboard:", that text and a
        // "From app:" line before the link.
        assertEquals("Clipboard:42\nFrom app:\n" + LINK, shareText(list()));
        assertEquals("Clipboard:42\nFrom app:\n" + LINK, shareText(Screens.open("OHM'S LAW")));
    }

    /** Text copied while a screen is open reaches its share; each screen alone, as the share is one. */
    @Test
    public void textCopiedLaterReachesTheShare() {
        ActivityController<formulaListActivity> list = Robolectric.buildActivity(formulaListActivity.class).setup();
        copy(list.get(), "42");
        assertEquals("Clipboard:42\nFrom app:\n" + LINK, shareText(list.get()));
        // The list is destroyed before the detail screen opens, so only one activity writes the
        // shared chooser model while the second check runs.
        list.pause().stop().destroy();
        formulaDetailActivity detail = Screens.open("OHM'S LAW");
        copy(detail, "7");
        assertEquals("Clipboard:7\nFrom app:\n" + LINK, shareText(detail));
    }

    @Test
    public void rateCreditsAndHelpOpenTheirDialogs() {
        // Both hosts inflate the same three menu items, so each item is checked on each activity.
        for (Activity activity : new Activity[] {list(), Screens.open("OHM'S LAW")}) {
            shadowOf(activity).clickMenuItem(R.id.rate);
            Spanned rate = (Spanned) shadowOf(latestDialog()).getMessage();
            assertTrue(rate.toString().contains("Please take a few seconds to rate"));
            // The rate message is a Spanned, and its first URLSpan carries the link.
            assertEquals(LINK, rate.getSpans(0, rate.length(), URLSpan.class)[0].getURL());
            shadowOf(activity).clickMenuItem(R.id.action_settings);
            assertEquals("Credits", shadowOf(latestDialog()).getTitle().toString());
            assertTrue(latestDialog().isShowing());
            shadowOf(activity).clickMenuItem(R.id.action_help);
            assertEquals("Help", shadowOf(latestDialog()).getTitle().toString());
            assertTrue(latestDialog().isShowing());
        }
    }

    @Test
    public void whatsNewShowsAtResumeUntilSkipIsTickedAndOkPressed() {
        ActivityController<formulaListActivity> controller =
                Robolectric.buildActivity(formulaListActivity.class).setup();
        // Cancel, then Ok with the box unticked, leave the dialog for the next resume.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            AlertDialog dialog = latestDialog();
            assertEquals("What's new?", shadowOf(dialog).getTitle().toString());
            assertTrue(dialog.isShowing());
            press(dialog, button);
            // A pause and resume shows a new What's-new dialog, because neither Cancel nor Ok with
            // the box unticked saved the skip choice.
            controller.pause().resume();
            assertNotSame(dialog, latestDialog());
        }
        AlertDialog dialog = latestDialog();
        touch(dialog.findViewById(R.id.skip));
        assertTrue(((CheckBox) dialog.findViewById(R.id.skip)).isChecked());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // Ok with the box ticked stores "checked" under skipMessage in the MyPrefsFile1
        // preferences, which resume reads.
        assertEquals("checked", controller.get().getSharedPreferences("MyPrefsFile1", Context.MODE_PRIVATE)
                .getString("skipMessage", null));
        controller.pause().resume();
        // Once the preference is stored, resume shows no new dialog: the latest one is still the
        // dismissed dialog.
        assertSame(dialog, latestDialog());
        assertFalse(dialog.isShowing());
    }
}
