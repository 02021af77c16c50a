// Stands in for com.qq.e.comm.compliance.DownloadConfirmListener (Tencent GDT ads SDK, not on
// Maven Central): asks the user before an ad downloads an app. No ad is served here, so nothing
// calls it.
package com.qq.e.comm.compliance;

public interface DownloadConfirmListener {
}
