/*
 * Checks ThemeAdapter's list operations and SpacesItemDecoration's offsets by laying both out in a
 * real RecyclerView and reading back the bound views.
 */
package com.zennolix.vgrop.module.setting;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ThemeListTest {
    /**
     * JUnit makes a new instance per test, so every test starts with an empty adapter and an
     * undecorated list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecyclerView list = new RecyclerView(activity);
    private final ThemeAdapter adapter = new ThemeAdapter(activity);

    private void layOut() {
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Exact 480 by 4000 bounds fit every item, so a child's index matches its adapter
        // position.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    @Test
    public void adapterReplacesAppendsAndBindsEachDrawable() {
        // addAll replaces the contents, so after the next line only ts3 remains. Then addItem and
        // appendAll add ts4, ts5 and ts6 at the end.
        adapter.addAll(Arrays.asList(R.drawable.ts1, R.drawable.ts2));
        adapter.addAll(Collections.singletonList(R.drawable.ts3));
        adapter.addItem(R.drawable.ts4);
        adapter.appendAll(Arrays.asList(R.drawable.ts5, R.drawable.ts6));
        // Null or empty input leaves the list as it was, and addAll(null) two lines down does not
        // clear it either.
        adapter.appendAll(null);
        adapter.appendAll(Collections.emptyList());
        adapter.addAll(null);
        layOut();

        int[] expected = {R.drawable.ts3, R.drawable.ts4, R.drawable.ts5, R.drawable.ts6};
        assertEquals(expected.length, list.getChildCount());
        for (int i = 0; i < expected.length; i++) {
            ImageView image = list.getChildAt(i).findViewById(R.id.my_image_view);
            // Compares the resource the bound drawable was created from, not the drawable object.
            assertEquals(expected[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void spacingGoesAroundEveryItemAndOnTopOfTheFirstOnly() {
        adapter.addAll(Arrays.asList(R.drawable.ts1, R.drawable.ts2));
        list.addItemDecoration(new SpacesItemDecoration(8));
        layOut();

        RecyclerView.LayoutManager manager = list.getLayoutManager();
        for (int i = 0; i < 2; i++) {
            View item = list.getChildAt(i);
            // With spacing 8, only position 0 gets a top offset. Left, right and bottom are 8 for
            // every item.
            assertEquals(i == 0 ? 8 : 0, manager.getTopDecorationHeight(item));
            assertEquals(8, manager.getLeftDecorationWidth(item));
            assertEquals(8, manager.getRightDecorationWidth(item));
            assertEquals(8, manager.getBottomDecorationHeight(item));
        }
    }
}
