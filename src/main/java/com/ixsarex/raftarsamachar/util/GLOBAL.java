/*
 * Keeps app-wide state in public static fields: two endpoint prefixes, shared lists of category
 * and subcategory models, and the current language and theme.
 */
package com.ixsarex.raftarsamachar.util;

import com.ixsarex.raftarsamachar.model.CategoryModel;
import com.ixsarex.raftarsamachar.model.SubCatModel;

import java.util.ArrayList;

public class GLOBAL {
    public static String baseURL = "https://www.news-backend.example/raftar_samachar/API/";
    public static String imageURL = "https://www.news-backend.example/raftar_samachar/assets/images/news_images/";
    /**
     * Each list is created once when the class loads, and every caller works on that same
     * instance.
     */
    public  static ArrayList<SubCatModel> subCategoryModelArrayList=new ArrayList<>();
    public  static ArrayList<CategoryModel> categoryModelArrayList=new ArrayList<>();

    /**
     * These default values stay in effect until some caller assigns new ones.
     */
    public static String language="hindi";
    public static String theam="day";
}
