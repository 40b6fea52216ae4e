package ru.galnelio.corepresentation.unidirectional.view

import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicReference

import unnamed.AndroidSchedulers
import unnamed.BaseStore
import unnamed.ComponentView
import unnamed.LifecycleEvent
import unnamed.LifecycleOwner
import unnamed.OnLifecycleEvent
import unnamed.SchedulerProvider
import unnamed.StateSubject
import unnamed.ViewController

/**
 * Like BaseViewController but driven by start and stop, suited to custom views whose lifecycle
 * follows window attachment.
 */
abstract class BaseLifecycleAwareViewController<State : Any, Action : Any, View : ComponentView> constructor(
    private val store: BaseStore,
    private val scheduler: SchedulerProvider?
) : ViewController {

    /**
     * The lifecycle owner currently attached to this controller.
     */
    protected var view: View? = null

    /** The view that renders the states now, if one is attached. */
    val renderer: View? get() = view

    /**
     * Determines whether this lifecycle is active.
     */
    private var active = false

    /**
     * Determines whether initialization has been done.
     */
    private var started = false

    private var observer: DisposableObserver<State>? = null
    private var source: StateSubject? = null
    private val pendingOwner: AtomicReference<LifecycleOwner?> = AtomicReference(null)


    @OnLifecycleEvent(LifecycleEvent.ON_DESTROY)
    private fun onDestroy(owner: LifecycleOwner) {
        active = false
        // Throws if destroyed without a prior start, because the observer is still null.
        store.unsubscribe(observer as DisposableObserver<State>)
        // The store is disposed only if a start ever set the view.
        if (view != null) {
            store.disposeInternal()
        }
    }

    @OnLifecycleEvent(LifecycleEvent.ON_START)
    private fun onStart(owner: LifecycleOwner?) {
        view = owner as View

        active = true
        observer = object : DisposableObserver<State>() {
            override fun onNext(state: State) {
                source?.onNext(state)
            }

            override fun onError(e: Throwable) = Unit

            override fun onComplete() = Unit
        }
        source = StateSubject()
        // This subscription is never kept or disposed; each start adds another one on a new
        // subject. A state equal to the last one rendered since this start is not rendered
        // again (as ControllerObserver compares with the last state).
        source!!.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    view?.run { accept(it, null) }
                },
                {
                    throw it
                })
        store.subscribe(observer as DisposableObserver<State>, AndroidSchedulers.mainThread(), Schedulers.io())
        onActive()
        // The flag is set but no first-start hook is invoked.
        if (!started) {
            started = true
        }
    }

    @OnLifecycleEvent(LifecycleEvent.ON_STOP)
    private fun onStop(owner: LifecycleOwner) {
        active = false
        onInactive()
        store.unsubscribe(observer as DisposableObserver<State>)
    }

    /**
     * Dispatch an input [action] to the underlying store for processing.
     */
    fun dispatch(action: Action) = store.dispatch(action)

    @OnLifecycleEvent(LifecycleEvent.ON_CREATE)
    private fun onCreate(owner: LifecycleOwner) {
        pendingOwner.set(null)
    }

    @OnLifecycleEvent(LifecycleEvent.ON_PAUSE)
    private fun onPause(owner: LifecycleOwner) {
    }

    @OnLifecycleEvent(LifecycleEvent.ON_RESUME)
    private fun onResume(owner: LifecycleOwner) {
        // onActive therefore runs on both start and resume.
        onActive()
    }

    open fun onActive() = Unit

    open fun onInactive() = Unit
}
