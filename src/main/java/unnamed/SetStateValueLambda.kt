package unnamed

/**
 * Stores the value as the text's modifier, replacing the previous one.
 */
internal object SetStateValueLambda : (EmittableText, CoroutineContextLike) -> Unit {
    override fun invoke(textState: EmittableText, value: CoroutineContextLike) {
        textState.modifier = value
    }
}
