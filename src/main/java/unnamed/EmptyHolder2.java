/*
 * Holds one shared BaseAction4 instance as INSTANCE and adds no fields or behaviour.
 */
package unnamed;

public final class EmptyHolder2 extends BaseAction4 {

    public static final EmptyHolder2 INSTANCE = new EmptyHolder2();
}
