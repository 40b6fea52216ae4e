/* Stand-in for Firebase (not served / needs Google hosts): plain classes with the members the app and the library code it carries call. */
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Crash reporting: keeps what it is given in memory (nothing is sent). */
public class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private final List<Throwable> recorded = new ArrayList<>();
    private final List<String> logs = new ArrayList<>();
    private final Map<String, String> customKeys = new HashMap<>();
    private String userId;
    private boolean collectionEnabled = true;

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) instance = new FirebaseCrashlytics();
        return instance;
    }

    public void recordException(Throwable throwable) { recorded.add(throwable); }

    public void log(String message) { logs.add(message); }

    public void setUserId(String id) { userId = id; }

    public void setCustomKey(String key, String value) { customKeys.put(key, value); }

    public void setCustomKey(String key, boolean value) { customKeys.put(key, String.valueOf(value)); }

    public void setCustomKey(String key, int value) { customKeys.put(key, String.valueOf(value)); }

    public void setCustomKey(String key, long value) { customKeys.put(key, String.valueOf(value)); }

    public void setCrashlyticsCollectionEnabled(boolean enabled) { collectionEnabled = enabled; }

    public List<Throwable> getRecordedExceptions() { return new ArrayList<>(recorded); }

    public Map<String, String> getCustomKeys() { return new HashMap<>(customKeys); }

    public String getUserId() { return userId; }
}
