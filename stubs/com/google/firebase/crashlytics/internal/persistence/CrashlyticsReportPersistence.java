/* Stand-in for Firebase (not served / needs Google hosts): plain classes with the members the app and the library code it carries call. */
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

/** Orders stored report files. */
public final class CrashlyticsReportPersistence {
    private CrashlyticsReportPersistence() {}

    /** Newest name first. */
    public static int c(File first, File second) { return second.getName().compareTo(first.getName()); }

    /** Oldest name first. */
    public static int a(File first, File second) { return first.getName().compareTo(second.getName()); }
}
