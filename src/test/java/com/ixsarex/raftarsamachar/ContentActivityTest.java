/*
 * Follows one article from the home list into ContentActivity and back, checking the extras passed
 * along, the text and picture shown, and where back leads.
 */
package com.ixsarex.raftarsamachar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsarex.raftarsamachar.util.GLOBAL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

    @Before
    public void setUp() throws Exception {
        TestApp.start();
    }

    @Test
    public void rowOpensArticleWhoseBackOpensHome() throws Exception {
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        ListView list = home.findViewById(R.id.news_list);
        TestApp.waitForTitles(list, "संसद का शीतकालीन सत्र शुरू", "Winter session of Parliament begins");
        // Position 1 is the second row, the English article whose text is checked below.
        list.performItemClick(null, 1, 1);
        // The home screen finishes when a row is tapped.
        assertTrue(home.isFinishing());
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The image extra is the full picture URL, built from GLOBAL.imageURL and the file name.
        assertEquals(GLOBAL.imageURL + "n1.png", intent.getStringExtra("image"));

        ContentActivity article = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        assertEquals("Winter session of Parliament begins", ((TextView) article.findViewById(R.id.title)).getText().toString());
        assertEquals("The winter session of Parliament began today, with several bills tabled on the first day.",
                ((TextView) article.findViewById(R.id.news)).getText().toString());
        ImageView image = article.findViewById(R.id.image);
        // The picture arrives through Volley after setup, so the test waits until a drawable is
        // set before checking its width.
        TestApp.waitFor(() -> image.getDrawable() != null);
        assertEquals(64, image.getDrawable().getIntrinsicWidth());

        article.onBackPressed();
        assertTrue(article.isFinishing());
        // Back starts HomeActivity, not the NewHomeActivity the article came from.
        assertEquals(HomeActivity.class.getName(), shadowOf(article).getNextStartedActivity().getComponent().getClassName());
    }
}
