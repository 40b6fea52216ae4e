/*
 * Packs many different deferred actions into one Runnable, so a single class can be posted to
 * handlers, views and services. Each constructor stores its arguments in target, code and payload
 * and sets type. When run() executes, it switches on type and casts those fields back to what that
 * branch needs. Types 6 and 10 can repost themselves and run again until their animation work is
 * done. The two private extensions at the end reach library methods that are not public by using
 * reflection.
 */
package unnamed

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.support.v4.os.ResultReceiver
import android.view.View

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.core.app.ActivityCompat
import androidx.emoji2.text.EmojiCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher
import androidx.work.impl.foreground.SystemForegroundService

import com.google.android.material.bottomsheet.BottomSheetBehavior

import ru.valmelia.android.verticalswipe.VerticalSwipeBehavior

class DispatchRunnable2: Runnable {

    /**
     * Selects the branch in run(). The general constructors take it from the caller, and the
     * special ones fix it at 5, 7 or 10.
     */
    var type: Int
    val target: Any?
    val code: Int
    val payload: Any?

    constructor(target: Any?, code: Int, payload: Any?, type: Int) {
        this.type = type
        this.target = target
        this.code = code
        this.payload = payload
    }

    /**
     * Type 7 fills the fields in an unusual order: the dispatcher goes into payload, the intent
     * into target and the start id into code, and run() reads them back the same way.
     */
    constructor(processor: Any?, intent: Intent?, startId: Int) {
        type = 7
        payload = processor
        target = intent
        code = startId
    }

    /**
     * The same fields as the first constructor, with payload before code in the argument list.
     */
    constructor(target: Any?, payload: Any?, code: Int, type: Int) {
        this.type = type
        this.target = target
        this.payload = payload
        this.code = code
    }

    /**
     * Type 10 keeps the behavior and its child view. Direction goes into code, where run() later
     * tests it for a value below zero.
     */
    constructor(behavior: VerticalSwipeBehavior<*>?, child: View, direction: Int) {
        type = 10
        target = behavior
        payload = child
        code = direction
    }

    /**
     * Turns a single callback into a one-element list. A null callback throws right away, before
     * anything is stored.
     */
    constructor(callback: EmojiCompat.InitCallback?, loadState: Int) : this(
        listOf(callback ?: throw NullPointerException("initCallback cannot be null")),
        loadState,
        null
    )

    /**
     * Delegates to the list constructor with no throwable, so failures reported this way carry a
     * null cause.
     */
    constructor(callbacks: ArrayList<*>?, loadState: Int) : this(callbacks as List<*>?, loadState, null)

    /**
     * Type 5 for EmojiCompat callbacks. A null list throws. Otherwise the list is copied, so later
     * edits to the caller's list do not change who gets notified.
     */
    constructor(callbacks: List<*>?, loadState: Int, throwable: Throwable?) {
        type = 5
        if (callbacks == null) {
            throw NullPointerException("initCallbacks cannot be null")
        }
        payload = ArrayList(callbacks)
        code = loadState
        target = throwable
    }

    override fun run() {
        when (type) {
            // Type 0 delivers the result synchronously on the current thread, through the
            // reflective helper below.
            0 -> (target as ResultReceiver).onReceiveResult(code, payload as Bundle?)
            1 -> {
                val registry: ActivityResultRegistry = target as ActivityResultRegistry
                val result = (payload as SynchronousResult<*>).value
                // The request code is mapped to a key; an unknown code drops the result.
                // The callback fires only if the key was still pending, so a result is
                // delivered at most once.
                // No callback registered yet: keep the result until one is
                registry.dispatchResult(code, result)
            }
            // Type 2 reports result code 0 for the request code. The failure exception travels as
            // an extra on a newly built Intent.
            2 -> (target as ActivityResultRegistry).dispatchResult(code, 0, Intent()
                .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                    payload as IntentSender.SendIntentException
                ))
            // Type 3 answers a permission request without showing a prompt. Each permission is
            // checked against this package's current grant, so 2 permissions give 2 grant results
            // in the same order. The target must implement OnRequestPermissionsResultCallback, or
            // the cast throws.
            3 -> {
                val permissions: Array<String> = payload as Array<String>
                val grantResults = IntArray(permissions.size)
                val activity: Activity = target as Activity
                val pm = activity.packageManager
                val name: String = activity.packageName
                permissions.indices.forEach {
                    grantResults[it] = pm.checkPermission(permissions[it], name)
                }
                (activity as ActivityCompat.OnRequestPermissionsResultCallback).onRequestPermissionsResult(code, permissions, grantResults)
            }
            4 -> {
                // Type 4 hands the code to the receiver of the deferred call. A null receiver
                // means nothing happens.
                val receiver = (payload as DeferredCall).receiver as AppException?
                receiver?.handleCode(code)
            }
            5 -> {
                // Type 5 treats only load state 1 as success, which calls onInitialized on each
                // callback. Any other value, for example 2, calls onFailed with the stored
                // throwable, and that throwable may be null.
                val callbacks = payload as List<*>
                val size = callbacks.size
                val loadState = code
                when {
                    loadState != 1 -> {
                        for (index in 0 until size) {
                            (callbacks[index] as EmojiCompat.InitCallback).onFailed(target as Throwable?)
                        }
                    }
                    else -> {
                        for (index in 0 until size) {
                            (callbacks[index] as EmojiCompat.InitCallback).onInitialized()
                        }
                    }
                }
            }
            6 -> {
                // Type 6 returns without doing anything if the list is gone or detached, if the
                // state was skipped, or if the holder no longer has an adapter position.
                val helper = target as SwipeTouchHelper
                val recyclerView: RecyclerView? = helper.recyclerView
                if (recyclerView != null && recyclerView.isAttachedToWindow) {
                    val anim = payload as SwipeViewHolderState
                    if (!anim.skipped) {
                        val viewHolder = anim.viewHolder
                        if (viewHolder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                            val itemAnimator = helper.recyclerView.itemAnimator
                            // While the item animator runs, or while any recover animation has not
                            // finished, the runnable is posted again to the RecyclerView and
                            // checks again later.
                            if (itemAnimator == null || !itemAnimator.isRunning()) {
                                var postedAnimation = false
                                val recoverAnimations = helper.recoverAnimations
                                val size = recoverAnimations.size
                                var i = 0
                                // Stops at the first recover animation that has not finished. If
                                // they are all finished, postedAnimation stays false.
                                while (i < size) {
                                    if ((recoverAnimations[i] as SwipeViewHolderState).finished) {
                                        i++
                                        continue
                                    } else {
                                        postedAnimation = true
                                        break
                                    }
                                }
                                // Nothing is animating any more: the swipe (code, its direction)
                                // goes to the callback
                                if (!postedAnimation) {
                                    helper.callback.onSwiped(viewHolder, code)
                                    return
                                }
                            }
                            helper.recyclerView.post(this)
                        }
                    }
                }
            }
            // Type 7 queues the stored intent with its start id on the alarm dispatcher.
            7 -> (payload as SystemAlarmDispatcher).add(target as Intent, code)
            // Type 8 uses code as the notification id, so posting again with the same id replaces
            // the earlier notification.
            8 -> (target as SystemForegroundService).notificationManager.notify(
                code,
                payload as Notification
            )
            9 -> {
                // Type 9 settles the sheet's view into the state held in code and passes false as
                // the releasing flag.
                val behavior = target as BottomSheetBehavior<*>
                val view = payload as View
                behavior.startSettling(view, code, false)
            }
            else -> {
                // Type 10 and any unmatched type land here. While the swipe detector keeps
                // settling, the runnable reposts itself for the next animation frame. Once
                // settling ends, pending copies are removed, and the listener hears a dismiss only
                // when code is negative.
                val callbacks = target as VerticalSwipeBehavior<*>
                val self = payload as View
                val helper = callbacks.swipeDetector
                if (helper != null && helper.continueSettling()) {
                    self.postOnAnimation(this)
                } else {
                    self.removeCallbacks(this)
                    val swipeCallback = callbacks.swipeListener
                    if (swipeCallback != null && code < 0) {
                        val direction = BannerDismissAction
                        val listener = swipeCallback.listener
                        listener.onSwipe(direction, listener)
                    }
                }
            }
        }
    }

}

/** The service's own notification manager, the one it shows its foreground notifications with. */
private val SystemForegroundService.notificationManager: NotificationManager
    get() = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

/** Delivers the result on this thread (the receiver's own posted delivery; protected in the library). */
private fun ResultReceiver.onReceiveResult(resultCode: Int, resultData: Bundle?) {
    // Looks up the protected method by its exact signature. If the method is missing, a
    // NoSuchMethodException is thrown.
    val method = ResultReceiver::class.java.getDeclaredMethod("onReceiveResult", Int::class.javaPrimitiveType, Bundle::class.java)
    method.isAccessible = true
    method.invoke(this, resultCode, resultData)
}

/** Moves the sheet's child to the given state with the drag helper (private in the library). */
private fun BottomSheetBehavior<*>.startSettling(child: View, state: Int, isReleasingView: Boolean) {
    // The primitive boolean class is needed to match the method's third parameter, because the
    // boxed type would not match.
    val flag = Boolean::class.javaPrimitiveType
    val method = BottomSheetBehavior::class.java.getDeclaredMethod("startSettling", View::class.java, Int::class.javaPrimitiveType, flag)
    method.isAccessible = true
    method.invoke(this, child, state, isReleasingView)
}
