// Stands in for com.bun.miitmdid.core.JLibrary (MSA OAID SDK, a local AAR not on Maven Central):
// the SDK's loader entry; it has nothing to load here and only notes that it was called.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {

    public static boolean initialized;

    public static void InitEntry(Context context) {
        initialized = true;
    }
}
