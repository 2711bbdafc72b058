/*
 * Supplies ListView rows for a list of NewsModel items, reusing a row view when the list offers
 * one. Each picture loads through Volley's ImageLoader on the app-wide queue, with a small
 * in-memory cache in front of the network.
 */
package com.ixsarex.raftarsamachar.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.ixsarex.raftarsamachar.MyApplication;
import com.ixsarex.raftarsamachar.R;
import com.ixsarex.raftarsamachar.model.NewsModel;

import java.util.ArrayList;

/**
 * One row a news item: title, time and picture. It reads the list it was given, so a change to
 * that list shows after notifyDataSetChanged or a new setAdapter.
 */
public class NewsAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<NewsModel> newsModelArrayList;
    private ImageLoader imageLoader;

    public NewsAdapter(Context context, ArrayList<NewsModel> newsModelArrayList) {
        this.context = context;
        this.newsModelArrayList = newsModelArrayList;
        // Each adapter has its own cache, so a new adapter starts empty. LruCache without a sizeOf
        // override counts entries, so it keeps 20 bitmaps and the 21st evicts the least recently
        // used.
        imageLoader = new ImageLoader(MyApplication.getRequestQueue(), new ImageLoader.ImageCache() {
            private final LruCache<String, Bitmap> cache = new LruCache<>(20);

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    @Override
    public int getCount() {
        return newsModelArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return newsModelArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it does not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing parent with attachToRoot false gives the row the list's layout params while
            // the ListView adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.news_row, parent, false);
        }
        // All three fields are set on every call, so a recycled row shows nothing of its earlier
        // item. NetworkImageView drops its earlier request when it is given a new URL.
        NewsModel newsModel = newsModelArrayList.get(position);
        ((TextView) convertView.findViewById(R.id.title)).setText(newsModel.getNewsTitle());
        ((TextView) convertView.findViewById(R.id.time)).setText(newsModel.getNewsTime());
        ((NetworkImageView) convertView.findViewById(R.id.image)).setImageUrl(newsModel.getNewsImage(), imageLoader);
        return convertView;
    }
}
