/*
 * Tests the theme picker. ChangeThemeActivity shows an 18-cell grid that opens FullImageActivity
 * with the tapped position. The preview's apply button stores that position in the default
 * preferences and confirms with a toast. Positions outside the 18 themes and a missing extra are
 * checked too.
 */
package com.zennolix.vgrop.module.setting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.ImageView;

import com.zennolix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ThemeScreensTest {

    /**
     * A null position leaves the image_pos extra out, so the activity's default is exercised.
     */
    private static FullImageActivity preview(Integer position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullImageActivity.class);
        if (position != null) {
            intent.putExtra("image_pos", position);
        }
        return Robolectric.buildActivity(FullImageActivity.class, intent).setup().get();
    }

    private static int shownResource(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void themeGridShowsEighteenQuarterHeightCellsAndBackCloses() {
        ChangeThemeActivity activity = Robolectric.buildActivity(ChangeThemeActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.rv_theme);

        assertEquals(2, grid.getNumColumns());
        assertEquals(18, grid.getAdapter().getCount());
        // Each cell's height is set to a quarter of the display height in pixels, so four rows
        // fill a screen.
        int quarter = activity.getResources().getDisplayMetrics().heightPixels / 4;
        assertEquals(quarter, grid.getChildAt(0).getLayoutParams().height);
        // getView is called directly because position 17 may lie below the laid-out rows.
        // Drawables are numbered from 1, so index 17 is ts18.
        assertEquals(R.drawable.ts18, shownResource((ImageView) grid.getAdapter().getView(17, null, grid)));

        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingACellOpensThePreviewWithItsPosition() {
        ChangeThemeActivity activity = Robolectric.buildActivity(ChangeThemeActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.rv_theme);

        // Position and id are both 5, and the started intent must carry the position.
        grid.performItemClick(grid.getChildAt(5), 5, 5);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(5, started.getIntExtra("image_pos", -1));
    }

    @Test
    public void previewShowsTheChosenThemeAndApplyStoresIt() {
        FullImageActivity activity = preview(4);
        // Zero-based position 4 maps to ss5.
        assertEquals(R.drawable.ss5, shownResource(activity.findViewById(R.id.img_full)));

        activity.findViewById(R.id.cirApply).performClick();
        // The position itself, not a resource id, is what gets stored under AppTheme.
        assertEquals(4, preferences().getInt("AppTheme", -1));
        assertEquals("Successfully Apply", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void previewWithoutPositionShowsTheFirstAndPastTheEndStoresNothing() {
        // With no extra the preview falls back to position 0, shown as ss1.
        assertEquals(R.drawable.ss1, shownResource(preview(null).findViewById(R.id.img_full)));

        // Position 18 is one past the last theme, so apply stores nothing, shows no toast and does
        // not finish the activity.
        FullImageActivity activity = preview(18);
        activity.findViewById(R.id.cirApply).performClick();
        assertFalse(activity.isFinishing());
        assertFalse(preferences().contains("AppTheme"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
