/*
 * Reads the bundled config text whole and hands it to every later screen through the default
 * shared preferences before any screen that needs it starts. The launcher sets no layout of its
 * own.
 */
package com.TorleLio.TorleLioP3A1;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.TorleLio.TorleLioP3A1.adsmodule.screen1;

import java.util.Scanner;

/**
 * The launcher. It stores the config that ships as res/raw/data.json under "data" in the default
 * shared preferences, where every screen reads it, then opens screen1 and finishes.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String data;
        try (Scanner scanner = new Scanner(getResources().openRawResource(R.raw.data), "UTF-8")) {
            // The delimiter "\\A" matches only at the start of the input, so next() returns the
            // whole stream as one token. An empty resource would make next() throw
            // NoSuchElementException.
            data = scanner.useDelimiter("\\A").next();
        }
        // apply() writes to disk later but updates the in-memory preferences at once, so screen1
        // can read "data" as soon as it starts.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("data", data).apply();
        startActivity(new Intent(this, screen1.class));
        // Without finish(), Back from screen1 would land on this activity, which has no content.
        finish();
    }
}
