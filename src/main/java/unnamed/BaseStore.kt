package unnamed

import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Actions are reduced one by one on the computation scheduler, and each new state is published to
 * stateSubject.
 *
 * Not generic: its subclasses name it with none to five type arguments, so states and actions are
 * plain values here and each store's reducer and view cast them to their own types.
 */
abstract class BaseStore(
        currentState: Any,
        val reducer: Reducer,
        initAction: Any,
        val errorHandler: ErrorHandler,
        val sideEffects: Iterable<Any> = CopyOnWriteArrayList(),
        val actionSources: Iterable<ActionSource> = CopyOnWriteArrayList(),
        val bindActionSources: Iterable<Any> = CopyOnWriteArrayList(),
        val actionHandlers: Iterable<Any> = CopyOnWriteArrayList()
) {

    val disposables = CompositeDisposable()

    /** The running effects and sources, under their names: a new run disposes the one running under the same name. */
    val actionHandlerMap = ActionDisposableMap(14)

    val actionSubject = RxPublishSubject()

    /**
     * A behavior subject, so each new subscriber gets the latest state at once.
     */
    val stateSubject = BehaviorSubject.createDefault(currentState)

    init {
        val reducerSubscriber = ReducerSubscriber(this)
        // Buffering keeps actions sent faster than the reducer from being dropped.
        val flowable = actionSubject.toFlowable(BackpressureStrategy.BUFFER)
        val scheduler = Schedulers.computation()
        if (scheduler == null) {
            throw NullPointerException("scheduler is null")
        }
        val bufferSize = RxFlowable.BUFFER_SIZE
        RxChecks.verifyPositive(bufferSize, "bufferSize")
        // Subscribed before action sources and the init action, so their first actions reach the
        // reducer.
        RxFlowableObserveOn(flowable, scheduler, bufferSize).subscribe(reducerSubscriber)
        disposables.add(reducerSubscriber)

        for (source in actionSources) {
            // A source that throws while building becomes an error stream instead of breaking the
            // constructor.
            val observable: Observable<*> = try {
                source.source.invoke() as Observable<*>
            } catch (e: Throwable) {
                Observable.error<Any>(e)
            }
            val actionName = source.actionName
            val subscribeCallback = StoreLambda(this, 2)
            val onSubscribe = ConsumerLambda(3, subscribeCallback)
            val emptyCallback = RxChecks.emptyCallback
            val hooked = ObservableHooks(observable, emptyCallback, onSubscribe)
            val sourceMapper = SourceLambda(source, 11)
            val mapper = MapperWrapper(1, sourceMapper)
            val mapped: Observable<*> = ObservableMapOperator(2, hooked, mapper, false)
            val nextCallback = StoreLambda(this, 3)
            val onNext = ConsumerLambda(4, nextCallback)
            val errorCallback = StoreLambda(this, 4)
            val onError = ConsumerLambda(5, errorCallback)
            val observer = CallbackObserver(onNext, onError)
            mapped.subscribe(observer)
            // Keyed by action name; a second source with the same name disposes the first.
            actionHandlerMap.putDisposable(actionName, observer)
        }
        // Sent last, after every subscription exists.
        actionSubject.onNext(initAction)
    }

    /**
     * Stops the reducer and every action source and empties the map, so a second call finds
     * nothing left.
     */
    fun dispose() {
        disposables.clear()
        @Suppress("UNCHECKED_CAST")
        with(actionHandlerMap.other as HashMap<String, Disposable>) {
            forEach { entry ->
                if (!entry.value.isDisposed) {
                    entry.value.dispose()
                }
            }
            clear()
        }
    }

    /** Sends [action] to the reducer; the actions are reduced one by one, in the order sent. */
    fun dispatch(action: Any) {
        actionSubject.onNext(action)
    }

    /** Sends an action that an effect or a source answered to the reducer. */
    fun action(action: Any) {
        actionSubject.onNext(action)
    }

    /** Disposes the store for good, when its screen goes. */
    fun disposeInternal() = dispose()

    /** Stops [observer] getting the store's states. */
    fun unsubscribe(observer: Disposable) {
        if (!observer.isDisposed) observer.dispose()
    }

    /** Called when an effect's subscription is disposed; the store keeps nothing for it. */
    fun onEffectDisposed() = Unit

    /** Delivers the store's states to [observer], which takes the store's own state type. */
    fun subscribe(observer: io.reactivex.Observer<*>, observerOnScheduler: Scheduler, subscribeOnScheduler: Scheduler) {
        @Suppress("UNCHECKED_CAST")
        stateSubject
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observerOnScheduler)
                .subscribe(observer as io.reactivex.Observer<Any>)
    }

}
