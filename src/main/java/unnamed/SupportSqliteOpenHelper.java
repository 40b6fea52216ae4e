package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * An open helper as its users see it: the database opened for writing, the write-ahead logging
 * switch, and close.
 */
public interface SupportSqliteOpenHelper extends java.io.Closeable {
    SupportSQLiteDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);

    @Override
    void close();
}
