/*
 * Stores one flag value, then sends the stored value to every registered emitter of that flag and
 * completes. The kind picks the storage key, the default used when reading back and the listener
 * list; any kind other than 1, 2 or 3 falls to the settings-viewed flag.
 */
package unnamed;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes one boolean settings flag and pushes the stored value to the live listeners of that flag
 * (the ones PreferenceObservable registers). The kind picks the flag: 1 show radar, 2 show for
 * disabled, 3 show congestion, 4 settings section viewed.
 */
public final class PreferenceFlagWriter implements CompletableTaskSource {
    public final AppSettingsRepository2 store;
    public final boolean value;
    public final int kind;

    public PreferenceFlagWriter(AppSettingsRepository2 store, boolean value, int kind) {
        this.store = store;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void subscribe(CompletionEmitter callback) {
        String key;
        boolean defaultValue;
        List<Object> listeners;
        switch (kind) {
            case 1:
                key = "key_show_radar";
                defaultValue = false;
                listeners = store.radarListeners;
                break;
            case 2:
                key = "key_show_for_disabled";
                defaultValue = true;
                listeners = store.disabledListeners;
                break;
            case 3:
                key = "key_show_congestion";
                defaultValue = true;
                listeners = store.congestionListeners;
                break;
            default:
                key = "app_settings_section_viewed";
                defaultValue = true;
                listeners = store.settingsViewedListeners;
                break;
        }
        ((LocalStorageImpl) store.storage).putBoolean(key, value);
        // Iterates over a copy, so a listener list that changes while values are sent does not
        // break the loop.
        for (Object listener : new ArrayList<>(listeners)) {
            EmitterRequest request = (EmitterRequest) listener;
            ObservableEmitter emitter = request.emitter;
            if (!emitter.isDisposed()) {
                // Each listener gets the value read back from its own request's storage, not the
                // written value directly; disposed emitters are skipped but stay in the list.
                emitter.onNext(((LocalStorageImpl) request.request.storage).getBoolean(key, defaultValue));
            }
        }
        // Reached only after every live listener has been sent the value.
        callback.complete();
    }
}
