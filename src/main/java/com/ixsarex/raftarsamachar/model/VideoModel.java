/*
 * Holds one video's title, YouTube id and detail text, set once in the constructor; the adapters
 * read the title and id through the getters.
 */
package com.ixsarex.raftarsamachar.model;

public class VideoModel {

    private String videoTitle;
    private String videoId;
    private String videoDetail;

    /**
     * videoId is the YouTube video id.
     */
    public VideoModel(String videoTitle, String videoId, String videoDetail) {
        this.videoTitle = videoTitle;
        this.videoId = videoId;
        this.videoDetail = videoDetail;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoId() {
        return videoId;
    }
}
