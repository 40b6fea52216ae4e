package unnamed

/** The action that the password restoring store starts with, as [AppStore2]'s: [AppStore.Started]. */
typealias RestorePasswordInitAction = AppStore.Started
