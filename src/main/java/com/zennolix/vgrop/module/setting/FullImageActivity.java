/*
 * Shows the full preview of the theme picked in ChangeThemeActivity and records that choice. The
 * incoming "image_pos" index picks an entry from the previews list. The Apply button stores the
 * same index under the key "AppTheme" through LockApplication.putValueInt, so the saved value is a
 * position, not a drawable id. As on the grid screen, each ad lifecycle stage is forwarded to
 * Utils.
 */
package com.zennolix.vgrop.module.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.zennolix.R;
import com.zennolix.vgrop.LockApplication;
import com.zennolix.vgrop.utils.Debug;
import com.zennolix.vgrop.utils.Utils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class FullImageActivity extends AppCompatActivity {
    FloatingActionButton imgBack;
    SimpleDraweeView myImageView;
    CircularProgressButton button;
    SpinKitView spinKitView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);
        imgBack=findViewById(R.id.img_back);
        myImageView=findViewById(R.id.img_full);
        button=findViewById(R.id.cirApply);
        spinKitView=findViewById(R.id.spin_kit);
        Utils.DisplayInterstitialAd(FullImageActivity.this);
        // The count and order must match the thumbnails in ChangeThemeActivity, because the
        // incoming position indexes this list.
        final ArrayList<Integer> previews = new ArrayList<>();
        previews.add(R.drawable.ss1);
        previews.add(R.drawable.ss2);
        previews.add(R.drawable.ss3);
        previews.add(R.drawable.ss4);
        previews.add(R.drawable.ss5);
        previews.add(R.drawable.ss6);
        previews.add(R.drawable.ss7);
        previews.add(R.drawable.ss8);
        previews.add(R.drawable.ss9);
        previews.add(R.drawable.ss10);
        previews.add(R.drawable.ss11);
        previews.add(R.drawable.ss12);
        previews.add(R.drawable.ss13);
        previews.add(R.drawable.ss14);
        previews.add(R.drawable.ss15);
        previews.add(R.drawable.ss16);
        previews.add(R.drawable.ss17);
        previews.add(R.drawable.ss18);

        try {
            // A missing extra defaults to 0, the first preview. An index of 18 or more makes
            // previews.get throw. The catch below then leaves the image unset and neither button
            // listener attached.
            int imgPos=getIntent().getIntExtra("image_pos",0);
            Debug.e("Pos","===>"+imgPos);
            myImageView.setImageResource(previews.get(imgPos));
            // The listener captures imgPos, which is effectively final, so Apply always saves the
            // index this screen was opened with.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    spinKitView.setVisibility(View.VISIBLE);
                    spinKitView.setVisibility(View.GONE);
                    // The stored value is the list index, for example 4 for the fifth theme.
                    // Whatever reads "AppTheme" must map it using the same order.
                    LockApplication.putValueInt("AppTheme",imgPos);
                    Toast.makeText(FullImageActivity.this, "Successfully Apply", Toast.LENGTH_SHORT).show();
                }
            });
            imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ad lifecycle calls mirror those in ChangeThemeActivity.
        Utils.adsResume(FullImageActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Utils.adsDestroy(FullImageActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Utils.adsPause(FullImageActivity.this);
    }
}
