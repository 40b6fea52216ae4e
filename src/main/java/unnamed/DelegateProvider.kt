package unnamed

import javax.inject.Provider

/**
 * A provider that answers what its [delegate] gives, set after it is built (a binding that is
 * needed before the provider it comes from exists).
 */
class DelegateProvider : Provider<Any?> {

    var delegate: Provider<*>? = null

    override fun get(): Any? = checkNotNull(delegate) { "The delegate is not set" }.get()
}
