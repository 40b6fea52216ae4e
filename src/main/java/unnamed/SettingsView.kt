package unnamed

/** The settings screen as its list items see it: the item listener with the view messages anchor to. */
typealias SettingsView = SettingsScope
