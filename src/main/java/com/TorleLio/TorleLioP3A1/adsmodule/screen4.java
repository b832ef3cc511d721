/*
 * Runs the last numbered screen of the chain. It feeds the "data" config and the native ad views
 * to Ads_acty.manageAds with "2" and "2", starts the auto-scroll, and keeps the next buttons
 * hidden behind progress bars for nine seconds. After that, either button opens choose and calls
 * showInterstitial.
 */
package com.TorleLio.TorleLioP3A1.adsmodule;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.TorleLio.TorleLioP3A1.Ads_acty;
import com.TorleLio.TorleLioP3A1.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import org.json.JSONException;

public class screen4 extends AppCompatActivity implements MaxAdListener {
    /**
     * The button bars cover the next buttons during the wait, and simpleProgressBar is passed to
     * autoScroll.
     */
    ProgressBar progressBarButton1, progressBarButton2, simpleProgressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen4);
        View view = findViewById(R.id.ads_layout);
        Ads_acty ads = new Ads_acty();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // This holds "none" when nothing was saved, and it reaches manageAds unparsed.
        String data = prefs.getString("data", "none");

        try {
            // The "2","2" pair differs from screens 1 to 3. A JSONException is only printed, so
            // the screen still builds.
            ads.manageAds("2", "2", data, view.findViewById(R.id.maxNative), view.findViewById(R.id.native_ad_container),  view.findViewById(R.id.admobNative), view, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        simpleProgressBar = view.findViewById(R.id.progressBar);
        progressBarButton1 = view.findViewById(R.id.progressBarButton1);
        progressBarButton2 = view.findViewById(R.id.progressBarButton2);

        Button nextButton1 = findViewById(R.id.nextButton1);
        Button nextButton2 = findViewById(R.id.nextButton2);
        // simpleProgressBar is assigned above, so autoScroll gets the live bar rather than null.
        ads.autoScroll(view.findViewById(R.id.ScrollView), simpleProgressBar);
        nextButton1.setVisibility(View.GONE);
        nextButton2.setVisibility(View.GONE);
        progressBarButton1.setVisibility(View.VISIBLE);
        progressBarButton2.setVisibility(View.VISIBLE);

        // 9000 ms with idle 1000 ms ticks; the buttons become usable only in onFinish.
        new CountDownTimer(9000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Show the next buttons once the wait is over.
                nextButton1.setVisibility(View.VISIBLE);
                nextButton2.setVisibility(View.VISIBLE);
                progressBarButton1.setVisibility(View.GONE);
                progressBarButton2.setVisibility(View.GONE);
            }
        }.start();

        nextButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The chain ends here: choose is launched before showInterstitial is called with
                // this activity.
                Intent myIntent = new Intent(screen4.this, choose.class);
                startActivity(myIntent);
                ads.showInterstitial(screen4.this);
            }
        });

        nextButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent myIntent = new Intent(screen4.this, choose.class);
                startActivity(myIntent);
                ads.showInterstitial(screen4.this);
            }
        });
    }

    /**
     * All six MaxAdListener callbacks are empty, so ad events leave this screen unchanged.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd ad, MaxError error) {

    }
}
