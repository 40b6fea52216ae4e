package unnamed

/**
 * The fines screen's output, that its store's effects hand navigation to (a fine's or an
 * evacuation's detail, documents, add a document, exit): [FinesPresenter].
 */
interface EvacuationSource
