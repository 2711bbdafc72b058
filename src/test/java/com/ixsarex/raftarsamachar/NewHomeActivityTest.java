/*
 * Checks NewHomeActivity end to end with Robolectric: tabs and drawer rows loading their category,
 * a late answer for an old tab being ignored, folding drawer groups, reload and share, the dialog
 * and snackbars for network state, and the exit prompt. Queued main-looper work such as dialogs
 * and snackbars runs when a test idles the looper, which is why idle calls follow clicks and
 * broadcasts.
 */
package com.ixsarex.raftarsamachar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsarex.raftarsamachar.util.GLOBAL;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class NewHomeActivityTest {

    private NewHomeActivity activity;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
    }

    private void open() throws Exception {
        // Every test but the no-network one opens through here and waits for the first tab's two
        // titles.
        activity = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        list = activity.findViewById(R.id.news_list);
        TestApp.waitForTitles(list, "संसद का शीतकालीन सत्र शुरू", "Winter session of Parliament begins");
    }

    @Test
    public void tabLoadsItsCategory() throws Exception {
        open();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Ten tabs. The tab at index 4 shows cat5, so tab positions count from 0 while the
        // category names count from 1.
        assertEquals(10, tabs.getTabCount());
        assertEquals(activity.getString(R.string.cat5), tabs.getTabAt(4).getText());

        tabs.getTabAt(4).select();
        TestApp.waitForTitles(list, "नई फ़िल्म का ट्रेलर जारी");
    }

    @Test
    public void lateAnswerForAnEarlierTabIsDropped() throws Exception {
        open();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        String backendURL = GLOBAL.baseURL;
        // The latch holds each request to the slow server until the test releases it.
        CountDownLatch release = new CountDownLatch(1);
        // Port 0 lets the system pick a free loopback port, which is read back below to build the
        // URL.
        HttpServer slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        slow.createContext("/", exchange -> {
            // The form body is read and later sent on unchanged, so the backend answers for the
            // category the fifth tab asked for.
            byte[] form = exchange.getRequestBody().readAllBytes();
            try {
                release.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(backendURL + "get_news_by_category.php").openConnection();
            connection.setDoOutput(true);
            connection.getOutputStream().write(form);
            byte[] news = connection.getInputStream().readAllBytes();
            // The content type is copied so Volley reads the text in the same charset as a direct
            // answer.
            exchange.getResponseHeaders().set("Content-Type", connection.getContentType());
            exchange.sendResponseHeaders(200, news.length);
            exchange.getResponseBody().write(news);
            exchange.close();
        });
        slow.start();
        // Only the fifth tab's request goes to the slow server: the URL is switched just for that
        // selection and restored before the second tab is selected.
        GLOBAL.baseURL = "http://127.0.0.1:" + slow.getAddress().getPort() + "/";
        tabs.getTabAt(4).select();
        GLOBAL.baseURL = backendURL;
        tabs.getTabAt(1).select();
        // The second tab's answer comes straight from the backend and is shown while the fifth
        // tab's answer is still held.
        TestApp.waitForTitles(list, "उत्तर भारत में शीतलहर");

        release.countDown();
        // The pause lets the released request finish on Volley's threads. Idling then delivers its
        // answer, which must leave the list unchanged.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("उत्तर भारत में शीतलहर"), TestApp.titles(list));
        slow.stop(0);
    }

    @Test
    public void drawerRowsLoadFoldAndOpenSubCategories() throws Exception {
        open();
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout1)).openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();

        View cat2 = activity.findViewById(R.id.cat2);
        assertEquals(activity.getString(R.string.cat2), ((TextView) cat2.findViewById(R.id.title)).getText());
        cat2.performClick();
        TestApp.waitForTitles(list, "उत्तर भारत में शीतलहर");
        // Clicking a drawer category also selects the matching tab, cat2 giving position 1; the
        // delay lets that selection settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(1, tabs.getSelectedTabPosition());

        // Pairs of a group row and its first sub-row. Each group starts folded, and the arrow
        // shows expand-more when open and a right chevron when folded.
        int[][] folds = {{R.id.cat3, R.id.subcat31}, {R.id.cat4, R.id.subcat41},
                {R.id.cat7, R.id.subcat71}, {R.id.cat10, R.id.subcat101}};
        for (int[] fold : folds) {
            View row = activity.findViewById(fold[0]);
            View subRow = activity.findViewById(fold[1]);
            ImageView arrow = row.findViewById(R.id.arrow);
            assertFalse(subRow.isShown());
            row.performClick();
            assertTrue(subRow.isShown());
            assertEquals(R.mipmap.ic_expand_more_black_24dp, shadowOf(arrow.getDrawable()).getCreatedFromResId());
            row.performClick();
            assertFalse(subRow.isShown());
            assertEquals(R.drawable.ic_chevron_right_black_24dp, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        }
        // Folding groups must not move the selected tab.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, tabs.getSelectedTabPosition());

        activity.findViewById(R.id.subcat101).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubCatlistActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("10", intent.getStringExtra("cat_id"));
        // Both ids reach SubCatlistActivity as strings.
        assertEquals("11", intent.getStringExtra("sub_cat_id"));
    }

    @Test
    public void refreshReloadsAndShareOffersTheLink() throws Exception {
        open();
        activity.findViewById(R.id.refresh).performClick();
        // The list is empty right after the click, so the reload does not append to the old rows.
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(0, list.getCount());
        TestApp.waitForTitles(list, "संसद का शीतकालीन सत्र शुरू", "Winter session of Parliament begins");

        // Share wraps an ACTION_SEND intent in a chooser, and its text starts with the address of
        // the app's Play Store page.
        activity.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details"));
    }

    @Test
    public void noNetworkShowsDialogInsteadOfRequest() throws Exception {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network; this is set before the activity is built, so its first check sees it.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        activity = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        // Runs the main-looper work due within a second, so the dialog is up before it is looked
        // for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.internet_error), shadowOf(dialog).getMessage());
        // No adapter on the list shows that no news was loaded.
        assertNull(((ListView) activity.findViewById(R.id.news_list)).getAdapter());
    }

    @Test
    public void connectivityChangeShowsSnackbar() throws Exception {
        open();
        ConnectivityManager connectivityManager = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The receiver that MyApplication registered gets this broadcast. The default shadow
        // network is connected, so the snackbar says connected in white.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        TextView snack = activity.findViewById(R.id.snackbar_text);
        assertEquals(activity.getString(R.string.connected), snack.getText().toString());
        assertEquals(Color.WHITE, snack.getCurrentTextColor());

        // Five seconds pass before the second broadcast, so the first snackbar's time runs out and
        // the text found next belongs to the new one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        snack = activity.findViewById(R.id.snackbar_text);
        assertEquals(activity.getString(R.string.not_connected), snack.getText().toString());
        assertEquals(Color.RED, snack.getCurrentTextColor());
    }

    @Test
    public void backAsksBeforeExit() throws Exception {
        open();
        activity.onBackPressed();
        // The positive button keeps the activity open; only the negative one finishes it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit Application?", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
