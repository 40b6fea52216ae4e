package unnamed

import ru.garrotor.fedfeaturerefill.refillsuccessful.internal.presentation.store.sideeffect.ExitScreenSideEffect

/**
 * The refill success screen's module (ComponentConfigLambda 7): [backToMainScreen] tells whether
 * leaving the screen goes to the main screen; it builds the screen's store.
 */
class RefillSuccessfulModule(@JvmField val backToMainScreen: Boolean) {

    /** The screen's store: its empty state, the reducer, the exit side effect and the error handler. */
    fun refillSuccessfulStoreImpl(
        reducer: RefillSuccessfulReducer,
        exitScreenSideEffect: ExitScreenSideEffect,
        errorHandler: ErrorHandler
    ): RefillSuccessfulStore =
        RefillSuccessfulStore(RefillSuccessfulState(), reducer, errorHandler, listOf(exitScreenSideEffect))
}
