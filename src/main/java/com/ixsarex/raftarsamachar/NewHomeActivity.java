package com.ixsarex.raftarsamachar;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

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
 * Home screen showing one news list for the selected category. Categories come from a scrollable
 * tab strip or from drawer rows, and some drawer rows expand into subcategories.
 */
public class NewHomeActivity extends AppCompatActivity implements View.OnClickListener,
        ConnectivityReceiver.ConnectivityReceiverListener{

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Toolbar toolbar;
    private ImageView refresh;
    private ImageView share;
    private String catIDLocal;
    /**
     * 0-based index of the last selected tab. Adding 1 gives its category ID.
     */
    private int tabPosition;

    private DrawerLayout drawerLayout;
    private ArrayList<NewsModel> modelArrayList;
    private ListView listView;
    private NewsAdapter newsAdapter;

    private View cat1,cat2,cat3,cat4,cat5,cat6,cat7,cat8,cat9,cat10,subCat31,
            subCat32,subCat41,subCat71,subCat72,subCat73,subCat74,subCat75,
            subCat76,subCat77,subCat101;

    private TextView catTitle1,catTitle2,catTitle3,catTitle4,catTitle5
            ,catTitle6,catTitle7,catTitle8,catTitle9,catTitle10,subCatTitle31,
            subCatTitle32,subCatTitle41,subCatTitle71,subCatTitle72,subCatTitle73,subCatTitle74,subCatTitle75,
            subCatTitle76,subCatTitle77,subCatTitle101;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home_new);
        init();
        // The listener is registered here and again in onResume, so connectivity snackbars reach
        // this screen after it returns to the foreground.
        new MyApplication().setConnectivityListener(this);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // set list of tabs to the TabLayout
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.cat1)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.cat2)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.cat3)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.cat4)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.cat5)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.cat6)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.cat7)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.cat8)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.cat9)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.cat10)));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        //connect the viewPager with TabLayout
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPosition = tab.getPosition();
                // Tab positions are 0-based and category IDs are 1-based, so tab 4 requests
                // category "5". Reselecting the current tab fetches nothing, because
                // onTabReselected is empty.
                checkConnection(NewHomeActivity.this, "" + (tabPosition + 1));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The initial load for category "1" starts before the delayed page switch below runs.
        checkConnection(this, "1");
        // After 100 ms the pager moves to page index 3. The listener above then selects tab 3,
        // which loads category "4". That replaces the category "1" load started just before.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(3);
            }
        }, 100);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same position indexes the list that backs the adapter, so title, image and
                // body all come from one item.
                Intent intent = new Intent(NewHomeActivity.this, ContentActivity.class);
                intent.putExtra("title", modelArrayList.get(position).getNewsTitle());
                intent.putExtra("image", modelArrayList.get(position).getNewsImage());
                intent.putExtra("news", modelArrayList.get(position).getNews());
                // finish() closes the home screen after launch, so this activity does not stay on
                // the back stack behind ContentActivity.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * Binds the toolbar, drawer and list, and wires every drawer row. Each row layout holds a
     * child with id title, which gets the matching category string.
     */
    private void init() {
        //**************ActionBar code***************
        toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.drawer_layout1);

        // Both drawer callbacks invalidate the options menu so it is rebuilt whenever the drawer
        // opens or closes.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,drawerLayout, toolbar,
                R.string.navigation_drawer_open,R.string.navigation_drawer_close){
            @Override
            public void onDrawerClosed(View view) {
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu();
            }
        };
        drawerLayout.setDrawerListener(toggle);
        // syncState runs after the toggle is attached so the toolbar icon matches the drawer's
        // current open or closed state.
        toggle.syncState();
        listView = findViewById(R.id.news_list);
        modelArrayList = new ArrayList<>();

        refresh = findViewById(R.id.refresh);
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                // The list is emptied before refetching the current tab, and the adapter is told so
                // the list shows no stale rows. tabPosition + 1 turns the 0-based tab into its
                // category ID.
                modelArrayList.clear();
                if (newsAdapter != null) newsAdapter.notifyDataSetChanged();
                checkConnection(NewHomeActivity.this, "" + (tabPosition + 1));
            }
        });
        share = findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        cat1 = findViewById(R.id.cat1);
        cat1.setOnClickListener(this);

        catTitle1 = cat1.findViewById(R.id.title);
        catTitle1.setText(getString(R.string.cat1));

        cat2 = findViewById(R.id.cat2);
        cat2.setOnClickListener(this);
        catTitle2 =  cat2.findViewById(R.id.title);
        catTitle2.setText(getString(R.string.cat2));

        cat3 = findViewById(R.id.cat3);
        cat3.setOnClickListener(this);
        catTitle3 =  cat3.findViewById(R.id.title);
        catTitle3.setText(getString(R.string.cat3));

        cat4 = findViewById(R.id.cat4);
        cat4.setOnClickListener(this);
        catTitle4 =  cat4.findViewById(R.id.title);
        catTitle4.setText(getString(R.string.cat4));

        cat5 = findViewById(R.id.cat5);
        cat5.setOnClickListener(this);
        catTitle5 =  cat5.findViewById(R.id.title);
        catTitle5.setText(getString(R.string.cat5));

        cat6 = findViewById(R.id.cat6);
        cat6.setOnClickListener(this);
        catTitle6 =  cat6.findViewById(R.id.title);
        catTitle6.setText(getString(R.string.cat6));

        cat7 = findViewById(R.id.cat7);
        cat7.setOnClickListener(this);
        catTitle7 =  cat7.findViewById(R.id.title);
        catTitle7.setText(getString(R.string.cat7));

        cat8 = findViewById(R.id.cat8);
        cat8.setOnClickListener(this);
        catTitle8 =  cat8.findViewById(R.id.title);
        catTitle8.setText(getString(R.string.cat8));

        cat9 = findViewById(R.id.cat9);
        cat9.setOnClickListener(this);
        catTitle9 =  cat9.findViewById(R.id.title);
        catTitle9.setText(getString(R.string.cat9));

        cat10 = findViewById(R.id.cat10);
        cat10.setOnClickListener(this);
        catTitle10 =  cat10.findViewById(R.id.title);
        catTitle10.setText(getString(R.string.cat10));

        subCat31 = findViewById(R.id.subcat31);
        subCat31.setOnClickListener(this);
        subCatTitle31 = subCat31.findViewById(R.id.title);
        subCatTitle31.setText(getString(R.string.subcat31));

        subCat32 = findViewById(R.id.subcat32);
        subCat32.setOnClickListener(this);
        subCatTitle32 = subCat32.findViewById(R.id.title);
        subCatTitle32.setText(getString(R.string.subcat32));

        subCat41 = findViewById(R.id.subcat41);
        subCat41.setOnClickListener(this);
        subCatTitle41 = subCat41.findViewById(R.id.title);
        subCatTitle41.setText(getString(R.string.subcat41));

        subCat71 = findViewById(R.id.subcat71);
        subCat71.setOnClickListener(this);
        subCatTitle71 = subCat71.findViewById(R.id.title);
        subCatTitle71.setText(getString(R.string.subcat71));

        subCat72 = findViewById(R.id.subcat72);
        subCat72.setOnClickListener(this);
        subCatTitle72 = subCat72.findViewById(R.id.title);
        subCatTitle72.setText(getString(R.string.subcat72));

        subCat73 = findViewById(R.id.subcat73);
        subCat73.setOnClickListener(this);
        subCatTitle73 = subCat73.findViewById(R.id.title);
        subCatTitle73.setText(getString(R.string.subcat73));

        subCat74 = findViewById(R.id.subcat74);
        subCat74.setOnClickListener(this);
        subCatTitle74 = subCat74.findViewById(R.id.title);
        subCatTitle74.setText(getString(R.string.subcat74));

        subCat75 = findViewById(R.id.subcat75);
        subCat75.setOnClickListener(this);
        subCatTitle75 = subCat75.findViewById(R.id.title);
        subCatTitle75.setText(getString(R.string.subcat75));

        subCat76 = findViewById(R.id.subcat76);
        subCat76.setOnClickListener(this);
        subCatTitle76 = subCat76.findViewById(R.id.title);
        subCatTitle76.setText(getString(R.string.subcat76));

        subCat77 = findViewById(R.id.subcat77);
        subCat77.setOnClickListener(this);
        subCatTitle77 = subCat77.findViewById(R.id.title);
        subCatTitle77.setText(getString(R.string.subcat77));

        subCat101 = findViewById(R.id.subcat101);
        subCat101.setOnClickListener(this);
        subCatTitle101 = subCat101.findViewById(R.id.title);
        subCatTitle101.setText(getString(R.string.subcat101));

    }

    @Override
    public void onClick(View v) {
        ImageView icon;
        String catId = null, subCatId = null;
        Intent subCatIntent = new Intent(this, SubCatlistActivity.class);
        int pos = tabPosition;
        // pos mirrors the 0-based tab index of the category chosen, e.g. cat8 gives 7. It is used
        // after the switch to select that tab. Rows that choose no category keep the current tab.
        switch (v.getId()) {
            case R.id.cat1:
                drawerLayout.closeDrawers();
                checkConnection(this, "1");
                pos = 0;
                break;
            case R.id.cat2:
                viewPager.setCurrentItem(1);
                drawerLayout.closeDrawers();
                checkConnection(this, "2");
                pos = 1;
                break;
            case R.id.cat3:
                icon = cat3.findViewById(R.id.arrow);
                // isShown is also false while the drawer itself is hidden. Here it acts as the
                // expand/collapse state of the subcategory rows.
                if (subCat31.isShown()) {
                    subCat31.setVisibility(View.GONE);
                    subCat32.setVisibility(View.GONE);
                    icon.setImageResource(R.drawable.ic_chevron_right_black_24dp);
                } else {
                    subCat31.setVisibility(View.VISIBLE);
                    subCat32.setVisibility(View.VISIBLE);
                    icon.setImageResource(R.mipmap.ic_expand_more_black_24dp);
                }
                break;
            // Subcategory IDs run in one sequence across all categories, not per category. For
            // example, subcat41 sends cat_id "4" with sub_cat_id "3", and subcat101 sends "10"
            // with "11".
            case R.id.subcat31: catId = "3";
                subCatId = "1";
                break;
            case R.id.subcat32: catId = "3";
                subCatId = "2";
                break;
            case R.id.cat4:
                icon = cat4.findViewById(R.id.arrow);
                if (subCat41.isShown()) {
                    subCat41.setVisibility(View.GONE);
                    icon.setImageResource(R.drawable.ic_chevron_right_black_24dp);
                } else {
                    icon.setImageResource(R.mipmap.ic_expand_more_black_24dp);
                    subCat41.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.subcat41: catId = "4";
                subCatId = "3";
                break;
            case R.id.cat5:
                viewPager.setCurrentItem(4);
                drawerLayout.closeDrawers();
                checkConnection(this, "5");
                pos = 4;
                break;
            case R.id.cat6:
                viewPager.setCurrentItem(5);
                drawerLayout.closeDrawers();
                checkConnection(this, "6");
                pos = 5;
                break;
            case R.id.cat7:
                icon = cat7.findViewById(R.id.arrow);
                if (subCat71.isShown()) {
                    icon.setImageResource(R.drawable.ic_chevron_right_black_24dp);
                    subCat71.setVisibility(View.GONE);
                    subCat72.setVisibility(View.GONE);
                    subCat73.setVisibility(View.GONE);
                    subCat74.setVisibility(View.GONE);
                    subCat75.setVisibility(View.GONE);
                    subCat76.setVisibility(View.GONE);
                    subCat77.setVisibility(View.GONE);
                } else {
                    icon.setImageResource(R.mipmap.ic_expand_more_black_24dp);
                    subCat71.setVisibility(View.VISIBLE);
                    subCat72.setVisibility(View.VISIBLE);
                    subCat73.setVisibility(View.VISIBLE);
                    subCat74.setVisibility(View.VISIBLE);
                    subCat75.setVisibility(View.VISIBLE);
                    subCat76.setVisibility(View.VISIBLE);
                    subCat77.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.subcat71: catId = "7";
                subCatId = "4";
                break;
            case R.id.subcat72: catId = "7";
                subCatId = "5";
                break;
            case R.id.subcat73: catId = "7";
                subCatId = "6";
                break;
            case R.id.subcat74: catId = "7";
                subCatId = "7";
                break;
            case R.id.subcat75: catId = "7";
                subCatId = "8";
                break;
            case R.id.subcat76: catId = "7";
                subCatId = "9";
                break;
            case R.id.subcat77: catId = "7";
                subCatId = "10";
                break;
            case R.id.cat8:
                viewPager.setCurrentItem(7);
                drawerLayout.closeDrawers();
                checkConnection(this, "8");
                pos = 7;
                break;
            case R.id.cat9:
                viewPager.setCurrentItem(8, true);
                drawerLayout.closeDrawers();
                checkConnection(this, "9");
                pos = 8;
                break;
            case R.id.cat10:
                icon = cat10.findViewById(R.id.arrow);
                if (subCat101.isShown()) {
                    icon.setImageResource(R.drawable.ic_chevron_right_black_24dp);
                    subCat101.setVisibility(View.GONE);
                } else {
                    icon.setImageResource(R.mipmap.ic_expand_more_black_24dp);
                    subCat101.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.subcat101: catId = "10";
                subCatId = "11";
                break;
        }
        // Both IDs are set only by the subcategory rows, which open SubCatlistActivity. Every
        // other row selects tab pos after 100 ms. That includes the expand/collapse rows cat3,
        // cat4, cat7 and cat10, which reselect the current tab and so load nothing.
        if (catId != null && subCatId != null) {
            subCatIntent.putExtra("cat_id", catId);
            subCatIntent.putExtra("sub_cat_id", subCatId);
            startActivity(subCatIntent);
        } else {
            final int pos1 = pos;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Selecting a tab fires onTabSelected, which calls checkConnection again. A
                    // row that also called checkConnection directly can therefore send two
                    // requests for the same category. If the tab was already selected, the second
                    // one is skipped.
                    tabLayout.getTabAt(pos1).select();
                }
            }, 100);
        }
    }

    /**
     * Back always asks for confirmation first. Only "Yes" finishes the activity. "No" has a null
     * listener, so it just dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // "Yes" sits on the negative button and "No" on the positive one. The label decides what
        // each does, not the button role.
        builder.setIcon(R.drawable.logo).setMessage("Exit Application?")
                .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setPositiveButton("No", null).show();
    }

    /**
     * Fetches the news for one category ID by POST and replaces the list contents with the result,
     * unless another tab has been selected meanwhile. A failed request leaves the current list and
     * adapter untouched.
     */
    private void getNewsByCategory(final String catID) {
        //getting responce from the url
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GLOBAL.baseURL + "get_news_by_category.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        // A late answer for a tab that is no longer selected is dropped.
                        if (!catID.equals("" + (tabPosition + 1))) return;
                        // The clear happens on response, not on request, so the old items stay
                        // visible until new data arrives. If parsing stops partway, the list keeps
                        // only the rows read before the failure.
                        modelArrayList.clear();
                        try {
                            JSONArray jsonArray = new JSONArray(s);
                            if (jsonArray != null) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    // The value is discarded, but getString still throws when "id"
                                    // is missing. Such a row ends parsing for it and every row
                                    // after it.
                                    jsonObject.getString("id");
                                    String categoryId = jsonObject.getString("category_id");
                                    String newsTitle = jsonObject.getString("news_title");
                                    String newsDetails = jsonObject.getString("news_detail");
                                    // The server sends only a file name. The full image URL is
                                    // GLOBAL.imageURL followed by that name.
                                    String newsImage = GLOBAL.imageURL + jsonObject.getString("news_image");
                                    String newsTime = jsonObject.getString("news_time");
                                    modelArrayList.add(new NewsModel(newsTitle, newsImage, newsTime, newsDetails, categoryId));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The adapter is built on the same modelArrayList object. This is why
                        // onItemClick can index modelArrayList by list position.
                        newsAdapter = new NewsAdapter(NewHomeActivity.this, modelArrayList);
                        listView.setAdapter(newsAdapter);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Hashtable rejects null keys and values, so catID must never be null. Every
                // caller in this class passes a string literal or a concatenated number.
                Map<String, String> params = new Hashtable<String, String>();
                params.put("category_id", catID);
                return params;
            }
        };
        RequestQueue requestQueue = MyApplication.getRequestQueue();
        requestQueue.add(stringRequest);
    }


    /**
     * Loads news from every category and appends it to the list without clearing it first. The
     * progress dialog cannot be cancelled and is dismissed on both success and error.
     */
    private void getNews() {
        //Showing the progress dialog
        final ProgressDialog loading = ProgressDialog.show(this, "Uploading...", "Please wait...", false, false);
        //getting responce from the url
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GLOBAL.baseURL + "get_all_news.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        //Disimissing the progress dialog
                        loading.dismiss();
                        try {
                            JSONArray jsonArray = new JSONArray(s);
                            if (jsonArray != null) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    jsonObject.getString("id");
                                    String category = jsonObject.getString("category_id");
                                    String newsTitle = jsonObject.getString("news_title");
                                    String newsDetails = jsonObject.getString("news_detail");
                                    String newsImage = GLOBAL.imageURL + jsonObject.getString("news_image");
                                    String newsTime = jsonObject.getString("news_time");

                                    //added news details in global arraylist
                                    modelArrayList.add(new NewsModel(newsTitle, newsImage, newsTime, newsDetails, category));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        newsAdapter = new NewsAdapter(NewHomeActivity.this, modelArrayList);
                        listView.setAdapter(newsAdapter);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        //Dismissing the progress dialog
                        loading.dismiss();
                        //Showing toast
                        Toast.makeText(NewHomeActivity.this, volleyError.getMessage().toString(), Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                //Creating parameters
                Map<String, String> params = new Hashtable<String, String>();
                // The map is empty, so the POST carries no form fields.
                return params;
            }
        };
        //Getting the app's shared Request Queue
        RequestQueue requestQueue = MyApplication.getRequestQueue();
        //Adding request to the queue
        requestQueue.add(stringRequest);
    }

    /**
     * Shares a fixed store link as plain text through the system chooser.
     */
    public void share() {
        String shareBody = "https://play.google.com/store/apps/details?id=com.ixsarex.rajneety";
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share Link"));
    }

    //for internet connection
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
     * The snackbar is anchored to home_root. The text is white when connected and red when
     * disconnected. snackbar_text is the support library's own message view inside the snackbar.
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
        Snackbar snackbar = Snackbar.make(findViewById(R.id.home_root), message, Snackbar.LENGTH_LONG);

        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(color);
        snackbar.show();
    }

    /**
     * Shows a dialog and sends no request when there is no active network. Otherwise it loads the
     * category. The context is used only to build that dialog.
     */
    public void checkConnection(Context context, String catID) {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo == null) {
            new android.app.AlertDialog.Builder(context)
                    .setTitle(getResources().getString(R.string.title))
                    .setMessage(getResources().getString(R.string.internet_error))
                    .setPositiveButton("ठीक", null).show();

        } else {
            getNewsByCategory(catID);
        }
    }
}
