/*
 * A clicked action carrying a timezone; instances are equal when their timezones are equal.
 */
package unnamed

internal data class UpdateTimezone2(val timezone: String) : ClickedAction()
