/*
 * Static helpers shared across the app: gesture-pattern drawable lists, a network check,
 * overlay-permission checks and requests, string emptiness tests, and setup for the Google,
 * Facebook and MoPub ad SDKs. Ad objects live in static fields, so each load method replaces the
 * previous instance, and DisplayInterstitialAd and adsDestroy act on whatever was loaded last.
 * initAds loads the three interstitials, and each listener requests a fresh ad after one is
 * dismissed or closed so another can be ready. Banners form a chain: googleBannerAd falls back to
 * fbBannerAd on failure, which in turn falls back to moPubBannerAd. adsPause and adsResume pass
 * the activity's lifecycle on to MoPub.
 */
package com.zennolix.vgrop.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.RelativeLayout;

import com.zennolix.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubConversionTracker;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class Utils {
    /**
     * Static handles to the current ad objects. Each is reassigned by its load or banner method,
     * read by DisplayInterstitialAd, and destroyed by adsDestroy, so one set of ads is shared by
     * every caller.
     */
    public static MoPubView moPubView;
    public static com.facebook.ads.InterstitialAd minterstitialAd;
    public static com.facebook.ads.AdView bannerads;
    public static InterstitialAd mInterstitialAdGoogle;
    public static AdView adView;

    public static MoPubInterstitial mInterstitial;
    public static int typeToast;
    public static String showToastMessage;
    /**
     * Parallel drawable-id lists filled by initData. Entries at the same index in item_bg and
     * selected_wrong belong together.
     */
    public static ArrayList<Integer> arrayList_gesture_pattern_item_bg = new ArrayList<>();
    public static ArrayList<Integer> arrayList_gesture_pattern_selected = new ArrayList<>();
    public static ArrayList<Integer> arrayList_gesture_pattern_selected_wrong = new ArrayList<>();
    /**
     * Each numbered pair, _1/_2, _3/_4 and _5/_6, holds a package name followed by an activity
     * class name that starts with that package.
     */
    public static String MIUI_1 = "com.miui.securitycenter";
    public static String MIUI_2 = "com.miui.permcenter.autostart.AutoStartManagementActivity";
    public static String LETV_1 = "com.letv.android.letvsafe";
    public static String LETV_2 = "com.letv.android.letvsafe.AutobootManageActivity";
    public static String HONOR_1 = "com.huawei.systemmanager";
    public static String HONOR_2 = "com.huawei.systemmanager.optimize.process.ProtectActivity";
    public static String OPPO_1 = "com.coloros.safecenter";
    public static String OPPO_2 = "com.coloros.safecenter.permission.startup.StartupAppListActivity";
    public static String OPPO_3 = "com.oppo.safe";
    public static String OPPO_4 = "com.oppo.safe.permission.startup.StartupAppListActivity";
    /**
     * OPPO_5 holds the same package as OPPO_1, and VIVO_5 the same as VIVO_1. Only the activity
     * class differs between those pairs.
     */
    public static String OPPO_5 = "com.coloros.safecenter";
    public static String OPPO_6 = "com.coloros.safecenter.startupapp.StartupAppListActivity";
    public static String VIVO_1 = "com.iqoo.secure";
    public static String VIVO_2 = "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity";
    public static String VIVO_3 = "com.vivo.permissionmanager";
    public static String VIVO_4 = "com.vivo.permissionmanager.activity.BgStartUpManagerActivity";
    public static String VIVO_5 = "com.iqoo.secure";
    public static String VIVO_6 = "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager";


    public Utils() {

    }

    /**
     * Appends 18 drawable ids to each of two static lists. Nothing clears the lists first, so a
     * second call doubles each list to 36 entries, while indexes 0 to 17 keep the same values.
     */
    public static void initData(Activity activity) {

        // Index 0 is the default drawable. Indexes 1 to 17 pair by position with the wrong list:
        // for example, index 1 is g1 here and g2 there, and index 17 is pan1 and pan2.
        arrayList_gesture_pattern_item_bg.add(R.drawable.gesture_pattern_item_bg);
        arrayList_gesture_pattern_item_bg.add(R.drawable.g1);
        arrayList_gesture_pattern_item_bg.add(R.drawable.k1);
        arrayList_gesture_pattern_item_bg.add(R.drawable.h1);
        arrayList_gesture_pattern_item_bg.add(R.drawable.rh1);
        arrayList_gesture_pattern_item_bg.add(R.drawable.p1);
        arrayList_gesture_pattern_item_bg.add(R.drawable.gl1);
        arrayList_gesture_pattern_item_bg.add(R.drawable.ph1);
        arrayList_gesture_pattern_item_bg.add(R.drawable.w1);
        arrayList_gesture_pattern_item_bg.add(R.drawable.sm1);
        arrayList_gesture_pattern_item_bg.add(R.drawable.st1);
        arrayList_gesture_pattern_item_bg.add(R.drawable.f1);
        arrayList_gesture_pattern_item_bg.add(R.drawable.dr1);
        arrayList_gesture_pattern_item_bg.add(R.drawable.m1);
        arrayList_gesture_pattern_item_bg.add(R.drawable.boy1);
        arrayList_gesture_pattern_item_bg.add(R.drawable.gas1);
        arrayList_gesture_pattern_item_bg.add(R.drawable.sv1);
        arrayList_gesture_pattern_item_bg.add(R.drawable.pan1);

        // initData adds nothing to arrayList_gesture_pattern_selected, so that list is left as it
        // was.
        arrayList_gesture_pattern_selected_wrong.add(R.drawable.gesture_pattern_selected_wrong);
        arrayList_gesture_pattern_selected_wrong.add(R.drawable.g2);
        arrayList_gesture_pattern_selected_wrong.add(R.drawable.k2);
        arrayList_gesture_pattern_selected_wrong.add(R.drawable.h2);
        arrayList_gesture_pattern_selected_wrong.add(R.drawable.rh2);
        arrayList_gesture_pattern_selected_wrong.add(R.drawable.p2);
        arrayList_gesture_pattern_selected_wrong.add(R.drawable.gl2);
        arrayList_gesture_pattern_selected_wrong.add(R.drawable.ph2);
        arrayList_gesture_pattern_selected_wrong.add(R.drawable.w2);
        arrayList_gesture_pattern_selected_wrong.add(R.drawable.sm2);
        arrayList_gesture_pattern_selected_wrong.add(R.drawable.st2);
        arrayList_gesture_pattern_selected_wrong.add(R.drawable.f2);
        arrayList_gesture_pattern_selected_wrong.add(R.drawable.dr2);
        arrayList_gesture_pattern_selected_wrong.add(R.drawable.m2);
        arrayList_gesture_pattern_selected_wrong.add(R.drawable.boy2);
        arrayList_gesture_pattern_selected_wrong.add(R.drawable.gas2);
        arrayList_gesture_pattern_selected_wrong.add(R.drawable.sv2);
        arrayList_gesture_pattern_selected_wrong.add(R.drawable.pan2);

    }


    /**
     * Checks if the internet is connected.
     *
     * @param context
     * @return true if connected false if not connected
     */
    public static boolean isInternetConnected(Context context) {
        // A null context is reported as connected, so callers without a context go ahead as if the
        // network were up.
        if (context == null) {
            return true;
        }
        try {
            // Only the mobile and Wi-Fi network types are checked, and a network that is still
            // connecting counts as connected. Any other transport gives false.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo netInfoMobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo netInfoWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (netInfoMobile != null && netInfoMobile.isConnectedOrConnecting()) {
                    return true;
                } else if (netInfoWifi != null && netInfoWifi.isConnectedOrConnecting()) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the ConnectivityManager is null or a call above threw. Both cases report no
        // connection.
        return false;
    }


    /**
     * App-op code passed to checkOp by canDrawOverlays when running below Android P.
     */
    private static final int OP_SYSTEM_ALERT_WINDOW = 24;

    /**
     * @param context used to get the settings
     */
    public static boolean canDrawOverlays(Context context) {
        // On P and later the platform's Settings.canDrawOverlays answers. Earlier versions query
        // the app-op through reflection instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Settings.canDrawOverlays(context);
        } else {
            return checkOp(context, OP_SYSTEM_ALERT_WINDOW);
        }
    }

    /**
     * @param context used to access the settings
     * @param op      the app-op code to be checked
     */
    private static boolean checkOp(Context context, int op) {
        // Only reached below P; from P on, canDrawOverlays uses the platform check instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                // Finds checkOpNoThrow(int, int, String) by reflection and calls it with the op,
                // this process's uid and the package name. The returned mode is unboxed from
                // Integer.
                Method method = AppOpsManager.class.getDeclaredMethod("checkOpNoThrow",
                        int.class, int.class, String.class);
                int result = (Integer) method.invoke(manager, op, android.os.Process.myUid(), context.getPackageName());
                // Only MODE_ALLOWED counts as granted. Any other mode the manager returns gives
                // false.
                return AppOpsManager.MODE_ALLOWED == result;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                return true;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return true;
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * 跳转授权
     *
     * @param context
     */
    public static void requestDrawOverlays(Context context) {
        // The package: URI makes the overlay-permission settings screen open on this app's own
        // entry.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        // Starting an activity from a context that isn't an Activity needs FLAG_ACTIVITY_NEW_TASK.
        // Without the flag, startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // resolveActivity is checked first so that a device with no settings screen for this
        // intent logs instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            // No activity to handle intent
            Debug.e("Constraints", "No activity to handle intent");
        }
    }


    public static boolean isEmpty(String str) {
        // Null gives true, whitespace-only input gives true because it is trimmed first, and " a "
        // gives false. isNotEmpty is the exact negation.
        return ((str == null) ? TextUtils.isEmpty(str) : TextUtils.isEmpty(str.trim()));
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * Loads the Facebook interstitial, starts MoPub initialisation, then loads the MoPub and
     * Google interstitials. The MoPub SDK is configured with the mopup_banner unit id from
     * resources.
     */
    public static void initAds(Activity activity) {
        loadFbAds(activity);
        final SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(activity.getResources().getString(R.string.mopup_banner)).build();
        MoPub.initializeSdk(activity, sdkConfiguration, initSdkListener(activity));
        loadMopubAds(activity);
        loadGoogleAds(activity);
    }

    public static void loadGoogleAds(Activity activity) {
        // Each call creates a new Google interstitial and overwrites the static field. The
        // listener is attached after loadAd has been issued.
        mInterstitialAdGoogle = new InterstitialAd(activity);
        mInterstitialAdGoogle.setAdUnitId(activity.getResources().getString(R.string.google_interstitialAds));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdGoogle.loadAd(adRequest);

        mInterstitialAdGoogle.setAdListener(new AdListener() {
            public void onAdLoaded() {
                // method is called when ad is received.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Requests a new ad when the shown one closes, so DisplayInterstitialAd can find a
                // loaded Google ad on the next call.
                mInterstitialAdGoogle.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    /**
     * Returns a listener that, once MoPub finishes initialising, reports an app-open conversion.
     * It captures the activity passed in.
     */
    public static SdkInitializationListener initSdkListener(final Activity activity) {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                MoPubConversionTracker mMoPubConversionTracker = new MoPubConversionTracker(activity);
                mMoPubConversionTracker.reportAppOpen();
            }
        };
    }

    public static void loadMopubAds(Activity activity) {
        try {
            // Replaces the static MoPub interstitial with one for the mopup_interstitial unit id.
            // The listener below reloads it after each dismissal.
            mInterstitial = new MoPubInterstitial(activity,
                    activity.getResources().getString(R.string.mopup_interstitial));

            mInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                @Override
                public void onInterstitialLoaded(MoPubInterstitial interstitial) {

                }

                @Override
                public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

                }

                @Override
                public void onInterstitialShown(MoPubInterstitial interstitial) {

                }

                @Override
                public void onInterstitialClicked(MoPubInterstitial interstitial) {

                }

                @Override
                public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                    // Reloads through the static field, which by then may point to a newer
                    // instance if loadMopubAds ran again.
                    mInterstitial.load();
                }
            });

            mInterstitial.load();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadFbAds(Activity activity) {
        // Builds the Facebook interstitial, attaches a listener that logs each event, and starts
        // loading it.
        minterstitialAd = new com.facebook.ads.InterstitialAd(activity, activity.getResources().getString(R.string.facebook_interstitialAds));

        InterstitialAdListener minterstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Debug.e("Constraints", "onInterstitialDisplayed: ");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Debug.e("Constraints", "onInterstitialDismissed: ");
                // Requests the next ad right after dismissal so another one is ready to show.
                minterstitialAd.loadAd();

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Errors are only logged and nothing retries, so the ad stays unloaded until
                // loadFbAds is called again.
                Debug.e("Constraints", "onError: " + adError.getErrorMessage());
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Interstitial ad is loaded and ready to be displayed
                Debug.d("Constraints", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Debug.d("Constraints", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Debug.d("Constraints", "Interstitial ad impression logged!");
            }
        };
        minterstitialAd.setAdListener(minterstitialAdListener);
        minterstitialAd.loadAd();
    }

    /**
     * First step of the banner chain. It creates a Google banner, starts loading it, and adds it
     * to the given layout at full width.
     */
    public static void googleBannerAd(Activity activity, RelativeLayout layout) {
        adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(activity.getResources().getString(R.string.google_banner));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // A failed Google load hands the same activity and layout to the Facebook banner.
                fbBannerAd(activity, layout);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {

            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The view is added before the load result is known. After a failure it stays in the
        // layout and the fallback banner is added next to it.
        layout.addView(adView, params);
    }


    public static void fbBannerAd(Activity activity, RelativeLayout layout) {
        // Second step of the banner chain. It creates a 50-dp-high Facebook banner, pins the
        // layout's content to bottom centre, adds the banner and then loads it.
        bannerads = new com.facebook.ads.AdView(activity, activity.getResources().getString(R.string.facebook_banner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        layout.addView(bannerads, params);
        bannerads.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Debug.e("Error : ", "===>" + adError.getErrorMessage());
                // A Facebook error falls through to the MoPub banner in the same layout.
                moPubBannerAd(activity, layout);

            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Request an ad
        bannerads.loadAd();
    }


    /**
     * Last step of the banner chain. It builds a 50-dp MoPub banner for the mopup_banner unit,
     * loads it, and adds it to the layout at bottom centre.
     */
    public static void moPubBannerAd(Activity activity, RelativeLayout layout) {
        try {
            moPubView = new MoPubView(activity);
            moPubView.setAdUnitId(activity.getResources().getString(R.string.mopup_banner));
            moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
            moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
            moPubView.loadAd();
            moPubView.setBannerAdListener(new MoPubView.BannerAdListener() {
                @Override
                public void onBannerLoaded(MoPubView banner) {
                }

                @Override
                public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                    // Failure here only logs the error code and banner, because no further
                    // fallback follows MoPub.
                    Debug.e("Banner Error", "==>" + errorCode.name() + "======" + banner);
                }

                @Override
                public void onBannerClicked(MoPubView banner) {
                }

                @Override
                public void onBannerExpanded(MoPubView banner) {
                }

                @Override
                public void onBannerCollapsed(MoPubView banner) {
                }
            });
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            layout.addView(moPubView, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows at most one interstitial, chosen in order: Google first, then Facebook, then MoPub,
     * taking the first one that is loaded. If none is ready, nothing is shown.
     */
    public static void DisplayInterstitialAd(Activity activity) {
        try {
            if (mInterstitialAdGoogle != null && mInterstitialAdGoogle.isLoaded()) {
                mInterstitialAdGoogle.show();
            } else if (minterstitialAd != null && minterstitialAd.isAdLoaded()) {
                minterstitialAd.show();
            } else if (mInterstitial.isReady()) {
                mInterstitial.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Destroys the Facebook and MoPub ad objects and the Google banner that exist. One try covers
     * all five calls, so if one throws, the rest are skipped. Only the Google banner's static
     * reference is cleared; nothing else reads it.
     */
    public static void adsDestroy(Activity activity) {
        try {
            if (minterstitialAd != null) {
                minterstitialAd.destroy();
            }
            if (bannerads != null) {
                bannerads.destroy();
            }
            if (mInterstitial != null) {
                mInterstitial.destroy();
            }
            if (moPubView != null) {
                moPubView.destroy();
            }
            if (adView != null) {
                adView.destroy();
                adView = null;
            }
        } catch (Exception e) {
            // Logs the message under the tag "Destroy" as well as printing the stack trace.
            e.printStackTrace();
            Log.d("Destroy", "===>" + e.getMessage());
        }
    }

    /**
     * Forwards the activity's pause to MoPub. It should be called from the activity's onPause,
     * paired with adsResume.
     */
    public static void adsPause(Activity activity) {
        MoPub.onPause(activity);
    }

    /**
     * Forwards the activity's resume to MoPub, matching adsPause.
     */
    public static void adsResume(Activity activity) {
        MoPub.onResume(activity);

    }


    public static boolean isClicked = false;


}
