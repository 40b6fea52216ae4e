package unnamed

/** The password restoring store's reducer: [ReducerDispatcher] of kind 15 reduces [RestorePasswordState]. */
typealias RestorePasswordReducer = ReducerDispatcher
