package unnamed

/**
 * The documents screen's output, that its store's effects hand navigation to (add a document,
 * exit): the fines feature's presenter ([FinesPresenter]), which owns the router.
 */
interface DocumentsOutput
