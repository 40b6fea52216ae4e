package unnamed;

public final class EmptyComponent extends ParkingUtilsKt {
    /**
     * Single shared instance.
     */
    public static final EmptyComponent INSTANCE = new EmptyComponent();
}
