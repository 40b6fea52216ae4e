package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import org.reactivestreams.Publisher
import java.util.concurrent.Callable

/**
 * Bridges between the app's own reactive wrappers (the int-selector operator classes such as
 * [MappedObservable]) and RxJava 2: the wrappers take their sources and functions as loosely typed
 * values (RxJava sources, Kotlin lambdas, the app's function adapters), and these helpers turn
 * them into the RxJava types that the operators need.
 */
object RxInterop {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun observable(source: Any?): Observable<Any?> = when (source) {
        is Observable<*> -> source as Observable<Any?>
        is ObservableSource<*> -> Observable.wrap(source as ObservableSource<Any?>)
        is Single<*> -> (source as Single<Any?>).toObservable()
        is SingleSource<*> -> Single.wrap(source as SingleSource<Any?>).toObservable()
        is Maybe<*> -> (source as Maybe<Any?>).toObservable()
        is MaybeSource<*> -> Maybe.wrap(source as MaybeSource<Any?>).toObservable()
        is Completable -> source.toObservable()
        is CompletableSource -> Completable.wrap(source).toObservable()
        is Publisher<*> -> Observable.fromPublisher(source as Publisher<Any?>)
        is Iterable<*> -> Observable.fromIterable(source as Iterable<Any?>)
        null -> Observable.empty()
        else -> throw IllegalArgumentException("Not a reactive source: " + source.javaClass.name)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun flowable(source: Any?): io.reactivex.Flowable<Any?> = when (source) {
        is io.reactivex.Flowable<*> -> source as io.reactivex.Flowable<Any?>
        is Publisher<*> -> io.reactivex.Flowable.fromPublisher(source as Publisher<Any?>)
        else -> observable(source).toFlowable(io.reactivex.BackpressureStrategy.BUFFER)
    }

    /** The values of [value] when it is a reactive source, else [value] itself as the one value. */
    @JvmStatic
    fun observableOrJust(value: Any?): Observable<Any?> = when (value) {
        is ObservableSource<*>, is SingleSource<*>, is MaybeSource<*>, is CompletableSource, is Publisher<*> -> observable(value)
        null -> Observable.empty()
        else -> Observable.just(value)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun single(source: Any?): Single<Any?> = when (source) {
        is Single<*> -> source as Single<Any?>
        is SingleSource<*> -> Single.wrap(source as SingleSource<Any?>)
        is Maybe<*> -> (source as Maybe<Any?>).toSingle()
        is MaybeSource<*> -> Maybe.wrap(source as MaybeSource<Any?>).toSingle()
        is Observable<*> -> (source as Observable<Any?>).firstOrError()
        is ObservableSource<*> -> Observable.wrap(source as ObservableSource<Any?>).firstOrError()
        is Publisher<*> -> Single.fromPublisher(source as Publisher<Any?>)
        else -> throw IllegalArgumentException("Not a single source: " + source?.javaClass?.name)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun maybe(source: Any?): Maybe<Any?> = when (source) {
        is Maybe<*> -> source as Maybe<Any?>
        is MaybeSource<*> -> Maybe.wrap(source as MaybeSource<Any?>)
        is Single<*> -> (source as Single<Any?>).toMaybe()
        is SingleSource<*> -> Single.wrap(source as SingleSource<Any?>).toMaybe()
        is Observable<*> -> (source as Observable<Any?>).firstElement()
        is ObservableSource<*> -> Observable.wrap(source as ObservableSource<Any?>).firstElement()
        is Completable -> source.toMaybe()
        else -> throw IllegalArgumentException("Not a maybe source: " + source?.javaClass?.name)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun completable(source: Any?): Completable = when (source) {
        is Completable -> source
        is CompletableSource -> Completable.wrap(source)
        is Single<*> -> (source as Single<Any?>).ignoreElement()
        is SingleSource<*> -> Single.wrap(source as SingleSource<Any?>).ignoreElement()
        is Maybe<*> -> (source as Maybe<Any?>).ignoreElement()
        is Observable<*> -> source.ignoreElements()
        is ObservableSource<*> -> Observable.wrap(source as ObservableSource<Any?>).ignoreElements()
        is Publisher<*> -> Completable.fromPublisher(source)
        is Runnable -> Completable.fromRunnable(source)
        is Callable<*> -> Completable.fromCallable(source)
        is io.reactivex.functions.Action -> Completable.fromAction(source)
        is Function0<*> -> Completable.fromCallable { source.invoke() }
        else -> throw IllegalArgumentException("Not a completable source: " + source?.javaClass?.name)
    }

    /** Calls [fn] with one argument, whatever form of one-argument function it is. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun call(fn: Any?, value: Any?): Any? = when (fn) {
        is Function<*, *> -> (fn as Function<Any?, Any?>).apply(value!!)
        is Function1<*, *> -> (fn as Function1<Any?, Any?>).invoke(value)
        is MapFunction -> fn.apply(value)
        // A mapper that is also a predicate (Function1Wrapper) maps here; predicates go through [test].
        is ValueMapper -> fn.apply(value)
        is Predicate<*> -> (fn as Predicate<Any?>).test(value!!)
        is io.reactivex.functions.Consumer<*> -> {
            (fn as io.reactivex.functions.Consumer<Any?>).accept(value!!); Unit
        }
        else -> reflectCall(fn, arrayOf(value))
    }

    /** Calls [fn] with two arguments, whatever form of two-argument function it is. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun call2(fn: Any?, first: Any?, second: Any?): Any? = when (fn) {
        is BiFunction<*, *, *> -> (fn as BiFunction<Any?, Any?, Any?>).apply(first!!, second!!)
        is Function2<*, *, *> -> (fn as Function2<Any?, Any?, Any?>).invoke(first, second)
        is io.reactivex.functions.BiPredicate<*, *> ->
            (fn as io.reactivex.functions.BiPredicate<Any?, Any?>).test(first!!, second!!)
        else -> reflectCall(fn, arrayOf(first, second))
    }

    /** Calls [fn] with the elements of [values]; for functions of three or more arguments. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun callN(fn: Any?, values: Array<out Any?>): Any? = when {
        values.size == 1 -> call(fn, values[0])
        values.size == 2 -> call2(fn, values[0], values[1])
        fn is Function<*, *> -> (fn as Function<Any?, Any?>).apply(values)
        fn is Function3<*, *, *, *> && values.size == 3 ->
            (fn as Function3<Any?, Any?, Any?, Any?>).invoke(values[0], values[1], values[2])
        fn is Function4<*, *, *, *, *> && values.size == 4 ->
            (fn as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(values[0], values[1], values[2], values[3])
        fn is io.reactivex.functions.Function3<*, *, *, *> && values.size == 3 ->
            (fn as io.reactivex.functions.Function3<Any?, Any?, Any?, Any?>).apply(values[0]!!, values[1]!!, values[2]!!)
        fn is io.reactivex.functions.Function4<*, *, *, *, *> && values.size == 4 ->
            (fn as io.reactivex.functions.Function4<Any?, Any?, Any?, Any?, Any?>)
                .apply(values[0]!!, values[1]!!, values[2]!!, values[3]!!)
        else -> reflectCall(fn, arrayOf(*values))
    }

    /** Calls [fn] with no argument. */
    @JvmStatic
    fun call0(fn: Any?): Any? = when (fn) {
        is Function0<*> -> fn.invoke()
        is Callable<*> -> fn.call()
        is io.reactivex.functions.Action -> { fn.run(); Unit }
        is Runnable -> { fn.run(); Unit }
        else -> reflectCall(fn, arrayOf())
    }

    @JvmStatic
    fun test(fn: Any?, value: Any?): Boolean = when (val result = if (fn is Predicate<*>) (fn as Predicate<Any?>).test(value!!) else call(fn, value)) {
        is Boolean -> result
        else -> result != null
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun function(fn: Any?): Function<Any?, Any?> = fn as? Function<Any?, Any?> ?: Function<Any?, Any?> { call(fn, it)!! }

    @JvmStatic
    fun predicate(fn: Any?): Predicate<Any?> = Predicate<Any?> { test(fn, it) }

    @JvmStatic
    fun biFunction(fn: Any?): BiFunction<Any?, Any?, Any?> = BiFunction<Any?, Any?, Any?> { a, b -> call2(fn, a, b)!! }

    @JvmStatic
    fun arrayFunction(fn: Any?): Function<Array<Any?>, Any?> = Function<Array<Any?>, Any?> { callN(fn, it)!! }

    /**
     * A Single of a body: an emitter body (see [RxCreate]) is created from, anything callable is
     * called when subscribed to and its result is the value.
     */
    @JvmStatic
    fun singleOfBody(body: Any?): Single<Any?> = when (body) {
        is io.reactivex.SingleOnSubscribe<*>, is EmitterSource, is io.reactivex.ObservableOnSubscribe<*> -> RxCreate.single(body)
        is Callable<*>, is Function0<*>, is io.reactivex.functions.Action, is Runnable ->
            Single.fromCallable { call0(body)!! }
        else -> RxCreate.single(body)
    }

    /**
     * A Completable of a task body: an emitter body (see [RxCreate]) is created from, an action or
     * callable is run when subscribed to, a reactive source is waited for.
     */
    @JvmStatic
    fun completableOfBody(body: Any?): Completable = when (body) {
        is io.reactivex.CompletableOnSubscribe, is CompletableTaskSource, is EmitterSource,
        is io.reactivex.ObservableOnSubscribe<*>, is io.reactivex.SingleOnSubscribe<*> -> RxCreate.completable(body)
        is CompletableSource, is ObservableSource<*>, is SingleSource<*>, is MaybeSource<*> -> completable(body)
        is io.reactivex.functions.Action -> Completable.fromAction(body)
        is Runnable -> Completable.fromRunnable(body)
        is Callable<*> -> Completable.fromCallable(body)
        is Function0<*> -> Completable.fromCallable { body.invoke() }
        else -> RxCreate.completable(body)
    }

    /**
     * The Completable that runs, for each value of [source], the completable that [fn] gives for it
     * (flatMapCompletable); a result of [fn] that is no reactive source counts as done.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun chainCompletable(source: Any?, fn: Any?): Completable {
        val step = Function<Any?, CompletableSource> { value ->
            when (val result = call(fn, value)) {
                is CompletableSource, is ObservableSource<*>, is SingleSource<*>, is MaybeSource<*>,
                is Publisher<*> -> completable(result)
                else -> Completable.complete()
            }
        }
        return when (source) {
            is Single<*> -> (source as Single<Any?>).flatMapCompletable(step)
            is SingleSource<*> -> single(source).flatMapCompletable(step)
            is Maybe<*> -> (source as Maybe<Any?>).flatMapCompletable(step)
            is Completable -> source.andThen(Completable.defer { step.apply(Unit) })
            else -> observable(source).flatMapCompletable(step)
        }
    }

    /**
     * The app's own function interfaces name their single method in many ways (apply, invoke, map,
     * test, accept...): the one public method that takes [args].size arguments is called.
     */
    private fun reflectCall(fn: Any?, args: Array<Any?>): Any? {
        if (fn == null) throw NullPointerException("function is null")
        val preferred = listOf("apply", "invoke", "map", "call", "accept", "test", "run")
        val method = fn.javaClass.methods.filter {
            it.parameterCount == args.size && it.declaringClass != Any::class.java &&
                it.name !in setOf("equals", "hashCode", "toString", "getClass", "wait", "notify", "notifyAll")
        }.minByOrNull { preferred.indexOf(it.name).let { index -> if (index < 0) preferred.size else index } }
            ?: throw IllegalArgumentException("Not a function of ${args.size} arguments: " + fn.javaClass.name)
        method.isAccessible = true
        return try {
            method.invoke(fn, *args)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }
}
