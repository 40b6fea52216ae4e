/*
 * Supplies a View.OnClickListener picked by id: id 0 takes the provider's object as a
 * RequestPermissionClickActionSource, and any other id takes it as a
 * SearchButtonClickActionSource. get forwards to createClickListener, which casts what the
 * provider returns, runs a not-null check on it and returns it.
 */
package unnamed

import android.view.View

import javax.inject.Provider

class ClickListenerFactory(module: ClickModule, provider: Provider<*>, id: Int) :
    ProviderAlias {
    @JvmField
    val id: Int

    @JvmField
    val module: ClickModule

    @JvmField
    val provider: Provider<*>

    override fun get(): Any {
        return when (id) {
            0 -> createClickListener()
            else -> createClickListener()
        }
    }

    fun createClickListener(): View.OnClickListener {
        // The cast must match the id, so a provider that holds a search-button source under id 0
        // fails here with a ClassCastException.
        when (id) {
            0 -> {
                val result: RequestPermissionClickActionSource =
                    (provider.get() as RequestPermissionClickActionSource)
                ProvidesChecks.checkNotNullFromProvides(result)
                return result
            }
            else -> {
                val result: SearchButtonClickActionSource =
                    (provider.get() as SearchButtonClickActionSource)
                ProvidesChecks.checkNotNullFromProvides(result)
                return result
            }
        }
    }

    init {
        this.module = module
        this.provider = provider
        this.id = id
    }
}
