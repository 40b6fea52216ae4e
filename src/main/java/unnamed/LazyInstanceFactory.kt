package unnamed

import javax.inject.Provider

class LazyInstanceFactory(val module: ConfigDefaults, val provider: Provider<Any>, val index: Int) : ap1 {
    override fun get(): Any = when (index) {
        // The fetched instance is passed to l22.o before being returned; index 0 gives ServiceA,
        // any other index ServiceB.
        0 -> (na1.a(provider).get() as ServiceA).also { l22.o(it) }
        else -> (na1.a(provider).get() as ServiceB).also { l22.o(it) }
    }
}
