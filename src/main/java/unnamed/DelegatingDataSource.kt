/*
 * Forwards both members to the delegate, first wrapping the suspend call's function in
 * FlaggingSuspendLambda.
 */
package unnamed

class DelegatingDataSource(private val delegate: RefreshOwner) : nz0 {
    override suspend fun a(function: Function2<Any?, Any?, Any?>): Any {
        val func = FlaggingSuspendLambda(function, null)
        return delegate.a(func)
    }

    override val data: sz1
        get() = delegate.data


}
