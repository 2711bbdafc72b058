/*
 * Runs two POST requests in a chain on the app-wide Volley queue. The category handler calls
 * getSubCategory, and the sub-category handlers call openHome, so sub-categories are parsed only
 * after categories and the home screen starts once per launch, whichever step ends the chain. The
 * night mode is set before any request, so the screens started later pick it up. Parsed rows go
 * into GLOBAL's static lists, which later screens read.
 */
package com.ixsarex.raftarsamachar;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixsarex.raftarsamachar.model.CategoryModel;
import com.ixsarex.raftarsamachar.model.SubCatModel;
import com.ixsarex.raftarsamachar.util.GLOBAL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launcher. Restores the settings that SettingsActivity saved, loads the categories and then the
 * sub-categories into GLOBAL, and opens NewHomeActivity; a failed request opens it all the same.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // A key that was never saved keeps the value GLOBAL already holds, since that value is
        // passed as the default.
        SharedPreferences sharedpreferences = getSharedPreferences("Language_pref", Context.MODE_PRIVATE);
        GLOBAL.language = sharedpreferences.getString("language", GLOBAL.language);
        GLOBAL.theam = sharedpreferences.getString("theam", GLOBAL.theam);
        // Any theam other than exactly "night" gives day mode.
        AppCompatDelegate.setDefaultNightMode(GLOBAL.theam.equals("night")
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        getCategory();
    }

    private void getCategory() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GLOBAL.baseURL + "get_category.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        // Clearing first makes a second launch replace the list instead of
                        // appending to it. The clear runs only on a response, so after a network
                        // error the list keeps what it held.
                        GLOBAL.categoryModelArrayList.clear();
                        try {
                            // The body must be a JSON array of objects with category_name and id.
                            // A JSONException stops the loop, and the items added before it stay.
                            // getString turns a number into text, so an id sent as 4 is stored as
                            // "4".
                            JSONArray jsonArray = new JSONArray(s);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                GLOBAL.categoryModelArrayList.add(new CategoryModel(
                                        jsonObject.getString("category_name"), jsonObject.getString("id")));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Reached even when parsing failed, so a bad category answer still goes on
                        // to the sub-categories.
                        getSubCategory();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // A failed category request skips the sub-category request.
                        openHome();
                    }
                });
        MyApplication.getRequestQueue().add(stringRequest);
    }

    private void getSubCategory() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GLOBAL.baseURL + "get_sub_category.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        GLOBAL.subCategoryModelArrayList.clear();
                        try {
                            JSONArray jsonArray = new JSONArray(s);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // The argument order matches SubCatModel(id, catId, catName).
                                GLOBAL.subCategoryModelArrayList.add(new SubCatModel(jsonObject.getString("id"),
                                        jsonObject.getString("category_id"), jsonObject.getString("sub_category_name")));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        openHome();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        openHome();
                    }
                });
        MyApplication.getRequestQueue().add(stringRequest);
    }

    private void openHome() {
        startActivity(new Intent(SplashActivity.this, NewHomeActivity.class));
        // Finishing removes the splash from the back stack.
        finish();
    }
}
