/*
 * Runnable that passes its FirebaseMessaging object to one of two static FirebaseMessaging
 * methods, chosen by kind.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable
{
    public final int kind;

    public final FirebaseMessaging messaging;

    @Override
    public final void run()
    {
        // kind 0 picks the first call; every other value, negative included, picks the second.
        switch (this.kind) {
            case 0:
                FirebaseMessaging.h(this.messaging);
                break;
            default:
                FirebaseMessaging.c(this.messaging);
        }
    }

    public FirebaseMessagingTask(FirebaseMessaging messaging, int kind)
    {
        this.kind = kind;
        this.messaging = messaging;
    }
}
