/*
 * Holds one shared SingletonHolder2 instance, created when the class loads.
 */
package unnamed;

public final class SingletonHolder2 extends UiAction {

    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
}
