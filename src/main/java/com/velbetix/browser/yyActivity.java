/*
 * Shows text passed in by the launching Intent and offers two actions on it: copying it to the
 * clipboard and sharing it. To share, onClick1 first checks whether one specific launcher package
 * is installed. If it is, the text goes to the share manager, and the result comes back to onResp
 * as a toast. Otherwise the system share chooser opens. Both actions read textView, which onCreate
 * sets up, so they depend on onCreate having run first.
 */
package com.velbetix.browser;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brirevan.shareapi.share.communication.BaseResponse;
import com.brirevan.shareapi.share.communication.SendMessageToXTC;
import com.brirevan.shareapi.share.communication.ShowMessageFromXTC;
import com.brirevan.shareapi.share.interfaces.IResponseCallback;
import com.brirevan.shareapi.share.manager.ShareMessageManager;
import com.brirevan.shareapi.share.shareobject.XTCShareMessage;
import com.brirevan.shareapi.share.shareobject.XTCTextObject;

public class yyActivity extends AppCompatActivity implements IResponseCallback {
    private TextView textView; // 声明成员变量
    private ImageView copyButton;
private static final String APP_KEY = "YOUR_APP_KEY";
    /**
     * Ends this activity and returns to whichever screen started it.
     */
    public void onClickgd(View view) {
        finish();
    }

    /**
     * Incoming requests from the share side are ignored, because only the share result is acted
     * on.
     */
    @Override
    public void onReq(ShowMessageFromXTC.Request request) {

    }

    /**
     * Callback for the share result: it shows a short success or failure toast and does nothing
     * else.
     */
    @Override
    public void onResp(boolean success, BaseResponse response) {
        if (success) {
            // 分享成功
            Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
        } else {
            // 分享失败
            Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * The text is read when the button is clicked, so any later change to the TextView is what
     * gets shared. If the launcher package is installed, the text is wrapped as a text object,
     * then a share message, then a request, and sent with APP_KEY. When the package is absent,
     * getApplicationInfo throws NameNotFoundException, so the catch block is the usual path to the
     * chooser.
     */
    public void onClick1(View view) {
        PackageManager pm = getPackageManager();
        String text = textView.getText().toString(); // 获取文本

        try {
            ApplicationInfo info = pm.getApplicationInfo("com.brirevan.i3launcher", 0);
            if (info != null) {
                // 创建文本消息对象
                XTCTextObject textObject = new XTCTextObject();
                textObject.setText(text); // 设置文本内容
                // 创建分享消息对象
                XTCShareMessage shareMessage = new XTCShareMessage();
                shareMessage.setShareObject(textObject);
                // 请求发送到 XTC
                SendMessageToXTC.Request request = new SendMessageToXTC.Request();
                request.setMessage(shareMessage);
                // 初始化分享管理器
                ShareMessageManager shareMessageManager = new ShareMessageManager(this);
                shareMessageManager.sendRequestToXTC(request, APP_KEY);
            } else {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                shareIntent.setType("text/plain");
                startActivity(Intent.createChooser(shareIntent, "选择分享应用"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, "选择分享应用"));
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yy);
        textView = findViewById(R.id.textView4);
        copyButton = findViewById(R.id.sm);
        // Copies whatever the TextView shows at the moment of the click. If the clipboard service
        // is unavailable, nothing is copied and no toast appears.
        copyButton.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                ClipData clip = ClipData.newPlainText("text", textView.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
            }
        });
        // 获取 Intent 并设置文本
        Intent intent = getIntent();
        // getStringExtra returns null when no "text" extra was passed, and setText then leaves the
        // TextView empty.
        String text = intent.getStringExtra("text"); // 获取文本
        textView.setText(text); // 显示文本
    }
}
