/*
 * A FrameLayout that shows text messages from a queue in an inflated TextView, and starts out
 * hidden. enqueueMessage adds text to a priority queue and lazily subscribes to a 500 ms interval
 * stream. That subscription is disposed on detach and recreated on attach if messages remain.
 * Subscriptions made in init deliver subject events on the main UI scheduler; each hideSubject
 * event is first delayed by timeShowingMillis.
 */
package ru.galnelio.coreui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmOverloads
import unnamed.AttrIds
import unnamed.FunctionAdapter
import unnamed.LambdaAdapter
import unnamed.LayoutBinding
import unnamed.LayoutIds
import unnamed.MappedObservable
import unnamed.MessageViewAction
import unnamed.OperatorObservable
import unnamed.QueuedMessage
import unnamed.RxCallbacks
import unnamed.Subject
import unnamed.SubscriptionObserver
import unnamed.UiSchedulers
import unnamed.ValueMapper
import unnamed.ViewContextAction
import unnamed.ViewFinder
import unnamed.ViewIds

class MessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Non-null means the interval stream is running. Null lets enqueueMessage or
     * onAttachedToWindow start a new one, which prevents duplicate subscriptions.
     */
    var showSubscription: Disposable? = null

    /**
     * The delay for hideSubject is read for each hidden message, so setTimeShowingMessage applies
     * to the messages shown after it.
     */
    var timeShowingMillis: Long = 5000

    /**
     * A thread-safe queue. With no comparator, its order follows QueuedMessage's natural ordering.
     */
    val messageQueue: PriorityBlockingQueue<QueuedMessage> = PriorityBlockingQueue()

    val dismissSubject = Subject<Int>()

    val stateSubject = Subject<Any>()

    val pendingSubject = Subject<Boolean>()

    val showSubject = Subject<String>()

    val hideSubject = Subject<Int>()

    // Ticks every 500 ms
    val messageObservable = MappedObservable(
        Observable.interval(500L, TimeUnit.MILLISECONDS),
        FunctionAdapter(10, MessageViewAction(this, 3)),
        1
    )

    val errorBackgroundAttr: Int = AttrIds.errorBackground

    val binding: LayoutBinding

    init {
        LayoutInflater.from(context).inflate(LayoutIds.message_view, this)
        val messageTextView = ViewIds.messageTextView
        // Fails at construction, naming the missing id, if the inflated layout lacks the text
        // view.
        val textView = ViewFinder.findChildViewById(this, messageTextView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(messageTextView))
        binding = LayoutBinding(this, textView, 0)
        visibility = View.GONE
        val onError = RxCallbacks.defaultOnError
        // Observable.timer runs on RxJava's computation scheduler, so observeOn moves the delayed
        // events back to the UI thread before the handler touches views.
        hideSubject.delay { Observable.timer(timeShowingMillis, TimeUnit.MILLISECONDS) }
            .observeOn(UiSchedulers.main())
            .subscribe(SubscriptionObserver(LambdaAdapter(20, MessageViewAction(this, 0)), onError))
        showSubject.observeOn(UiSchedulers.main())
            .subscribe(SubscriptionObserver(LambdaAdapter(21, ViewContextAction(this, context, 5)), onError))
        OperatorObservable(pendingSubject, LambdaAdapter(22) { it }, 0)
            .subscribe(SubscriptionObserver(LambdaAdapter(23, MessageViewAction(this, 1)), onError))
    }

    fun showMessage(text: String) {
        enqueueMessage(text, null)
    }

    fun enqueueMessage(text: String, flags: Int?) {
        // Only the queue head is compared. Showing "A" twice while "A" is at the head adds it
        // once, but a repeat of a queued text that is not at the head is added again. Empty text
        // is dropped.
        if (messageQueue.peek()?.text != text && text.isNotEmpty()) {
            // The enqueue time is stored with each message.
            messageQueue.offer(QueuedMessage(System.currentTimeMillis(), text, flags))
            // The ticker is started only when none is running, so a burst of messages shares one
            // subscription.
            if (showSubscription == null) {
                val observer = SubscriptionObserver(LambdaAdapter(24, MessageViewAction(this, 2)), RxCallbacks.defaultOnError)
                messageObservable.subscribe(observer)
                showSubscription = observer
            }
        }
    }

    fun setTimeShowingMessage(millis: Long) {
        timeShowingMillis = millis
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes the ticker after reattachment, but only when messages are still waiting.
        if (showSubscription == null && messageQueue.isNotEmpty()) {
            val observer = SubscriptionObserver(LambdaAdapter(24, MessageViewAction(this, 2)), RxCallbacks.defaultOnError)
            messageObservable.subscribe(observer)
            showSubscription = observer
        }
    }

    override fun onDetachedFromWindow() {
        // The queue is left intact, so messages enqueued before detaching are shown after the next
        // attach.
        showSubscription?.dispose()
        showSubscription = null
        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
