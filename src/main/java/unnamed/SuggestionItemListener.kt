package unnamed

/**
 * Who hears a tap on a settings suggestion card (the settings screen): [itemId] names the
 * suggestion, "ITEM_ID_NOTIFICATIONS" or "ITEM_ID_ALARMS_AND_REMINDERS".
 */
interface SuggestionItemListener {
    fun handleItemClick(itemId: String)
}
