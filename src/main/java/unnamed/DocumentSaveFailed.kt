package unnamed

/** Saving the document failed with [error]. */
data class DocumentSaveFailed(val error: Throwable) : AddDocumentAction
