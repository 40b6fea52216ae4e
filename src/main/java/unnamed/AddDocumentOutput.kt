package unnamed

/**
 * The add-document screen's output, that its back action hands navigation to: the fines
 * feature's presenter ([FinesPresenter]), which knows the screen that it was opened from.
 */
interface AddDocumentOutput
