package unnamed

/** The dialog that a confirm or cancel click came from, as the cancel action names it. */
typealias TypeDialog = DialogType
