/*
 * Handles two-argument callbacks from notification settings, with behaviour chosen by type. Type 0
 * and any type above 2 close the current screen and return an Observable holding a single ignore
 * action. Types 1 and 2 open a system settings page and return Unit. The owner must be a
 * SettingRouterImpl in every case, or the cast throws.
 */
package unnamed

import android.os.Build
import android.provider.Settings
import kotlin.jvm.internal.Lambda
import ru.galnelio.corepresentation.navigation.screen.SystemSettingsScreen

class SettingsActionHandler(
    @JvmField val owner: NotificationSettings,
    @JvmField val type: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Type 1 opens the exact-alarm request page, which needs API 31 (S) or newer. Any other type
     * opens the app details page on API 26 (O) or newer. On older systems nothing happens.
     */
    fun invokeHandler(stateModel: SettingsState, wrapper: BaseFlagState) {
        when (type) {
            1 -> {
                val settings = owner as SettingRouterImpl
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val screen = SystemSettingsScreen(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                    settings.navigator.navigateTo(screen)
                }
            }

            else -> {
                val settings = owner as SettingRouterImpl
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val screen = SystemSettingsScreen(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    settings.navigator.navigateTo(screen)
                }
            }
        }
    }

    override fun invoke(v1: Any?, v2: Any?): Any {
        when (type) {
            0 -> {
                val state = v1 as NotificationSettingsState
                val error = v2 as ErrorBase
                (owner as SettingRouterImpl).navigator.exit()
                // The exit happens before the Observable is built, so the screen is already
                // closing when the ignore action is delivered.
                return Observable.just(NotificationSettingsIgnoreAction)
            }

            1 -> {
                invokeHandler(v1 as SettingsState, v2 as BaseFlagState)
                return Unit
            }

            2 -> {
                // The same call with type 2 takes the else branch of invokeHandler and opens the
                // app details page.
                invokeHandler(v1 as SettingsState, v2 as BaseFlagState)
                return Unit
            }

            else -> {
                val state = v1 as SettingsState
                val payload = v2 as BaseFlagState
                (owner as SettingRouterImpl).navigator.exit()
                return Observable.just(SettingsIgnoreAction)
            }
        }
    }
}
