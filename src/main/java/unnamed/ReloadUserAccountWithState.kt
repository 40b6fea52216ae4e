package unnamed

/** The reload of the account before the action that asked for it goes on, under the name the filters and effects use. */
typealias ReloadUserAccountWithState = ReloadUserAccountActionWithState
