/*
 * Base for a database schema step from startVersion to endVersion, and subclasses apply the change
 * in migrate against the given SupportSQLiteDatabase.
 */
package unnamed;

public abstract class Migration {
    public final int startVersion;
    public final int endVersion;
    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }
    public abstract void migrate(androidx.sqlite.db.SupportSQLiteDatabase database);
}
