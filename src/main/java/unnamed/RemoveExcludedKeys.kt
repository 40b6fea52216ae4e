/*
 * Trims a preferences store to the keys in excludedKeys: for key set {a, b, c} and excluded {b},
 * the set becomes {b} and the item entries for a and c are removed.
 */
package unnamed

class RemoveExcludedKeys(
    val excludedKeys: Set<String>,
) : suspend (PreferencesBase) -> Any? {
    override suspend fun invoke(
        preferences: PreferencesBase,
    ): Any? {
        // Without a stored key set, or with nothing to drop, the same preferences object is
        // returned.
        val allKeysSet = preferences.get(ContinuationOwner.keysSetKey) as Set<String>? ?: return preferences
        val keysToRemove = allKeysSet.filterNot { it in excludedKeys }
        if (keysToRemove.isEmpty()) return preferences

        val mutablePrefs = preferences.toMutablePreferences()
        mutablePrefs.set(ContinuationOwner.keysSetKey, allKeysSet - keysToRemove)
        keysToRemove.forEach { key ->
            val prefKey = KeyFactory.create(ContinuationOwner.itemKeyBase, key)
            mutablePrefs.checkNotFrozen()
            mutablePrefs.preferencesMap.remove(prefKey)
        }
        return mutablePrefs.toPreferences()
    }
}
