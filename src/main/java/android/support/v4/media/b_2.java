/*
 * Bundles the running app's identity with caller-supplied values into one mutable holder. create
 * reads the package name, an app digest, and the version code and name from PackageManager, then
 * stores them with the given id, label, entries and handler.
 */
package android.support.v4.media;

import O1.ResultCallback;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;

import app.integration.AppInfoProvider;

public final class b_2 {
    public Object entries;
    public CharSequence digest;
    public Object packageName;
    public Comparable versionCode;
    public Comparable versionName;
    public Object handler;
    public String id;
    public CharSequence label;

    public static b_2 create(Context context, AppInfoProvider appInfo, String id, String label, ArrayList entries, ResultCallback handler) throws PackageManager.NameNotFoundException {
        String pkg = context.getPackageName();
        String digest = appInfo.getDigest();
        PackageManager pm = context.getPackageManager();
        // getPackageInfo throws NameNotFoundException for an unknown package, and create passes
        // that exception on to its caller.
        PackageInfo pi = pm.getPackageInfo(pkg, 0);
        // From API 28 the long version code is used, and below that the int one. Either way it is
        // stored as a decimal string.
        String versionCode = Build.VERSION.SDK_INT >= 28
                ? Long.toString(pi.getLongVersionCode())
                : Integer.toString(pi.versionCode);
        String versionName = pi.versionName;
        // A package without a version name is recorded as "0.0" rather than null.
        if (versionName == null) {
            versionName = "0.0";
        }

        b_2 info = new b_2();
        info.id = id;
        info.label = label;
        info.entries = entries;
        info.digest = digest;
        info.packageName = pkg;
        info.versionCode = versionCode;
        info.versionName = versionName;
        info.handler = handler;
        return info;
    }
}
