package unnamed

/**
 * The code calls some of RxJava's Single names (which it uses under other names: [RxSingle],
 * [SingleStream], [SingleResult]) as if they were constructors over a source; these are those calls.
 */

/** `RxSingle(source)`: the Single of the first value of [source]. */
fun RxSingle(source: Any?): io.reactivex.Single<Any?> = RxInterop.single(source)

/** `SingleStream(source)`: the Single of the first value of [source]. */
fun SingleStream(source: Any?): io.reactivex.Single<Any?> = RxInterop.single(source)

/**
 * `SingleResult(source, onError, fallback, kind)`: the Single of [source], whose failure is answered
 * with the value that [onError] gives for the error (onErrorReturn); [fallback] is not used.
 */
fun SingleResult(source: Any?, onError: Any?, fallback: Any?, kind: Int): io.reactivex.Single<Any?> =
    RxInterop.single(source).onErrorReturn { RxInterop.call(onError, it)!! }
