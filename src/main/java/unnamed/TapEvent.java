/*
 * ClickedAction subtype with no state of its own, used through the shared INSTANCE.
 */
package unnamed;

public final class TapEvent extends ClickedAction {
    public static final TapEvent INSTANCE = new TapEvent();
}
