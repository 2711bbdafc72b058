/*
 * Prints the home screen reached from the launcher: the class that was started, the tab texts and
 * each news row. It waits at each step for Volley's answers.
 */
package com.ixsarex.raftarsamachar;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.ListView;

import com.ixsarex.raftarsamachar.model.NewsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not part of the test run (README): runs the backend stand-in, launches the launcher
 * activity in Robolectric, opens the home screen that it starts and prints what that shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        TestApp.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peek leaves the intent in place, so the next line still gets it.
        TestApp.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The home screen is built from the intent the splash started, with its extras.
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, next).setup().get();
        ListView list = home.findViewById(R.id.news_list);
        // Waiting for an adapter, not for a fixed time, lets the print run as soon as rows can be
        // read.
        TestApp.waitFor(() -> list.getAdapter() != null);

        StringBuilder screen = new StringBuilder("Home screen (" + next.getComponent().getShortClassName() + ")\nTabs:");
        TabLayout tabs = home.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Three tabs A, B and C print as " A | B | C".
            screen.append(i == 0 ? " " : " | ").append(tabs.getTabAt(i).getText());
        }
        screen.append("\nNews:");
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            NewsModel news = (NewsModel) list.getAdapter().getItem(i);
            // Each row prints as two spaces and the title, then the time in brackets and the
            // picture URL.
            screen.append("\n  ").append(news.getNewsTitle()).append("  [").append(news.getNewsTime())
                    .append("]  ").append(news.getNewsImage());
        }
        System.out.println(screen);
    }
}
