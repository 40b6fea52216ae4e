/*
 * Abstract type joining SupportSqliteOpenHelper and SourceContract without adding any members.
 */
package unnamed;

public abstract class AbstractDualSource implements SupportSqliteOpenHelper, SourceContract {
}
