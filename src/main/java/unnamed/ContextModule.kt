package unnamed

import android.app.Application
import android.content.Context

/**
 * The application component's module of the application context.
 */
class ContextModule(val application: Application) {
    val context: Context
        get() = application
}
