package unnamed

/** The add-document screen was opened from the documents screen. */
object AddDocumentOpened
