/*
 * Shared content whose type() returns one of the TYPE codes below; extends IBundleSerialize.
 */
package com.brirevan.shareapi.share.interfaces;

public interface IShareObject extends IBundleSerialize {

    int TYPE_UNKNOWN = 0x00;
    int TYPE_TEXT = 0x01;
    int TYPE_IMAGE = 0x02;
    int TYPE_MUSIC = 0x03;
    int TYPE_VIDEO = 0x04;
    int TYPE_APPEXTEND = 0x05;

    int type();
}
