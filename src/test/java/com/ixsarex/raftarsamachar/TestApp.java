package com.ixsarex.raftarsamachar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ixsarex.raftarsamachar.model.NewsModel;
import com.ixsarex.raftarsamachar.util.GLOBAL;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.NewsBackend;

/** Runs the backend stand-in for the tests and the start, and waits for Volley's answers. */
final class TestApp {

    private static NewsBackend backend;

    /** Starts the backend once and gives GLOBAL the values of a new process, pointed at it. */
    static void start() throws Exception {
        if (backend == null) {
            backend = new NewsBackend(Paths.get("stubs/backend/data"));
        }
        backend.pointAppHere();
        GLOBAL.language = "hindi";
        GLOBAL.theam = "day";
        GLOBAL.categoryModelArrayList.clear();
        GLOBAL.subCategoryModelArrayList.clear();
    }

    /** Runs the main looper until the condition holds, for five seconds at most. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    static List<String> titles(ListView listView) {
        List<String> titles = new ArrayList<>();
        ListAdapter adapter = listView.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            titles.add(((NewsModel) adapter.getItem(i)).getNewsTitle());
        }
        return titles;
    }

    /** Waits until the list shows exactly these titles. */
    static void waitForTitles(ListView listView, String... titles) throws InterruptedException {
        waitFor(() -> titles(listView).equals(List.of(titles)));
    }
}
