package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * Deletes the device's Firebase messaging token of [repository], so that no more pushes come to
 * it; completes when the token is gone. [kind] only tells the call sites apart.
 */
class UnregisterTokenSubscriber(
    private val repository: PushMessagingRepository,
    private val kind: Int
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                emitter.onComplete()
            } else {
                emitter.onError(task.exception ?: IllegalStateException("Push token not deleted"))
            }
        }
    }
}
