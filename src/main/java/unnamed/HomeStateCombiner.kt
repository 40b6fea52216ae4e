package unnamed

import kotlin.jvm.functions.Function7
import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.settings.Settings

/**
 * Merges seven sources into one InnerData; the argument order must match the Function7 type
 * parameters, since the three Boolean arguments cannot be told apart by type.
 */
class HomeStateCombiner : Lambda<InnerData>(7),
    Function7<Settings, Config, City, Account, Boolean, Boolean, Boolean, InnerData> {

    override fun invoke(
        settings: Settings,
        config: Config,
        city: City,
        account: Account,
        checkSuggestionNotificationsShowNeeded: Boolean,
        checkSuggestionAlarmsAndRemindersShowNeeded: Boolean,
        isAppSettingsSectionViewed: Boolean
    ): InnerData = InnerData(
        settings = settings,
        config = config,
        city = city,
        account = account,
        checkSuggestionNotificationsShowNeeded = checkSuggestionNotificationsShowNeeded,
        checkSuggestionAlarmsAndRemindersShowNeeded = checkSuggestionAlarmsAndRemindersShowNeeded,
        isAppSettingsSectionViewed = isAppSettingsSectionViewed
    )

    companion object {
        // A single shared instance; the class keeps no state, so reuse is enough.
        @JvmField
        val INSTANCE = HomeStateCombiner()
    }
}
