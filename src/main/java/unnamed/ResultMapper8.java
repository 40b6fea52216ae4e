package unnamed;

public interface ResultMapper8 {
    /**
     * Builds an open helper from the given configuration.
     */
    SupportSqliteOpenHelper map(DatabaseConfiguration configuration);
}
