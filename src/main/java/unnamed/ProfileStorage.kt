/*
 * Reads, writes and removes string values in per-profile preferences. Reads and removals open the
 * profile's preferences through PreferencesProvider.forProfile with the service's context, while
 * writes go through LocalStorageImpl.putStringInFile. Every method casts the service to
 * LocalStorageImpl, so any other implementation throws ClassCastException.
 */
package unnamed

class ProfileStorage(
    val localStorageService: LocalStorageService
) {

    /**
     * Returns null when the key is absent in that profile.
     */
    fun getValue(key: String, profileName: String): String? {
        return PreferencesProvider.forProfile((localStorageService as LocalStorageImpl).context, profileName)
            .getString(key, null)
    }

    fun putValue(key: String, value: String?, profileName: String) {
        (localStorageService as LocalStorageImpl).putStringInFile(key, value, profileName)
    }

    fun removeValue(key: String, profileName: String) {
        PreferencesProvider.forProfile((localStorageService as LocalStorageImpl).context, profileName)
            .edit().remove(key).apply()
    }
}
