/*
 * AppException subtype with no state of its own, used through the shared INSTANCE.
 */
package unnamed;

public final class IndicatorDefaults extends AppException {
    public static final IndicatorDefaults INSTANCE = new IndicatorDefaults();
}
