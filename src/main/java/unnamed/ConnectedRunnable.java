package unnamed;

import android.os.IBinder;

/** Hands the binder of a newly connected Play Core service to its client. */
public final class ConnectedRunnable extends ServiceTask {
    public final PlayServiceConnection connection;
    public final IBinder binder;

    public ConnectedRunnable(PlayServiceConnection connection, IBinder binder) {
        super();
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void run() {
        this.connection.owner.onConnected(this.binder);
    }
}
