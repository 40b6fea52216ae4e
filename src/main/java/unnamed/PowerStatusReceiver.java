package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Tells its MainThreadHolder, on the holder's handler, whether the device now runs on battery.
 */
public final class PowerStatusReceiver extends BroadcastReceiver {
    public final MainThreadHolder target;

    public PowerStatusReceiver(MainThreadHolder target) {
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            // A missing plugged extra (-1) and 0 (unplugged) both count as running on battery.
            boolean onBattery = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) <= 0;
            this.target.handler.post(new ViewRunnable(2, this, onBattery));
        }
    }
}
