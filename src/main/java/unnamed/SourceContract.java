package unnamed;

/**
 * The second side of an open helper that stands for another source (AbstractDualSource): a mark of
 * the contract it keeps beside SupportSqliteOpenHelper, with no members of its own.
 */
public interface SourceContract {
}
