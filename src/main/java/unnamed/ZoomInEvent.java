/*
 * AppException subtype with no state of its own, used through the shared INSTANCE.
 */
package unnamed;

public final class ZoomInEvent extends AppException {
    public static final ZoomInEvent INSTANCE = new ZoomInEvent();
}
