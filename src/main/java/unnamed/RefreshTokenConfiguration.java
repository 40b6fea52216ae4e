package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Refresh token timing thresholds, fixed at 45 days and 2 hours, in milliseconds.
 */
public final class RefreshTokenConfiguration {
    public final long expirationTrashHold;
    public final long lastSyncTrashHold;

    public RefreshTokenConfiguration() {
        // 45 days is 3,888,000,000 ms, which exceeds the int range and so needs a long.
        long millis = TimeUnit.DAYS.toMillis(45L);
        // 2 hours is 7,200,000 ms.
        long millis2 = TimeUnit.HOURS.toMillis(2L);
        this.expirationTrashHold = millis;
        this.lastSyncTrashHold = millis2;
    }

    /** How long after the last sync of the tokens the next one is due (the last-sync threshold). */
    public final long getSyncInterval() {
        return lastSyncTrashHold;
    }

    /** How long before its expiry a city's refresh token is renewed (the expiration threshold). */
    public final long getExpirationMargin() {
        return expirationTrashHold;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshTokenConfiguration)) {
            return false;
        }
        RefreshTokenConfiguration refreshTokenConfiguration = (RefreshTokenConfiguration) obj;
        return this.expirationTrashHold == refreshTokenConfiguration.expirationTrashHold && this.lastSyncTrashHold == refreshTokenConfiguration.lastSyncTrashHold;
    }

    @Override
    public final int hashCode() {
        long j = this.expirationTrashHold;
        long j2 = this.lastSyncTrashHold;
        // Folds each long into an int the way Long.hashCode does, then combines the two with the
        // factor 31.
        return (((int) (j ^ (j >>> 32))) * 31) + ((int) ((j2 >>> 32) ^ j2));
    }

    @Override
    public final String toString() {
        return "RefreshTokenConfiguration(expirationTrashHold=" + this.expirationTrashHold + ", lastSyncTrashHold=" + this.lastSyncTrashHold + ")";
    }
}
