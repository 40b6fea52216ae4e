package unnamed

/**
 * Builds the app's alert dialogs in a given style.
 */
typealias AlertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder
