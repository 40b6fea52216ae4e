/* Stand-in for Firebase (not served / needs Google hosts): plain classes with the members the app and the library code it carries call. */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

/** Result codes for finished broadcast tasks. */
public final class FcmBroadcastProcessor {
    private FcmBroadcastProcessor() {}

    /** The task's result, or -1 (failure). */
    public static Object c(Task task) { return task.isSuccessful() ? task.getResult() : -1; }

    /** 403 (not delivered) once the task is done. */
    public static Object d(Task task) { return 403; }
}
