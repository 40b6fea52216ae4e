/*
 * An Outcome carrying one timezone string, compared by that value.
 */
package unnamed

data class UpdateTimezone(val timezone: String) : Outcome()
