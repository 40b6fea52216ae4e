package unnamed

/**
 * The callbacks of the fines screens that the fines feature's presenter ([FinesPresenter]) takes.
 */
interface FineCallbacks
