/*
 * Reads and writes one boolean preference under a fixed key, in the file named by prefName, and
 * keeps observers in step. The Observable path registers an emitter with the repository and emits
 * the stored value. The Completable path stores initialValue and pushes it to every live
 * registered emitter before completing.
 */
package unnamed;

import android.content.SharedPreferences;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;

public final class PreferenceFlagSource implements ActionSubscriber, CompletableTaskSource {
    public final AppSettingsRepository2 source;
    public final Boolean initialValue;
    public final String prefName;

    @Override
    public final void subscribe(CompletionEmitter actionCallback2) {
        AppSettingsRepository2 appSettingsRepository = this.source;
        // initialValue must not be null, here or in the other subscribe, since unboxing a null
        // Boolean throws NullPointerException.
        boolean value = this.initialValue;
        SharedPreferences.Editor editor = PreferencesUtils.getPreferences(((LocalStorageImpl) appSettingsRepository.contextHolder).context, this.prefName).edit();
        editor.putBoolean("key_found_out_fix_parking", value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the emitters below see a value that reads already return.
        editor.apply();
        for (EmitterRequest entry : (ArrayList<EmitterRequest>) appSettingsRepository.emitters) {
            ObservableEmitter emitter = entry.emitter;
            // Disposed emitters are skipped here but are not removed from the list by this loop.
            if (!emitter.isDisposed()) {
                emitter.onNext(this.initialValue);
            }
        }
        actionCallback2.complete();
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        AppSettingsRepository2 appSettingsRepository = this.source;
        ObservableEmitter createEmitter;
        EmitterRequest listener = new EmitterRequest(appSettingsRepository, createEmitter = emitter);
        ((ArrayList<EmitterRequest>) appSettingsRepository.emitters).add(listener);
        // The emitter joins the list before the read below, so a write made after registration is
        // also pushed to it.
        createEmitter.setDisposable(new ListenerRemover(appSettingsRepository, listener, 3));
        boolean defaultValue = this.initialValue;
        // The stored value is emitted first, with initialValue as the fallback when the key is
        // absent.
        createEmitter.onNext(PreferencesUtils.getPreferences(((LocalStorageImpl) appSettingsRepository.contextHolder).context, this.prefName).getBoolean("key_found_out_fix_parking", defaultValue));
    }

    public PreferenceFlagSource(AppSettingsRepository2 appSettingsRepository2, Boolean bool, String prefName) {
        this.source = appSettingsRepository2;
        this.initialValue = bool;
        this.prefName = prefName;
    }
}
