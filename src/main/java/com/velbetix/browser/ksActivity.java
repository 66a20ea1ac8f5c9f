/*
 * Holds a page of fixed site shortcuts. Most click handlers first check connectivity, then open
 * bingActivity with a hard-coded address in the "Name" extra, or show "网络异常" when offline.
 * onClick7 instead opens ljActivity for manual address entry, without any network check.
 * ljActivity and lsActivity pass addresses to bingActivity under the same "Name" key.
 */
package com.velbetix.browser;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class ksActivity extends AppCompatActivity {
    /**
     * Every shortcut repeats this pattern: check the network, put the address under "Name", then
     * start bingActivity.
     */
    public void onClick(View view) {
        if (isNetworkConnected()) {
            Intent intent = new Intent(this, bingActivity.class);
            intent.putExtra("Name", "https://www.bilibili.com/");
            startActivity(intent);
        } else {
            showToast("网络异常");
        }
    }

    public void onClick1(View view) {
        if (isNetworkConnected()) {
            Intent intent = new Intent(this, bingActivity.class);
            intent.putExtra("Name", "https://www.gushiwen.cn/");
            startActivity(intent);
        } else {
            showToast("网络异常");
        }
    }

    public void onClick2(View view) {
        if (isNetworkConnected()) {
            Intent intent = new Intent(this, bingActivity.class);
            intent.putExtra("Name", "https://www.okii.com/");
            startActivity(intent);
        } else {
            showToast("网络异常");
        }
    }

    public void onClick3(View view) {
        if (isNetworkConnected()) {
            Intent intent = new Intent(this, bingActivity.class);
            // This shortcut is the only one using plain http; the address is passed exactly as
            // written.
            intent.putExtra("Name", "http://www.xuexi5200.com/");
            startActivity(intent);
        } else {
            showToast("网络异常");
        }
    }

    public void onClick4(View view) {
        if (isNetworkConnected()) {
            Intent intent = new Intent(this, bingActivity.class);
            intent.putExtra("Name", "https://tv.cctv.com/live/");
            startActivity(intent);
        } else {
            showToast("网络异常");
        }
    }

    public void onClick5(View view) {
        if (isNetworkConnected()) {
            Intent intent = new Intent(this, bingActivity.class);
            intent.putExtra("Name", "https://m.weibo.cn/");
            startActivity(intent);
        } else {
            showToast("网络异常");
        }
    }

    public void onClick6(View view) {
        if (isNetworkConnected()) {
            Intent intent = new Intent(this, bingActivity.class);
            intent.putExtra("Name", "https://news.163.com/");
            startActivity(intent);
        } else {
            showToast("网络异常");
        }
    }

    /**
     * No network check here, because this only opens the address-entry screen.
     */
    public void onClick7(View view) {
        Intent intent = new Intent(this, ljActivity.class);
        startActivity(intent);
    }

    public void onClick8(View view) {
        if (isNetworkConnected()) {
            Intent intent = new Intent(this, bingActivity.class);
            intent.putExtra("Name", "https://m.kuaikanmanhua.com/mobile/home");
            startActivity(intent);
        } else {
            showToast("网络异常");
        }
    }

    /**
     * Returns false when the service is missing or no network is active; it does not test whether
     * a given site can be reached.
     */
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ks);
    }

}
