/*
 * Announces a change to one preference key, either to in-process listeners or as a broadcast,
 * depending on kind.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.List;

public final class PreferenceChangeNotifier implements Runnable {
    public final int kind;
    public final PreferenceHolder owner;
    public final String key;

    public PreferenceChangeNotifier(PreferenceHolder owner, String key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        // Kind 0 notifies the listeners; every other value broadcasts.
        int id = this.kind;
        String propertyKey = this.key;
        PreferenceHolder owner = this.owner;

        switch (id) {
            case 0:
                // Notify the listeners registered in this process.
                for (SharedPreferences.OnSharedPreferenceChangeListener listener :
                        (List<SharedPreferences.OnSharedPreferenceChangeListener>) owner.listeners) {
                    // Listeners receive null instead of a SharedPreferences object, so they can
                    // rely only on the key.
                    listener.onSharedPreferenceChanged(null, propertyKey);
                }
                return;
            // The owner.getClass() call below throws NullPointerException for a null owner before
            // any intent is built.
            default:
                // Broadcast the change so that other processes can pick it up.
                owner.getClass();

                Intent intent = new Intent((String) owner.broadcastAction);

                // Receivers get the sender's process id, the preference name and the changed key
                // as extras.
                intent.putExtra("preference_process_id", owner.processId);
                intent.putExtra("preference_name", owner.preferenceName);
                intent.putExtra("preference_key", propertyKey);

                ((Context) owner.context).sendBroadcast(intent);
                return;
        }
    }
}
