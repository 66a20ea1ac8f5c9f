/*
 * Stand-in for the watch share SDK (com.brirevan.shareapi), which no registry serves: only the
 * members that the app calls, handing the message to the share app in an Intent. See README.
 */
package com.brirevan.shareapi.share.interfaces;

import android.os.Bundle;

/**
 * Writes an object's fields into the Bundle that carries it to the share app.
 */
public interface IBundleSerialize {

    void serialize(Bundle bundle);
}
