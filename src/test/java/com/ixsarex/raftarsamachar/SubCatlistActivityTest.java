/*
 * Checks that SubCatlistActivity, given a category and a subcategory through its intent extras,
 * lists the matching news from the local backend. It also checks that its back control finishes
 * the activity and opens NewHomeActivity.
 */
package com.ixsarex.raftarsamachar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubCatlistActivityTest {

    @Before
    public void setUp() throws Exception {
        TestApp.start();
    }

    @Test
    public void listsSubCategoryNewsAndBackOpensHome() throws Exception {
        Intent intent = new Intent().putExtra("cat_id", "7").putExtra("sub_cat_id", "4");
        SubCatlistActivity activity = Robolectric.buildActivity(SubCatlistActivity.class, intent).setup().get();
        // The list fills only after the Volley response arrives, so the test waits; these two
        // titles must be the whole list, in this order.
        TestApp.waitForTitles((ListView) activity.findViewById(R.id.news_list),
                "दिल्ली में वायु गुणवत्ता सुधरी", "Air quality improves in Delhi");

        // The back control is found by position, as the first child of the first child of
        // home_root, so changing that layout's order breaks this lookup.
        ViewGroup backLayout = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.home_root)).getChildAt(0);
        backLayout.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(NewHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
