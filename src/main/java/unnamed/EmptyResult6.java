/*
 * A stateless BaseClickAction subclass, reached through its shared INSTANCE field.
 */
package unnamed;

public final class EmptyResult6 extends BaseClickAction {
    public static final EmptyResult6 INSTANCE = new EmptyResult6();
}
