/*
 * Provides the info screen for this browser app. onClick10 builds an invite message and sends it
 * through ShareMessageManager, and onClick1 only shows a toast saying the app is in use. Share
 * results come back through the IResponseCallback methods, and onResp reports them as a toast.
 */
package com.velbetix.browser;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brirevan.shareapi.share.communication.BaseResponse;
import com.brirevan.shareapi.share.communication.SendMessageToXTC;
import com.brirevan.shareapi.share.communication.ShowMessageFromXTC;
import com.brirevan.shareapi.share.interfaces.IResponseCallback;
import com.brirevan.shareapi.share.manager.ShareMessageManager;
import com.brirevan.shareapi.share.shareobject.XTCAppExtendObject;
import com.brirevan.shareapi.share.shareobject.XTCShareMessage;

public class llqActivity extends AppCompatActivity implements IResponseCallback {

    /**
     * Unlike jsbActivity, this sends the share without first checking for any installed package.
     */
    public void onClick10(View view) {
        // 创建扩展分享对象
        XTCAppExtendObject appExtendObject = new XTCAppExtendObject();
        appExtendObject.setStartActivity(MainActivity.class.getName());
        appExtendObject.setExtInfo("快来和我一起下载”我爱浏览器“APP吧~");

        // 消息结构体
        XTCShareMessage message = new XTCShareMessage();
        message.setShareObject(appExtendObject);
        // 设置缩略图和描述字段
        message.setThumbImage(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
        message.setDescription("快来和我一起下载”我爱浏览器“APP吧~");
        // 创建分享请求对象
        SendMessageToXTC.Request req = new SendMessageToXTC.Request();
        req.setMessage(message);
        // 创建分享消息发送实体类
        ShareMessageManager shareMessageManager = new ShareMessageManager(this);
        // 发送分享请求
        shareMessageManager.sendRequestToXTC(req, APP_KEY);
    }

    public void onClick1(View view) {
        Toast.makeText(this, "该应用正在使用中", Toast.LENGTH_SHORT).show();
    }

    /**
     * Passed with the share request in onClick10.
     */
    private static final String APP_KEY = "YOUR_XTC_APP_KEY";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_llq);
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
