package unnamed

/**
 * Told about the input of the fines screens (such as a document number typed); the fines
 * feature's presenter ([FinesPresenter]).
 */
interface FineInputListener
