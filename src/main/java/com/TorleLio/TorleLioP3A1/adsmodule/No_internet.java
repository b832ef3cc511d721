/*
 * Shows one fixed layout and does nothing more: it reads no config, checks no network and starts
 * no other screen.
 */
package com.TorleLio.TorleLioP3A1.adsmodule;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.TorleLio.TorleLioP3A1.R;

/**
 * Opened by screen1 when there is no active network. It only tells the user so.
 */
public class No_internet extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);
    }
}
