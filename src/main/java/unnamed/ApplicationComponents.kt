/*
 * Supplies the app-wide config and storage. When NodeFactory.currentInstance() is null, the config
 * is built from the application context's package name and a new TaskExecutor is created for that
 * package. Otherwise the config and taskExecutorHolder of the existing instance are reused. The
 * companion object holds a lock object and a volatile instance slot.
 */
package unnamed

import android.content.Context

class ApplicationComponents(context: Context) {

    val config: AppConfig

    val primaryCache = CitySelectPresenter(10)
    val secondaryCache = CitySelectPresenter(9)

    val storage : TaskExecutorHolder

    init {
        NodeFactory.currentInstance().run {
            if (this == null) {
                // The application context is used instead of the given context, so the config
                // never depends on an activity context.
                val applicationContext = context.applicationContext
                config = if (applicationContext is ConfigProvider) {
                    // Both branches read the package name. This branch gets it through a cast to
                    // ParkingApplication, which throws if a ConfigProvider is some other class.
                    AppConfig(VrpData().apply { value = (applicationContext as ParkingApplication).packageName })
                } else {
                    AppConfig(VrpData().apply { value = applicationContext.packageName })
                }
                storage = TaskExecutor(config.packageName)
            } else {
                config = this.config
                storage = this.taskExecutorHolder
            }
        }
    }

    companion object {
        val lock = Any()
        @Volatile
        var instance: ApplicationComponents? = null
    }
}
