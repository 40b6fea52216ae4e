package unnamed

/**
 * A slot that holds one preferences store once it has been built.
 */
class PreferencesRef {
    @Volatile
    var value: Any? = null
}
