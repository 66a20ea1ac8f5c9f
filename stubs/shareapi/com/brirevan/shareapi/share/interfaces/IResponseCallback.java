/*
 * Stand-in for the watch share SDK (com.brirevan.shareapi), which no registry serves: only the
 * members that the app calls, handing the message to the share app in an Intent. See README.
 */
package com.brirevan.shareapi.share.interfaces;

import com.brirevan.shareapi.share.communication.BaseResponse;
import com.brirevan.shareapi.share.communication.ShowMessageFromXTC;

/**
 * Implemented by the activity that shares; ShareMessageManager reports the outcome through onResp.
 */
public interface IResponseCallback {

    void onReq(ShowMessageFromXTC.Request request);

    void onResp(boolean success, BaseResponse response);
}
