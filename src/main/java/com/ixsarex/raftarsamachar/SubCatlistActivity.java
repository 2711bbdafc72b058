package com.ixsarex.raftarsamachar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixsarex.raftarsamachar.adapter.NewsAdapter;
import com.ixsarex.raftarsamachar.model.NewsModel;
import com.ixsarex.raftarsamachar.receivers.ConnectivityReceiver;
import com.ixsarex.raftarsamachar.util.GLOBAL;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the news for one sub-category, fetched by POST, and shows a snackbar when connectivity
 * changes.
 */
public class SubCatlistActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener{

    private Toolbar toolbar;
    private ListView listView;
    private NewsAdapter newsAdapter;
    private ArrayList<NewsModel> modelArrayList;

    private String catID;
    private String subCatID;

    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_catlist);

        toolbar = findViewById(R.id.toolbar);
        listView = findViewById(R.id.news_list);

        modelArrayList = new ArrayList<>();

        bundle = getIntent().getExtras();

        // The listener is registered here and again in onResume, so it is set whenever the screen
        // comes back to the front.
        new MyApplication().setConnectivityListener(this);

        if(bundle != null) {

            catID = bundle.getString("cat_id");
            subCatID = bundle.getString("sub_cat_id");
        }

        // If either id is missing, no request is sent and the list stays empty with no adapter.
        if(catID != null && subCatID != null) {

            getNewsBySubCategory(catID, subCatID);
        }

        // The position indexes modelArrayList, which matches because the adapter is built from
        // that same list. This screen finishes after opening the article.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(SubCatlistActivity.this, ContentActivity.class);
                intent.putExtra("title", modelArrayList.get(position).getNewsTitle());
                intent.putExtra("image", modelArrayList.get(position).getNewsImage());
                intent.putExtra("news", modelArrayList.get(position).getNews());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * POSTs cat_id and sub_cat_id. The reply must be a JSON array of news objects.
     */
    private void getNewsBySubCategory(final String catID, final String subCatID){

        StringRequest stringRequest = new StringRequest(Request.Method.POST, GLOBAL.baseURL + "get_news_by_sub_category.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String jsonResponse) {

                        // The list is cleared first so that a repeated response replaces the rows
                        // instead of appending duplicates.
                        modelArrayList.clear();

                        try {

                            JSONArray jsonArray = new JSONArray(jsonResponse);

                            if(jsonArray != null) {

                                // A missing key throws JSONException and stops the loop. Rows
                                // parsed before that point stay, and the adapter is still set
                                // below.
                                for(int i=0; i<jsonArray.length(); i++) {

                                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                                    jsonObject.getString("id");
                                    String cat_id = jsonObject.getString("category_id");

                                    String title = jsonObject.getString("news_title");
                                    String news = jsonObject.getString("news_detail");
                                    // The full image URL is GLOBAL.imageURL followed by the
                                    // returned file name, e.g. the prefix plus "a.jpg".
                                    String image = GLOBAL.imageURL + jsonObject.getString("news_image");
                                    String date = jsonObject.getString("news_time");


                                    NewsModel model = new NewsModel(title, image, date, news, cat_id);
                                    modelArrayList.add(model);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // This runs after the try, so an unparseable reply shows an empty list
                        // rather than leaving the adapter unset.
                        newsAdapter = new NewsAdapter(SubCatlistActivity.this, modelArrayList);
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

                // Hashtable rejects null values, so both ids must be non-null. onCreate only calls
                // this when both are set.
                Map<String, String> stringMap = new Hashtable<String, String>();
                stringMap.put("sub_cat_id", subCatID);
                stringMap.put("cat_id", catID);

                return stringMap;
            }
        };


        RequestQueue requestQueue = MyApplication.getRequestQueue();
        requestQueue.add(stringRequest);
    }

    /**
     * Back always opens NewHomeActivity and finishes this screen instead of returning to the
     * previous one.
     */
    @Override
    public void onBackPressed() {

        startActivity(new Intent(SubCatlistActivity.this, NewHomeActivity.class));
        finish();
    }

    public void back(View view) {

        startActivity(new Intent(SubCatlistActivity.this, NewHomeActivity.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        new MyApplication().setConnectivityListener(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        showSnack(isConnected);
    }

    /**
     * The snackbar anchors to R.id.home_root, so that view must exist in this layout.
     */
    private void showSnack(boolean isConnected) {
        String message;
        int color;
        if (isConnected) {
            message = getResources().getString(R.string.connected);
            color = Color.WHITE;
        } else {
            message = getResources().getString(R.string.not_connected);
            color = Color.RED;
        }

        Snackbar snackbar = Snackbar
                .make(findViewById(R.id.home_root), message, Snackbar.LENGTH_LONG);

        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(android.support.design.R.id.snackbar_text);
        textView.setTextColor(color);
        snackbar.show();
    }
}
