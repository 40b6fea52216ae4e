/*
 * Declares the operations of a SQLite database handle: transactions, statement compilation, raw
 * SQL, cursor queries and versioning. As a Closeable it is released with close().
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;
import java.util.List;

public interface SqliteDatabase extends Closeable {
    List getAttachedDatabases();

    String getPath();

    boolean isOpen();

    void beginTransactionNonExclusive();

    void beginTransaction();

    void endTransaction();

    void setTransactionSuccessful();

    boolean inTransaction();

    TimedCountSource compileStatement(String sql);

    void execSql(String sql);

    void execSqlWithArgs(String sql, Object[] bindArgs);

    Cursor query(TaggedListener query);

    /**
     * The CancellationSignal lets the caller cancel the query while it is running.
     */
    Cursor queryWithSignal(TaggedListener query, CancellationSignal cancellationSignal);

    void setVersion(int version);

    boolean isReadOnly();
}
