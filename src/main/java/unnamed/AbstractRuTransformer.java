/*
 * Abstract SqliteDatabase implementation that declares no members of its own.
 */
package unnamed;

public abstract class AbstractRuTransformer implements SqliteDatabase {
}
