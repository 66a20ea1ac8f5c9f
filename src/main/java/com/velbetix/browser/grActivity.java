/*
 * A profile-style screen that reads a saved avatar path and a saved display name from two
 * SharedPreferences files in onCreate. If a name is saved, it starts a background fetch that fills
 * the second text line; otherwise it shows a login prompt there. The name view's text is the login
 * state that the click handlers share: onCreate writes it, and onClick, onClick1 and onClick2 read
 * it back and compare it with the "未登录" placeholder. onCreate must therefore run before any
 * handler. The handlers then route to other activities, and onClick1 also checks connectivity
 * first.
 */
package com.velbetix.browser;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.stream.Collectors;

public class grActivity extends AppCompatActivity {
    /**
     * Holds the display name; its text is the login flag that onClick reads back.
     */
    private TextView textViewSavedText;
    /**
     * Shows either the login prompt or the fetched line; onCreate and init both look up the same
     * R.id.textView5 view.
     */
    private TextView lineTextView;

    private SharedPreferences sharedPref;

    /**
     * Reads R.id.textView directly, which is the same view as textViewSavedText. Comparing the
     * trimmed text with the placeholder gates entry, and only logged-in users with a connected
     * network reach xxActivity.
     */
    public void onClick1(View view) {
        TextView emailTextView = findViewById(R.id.textView);
        String email = emailTextView.getText().toString().trim();

        if (email.equals("未登录")) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
        } else {
            if (isNetworkConnected()) {
                Intent intent = new Intent(this, xxActivity.class);
                startActivity(intent);
                showToast("正在拉取消息，请稍等...");
            } else {
                showToast("网络异常");
            }
        }
    }
    /**
     * Returns false when the service is missing or no network is active, so it tells whether a
     * connection exists, not whether a given host can be reached.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return (networkInfo != null && networkInfo.isConnected());
        }
        return false;
    }
    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
    /**
     * Applies the same login gate as onClick1 but skips the network check.
     */
    public void onClick2(View view) {
        TextView emailTextView = findViewById(R.id.textView);
        String email = emailTextView.getText().toString().trim();

        if (email.equals("未登录")) {
            showToast("请先登录");
        } else {
            Intent intent = new Intent(this, scActivity.class);
            startActivity(intent);
        }
    }
    public void onClick3(View view) {

        Intent intent = new Intent(this, xchcActivity.class);
        startActivity(intent);
    }
    /**
     * When the store package is absent, getApplicationInfo throws NameNotFoundException, so the
     * catch shows the message. If the package exists but has no launch intent, nothing visible
     * happens.
     */
    public void onClick4(View view) {
        PackageManager manager = getPackageManager();
        try {
            ApplicationInfo info = manager.getApplicationInfo("com.etralab.appstoreforandroid", 0);
            if (info != null) {
                // 已安装
                Intent intent = manager.getLaunchIntentForPackage("com.etralab.appstoreforandroid");
                if (intent!=null) {
                    startActivity(intent);
                }
            } else {
                showToast("很抱歉，你暂未安装唯趣应用商店，无法检查更新");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            showToast("很抱歉，你暂未安装唯趣应用商店，无法检查更新");
        }
    }
    public void onClick5(View view) {

        Intent intent = new Intent(this, tjActivity.class);
        startActivity(intent);
    }

    public void onClick6(View view) {
        Intent intent = new Intent(this,fkActivity.class);
        startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gr);

        ImageView imageViewLong = findViewById(R.id.butto3);
        // Returning true consumes the long press, so a normal click on the same image does not
        // also fire.
        imageViewLong.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent intent = new Intent(grActivity.this, txActivity.class);
                startActivity(intent);
                return true;
            }
        });

        // 获取保存的图像路径
        SharedPreferences preferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // The avatar path lives in "MyPrefs", which is separate from the "myPreference" file used
        // for the name below.
        String imagePath = preferences.getString("imagePath", null);

        // 检查是否有保存的图像路径
        if (imagePath != null) {
            ImageView imageView = findViewById(R.id.imageView4);
            // decodeFile returns null for a missing or unreadable file, and setImageBitmap(null)
            // then leaves the image empty.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            imageView.setImageBitmap(bitmap);
        }

        textViewSavedText = findViewById(R.id.textView);
        lineTextView = findViewById(R.id.textView5);

        sharedPref = getSharedPreferences("myPreference", Context.MODE_PRIVATE);

        // 获取保存的文字内容
        String savedText = sharedPref.getString("savedText", "未登录");

        // 显示保存的文字内容
        textViewSavedText.setText(savedText);
        if (savedText.equals("未登录")) {
            lineTextView.setText("登录解锁更多功能");
        } else {
            // Only a logged-in state starts the fetch; its result replaces the text line later, on
            // the UI thread.
            new NetworkTask().execute();
        }
        init();
    }
    /**
     * Makes one GET request and joins the body's lines with the platform line separator. It
     * returns null on a non-200 response, on any exception, or on SDK levels below N, and in those
     * cases the text line keeps its current value.
     */
    private class NetworkTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            HttpURLConnection connection = null;
            try {
                URL url = new URL("https://v1.hitokoto.cn/?c=c&encode=text");
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.connect();

                int responseCode = connection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = connection.getInputStream();
                    // BufferedReader.lines() and streams need API level 24 (N), so the body is
                    // read only on those versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                            return reader.lines().collect(Collectors.joining(System.lineSeparator()));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The finally block disconnects on every exit path, including the return from
                // inside the try.
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // A null result leaves the login prompt or the layout text untouched, so onClick may
            // then forward that text.
            if (result != null) {
                lineTextView.setText(result);
            }
        }
    }
    /**
     * Requests the INTERNET permission with request code 1, then relaxes the main thread's
     * StrictMode policy with permitAll().
     */
    private void init() {
        lineTextView = findViewById(R.id.textView5);

        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.INTERNET}, 1);
        // 允许在主线程中进行网络等操作
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD){
            StrictMode.ThreadPolicy policy =  new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
    }
    /**
     * When logged out, this opens txActivity and calls finish(), so Back does not return here.
     * When logged in, it forwards the current line as the "text" extra to yyActivity, unless the
     * line still shows the login prompt.
     */
    public void onClick(View view) {
        String nameText = textViewSavedText.getText().toString();
        String lineText = lineTextView.getText().toString();

        if (nameText.equals("未登录")) {
            Intent intent = new Intent(this, txActivity.class);
            startActivity(intent);
            finish();
        } else {
            if (!lineText.equals("登录解锁更多功能")) {
                Intent intent = new Intent(this, yyActivity.class);
                intent.putExtra("text", lineText); // 将lineText的文字内容传递给yyActivity
                startActivity(intent);
            }
            // 如果lineText等于"登录解锁更多功能"，什么也不执行
        }
    }

}
