package unnamed

import android.view.View

import ru.galnelio.coreui.view.MessageView

/**
 * The steps of a [MessageView]'s message queue; [kind] picks the step:
 * - 3: on each tick, the next queued message to show, when none is shown ("" otherwise);
 * - 2: shows the message that kind 3 gave, if any;
 * - 0: hides the shown message once its time is up, so the next one can be shown;
 * - 1: publishes whether a message is shown.
 */
class MessageViewAction(private val view: MessageView, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        3 -> if (view.visibility != View.VISIBLE) view.messageQueue.poll()?.text ?: "" else ""
        2 -> {
            val text = value as String
            if (text.isNotEmpty()) view.showSubject.onNext(text)
            Unit
        }
        0 -> {
            view.visibility = View.GONE
            view.pendingSubject.onNext(false)
            view.dismissSubject.onNext(value as? Int ?: MessageView.DEFAULT_FLAGS)
            Unit
        }
        1 -> {
            view.stateSubject.onNext(value ?: false)
            Unit
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
