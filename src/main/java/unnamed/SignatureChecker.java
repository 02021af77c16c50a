package unnamed;

import android.os.Process;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Whether a build runs as a 64-bit process: the host, and a target APK. A target must match the
 * host to run in it (the arm32/arm64 builds of ArmDownloadDialog).
 */
public class SignatureChecker {

    public static boolean isHostSigned() {
        return Process.is64Bit();
    }

    /** The APK carries 64-bit native code; with no native code at all it runs as the host does. */
    public static boolean isTargetSigned(String apkPath) {
        boolean nativeCode = false;
        try (ZipFile apk = new ZipFile(apkPath)) {
            Enumeration<? extends ZipEntry> entries = apk.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith("lib/arm64-v8a/") || name.startsWith("lib/x86_64/")) {
                    return true;
                }
                nativeCode |= name.startsWith("lib/");
            }
        } catch (IOException e) {
            // not a readable APK: nothing tells it apart from the host
        }
        return !nativeCode && isHostSigned();
    }
}
