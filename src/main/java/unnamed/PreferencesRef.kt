package unnamed

/**
 * A slot that holds one preferences store once it has been built ([value]; Java code reads the
 * same slot as the field [target]).
 */
class PreferencesRef {
    @JvmField
    @Volatile
    var target: Any? = null

    var value: Any?
        get() = target
        set(value) {
            target = value
        }
}
