/*
 * Turns a typed address into one that bingActivity can open under the "Name" extra. onCreate
 * registers this activity as the click listener of bt1, and onClick then checks, in order: the
 * network, empty input, the scheme prefix, and the URL pattern.
 */
package com.velbetix.browser;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class ljActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView goButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lj);
        goButton = findViewById(R.id.bt1);
        goButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The network check comes first, so an offline user sees "网络异常" even when the field is
        // empty.
        if (isNetworkConnected()) {
            EditText urlEditText = findViewById(R.id.et1);
            String url = urlEditText.getText().toString().trim();
    
            if (TextUtils.isEmpty(url)) {
                showToast("请输入链接");
                return;
            }
    
            if (!url.startsWith("https://") && !url.startsWith("http://")) {
                url = "https://" + url;
            }
    
            if (Patterns.WEB_URL.matcher(url).matches()) {
                Intent intent = new Intent(this, bingActivity.class);
                intent.putExtra("Name", url);
                startActivity(intent);
            } else {
                showToast("请输入正确的链接");
            }
        } else {
            showToast("网络异常");
        }
    }
    
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        }
        return false;
    }
    
    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
