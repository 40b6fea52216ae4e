package unnamed;

/** The factory that a database builder ({@link DatabaseBuilder}) makes its open helper with, from the database's configuration. */
public interface OpenHelperFactory {
    /**
     * Builds an open helper from the given configuration.
     */
    SupportSqliteOpenHelper map(DatabaseConfiguration configuration);
}
