/*
 * One shared UiAction subclass instance, exposed as INSTANCE, with no fields of its own.
 */
package unnamed;

public final class SimpleEventTwo extends UiAction {

    public static final SimpleEventTwo INSTANCE = new SimpleEventTwo();
}
