/*
 * Shows a grid of 18 theme thumbnails, and tapping one opens FullImageActivity with the tapped
 * index as the "image_pos" extra. The inner GridAdaptor builds each cell in code as an image view
 * one quarter of the screen height tall. It reads the Height field that onCreate fills before the
 * adapter is attached. Banner, ad setup and interstitial calls run once in onCreate, and resume,
 * pause and destroy are passed on to the matching Utils ad calls.
 */
package com.zennolix.vgrop.module.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennolix.R;
import com.zennolix.vgrop.utils.Debug;
import com.zennolix.vgrop.utils.Utils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class ChangeThemeActivity extends AppCompatActivity {
    ImageView imgBack;
    GridView rvTheme;
    GridAdaptor themeAdapter;
    private LinearLayoutManager layoutManager;
    RelativeLayout rlAdLayout;
    /**
     * Screen size in pixels, read once in onCreate. GridAdaptor uses Height for every cell, so it
     * must be set before the adapter is attached.
     */
    int Width,Height;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_theme);
        imgBack=findViewById(R.id.img_back);
        rvTheme=findViewById(R.id.rv_theme);
        rlAdLayout=findViewById(R.id.adlayout);
        Utils.googleBannerAd(ChangeThemeActivity.this,rlAdLayout);
        Utils.initAds(ChangeThemeActivity.this);
        Utils.DisplayInterstitialAd(ChangeThemeActivity.this);
        layoutManager = new GridLayoutManager(this, 2);
        // Reads the current screen metrics, for example 1080 by 2400 on a portrait phone, which
        // gives cells 600 px tall.
        DisplayMetrics metrics = ChangeThemeActivity.this.getResources().getDisplayMetrics();
        Width = metrics.widthPixels;
        Height = metrics.heightPixels;
        // This order must match the previews list in FullImageActivity, index for index. Only the
        // position is passed on, and that screen uses it to pick from its own list.
        ArrayList<Integer> thumbnails = new ArrayList<>();
        thumbnails.add(R.drawable.ts1);
        thumbnails.add(R.drawable.ts2);
        thumbnails.add(R.drawable.ts3);
        thumbnails.add(R.drawable.ts4);
        thumbnails.add(R.drawable.ts5);
        thumbnails.add(R.drawable.ts6);
        thumbnails.add(R.drawable.ts7);
        thumbnails.add(R.drawable.ts8);
        thumbnails.add(R.drawable.ts9);
        thumbnails.add(R.drawable.ts10);
        thumbnails.add(R.drawable.ts11);
        thumbnails.add(R.drawable.ts12);
        thumbnails.add(R.drawable.ts13);
        thumbnails.add(R.drawable.ts14);
        thumbnails.add(R.drawable.ts15);
        thumbnails.add(R.drawable.ts16);
        thumbnails.add(R.drawable.ts17);
        thumbnails.add(R.drawable.ts18);

        // The adapter holds drawable resource ids, and list position is the only key that links a
        // cell to its full preview.
        themeAdapter = new GridAdaptor(ChangeThemeActivity.this,thumbnails);
        rvTheme.setAdapter(themeAdapter);
        rvTheme.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Debug.e("Position","====>"+position);
                    Intent intent=new Intent(ChangeThemeActivity.this, FullImageActivity.class);
                    intent.putExtra("image_pos",position);
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    /**
     * An inner, non-static class, so it can read the activity's Height field and call
     * getApplicationContext directly.
     */
    public class GridAdaptor extends BaseAdapter {
        private LayoutInflater inflater = null;
        Activity activity;
        ArrayList<Integer> imageBackground;

        public GridAdaptor(Activity a, ArrayList<Integer> imageBackgrounds) {
            imageBackground = imageBackgrounds;
            activity = a;
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return imageBackground.size();
        }

        /**
         * Returns the position itself, boxed, not the drawable id stored at that position.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            SimpleDraweeView imageView;
            // A new view gets its size, crop mode and 2 px padding once. A recycled convertView
            // keeps those settings, and only its image is replaced below.
            if (convertView == null) {
                imageView = new SimpleDraweeView(
                        getApplicationContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, (Height / 4)));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setPadding(2, 2, 2, 2);
            } else {
                imageView = (SimpleDraweeView) convertView;
            }

            // The image is set only for a non-null id, so a recycled view given a null entry keeps
            // showing its previous image.
            if (imageBackground.get(position) != null) {
                imageView.setImageResource(imageBackground.get(position));
            }
            return imageView;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle callback forwards to the Utils ad helper of the same stage, after the
        // framework's own handling.
        Utils.adsResume(ChangeThemeActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Utils.adsDestroy(ChangeThemeActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Utils.adsPause(ChangeThemeActivity.this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

}
