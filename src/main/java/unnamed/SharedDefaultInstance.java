/*
 * Single shared MapAction instance exposed as INSTANCE; the class adds no members.
 */
package unnamed;

public final class SharedDefaultInstance extends MapAction {

    public static final SharedDefaultInstance INSTANCE = new SharedDefaultInstance();
}
