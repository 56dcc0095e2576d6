/*
 * Checks how the theme grid drives the ad helpers in Utils. Banners fall back from one network to
 * the next in a shared slot, three interstitials load on open and reload after closing, and the
 * activity's lifecycle reaches them. Ad loads always fail on the main looper, so readiness is set
 * through the public loaded flags.
 */
package com.zennolix.vgrop.utils;

import android.widget.RelativeLayout;

import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubConversionTracker;
import com.zennolix.R;
import com.zennolix.vgrop.module.setting.ChangeThemeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static ChangeThemeActivity openThemeGrid() {
        ChangeThemeActivity activity = Robolectric.buildActivity(ChangeThemeActivity.class).setup().get();
        // Runs the failure callbacks posted by each load, which drive the banner fallback chain.
        shadowOf(activity.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void eachFailedBannerFallsBackToTheNextNetwork() {
        RelativeLayout slot = openThemeGrid().findViewById(R.id.adlayout);

        // Each failure adds the next banner, so all three end up in the slot in order: adView,
        // then bannerads, then moPubView.
        assertEquals(3, slot.getChildCount());
        assertSame(Utils.adView, slot.getChildAt(0));
        assertSame(Utils.bannerads, slot.getChildAt(1));
        assertSame(Utils.moPubView, slot.getChildAt(2));
    }

    @Test
    public void interstitialsLoadOnOpenAndAtMostTheFirstReadyOneShows() {
        // A static flag may still be set by an earlier test, so it is cleared before opening.
        MoPubConversionTracker.appOpenReported = false;
        ChangeThemeActivity activity = openThemeGrid();
        assertTrue(MoPubConversionTracker.appOpenReported);
        // Failed loads are not retried, so each count stays at 1 after the looper idles.
        assertEquals(1, Utils.mInterstitialAdGoogle.loads);
        assertEquals(1, Utils.minterstitialAd.loads);
        assertEquals(1, Utils.mInterstitial.loads);

        Utils.DisplayInterstitialAd(activity);
        assertFalse(Utils.mInterstitialAdGoogle.shown || Utils.minterstitialAd.shown || Utils.mInterstitial.shown);

        // With two ads ready only minterstitialAd shows. The check order is mInterstitialAdGoogle,
        // minterstitialAd, then mInterstitial, and it stops at the first ready one.
        Utils.minterstitialAd.loaded = true;
        Utils.mInterstitial.loaded = true;
        Utils.DisplayInterstitialAd(activity);
        assertTrue(Utils.minterstitialAd.shown);
        assertFalse(Utils.mInterstitial.shown);

        Utils.mInterstitialAdGoogle.loaded = true;
        // Cleared so the next assertion can tell whether this call showed it again.
        Utils.minterstitialAd.shown = false;
        Utils.DisplayInterstitialAd(activity);
        assertTrue(Utils.mInterstitialAdGoogle.shown);
        assertFalse(Utils.minterstitialAd.shown);
    }

    @Test
    public void interstitialsReloadAfterCloseOrDismissal() {
        openThemeGrid();
        // Listeners are called directly to imitate the user closing each ad. Each one reloads,
        // which brings its count to 2.
        Utils.mInterstitialAdGoogle.listener.onAdClosed();
        Utils.minterstitialAd.listener.onInterstitialDismissed(Utils.minterstitialAd);
        Utils.mInterstitial.listener.onInterstitialDismissed(Utils.mInterstitial);

        assertEquals(2, Utils.mInterstitialAdGoogle.loads);
        assertEquals(2, Utils.minterstitialAd.loads);
        assertEquals(2, Utils.mInterstitial.loads);
    }

    @Test
    public void adsFollowTheThemeGridsResumePauseAndDestroy() {
        ActivityController<ChangeThemeActivity> controller = Robolectric.buildActivity(ChangeThemeActivity.class).setup();
        shadowOf(controller.get().getMainLooper()).idle();
        assertSame(controller.get(), MoPub.resumedActivity);

        controller.pause();
        assertNull(MoPub.resumedActivity);

        controller.stop().destroy();
        assertTrue(Utils.minterstitialAd.destroyed);
        assertTrue(Utils.bannerads.destroyed);
        assertTrue(Utils.mInterstitial.destroyed);
        assertTrue(Utils.moPubView.destroyed);
    }
}
