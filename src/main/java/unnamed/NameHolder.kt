/*
 * Wraps one name string; toString returns the bare name.
 */
package unnamed

data class NameHolder(val name: String) {

	override fun toString() = name
}
