/*
 * Single shared AbstractSingletonBase instance exposed as INSTANCE, with no members of its own.
 */
package unnamed;

public final class SharedEmptyInstance extends AbstractSingletonBase {

    public static final SharedEmptyInstance INSTANCE = new SharedEmptyInstance();
}
