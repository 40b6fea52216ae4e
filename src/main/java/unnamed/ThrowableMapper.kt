package unnamed

import io.reactivex.functions.Function

/**
 * Turns an error of the news load into the news store's [ThrowableErrorState], which the news
 * reducer keeps as the screen's error, so the stream ends with an action instead of failing.
 */
class ThrowableMapper(private val resourceManager: ResourceManager) : Function<Throwable, ScreenState> {

    override fun apply(throwable: Throwable): ScreenState = ThrowableErrorState(throwable)
}
