/*
 * Stand-in for the watch share SDK (com.brirevan.shareapi), which no registry serves: only the
 * members that the app calls, handing the message to the share app in an Intent. See README.
 */
package com.brirevan.shareapi.share.communication;

/**
 * A message that the share app asks this app to show; the stand-in never sends one.
 */
public final class ShowMessageFromXTC {

    public static class Request {
    }
}
