/*
 * Stand-in for the watch share SDK (com.brirevan.shareapi), which no registry serves: only the
 * members that the app calls, handing the message to the share app in an Intent. See README.
 */
package com.brirevan.shareapi.share.manager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.brirevan.shareapi.share.communication.BaseResponse;
import com.brirevan.shareapi.share.communication.SendMessageToXTC;
import com.brirevan.shareapi.share.interfaces.IResponseCallback;

/**
 * Hands a message to the share app and tells the calling activity (an IResponseCallback) whether
 * that app took it. No app key is checked.
 */
public class ShareMessageManager {
    private static final String SHARE_APP = "com.brirevan.weichat";
    private static final String ACTION_SHARE = "com.brirevan.shareapi.action.SHARE";
    private final Context context;

    public ShareMessageManager(Context context) {
        this.context = context;
    }

    public void sendRequestToXTC(SendMessageToXTC.Request request, String appKey) {
        boolean taken;
        try {
            context.getPackageManager().getPackageInfo(SHARE_APP, 0);
            Bundle bundle = new Bundle();
            request.getMessage().serialize(bundle);
            bundle.putString("callerPackage", context.getPackageName());
            context.startActivity(new Intent(ACTION_SHARE).setPackage(SHARE_APP).putExtras(bundle));
            taken = true;
        } catch (PackageManager.NameNotFoundException | ActivityNotFoundException e) {
            taken = false;
        }
        if (context instanceof IResponseCallback) {
            ((IResponseCallback) context).onResp(taken, new BaseResponse());
        }
    }
}
