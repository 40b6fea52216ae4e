/*
 * Writes the first-launch flag into a named preferences store, then tells the subscriber it has
 * completed.
 */
package unnamed;

import android.content.SharedPreferences;

public final class FirstLaunchAction implements CompletableTaskSource {
    public final boolean firstLaunch;
    public final AppSettingsRepository2 owner;
    public final String prefsName;

    public FirstLaunchAction(AppSettingsRepository2 appSettingsRepository2, String str) {
        this.owner = appSettingsRepository2;
        // Always true: the constructor takes no flag, so subscribe only ever stores true.
        this.firstLaunch = true;
        this.prefsName = str;
    }

    @Override // unnamed.CompletableTaskSource
    public final void subscribe(CompletionEmitter actionCallback2) {
        // apply saves asynchronously, so onComplete runs once the write is queued, not once it
        // reaches disk.
        SharedPreferences.Editor editor = PreferencesUtils.getPreferences(((LocalStorageImpl) this.owner.localStorage).context, this.prefsName).edit();
        editor.putBoolean("isFirstLaunch", this.firstLaunch);
        editor.apply();
        actionCallback2.onComplete();
    }
}
