package unnamed

/**
 * How a snapshot state tells whether a new value equals the old one: [equivalent] values make no
 * change. [a] is called on the policy with no arguments and has nothing to do by default.
 */
interface EqualityPolicy {
    fun a() {}

    fun equivalent(a: Any?, b: Any?): Boolean
}
