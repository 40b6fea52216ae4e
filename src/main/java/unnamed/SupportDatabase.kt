package unnamed

/** The SQLite database that a [Migration] changes. */
typealias SupportDatabase = androidx.sqlite.db.SupportSQLiteDatabase
