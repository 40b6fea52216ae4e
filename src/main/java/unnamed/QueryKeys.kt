package unnamed

/** Names of the new-password screen's action sources and side effects. */
object QueryKeys {
    const val BACK = "BackBindActionSource"
    const val SAVE_PASSWORD = "SavePasswordBindActionSource"
    const val VALIDATION = "ValidationPasswordSideEffect"
}
