/* Stand-in for Firebase (not served / needs Google hosts): plain classes with the members the app and the library code it carries call. */
package com.google.firebase.heartbeatinfo;

import android.content.Context;

/** Heart-beat bookkeeping; the stand-in keeps none. */
public class DefaultHeartBeatController {
    private final Context context;
    private final String persistenceKey;

    private DefaultHeartBeatController(Context context, String persistenceKey) {
        this.context = context;
        this.persistenceKey = persistenceKey;
    }

    /** The heart-beat storage for a context and key. */
    public static Object c(Context context, String persistenceKey) {
        return new DefaultHeartBeatController(context, persistenceKey);
    }
}
