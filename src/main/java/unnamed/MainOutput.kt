package unnamed

import io.reactivex.SingleEmitter

/**
 * The main screen's way out to the rest of the app: besides the actions that it takes as a
 * presenter, it opens what the main notification's "more" leads to and answers the main store
 * through [emitter] when that is done.
 */
interface MainOutput : MainPresenterContract {
    fun onReversePurchase(state: MainState, emitter: SingleEmitter<MainAction>)
}
