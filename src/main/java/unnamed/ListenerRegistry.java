/*
 * Registering or unregistering a listener changes the shared listener set and then calls
 * updateReceiver, so that the broadcast receiver exists only while the set is non-empty.
 * InstallStateReceiver hands each broadcast to onReceive, which builds an InstallState and passes
 * it to dispatchUpdate. The synchronized methods guard both the set and the receiver field;
 * onReceive itself is not synchronized.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.listener.StateUpdatedListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Play Core's registry of install state listeners: while any listener is registered it receives the
 * Play Store's install status broadcasts for this app and passes each state to every listener.
 */
public final class ListenerRegistry {
    public final PlayCoreLogger logger;
    private final IntentFilter intentFilter;
    private final Context context;
    /**
     * A HashSet holds a listener once: registering it twice and unregistering it once removes it.
     */
    private final Set<StateUpdatedListener<InstallState>> listeners = new HashSet<>();
    /**
     * Non-null exactly while registered with the context; updateReceiver keeps it in step with the
     * set.
     */
    private BroadcastReceiver receiver;

    public ListenerRegistry(Context context) {
        this.logger = new PlayCoreLogger("AppUpdateListenerRegistry");
        this.intentFilter = new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
        // The receiver is registered on the application context when there is one, not on the
        // given context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public final synchronized void registerListener(StateUpdatedListener<InstallState> listener) {
        this.logger.log("registerListener");
        if (listener == null) {
            throw new NullPointerException("Registered Play Core listener should not be null.");
        }
        this.listeners.add(listener);
        updateReceiver();
    }

    public final synchronized void unregisterListener(StateUpdatedListener<InstallState> listener) {
        this.logger.log("unregisterListener");
        if (listener == null) {
            throw new NullPointerException("Unregistered Play Core listener should not be null.");
        }
        this.listeners.remove(listener);
        updateReceiver();
    }

    public final synchronized void dispatchUpdate(InstallState state) {
        // A copy is iterated, so a listener that registers or unregisters during onStateUpdate
        // does not change the set mid-loop; the lock is reentrant on the same thread.
        for (StateUpdatedListener<InstallState> listener : new HashSet<>(this.listeners)) {
            listener.onStateUpdate(state);
        }
    }

    /** Reads an install status broadcast; broadcasts about another package are only logged. */
    final void onReceive(Context context, Intent intent) {
        String packageName = intent.getStringExtra("package.name");
        // A missing package extra gives null, which never equals the app's package, so the
        // broadcast is dropped.
        if (!context.getPackageName().equals(packageName)) {
            this.logger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", packageName);
            return;
        }
        this.logger.log("List of extras in received intent:");
        Bundle extras = intent.getExtras();
        for (String key : extras.keySet()) {
            this.logger.log("Key: %s; value: %s", key, extras.get(key));
        }
        this.logger.log("List of extras in received intent needed by fromUpdateIntent:");
        // Extras that are absent read as 0 here and in the state built below.
        this.logger.log("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0));
        this.logger.log("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0));
        InstallState state = InstallState.zza(intent.getIntExtra("install.status", 0),
                intent.getLongExtra("bytes.downloaded", 0L), intent.getLongExtra("total.bytes.to.download", 0L),
                intent.getIntExtra("error.code", 0), packageName);
        this.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", state);
        dispatchUpdate(state);
    }

    private void updateReceiver() {
        if (!this.listeners.isEmpty() && this.receiver == null) {
            this.receiver = new InstallStateReceiver(this);
            // From Android 13 the flag marks the receiver as exported, since the broadcast comes
            // from another app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.context.registerReceiver(this.receiver, this.intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                this.context.registerReceiver(this.receiver, this.intentFilter);
            }
        }
        // Emptying the set unregisters the receiver and clears the field; the next
        // registerListener then creates a new receiver.
        if (this.listeners.isEmpty() && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }
}
