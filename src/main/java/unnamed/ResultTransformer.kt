package unnamed

import io.reactivex.Single

/**
 * The steps that a remote request's answer goes through before the effect goes on (the e-mail
 * change, ActionEffectLambda3 3). EntityProviderWrapper already fails the stream on an HTTP error,
 * so a successful answer only has to be the wrapper's OptionalValue; it is then handed on as it is.
 */
object ResultTransformer {

    /** The raw answer: the wrapper's OptionalValue (any other value fails the cast). */
    @JvmField
    val checkResult: (Any?) -> Any? = { response -> response as OptionalValue<*> }

    /** The checked answer, handed on as a Single for the step that follows it. */
    @JvmField
    val handleResult: (Any?) -> Any? = { checked -> Single.just(checked!!) }
}
