package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Fetches the device's Firebase messaging token: the single gives it as an [OptionalValue], or the
 * error the token task failed with. [kind] only tells the call sites apart.
 */
class MessagingTokenSubscriber(private val kind: Int) : SingleOnSubscribe<OptionalValue<String>> {

    override fun subscribe(emitter: SingleEmitter<OptionalValue<String>>) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                emitter.onSuccess(OptionalValue(task.result))
            } else {
                emitter.onError(task.exception ?: IllegalStateException("No push token"))
            }
        }
    }
}
