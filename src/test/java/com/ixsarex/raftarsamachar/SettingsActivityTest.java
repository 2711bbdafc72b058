/*
 * Checks that choices made in SettingsActivity are saved to the Language_pref shared preferences
 * and read back on the next start. The test flips the night switch and the English radio, checks
 * the stored strings and leaves through a control found by position. It then resets GLOBAL and
 * builds SplashActivity, which must restore the language, the theme and the night mode from those
 * preferences.
 */
package com.ixsarex.raftarsamachar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatDelegate;
import android.view.ViewGroup;

import com.ixsarex.raftarsamachar.util.GLOBAL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Before
    public void setUp() throws Exception {
        TestApp.start();
    }

    @Test
    public void savedSettingsAreReadAtNextStart() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.day_night_switch).performClick();
        settings.findViewById(R.id.english_radio).performClick();
        SharedPreferences preferences = settings.getSharedPreferences("Language_pref", Context.MODE_PRIVATE);
        assertEquals("night", preferences.getString("theam", null));
        assertEquals("english", preferences.getString("language", null));

        ((ViewGroup) settings.findViewById(R.id.notification_switch).getParent()).getChildAt(0).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // This puts GLOBAL back to hindi and day but leaves the preferences written above in
        // place, so the asserts that follow can pass only if SplashActivity reads them.
        TestApp.start();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("english", GLOBAL.language);
        assertEquals("night", GLOBAL.theam);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
