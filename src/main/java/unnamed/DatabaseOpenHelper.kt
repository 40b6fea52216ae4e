package unnamed

/**
 * The framework helper that [FrameworkSQLiteOpenHelper] creates on first access
 * ([ListenWebViewAction] kind 7).
 */
typealias DatabaseOpenHelper = DatabaseHelper
