/*
 * Stand-in for the watch share SDK (com.brirevan.shareapi), which no registry serves: only the
 * members that the app calls, handing the message to the share app in an Intent. See README.
 */
package com.brirevan.shareapi.share.shareobject;

import android.os.Bundle;

import com.brirevan.shareapi.share.interfaces.IShareObject;

/**
 * A plain text to share.
 */
public class XTCTextObject implements IShareObject {
    private String text;

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int type() {
        return TYPE_TEXT;
    }

    @Override
    public void serialize(Bundle bundle) {
        bundle.putString("text", text);
    }
}
