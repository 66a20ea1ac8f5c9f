/*
 * Inflates activity_xx and does nothing more; the logged-in profile opens it alongside a wait
 * toast.
 */
package com.velbetix.browser;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class xxActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xx);
    }
}
