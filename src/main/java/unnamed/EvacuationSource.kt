package unnamed

/**
 * The fines screen's output, that its store's effects hand navigation to (a fine's or an
 * evacuation's detail, documents, add a document, exit): [FinesPresenter].
 */
interface EvacuationSource {
    /** Opens the add-document screen; [fromScreen] names the screen that it goes back to. */
    fun openAddDocument(fromScreen: String)

    /** Opens the documents screen. */
    fun openDocuments()

    /** Leaves the fines screen. */
    fun back()
}
