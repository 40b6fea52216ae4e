/* Stand-in for Firebase (not served / needs Google hosts): plain classes with the members the app and the library code it carries call. */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/** Push registration: the token is made locally (there is no push host) and kept until deleted. */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private String token;
    private boolean autoInitEnabled = true;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public synchronized Task<String> getToken() {
        if (token == null) token = "local-" + UUID.randomUUID();
        return Tasks.forResult(token);
    }

    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }

    public boolean isAutoInitEnabled() { return autoInitEnabled; }

    public void setAutoInitEnabled(boolean enabled) { autoInitEnabled = enabled; }

    /** Token work the carried code posts: completes source with the token. */
    public static void e(FirebaseMessaging messaging, TaskCompletionSource source) {
        source.trySetResult(messaging.getToken().getResult());
    }

    /** Token work the carried code posts: deletes the token, then completes source. */
    public static void j(FirebaseMessaging messaging, TaskCompletionSource source) {
        messaging.deleteToken();
        source.trySetResult(null);
    }

    /** Token work the carried code posts: completes source with the token. */
    public static void i(FirebaseMessaging messaging, TaskCompletionSource source) {
        source.trySetResult(messaging.getToken().getResult());
    }

    /** Start-up work the carried code posts: makes the token when auto-init is on. */
    public static void h(FirebaseMessaging messaging) {
        if (messaging.isAutoInitEnabled()) messaging.getToken();
    }

    /** Start-up work the carried code posts: makes the token when auto-init is on. */
    public static void c(FirebaseMessaging messaging) {
        if (messaging.isAutoInitEnabled()) messaging.getToken();
    }
}
