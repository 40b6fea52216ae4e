package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives the Play Store's install status broadcasts for a listener registry. */
public final class InstallStateReceiver extends BroadcastReceiver {
    private final ListenerRegistry registry;

    public InstallStateReceiver(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.registry.onReceive(context, intent);
    }
}
