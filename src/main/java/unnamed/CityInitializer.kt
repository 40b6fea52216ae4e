package unnamed

import android.content.Context

/**
 * What the application needs to open the preferences of the authorized city at start: the
 * authorization repository (whose user storage names the city) and the context to open them in.
 */
class CityInitializer(
    val authRepository: AuthRepository,
    val storage: Context
)
