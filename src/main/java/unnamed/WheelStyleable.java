package unnamed;

/**
 * The styleable attribute arrays of the time picker's wheel layout
 * (ru.galnelio.coreui.dialog.TimeWheelLayout); the layout reads none of its own.
 */
public final class WheelStyleable {
    public static final int[] TimeWheelLayout = new int[0];

    private WheelStyleable() {
    }
}
