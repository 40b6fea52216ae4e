package unnamed

/**
 * Stores the value as the text's modifier, replacing the previous one.
 */
internal object SetStateValueLambda : (EmittableText, ElementModifier) -> Unit {
    override fun invoke(textState: EmittableText, value: ElementModifier) {
        textState.modifier = value
    }
}
