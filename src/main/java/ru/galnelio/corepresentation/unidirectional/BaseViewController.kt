package ru.galnelio.corepresentation.unidirectional

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle.Event as LifecycleEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicReference

import unnamed.AndroidSchedulers
import unnamed.BaseStore
import unnamed.EffectsCalculator
import unnamed.ComponentOwner
import unnamed.SchedulerProvider
import unnamed.StateDiffer
import unnamed.StateSubject
import unnamed.ViewController

/**
 * Binds a store to an Android lifecycle owner: it subscribes to state while resumed and disposes
 * the store only when the creating owner is leaving for good.
 */
abstract class BaseViewController<State : Any, Action : Any, View : ComponentOwner>(
    private val store: BaseStore,
    private val scheduler: Any?
) : ViewController {

    /**
     * The lifecycle owner that created this controller.
     */
    private var owner: LifecycleOwner? = null
    protected var view: View? = null

    /** The view that renders the states now, if one is attached. */
    val renderer: View? get() = view

    /**
     * Denotes whether [onResume] has been called but [onPause] hasn't.
     */
    private var resumed = false

    /**
     * Denotes whether [onFirstResume] has been called.
     */
    private var hasInitialized = false
    private var observer: DisposableObserver<State>? = null
    private var lastState: State? = null
    private lateinit var source: StateSubject
    private var subscription: Disposable? = null
    /**
     * Cleared on create; nothing in this class ever sets it to a non-null value.
     */
    private val pendingOwner: AtomicReference<LifecycleOwner?> = AtomicReference(null)

    /**
     * Records the creating owner; onDestroy disposes the store only when the destroyed owner
     * matches it, so a second owner sharing this controller cannot tear it down.
     */
    @OnLifecycleEvent(LifecycleEvent.ON_CREATE)
    private fun onCreate(owner: LifecycleOwner) {
        this.owner = owner
        pendingOwner.set(null)
    }

    @OnLifecycleEvent(LifecycleEvent.ON_DESTROY)
    private fun onDestroy(owner: LifecycleOwner) {
        // A fragment that is merely destroyed, for example on configuration change, keeps its
        // store; disposal needs the activity finishing, the fragment removing, or some ancestor
        // removing.
        if (owner is Fragment) {
            owner.activity?.let { activity ->
                // Dispose the store once the hosting activity finishes.
                if (activity.isFinishing) {
                    if (owner == this.owner) {
                        store.disposeInternal()
                    }
                } else {
                    // Look for a parent fragment that is being removed.
                    var parentRemoving = false
                    var parent = owner.parentFragment
                    // Stops at the first removing ancestor; any removing ancestor in the chain
                    // counts.
                    while (!parentRemoving && parent != null) {
                        parentRemoving = parent.isRemoving
                        parent = parent.parentFragment
                    }
                    if (owner.isRemoving || parentRemoving) {
                        if (owner == this.owner) {
                            store.disposeInternal()
                        }
                    }
                }
            }
        }

        if (owner is Activity) {
            if (owner.isFinishing) {
                if (owner == this.owner) {
                    store.disposeInternal()
                }
            }
        }
    }

    @OnLifecycleEvent(LifecycleEvent.ON_PAUSE)
    private fun onPause() {
        resumed = false
        // Guarded so a subscription that has already been disposed is not disposed again.
        subscription?.takeIf { !it.isDisposed }?.dispose()
        // Requires a prior onResume; the cast fails if the observer is still null.
        store.unsubscribe(observer as DisposableObserver<State>)
    }

    @OnLifecycleEvent(LifecycleEvent.ON_RESUME)
    private fun onResume(owner: LifecycleOwner?) {
        // The owner must implement View; otherwise the cast throws here.
        view = owner as View
        resumed = true
        // The observer belongs to the onResume - onPause scope.
        observer = object : DisposableObserver<State>() {
            override fun onNext(state: State) {
                source.onNext(state)
            }

            override fun onError(e: Throwable) = Unit

            override fun onComplete() = Unit
        }
        // A fresh subject each resume, so renders from a previous resume scope cannot reach the
        // view.
        source = StateSubject()
        lastState = null
        // Subscribed at once, not on a background thread: the subject keeps no state, so a subscription made later
        // would miss the states that the store sends first, and the view would show none of them.
        subscription = source
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A StateDiffer or an EffectsCalculator in the scheduler slot turns the change into the updates the view applies.
                    @Suppress("UNCHECKED_CAST")
                    val changes = (scheduler as? EffectsCalculator)?.computePayload(lastState, it)
                        ?: (scheduler as? StateDiffer<State>)?.computeChanges(lastState, it as State)
                    view?.run { render(it, changes ?: lastState) }
                    lastState = it as State
                },
                {
                    // Rethrowing surfaces render failures instead of silently dropping them.
                    throw it
                })
        // The view-side subscription is made before subscribing to the store, so the first state
        // the store emits already has a subscriber.
        store.subscribe(observer as DisposableObserver<State>, AndroidSchedulers.mainThread(), Schedulers.io())
        onResumed()
        // Perform the on first resume task.
        if (!hasInitialized) {
            hasInitialized = true
            onFirstResume()
        }
    }

    /**
     * Dispatch an input [action] to the underlying store for processing.
     */
    infix fun dispatch(action: Action) = store.dispatch(action)

    open fun onResumed() = Unit

    /**
     * Called once, after the first **[onResumed]**.
     */
    open fun onFirstResume() = Unit
}
