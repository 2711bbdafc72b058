package com.ixsarex.raftarsamachar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatDelegate;

import com.ixsarex.raftarsamachar.util.GLOBAL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        TestApp.start();
    }

    private static Intent waitForHome(SplashActivity splash) throws InterruptedException {
        TestApp.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void startLoadsCategoriesAndOpensHome() throws Exception {
        GLOBAL.categoryModelArrayList.add(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent home = waitForHome(splash);
        assertEquals(NewHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(10, GLOBAL.categoryModelArrayList.size());
        assertEquals("खेल", GLOBAL.categoryModelArrayList.get(3).getCategoryName());
        assertEquals("4", GLOBAL.categoryModelArrayList.get(3).getCtegoryID());
        assertEquals(11, GLOBAL.subCategoryModelArrayList.size());
        assertEquals("10", GLOBAL.subCategoryModelArrayList.get(10).getCatId());
        assertEquals("ज्योतिष", GLOBAL.subCategoryModelArrayList.get(10).getSubCatName());
    }

    @Test
    public void failedRequestStillOpensHome() throws Exception {
        GLOBAL.baseURL += "missing/";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(NewHomeActivity.class.getName(), waitForHome(splash).getComponent().getClassName());
    }
}
