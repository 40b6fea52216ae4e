/*
 * Dagger-style factory whose key decides what get builds from the injected provider. Key 0 wraps
 * the internal error use case in an ErrorHandler. Any other key returns the Crashlytics instance
 * when Firebase analytics is enabled in AppConfig.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Provider

import ru.galnelio.coreconfiguration.appication.AppConfig
import ru.galnelio.domain.usecase.crashlytics.CrashlyticsInternalErrorUseCase

class CrashlyticsProvider(
    val value: CrashlyticsModule,
    val name: Provider<*>,
    val key: Int
) : Factory {
    override fun get(): Any? = when(key) {
        0 -> ErrorHandler(name.get() as CrashlyticsInternalErrorUseCase)
        else -> {
            val config = name.get() as AppConfig
            if (config.analytics.isFireBaseAnalyticsEnable) {
                FirebaseCrashlytics.getInstance()
            } else {
                // Callers of this branch must handle null when analytics is disabled.
                null
            }
        }
    }
}
