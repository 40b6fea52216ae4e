package unnamed

/** Room's journal mode of a database (automatic, truncate, write-ahead logging). */
typealias JournalMode = androidx.room.RoomDatabase.JournalMode

/** Room's insertion adapter of rows (see [PreferenceInsertAdapter]), as the carried DAO code inserts with it. */
typealias EventStoreFile = androidx.room.EntityInsertionAdapter<Any?>

/** Room's pooled query statements, taken by the number of their arguments first. */
object RoomStatement {
    @JvmStatic
    fun acquire(argumentCount: Int, sql: String): androidx.room.RoomSQLiteQuery =
        androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount)
}

/** Room's query helper: runs [query] on [database], copying the cursor's rows first when [maybeCopy] asks it. */
object DbUtils {
    @JvmStatic
    fun query(database: RoomDatabase, query: androidx.sqlite.db.SupportSQLiteQuery, maybeCopy: Boolean): android.database.Cursor =
        androidx.room.util.query(database, query, maybeCopy)
}
