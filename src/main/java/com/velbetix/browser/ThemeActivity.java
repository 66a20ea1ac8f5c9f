package com.velbetix.browser;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the backgrounds; a tap on one returns its drawable id to MainActivity under
 * "selectedBackground". Back returns nothing, so the background stays.
 */
public class ThemeActivity extends AppCompatActivity {
    /**
     * VIEWS and BACKGROUNDS pair up by index, so the two arrays must keep the same length and
     * order.
     */
    private static final int[] VIEWS = {R.id.q1, R.id.q2, R.id.q3, R.id.q4, R.id.q5};
    private static final int[] BACKGROUNDS = {R.drawable.one, R.drawable.one2, R.drawable.one3, R.drawable.one4, R.drawable.one5};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        for (int i = 0; i < VIEWS.length; i++) {
            // The id is copied into a local because the lambda cannot capture the changing loop
            // index.
            int background = BACKGROUNDS[i];
            findViewById(VIEWS[i]).setOnClickListener(v -> {
                setResult(RESULT_OK, new Intent().putExtra("selectedBackground", background));
                finish();
            });
        }
    }
}
