// Stands in for com.zfy.lxadapter.R (LxAdapter, not on Maven Central): the library's ids, declared
// in the app's resources (values/ids_acct.xml) and reached through the app's R.
package com.zfy.lxadapter;

public final class R {

    public static class id extends com.xyz.superbeauty.R.id {
    }
}
