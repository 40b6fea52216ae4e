/*
 * Creates cursors for SQLiteDatabase queries in one of two ways chosen by kind. With kind 0 the
 * callback is cast to TaggedListener and handed a SqlBindingAdapter wrapping the query, and a
 * plain SQLiteCursor is then returned. Any other kind casts the callback to a four-argument
 * function and casts its result to Cursor.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

class QueryCursorFactory constructor(
    private val callback: Any,
    private val kind: Int)
    : SQLiteDatabase.CursorFactory {

    override fun newCursor(database: SQLiteDatabase?, driver: SQLiteCursorDriver?, editTable: String?, query: SQLiteQuery?): Cursor {
        return when(kind) {
            0 -> {
                val listener: TaggedListener = callback as TaggedListener
                // The query is forced non-null here, so a null query throws before the listener is
                // attached.
                val rawQuery = SqlBindingAdapter(query!!)
                listener.attach(rawQuery)
                val cursor = SQLiteCursor(driver, editTable, query)
                return cursor
            }
            else -> {
                val cursor: Cursor = (callback as (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> Any?)
                    .invoke(database, driver, editTable, query) as Cursor
                return cursor
            }
        }
    }
}
