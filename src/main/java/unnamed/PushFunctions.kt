package unnamed

import android.util.Log

/**
 * The callbacks of the push service (FirebasePushNotificationMessagingService): the push work runs in
 * the background and nothing waits for it, so its results are only logged.
 */
object PushFunctions {

    private const val TAG = "PushNotification"

    /** The push payload could not be stored for the app. */
    @JvmField
    val onSaveRemotePushError: (Any?) -> Any? = { error ->
        Log.w(TAG, "Saving the push failed", error as Throwable)
    }

    /** The news of an info push could not be saved (seen before the news observer gets it). */
    @JvmField
    val onPushNewsEvent: (Any?) -> Any? = { error ->
        Log.w(TAG, "Saving the push news failed", error as Throwable)
    }

    /** The value that a saved push news item gives its observer: the saved push's completion. */
    @JvmField
    val pushNewsHandler: (Any?) -> Any? = { UnitValue.INSTANCE }

    @JvmField
    val onPushNewsSuccess: (Any?) -> Any? = {
        Log.d(TAG, "Push news saved")
    }

    @JvmField
    val onPushNewsError: (Any?) -> Any? = { error ->
        Log.w(TAG, "Push news not saved", error as Throwable)
    }

    @JvmField
    val onTokenSubscribed: (Any?) -> Any? = {
        Log.d(TAG, "Push token registered")
    }

    @JvmField
    val onTokenSubscribeError: (Any?) -> Any? = { error ->
        Log.w(TAG, "Push token not registered", error as Throwable)
    }
}
