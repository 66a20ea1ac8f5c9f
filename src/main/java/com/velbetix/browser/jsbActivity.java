/*
 * A promotion screen for a companion notes app. onCreate sets the action label to "打开" or "下载并安装"
 * depending on whether package com.velbetix.txt is installed. onClick1 branches on that exact
 * label text, so the strings in onCreate and onClick1 must stay identical. onClick10 builds a
 * share message and sends it through ShareMessageManager. The outcome comes back to onResp through
 * the IResponseCallback that this activity implements.
 */
package com.velbetix.browser;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brirevan.shareapi.share.communication.BaseResponse;
import com.brirevan.shareapi.share.communication.SendMessageToXTC;
import com.brirevan.shareapi.share.communication.ShowMessageFromXTC;
import com.brirevan.shareapi.share.interfaces.IResponseCallback;
import com.brirevan.shareapi.share.manager.ShareMessageManager;
import com.brirevan.shareapi.share.shareobject.XTCAppExtendObject;
import com.brirevan.shareapi.share.shareobject.XTCShareMessage;

public class jsbActivity extends AppCompatActivity implements IResponseCallback {


    /**
     * The label text doubles as the install state that onClick1 acts on.
     */
    private TextView buttonTextView;

    /**
     * Shares only when "com.brirevan.weichat" is installed; a missing package throws and goes to the
     * catch, which shows the same message as the else branch.
     */
    public void onClick10(View view) {
        PackageManager packageManager = getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo("com.brirevan.weichat", 0);
            if (info != null) {
                // 创建扩展分享对象
                XTCAppExtendObject appExtendObject = new XTCAppExtendObject();
                // The extension object carries MainActivity's class name and the invite text.
                appExtendObject.setStartActivity(MainActivity.class.getName());
                appExtendObject.setExtInfo("快来和我一起下载“我爱记事”APP吧~");

                // 消息结构体
                XTCShareMessage message = new XTCShareMessage();
                message.setShareObject(appExtendObject);
                // 设置缩略图和描述字段
                message.setThumbImage(BitmapFactory.decodeResource(getResources(), R.drawable.jsb));
                message.setDescription("快来和我一起下载“我爱记事”APP吧~");
                // 创建分享请求对象
                SendMessageToXTC.Request req = new SendMessageToXTC.Request();
                req.setMessage(message);
                // 创建分享消息发送实体类
                ShareMessageManager shareMessageManager = new ShareMessageManager(this);
                // 发送分享请求
                shareMessageManager.sendRequestToXTC(req, APP_KEY);
            } else {
                // 未安装
                Toast.makeText(this, "很抱歉，你的设备不支持分享", Toast.LENGTH_SHORT).show();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, "很抱歉，你的设备不支持分享", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * The label is set only in onCreate. If the app is installed or removed while this screen is
     * open, the label does not change until the screen is recreated.
     */
    public void onClick1(View view) {
        String buttonText = buttonTextView.getText().toString();

        if (buttonText.equals("下载并安装")) {
            PackageManager manager = getPackageManager();
            try {
                // A missing store package throws and lands in the catch, so both failure branches
                // show the same message.
                ApplicationInfo info = manager.getApplicationInfo("com.etralab.appstoreforandroid", 0);
                if (info != null) {
                    // 已安装
                    Intent intent = manager.getLaunchIntentForPackage("com.etralab.appstoreforandroid");
                    if (intent!=null) {
                        startActivity(intent);
                        // The search instructions appear only when a launch intent was found and
                        // started.
                        Toast.makeText(this, "请点击最上方“搜索”按钮搜索“我爱记事”并点击“下载并安装”，等待下载完成后自动安装",
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // 未安装
                    Toast.makeText(this, "很抱歉，你暂未安装唯趣应用商店，无法下载此APP", Toast.LENGTH_SHORT).show();
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, "很抱歉，你暂未安装唯趣应用商店，无法下载此APP", Toast.LENGTH_SHORT).show();
            }
        } else if (buttonText.equals("打开")) {
            // A null launch intent makes the click do nothing.
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.velbetix.txt");
            if (launchIntent != null) {
                startActivity(launchIntent);
            }
        }
    }

    /**
     * Passed along with every share request in onClick10.
     */
    private static final String APP_KEY = "YOUR_XTC_APP_KEY";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsb);

        buttonTextView = findViewById(R.id.textView222);
        PackageManager packageManager = getPackageManager();
        try {
            // A missing package throws NameNotFoundException, and the catch sets the download
            // label, so an absent app always ends on "下载并安装".
            ApplicationInfo info = packageManager.getApplicationInfo("com.velbetix.txt", 0);
            if (info != null) {
                // 已安装
                buttonTextView.setText("打开");
            } else {
                // 未安装
                buttonTextView.setText("下载并安装");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            buttonTextView.setText("下载并安装");
        }
    }

    @Override
    public void onReq(ShowMessageFromXTC.Request request) {

    }

    @Override
    public void onResp(boolean result, BaseResponse response) {
        if (result) {
            Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
        }
    }

}
