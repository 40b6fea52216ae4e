/*
 * Reacts to message queue events for a MessageView, with mode choosing the behavior. Mode 0 hides
 * the view, emits queue emptiness to pendingSubject and emits true to stateSubject. Mode 1 hides
 * the view and drops the show subscription. Mode 2 shows the next queued message. Any other mode
 * returns whether a message is queued while the view is hidden.
 */
package unnamed

import android.view.View
import ru.galnelio.coreui.view.MessageView

/**
 * Обработчик для элементов из очереди сообщений.
 */
class MessageQueueHandler(
    private val mode: Int,
    private val messageView: MessageView
) : (Any?) -> Any {

    override fun invoke(input: Any?): Any = when (mode) {
        0 -> {
            messageView.visibility = View.GONE
            val pendingEvent = messageView.messageQueue.isEmpty()
            messageView.pendingSubject.onNext(pendingEvent)
            messageView.stateSubject.onNext(true)
            Unit
        }
        1 -> {
            // Modes 1 and 2 cast the input to Boolean, so a null or non-Boolean input throws.
            handleQueueEvent(input as Boolean)
            Unit
        }
        2 -> {
            handleQueueEvent(input as Boolean)
            Unit
        }
        // Можно ли показать следующее сообщение из очереди
        else -> !messageView.messageQueue.isEmpty() && messageView.visibility == View.GONE
    }

    private fun handleQueueEvent(pendingEvent: Boolean) {
        when (mode) {
            1 -> {
                messageView.visibility = View.GONE
                messageView.showSubscription?.dispose()
                messageView.showSubscription = null
            }
            else -> {
                if (pendingEvent) {
                    // Given true, poll removes the head message and emits its text. On an empty
                    // queue, nothing is emitted.
                    messageView.messageQueue.poll()
                        ?.let {
                            messageView.showSubject.onNext(it.text)
                        }
                }
            }
        }
    }
}
