package unnamed

/** Commands of the documents screen (fines) to its store. */
enum class DocumentsCommand {
    /** Back was pressed: the documents screen is left. */
    BACK_PRESSED,
}
