/* Stand-in for Firebase (not served / needs Google hosts): plain classes with the members the app and the library code it carries call. */
package com.google.firebase;

import android.content.Context;

/** Platform facts given to library version components, each as a string. */
public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {}

    /** The installer package name, or "" when unknown. */
    public static String a(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer != null ? installer : "";
    }

    /** The target SDK version. */
    public static String b(Context context) {
        return String.valueOf(context.getApplicationInfo().targetSdkVersion);
    }

    /** The minimum SDK version. */
    public static String c(Context context) {
        return String.valueOf(context.getApplicationInfo().minSdkVersion);
    }

    /** The device form factor; a plain device here. */
    public static String d(Context context) {
        return "";
    }
}
