/*
 * Tests the Utils helpers that need Android services: the gesture-pattern drawable lists, the
 * connectivity check, the overlay permission check and request, and the blank-text checks. System
 * services are faked through Robolectric shadows. One check forces an older SDK level for its
 * duration.
 */
package com.zennolix.vgrop.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import com.zennolix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void gesturePatternListsAreIndexAligned() {
        // initData fills two static lists of 18 drawables each. They are index-aligned, so one
        // index gives a pattern style's normal and wrong-pattern images.
        Utils.initData(Robolectric.buildActivity(Activity.class).setup().get());

        assertEquals(18, Utils.arrayList_gesture_pattern_item_bg.size());
        assertEquals(18, Utils.arrayList_gesture_pattern_selected_wrong.size());
        // Index 0 holds the default pair, index 1 the g1/g2 pair, and index 17, the last, the
        // pan1/pan2 pair.
        assertEquals(R.drawable.gesture_pattern_item_bg, (int) Utils.arrayList_gesture_pattern_item_bg.get(0));
        assertEquals(R.drawable.gesture_pattern_selected_wrong, (int) Utils.arrayList_gesture_pattern_selected_wrong.get(0));
        assertEquals(R.drawable.g1, (int) Utils.arrayList_gesture_pattern_item_bg.get(1));
        assertEquals(R.drawable.g2, (int) Utils.arrayList_gesture_pattern_selected_wrong.get(1));
        assertEquals(R.drawable.pan1, (int) Utils.arrayList_gesture_pattern_item_bg.get(17));
        assertEquals(R.drawable.pan2, (int) Utils.arrayList_gesture_pattern_selected_wrong.get(17));
    }

    /**
     * Registers a NetworkInfo for one network type, with state and detailed state both set to
     * match the flag.
     */
    private void network(int type, boolean connected) {
        NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.DetailedState detail = connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        shadowOf(app.getSystemService(ConnectivityManager.class))
                .setNetworkInfo(type, ShadowNetworkInfo.newInstance(detail, type, 0, true, state));
    }

    @Test
    public void internetIsConnectedThroughMobileOrWifi() {
        // Mobile down and Wi-Fi up counts as connected, because either type being connected is
        // enough.
        network(ConnectivityManager.TYPE_MOBILE, false);
        network(ConnectivityManager.TYPE_WIFI, true);
        assertTrue(Utils.isInternetConnected(app));

        network(ConnectivityManager.TYPE_WIFI, false);
        assertFalse(Utils.isInternetConnected(app));

        // A null context is reported as connected rather than failing.
        assertTrue(Utils.isInternetConnected(null));
    }

    @Test
    public void overlayPermissionIsCheckedAndRequestedForThisPackage() {
        // Controls what Settings.canDrawOverlays returns, which the helper reads at the default
        // SDK level.
        ShadowSettings.setCanDrawOverlays(true);
        assertTrue(Utils.canDrawOverlays(app));
        ShadowSettings.setCanDrawOverlays(false);
        assertFalse(Utils.canDrawOverlays(app));

        // Below P the app op is read: a denied op is reported as denied.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_SYSTEM_ALERT_WINDOW, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        int sdk = Build.VERSION.SDK_INT;
        // Forces SDK_INT to 27 so the app-op branch runs. The finally block restores it so later
        // tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.O_MR1);
        try {
            assertFalse(Utils.canDrawOverlays(app));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }

        // Nothing resolves the settings intent yet, so the helper starts no activity.
        Utils.requestDrawOverlays(app);
        assertNull(shadowOf(app).getNextStartedActivity());

        // The package URI names com.zennolix, the app's package, and must equal the intent the
        // helper builds.
        Intent settings = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:com.zennolix"));
        ResolveInfo screen = new ResolveInfo();
        screen.activityInfo = new ActivityInfo();
        screen.activityInfo.packageName = "com.android.settings";
        screen.activityInfo.name = "OverlaySettings";
        // Registering a settings screen makes the intent resolvable, so the next request starts
        // it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(settings, screen);
        Utils.requestDrawOverlays(app);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertTrue(started.filterEquals(settings));
        // The request comes from an Application context, which needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void blankTextIsEmpty() {
        // Text is trimmed first, so whitespace-only strings count as empty, and isNotEmpty is the
        // opposite.
        assertTrue(Utils.isEmpty(null));
        assertTrue(Utils.isEmpty("  "));
        assertFalse(Utils.isEmpty(" a "));
        assertFalse(Utils.isNotEmpty("  "));
        assertTrue(Utils.isNotEmpty(" a "));
    }
}
