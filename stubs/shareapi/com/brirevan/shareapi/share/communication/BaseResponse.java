/*
 * Stand-in for the watch share SDK (com.brirevan.shareapi), which no registry serves: only the
 * members that the app calls, handing the message to the share app in an Intent. See README.
 */
package com.brirevan.shareapi.share.communication;

/**
 * The answer to a share request; the outcome itself is the boolean passed beside it.
 */
public class BaseResponse {
}
