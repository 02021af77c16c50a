// Stands in for com.bun.miitmdid.core.JLibrary (MSA OAID SDK, a local AAR not on Maven Central):
// the SDK's loader entry; it has nothing to load here.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {

    public static void InitEntry(Context context) {
    }
}
