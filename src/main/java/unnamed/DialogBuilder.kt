package unnamed

/**
 * Builds the app's alert dialogs.
 */
typealias DialogBuilder = androidx.appcompat.app.AlertDialog.Builder
