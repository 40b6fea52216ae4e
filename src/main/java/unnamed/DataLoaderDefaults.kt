package unnamed

/**
 * Names of the bind sources that have no mapper of their own: under its name the store keeps the
 * running source (a new start replaces it) and sends its errors to the error handler.
 */
object DataLoaderDefaults {
    /** The success-restore-by-e-mail screen's close (back to the sign-in). */
    const val closeScreenDefault = "successRestorePasswordEmail.closeScreen"
}
