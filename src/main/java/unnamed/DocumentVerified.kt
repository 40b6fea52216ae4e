package unnamed

/** The typed document number was checked: [isVerified] says it may be saved. */
data class DocumentVerified(val isVerified: Boolean) : AddDocumentAction
