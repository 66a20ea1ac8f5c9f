/*
 * Starts one screen per handler, with onClick1 opening jsbActivity and onClick2 opening
 * llqActivity, each above this one, which stays on the back stack. Both take a View, so a layout's
 * onClick can name them.
 */
package com.velbetix.browser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Recommended apps: the notebook app's page and this browser's share page.
 */
public class tjActivity extends AppCompatActivity {

    public void onClick1(View view) {
        startActivity(new Intent(this, jsbActivity.class));
    }

    public void onClick2(View view) {
        startActivity(new Intent(this, llqActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tj);
    }
}
