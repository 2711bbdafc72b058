package com.ixsarex.raftarsamachar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.ixsarex.raftarsamachar.adapter.VideoAdapter;
import com.ixsarex.raftarsamachar.model.VideoModel;

import java.util.ArrayList;

/**
 * Grid of a fixed list of VideoModel entries built in onCreate. Nothing is fetched.
 */
public class VideoGalleryActivity extends AppCompatActivity {

    private GridView gridView;

    private VideoAdapter videoAdapter;
    private ArrayList<VideoModel> videoModelArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_gallery);

        gridView = findViewById(R.id.video_grid);

        videoModelArrayList = new ArrayList<>();

        // Repeated entries are kept as given, so each one appears as its own cell in the grid.
        videoModelArrayList.add(new VideoModel("video1", "Z7xe2R5Hnwo", ""));
        videoModelArrayList.add(new VideoModel("Best of ARIJIT SINGH Sad Songs", "Peqjg8ree_c", ""));
        videoModelArrayList.add(new VideoModel("Best of ARIJIT SINGH Romantic songs", "9s5l6w-35Wc", ""));
        videoModelArrayList.add(new VideoModel("video1", "Z7xe2R5Hnwo", ""));
        videoModelArrayList.add(new VideoModel("video1", "Z7xe2R5Hnwo", ""));
        videoModelArrayList.add(new VideoModel("video1", "Z7xe2R5Hnwo", ""));
        videoModelArrayList.add(new VideoModel("video1", "Z7xe2R5Hnwo", ""));
        videoModelArrayList.add(new VideoModel("video1", "Z7xe2R5Hnwo", ""));

        // The adapter takes the list first and the context second, the reverse of the order
        // NewsAdapter uses.
        videoAdapter = new VideoAdapter(videoModelArrayList, VideoGalleryActivity.this);
        gridView.setAdapter(videoAdapter);

    }

    /**
     * Empty on purpose: the back button does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
