// Stand-in for the multidex support library's installer: every VM this app runs on (ART, and the JVM under
// Robolectric) loads secondary dex files itself, which vmMultidexCapable reports from the VM version as MultiDex does.
package dex;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.HashSet;

public final class DexInstaller {
    public static final HashSet<File> installedApk = new HashSet<>();
    public static final boolean vmMultidexCapable = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private DexInstaller() {
    }

    static boolean isVmMultidexCapable(String version) {
        try {
            return version != null && Integer.parseInt(version.split("[.+-]")[0]) >= 2;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Only reached on a VM without multidex support (Dalvik before API 21), which this app does not run on. */
    public static void install(Context context, File sourceApk, File dataDir) {
        synchronized (installedApk) {
            if (installedApk.add(sourceApk)) {
                Log.w("MultiDex", "No secondary dex loading on this VM for " + sourceApk);
            }
        }
    }
}
