/*
 * Runs the browser's home screen: it shows the date once and a clock that updates every second,
 * and it turns a typed query into a search URL for bingActivity. A background TimeThread posts a
 * message each second, and the main-thread handler turns that message into an HH:mm label.
 * currentImage holds the search-engine choice; onClickb cycles it and onClick1 reads it, and every
 * query sent is added to textList, which onClickls passes on to lsActivity. The background
 * drawable is saved as a resource entry name in default SharedPreferences. ThemeActivity's result
 * updates it, and onCreate reads it back. onCreate must assign the views, textList and
 * drawerLayout before any click handler runs.
 */
package com.velbetix.browser;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private TextView mainTv;
    private List<String> textList;
    private EditText editText;
    private ImageView imageView;
    private ImageView backgroundImageView;
    private static final int REQUEST_THEME_CHANGE = 1;
    /**
     * Search-engine selector, kept in the range 1 to 5 by onClickb. It starts at 1, and onClick1
     * builds its URL from the case that matches.
     */
    private int currentImage=1;
    /**
     * Created during field initialisation on the thread that builds the activity, so the callback
     * runs there and can touch mainTv. Only messages with what == 1, as sent by TimeThread, change
     * the label. The first change comes one second after the thread starts.
     */
    private Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what==1){
                SimpleDateFormat format=new SimpleDateFormat("HH:mm");
                Date date=new Date(System.currentTimeMillis());
                String mTime=format.format(date);

                mainTv.setText(mTime);
            }
            return false;
        }
    });
    public static final int REQUEST_CODE  = 111;
    /**
     * Starts ksActivity, then closes the drawer that onClickgd opened from the end edge, so the
     * drawer is shut when the user comes back.
     */
    public void ks(View view) {
        startActivity(new Intent(this,ksActivity.class));
        drawerLayout.closeDrawer(GravityCompat.END);
    }

    public void jian(View view) {
        startActivity(new Intent(this,grActivity.class));
        drawerLayout.closeDrawer(GravityCompat.END);
    }

    /**
     * Checks the network first and only then checks the text. An offline tap shows a toast and
     * records nothing. The text is not trimmed, so a query of only spaces counts as non-empty.
     * Repeated queries are added to textList again each time.
     */
    public void onClick1(View view) {
        String query = editText.getText().toString();
        if (isNetworkConnected()){
            if (query.isEmpty()){

                showToast("请输入搜索内容");
            }else{
                // The query is URL-encoded and appended to the URL. Each case records it in
                // textList before bingActivity is started.
                switch (currentImage) {
                    case 1:
                        textList.add(query);
                        Intent intent = new Intent(this, bingActivity.class);
                        // For example, the query "a b" is encoded to "a%20b" and appended to the
                        // q= parameter.
                        intent.putExtra("Name", "https://bing.com/search?pglt=41&q=" + Uri.encode(query));
                        startActivity(intent);


                        break;
                    case 2:
                        textList.add(query);
                        Intent intent2 = new Intent(MainActivity.this, bingActivity.class);
                        intent2.putExtra("Name", "https://www.baidu.com/s?wd=" + Uri.encode(query));
                        startActivity(intent2);



                        break;
                    case 3:
                        textList.add(query);
                        Intent intent3 = new Intent(MainActivity.this, bingActivity.class);
                        intent3.putExtra("Name", "https://www.sogou.com/web?query=" + Uri.encode(query));
                        startActivity(intent3);



                        break;
                    case 4:
                        textList.add(query);
                        Intent intent4 = new Intent(MainActivity.this, bingActivity.class);
                        intent4.putExtra("Name", "https://search.bilibili.com/all?keyword=" + Uri.encode(query));
                        startActivity(intent4);


                        break;
                    case 5:
                        textList.add(query);
                        Intent intent5 = new Intent(MainActivity.this, bingActivity.class);
                        intent5.putExtra("Name", "https://s.weibo.com/weibo?q=" + Uri.encode(query));
                        startActivity(intent5);



                        break;
                }}
        }else{
            showToast("网络异常");
        }

    }

    /**
     * putStringArrayListExtra needs an ArrayList, but textList is declared as a List, so it is
     * copied. The history is kept only in memory, and a new empty list is made on each onCreate.
     */
    public void onClickls(View view) {
        Intent intent = new Intent(this, lsActivity.class);


        ArrayList<String> searchHistory = new ArrayList<>(textList); // 将textList的内容转移到一个新的ArrayList中


        intent.putStringArrayListExtra("name", searchHistory);
        startActivity(intent);
    }

    /**
     * Returns false when the service is unavailable or there is no active network. It returns true
     * only when the active network reports that it is connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        }
        return false;
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void onClick2(View view) {
        startActivity(new Intent(this,ljActivity.class));
        drawerLayout.closeDrawer(GravityCompat.END);
    }

    public void onClick4(View view) {
        finish();

    }

    public void onClick5(View view) {
        Intent intent = new Intent(this, settingActivity.class);
        startActivity(intent);
        drawerLayout.closeDrawer(GravityCompat.END);
    }
    /**
     * Closes the drawer only after the chat screen has started. When offline, the drawer stays
     * open and the toast is shown instead.
     */
    public void onClick(View view) {
        // 检查网络连接状态
        if (isNetworkConnected()) {
            startActivity(new Intent(this, chatActivity.class));
            drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            // 提示用户网络异常
            showToast("网络异常");
        }
    }


    /**
     * Each step sets the icon, the hint and currentImage together, so the icon, the hint and
     * onClick1's URL always match. For example, from 5 a tap goes back to 1, showing p1 and the
     * first hint.
     */
    public void onClickb(View view) {
        switch (currentImage) {
            case 1:
                imageView.setImageResource(R.drawable.p2);
                editText.setHint("百度一下，你就知道");
                currentImage = 2;
                break;
            case 2:
                imageView.setImageResource(R.drawable.p3);
                editText.setHint("上网从搜狗开始");
                currentImage = 3;
                break;
            case 3:
                imageView.setImageResource(R.drawable.p4);
                editText.setHint("你感兴趣的视频都在B站");
                currentImage = 4;
                break;
            case 4:
            imageView.setImageResource(R.drawable.p5);
            editText.setHint("随时随地，发现新鲜事");
            currentImage = 5;
            break;
            case 5:
                imageView.setImageResource(R.drawable.p1);
            editText.setHint("有问题尽管问我...");
            currentImage = 1;
            break;
        }

    }
    /**
     * Opens the drawer from the end edge, the same side that the menu handlers close, and gives a
     * 50 ms vibration as feedback.
     */
    public void onClickgd(View view) {
        drawerLayout.openDrawer(GravityCompat.END);
        vibrateDevice(50);
    }

    /**
     * Does nothing when there is no Vibrator service or the device has no vibrator.
     */
    private void vibrateDevice(long duration) {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(duration);
        }
    }
    /**
     * Like onClick, this is gated on connectivity, but it does not close the drawer.
     */
    public void onClick303(View view) {
        if (isNetworkConnected()){
            startActivity(new Intent(this,smglActivity.class));
        }else{
            showToast("网络异常");
        }

    }

    private DrawerLayout drawerLayout;

    /**
     * Has the same value as REQUEST_THEME_CHANGE, but the two come back through different
     * callbacks, so they do not collide.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Checked one by one on every onCreate. Only the permissions not yet granted are asked for.
     */
    private String[] requiredPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.VIBRATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, because the views only exist after the layout
        // has been inflated.
        setContentView(R.layout.activity_main);

        // 初始化背景ImageView
        backgroundImageView = findViewById(R.id.backgroundImageView);

        // 恢复背景设置，如果有的话
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Stores the drawable's entry name, as resource IDs can change between builds. R.drawable.one
        // is used when nothing has been saved or the name no longer exists.
        int selectedBackground = getResources().getIdentifier(preferences.getString("selectedBackgroundName", "one"), "drawable", getPackageName());
        backgroundImageView.setBackgroundResource(selectedBackground != 0 ? selectedBackground : R.drawable.one);
        // 检查和请求权限
        checkAndRequestPermissions();


        // 其他初始化代码
        imageView = findViewById(R.id.imageView3);
        // These must be set before showDateAndStartClock starts the clock thread and before
        // any click handler runs.
        textList = new ArrayList<>();
        editText = findViewById(R.id.et3);
        drawerLayout = findViewById(R.id.mDrawerLayout);
        // Runs last, so the handler and the click handlers find their fields already assigned.
        showDateAndStartClock();
    }
    /**
     * Shows today's date once, as year-month-day, then starts the thread that updates the HH:mm
     * clock.
     */
    private void showDateAndStartClock(){
        TextView tv_time = findViewById(R.id.tv_time1);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date date=new Date(System.currentTimeMillis());
        String mDate =format.format(date);
        tv_time.setText(mDate);
        // Assigned before the thread starts, so the handler's first tick never sees a null mainTv.
        mainTv=findViewById(R.id.main_tv);
        timeThread=new TimeThread();
        timeThread.start();
    }
    private TimeThread timeThread;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops TimeThread. If the interrupt arrives while the thread is not sleeping, the
        // interrupted flag stays set and the next sleep throws at once, so the loop still ends.
        timeThread.interrupt();
    }
//时间处理
    public class TimeThread extends Thread{
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            // The thread was built without a Runnable, so Thread.run does nothing here. The loop
            // below does the work.
            super.run();
            // Posts a tick every second until onDestroy interrupts the thread.
            while (true){
                try{
                    Thread.sleep(1000);//延时1s
                    // A new Message is made on each tick. Its what value of 1 is the one the
                    // handler checks for.
                    Message msg=new Message();
                    msg.what=1;
                    handler.sendMessage(msg);
                }catch (InterruptedException e){
                    return;
                }
            }
        }
    }

    /**
     * Runtime permissions only exist from API 23 onward, so older versions skip this. All missing
     * permissions are asked for in one request under PERMISSION_REQUEST_CODE, and no dialog
     * appears when every permission is already granted.
     */
    private void checkAndRequestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsToRequest = new ArrayList<>();
            boolean allPermissionsGranted = true;

            for (String permission : requiredPermissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionsToRequest.add(permission);
                    allPermissionsGranted = false;
                }
            }

            if (!allPermissionsGranted) {
                ActivityCompat.requestPermissions(this, permissionsToRequest.toArray(new String[0]), PERMISSION_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // 检查权限请求结果
            boolean allPermissionsGranted = true;
            // An empty grantResults array, as comes back from an interrupted request, leaves the
            // flag true.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }

            if (allPermissionsGranted) {
                // 所有权限都已授予
            } else {
                // 至少一个权限未被授予
            }

        }
    }

    /**
     * The chosen background comes back through onActivityResult under REQUEST_THEME_CHANGE.
     */
    public void openThemeActivity(View view) {
        Intent intent = new Intent(this, ThemeActivity.class);
        startActivityForResult(intent, REQUEST_THEME_CHANGE);
    }

    // 处理从 ThemeActivity 返回的数据，包括更改背景和保存设置
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to its own request and only to RESULT_OK. A cancelled theme screen leaves
        // the current background and the saved preference unchanged.
        if (requestCode == REQUEST_THEME_CHANGE && resultCode == RESULT_OK) {
            // Falls back to R.drawable.one when the result carries no selectedBackground extra.
            int selectedBackground = data.getIntExtra("selectedBackground", R.drawable.one);
            backgroundImageView.setBackgroundResource(selectedBackground);
            // 保存用户的主题设置到 SharedPreferences
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = preferences.edit();
            // Saves the entry name, for example "one" for R.drawable.one. onCreate later turns it
            // back into an ID with getIdentifier.
            editor.putString("selectedBackgroundName", getResources().getResourceEntryName(selectedBackground));
            editor.apply();
        }
    }
}
