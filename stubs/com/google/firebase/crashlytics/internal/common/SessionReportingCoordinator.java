/* Stand-in for Firebase (not served / needs Google hosts): plain classes with the members the app and the library code it carries call. */
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

/** Sends stored reports; there is nowhere to send them here. */
public class SessionReportingCoordinator {
    /** Whether the send task succeeded. */
    public static Object a(SessionReportingCoordinator coordinator, Task task) { return task.isSuccessful(); }
}
