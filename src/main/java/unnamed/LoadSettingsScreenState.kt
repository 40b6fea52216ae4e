/*
 * Builds the settings screen's state as one Rx stream. Each input use case yields an observable,
 * and the two availability checks are first merged into one. All seven streams are then joined by
 * combineLatest through HomeStateCombiner. The joined work subscribes on the computation
 * scheduler, and results arrive on Schedulers2.mainThread(). BranchingLambda turns each combined
 * value into the returned state using resourceManager, userDataProvider and profileSource.
 */
package unnamed

import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Lambda
import ru.garrotor.fedfeaturesettings.internal.domain.CheckItemWithAvailabilityNotificationsShowNeededUseCase
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.settings.CheckAlarmsAndRemindersNotAvailableUseCase
import ru.galnelio.domain.usecase.settings.GetAppSettingsSectionViewedUseCase
import ru.galnelio.domain.usecase.settings.GetSettingsUseCase
import ru.galnelio.domain.entity.settings.Settings

internal class LoadSettingsScreenState(
    private val getSettingsUseCase: GetSettingsUseCase,
    private val getConfigLocalUseCase: GetConfigLocalUseCase,
    private val getAccountLocalUseCase: GetAccountLocalUseCase,
    private val getActualCityUseCase: GetActualCityUseCase,
    private val checkItemAvailabilityNotificationsUseCase: CheckItemWithAvailabilityNotificationsShowNeededUseCase,
    private val checkAlarmsRemindersUnavailableUseCase: CheckAlarmsAndRemindersNotAvailableUseCase,
    private val getAppSettingsSectionViewedUseCase: GetAppSettingsSectionViewedUseCase,
    private val resourceManager: ResourceManager,
    private val userDataProvider: SettingsScope,
    private val profileSource: SuggestionItemListener,
) : Lambda<Any>(2), Function2<SettingsState, BaseSharedHolder, Any> {
    override operator fun invoke(
        state: SettingsState,
        dependencies: BaseSharedHolder,
    ): Any {
        // Values the settings filter rejects are dropped before mapping, so the combination waits
        // until one passes; config and account use the same filter-then-map shape.
        val settingsObs =
            getSettingsUseCase
                .buildUseCaseObservable()
                .filter(ResultMapper3.settingsFilter)
                .map<Settings>(ResultMapper3.settingsMapper)

        val configObs =
            getConfigLocalUseCase
                .buildUseCaseObservable()
                .filter(ResultMapper3.configFilter)
                .map(ResultMapper3.configMapper)

        val accountObs =
            getAccountLocalUseCase
                .buildUseCaseObservable()
                .filter(MappingLambda.accountFilter)
                .map(MappingLambda.accountMapper)

        // The city stream joins as it is, with no filter or mapping.
        val cityObs = getActualCityUseCase.buildUseCaseObservable()

        // distinctUntilChanged drops repeated equal results, so an unchanged check does not
        // re-trigger the merge below.
        val hasExpiredCheckObs =
            checkItemAvailabilityNotificationsUseCase.hasExpiredCheckUseCase
                .buildUseCase(NoParams)
                .distinctUntilChanged()
        val fifteenMinutesCheckObs =
            checkItemAvailabilityNotificationsUseCase.fifteenMinutesCheckUseCase
                .buildUseCase(NoParams)
                .distinctUntilChanged()
        // combineLatest emits only once both checks have emitted, then again on each new value
        // from either, passing the latest pair to Mapper4 wrapping ActionEpic.
        val availabilityNotificationsObs =
            Observable.combineLatest(
                hasExpiredCheckObs,
                fifteenMinutesCheckObs,
                Mapper4(ActionEpic(checkItemAvailabilityNotificationsUseCase, 4), 1),
            )
        val alarmsRemindersObs = checkAlarmsRemindersUnavailableUseCase.getAlarmsAndRemindersUnavailable()
        val viewedSectionsObs = getAppSettingsSectionViewedUseCase.buildUseCaseObservable()

        // Nothing is emitted until all seven sources have emitted at least once, so a source that
        // never emits leaves the screen without state. Afterwards any one source's new value
        // re-emits with the latest values of the rest.
        return Observable
            .combineLatest(
                settingsObs,
                configObs,
                cityObs,
                accountObs,
                availabilityNotificationsObs,
                alarmsRemindersObs,
                viewedSectionsObs,
                HomeStateCombiner.INSTANCE,
            ).subscribeOn(Schedulers.computation())
            .observeOn(Schedulers2.mainThread())
            .map(BranchingLambda(resourceManager, userDataProvider, profileSource, 22))
    }
}
