/*
 * Checks that VideoGalleryActivity fills its grid with eight videos and that tapping a cell opens
 * the video's YouTube link with a VIEW intent.
 */
package com.ixsarex.raftarsamachar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoGalleryActivityTest {

    @Test
    public void gridShowsVideosAndTapOpensOne() {
        VideoGalleryActivity activity = Robolectric.buildActivity(VideoGalleryActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.video_grid);
        // The count is checked straight after setup with no waiting, so the eight entries must be
        // present as soon as the activity is created.
        assertEquals(8, grid.getAdapter().getCount());

        // The cell is built straight from the adapter and is never placed in the grid, so the
        // intent checked below can only come from a click listener set inside getView.
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals("Best of ARIJIT SINGH Sad Songs", ((TextView) cell.findViewById(R.id.title)).getText().toString());
        cell.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.youtube.com/watch?v=Peqjg8ree_c", intent.getDataString());
    }
}
