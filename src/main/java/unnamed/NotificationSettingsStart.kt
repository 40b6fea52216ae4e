package unnamed

/**
 * The start action of the notification settings store: sent once every source of the store is
 * subscribed; no reducer, side effect or source takes it (the screen's first resume loads it).
 */
object NotificationSettingsStart {
    override fun toString(): String = "NotificationSettingsStart"
}
