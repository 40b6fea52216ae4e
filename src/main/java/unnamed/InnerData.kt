/*
 * Immutable bundle of settings, config, city and account, plus three flags: two for whether
 * suggestion prompts need showing and one for whether the app settings section was viewed.
 */
package unnamed

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.settings.Settings

data class InnerData(
    val settings: Settings,
    val config: Config,
    val city: City,
    val account: Account,
    val checkSuggestionNotificationsShowNeeded: Boolean,
    val checkSuggestionAlarmsAndRemindersShowNeeded: Boolean,
    val isAppSettingsSectionViewed: Boolean,
)
