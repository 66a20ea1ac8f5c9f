/*
 * Stand-in for the watch share SDK (com.brirevan.shareapi), which no registry serves: only the
 * members that the app calls, handing the message to the share app in an Intent. See README.
 */
package com.brirevan.shareapi.share.shareobject;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.brirevan.shareapi.share.interfaces.IBundleSerialize;
import com.brirevan.shareapi.share.interfaces.IShareObject;

/**
 * What is shared (a text or an app card), with its thumbnail and description.
 */
public class XTCShareMessage implements IBundleSerialize {
    private IShareObject shareObject;
    private Bitmap thumbImage;
    private String description;

    public void setShareObject(IShareObject shareObject) {
        this.shareObject = shareObject;
    }

    public void setThumbImage(Bitmap thumbImage) {
        this.thumbImage = thumbImage;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void serialize(Bundle bundle) {
        bundle.putInt("type", shareObject.type());
        shareObject.serialize(bundle);
        bundle.putParcelable("thumbImage", thumbImage);
        bundle.putString("description", description);
    }
}
