package unnamed

import io.reactivex.Observable

/**
 * The body of an Observable or Single that the app creates from its own sources ([EmitterSingle],
 * [EmitterObservable], [SingleCreate]...): it sends its values to the [Emitter] it is given.
 * Implementations name the method in several ways; each of them, unless overridden, passes on to
 * the next, so the creator calls [subscribe] and reaches whichever one a source implements.
 */
interface EmitterSource {

    @Throws(Exception::class)
    fun subscribe(emitter: Emitter) = onSubscribe(emitter)

    @Throws(Exception::class)
    fun onSubscribe(emitter: Emitter) = emit(emitter)

    @Throws(Exception::class)
    fun emit(emitter: Emitter) = render(emitter)

    @Throws(Exception::class)
    fun render(emitter: Emitter) = execute(emitter)

    @Throws(Exception::class)
    fun execute(emitter: Emitter) = emitResult(emitter)

    @Throws(Exception::class)
    fun emitResult(emitter: Emitter) = onIsEnabledRemote(emitter)

    @Throws(Exception::class)
    fun onIsEnabledRemote(emitter: Emitter) {
        throw UnsupportedOperationException("Emitter source without a body: " + javaClass.name)
    }

    companion object {
        /**
         * `EmitterSource(body, 2)`: the Observable created from [body]; kind 0 (a payment screen's
         * list, built once per call) ends after its one value, as a Single would.
         */
        operator fun invoke(body: Any?, kind: Int): Observable<Any?> =
            if (kind == 0) RxCreate.single(body).toObservable() else RxCreate.observable(body)
    }
}
