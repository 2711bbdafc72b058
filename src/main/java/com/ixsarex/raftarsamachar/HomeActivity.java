package com.ixsarex.raftarsamachar;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.ixsarex.raftarsamachar.adapter.NewsAdapter;
import com.ixsarex.raftarsamachar.model.NewsModel;
import com.ixsarex.raftarsamachar.util.GLOBAL;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home screen: lists news from the server and builds a side drawer of categories and
 * sub-categories from the lists held in GLOBAL.
 */
public class HomeActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private ListView listView;
    private ArrayList<NewsModel> modelArrayList;
    private NewsAdapter newsAdapter;
    private ImageView refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        toolbar = findViewById(R.id.toolbar);
        listView = findViewById(R.id.news_list);
        modelArrayList = new ArrayList<>();
        refresh = findViewById(R.id.refresh);
        // getNews() appends to modelArrayList, so refresh must clear it first or every item would
        // appear twice. The adapter is told of the clear so the list shows no stale rows.
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modelArrayList.clear();
                if (newsAdapter != null) newsAdapter.notifyDataSetChanged();
                getNews();
            }
        });
        getNews();
        // The row position indexes modelArrayList directly, which holds because the adapter is
        // always built over this same list.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(HomeActivity.this, ContentActivity.class);
                intent.putExtra("title",modelArrayList.get(position).getNewsTitle());
                intent.putExtra("image",modelArrayList.get(position).getNewsImage());
                intent.putExtra("news",modelArrayList.get(position).getNews());
                // The activity finishes after opening the article, so it is recreated and news is
                // fetched again on return.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();

            }
        });
        // create the AccountHeader
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.header,null,false);
        new AccountHeaderBuilder()
                .withActivity(this)
                .withHeaderBackground(R.drawable.nav_header)
                .build();

        final Drawer result = new DrawerBuilder()
                .withHeader(view)
                .withActivity(this)
                .withToolbar(toolbar)
                .withDrawerWidthDp(240)
                .build();

        // Drawer items are tagged so the click listener can tell them apart: "cat" for a category
        // with no sub-categories, "sub_cat" once at least one sub-category is added, and the
        // parent category's ID for the sub-category entries.
        for (int i = 0; i<GLOBAL.categoryModelArrayList.size(); i++){
            // The empty-string concatenation turns a null category name into the text "null".
            SecondaryDrawerItem catItems = new SecondaryDrawerItem().withIcon(R.drawable.news).withTag("cat").withName(""+GLOBAL.categoryModelArrayList.get(i).getCategoryName());
            ArrayList<String> subCat = getSubCatagory(GLOBAL.categoryModelArrayList.get(i).getCtegoryID());
            for (int j = 0; j<subCat.size(); j++){
                // A category with children shows the drop icon instead of the news icon.
                catItems.withIcon(R.drawable.drop);
                catItems.withSubItems(new SecondaryDrawerItem().withTag(GLOBAL.categoryModelArrayList.get(i).getCtegoryID()).withIcon(R.drawable.news_blue).withTextColor(getResources().getColor(R.color.theam_color)).withName(""+subCat.get(j)));
                // Each sub-category entry is followed by its own divider.
                catItems.withSubItems(new DividerDrawerItem());
                catItems.withTag("sub_cat");
            }
            result.addItem(catItems);
        }

        result.setOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                // Items are identified by their displayed name, which is mapped back to an ID by
                // getCatId or getSubCatId.
                if (drawerItem.getTag().toString().equals("cat")){
                    String catID = getCatId(((SecondaryDrawerItem) drawerItem).getName().getText());
                    getNewsByCategory(catID);
                    result.closeDrawer();
                }else if (drawerItem.getTag().toString().equals("sub_cat")){
                    // Tapping a parent only expands it; its sub-items carry its ID in their tags.
                }else {
                    // The tag holds the sub-category's own parent ID. Both IDs must resolve to
                    // non-null, because the request puts them into a Hashtable.
                    String parentID = drawerItem.getTag().toString();
                    getNewsBySubCategory(parentID,getSubCatId(parentID,((SecondaryDrawerItem) drawerItem).getName().getText()));
                    result.closeDrawer();

                }
                return true;
            }
        });
    }

    /**
     * Loads all news for GLOBAL.language and appends it to modelArrayList; callers clear the list
     * first when a fresh load is wanted.
     */
    private void getNews(){
        // The dialog cannot be cancelled, so both the success and error listeners must dismiss it.
        final ProgressDialog loading = ProgressDialog.show(this,"Uploading...", "Please wait...",false,false);

        StringRequest stringRequest= new StringRequest(Request.Method.POST, GLOBAL.baseURL+"get_all_news.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        //Disimissing the progress dialog
                        loading.dismiss();
                        try {
                            JSONArray jsonArray = new JSONArray(s);
                            // The JSONArray constructor either returns an array or throws, so a
                            // bad body always lands in the catch.
                            if (jsonArray != null){
                                for (int i = 0; i < jsonArray.length(); i++){
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    jsonObject.getString("id");
                                    String category = jsonObject.getString("category_id");
                                    String newsTitle = jsonObject.getString("news_title");
                                    String newsDetails = jsonObject.getString("news_detail");
                                    // The image field is appended to GLOBAL.imageURL to form the
                                    // full image address.
                                    String newsImage = GLOBAL.imageURL+jsonObject.getString("news_image");
                                    String newsTime = jsonObject.getString("news_time");

                                    modelArrayList.add(new NewsModel(newsTitle,newsImage,newsTime,newsDetails,category));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        newsAdapter = new NewsAdapter(HomeActivity.this,modelArrayList);
                        listView.setAdapter(newsAdapter);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        //Dismissing the progress dialog
                        loading.dismiss();

                        //Showing toast
                        Toast.makeText(HomeActivity.this, String.valueOf(volleyError.getMessage()), Toast.LENGTH_LONG).show();
                    }
                }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                //Creating parameters
                Map<String,String> params = new Hashtable<String, String>();

                //Adding parameters
                params.put("language",GLOBAL.language);

                //returning parameters
                return params;
            }
        };

        //Getting the app's shared Request Queue
        RequestQueue requestQueue = MyApplication.getRequestQueue();

        //Adding request to the queue
        requestQueue.add(stringRequest);
    }
    /**
     * Replaces the list with the news of one category. It clears only when a response arrives, so
     * on error the previous list stays.
     */
    private void getNewsByCategory(final String catID){
        StringRequest stringRequest= new StringRequest(Request.Method.POST, GLOBAL.baseURL+"get_news_by_category.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        modelArrayList.clear();
                        try {
                            JSONArray jsonArray = new JSONArray(s);
                            if (jsonArray != null){
                                for (int i = 0; i < jsonArray.length(); i++){
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    jsonObject.getString("id");
                                    String category = jsonObject.getString("category_id");
                                    String newsTitle = jsonObject.getString("news_title");
                                    String newsDetails = jsonObject.getString("news_detail");
                                    String newsImage = GLOBAL.imageURL+jsonObject.getString("news_image");
                                    String newsTime = jsonObject.getString("news_time");

                                    modelArrayList.add(new NewsModel(newsTitle,newsImage,newsTime,newsDetails,category));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        newsAdapter = new NewsAdapter(HomeActivity.this,modelArrayList);
                        listView.setAdapter(newsAdapter);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                    }
                }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                //Creating parameters
                Map<String,String> params = new Hashtable<String, String>();

                //Adding parameters
                params.put("category_id",catID);

                //returning parameters
                return params;
            }
        };

        //Getting the app's shared Request Queue
        RequestQueue requestQueue = MyApplication.getRequestQueue();

        //Adding request to the queue
        requestQueue.add(stringRequest);

    }
    /**
     * Replaces the list with the news of one sub-category within the given category.
     */
    private void getNewsBySubCategory(final String catID, final String subCatID){
        StringRequest stringRequest= new StringRequest(Request.Method.POST, GLOBAL.baseURL+"get_news_by_sub_category.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        modelArrayList.clear();
                        try {
                            JSONArray jsonArray = new JSONArray(s);
                            if (jsonArray != null){
                                for (int i = 0; i < jsonArray.length(); i++){
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    jsonObject.getString("id");
                                    String category = jsonObject.getString("category_id");
                                    String newsTitle = jsonObject.getString("news_title");
                                    String newsDetails = jsonObject.getString("news_detail");
                                    String newsImage = GLOBAL.imageURL+jsonObject.getString("news_image");
                                    String newsTime = jsonObject.getString("news_time");

                                    modelArrayList.add(new NewsModel(newsTitle,newsImage,newsTime,newsDetails,category));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        newsAdapter = new NewsAdapter(HomeActivity.this,modelArrayList);
                        listView.setAdapter(newsAdapter);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                    }
                }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                //Creating parameters
                Map<String,String> params = new Hashtable<String, String>();

                //Adding parameters
                params.put("cat_id",catID);
                // subCatID is null when getSubCatId finds no match; Hashtable.put throws on it.
                params.put("sub_cat_id",subCatID);

                //returning parameters
                return params;
            }
        };

        //Getting the app's shared Request Queue
        RequestQueue requestQueue = MyApplication.getRequestQueue();

        //Adding request to the queue
        requestQueue.add(stringRequest);

    }

    /**
     * Opens settings and finishes this screen, so the news is reloaded on return.
     */
    public void settings(View view) {
        startActivity(new Intent(this, SettingsActivity.class));
        finish();
    }

    /**
     * Returns the names of every sub-category whose category ID equals cat. The result is empty
     * when none match.
     */
    public ArrayList<String> getSubCatagory(String cat){
        ArrayList<String> subCat = new ArrayList<>();
        for (int i = 0; i < GLOBAL.subCategoryModelArrayList.size(); i++){
            if (GLOBAL.subCategoryModelArrayList.get(i).getCatId().equals(cat)){
                subCat.add(GLOBAL.subCategoryModelArrayList.get(i).getSubCatName());
            }
        }
        return subCat;
    }
    /**
     * Maps a sub-category display name within category cat to its ID. With duplicate names the
     * last match wins, and null is returned when none match.
     */
    public String getSubCatId(String cat, String name){
        String subCatId = null;
        for (int i = 0; i < GLOBAL.subCategoryModelArrayList.size(); i++){
            if (GLOBAL.subCategoryModelArrayList.get(i).getSubCatName().equals(name)
                    && GLOBAL.subCategoryModelArrayList.get(i).getCatId().equals(cat)){
                subCatId = GLOBAL.subCategoryModelArrayList.get(i).getId();
            }
        }
        return subCatId;
    }
    /**
     * Maps a category display name to its ID. With duplicate names the last match wins, and null
     * is returned when none match.
     */
    public String getCatId(String name){
        String catId = null;
        for (int i = 0; i < GLOBAL.categoryModelArrayList.size(); i++){
            if (GLOBAL.categoryModelArrayList.get(i).getCategoryName().equals(name)){
                catId = GLOBAL.categoryModelArrayList.get(i).getCtegoryID();
            }
        }
        return catId;
    }
    @Override
    public void onBackPressed() {
        // The "Yes" answer is on the negative button and closes the activity; "No" only dismisses
        // the dialog.
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.logo)
                .setMessage("Exit Application?")
                .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                }).setPositiveButton("No",null).show();
    }
}
