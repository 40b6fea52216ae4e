/*
 * Provides one DelegatingDataSource per delegate, created on the first property read with
 * double-checked locking so that concurrent readers share the same instance.
 */
package unnamed

import android.content.Context
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ContextDataStoreDelegate(
    @JvmField val name: String,
    @JvmField val produceMigrations: (Context) -> List<Any>,
    @JvmField val scope: WorkScope,
) : ReadOnlyProperty<Context, DelegatingDataSource> {

    /**
     * Volatile so that a thread skipping the lock still sees a fully built instance.
     */
    @Volatile
    @JvmField
    var instance: DelegatingDataSource? = null

    @JvmField
    val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): DelegatingDataSource {
        var dataStore = this.instance
        if (dataStore == null) {
            synchronized(lock) {
                // Checked again under the lock because another thread may have created the
                // instance after the first check.
                if (this.instance == null) {
                    // The application context, not the receiving Context, is passed to the
                    // migrations and to SearchSyncManager.
                    val applicationContext = thisRef.applicationContext
                    this.instance = DataSourceUtils.create(
                        produceMigrations(applicationContext),
                        scope,
                        SearchSyncManager(applicationContext, this, 3)
                    )
                }
                dataStore = this.instance!!
            }
        }
        return dataStore!!
    }
}
