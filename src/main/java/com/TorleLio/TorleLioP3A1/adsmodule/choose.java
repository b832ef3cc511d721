/*
 * Sends the user to one of two pages. Each tap starts a new activity on top while this one is
 * never finished, so Back from either page returns here.
 */
package com.TorleLio.TorleLioP3A1.adsmodule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.TorleLio.TorleLioP3A1.R;
import com.TorleLio.TorleLioP3A1.page_one;
import com.TorleLio.TorleLioP3A1.page_two;

/**
 * Comes after the last ad screen. Its two buttons open page_one and page_two.
 */
public class choose extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);

        // The listeners only build explicit intents. Any config the pages need is read from
        // preferences by the pages themselves, not passed as extras.
        findViewById(R.id.button_page_one).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(choose.this, page_one.class));
            }
        });

        findViewById(R.id.button_page_two).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(choose.this, page_two.class));
            }
        });
    }
}
