/*
 * Clock source whose time base depends on clockType: 0 reads elapsed time since boot from
 * SystemClock, any other value reads wall-clock milliseconds.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedOrWallClock implements ClockSource {
    public final int clockType;

    public final long currentTime() {
        switch(this.clockType) {
            case 0:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }

    public ElapsedOrWallClock(int clockType) {
        super();
        this.clockType = clockType;
    }
}
