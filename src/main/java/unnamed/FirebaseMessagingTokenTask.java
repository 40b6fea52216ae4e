/*
 * Runnable that passes a FirebaseMessaging instance and a TaskCompletionSource to one of three
 * static FirebaseMessaging methods, chosen by the mode fixed at construction. The task keeps no
 * other state. How a Task waiting on the completion source finishes depends entirely on the method
 * that is called.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTokenTask implements Runnable {
    public final TaskCompletionSource cs;
    public final FirebaseMessaging messaging;
    public final int mode;

    public FirebaseMessagingTokenTask(FirebaseMessaging firebaseMessaging, TaskCompletionSource taskCompletionSource, int mode) {
        this.mode = mode;
        this.messaging = firebaseMessaging;
        this.cs = taskCompletionSource;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TaskCompletionSource taskCompletionSource = this.cs;
        FirebaseMessaging firebaseMessaging = this.messaging;
        // Mode 0 calls e and mode 1 calls j. Every other value, negative ones included, calls i.
        switch (mode) {
            case 0:
                FirebaseMessaging.e(firebaseMessaging, taskCompletionSource);
                return;
            case 1:
                FirebaseMessaging.j(firebaseMessaging, taskCompletionSource);
                return;
            default:
                FirebaseMessaging.i(firebaseMessaging, taskCompletionSource);
                return;
        }
    }
}
