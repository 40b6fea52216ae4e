package unnamed

/** The open helper callback of androidx.sqlite (create, upgrade, open), under the name the carried database classes use. */
typealias OpenHelperCallback = androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
