package unnamed

import android.app.Application

/**
 * The application component's module of what the flavour's build and the application give it:
 * the build's values and the application itself.
 */
class AccountModule(val buildConfigDeps: BuildConfigDeps, val application: Application)
