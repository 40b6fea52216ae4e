/*
 * Builds a new object on each get call: a SimpleStore2 when kind is 0, and a new Subject for any
 * other kind.
 */
package unnamed

class ComponentFactory(private val kind: Int, private val module: MiscHelpers):
    ProviderAlias {

    override fun get(): Any? {
        return when (this.kind) {
            0 -> createSimpleStore()
            else -> createSubject()
        }
    }

    private fun createSubject(): Subject<Any> {
        return Subject<Any>()
    }

    private fun createSimpleStore(): SimpleStore2 {
        return SimpleStore2()
    }
}
