/*
 * Checks a typed name, stores it under "savedText" in "myPreference" and replaces itself with
 * grActivity. onClick2 opens zdyActivity without closing this screen, so finishing the grid comes
 * back here.
 */
package com.velbetix.browser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Login: saves the typed name where grActivity reads it, then opens the profile again. The
 * avatar is chosen in zdyActivity.
 */
public class txActivity extends AppCompatActivity {

    public void onClick1(View view) {
        // trim() turns an all-space entry into an empty one, so it gets the prompt toast instead
        // of being saved.
        String name = ((EditText) findViewById(R.id.edit_text)).getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
            return;
        }
        getSharedPreferences("myPreference", Context.MODE_PRIVATE).edit().putString("savedText", name).apply();
        startActivity(new Intent(this, grActivity.class));
        // Finishing leaves the new profile in this screen's place on the back stack rather than
        // above it.
        finish();
    }

    public void onClick2(View view) {
        startActivity(new Intent(this, zdyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tx);
    }
}
