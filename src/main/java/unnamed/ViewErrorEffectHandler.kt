package unnamed

/**
 * A screen that shows the errors its store reports as one-shot effects ([ErrorEffect]): the error
 * handler turns each into the user's text, which the screen shows in its message view. Its one
 * screen is the payment account selection (ScreenMessageLambda 8 shows the text there).
 */
interface ViewErrorEffectHandler {

    var errorResolutionByCase: ErrorHandler

    /** Hands [error] to the error handler, whose text goes to this screen's message view. */
    fun handleErrorEffect(error: Throwable) {
        errorResolutionByCase.handle(error, ScreenMessageLambda(this, 8))
    }
}
