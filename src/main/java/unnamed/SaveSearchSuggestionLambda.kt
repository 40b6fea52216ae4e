/*
 * Preferences transform that adds the label to the stored suggestion set and saves the item under
 * a key built from the prefix and the label. Existing entries are kept, and a repeated label
 * leaves the set unchanged and overwrites its item.
 */
package unnamed

class SaveSearchSuggestionLambda(
    val label: String,
    val item: String,
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(it: Preferences): Preferences {
        val mutablePrefs = it.toMutablePreferences()
        val oldSet = it[ContinuationOwner.suggestionsKey] ?: emptySet()
        mutablePrefs[ContinuationOwner.suggestionsKey] = oldSet + label
        val suggestionKey = KeyFactory.create(ContinuationOwner.suggestionKeyPrefix, label)
        mutablePrefs[suggestionKey] = item
        return mutablePrefs.toPreferences()
    }
}
