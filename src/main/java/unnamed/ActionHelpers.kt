package unnamed

import kotlin.jvm.internal.Intrinsics

object ActionHelpers {

    /** Wraps [error] in the screen's error action; [e] must not be null ([tag] names it when it is). */
    fun errorAction(e: Throwable?, tag: String, error: Throwable): ScreenAction {
        Intrinsics.checkNotNullParameter(e, tag)
        return ScreenErrorAction(error)
    }
}
