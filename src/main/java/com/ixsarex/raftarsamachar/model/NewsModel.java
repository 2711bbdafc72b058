/*
 * Holds one article's five text fields, set once in the constructor and only read back. Nothing is
 * checked, so a null or empty value from the server reaches the screens as it is.
 */
package com.ixsarex.raftarsamachar.model;

public class NewsModel {

    private String newsTitle;
    private String newsImage;
    private String newsTime;
    private String news;
    private String category;

    /**
     * newsImage is the full picture URL; category is the category id the server sent.
     */
    public NewsModel(String newsTitle, String newsImage, String newsTime, String news, String category) {
        this.newsTitle = newsTitle;
        this.newsImage = newsImage;
        this.newsTime = newsTime;
        this.news = news;
        this.category = category;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsImage() {
        return newsImage;
    }

    public String getNewsTime() {
        return newsTime;
    }

    public String getNews() {
        return news;
    }
}
