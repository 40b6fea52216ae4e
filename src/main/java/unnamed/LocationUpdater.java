/*
 * Contract for refreshing the last known location and for starting or stopping updates at a power
 * priority.
 */
package unnamed;

public interface LocationUpdater {
    void updateLastKnownLocation();

    void startLocationUpdates(PowerPriority powerPriority);

    void stopLocationUpdates();
}
