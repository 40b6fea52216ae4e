/*
 * Writes one boolean app setting and signals completion, with the setting picked by kind. For
 * kinds 0 to 2 the value is stored as a string, and every listener still subscribed is then sent
 * the stored value read back. Kinds 3 to 6, and any other kind, store the value with putBoolean
 * and notify no one.
 */
package unnamed;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;

/**
 * Implementation for action - update preference
 */
public final class PreferenceUpdateAction implements CompletableTaskSource {
    /**
     * The value to store; for kinds 0 to 2 a null value throws a NullPointerException at toString,
     * before anything is written.
     */
    public final Boolean value;
    public final AppSettingsRepository2 store;
    /**
     * Picks the setting: 0 away-from-parking, 1 expired notice, 2 fifteen-minute notice, 3 to 5
     * three availability flags, anything else the fifteen-minute availability flag.
     */
    public final int kind;

    public PreferenceUpdateAction(AppSettingsRepository2 store, Boolean value, int kind) {
        this.kind = kind;
        this.store = store;
        this.value = value;
    }

    /**
     * Runs the write at subscription time and calls complete only after the write and any listener
     * notifications have finished.
     */
    @Override
    public final void subscribe(CompletionEmitter callback) {
        String key, key1;
        int kind = this.kind;
        Boolean value = this.value;
        AppSettingsRepository2 store = this.store;
        switch (kind) {
            case 0:
                // Calling getClass throws a NullPointerException when store is null, so nothing is
                // written in that case.
                store.getClass();
                key = value.toString();
                ((LocalStorageImpl) store.storage).putString("key_when_away_from_parking_place", key);
                // Each entry pairs a listener's emitter with the settings object it reads from,
                // which need not be the store that was just written.
                for (EmitterRequest e : (ArrayList<EmitterRequest>) store.awayEmitters) {
                    AppSettingsRepository2 owner = e.request;
                    ObservableEmitter emitter = e.emitter;
                    // Disposed emitters are skipped rather than removed, so the list keeps them.
                    if (!emitter.isDisposed()) {
                        // If the key is missing, the read-back falls back to false here, while
                        // cases 1 and 2 fall back to true.
                        key1 = String.valueOf(false);
                        key = ((LocalStorageImpl) owner.storage).getString("key_when_away_from_parking_place", key1);
                        // Boolean.valueOf on a string gives true only for "true" in any letter
                        // case. For example, writing TRUE stores "true", and each live listener
                        // then receives true.
                        emitter.onNext(Boolean.valueOf(key));
                    }
                }
                callback.complete();
                break;
            case 1:
                store.getClass();
                key = value.toString();
                ((LocalStorageImpl) store.storage).putString("key_notification_has_expired", key);
                for (EmitterRequest e : (ArrayList<EmitterRequest>) store.expiredEmitters) {
                    AppSettingsRepository2 owner = e.request;
                    ObservableEmitter emitter = e.emitter;
                    if (!emitter.isDisposed()) {
                        key1 = String.valueOf(true);
                        key = ((LocalStorageImpl) owner.storage).getString("key_notification_has_expired", key1);
                        emitter.onNext(Boolean.valueOf(key));
                    }
                }
                callback.complete();
                break;
            case 2:
                store.getClass();
                key = value.toString();
                ((LocalStorageImpl) store.storage).putString("key_notification_fifteen_minutes", key);
                for (EmitterRequest e : (ArrayList<EmitterRequest>) store.fifteenMinutesEmitters) {
                    AppSettingsRepository2 owner = e.request;
                    ObservableEmitter emitter = e.emitter;
                    if (!emitter.isDisposed()) {
                        key1 = String.valueOf(true);
                        key = ((LocalStorageImpl) owner.storage).getString("key_notification_fifteen_minutes", key1);
                        emitter.onNext(Boolean.valueOf(key));
                    }
                }
                callback.complete();
                break;
            case 3:
                store.getClass();
                LocalStorageImpl f2 = (LocalStorageImpl) store.storage;
                // This kind and the ones below store the value through putBoolean and send no
                // listener updates.
                f2.putBoolean("key_notification_availability", value);
                callback.complete();
                break;
            case 4:
                store.getClass();
                LocalStorageImpl f1 = (LocalStorageImpl) store.storage;
                f1.putBoolean("key_alarms_and_reminders_availability", value);
                callback.complete();
                break;
            case 5:
                store.getClass();
                f1 = (LocalStorageImpl) store.storage;
                f1.putBoolean("key_notification_has_expired_availability", value);
                callback.complete();
                break;
            // Covers kind 6 and any kind outside 0 to 5.
            default:
                store.getClass();
                f1 = (LocalStorageImpl) store.storage;
                f1.putBoolean("key_notification_fifteen_minutes_availability", value);
                callback.complete();
                break;
        }
    }
}
