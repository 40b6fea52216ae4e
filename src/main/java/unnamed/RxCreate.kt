package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableOnSubscribe
import io.reactivex.Maybe
import io.reactivex.MaybeOnSubscribe
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe

/**
 * Creates RxJava sources from the app's source bodies, as the create-style classes ([EmitterSingle],
 * [EmitterObservable], [SingleCreate], [ObservableWrapper]...) need: a body may be an RxJava
 * on-subscribe, an [EmitterSource], an [ActionSubscriber], a [CompletableTaskSource], a Kotlin lambda
 * taking the emitter, or an object with one public method taking an emitter. The body kind that
 * matches what is created is tried first (an ObservableOnSubscribe for an Observable, and so on).
 */
object RxCreate {

    @JvmStatic
    fun observable(body: Any?): Observable<Any?> =
        Observable.create { emitter -> run(body, AnyEmitter.of(emitter), ObservableOnSubscribe::class.java) }

    @JvmStatic
    fun single(body: Any?): Single<Any?> =
        Single.create { emitter -> run(body, AnyEmitter.of(emitter), SingleOnSubscribe::class.java) }

    @JvmStatic
    fun maybe(body: Any?): Maybe<Any?> =
        Maybe.create { emitter -> run(body, AnyEmitter.of(emitter), MaybeOnSubscribe::class.java) }

    @JvmStatic
    fun completable(body: Any?): Completable =
        Completable.create { emitter -> run(body, AnyEmitter.of(emitter), CompletableOnSubscribe::class.java) }

    @Suppress("UNCHECKED_CAST")
    private fun run(body: Any?, emitter: AnyEmitter, preferred: Class<*>) {
        if (body == null) throw NullPointerException("source is null")
        // A body of several forms (TaskDispatcher) runs in the form that the caller asked for.
        if (preferred.isInstance(body)) {
            when (preferred) {
                ObservableOnSubscribe::class.java -> return (body as ObservableOnSubscribe<Any?>).subscribe(emitter)
                SingleOnSubscribe::class.java -> return (body as SingleOnSubscribe<Any?>).subscribe(emitter)
                MaybeOnSubscribe::class.java -> return (body as MaybeOnSubscribe<Any?>).subscribe(emitter)
                CompletableOnSubscribe::class.java -> return (body as CompletableOnSubscribe).subscribe(emitter)
            }
        }
        when (body) {
            is CompletableTaskSource -> if (preferred == CompletableOnSubscribe::class.java || body !is EmitterSource) {
                return body.subscribe(emitter)
            }
        }
        when (body) {
            is EmitterSource -> body.subscribe(emitter)
            is ObservableOnSubscribe<*> -> (body as ObservableOnSubscribe<Any?>).subscribe(emitter)
            is SingleOnSubscribe<*> -> (body as SingleOnSubscribe<Any?>).subscribe(emitter)
            is MaybeOnSubscribe<*> -> (body as MaybeOnSubscribe<Any?>).subscribe(emitter)
            is CompletableOnSubscribe -> body.subscribe(emitter)
            is CompletableTaskSource -> body.subscribe(emitter)
            is Function1<*, *> -> (body as Function1<Any?, Any?>).invoke(emitter)
            else -> reflectRun(body, emitter)
        }
    }

    /** A body of another shape: its one public method that takes an emitter this class can be. */
    private fun reflectRun(body: Any, emitter: AnyEmitter) {
        val method = body.javaClass.methods.firstOrNull {
            it.parameterCount == 1 && it.declaringClass != Any::class.java &&
                it.parameterTypes[0] != Any::class.java && it.parameterTypes[0].isInstance(emitter)
        } ?: throw IllegalArgumentException("Not a source body: " + body.javaClass.name)
        try {
            method.invoke(body, emitter)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }
}
