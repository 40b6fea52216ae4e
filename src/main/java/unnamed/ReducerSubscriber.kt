/*
 * Consumes a stream of actions for a store, one at a time. Each action is reduced with the current
 * state into a new state, which is pushed to the state subject; then matching side effects, action
 * handlers and bound action sources are started. One item is requested on subscribe and another
 * only after each onNext finishes, so actions are handled strictly in sequence. Results from side
 * effects and sources come back through store.action, and each started job's disposable is stored
 * in the store's handler map.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.internal.subscriptions.SubscriptionHelper
import io.reactivex.internal.util.EndConsumerHelper
import unnamed.Subscription
import java.util.concurrent.atomic.AtomicReference

class ReducerSubscriber(val store: BaseStore) : FlowSubscriber, Disposable {
    /**
     * Null before onSubscribe, and SubscriptionHelper.CANCELLED once dispose has run.
     */
    val subscription = AtomicReference<Subscription>()

    override fun onSubscribe(next: Subscription) {
        val ref = subscription
        if (next == null) {
            throw NullPointerException("next is null")
        }
        // Only the first subscription is kept; a later one is cancelled and reported as a double
        // subscription, unless this subscriber was already disposed.
        val success = ref.compareAndSet(null, next)

        if (!success) {
            next.cancel()
            if (ref.get() != SubscriptionHelper.CANCELLED) {
                EndConsumerHelper.reportDoubleSubscription(ReducerSubscriber::class.java)
            }
        } else ref.get().request(1)
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable?) {
        // A null error is ignored; any other goes to the store's error handler.
        e?.let { store.errorHandler.handleError(e) }
    }

    override fun onNext(action: Any) {
        // Передаём состояние и действие редьюсеру и кучу sideEffectов в стейт на обработку.
        val state = store.reducer.apply(store.stateSubject.value!!, action)!!
        // The new state is published before any effect starts; the subject must already hold a
        // value, or the reducer call above throws.
        store.stateSubject.onNext(state)
        // Sideeffects
        store.sideEffects
                .filterIsInstance<SideEffect>()
                .filter { it.conditions(state, action) }
                .apply {
                    val actionHandlerMap = store.actionHandlerMap
                    forEach { sideEffect ->
                        val single = try {
                            // An exception thrown while building the effect becomes an error
                            // Single, so it takes the same onError recovery path as a failure
                            // raised later.
                            sideEffect.sideEffect(state, action)
                        } catch (e: Throwable) {
                            Single.error<Any>(e)
                        }
                        // Disposal notifies the store, an error is replaced by what the effect's
                        // onError returns, and a success value is sent back as a new action.
                        val value = single
                                .doOnDispose { store.onEffectDisposed() }
                                .onErrorResumeNext(Function { throwable: Throwable -> sideEffect.onError(throwable) })
                                .subscribe(
                                        { s -> store.action(s) },
                                        { throwable -> store.errorHandler.handleError(throwable) })
                        // Stored under the effect's name; a later run of the same effect disposes
                        // the earlier one.
                        actionHandlerMap.putDisposable(sideEffect.name, value)
                    }
                }
        //action handlers
        store.actionHandlers
                .filterIsInstance<ActionHandler2>()
                .apply {
                    filter { s -> s.query(state, action) }
                            .forEach { s ->
                                val single = try {
                                    // Single.create defers the handler call until subscription, so
                                    // it runs on actionScheduler; its result is dropped by the
                                    // empty success callback.
                                    Single.create<Any> { emitter -> emitter.onSuccess(s.action(state, action)) }
                                } catch (e: Throwable) {
                                    Single.error<Any>(e)
                                }
                                val disposable = single
                                        .doOnDispose { store.onEffectDisposed() }
                                        .subscribeOn(s.actionScheduler)
                                        .subscribe(
                                                { },
                                                { store.errorHandler.handleError(it) })
                                // Entries are keyed by className, so each source keeps only its
                                // latest run.
                                store.actionHandlerMap.putDisposable(s.className, disposable)
                            }
                }

        store.bindActionSources
                .filterIsInstance<BindActionSource>()
                .apply {
                    filter { source -> source.query(state, action) }
                            .forEach { source ->
                                val observable = try {
                                    // A source returns an Observable, so one match can send many
                                    // actions back into the store until it completes or is
                                    // disposed.
                                    source.source(state, action)
                                } catch (error: Throwable) {
                                    Observable.error<Any>(error)
                                }
                                val disposable = observable
                                        .doOnDispose { store.onEffectDisposed() }
                                        .onErrorResumeNext(Function { throwable: Throwable -> source.onError(throwable) })
                                        .subscribe(
                                                { a -> store.action(a) },
                                                { store.errorHandler.handleError(it) })
                                store.actionHandlerMap.putDisposable(source.className, disposable)
                            }
                }
        // Ask for the next action only after this one has been handled.
        subscription.get().request(1)
    }

    override fun isDisposed(): Boolean {
        // True only after dispose has put the CANCELLED marker in place.
        return subscription.get() == SubscriptionHelper.CANCELLED
    }

    override fun dispose() {
        SubscriptionHelper.cancel(subscription)
    }
}
