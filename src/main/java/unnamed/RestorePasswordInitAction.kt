package unnamed

/** The action that the password restoring store starts with, as [RestorePasswordStore]'s: [AppStore.Started]. */
typealias RestorePasswordInitAction = AppStore.Started
