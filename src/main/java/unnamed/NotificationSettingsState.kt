/*
 * The notification settings screen state, compared by value across all four fields.
 */
package unnamed

data class NotificationSettingsState private constructor(val isLoading: Boolean, val items: List<NotificationSettingsItem>, val message: String, val hasEmail: Boolean) {

    /**
     * Takes the message first and reorders the arguments for the private constructor.
     */
    constructor(message: String, items: List<NotificationSettingsItem>, isLoading: Boolean, hasEmail: Boolean) : this(isLoading, items, message, hasEmail)
}
