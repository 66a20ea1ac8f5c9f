/*
 * Stand-in for the watch share SDK (com.brirevan.shareapi), which no registry serves: only the
 * members that the app calls, handing the message to the share app in an Intent. See README.
 */
package com.brirevan.shareapi.share.communication;

import com.brirevan.shareapi.share.shareobject.XTCShareMessage;

/**
 * A message that this app sends to the share app.
 */
public final class SendMessageToXTC {

    public static class Request {
        private XTCShareMessage message;

        public void setMessage(XTCShareMessage message) {
            this.message = message;
        }

        public XTCShareMessage getMessage() {
            return message;
        }
    }
}
