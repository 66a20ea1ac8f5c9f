/*
 * Stand-in for the watch share SDK (com.brirevan.shareapi), which no registry serves: only the
 * members that the app calls, handing the message to the share app in an Intent. See README.
 */
package com.brirevan.shareapi.share.shareobject;

import android.os.Bundle;

import com.brirevan.shareapi.share.interfaces.IShareObject;

/**
 * An app card: opening it in the share app starts the given activity of the sending app.
 */
public class XTCAppExtendObject implements IShareObject {
    private String startActivity;
    private String extInfo;

    public void setStartActivity(String startActivity) {
        this.startActivity = startActivity;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    @Override
    public int type() {
        return TYPE_APPEXTEND;
    }

    @Override
    public void serialize(Bundle bundle) {
        bundle.putString("startActivity", startActivity);
        bundle.putString("extInfo", extInfo);
    }
}
