package unnamed

/** A row of the notification settings list, as the screen's adapter ([BankCardsAdapter]) shows it. */
typealias NotificationSettingsItem = DiffItem
