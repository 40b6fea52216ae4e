package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Play Core's connection to a bound service: connection events are posted to the client's handler
 * thread, so they run in order with the client's calls.
 */
public final class PlayServiceConnection implements ServiceConnection {
    public final InvalidationClient owner;

    public PlayServiceConnection(InvalidationClient owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        this.owner.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name);
        this.owner.handler().post(new ConnectedRunnable(this, service));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.owner.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        this.owner.handler().post(new DisconnectedRunnable(this, 1));
    }
}
