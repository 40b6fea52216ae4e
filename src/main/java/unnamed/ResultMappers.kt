package unnamed

/**
 * The names under which the add-document, restore-new-password and main screens' stores keep
 * their running effects and bind sources; an effect started again under the same name replaces
 * the one before it, and its errors go to the store's error handler.
 */
object ResultMappers {
    // Add document (fines).
    const val documentSaveMapper = "addDocument.documentSave"
    const val onBackMapper = "addDocument.onBack"
    const val mapToDocumentSaveMapper = "addDocument.mapToDocumentSave"

    // Main screen.
    const val cakeOnboardingClick = "main.cakeOnboardingClick"

    // Restore password: the new password.
    const val BACK = "restoreNewPassword.back"
    const val SAVE_PASSWORD = "restoreNewPassword.savePassword"
    const val VALIDATION = "restoreNewPassword.validation"
}
