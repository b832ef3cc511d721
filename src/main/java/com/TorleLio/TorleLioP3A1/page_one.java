/*
 * Shows the "page1" URL from the stored JSON config in a JavaScript-enabled WebView, or hides the
 * WebView when that URL is missing or "none". Whenever navigation lands on "redirectPage1", the
 * WebView is sent back to page1. Any URL with a store details path is handed off to an app by
 * package name, and the URL itself is the fallback. Back presses step through the WebView history
 * before leaving the activity.
 */
package com.TorleLio.TorleLioP3A1;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class page_one extends AppCompatActivity {

    /**
     * Both stay null if the config does not parse. page1 can be set while redirectPage1 stays null
     * when only the second key is missing.
     */
    String page1,redirectPage1;
    WebView web;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_one);

        web = findViewById(R.id.web);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String data = prefs.getString("data", "none");

        try {
            JSONObject jsonObj = new JSONObject(data);
             page1 = jsonObj.getString("page1");
             redirectPage1 = jsonObj.getString("redirectPage1");
        } catch (JSONException err) {
            err.printStackTrace();
        }
        // With no saved config, "none" fails to parse, page1 stays null, and the else branch hides
        // the WebView.
        if (page1 != null && !page1.equals("none")){
            web.loadUrl(page1);
            web.getSettings().setJavaScriptEnabled(true);
            web.setWebViewClient(new WebViewClient() {
                public void onPageFinished(WebView view, String url) {
                    Log.d("variable", url);
                    // Reaching redirectPage1 takes the WebView back to page1. url is the receiver
                    // here, so a null redirectPage1 never matches.
                    if (url.equals(redirectPage1)){
                        web.loadUrl(page1);
                    }
                }
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                }
                @Override
                public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                    // This check also runs from history updates, so reaching redirectPage1 can
                    // call loadUrl(page1) here and again from onPageFinished.
                    if (url.equals(redirectPage1)){
                        web.loadUrl(page1);
                    }
                    if(url.contains("/store/apps/details?id=")){
                        // The 23 is the length of "/store/apps/details?id=", so everything after
                        // it is kept. For example,
                        // ".../store/apps/details?id=com.example.app&hl=en" yields
                        // "com.example.app&hl=en".
                        String packageName =  url.substring( url.indexOf("/store/apps/details?id=") + 23 );
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("market://details?id=" + packageName));
                            startActivity(intent);
                        } catch (ActivityNotFoundException e1) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        }
                    }
                }
            });
        }else {
            web.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through WebView history first; the default back handling runs only when there
        // is none, including when the WebView was hidden.
        if (web.canGoBack()) {
            web.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
