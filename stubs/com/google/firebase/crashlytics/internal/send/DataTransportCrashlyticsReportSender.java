/* Stand-in for Firebase (not served / needs Google hosts): plain classes with the members the app and the library code it carries call. */
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.nio.charset.StandardCharsets;

/** Encodes reports for the transport; they carry no content here. */
public final class DataTransportCrashlyticsReportSender {
    private DataTransportCrashlyticsReportSender() {}

    public static byte[] a(CrashlyticsReport report) { return "{}".getBytes(StandardCharsets.UTF_8); }
}
