/*
 * Shared by every test. storeConfig puts a config into preferences the way MainActivity does and
 * resets Ads_acty's static interstitials, so a test calls it before starting a screen. start
 * builds an activity through its full create, start and resume setup, and logged counts matching
 * log lines.
 */
package com.TorleLio.TorleLioP3A1;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Scanner;

/** Test helper: the config as the launcher leaves it, and what the app logged. */
final class Fixtures {
    private Fixtures() {
    }

    /** Stores the shipped res/raw/data.json under "data", with key/value changes; a null value drops the key. */
    static String storeConfig(String... changes) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        JSONObject config;
        try (Scanner scanner = new Scanner(app.getResources().openRawResource(R.raw.data), "UTF-8")) {
            // Reads the shipped file afresh each call, so changes from an earlier call never carry
            // over.
            config = new JSONObject(scanner.useDelimiter("\\A").next());
        }
        // Arguments come in key and value pairs, for example ("page1", "none") replaces the value
        // and ("AdmUrls", null) drops the key. An odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < changes.length; i += 2) {
            config.remove(changes[i]);
            if (changes[i + 1] != null) {
                config.put(changes[i], changes[i + 1]);
            }
        }
        // commit() writes synchronously, so the value is stored before any activity is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("data", config.toString()).commit();
        // The interstitial holders are static and outlive a test; each test starts with none.
        for (String holder : new String[] {"mInterstitialAd", "mAdManagerInterstitialAd", "interstitialAdFb", "interstitialAdMax"}) {
            // Renaming one of these holders in Ads_acty makes getDeclaredField throw
            // NoSuchFieldException, failing every test that stores a config.
            java.lang.reflect.Field field = Ads_acty.class.getDeclaredField(holder);
            field.setAccessible(true);
            // The null target is accepted because the fields are static.
            field.set(null, null);
        }
        // JSONObject.toString may order keys differently from the file, but the keys and values
        // match what was stored.
        return config.toString();
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** How many log lines hold the text. */
    static long logged(String text) {
        // The count is of lines, not occurrences, and matching is by substring, so "load" also
        // matches a line that holds "loaded".
        return ShadowLog.getLogs().stream().filter(item -> item.msg.contains(text)).count();
    }
}
