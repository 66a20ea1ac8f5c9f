/*
 * Exposes package, target class and app name, plus an int type like TYPE_CHAT.
 */
package com.brirevan.shareapi.share.interfaces;

public interface Scene extends IBundleSerialize {

    int TYPE_CHAT = 0x01;
    int TYPE_MOMENT = 0x02;

    String getPackageName();

    String getTargetClassName();

    String getAppName();

    int getType();
}
