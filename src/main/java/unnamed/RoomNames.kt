package unnamed

/** Room's journal mode of a database (automatic, truncate, write-ahead logging). */
typealias JournalMode = androidx.room.RoomDatabase.JournalMode

/** The factory that a database builder ([DatabaseBuilder]) makes its open helper with, from the database's configuration. */
typealias OpenHelperFactory = ResultMapper8
