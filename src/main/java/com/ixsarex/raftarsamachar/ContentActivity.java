package com.ixsarex.raftarsamachar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;

/**
 * Shows one article from the extras title, image (the picture's URL) and news.
 */
public class ContentActivity extends AppCompatActivity {

    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);

        Bundle bundle = getIntent().getExtras();
        imageView = findViewById(R.id.image);
        if (bundle != null) {
            ((TextView) findViewById(R.id.title)).setText(bundle.getString("title"));
            ((TextView) findViewById(R.id.news)).setText(bundle.getString("news"));
            // A picture that fails to load leaves the image empty.
            ImageRequest imageRequest = new ImageRequest(bundle.getString("image"), new Response.Listener<Bitmap>() {
                @Override
                public void onResponse(Bitmap bitmap) {
                    imageView.setImageBitmap(bitmap);
                }
            }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565, null);
            MyApplication.getRequestQueue().add(imageRequest);
        }
    }

    /**
     * The list screens finish when an article opens, so back opens HomeActivity anew.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(ContentActivity.this, HomeActivity.class));
        finish();
    }
}
