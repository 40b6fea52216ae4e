package unnamed;

/**
 * A clock read in milliseconds: time since boot or wall-clock time, as the implementation picks.
 */
public interface ClockSource {
    long currentTime();
}
