/*
 * Turns settings held in the LocalStorageImpl of AppSettingsRepository2 into reactive sources. The
 * ObservableEmitter subscribe picks a setting by index and emits its stored value. The
 * CompletionEmitter subscribe writes one flag and then completes. onSubscribe emits the long
 * stored under key_last_time_sync_auth_tokens as a single value. For watched settings it adds an
 * EmitterRequest to the repository's matching listener list and gives the emitter a
 * ListenerRemover before the first onNext. The other indexes read once and register nothing.
 */
package unnamed;

import io.reactivex.ObservableEmitter;

import ru.galnelio.domain.entity.settings.Language;

public final class PreferenceObservable implements ActionSubscriber, CompletableTaskSource, EmitterSource {
    /**
     * Shared repository: its storage is read and written here, and its listener lists receive one
     * EmitterRequest for each watched subscription.
     */
    public final AppSettingsRepository2 settings;
    /**
     * Chooses the case in the emitter subscribe; 2 and every value outside 0 to 12 go to the
     * default.
     */
    public final int index;

    @Override
    public final void subscribe(CompletionEmitter callback) {
        AppSettingsRepository2 settings = this.settings;
        // getClass on a null settings throws NullPointerException before anything is written.
        settings.getClass();
        boolean value = false;
        // The flag is stored as the text "false" through putString, not as a boolean, so any
        // reader of this key must read a string and parse it.
        String flagValue = Boolean.toString(value);
        LocalStorageImpl storage = (LocalStorageImpl) settings.storage;
        storage.putString("key_flag_first_launch_auth_app", flagValue);
        callback.onComplete();
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Watched cases register an EmitterRequest before the first emission and remove it on
        // dispose, so later changes are pushed and listeners do not pile up after unsubscribing.
        // Each case passes its own ListenerRemover number, which must match its list.
        switch (this.index) {
            // ListenerRemover numbers used in this switch: 6 congestion, 5 radar, 2 expired, 0
            // fifteen minutes, 7 disabled, 8 settings viewed, 1 away, 4 handicapped; 3 is not used
            // here.
            case 0: {
                this.settings.getClass();
                AppSettingsRepository2 settings = this.settings;
                ObservableEmitter loader = (ObservableEmitter) emitter;
                EmitterRequest callbackBase = new EmitterRequest(settings, loader);
                settings.congestionListeners.add(callbackBase);
                ObservableEmitter observerArg = loader;
                observerArg.setDisposable(new ListenerRemover(settings, callbackBase, 6));
                // A key that has never been set reads as true here.
                loader.onNext(((LocalStorageImpl) settings.storage).getBoolean("key_show_congestion", true));
                return;
            }
            case 4: {
                AppSettingsRepository2 settings = this.settings;
                settings.getClass();
                // When the key is unset, the default is Language.RUSSIAN's string form; this case
                // registers no listener, so only the value at subscribe time is emitted.
                String defaultValue = Language.RUSSIAN.toString();
                Language language = Language.fromString(((LocalStorageImpl) settings.storage).getString("key_language", defaultValue));
                ((ObservableEmitter) emitter).onNext(language);
                return;
            }
            case 5: {
                AppSettingsRepository2 settings = this.settings;
                settings.getClass();
                ObservableEmitter loader = (ObservableEmitter) emitter;
                EmitterRequest callbackBase = new EmitterRequest(settings, loader);
                settings.radarListeners.add(callbackBase);
                ObservableEmitter observerArg = loader;
                observerArg.setDisposable(new ListenerRemover(settings, callbackBase, 5));
                // Radar reads false when the key is unset.
                loader.onNext(((LocalStorageImpl) settings.storage).getBoolean("key_show_radar", false));
                return;
            }
            case 3: {
                this.settings.getClass();
                AppSettingsRepository2 settings = this.settings;
                ObservableEmitter loader = (ObservableEmitter) emitter;
                EmitterRequest callbackBase = new EmitterRequest(settings, loader);
                ((java.util.List) settings.expiredEmitters).add(callbackBase);
                ObservableEmitter observerArg = loader;
                observerArg.setDisposable(new ListenerRemover(settings, callbackBase, 2));
                boolean defaultValue = true;
                String value = String.valueOf(defaultValue);
                LocalStorageImpl storage = (LocalStorageImpl) settings.storage;
                String key = "key_notification_has_expired";
                // This key is stored as text. Boolean.valueOf gives true only for "true" in any
                // letter case, so a stored "yes" or null reads as false. The default passed for a
                // missing key is "true".
                Boolean notificationsAvailability = Boolean.valueOf(storage.getString(key, value));
                loader.onNext(notificationsAvailability.booleanValue());
                return;
            }
            case 6: {
                this.settings.getClass();
                AppSettingsRepository2 settings = this.settings;
                ObservableEmitter loader = (ObservableEmitter) emitter;
                EmitterRequest callbackBase = new EmitterRequest(settings, loader);
                ((java.util.List) settings.fifteenMinutesEmitters).add(callbackBase);
                // The fifteen-minute setting is also stored as text and defaults to true; the
                // disposable is set before the first onNext, as in the other watched cases.
                loader.setDisposable(new ListenerRemover(settings, callbackBase, 0));
                boolean defaultValue = true;
                String value = String.valueOf(defaultValue);
                Boolean fifteenMinutes = Boolean.valueOf(((LocalStorageImpl) settings.storage).getString("key_notification_fifteen_minutes", value));
                loader.onNext(fifteenMinutes.booleanValue());
                return;
            }
            case 9: {
                this.settings.getClass();
                AppSettingsRepository2 result = this.settings;
                ObservableEmitter loader = (ObservableEmitter) emitter;
                EmitterRequest callbackBase = new EmitterRequest(result, loader);
                result.disabledListeners.add(callbackBase);
                ObservableEmitter observerArg = loader;
                observerArg.setDisposable(new ListenerRemover(result, callbackBase, 7));
                // key_show_for_disabled reads true when unset.
                loader.onNext(((LocalStorageImpl) result.storage).getBoolean("key_show_for_disabled", true));
                return;
            }
            case 10: {
                // Cases 10, 11 and 12 and the default each emit one getBoolean read with default
                // true. They register no listener and never call onComplete, so the stream stays
                // open after that single value.
                Boolean notify = ((LocalStorageImpl) this.settings.storage).getBoolean("key_alarms_and_reminders_availability", true);
                ((ObservableEmitter) emitter).onNext(notify);
                return;
            }
            case 1: {
                AppSettingsRepository2 settings = this.settings;
                // Unlike the other watched cases, this one reads the value before the
                // EmitterRequest is added; it defaults to true.
                boolean settingsChanges = ((LocalStorageImpl) settings.storage).getBoolean("app_settings_section_viewed", true);
                ObservableEmitter loader = (ObservableEmitter) emitter;
                EmitterRequest callbackBase = new EmitterRequest(settings, loader);
                settings.settingsViewedListeners.add(callbackBase);
                loader.setDisposable(new ListenerRemover(settings, callbackBase, 8));
                loader.onNext(settingsChanges);
                return;
            }
            case 12: {
                Boolean minutes = ((LocalStorageImpl) this.settings.storage).getBoolean("key_notification_fifteen_minutes_availability", true);
                ((ObservableEmitter) emitter).onNext(minutes);
                return;
            }
            case 11: {
                Boolean expired = ((LocalStorageImpl) this.settings.storage).getBoolean("key_notification_has_expired_availability", true);
                ((ObservableEmitter) emitter).onNext(expired);
                return;
            }
            case 8: {
                this.settings.getClass();
                AppSettingsRepository2 settings = this.settings;
                ObservableEmitter loader = (ObservableEmitter) emitter;
                EmitterRequest callbackBase = new EmitterRequest(settings, loader);
                ((java.util.List) settings.awayEmitters).add(callbackBase);
                ObservableEmitter observerArg = loader;
                observerArg.setDisposable(new ListenerRemover(settings, callbackBase, 1));
                // Stored as text like cases 3 and 6, but the default is "false", so an unset key
                // emits false.
                boolean defaultValue = false;
                String value = String.valueOf(defaultValue);
                LocalStorageImpl storage = (LocalStorageImpl) settings.storage;
                String key = "key_when_away_from_parking_place";
                Boolean away = Boolean.valueOf(storage.getString(key, value));
                loader.onNext(away.booleanValue());
                return;
            }
            case 7: {
                this.settings.getClass();
                AppSettingsRepository2 settings = this.settings;
                ObservableEmitter loader = (ObservableEmitter) emitter;
                EmitterRequest callbackBase = new EmitterRequest(settings, loader);
                settings.handicappedListeners.add(callbackBase);
                ObservableEmitter observerArg = loader;
                observerArg.setDisposable(new ListenerRemover(settings, callbackBase, 4));
                // The handicapped filter reads false when unset.
                loader.onNext(((LocalStorageImpl) settings.storage).getBoolean("key_handicapped_filter", false));
                return;
            }
            default: {
                // Reached for index 2 and for any index the cases above do not name, for example
                // 13 or -1.
                Boolean availability = ((LocalStorageImpl) this.settings.storage).getBoolean("key_notification_availability", true);
                ((ObservableEmitter) emitter).onNext(availability);
                return;
            }
        }
    }

    @Override
    public final void onSubscribe(Emitter emitter) {
        // Emits one long through onSuccess; getLong gets no default argument, so what a missing
        // key yields depends on LocalStorageImpl.
        emitter.onSuccess(((LocalStorageImpl) settings.storage).getLong("key_last_time_sync_auth_tokens"));
    }

    /**
     * The index is fixed for the object's life, so each setting needs its own instance.
     */
    public PreferenceObservable(AppSettingsRepository2 settings, int index) {
        this.index = index;
        this.settings = settings;
    }
}
