package unnamed

import javax.inject.Provider

/**
 * A provider over [source]: answers the value of [source] when it is itself a provider, else
 * [source] as it is. [id] tells which of the owner's values it stands for.
 */
class ProviderSource(val source: Any?, val id: Int) : Provider<Any?> {
    override fun get(): Any? = if (source is Provider<*>) source.get() else source
}
