/*
 * Stores a key with a nullable Long; toString prints both.
 */
package unnamed

data class PreferenceEntry(
    val key: String,
    val value: Long?,
) {
    override fun toString(): String = "Preference(key=$key, value=$value)"
}
