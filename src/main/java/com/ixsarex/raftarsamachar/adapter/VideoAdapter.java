/*
 * Backs an adapter view with a VideoModel list read by position, reusing the cells the view hands
 * back and inflating video_cell only when none is given.
 */
package com.ixsarex.raftarsamachar.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsarex.raftarsamachar.R;
import com.ixsarex.raftarsamachar.model.VideoModel;

import java.util.ArrayList;

/**
 * One cell a video, showing its title; tapping the cell opens the video's YouTube page.
 */
public class VideoAdapter extends BaseAdapter {

    private ArrayList<VideoModel> videoModelArrayList;
    private Context context;

    public VideoAdapter(ArrayList<VideoModel> videoModelArrayList, Context context) {
        this.videoModelArrayList = videoModelArrayList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return videoModelArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return videoModelArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.video_cell, parent, false);
        }
        final VideoModel videoModel = videoModelArrayList.get(position);
        ((TextView) convertView.findViewById(R.id.title)).setText(videoModel.getVideoTitle());
        // The listener is replaced on every bind and captures this position's model, so a recycled
        // cell opens the video it now shows, not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is appended as the v query value of the watch address. With no app to
                // handle ACTION_VIEW, startActivity throws ActivityNotFoundException, and a
                // context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK.
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/watch?v=" + videoModel.getVideoId())));
            }
        });
        return convertView;
    }
}
