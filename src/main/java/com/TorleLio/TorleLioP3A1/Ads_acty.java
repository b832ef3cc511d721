/*
 * Reads a JSON ad configuration and, for a chosen placement and screen, picks ad unit ids, sets
 * the page's button and text labels, and starts loading native and interstitial ads from Google
 * Mobile Ads (AdMob or Ad Manager), Audience Network and AppLovin MAX. manageAds is the entry
 * point: it fills the string fields from the JSON, picks ids through nested placement and screen
 * branches, then calls the load methods. showInterstitial reads those same fields and the static
 * interstitial handles that the load callbacks fill, so it only works after manageAds has run on
 * the same instance. When initGam is "1" only the Ad Manager path runs; otherwise each other
 * network is gated by its own init flag and an id that is not "none". autoScroll separately
 * advances a progress bar with countdown timers.
 */
package com.TorleLio.TorleLioP3A1;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ad methods act on the views and Activity passed in as parameters, not on this activity's own
 * layout, so the screen that shows the ads can differ from this instance.
 */
public class Ads_acty extends AppCompatActivity {
    // GAM
    String InterGam = "none";
    String NativeGam = "none";
    /**
     * Shared by every instance because it is static. The AdMob load callback sets it, a failed
     * load sets it to null, and showInterstitial clears it after showing so each ad is shown once.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Same lifecycle as mInterstitialAd, but filled by the Ad Manager load in loadInterstitialGam.
     */
    public static AdManagerInterstitialAd mAdManagerInterstitialAd;
    // Admob
    String InterAdmob = "none";
    // Fan
    private static InterstitialAd interstitialAdFb;
    String InterFan = "none";
    // Max
    String InterMax = "none";
    /**
     * Each loadInterstitialMax call replaces this handle, so if MAX is loaded twice only the later
     * ad can be shown.
     */
    private static MaxInterstitialAd interstitialAdMax;
    String NativeAdmob = "none";
    String NativeFan = "none";
    String NativeMax = "none";
    /**
     * Set only for placements "1" and "2"; placements "3" and "4" leave the previous value, so
     * showInterstitial's MAX branches then follow whichever of 1 or 2 was set last.
     */
    String Placement = "none";
    private NativeAdLayout nativeAdLayout;
    /**
     * Holds the latest Audience Network native request; its listener compares each loaded ad
     * against this field to ignore older requests.
     */
    private NativeAd nativeAd;
    /**
     * The MAX native ad currently on screen, kept so it can be destroyed when a newer one arrives.
     */
    private MaxAd nativeAdMax;
    private MaxNativeAdLoader nativeAdLoader;
    private LinearLayout adView;
    // json
    String admAppId;
    String gamId;
    String initGam;
    String initAdmob;
    String initMax;
    String initFb;
    /**
     * Native suffixes 1 to 6 map to slots: placement 1 uses 1 (screen 1) and 3 (screen 2),
     * placement 2 uses 2 and 4, and placements 3 and 4 use 5 and 6.
     */
    String idsAdmNa1;
    String idsAdmNa2;
    String idsAdmNa3;
    String idsAdmNa4;
    String idsAdmNa5;
    String idsAdmNa6;
    String idsGamNa1;
    String idsGamNa2;
    String idsGamNa3;
    String idsGamNa4;
    String idsGamNa5;
    String idsGamNa6;
    String idsMaxNa1;
    String idsMaxNa2;
    String idsMaxNa3;
    String idsMaxNa4;
    String idsMaxNa5;
    String idsMaxNa6;
    String idsFbNa1;
    String idsFbNa2;
    String idsFbNa3;
    String idsFbNa4;
    String idsFbNa5;
    String idsFbNa6;
    /**
     * Interstitial suffix 1 serves screen 1 and suffix 2 serves screen 2 of placements 1 and 2;
     * placements 3 and 4 load no interstitials.
     */
    String idsAdmInter1;
    String idsAdmInter2;
    String idsGamInter1;
    String idsGamInter2;
    String idsMaxInter1;
    String idsMaxInter2;
    String idsFbInter1;
    String idsFbInter2;
    String page1;
    String page2;
    String redirectPage1;
    String redirectPage2;
    String isManipulate;
    String onesignal;
    String MaxKeyword;
    String AdmUrls;


    /**
     * Only inflates the layout; every configuration field stays null or "none" until manageAds
     * runs.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads_ads);
    }

    /**
     * Moves simpleProgressBar from 0 to 100 over eight seconds, one step per second.
     */
    public void autoScroll(ScrollView sv, ProgressBar simpleProgressBar) {

        // A Handler built without a Looper binds to the calling thread's looper, so this must be
        // called on a thread that has one, such as the main thread.
        final Handler handler = new Handler();
        // A one-element array lets the anonymous timer update the count, because a captured local
        // must be effectively final.
        final int[] progress = {0};

        // Set initial progress
        simpleProgressBar.setProgress(progress[0]);

        // Start an empty 4-second timer after 3 seconds
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                new CountDownTimer(4000, 10) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {

                    }
                }.start();
            }
        }, 3000);

        // Start the countdown for 8 seconds
        new CountDownTimer(8000, 1000) { // 8 seconds, interval of 1 second
            @Override
            public void onTick(long millisUntilFinished) {
                // Increment progress by 1 every second
                progress[0]++;
                // Calculate progress percentage
                int progressPercentage = progress[0] * 100 / 7; // 8 seconds total
                simpleProgressBar.setProgress(progressPercentage);
            }

            @Override
            public void onFinish() {
                // Set progress to 100% when the timer finishes
                progress[0]++;
                // Forces 100 no matter how many ticks fired, because the number of ticks depends
                // on timer scheduling.
                simpleProgressBar.setProgress(100);
            }
        }.start();

    }

    /**
     * Precondition: data must be a JSON object that holds all 46 keys read below. getString throws
     * JSONException on a missing key before any view is touched, though fields read earlier will
     * already have been overwritten.
     */
    public void manageAds(String placementNumber, String screenNumber, String data, FrameLayout nativeAdContainerMax, FrameLayout nativeAdContainerFan, FrameLayout nativeAdContainerAdmob, View layout, Activity screen) throws JSONException {
        JSONObject object = new JSONObject(data);
        admAppId = object.getString("admAppId");
        gamId = object.getString("gamId");
        initAdmob = object.getString("initAdmob");
        initGam = object.getString("initGam");
        initMax = object.getString("initMax");
        initFb = object.getString("initFb");
        idsAdmNa1 = object.getString("idsAdmNa1");
        idsAdmNa2 = object.getString("idsAdmNa2");
        idsAdmNa3 = object.getString("idsAdmNa3");
        idsAdmNa4 = object.getString("idsAdmNa4");
        idsAdmNa5 = object.getString("idsAdmNa5");
        idsAdmNa6 = object.getString("idsAdmNa6");
        idsGamNa1 = object.getString("idsGamNa1");
        idsGamNa2 = object.getString("idsGamNa2");
        idsGamNa3 = object.getString("idsGamNa3");
        idsGamNa4 = object.getString("idsGamNa4");
        idsGamNa5 = object.getString("idsGamNa5");
        idsGamNa6 = object.getString("idsGamNa6");
        idsMaxNa1 = object.getString("idsMaxNa1");
        idsMaxNa2 = object.getString("idsMaxNa2");
        idsMaxNa3 = object.getString("idsMaxNa3");
        idsMaxNa4 = object.getString("idsMaxNa4");
        idsMaxNa5 = object.getString("idsMaxNa5");
        idsMaxNa6 = object.getString("idsMaxNa6");
        idsFbNa1 = object.getString("idsFbNa1");
        idsFbNa2 = object.getString("idsFbNa2");
        idsFbNa3 = object.getString("idsFbNa3");
        idsFbNa4 = object.getString("idsFbNa4");
        idsFbNa5 = object.getString("idsFbNa5");
        idsFbNa6 = object.getString("idsFbNa6");
        idsAdmInter1 = object.getString("idsAdmInter1");
        idsAdmInter2 = object.getString("idsAdmInter2");
        idsGamInter1 = object.getString("idsGamInter1");
        idsGamInter2 = object.getString("idsGamInter2");
        idsMaxInter1 = object.getString("idsMaxInter1");
        idsMaxInter2 = object.getString("idsMaxInter2");
        idsFbInter1 = object.getString("idsFbInter1");
        idsFbInter2 = object.getString("idsFbInter2");
        page1 = object.getString("page1");
        page2 = object.getString("page2");
        redirectPage1 = object.getString("redirectPage1");
        redirectPage2 = object.getString("redirectPage2");
        isManipulate = object.getString("isManipulate");
        onesignal = object.getString("onesignal");
        MaxKeyword = object.getString("MaxKeyword");
        AdmUrls = object.getString("AdmUrls");
        // assging ids
        Button nextButton1 = layout.findViewById(R.id.nextButton1);
        Button nextButton2 = layout.findViewById(R.id.nextButton2);
        TextView pageTitleView = layout.findViewById(R.id.page_title);
        TextView pageDescView = layout.findViewById(R.id.page_desc);
        LinearLayout headerLayout = layout.findViewById(R.id.linear_header);


        // Values other than "1" to "4" match no branch, so the slots keep "none" or values from
        // earlier calls and only the load checks below run.
        if (placementNumber.equals("1")) {
            Placement = "1";
            // A screenNumber other than "1" or "2" changes nothing except Placement.
            if (screenNumber.equals("1")) {
                // Under Ad Manager only the GAM ids are set; the AdMob, Audience Network and MAX
                // slots keep their earlier values but are never used, because the load step below
                // takes the GAM branch alone.
                if (initGam.equals("1")) {
                    InterGam = idsGamInter1;
                    NativeGam = idsGamNa1;
                } else {
                    InterFan = idsFbInter1;
                    InterMax = idsMaxInter1;
                    NativeAdmob = idsAdmNa1;
                    NativeFan = idsFbNa1;
                    NativeMax = idsMaxNa1;
                }
                nextButton1.setText(screen.getString(R.string.button_next1));
                nextButton2.setText(screen.getString(R.string.button_next1));
                pageTitleView.setText(screen.getString(R.string.page_title1));
                pageDescView.setText(screen.getString(R.string.page_desc1));
            } else if (screenNumber.equals("2")) {

                // This branch sets only a native id, so no Ad Manager interstitial is loaded for
                // this screen unless an earlier call on this instance already set InterGam.
                if (initGam.equals("1")) {
                    NativeGam = idsGamNa3;
                } else {
                    // Placement 1 uses Audience Network and MAX for interstitials and never AdMob.
                    InterFan = idsFbInter2;
                    InterMax = idsMaxInter2;
                    NativeAdmob = idsAdmNa3;
                    NativeFan = idsFbNa3;
                    NativeMax = idsMaxNa3;
                }
                nextButton1.setText(screen.getString(R.string.button_next3));
                nextButton2.setText(screen.getString(R.string.button_next3));
                pageTitleView.setText(screen.getString(R.string.page_title3));
                pageDescView.setText(screen.getString(R.string.page_desc3));
            }
        } else if (placementNumber.equals("2")) {
            Placement = "2";
            if (screenNumber.equals("1")) {
                if (initGam.equals("1")) {
                    NativeGam = idsGamNa2;
                } else {
                    // Placement 2 uses AdMob and MAX for interstitials and never Audience Network.
                    InterAdmob = idsAdmInter1;
                    InterMax = idsMaxInter1;
                    NativeAdmob = idsAdmNa2;
                    NativeFan = idsFbNa2;
                    NativeMax = idsMaxNa2;
                }
                nextButton1.setText(screen.getString(R.string.button_next2));
                nextButton2.setText(screen.getString(R.string.button_next2));
                pageTitleView.setText(screen.getString(R.string.page_title2));
                pageDescView.setText(screen.getString(R.string.page_desc2));
            } else if (screenNumber.equals("2")) {

                if (initGam.equals("1")) {
                    InterGam = idsGamInter2;
                    NativeGam = idsGamNa4;
                } else {
                    InterAdmob = idsAdmInter2;
                    InterMax = idsMaxInter2;
                    NativeAdmob = idsAdmNa4;
                    NativeFan = idsFbNa4;
                    NativeMax = idsMaxNa4;
                }
                nextButton1.setText(screen.getString(R.string.button_next4));
                nextButton2.setText(screen.getString(R.string.button_next4));
                pageTitleView.setText(screen.getString(R.string.page_title4));
                pageDescView.setText(screen.getString(R.string.page_desc4));
            }
        } else if (placementNumber.equals("3")) {
            if (initGam.equals("1")) {
                NativeGam = idsGamNa5;
            } else {
                NativeAdmob = idsAdmNa5;
                NativeFan = idsFbNa5;
                NativeMax = idsMaxNa5;
            }
            nextButton1.setVisibility(View.GONE);
            nextButton2.setVisibility(View.GONE);
            pageTitleView.setVisibility(View.GONE);
            pageDescView.setVisibility(View.GONE);
            headerLayout.setVisibility(View.GONE);
        } else if (placementNumber.equals("4")) {
            if (initGam.equals("1")) {
                NativeGam = idsGamNa6;
            } else {
                NativeAdmob = idsAdmNa6;
                NativeFan = idsFbNa6;
                NativeMax = idsMaxNa6;
            }
            nextButton1.setVisibility(View.GONE);
            nextButton2.setVisibility(View.GONE);
            pageTitleView.setVisibility(View.GONE);
            pageDescView.setVisibility(View.GONE);
            headerLayout.setVisibility(View.GONE);
        }
        // check condition
        if (initGam.equals("1")) {
            if (initGam.equals("1") && !NativeGam.equals("none")) {
                loadNativeGam(NativeGam, nativeAdContainerAdmob, screen);
            } else {
                // Hides the admobNative template found in layout when there is no GAM native id,
                // while the loaders fill the template found in nativeAdContainerAdmob.
                TemplateView template = layout.findViewById(R.id.admobNative);
                template.setVisibility(View.GONE);
            }
            if (initGam.equals("1") && !InterGam.equals("none")) {
                loadInterstitialGam(InterGam, screen, AdmUrls);
            }

        } else {
            // AdMob and Audience Network natives are decided independently, so both can load into
            // their own containers at the same time.
            if (initAdmob.equals("1") && !NativeAdmob.equals("none")) {
                loadNativeAdmob(NativeAdmob, nativeAdContainerAdmob, screen);
            } else {
                TemplateView template = layout.findViewById(R.id.admobNative);
                template.setVisibility(View.GONE);
            }
            if (initAdmob.equals("1") && !InterAdmob.equals("none")) {
                loadInterstitialAdmob(InterAdmob, screen, AdmUrls);
            }

            if (initFb.equals("1") && !NativeFan.equals("none")) {
                loadNativeFan(NativeFan, nativeAdContainerFan, screen);
            }
            if (initFb.equals("1") && !InterFan.equals("none")) {
                loadInterstitialFan(InterFan, screen);
            }
            if (initMax.equals("1") && !NativeMax.equals("none")) {
                loadNativeMax(NativeMax, nativeAdContainerMax, screen);
            }
            // The four MAX checks can overlap. With initFb and initAdmob both not "1", the first
            // and third both pass, so MAX loads twice and the second handle replaces the first;
            // with initAdmob "1" and a set InterAdmob, only the first check can pass.
            if (initMax.equals("1") && !initFb.equals("1") && !InterMax.equals("none")) {
                loadInterstitialMax(InterMax, screen);
            }
            // With Audience Network enabled, MAX is used only when no Fan interstitial id was
            // picked, which is always the case in placement 2, because it never sets InterFan.
            if (initMax.equals("1") && initFb.equals("1") && InterFan.equals("none") && !InterMax.equals("none")) {
                loadInterstitialMax(InterMax, screen);
            }
            if (initMax.equals("1") && !initAdmob.equals("1") && !InterMax.equals("none")) {
                loadInterstitialMax(InterMax, screen);
            }
            if (initMax.equals("1") && initAdmob.equals("1") && InterAdmob.equals("none") && !InterMax.equals("none")) {
                loadInterstitialMax(InterMax, screen);
            }
        }
    }

    // NativeAds load
    public static void loadNativeGam(String Ids, FrameLayout nativeAdContainerAdmob, Activity screen) {

        // Has no failure callback: if loading fails, the template stays as it is. The container
        // passed in must hold a TemplateView with id admobNative, or the lookup returns null and
        // the callback throws.
        AdLoader adLoader = new AdLoader.Builder(screen, Ids)
                .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();
                        TemplateView template = nativeAdContainerAdmob.findViewById(R.id.admobNative);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }
                })
                .build();
        // The Ad Manager path needs an AdManagerAdRequest rather than a plain AdRequest.
        adLoader.loadAd(new AdManagerAdRequest.Builder().build());
    }

    /**
     * Same flow as loadNativeGam but with a plain AdRequest, so it serves AdMob units.
     */
    public static void loadNativeAdmob(String Ids, FrameLayout nativeAdContainerAdmob, Activity screen) {
        AdLoader adLoader = new AdLoader.Builder(screen, Ids)
                .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();
                        TemplateView template = nativeAdContainerAdmob.findViewById(R.id.admobNative);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Stores the request in the nativeAd field before loading, so the listener can tell whether a
     * result belongs to the most recent call.
     */
    public void loadNativeFan(String Ids, FrameLayout nativeAdContainer, Activity screen) {
        // Instantiate a NativeAd object.
        // Note that the audience network placement ID will be used here.
        nativeAd = new NativeAd(screen, Ids);

        // Set a listener to get notified on changes or when the user interact with the ad.
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets.
                Log.d("value", "onMediaDownloaded");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load.
                Log.d("value", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed.
                Log.d("value", "adLoaded.");
                // If loadNativeFan runs twice before the first ad arrives, nativeAd already points
                // to the second request, so the first callback sees nativeAd != ad and returns
                // without inflating.
                if (nativeAd == null || nativeAd != ad) {
                    // Only inflate the ad that was requested last
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(nativeAd, nativeAdContainer);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Each call replaces nativeAdLoader, and the listener calls destroy through this field, so the
     * loader that destroys an old ad may be a newer one than the loader that created it.
     */
    public void loadNativeMax(String Ids, FrameLayout nativeAdContainerMax, Activity screen) {
        nativeAdLoader = new MaxNativeAdLoader(Ids, screen);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                // Releases the ad shown before, while its reference still exists, because the
                // field is overwritten on the next line.
                if (nativeAdMax != null) {
                    nativeAdLoader.destroy(nativeAdMax);
                }
                nativeAdMax = ad;
                // Clearing first leaves only the newest ad view in the container.
                nativeAdContainerMax.removeAllViews();
                // Add ad view to view.
                nativeAdContainerMax.addView(nativeAdView);
            }

            // Failures are ignored; the container keeps whatever it showed before.
            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                // Optional click callback
            }
        });

        // The listener is set before loadAd so the load result cannot arrive with no listener
        // attached.
        nativeAdLoader.loadAd();
    }
    // NativeAds load


    // InterstititialAds load
    public static void loadInterstitialGam(String Ids, Activity screen, String AdmUrls) {
        // Uses the Ad Manager request type; the result is only stored, and showInterstitial shows
        // it later.
        AdManagerInterstitialAd.load(screen, Ids, new AdManagerAdRequest.Builder().build(),
                new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                        mAdManagerInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Null on failure makes showInterstitial skip this network instead of
                        // showing a stale ad.
                        mAdManagerInterstitialAd = null;
                    }
                });
    }

    public static void loadInterstitialAdmob(String Ids, Activity screen, String AdmUrls) {
        // "none" means no neighbouring content URLs are attached to the request.
        if (AdmUrls.equals("none")) {
            com.google.android.gms.ads.interstitial.InterstitialAd.load(screen, Ids, new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            mInterstitialAd = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            mInterstitialAd = null;
                        }
                    });
        } else {
            // Arrays.asList on one string gives a one-element list, so the whole AdmUrls value
            // goes in as a single entry and is not split.
            List<String> urlList = Arrays.asList(AdmUrls);
            com.google.android.gms.ads.interstitial.InterstitialAd.load(screen, Ids,
                    new AdRequest.Builder().setNeighboringContentUrls(urlList).build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            mInterstitialAd = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            mInterstitialAd = null;
                        }
                    });
        }
    }

    public static void loadInterstitialFan(String Ids, Activity screen) {
        // Static, so a call from any instance replaces the handle that showInterstitial reads.
        interstitialAdFb = new InterstitialAd(screen, Ids);
// Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.d("value", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.d("value", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.d("value", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Loading only logs; showInterstitial polls isAdLoaded instead of reacting to this
            // callback.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("value", "Interstitial ad is loaded and ready to be displayed!");

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // With Audience Network the listener is attached through the load config, not through a
        // setter.
        interstitialAdFb.loadAd(
                interstitialAdFb.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    public static void loadInterstitialMax(String Ids, Activity screen) {

        // The cast needs screen to implement MaxAdListener, or a ClassCastException is thrown and
        // no ad loads.
        interstitialAdMax = new MaxInterstitialAd(Ids, screen);
        interstitialAdMax.setListener((MaxAdListener) screen);
        interstitialAdMax.loadAd();
    }

    // InterstititialAds load

    // showInter
    public void showInterstitial(Activity screen) {


        // Precondition: manageAds has run on this instance, or initGam is still null and equals
        // throws a NullPointerException.
        if (initGam.equals("1")) {
            if (initGam.equals("1") && !InterGam.equals("none")) {
                // Shows only a finished load, then drops the handle so the same ad is never shown
                // twice.
                if (mAdManagerInterstitialAd != null) {
                    mAdManagerInterstitialAd.show(screen);
                    mAdManagerInterstitialAd = null;
                }
            }
        } else {
            // Inside the non-GAM branch, AdMob, Audience Network and MAX are checked in that
            // order, so two of them can show in one call.
            if (initAdmob.equals("1") && !InterAdmob.equals("none")) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(screen);
                    mInterstitialAd = null;
                }
            }
            // The returns below exit the whole method, so when a Fan slot is set but its ad is not
            // ready or is invalidated, the MAX checks further down are skipped.
            if (initFb.equals("1") && !InterFan.equals("none")) {
                if (interstitialAdFb == null || !interstitialAdFb.isAdLoaded()) {
                    return;
                }
                // An invalidated Audience Network ad can no longer be shown, so it is skipped like
                // an unloaded one.
                if (interstitialAdFb.isAdInvalidated()) {
                    return;
                }

                interstitialAdFb.show();
                interstitialAdFb = null;
            }
            // Taken together, the three placement 1 checks show MAX unless initFb is "1" and
            // InterFan holds an id. For example, initFb "1" with InterFan "none" passes the first
            // check, and initFb "0" passes the second or third.
            if (Placement.equals("1")) {
                if (initMax.equals("1") && !InterMax.equals("none") && initFb.equals("1") && InterFan.equals("none")) {
                    // Setting the handle to null after showing makes the later checks' null test
                    // fail, so MAX shows at most once per call.
                    if (interstitialAdMax != null && interstitialAdMax.isReady()) {
                        interstitialAdMax.showAd();
                        interstitialAdMax = null;
                    }
                }
                if (initMax.equals("1") && !InterMax.equals("none") && !initFb.equals("1") && !InterFan.equals("none")) {
                    if (interstitialAdMax != null && interstitialAdMax.isReady()) {
                        interstitialAdMax.showAd();
                        interstitialAdMax = null;
                    }
                }
                if (initMax.equals("1") && !InterMax.equals("none") && !initFb.equals("1") && InterFan.equals("none")) {
                    if (interstitialAdMax != null && interstitialAdMax.isReady()) {
                        interstitialAdMax.showAd();
                        interstitialAdMax = null;
                    }
                }
            }
            // For placement 2, MAX shows unless initAdmob is "1" and InterAdmob holds an id, in
            // which case the AdMob ad above is used instead.
            if (Placement.equals("2")) {
                if (initMax.equals("1") && !InterMax.equals("none") && initAdmob.equals("1") && InterAdmob.equals("none")) {
                    if (interstitialAdMax != null && interstitialAdMax.isReady()) {
                        interstitialAdMax.showAd();
                        interstitialAdMax = null;
                    }
                }
                if (initMax.equals("1") && !InterMax.equals("none") && !initAdmob.equals("1") && !InterAdmob.equals("none")) {
                    if (interstitialAdMax != null && interstitialAdMax.isReady()) {
                        interstitialAdMax.showAd();
                        interstitialAdMax = null;
                    }
                }
                if (initMax.equals("1") && !InterMax.equals("none") && !initAdmob.equals("1") && InterAdmob.equals("none")) {
                    if (interstitialAdMax != null && interstitialAdMax.isReady()) {
                        interstitialAdMax.showAd();
                        interstitialAdMax = null;
                    }
                }
            }


        }
    }

    // showInter
    private void inflateAd(NativeAd nativeAd, FrameLayout nativeAdContainerFan) {
        // Detaches any views registered earlier, before the same ad is registered on a newly
        // inflated view.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = nativeAdContainerFan.findViewById(R.id.native_ad_container);
        // Inflation uses the container's context, the screen's, since this helper has none.
        LayoutInflater inflater = LayoutInflater.from(nativeAdContainerFan.getContext());
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        // The view was inflated with attachToRoot false, so inflate returned the LinearLayout
        // itself, and the cast above depends on that. It must be added here explicitly, in place
        // of an earlier ad view.
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // ad_choices_container is looked up inside the inflated ad view, which holds it.
        AdOptionsView adOptionsView = new AdOptionsView(nativeAdContainerFan.getContext(), nativeAd, nativeAdLayout);
        // Clearing first keeps one AdOptionsView when an ad is inflated again, and index 0 puts it
        // first in the container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button respond to clicks; media and icon are
        // passed to registration separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Registration comes last, after every text is set, and ties clicks and impressions on
        // adView to this ad.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }


}
