/*
 * Gives each RecyclerView child a gap of `space` pixels on the left, right and bottom, and a top
 * gap only for the child at layout position 0. With space 8, the first item has 8 px above it, and
 * each later item sits 8 px below the previous one instead of 16.
 */
package com.zennolix.vgrop.module.setting;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {

        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;

        // Add top margin only for the first item
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = space;
        } else {
            outRect.top = 0;
        }
    }
}
