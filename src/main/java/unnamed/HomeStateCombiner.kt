/*
 * Joins seven values into one InnerData. The same object serves as a Kotlin Function7 and as an Rx
 * Function7: apply casts each argument and hands it to invoke, so both paths give the same result.
 */
package unnamed

import kotlin.jvm.functions.Function7
import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.settings.Settings

class HomeStateCombiner : Lambda<InnerData>(7),
    Function7<Settings, Config, City, Account, Boolean, Boolean, Boolean, InnerData>,
    io.reactivex.functions.Function7<Any, Any, Any, Any, Any, Any, Any, InnerData> {

    /** The same join as an Rx combineLatest step (LoadSettingsScreenState); each value is cast to its place's type. */
    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any, t5: Any, t6: Any, t7: Any): InnerData =
        invoke(t1 as Settings, t2 as Config, t3 as City, t4 as Account, t5 as Boolean, t6 as Boolean, t7 as Boolean)

    /**
     * Copies each argument into the InnerData field of the same name, with no checks. The three
     * Booleans are positional, so callers must pass them in this exact order.
     */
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
        // @JvmField exposes INSTANCE as a static field for Java callers. The combiner keeps no
        // state, so one instance can serve every stream.
        @JvmField
        val INSTANCE = HomeStateCombiner()
    }
}
