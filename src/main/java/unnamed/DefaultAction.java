/*
 * Single shared instance of a Batch subclass that adds no members.
 */
package unnamed;

public final class DefaultAction extends Batch {
    public static final DefaultAction INSTANCE = new DefaultAction();
}
