/*
 * Runs HomeActivity against data put into GLOBAL before the activity is built. It checks
 * reloading, news by category and sub-category from the drawer, opening settings and the exit
 * prompt.
 */
package com.ixsarex.raftarsamachar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsarex.raftarsamachar.model.CategoryModel;
import com.ixsarex.raftarsamachar.model.SubCatModel;
import com.ixsarex.raftarsamachar.util.GLOBAL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity activity;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        // GLOBAL is read when the activity is created, so the language and both lists are filled
        // before building it.
        GLOBAL.language = "english";
        // Category ids are 4, 5 and 7; the sub-categories below belong to 4 and 7.
        GLOBAL.categoryModelArrayList.add(new CategoryModel("खेल", "4"));
        GLOBAL.categoryModelArrayList.add(new CategoryModel("मनोरंजन", "5"));
        GLOBAL.categoryModelArrayList.add(new CategoryModel("शहर", "7"));
        GLOBAL.subCategoryModelArrayList.add(new SubCatModel("3", "4", "क्रिकेट"));
        GLOBAL.subCategoryModelArrayList.add(new SubCatModel("4", "7", "दिल्ली"));
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        list = activity.findViewById(R.id.news_list);
        TestApp.waitForTitles(list, "Winter session of Parliament begins", "India win the second Test",
                "Air quality improves in Delhi", "New satellite launched");
    }

    /** Taps the drawer item that shows this name. */
    private void tapDrawerItem(String name) {
        // Running queued main-looper work lets the drawer's RecyclerView lay out its rows before
        // the search.
        shadowOf(Looper.getMainLooper()).idle();
        View view = find(activity.getWindow().getDecorView(), name);
        // Climbs from the matched text to the row the RecyclerView holds, which takes the click. A
        // name that is not found, or not inside a RecyclerView, makes this fail with an exception.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Searches depth-first, in child order, for a TextView whose text equals the given one
     * exactly, and returns the first match or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void refreshReloadsWithoutDoubling() throws Exception {
        activity.findViewById(R.id.refresh).performClick();
        // Both counts are 0 straight after the click, so the old rows are cleared at once, before
        // the reload arrives. The four titles afterwards show the list was not appended to.
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(0, list.getCount());
        TestApp.waitForTitles(list, "Winter session of Parliament begins", "India win the second Test",
                "Air quality improves in Delhi", "New satellite launched");
    }

    @Test
    public void drawerLoadsCategoryAndSubCategoryNews() throws Exception {
        tapDrawerItem("मनोरंजन");
        TestApp.waitForTitles(list, "नई फ़िल्म का ट्रेलर जारी");

        // Tapping two categories and then the sub-category ends with that sub-category's news, so
        // the last tap decides what the list shows.
        tapDrawerItem("खेल");
        tapDrawerItem("शहर");
        tapDrawerItem("क्रिकेट");
        TestApp.waitForTitles(list, "भारत ने टेस्ट मैच जीता", "India win the second Test");
    }

    @Test
    public void settingsButtonOpensSettingsAndBackAsksBeforeExit() throws Exception {
        // Called with a null view, as a click handler would be; the activity finishes as it opens
        // settings.
        activity.settings(null);
        assertTrue(activity.isFinishing());
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A fresh activity is built, since the first one is finishing.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.onBackPressed();
        // The negative button is the one that finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
